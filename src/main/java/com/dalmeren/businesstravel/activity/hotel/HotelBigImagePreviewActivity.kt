/*
 * Shows a full-screen, swipeable gallery of hotel images passed in through the intent, with a
 * close button and a position counter. initView reads the image list, title and start index from
 * extras. It then hands the list to ImagePreviewAdapter on a ViewPager2, jumps to the start index,
 * and rewrites the counter on every page change.
 */
package com.dalmeren.businesstravel.activity.hotel

import android.view.View
import androidx.viewpager2.widget.ViewPager2

import com.dalmeren.businesstravel.adapter.hotel.ImagePreviewAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.hotel.ImageInfo
import com.dalmeren.businesstravel.databinding.HotelActivityHotelBigImagePreviewBinding

class HotelBigImagePreviewActivity : NewBaseBindingActivity() {
    private lateinit var _binding: HotelActivityHotelBigImagePreviewBinding
    private var dataAll: ArrayList<ImageInfo>? = ArrayList()
    private var imageIndex = 0
    override fun getContentView(): View {
        _binding = HotelActivityHotelBigImagePreviewBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        if (intent.hasExtra("hotel_big_image"))
            // Unchecked cast, so the extra must hold an ArrayList of ImageInfo; a null result
            // leaves dataAll null, and the adapter below then gets an empty list instead.
            dataAll = intent.getSerializableExtra("hotel_big_image") as ArrayList<ImageInfo>?
        if (intent.hasExtra("image_name"))
            _binding.name.text = intent.getStringExtra("image_name")
        if (intent.hasExtra("image_index"))
            imageIndex = intent.getIntExtra("image_index", 0)
        _binding.close.setOnClickListener {
            finish()
        }
        // The counter is 1-based: start index 2 of 5 images reads (3/5).
        _binding.number.text = "(" + (imageIndex + 1) + "/" + dataAll?.size + ")"
        val imagePreviewAdapter = ImagePreviewAdapter(dataAll ?: ArrayList())
        // Keeps up to five pages built on each side of the current one, so nearby images are
        // already laid out when swiped to.
        _binding.viewPager2.offscreenPageLimit = 5
        _binding.viewPager2.adapter = imagePreviewAdapter
        // The counter was set above because the page callback is registered only after this jump,
        // without animation.
        _binding.viewPager2.setCurrentItem(imageIndex, false)
        _binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                _binding.number.text = "(" + (position + 1) + "/" + dataAll?.size + ")"
            }
        })
    }
}
