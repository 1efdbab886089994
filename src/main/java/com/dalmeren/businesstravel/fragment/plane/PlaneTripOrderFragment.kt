/*
 * Shows a dialog listing the user's existing flight orders that clash with the booking in
 * progress, and lets the user either stop or continue placing the order. onViewCreated tags each
 * order from the three response lists with a tempStatus and merges them into allList in this
 * order: unused, same trip, similar. The mix of tags, plus remind_value, picks the hint text and
 * the button label. The RecyclerView then shows allList. The callback passed to newInstance runs
 * only when the button shows the continue label.
 */
package com.dalmeren.businesstravel.fragment.plane

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.plane.PlanSameTripOrderOutAdapter
import com.dalmeren.businesstravel.bean.plan.OrderInfo
import com.dalmeren.businesstravel.bean.plan.SimilarAndSameTripOrderResponse
import com.dalmeren.businesstravel.databinding.FragmentPlanSameTripOrderLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment
import com.dalmeren.businesstravel.utils.AppUtil
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.jaychang.st.SimpleText

class PlaneTripOrderFragment : BaseDialogFragment() {
    private lateinit var _binding: FragmentPlanSameTripOrderLayoutBinding
    var response: SimilarAndSameTripOrderResponse?=null
    /**
     * Holds the merged, tagged orders. The same instance is handed to the adapter, so its order
     * (unused, same, similar) is the display order.
     */
    var allList: ArrayList<OrderInfo>?= ArrayList()

    /**
     * No-op until newInstance replaces it. The button handler invokes it only when the button
     * shows the continue label.
     */
    private var onclick: () -> Unit = {

    }
    companion object{
        fun newInstance(
            response: SimilarAndSameTripOrderResponse,
            onclick:()->Unit
        ): PlaneTripOrderFragment {
            val fragment = PlaneTripOrderFragment()
            fragment.allList=ArrayList()
            fragment.response = response
            fragment.onclick = onclick
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle runs before super.onCreateDialog so the no-title style and dialog theme apply
        // to the dialog being built.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPlanSameTripOrderLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tags are written onto the response's own OrderInfo objects before merging. Every branch
        // below reads only these tags and remind_value.
        response?.un_use_order_infos?.forEach {
             it.tempStatus = "1" //状态未使用
        }
        allList?.addAll(response?.un_use_order_infos?: ArrayList())
        response?.same_order_infos?.forEach {
            it.tempStatus = "2" //状态同行程
        }
        allList?.addAll(response?.same_order_infos?: ArrayList())
        response?.order_infos?.forEach {
            it.tempStatus = "3" //相似
        }
        allList?.addAll(response?.order_infos?: ArrayList())

        // all returns true on an empty list, so an empty merged list also lands here and shows the
        // duplicate-order text with the dismiss-only label.
        if (allList?.all { it.tempStatus=="2" } == true) {
            _binding.hintDesc.text = SimpleText.from("存在与您当前预订行程完全相同订单。请勿重复下单，若有疑问请联系客服：${CommonSpUtil.getCommonBaseData()?.phone ?: ""}").all(
                CommonSpUtil.getCommonBaseData()?.phone ?: "").textColor(
                R.color.color_208cff)
            // Tapping the hint calls the service phone number that is highlighted in it. An empty
            // string is passed when base data or its phone is missing.
            _binding.hintDesc.setOnClickListener{
                AppUtil.callPhone(
                    activity,
                    CommonSpUtil.getCommonBaseData()?.phone ?: ""
                )
            }
            _binding.iKnow.text = "知道了"
        } else if (allList?.all { it.tempStatus=="3" } == true) {
            _binding.hintDesc.text="存在与您当前预订的行程相似，是否继续下单？"
            _binding.iKnow.text = "继续下单"
        } else if (allList?.all { it.tempStatus=="1" } == true && "3"==(response?.remind_value?:"")) {
            _binding.hintDesc.text = SimpleText.from("以下订单与您当前预订的行程相似，并且存在过期未使用客票，请联系客服为您办理改签：${CommonSpUtil.getCommonBaseData()?.phone ?: ""}").all(
                CommonSpUtil.getCommonBaseData()?.phone ?: ""
            ).textColor(
                R.color.color_208cff)
            _binding.hintDesc.setOnClickListener{
                AppUtil.callPhone(
                    activity,
                    CommonSpUtil.getCommonBaseData()?.phone ?: ""
                )
            }
            _binding.iKnow.text = "知道了"
        } else if (allList?.all { it.tempStatus=="1" } == true && "2"==(response?.remind_value?:"")) {
            _binding.hintDesc.text="以下订单与您当前订单行程相似，并且存在过期未使用客票，是否继续下单？"
            _binding.iKnow.text = "继续下单"
        } else if (allList?.any { it.tempStatus=="2" } == true) {
            _binding.hintDesc.text = SimpleText.from("存在与您当前预订行程完全相同订单。请勿重复下单，若有疑问请联系客服：${CommonSpUtil.getCommonBaseData()?.phone ?: ""}").all(
                CommonSpUtil.getCommonBaseData()?.phone ?: "").textColor(
                R.color.color_208cff)
            _binding.hintDesc.setOnClickListener{
                AppUtil.callPhone(
                    activity,
                    CommonSpUtil.getCommonBaseData()?.phone ?: ""
                )
            }
            _binding.iKnow.text = "知道了"
        } else if (allList?.any { it.tempStatus=="1" } == true && allList?.any { it.tempStatus=="3" } == true && "3"==(response?.remind_value?:"")) {
            _binding.hintDesc.text = SimpleText.from("以下订单与您当前预订的行程相似，并且存在过期未使用客票，请联系客服为您办理改签：${CommonSpUtil.getCommonBaseData()?.phone ?: ""}").all(
                CommonSpUtil.getCommonBaseData()?.phone ?: ""
            ).textColor(
                R.color.color_208cff)
            _binding.hintDesc.setOnClickListener{
                AppUtil.callPhone(
                    activity,
                    CommonSpUtil.getCommonBaseData()?.phone ?: ""
                )
            }
            _binding.iKnow.text = "知道了"
        } else if (allList?.any { it.tempStatus=="1" } == true && allList?.any { it.tempStatus=="3" } == true && "2"==(response?.remind_value?:"")) {
            _binding.hintDesc.text="以下订单与您当前预订的行程相似,并且存在过期未使用客票，是否继续下单？"
            _binding.iKnow.text = "继续下单"
        }
        _binding.recycleView.layoutManager=LinearLayoutManager(activity)
        _binding.recycleView.adapter=PlanSameTripOrderOutAdapter(allList ?: ArrayList())
        // The decision is made by comparing the label text, so only the branches that set the
        // continue label can trigger the callback. The dialog is dismissed either way.
        _binding.iKnow.setOnClickListener {
            if ("继续下单"==_binding.iKnow.text.toString()){
                onclick.invoke()
            }
            dismiss()
        }
        // Tapping the title closes the dialog without invoking the callback.
        _binding.titleTv.setOnClickListener{
            dismiss()
        }
    }
}
