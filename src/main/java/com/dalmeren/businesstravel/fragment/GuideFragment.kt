/*
 * Shows a single drawable as a full-size page built in code. newInstance stores the drawable id in
 * the fragment's arguments, and onCreateView reads it back.
 */
package com.dalmeren.businesstravel.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment

/**
 * One page of the welcome guide: its image fills the page.
 */
class GuideFragment : Fragment() {

    companion object {
        private const val IMAGE_RES = "image_res"

        fun newInstance(imageRes: Int): GuideFragment {
            return GuideFragment().apply {
                // Kept in the arguments so the id survives when the system recreates the fragment.
                arguments = Bundle().apply { putInt(IMAGE_RES, imageRes) }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ImageView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
            // Falls back to 0 when arguments are absent; getInt also gives 0 for a missing key.
            setImageResource(arguments?.getInt(IMAGE_RES) ?: 0)
        }
    }
}
