/*
 * Shows the current company's invoice headers, either to manage them or to pick one and hand it
 * back to the caller. The presenter fetches the headers and showInvoiceHeader stores them in
 * mInvoiceHeaderList. showDataShow then filters them by searchKey, groups them by create_type into
 * sections and gives the sections to the adapter. Adapter callbacks open the edit screen, mark a
 * selection, or ask the presenter to set or clear the default header. Each such success, and each
 * RESULT_OK from the add/edit screen, triggers a fresh fetch. The mode and the earlier choice are
 * read from the intent before the first fetch is started, so grouping and preselection already use
 * them.
 */
package com.dalmeren.businesstravel.activity.invoice

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.invoice.InvoiceRiseOutAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManageInfoOut
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementInfo
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementResponse
import com.dalmeren.businesstravel.databinding.ActivityInvoiceRiseManagementLayoutBinding
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.utils.ToastUtilForImage
import com.jaychang.st.SimpleText

/**
 * 发票抬头管理段
 *
 */
class InvoiceRiseManagementActivity :
    BaseMvpActivity<InvoiceRiseManagementContract.View, InvoiceRiseManagementPresenter>(),
    InvoiceRiseManagementContract.View {

    /**
     * Request code for every launch of AddOrRedactInvoiceRiseActivity; onActivityResult reloads
     * only for this code.
     */
    companion object {
        //增加或者编辑返回
        const val AddOrRedactOrDeleteInvoiceRise = 100
    }

    /**
     * Assigned in getContentViews; being lateinit, any access before that throws.
     */
    private lateinit var _binding: ActivityInvoiceRiseManagementLayoutBinding
    private var mInvoiceRiseOutAdapter: InvoiceRiseOutAdapter? = null
    /**
     * Created and attached in initView; every later call goes through ?. and is skipped while it
     * is null.
     */
    private var mPresenter: InvoiceRiseManagementPresenter? = null

    /**
     * Header chosen earlier, received as select_invoice_info in select mode; returned on back and
     * replaced on confirm.
     */
    private var selectInfo: InvoiceRiseManagementInfo? = null

    //抬头使用类型 查看抬头 look_invoice_rise;选择抬头 select_invoice_rise;
    private var type: String = ""
    /**
     * Grouped sections, rebuilt by showDataShow on every reload or search.
     */
    private var dataList: ArrayList<InvoiceRiseManageInfoOut> = arrayListOf()
    private var orderType: String = ""
    private var searchKey: String = ""

    /**
     * Full unfiltered result of the last fetch; searching filters it but never replaces it.
     */
    private var mInvoiceHeaderList: ArrayList<InvoiceRiseManagementInfo> = arrayListOf()

    override fun getContentViews(): View {
        _binding = ActivityInvoiceRiseManagementLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        mPresenter = InvoiceRiseManagementPresenter()
        mPresenter!!.attachView(this)
        // If the extra is missing the mode stays empty, neither branch below runs, and the title
        // and confirm button keep their layout defaults.
        if (intent.hasExtra("look_and_select_invoice_rise")) {
            type = intent.getStringExtra("look_and_select_invoice_rise") ?: ""
        }

        if (intent.hasExtra("order_type")) {
            orderType = intent.getStringExtra("order_type") ?: ""
        }

        _binding.recycleView.layoutManager = LinearLayoutManager(this)
        if (type == "look_invoice_rise") {
            _binding.titleTv.text = "发票抬头管理"
            _binding.confirm.visibility = View.GONE
        } else if (type == "select_invoice_rise") {
            _binding.titleTv.text = "选择发票抬头"
            _binding.confirm.visibility = View.VISIBLE
            if (intent.hasExtra("select_invoice_info")) {
                selectInfo = intent.getSerializableExtra("select_invoice_info") as InvoiceRiseManagementInfo?
            }

        }

        // Starts empty and is filled by showDataShow after the fetch; the four lambdas handle
        // edit, select, set default and cancel default, in that order.
        mInvoiceRiseOutAdapter =
            InvoiceRiseOutAdapter(arrayListOf(), type, orderType,
                //点击修改或者删除
                { invoiceRiseManagementInfo ->
                    startActivityForResult(
                        Intent(
                            this,
                            AddOrRedactInvoiceRiseActivity::class.java
                        ).putExtra("add_or_redact_invoice_rise", "redact_invoice_rise")
                            .putExtra("invoice_rise_manage_info", invoiceRiseManagementInfo),
                        AddOrRedactOrDeleteInvoiceRise
                    )
                },


                //选择发票抬头
                { _, childPosition, groupPosition ->
                    mInvoiceRiseOutAdapter?.data?.forEach { it.isSelect = false }
                    // Clearing the flat list matters because showDataShow only preselects
                    // selectInfo when no entry here is flagged.
                    mInvoiceHeaderList.forEach { it.isSelect = false }
                    mInvoiceRiseOutAdapter?.data?.forEach { parent ->
                        parent.list?.forEach { child ->
                            child.isSelect = false
                        }
                    }
                    // Both the group and the child are flagged, for example groupPosition 1 and
                    // childPosition 0 marks the user section and its first header; confirm needs
                    // both flags.
                    mInvoiceRiseOutAdapter?.data?.get(groupPosition)?.isSelect = true
                    mInvoiceRiseOutAdapter?.data?.get(groupPosition)?.list?.get(childPosition)?.isSelect =
                        true
                    mInvoiceRiseOutAdapter?.notifyDataSetChanged()
                },

                //设为默认发票抬头
                { info ->
                    mPresenter?.saveUserDefaultTripInvoiceHeader(info)
                },
                //取消默认发票抬头
                {
                    mPresenter?.removeUserDefaultTripInvoiceHeader()
                })
        _binding.recycleView.adapter = mInvoiceRiseOutAdapter
        // First load for the current company; its result arrives in showInvoiceHeader.
        mPresenter?.getInvoiceHeader(UserManager.getCompanyId())

        _binding.addInvoiceUse.setOnClickListener {
            startActivityForResult(
                Intent(
                    this,
                    AddOrRedactInvoiceRiseActivity::class.java
                ).putExtra("add_or_redact_invoice_rise", "add_invoice_rise"),
                AddOrRedactOrDeleteInvoiceRise
            )
        }

        _binding.defaultNoInvoiceManagement.addInvoiceRiseLayout.setOnClickListener {
            startActivityForResult(
                Intent(
                    this,
                    AddOrRedactInvoiceRiseActivity::class.java
                ).putExtra("add_or_redact_invoice_rise", "add_invoice_rise"),
                AddOrRedactOrDeleteInvoiceRise
            )
        }

        _binding.back.setOnClickListener {
            onBackPressed()
        }

        _binding.confirm.setOnClickListener {
            // The second filter repeats the first, so this counts flagged groups, not flagged
            // headers.
            val select =
                mInvoiceRiseOutAdapter?.data?.filter { family -> family.isSelect }?.filter { it.isSelect }?.size
                    ?: 0
            if (select > 0) {
                // Takes the first header of the first flagged group; the !! throws if a group is
                // flagged while none of its children is.
                val riseManagementInfo =
                    mInvoiceRiseOutAdapter?.data?.filter { family -> family.isSelect }?.get(0)?.list?.filter { it.isSelect }?.get(
                        0
                    )!!
                selectInfo = riseManagementInfo
                // The launching intent is reused as the result, with the chosen header added.
                setResult(RESULT_OK, intent.putExtra("select_invoice_info", riseManagementInfo))
                finish()
            } else {
                ToastUtil.showShort("请选择发票抬头")
            }
        }

        _binding.searchTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Every text change reruns the filter, so results follow each keystroke.
                searchKey = s.toString()
                showDataShow()
            }
        })
        _binding.searchTv.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The listener returns false, so the keyboard's own handling of the action still
                // runs.
                searchKey = textView.text.toString()
                showDataShow()

            }
            false
        }
    }

    //控制展示数据
    private fun showDataShow() {
        // Cleared first so repeated searches do not stack duplicate groups.
        dataList.clear()
        // Matches a plain, case-sensitive substring of title or identify_number, for example key
        // "12" matches identify_number "91120". A null field counts as empty.
        val searchResultList = if (searchKey.isNotEmpty()) {
            ArrayList(mInvoiceHeaderList.filter {
                it.title.orEmpty().contains(searchKey) || it.identify_number.orEmpty()
                    .contains(searchKey)
            })
        } else {
            mInvoiceHeaderList
        }
        if (searchResultList.isEmpty()) {
            // A search that finds nothing among existing headers names the key in the message and
            // highlights it. When there are no headers at all, or the key is empty, the generic
            // message is shown.
            if (searchKey.isNotEmpty() && mInvoiceHeaderList.isNotEmpty()) {
                _binding.defaultNoInvoiceManagement.textAboutNoDefault.text = SimpleText.from(
                    "暂无包含\"$searchKey\"的发票抬头\n请联系企业管理员进行配置，或手动新增发票抬头"
                ).all(searchKey)
                    .textColor(R.color.color_208cff)
                    .all("\"")
                    .textColor(R.color.color_208cff)
                _binding.defaultNoInvoiceManagement.addInvoiceRiseLayout.setBackgroundResource(R.drawable.bg_208cff_4_shape)
            } else {
                _binding.defaultNoInvoiceManagement.textAboutNoDefault.text =
                    "暂无企业默认发票抬头\n请联系企业管理员进行配置，或手动新增发票抬头"
                _binding.defaultNoInvoiceManagement.addInvoiceRiseLayout.setBackgroundResource(R.drawable.bg_208cff_4_shape)

            }
            _binding.defaultNoInvoiceManagementLayout.visibility = View.VISIBLE
            // The list is emptied so rows from the previous search do not stay behind the
            // empty-state layout.
            mInvoiceRiseOutAdapter?.replaceData(arrayListOf())
            mInvoiceRiseOutAdapter?.setSearchKey(searchKey)
        } else {
            _binding.defaultNoInvoiceManagementLayout.visibility = View.GONE
            // The previously chosen header is matched by id and flagged, so it shows as selected
            // after every reload or search while no other header is picked. Filtering keeps the
            // same objects, so the flag is also set on the entry in mInvoiceHeaderList.
            if (selectInfo != null && mInvoiceHeaderList.none { it.isSelect }) {
                // A null id on selectInfo is compared as an empty string.
                val tempSelectInfo =
                    searchResultList.filter { it.id == (selectInfo?.id ?: "") }
                if (tempSelectInfo.isNotEmpty()) {
                    tempSelectInfo.get(0).isSelect = true
                }
            }

            // Sections are built in a fixed order, enterprise ("0") first and user ("1") second.
            // Headers with any other create_type fall into neither section. For example, results
            // with types 0, 1, 1 give two sections of sizes 1 and 2.
            if (searchResultList.any { it.create_type == "0" }) {
                val enterpriseList =
                    ArrayList(searchResultList.filter { it.create_type == "0" })
                val invoiceRiseManageInfo =
                    InvoiceRiseManageInfoOut(
                        typeName = "企业维护抬头",
                        create_type = "0",
                        list = enterpriseList
                    )
                // The section flag mirrors whether any header in it is flagged, which confirm
                // relies on.
                if (invoiceRiseManageInfo.list?.any { it.isSelect } == true) {
                    invoiceRiseManageInfo.isSelect = true
                }
                dataList.add(invoiceRiseManageInfo)
            }
            if (searchResultList.any { it.create_type == "1" }) {
                val personList =
                    ArrayList(searchResultList.filter { it.create_type == "1" })
                val invoiceRiseManageInfo =
                    InvoiceRiseManageInfoOut(
                        typeName = "用户维护抬头",
                        create_type = "1",
                        list = personList
                    )
                // Same rule as for the enterprise section.
                if (invoiceRiseManageInfo.list?.any { it.isSelect } == true) {
                    invoiceRiseManageInfo.isSelect = true
                }
                dataList.add(invoiceRiseManageInfo)
            }
            // The search key goes to the adapter together with the rows.
            mInvoiceRiseOutAdapter?.replaceData(dataList)
            mInvoiceRiseOutAdapter?.setSearchKey(searchKey)
        }
    }

    //发票抬头接口
    override fun showInvoiceHeader(invoiceRiseManagementResponse: InvoiceRiseManagementResponse?) {
        // A null response or null list becomes an empty list, which shows the empty-state layout.
        mInvoiceHeaderList = invoiceRiseManagementResponse?.invoice_header_responses ?: arrayListOf()
        showDataShow()
    }

    override fun setSucceed() {
        // The list is reloaded so the new default shows.
        ToastUtilForImage.showLong("已设为默认抬头")
        mPresenter?.getInvoiceHeader(UserManager.getCompanyId())
    }

    override fun cancelSucceed() {
        // The list is reloaded so the cleared default shows.
        ToastUtilForImage.showLong("已取消默认抬头")
        mPresenter?.getInvoiceHeader(UserManager.getCompanyId())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            InvoiceRiseManagementActivity.AddOrRedactOrDeleteInvoiceRise -> {
                // Only an OK result reloads; a cancelled add or edit leaves the list unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    mPresenter?.getInvoiceHeader(UserManager.getCompanyId())
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back always reports RESULT_OK. selectInfo changes only on confirm, so a tapped but
        // unconfirmed header is not returned; the caller gets the earlier choice or none.
        if (selectInfo == null) {
            setResult(RESULT_OK)
        } else {
            setResult(RESULT_OK, intent.putExtra("select_invoice_info", selectInfo))
        }
        super.onBackPressed()
    }
}
