/*
 * Hosts two instances of the same fragment type, created with type "1" and "2", which share the
 * city and stay dates read from the intent. A two-tab switch chooses between them, and one button
 * toggles an edit mode. Each tab click restyles both tabs, leaves edit mode if it is on, swaps its
 * fragment into context_layout, and hides the button when that fragment's adapter count is 0. The
 * button's label text is itself the mode state. The public showOperation and showOperationText let
 * other code change it.
 */
package com.dalmeren.businesstravel.activity.hotel

import android.view.View
import androidx.core.content.ContextCompat

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.databinding.HotelActivityCollectInLayoutBinding
import com.dalmeren.businesstravel.fragment.hotel.HotelCollectFragment

class HotelCollectInActivity : NewBaseBindingActivity(){
    private lateinit var _binding: HotelActivityCollectInLayoutBinding
    private var mHotelCollectFragment:HotelCollectFragment? = null
    private var mHotelInFragment:HotelCollectFragment? = null
    /**
     * 0 for the first tab and 1 for the second; it picks which fragment the edit button drives.
     */
    private var tabIndex = 0
    /**
     * Empty when the extra is missing or null; passed unchanged to both fragments, as are the two
     * times below.
     */
    private var cityId = ""
    private var inTime = ""
    private var outTime = ""
    override fun getContentView(): View {
        _binding = HotelActivityCollectInLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        _binding.back.setOnClickListener {
            finish()
        }
        if (intent.hasExtra("hotel_city_id")){
            cityId = intent.getStringExtra("hotel_city_id")?:""
        }
        if (intent.hasExtra("hotel_in_time")){
            inTime = intent.getStringExtra("hotel_in_time")?:""
        }
        if (intent.hasExtra("hotel_out_time")){
            outTime = intent.getStringExtra("hotel_out_time")?:""
        }
        // Both fragments are built once and kept, so switching tabs reuses the same instances and
        // their state.
        mHotelCollectFragment = HotelCollectFragment.newInstance("1",cityId,inTime,outTime)
        mHotelInFragment = HotelCollectFragment.newInstance("2",cityId,inTime,outTime)
        // The first tab is shown at start, matching tabIndex 0.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.context_layout,mHotelCollectFragment?:HotelCollectFragment.newInstance("1",cityId,inTime,outTime))
            .commitAllowingStateLoss()
        _binding.operation.setOnClickListener {
            // Mode is read from the label text, so the strings here must stay in step with the
            // comparisons in both tab listeners.
            if (_binding.operation.text == "编辑"){
                // Both fragments get setIsClick, but only the visible tab's fragment gets
                // operation.
                mHotelCollectFragment?.setIsClick(false)
                mHotelInFragment?.setIsClick(false)
                if (tabIndex == 0)
                    mHotelCollectFragment?.operation(true)
                else
                    mHotelInFragment?.operation(true)
                _binding.operation.text = "取消"
            }else{
                mHotelCollectFragment?.setIsClick(true)
                mHotelInFragment?.setIsClick(true)
                if (tabIndex == 0)
                    mHotelCollectFragment?.operation(false)
                else
                    mHotelInFragment?.operation(false)
                _binding.operation.text = "编辑"
            }
        }
        _binding.allCollect.setOnClickListener {
            _binding.allCollect.setTextColor(ContextCompat.getColor(this, R.color.white))
            _binding.allCollect.setBackgroundResource(R.drawable.bg_0068ff_6_shape)
            _binding.inInText.setTextColor(ContextCompat.getColor(this, R.color.color_1e1e1e))
            _binding.inInText.setBackgroundResource(R.drawable.bg_f5f5f5_6_shape)
            // performClick runs the edit listener while tabIndex still names the old tab, so edit
            // mode is turned off on the fragment being left before the switch.
            if (_binding.operation.text != "编辑") _binding.operation.performClick()
            tabIndex = 0
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.context_layout,mHotelCollectFragment ?:HotelCollectFragment.newInstance("1",cityId,inTime,outTime))
                .commitAllowingStateLoss()
            // Calling getAdapterNumber on a null fragment gives null, which is not equal to 0, so
            // the button stays visible in that case.
            _binding.operation.visibility = if(mHotelCollectFragment?.getAdapterNumber()==0 )View.GONE else View.VISIBLE
        }
        _binding.inInText.setOnClickListener {
            _binding.allCollect.setTextColor(ContextCompat.getColor(this, R.color.color_1e1e1e))
            _binding.allCollect.setBackgroundResource(R.drawable.bg_f5f5f5_6_shape)
            _binding.inInText.setTextColor(ContextCompat.getColor(this, R.color.white))
            _binding.inInText.setBackgroundResource(R.drawable.bg_0068ff_6_shape)
            if (_binding.operation.text != "编辑") _binding.operation.performClick()
            tabIndex = 1
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.context_layout,mHotelInFragment ?:HotelCollectFragment.newInstance("2",cityId,inTime,outTime))
                .commitAllowingStateLoss()
            // Same visibility rule as the first tab, applied to the second fragment.
            _binding.operation.visibility = if(mHotelInFragment?.getAdapterNumber()==0 )View.GONE else View.VISIBLE
        }
    }

    /**
     * Public hook for other code to show or hide the edit button.
     */
    fun showOperation(isShow:Boolean){
        _binding.operation.visibility = if (isShow)View.VISIBLE else View.GONE
    }

    /**
     * Setting the text also sets the mode, because the toggle compares the label against "编辑".
     */
    fun showOperationText(strText:String){
        _binding.operation.text = strText
    }

}
