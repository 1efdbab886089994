/*
 * Displays one hotel room image whose URL is fixed when the fragment is created. newInstance
 * stores the URL in the arguments bundle, onCreateView inflates the layout into rootView, and
 * initView reads the URL back and hands it, with the layout's image view, to
 * ImageUtil.displayForBigImage.
 */
package com.dalmeren.businesstravel.fragment.hotel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.changfunfly.businesstravel.R
import com.dalmeren.businesstravel.base.BaseFragment
import com.dalmeren.businesstravel.utils.ImageUtil

class HotelDetailRoomViewPageFragment :BaseFragment(){


    private var rootView: View? =null
    private var mImageUrl: String = ""


    companion object {
        /**
         * Passing the URL through arguments, not a constructor, lets Android restore it when it
         * recreates the fragment.
         */
        fun newInstance(image_url:String): HotelDetailRoomViewPageFragment {
            val roomViewPageFragment = HotelDetailRoomViewPageFragment()
            val bundle = Bundle()
            bundle.putString("image_url", image_url)
            roomViewPageFragment.arguments = bundle
            return roomViewPageFragment
        }
    }


    override fun initView() {

        arguments?.let {
            val url1: String? = it.getString("image_url")
            mImageUrl = url1 ?: ""
        }

        // rootView must already be set by onCreateView, or this lookup yields null.
        ImageUtil.displayForBigImage(rootView?.findViewById<ImageView>(R.id.image_show), mImageUrl, 0)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        rootView = inflater.inflate(com.dalmeren.businesstravel.R.layout.hotel_item_fragment_hotel_image, container, false)

        return rootView


    }

    override fun onBackPressed() = false
}
