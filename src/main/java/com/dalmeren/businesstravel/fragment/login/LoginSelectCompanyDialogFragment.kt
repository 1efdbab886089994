/*
 * Shows a list of companies in a dialog and reports the chosen company's name and member id
 * through the selectCompany callback. newInstance puts the list, the callback and the two flags
 * straight into fields, and onViewCreated reads them to build the LoginCompanyAdapter. In single
 * mode a tap reports at once, after a confirmation dialog when isHome is true. In multi mode a tap
 * only records the choice, and the sure button reports it. Each of these reports is followed by
 * dismiss.
 */
package com.dalmeren.businesstravel.fragment.login

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.login.LoginCompanyAdapter
import com.dalmeren.businesstravel.bean.respone.CompanyMoreInfo
import com.dalmeren.businesstravel.databinding.LoginSelectCompanyLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.utils.ToastUtil

/**
 *选择登录企业
 */
class LoginSelectCompanyDialogFragment : BaseDialogFragment() {

    companion object{
        /**
         * Fills the fields that onViewCreated reads, so it must run before the fragment is shown;
         * a null list later becomes an empty adapter list.
         */
        fun newInstance(
            list: ArrayList<CompanyMoreInfo>?,
            selectCompany: (String, String) -> Unit,
            isSingle: Boolean,
            isHome: Boolean?
        ): LoginSelectCompanyDialogFragment {
            val loginSelectCompanyDialogFragment = LoginSelectCompanyDialogFragment()
            loginSelectCompanyDialogFragment.list = list
            loginSelectCompanyDialogFragment.selectCompany = selectCompany
            loginSelectCompanyDialogFragment.isSingle = isSingle
            loginSelectCompanyDialogFragment.isHome = isHome
            return loginSelectCompanyDialogFragment
        }
    }

    private var list: ArrayList<CompanyMoreInfo>? = ArrayList()
    /**
     * Starts as a no-op, so a tap does nothing harmful when no callback was given.
     */
    private var selectCompany: (String, String) -> Unit = { _, _ -> }
    private var isSingle:Boolean? = false
    /**
     * Last company name tapped in multi mode; the empty start value means nothing has been picked
     * yet, which the sure button checks.
     */
    private var selectCompanys: String? = ""
    /**
     * Member id paired with selectCompanys, always overwritten in the same tap.
     */
    private var selectMemberId: String? = ""

    // 通过“_binding”更安全地引用视图
    private var _binding: LoginSelectCompanyLayoutBinding? = null
    /**
     * Valid only while _binding is set after onCreateView; reading it while _binding is null
     * throws through the !!.
     */
    private val binding get() = _binding!!

    private var mLoginCompanyAdapter: LoginCompanyAdapter? = null

    private var isHome: Boolean? = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super.onCreateDialog so the dialog is built without a title and
        // with the dialog theme.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LoginSelectCompanyLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Compared with true, so a null flag takes the multi-mode branch, which shows the sure
        // button and changes the title.
        if (isSingle == true) {
            binding.sure.visibility = View.GONE
        } else {
            binding.sure.visibility = View.VISIBLE
            binding.title.setText("请选择要修改密码的企业")
        }
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.recycleView.layoutManager = LinearLayoutManager(activity)
        // The adapter gets the same flags and calls the lambda with the tapped row's company name
        // and member id.
        mLoginCompanyAdapter = LoginCompanyAdapter(list ?: ArrayList(),
            {companyName,memberId ->
                if (isSingle == true) {
                    if (isHome == true) {
                        // "Not now" closes the selection dialog without reporting; "Confirm"
                        // reports and then closes it. The cast needs the host activity to be an
                        // AppCompatActivity.
                        CommonDialogFragment.Builder()
                            .header("确定要切换企业吗？")
                            .setGravity(Gravity.START)
                            .message("请确保当前企业账号下，暂无正在办理预订、退改签、审批等业务的订单。以免切换企业后信息接收不及时耽误您的出行。")
                            .setNegativeButton("暂不切换"){
                                    dismiss()
                            }
                            .setPositiveButton("确认切换"){
                                    selectCompany(companyName, memberId)
                                    dismiss()
                            }
                            .build().show((activity as AppCompatActivity).supportFragmentManager, "")
                    } else {
                        selectCompany(companyName, memberId)
                        dismiss()
                    }
                } else {
                    // A later tap overwrites the earlier one, so only the latest choice reaches
                    // the sure button.
                    selectCompanys = companyName
                    selectMemberId = memberId
                }
            }, isSingle, isHome)
        binding.recycleView.adapter = mLoginCompanyAdapter

        binding.sure.setOnClickListener {
            // An empty name means no row was tapped, so a toast asks for a choice and the dialog
            // stays open.
            if (selectCompanys?.length == 0) {
                ToastUtil.showShort("请选择要修改密码的企业")
                return@setOnClickListener
            }
            selectCompany(selectCompanys.orEmpty(), selectMemberId.orEmpty())
            dismiss()
        }
    }

}
