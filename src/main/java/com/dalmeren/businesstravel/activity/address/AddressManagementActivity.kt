/*
 * Shows the user's delivery addresses in two groups, either for managing them or for picking one
 * to return to the caller. initView reads the mode extra, sets up the adapter callbacks and
 * buttons, then asks the presenter to load. The presenter answers through showAddressList, which
 * rebuilds dataList by create_type and restores the earlier selection. Selection lives in isSelect
 * flags on both the outer groups and their inner items: confirm reads them, and back returns
 * selectInfo. The add and edit screens are started with GOTOADD, and a RESULT_OK reply reloads the
 * list.
 */
package com.dalmeren.businesstravel.activity.address

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.adapter.address.AddressManagementOutAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.address.AddressManageInfo
import com.dalmeren.businesstravel.bean.address.AddressManageInfoOut
import com.dalmeren.businesstravel.bean.address.AddressManageResponse
import com.dalmeren.businesstravel.databinding.ActivityAddressManagementLayoutBinding
import com.dalmeren.businesstravel.utils.ToastUtil

/**
 * 配送地址管理
 */
class AddressManagementActivity : BaseMvpActivity<AddressManagementContract.View, AddressManagementPresenter>(), AddressManagementContract.View {
    /**
     * Mode from the "look_and_select_address" extra. "select_address" shows the confirm button and
     * "look_address" hides it; any other value leaves the layout's default title and visibility.
     */
    private var type = ""
    private lateinit var _binding: ActivityAddressManagementLayoutBinding
    private var mAddressManagementOutAdapter: AddressManagementOutAdapter? = null
    private var mPresenter: AddressManagementPresenter? = null
    /**
     * The chosen address, received from the caller and handed back. showAddressList swaps it for
     * the matching object from the fresh list, so that object's isSelect flag reaches its group.
     */
    private var selectInfo: AddressManageInfo? = null
    private var dataList = ArrayList<AddressManageInfoOut>()

    companion object {
        // Request code for the add and edit screens; onActivityResult reloads only for this code.
        const val GOTOADD = 100
    }

    override fun getContentViews(): View {
        _binding = ActivityAddressManagementLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }


    override fun initView() {
        // The presenter must be attached before getMailAddressList below, since it reports back
        // through its view.
        mPresenter = AddressManagementPresenter()
        mPresenter?.attachView(this)
        if (intent.hasExtra("look_and_select_address")) {
            type = intent.getStringExtra("look_and_select_address") ?: ""
        }
        if (type == "select_address") {
            _binding.titleTv.text = "选择配送地址"
            if (intent.hasExtra("select_info")) {
                selectInfo = intent.getSerializableExtra("select_info") as AddressManageInfo?
            }
            _binding.confirm.visibility = View.VISIBLE
        } else if (type == "look_address") {
            _binding.titleTv.text = "配送地址管理"
            _binding.confirm.visibility = View.GONE
        }
        _binding.recycleView.layoutManager = LinearLayoutManager(this@AddressManagementActivity)
        // The adapter starts empty and is filled only through replaceData in showAddressList.
        mAddressManagementOutAdapter = AddressManagementOutAdapter(arrayListOf(), type, redactAddress = { info ->
            startActivityForResult(Intent(this@AddressManagementActivity, AddNewAddressActivity::class.java).putExtra("add_or_redact_address", "redact_address").putExtra("address_manage_info", info), GOTOADD)
        }, selectAddress = { info, pos, outPos ->
            mAddressManagementOutAdapter?.data?.forEach {
                // Group flags are cleared first, then every item flag, so at most one group and
                // one item stay marked. Tapping item 1 of group 0 and then item 0 of group 1
                // leaves only group 1 and its item 0 selected.
                it.isSelect = false
            }
            mAddressManagementOutAdapter?.data?.forEach {
                it.list?.forEach {
                    it.isSelect = false
                }
            }
            mAddressManagementOutAdapter?.data?.get(outPos)?.isSelect = true
            mAddressManagementOutAdapter?.data?.get(outPos)?.list?.get(pos)?.isSelect = true
            mAddressManagementOutAdapter?.notifyDataSetChanged()
        })
        _binding.recycleView.adapter = mAddressManagementOutAdapter
        mPresenter?.getMailAddressList()
        _binding.addAddressUseLayout.setOnClickListener {
            startActivityForResult(Intent(this@AddressManagementActivity, AddNewAddressActivity::class.java).putExtra("add_or_redact_address", "add_address"), GOTOADD)
        }
        _binding.back.setOnClickListener {
            onBackPressed()
        }
        _binding.defaultNoAddressManagementLayout.addAddress.setOnClickListener {
            startActivityForResult(Intent(this@AddressManagementActivity, AddNewAddressActivity::class.java).putExtra("add_or_redact_address", "add_address"), GOTOADD)
        }
        _binding.confirm.setOnClickListener {
            //校验是否选择了信息
            if ((mAddressManagementOutAdapter?.data?.count() { it.isSelect } ?: 0) > 0) {
                // Takes the first selected group, then its first selected item; the select
                // callback ensures there is only one of each.
                selectInfo =
                    mAddressManagementOutAdapter?.data?.filter { it.isSelect }?.get(0)?.list?.filter { it.isSelect }?.get(0) as AddressManageInfo
                // The chosen address goes back under the same "select_info" key it arrived with.
                setResult(RESULT_OK, intent.putExtra("select_info", selectInfo))
                finish()
            } else {
                ToastUtil.showShort("请选择配送地址")
                return@setOnClickListener
            }
        }

    }

