/*
 * Shows the details of a flight tip in a transparent overlay, using the "from" extra to choose
 * which bean type the "data" extra is read as. When from is 1, it reads a core-info extend bean
 * and passes its details to the adapter through setData. Any other value, including a missing
 * extra, reads a normal-info extend bean and passes it through setDatas. Either way the title is
 * shown, and the tips layout appears only when the tips list is non-empty.
 */
package com.dalmeren.businesstravel.activity.plane

import com.dalmeren.businesstravel.adapter.plane.PlanTipsListAdapter
import com.dalmeren.businesstravel.base.NewBaseTransparentActivity
import com.dalmeren.businesstravel.bean.respone.FlightDetailResultBean
import com.dalmeren.businesstravel.databinding.ActivityFlightTipsBinding
import android.view.View

class PlaneTipsActivity : NewBaseTransparentActivity() {

    private lateinit var _binding: ActivityFlightTipsBinding

    private var infoBean: FlightDetailResultBean.DetailItemBean.RecommendInfoBean.CoreInfoBean.ExtendInfoBean? = null
    private var infoBeanX: FlightDetailResultBean.DetailItemBean.RecommendInfoBean.NormalInfoBean.ExtendInfoBeanX? = null
    //标识
    private var from = 0


    override fun initView() {


        _binding = ActivityFlightTipsBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        // Attached to the list first; its contents come from setData or setDatas below.
        val adapter = PlanTipsListAdapter(mContext)
        _binding.lv.adapter = adapter

        if (intent.hasExtra("from")) {
            from = intent.getIntExtra("from", 0)

        }
        if (from == 1) {
            infoBean =
                intent.getSerializableExtra("data") as FlightDetailResultBean.DetailItemBean.RecommendInfoBean.CoreInfoBean.ExtendInfoBean?
            _binding.titleTv.text = infoBean?.title ?: ""
            val tips = infoBean?.tips
            if (!tips.isNullOrEmpty()) {
                // Only the first tip is shown, and a null first entry shows empty text.
                _binding.tipsTv.text = tips[0] ?: ""
                _binding.tipsLayout.visibility = View.VISIBLE
            }
            adapter.setData(from, infoBean?.extend_detial_info)
        } else {
            infoBeanX =
                intent.getSerializableExtra("data") as FlightDetailResultBean.DetailItemBean.RecommendInfoBean.NormalInfoBean.ExtendInfoBeanX?
            _binding.titleTv.text = infoBeanX?.title ?: ""

            val tips = infoBeanX?.tips
            if (!tips.isNullOrEmpty()) {
                _binding.tipsTv.text = tips[0] ?: ""
                _binding.tipsLayout.visibility = View.VISIBLE
            }
            adapter.setDatas(from, infoBeanX?.extend_detial_info)
        }




        _binding.outside.setOnClickListener {
            finish()
        }
        _binding.closeIv.setOnClickListener {
            finish()
        }
    }
}
