/*
 * Shows, in a dialog list, the certificates of one passenger picked by `position` from
 * `memberBeans`, and reports the user's choice back through `onclick`. Before the list is built,
 * the passenger's Chinese and English names are written onto each certificate. When a row is
 * clicked, that row's selection flags are copied onto the matching certificate, the whole
 * passenger list goes to `onclick`, and the dialog closes. `newInstance` must set all three fields
 * before the view is created, because `onViewCreated` reads them. Tapping the title closes the
 * dialog without calling `onclick`.
 */
package com.dalmeren.businesstravel.fragment.plane

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.plane.PlaneChangePaperAdapter
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.databinding.FragmentPopupChangePaperLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class PlaneChangePaperFragment : BaseDialogFragment() {

    companion object{

        /**
         * The values are held in plain fields on this instance, not in the fragment's arguments.
         */
        fun newInstance(memberBeans: ArrayList<CommonPassengerBookInfo>, position: Int, onclick: (ArrayList<CommonPassengerBookInfo>) -> Unit) = PlaneChangePaperFragment().apply {
            this.memberBeans = memberBeans
            this.position = position
            this.onclick = onclick
        }

    }

    private lateinit var _binding: FragmentPopupChangePaperLayoutBinding
    private var mPlanChangePaperOutAdapter: PlaneChangePaperAdapter? = null
    var memberBeans: ArrayList<CommonPassengerBookInfo>? = null
    var position = -1
    var onclick: (ArrayList<CommonPassengerBookInfo>) -> Unit = {}
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // `setStyle` runs before `super.onCreateDialog` so the dialog is built with no title and
        // the `R.style.dialog` theme.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentPopupChangePaperLayoutBinding.inflate(inflater,container,false).run {
        // `onViewCreated` reads this lateinit field, so it must be set before any access or Kotlin
        // throws `UninitializedPropertyAccessException`.
        _binding = this
        root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.run {
            titleTv.setOnClickListener{
                dismiss()
            }

            // Each certificate of the selected passenger gets that passenger's names, with null
            // names stored as "". The loop is skipped when `memberBeans` or the certificate list
            // is null.
            memberBeans?.get(position)?.common_passenger_certificates?.forEach {
                val membervalue = memberBeans?.get(position)?.member_name ?: ""
                it.setMember_name(membervalue)
                val membervalueEn = memberBeans?.get(position)?.member_english_name ?: ""
                it.setMember_english_name(membervalueEn)
            }

            recycleView.layoutManager = LinearLayoutManager(activity)
            // The adapter is given this passenger's certificate list, or an empty list when it is
            // missing. The callback argument `it` is the clicked row index.
            mPlanChangePaperOutAdapter = PlaneChangePaperAdapter(memberBeans?.get(position)?.common_passenger_certificates ?: arrayListOf()){
                mPlanChangePaperOutAdapter?.notifyDataSetChanged()
                // The flags of row `it` in the adapter's data are written to certificate `it` of
                // the passenger; for example, clicking row 1 updates certificate 1.
                memberBeans?.get(position)?.common_passenger_certificates?.get(it)?.setSelectChinese(mPlanChangePaperOutAdapter?.data?.get(it)?.isSelectChinese())
                memberBeans?.get(position)?.common_passenger_certificates?.get(it)?.setSelectEnglish(mPlanChangePaperOutAdapter?.data?.get(it)?.isSelectEnglish())
                // `onclick` receives the whole passenger list, not just the edited passenger. It
                // is skipped when `memberBeans` is null, but the dialog still closes.
                memberBeans?.apply {
                    onclick(this)
                }
                dismiss()
            }
            _binding.recycleView.adapter = mPlanChangePaperOutAdapter
        }
    }
}
