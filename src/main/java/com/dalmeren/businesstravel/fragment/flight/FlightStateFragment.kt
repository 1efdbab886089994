/*
 * Shows a flight's live status from a FlightSecondDetailResponse passed in the arguments under
 * "data". The first rtd_info entry supplies the status title, its color and the notice text, and
 * the second entry's hd_infos fill a PlanStateListAdapter list. A refresh time taken from the
 * device clock is shown alongside. initView reads the lateinit _binding, so it relies on
 * onCreateView having run first.
 */
package com.dalmeren.businesstravel.fragment.flight

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.plane.PlanStateListAdapter
import com.dalmeren.businesstravel.base.BaseFragment
import com.dalmeren.businesstravel.bean.respone.FlightSecondDetailResponse
import com.dalmeren.businesstravel.databinding.FragmentFlightStateBinding
import java.text.SimpleDateFormat
import java.util.Date

class FlightStateFragment : BaseFragment() {

    private lateinit var _binding: FragmentFlightStateBinding
    private var resultBean: FlightSecondDetailResponse? = null

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFlightStateBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun initView() {
        val bundle = arguments
        if (bundle != null) {
            // Without arguments or without the key, resultBean stays null and nothing below is
            // bound.
            resultBean = bundle.getSerializable("data") as FlightSecondDetailResponse?
        }
        // A null or empty rtd_info leaves the whole screen unbound, including the time and the
        // list.
        if (resultBean?.dad_info?.rtd_info != null) {
            if (resultBean?.dad_info?.rtd_info?.size == 0) {
                return
            }
            val count = resultBean?.dad_info?.rtd_info?.size ?: 0
            if (count > 0) {
                val rtdInfo = resultBean?.dad_info?.rtd_info?.get(0)
                // A missing dn_info returns from initView, so the time and the list are skipped
                // too.
                val dnInfo = rtdInfo?.dn_info ?: return
                var status: String? = ""
                if (!TextUtils.isEmpty(dnInfo.title)) {
                    status = dnInfo.title
                }
                _binding.statusTv.text = status
                // The status title picks the color: one title maps to color_fa4943, five map to
                // color_13b981, and three, along with any other or empty title, map to
                // color_e9880c.
                when (status) {
                    "航班取消" -> _binding.statusTv.setTextColor(mContext!!.resources.getColor(R.color.color_fa4943))
                    "航班起飞" -> _binding.statusTv.setTextColor(mContext!!.resources.getColor(R.color.color_13b981))
                    "航班延误" -> _binding.statusTv.setTextColor(mContext!!.resources.getColor(R.color.color_e9880c))
                    "登机结束" -> _binding.statusTv.setTextColor(mContext!!.resources.getColor(R.color.color_13b981))
                    "航班到达" -> _binding.statusTv.setTextColor(mContext!!.resources.getColor(R.color.color_13b981))
                    "航班计划" -> _binding.statusTv.setTextColor(mContext!!.resources.getColor(R.color.color_13b981))
                    "正在登机" -> _binding.statusTv.setTextColor(mContext!!.resources.getColor(R.color.color_13b981))
                    "可能起飞" -> _binding.statusTv.setTextColor(mContext!!.resources.getColor(R.color.color_e9880c))
                    "航班备降" -> _binding.statusTv.setTextColor(mContext!!.resources.getColor(R.color.color_e9880c))
                    else -> _binding.statusTv.setTextColor(mContext!!.resources.getColor(R.color.color_e9880c))
                }
                _binding.noticeTv.text = dnInfo.notice
            }
            val d = Date()
            // The shown time is the device's current time as hours and minutes on a 24-hour clock,
            // not a time from the response.
            val sdf = SimpleDateFormat("HH:mm")
            _binding.timeTv.text = "最新更新时间：" + sdf.format(d)
            // getOrNull(1) gives null when rtd_info has only one entry, and the list is then shown
            // empty.
            val sharedDataInfoList = resultBean?.dad_info?.rtd_info?.getOrNull(1)?.hd_infos
            if ((sharedDataInfoList?.size ?: 0) > 0) {
                // The first hd_infos item is removed from the bean's own list before display; for
                // example, 4 items show as 3.
                sharedDataInfoList?.removeAt(0)
            }
            _binding.lv.layoutManager = LinearLayoutManager(activity)
            _binding.lv.adapter = PlanStateListAdapter(sharedDataInfoList ?: arrayListOf())
        }
    }

}
