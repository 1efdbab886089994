/*
 * Offers the user's installed map apps for navigation. Each of the three rows is shown and made
 * clickable only when MapUtil reports its app installed, and a tap runs the matching callback from
 * newInstance and then closes the dialog. The callbacks default to no-ops, so without newInstance
 * a row only closes the dialog.
 */
package com.dalmeren.businesstravel.fragment.hotel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.databinding.FragmentHotelMapSumLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment
import com.dalmeren.businesstravel.utils.MapUtil

/**
 * @Description: 地图额外按钮
 */
class HotelMapSumFragment:BaseDialogFragment(){
    private lateinit var _binding: FragmentHotelMapSumLayoutBinding
    var onGoGdMap={}
    var onGoBaiDuMap={}
    var onGoTencentMap={}

    companion object{
        fun newInstance( onGoGdMap:()->Unit,onGoBaiDuMap:()->Unit,onGoTencentMap:()->Unit) =
            HotelMapSumFragment().apply {
                this.onGoGdMap=onGoGdMap
                this.onGoBaiDuMap=onGoBaiDuMap
                this.onGoTencentMap=onGoTencentMap
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This runs before super so the no-title style applies to the dialog the base class
        // creates.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding= FragmentHotelMapSumLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside apply, this is the activity passed to the MapUtil checks, and dismiss still
        // resolves to the fragment. With no activity, no row, cancel or background listener is
        // set.
        activity?.apply {
            //查询高德是否安装
            if (MapUtil.isGdMapInstalled(this)){
                _binding.AutoNavi.visibility=View.VISIBLE
                _binding.AutoNaviLine.visibility=View.VISIBLE
                _binding.AutoNavi.setOnClickListener {
                    // The callback runs before dismiss is called.
                    onGoGdMap()
                    dismiss()
                }
            }

            //查询百度是否安装
            if(MapUtil.isBaiduMapInstalled(this)) {
                _binding.BaiduMap.visibility=View.VISIBLE
                _binding.BaiduMapLine.visibility=View.VISIBLE
                _binding.BaiduMap.setOnClickListener {
                    onGoBaiDuMap()
                    dismiss()
                }
            }

            //查询tencent是否安装
            if(MapUtil.isTencentMapInstalled(this)) {
                _binding.Tencent.visibility=View.VISIBLE
                _binding.TencentLine.visibility=View.VISIBLE
                _binding.Tencent.setOnClickListener {
                    onGoTencentMap()
                    dismiss()
                }
            }

            _binding.cancel.setOnClickListener {
                dismiss()
            }

            // A tap on the outer layout acts the same as cancel.
            _binding.mainLayout.setOnClickListener {
                dismiss()
            }
        }

    }
}
