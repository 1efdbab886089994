/*
 * Shows one large image in a fragment that receives its URL through the arguments bundle.
 * newInstance stores the URL under the "image_url" key, and onCreateView inflates the binding.
 * initView then reads that key and passes the binding's image view and the URL to ImageUtil.
 */
package com.dalmeren.businesstravel.adapter.internationalhotel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dalmeren.businesstravel.base.BaseFragment
import com.dalmeren.businesstravel.databinding.HotelItemFragmentInternationalHotelImageBinding
import com.dalmeren.businesstravel.utils.ImageUtil

class InternationalHotelDetailTopFragment : BaseFragment() {
    private var mImageUrl = ""
    private var _binding: HotelItemFragmentInternationalHotelImageBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = HotelItemFragmentInternationalHotelImageBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun initView() {
        // A missing argument falls back to an empty URL instead of null.
        mImageUrl = arguments?.getString("image_url") ?: ""
        // Every space is removed from the URL before loading, so "a b.jpg" is requested as
        // "ab.jpg".
        ImageUtil.displayForBigImage(_binding?.imageShow, mImageUrl.replace(" ",""), 0)
        _binding?.imageShow?.setOnClickListener {
        }

    }

    override fun onBackPressed(): Boolean {
        return false
    }

    companion object {
        fun newInstance(image_url: String): InternationalHotelDetailTopFragment {
            val fragment = InternationalHotelDetailTopFragment()
            // In the arguments, which the system hands back to the fragment it rebuilds.
            fragment.arguments = Bundle().apply { putString("image_url", image_url) }
            return fragment
        }
    }
}
