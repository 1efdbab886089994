/*
 * Shows a dialog that asks the user to confirm a trip insurance product, built from one
 * TripInsuranceInfo. The caller builds it through newInstance, which stores the info and two
 * callbacks. onCreateView inflates the binding, and onViewCreated then fills the type, price,
 * description and a clause notice whose highlighted phrases open web pages. Confirming passes the
 * insurance code to the callback and closes the dialog. Cancelling runs the cancel callback and
 * closes it. A separate button opens a plain-text explanation dialog.
 */
package com.dalmeren.businesstravel.fragment.plane

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity
import com.dalmeren.businesstravel.adapter.EleVoucherOutAdapter
import com.dalmeren.businesstravel.bean.respone.TripInsuranceInfo
import com.dalmeren.businesstravel.databinding.FragmentPlaneHintSelectLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.jaychang.st.SimpleText

class PlaneHintSelectInsuranceFragment : BaseDialogFragment() {

    /**
     * Read only in onViewCreated, where every text falls back to an empty string when info or a
     * field is null.
     */
    var info: TripInsuranceInfo? = null
    var adapter: EleVoucherOutAdapter? = null
    /**
     * Both callbacks default to no-ops, so the buttons still just dismiss if newInstance was not
     * used.
     */
    private var onclick: ((String) -> Unit) = {}

    private var onCancelClick: (() -> Unit) = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super.onCreateDialog so that the dialog it builds picks it up.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * Safe to read only after onCreateView has assigned it, which the view lifecycle guarantees
     * for onViewCreated.
     */
    private lateinit var _binding: FragmentPlaneHintSelectLayoutBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPlaneHintSelectLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding.type.text = info?.insurance_product_type_name ?: ""
        // For a price of 30 this shows "¥ 30/份", with only the "/份" part at size 12.
        _binding.price.text = SimpleText.from("¥ ${info?.price ?: ""}/份").all("/份").size(12)
        _binding.desc.text = info?.insurance_simplify_note ?: ""
        // The "责任免除" phrase appears only when exemption_liability is true. Each highlighted phrase
        // opens CommonWebViewActivity with its URL and title, but only when that field starts with
        // "http" and the fragment is attached; otherwise the tap does nothing.
        _binding.clauseNotice.setText(
            SimpleText.from(
                "您添加了【${info?.insurance_name ?: ""}】，订单创建成功则表示您同意授权平台为您投保本产品，已阅读并同意投保须知、保险条款${if (info?.exemption_liability == true) "、责任免除" else ""}等其他内容"
            )
                .all("责任免除")
                .textColor(R.color.color_208cff)
                .onClick(_binding.clauseNotice) { _, _, _ ->
                    if (info?.exemption_liability_content?.startsWith("http") == true && activity != null) activity?.startActivity(
                        Intent(
                            activity,
                            CommonWebViewActivity::class.java
                        ).putExtra("url", info?.exemption_liability_content ?: "")
                            .putExtra("title", "责任免除")
                    )
                }
                .all("投保须知")
                .textColor(R.color.color_208cff)
                .onClick(_binding.clauseNotice) { _, _, _ ->
                    if (info?.buyer_notice?.startsWith("http") == true && activity != null) activity?.startActivity(
                        Intent(
                            activity,
                            CommonWebViewActivity::class.java
                        ).putExtra("url", info?.buyer_notice ?: "")
                            .putExtra("title", "投保须知")
                    )
                }
                .all("保险条款")
                .textColor(R.color.color_208cff)
                .onClick(_binding.clauseNotice) { _, _, _ ->
                    if (info?.insurance_terms?.startsWith("http") == true && activity != null) activity?.startActivity(
                        Intent(
                            activity,
                            CommonWebViewActivity::class.java
                        ).putExtra("url", info?.insurance_terms ?: "")
                            .putExtra("title", "保险条款")
                    )
                }
        )
        _binding.btnNegative.setOnClickListener {
            onCancelClick.invoke()
            dismiss()
        }
        _binding.btnPositive.setOnClickListener {
            // Passes an empty string when the code is missing.
            onclick.invoke(info?.insurance_code ?: "")
            dismiss()
        }
        _binding.insuranceIllustrate.setOnClickListener {

            // Removes "<br/>" markers from desc before showing it. The host activity must be an
            // AppCompatActivity for the cast to succeed.
            CommonDialogFragment.Builder()
                .header("保险说明")
                .setGravity(Gravity.START)
                .message((info?.desc ?: "").replace("<br/>", ""))
                .setPositiveButton("知道了") { }
                .build()
                .show((activity as AppCompatActivity).supportFragmentManager, "")
        }
    }

    companion object {
        fun newInstance(
            info: TripInsuranceInfo, onCancelClick: (() -> Unit),
            onclick: ((String) -> Unit)
        ) = PlaneHintSelectInsuranceFragment().apply {
            this.info = info
            this.onCancelClick = onCancelClick
            this.onclick = onclick
        }
    }
}
