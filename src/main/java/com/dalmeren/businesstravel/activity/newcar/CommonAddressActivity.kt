/*
 * Shows the user's saved addresses in a list, lets the user add or delete entries, and returns a
 * chosen address to the calling screen. initView attaches a CommonAddressPresenter and requests
 * the list, and each getAddressSucceed call builds a fresh MapAddressAdapter. A delete, or a
 * return with RESULT_OK from AddAddressActivity, triggers another fetch, so the list is rebuilt
 * after every change. Picking an item sends it back as the Serializable "address_info" extra
 * unless the usable-city check blocks it.
 */
package com.dalmeren.businesstravel.activity.newcar

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.newcar.MapAddressAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.car.AddressMapInfo
import com.dalmeren.businesstravel.databinding.ActivityCommonAddressBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.utils.CommonSpUtil

import java.io.Serializable

class CommonAddressActivity : BaseMvpActivity<CommonAddressContract.View, CommonAddressPresenter>(),
    CommonAddressContract.View {
    private lateinit var _binding: ActivityCommonAddressBinding
    var mPresenter: CommonAddressPresenter? = null
    /**
     * Holds the cities allowed by the caller's "usable_city" extra. While it stays empty, no city
     * check is applied.
     */
    private var usableCities: String = ""
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so any RESULT_OK result reloads the list.
        if (resultCode == Activity.RESULT_OK) {
            mPresenter?.getCommonAddress()
        }
    }

    override fun getContentViews(): View {
        _binding = ActivityCommonAddressBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        _binding.backIv.setOnClickListener { finish() }
        mPresenter = CommonAddressPresenter().also {
            it.attachView(this)
        }
        mPresenter?.getCommonAddress()
        if (intent.hasExtra("usable_city")) {
            usableCities = intent.getStringExtra("usable_city") ?: ""
        }
        _binding.add.setOnClickListener {
            startActivityForResult(Intent(mContext, AddAddressActivity::class.java), 100)
        }
        _binding.recycleView.layoutManager = LinearLayoutManager(mContext)
    }

    override fun getAddressSucceed(addressList: ArrayList<AddressMapInfo>?) {
        val adapter =
            MapAddressAdapter(addressList ?: arrayListOf(), false, {}, true, "delete", {
                mPresenter?.deleteAddress(it.id ?: "")
            }) {
                //校验城市
                if (usableCities.isNotEmpty()) {
                    // The character 市 is removed before the substring check, so a city_name of
                    // "北京市" is tested as "北京" against usableCities. A pick is blocked only when
                    // the name is missing from the list and approval_limit_dep is also "1".
                    if (!usableCities.contains((it.city_name ?: "").replace("市", ""))
                        && "1" == CommonSpUtil.getCommonBaseData()?.approval_limit_dep
                    ) {
                        CommonDialogFragment.Builder().message("受申请单限制，当前城市不可作为出发地和目的地使用")
                            .setPositiveButton(getString(R.string.i_know)) {

                            }.build().show(supportFragmentManager, "")
                    } else {
                        setResult(Activity.RESULT_OK,
                            Intent().putExtra("address_info", it as Serializable)
                        )
                        finish()
                    }
                } else {
                    setResult(Activity.RESULT_OK,
                        Intent().putExtra("address_info", it as Serializable)
                    )
                    finish()
                }
            }
        _binding.recycleView.adapter = adapter
        // The placeholder is inflated on every call because the adapter itself is recreated on
        // each load.
        val noRecordView = View.inflate(this@CommonAddressActivity, R.layout.common_no_record_layout, null)
        noRecordView.findViewById<TextView>(R.id.null_tv).text = "暂无常用地址"
        adapter.setEmptyView(noRecordView)
    }

    override fun deleteSucceed(result: Any?) {
        mPresenter?.getCommonAddress()
    }

}
