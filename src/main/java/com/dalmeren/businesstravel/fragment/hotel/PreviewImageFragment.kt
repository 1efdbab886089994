/*
 * Shows a single preview image from a URL given at creation. newInstance puts the URL in the
 * arguments under the image_url key, and onCreateView inflates the preview layout and keeps it in
 * rootView. initView later reads the URL back and passes it, with the image view, to
 * ImageUtil.displayImage.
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

class PreviewImageFragment :BaseFragment(){


    private var rootView: View? =null
    private var mImageUrl: String = ""


    companion object {
        fun newInstance(image_url:String): PreviewImageFragment {
            val fragment = PreviewImageFragment()
            val bundle = Bundle()
            bundle.putString("image_url", image_url)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun initView() {

        arguments?.let {
            val url1: String? = it.getString("image_url")
            // A missing key or a null value leaves the URL empty, since mImageUrl is non-null.
            mImageUrl = url1 ?: ""
        }

        // Relies on onCreateView having run first; otherwise rootView is null and no view is
        // found.
        ImageUtil.displayImage(rootView?.findViewById<ImageView>(R.id.image_show), mImageUrl)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        rootView = inflater.inflate(com.dalmeren.businesstravel.R.layout.hotel_item_fragment_hotel_preview_image, container, false)

        return rootView


    }

    override fun onBackPressed() = false
}