    override fun showAddressList(info: AddressManageResponse?) {
        // Cleared on every load so that reloads after add or edit don't stack duplicate groups;
        // this same list is given to replaceData.
        dataList.clear()
        // 返回数据为null或列表为空时显示空布局
        if (info == null || info.delivery_address_list.isNullOrEmpty()) {
            _binding.defaultNoAddressManagement.visibility = View.VISIBLE
            // A null response keeps selectInfo. An empty list clears it, so back no longer returns
            // an address that is gone.
            if (info != null) selectInfo = null
            // 数据为空，则设置一个空列表
            mAddressManagementOutAdapter?.replaceData(arrayListOf())
            return // 直接跳出
        } else {


            _binding.defaultNoAddressManagement.visibility = View.GONE
            // 将之前选中的地址设置为选中状态
            if (selectInfo != null) {
                // Matched by id. If the id is no longer present, firstOrNull gives null and the
                // selection is dropped; otherwise setting isSelect lets the group checks below
                // mark its group.
                selectInfo = info.delivery_address_list?.firstOrNull { it.id == (selectInfo?.id ?: "") }
                selectInfo?.isSelect = true
            }
            //按类型分组：企业默认地址在前，用户新增地址在后
            if (info.delivery_address_list?.any() { it.create_type == "0" } == true) {
                dataList.add(AddressManageInfoOut("企业默认地址", "0", ArrayList(info.delivery_address_list!!.filter {
                    it.create_type == "0"
                })))
                if (dataList[0].list?.any() {
                        it.isSelect
                    } == true) {
                    dataList[0].isSelect = true
                }
            }
            if (info.delivery_address_list?.any() {
                    it.create_type == "1"
                } == true) {
                dataList.add(AddressManageInfoOut("用户新增地址", "1", ArrayList(info.delivery_address_list!!.filter {
                    it.create_type == "1"
                })))
                if (dataList[dataList.lastIndex].list?.any() {
                        it.isSelect
                    } == true) {
                    dataList[dataList.lastIndex].isSelect = true
                }
            }


            mAddressManagementOutAdapter?.replaceData(dataList)

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled add or edit leaves the list as it was.
        if (requestCode == GOTOADD && resultCode == RESULT_OK) {
            mPresenter?.getMailAddressList()
        }
    }

    override fun onBackPressed() {
        // Always answers RESULT_OK; the address extra is attached only when one is selected.
        if (selectInfo == null) {
            setResult(RESULT_OK)
        } else {
            setResult(RESULT_OK, intent.putExtra("select_info", selectInfo))
        }
        super.onBackPressed()
    }

}
