/*
 * Shows the certificates of one passenger from a list in a dialog and reports the passenger's
 * choice. newInstance stores the passenger list, an index into it and a callback on the instance.
 * onViewCreated copies that passenger's Chinese and English names onto each of their certificates,
 * then lists the certificates. A tap on a certificate copies its two selection flags back into the
 * passenger's entry, passes the whole list to the callback and closes the dialog.
 */
package com.dalmeren.businesstravel.fragment.plane

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.plane.PlaneChangePaperAdapter
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo

class PlanChangePaperFragment : DialogFragment() {

var memberBeans: ArrayList<CommonPassengerBookInfo>?=null

/**
 * Must be a valid index into memberBeans before the view is created, because every lookup calls
 * get(position) and the default -1 is not a valid index.
 */
var position:Int=-1

    /**
     * Receives the whole passenger list, not only the entry that changed, so the caller can
     * replace its list as a whole.
     */
    var onclick: (ArrayList<CommonPassengerBookInfo>) -> Unit = {}

    companion object{
        fun newInstance(memberBeans: ArrayList<CommonPassengerBookInfo>,position:Int,onclick: (ArrayList<CommonPassengerBookInfo>) -> Unit):PlanChangePaperFragment {
            return PlanChangePaperFragment().apply {
                this.memberBeans=memberBeans
                this.position=position
                this.onclick=onclick
            }
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle has to run before super.onCreateDialog so the dialog is built with no title and
        // the R.style.dialog theme.
        setStyle(STYLE_NO_TITLE, R.style.dialog) // 默认背景主题
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_popup_change_paper_layout, container, true)
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping the title closes the dialog without calling onclick, so the caller sees no
        // change.
        requireView().findViewById<TextView>(R.id.title_tv).setOnClickListener {
            dismiss()
        }
        // Copy the passenger's names onto each of their certificates
        memberBeans?.get(position)?.let { it ->

            it.common_passenger_certificates?.forEach {
                // A missing name is stored as an empty string, so a certificate never carries a
                // null name.
                it.member_name = memberBeans?.get(position)?.member_name ?: ""
                it.member_english_name =memberBeans?.get(position)?.member_english_name?:""
            }
        }

        requireView().findViewById<RecyclerView>(R.id.recycle_view).layoutManager =LinearLayoutManager(activity)
        // A passenger with no certificates gets an empty list here. The lambda receives the index
        // of the tapped certificate in that list.
        mPlanChangePaperOutAdapter = PlaneChangePaperAdapter(memberBeans?.get(position)?.common_passenger_certificates?: arrayListOf()) { position_paper ->

            mPlanChangePaperOutAdapter?.notifyDataSetChanged()

            // Both flags are written back before onclick runs, so the list the caller receives
            // already holds the new selection.
            memberBeans?.get(position)?.common_passenger_certificates?.get(position_paper)?.isSelectChinese = mPlanChangePaperOutAdapter?.data?.get(position_paper)?.isSelectChinese

            memberBeans?.get(position)?.common_passenger_certificates?.get(position_paper)?.isSelectEnglish = mPlanChangePaperOutAdapter?.data?.get(position_paper)?.isSelectEnglish


            memberBeans?.let { onclick(it)
            }

            // Each tap ends the dialog, so each showing records at most one choice.
            dismiss()

        }
        requireView().findViewById<RecyclerView>(R.id.recycle_view).adapter =mPlanChangePaperOutAdapter

    }

    /**
     * Stays null until onViewCreated assigns it. The click lambda reads it only after that
     * assignment.
     */
    private var mPlanChangePaperOutAdapter: PlaneChangePaperAdapter? = null

}
