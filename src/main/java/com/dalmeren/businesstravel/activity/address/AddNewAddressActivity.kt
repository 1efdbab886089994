/*
 * Lets the user add a new recipient address, or edit or delete an existing one, and hands each
 * request to AddNewAddressPresenter. initView picks the mode from the intent, fills the form in
 * edit mode and loads the region list from a bundled JSON asset. The region dialog writes the
 * chosen names and codes into the fields below, and saveAddress later reads them. When the
 * presenter reports success, showSucceed returns RESULT_OK and closes the screen, so the caller
 * can refresh its list.
 */
package com.dalmeren.businesstravel.activity.address

import android.view.View
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.SelectAddressCityInfo
import com.dalmeren.businesstravel.bean.SelectAddressResponse
import com.dalmeren.businesstravel.bean.address.AddressManageInfo
import com.dalmeren.businesstravel.databinding.ActivityAddNewAddressLayoutBinding
import com.dalmeren.businesstravel.fragment.address.SelectAddressCityDialogFragment
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.utils.GsonUtil
import com.dalmeren.businesstravel.utils.ReadAssetsFileUtil
import com.dalmeren.businesstravel.utils.ToastUtil

class AddNewAddressActivity : BaseMvpActivity<AddNewAddressContract.View, AddNewAddressPresenter>(), AddNewAddressContract.View {
    private lateinit var _binding: ActivityAddNewAddressLayoutBinding

    /**
     * Set in initView with this activity attached as its view. It is null until then, so the click
     * handlers guard each call with ?.
     */
    private var mPresenter: AddNewAddressPresenter? = null

    /**
     * Only the exact value "add_address" selects add mode. A missing extra, null or any other
     * value falls through to edit mode.
     */
    private var type: String? = ""

    /**
     * Starts empty and stays empty if the asset cannot be read or parsed. The region dialog then
     * gets no entries.
     */
    private var list=ArrayList<SelectAddressCityInfo>()

    /**
     * Holds the address being edited. It stays null in add mode, or when the edit extra is absent,
     * and then every field below falls back to an empty string.
     */
    private var mAddressManageInfo: AddressManageInfo? = null

    /**
     * 选择的所在地市
     */
    private var provinceStr = ""
    private var provinceCode = ""
    private var cityStr = ""
    private var cityCode = ""
    private var districtStr = ""
    private var districtCode = ""

    override fun getContentViews(): View {
        _binding = ActivityAddNewAddressLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        mPresenter = AddNewAddressPresenter().apply { attachView(this@AddNewAddressActivity) }

        if (intent.hasExtra("add_or_redact_address")) {
            type = intent.getStringExtra("add_or_redact_address")
        }
        // Add mode shows only the single save button. Edit mode hides it and shows the layout that
        // holds the edit-save and delete buttons.
        if (type == "add_address") {
            _binding.titleTv.text = "添加新地址"
            _binding.save.visibility=View.VISIBLE
            _binding.redactLayout.visibility=View.GONE
        } else {
            if (intent.hasExtra("address_manage_info")) {
                mAddressManageInfo = intent.getSerializableExtra("address_manage_info") as AddressManageInfo?
            }

            provinceStr = mAddressManageInfo?.province_name ?: ""
            provinceCode = mAddressManageInfo?.province_code ?:""
            cityStr = mAddressManageInfo?.city_name ?:""
            cityCode = mAddressManageInfo?.city_code ?:""
            districtStr = mAddressManageInfo?.district_name ?:""
            districtCode = mAddressManageInfo?.district_code ?:""

            _binding.titleTv.text = "编辑地址"
            _binding.save.visibility=View.GONE
            _binding.redactLayout.visibility=View.VISIBLE

            _binding.receiveName.setText(mAddressManageInfo?.addressee ?: "")
            _binding.receivePhone.setText(mAddressManageInfo?.addressee_phone ?: "")
            // The region text is the names joined with no separator, e.g. "A", "B", "C" gives
            // "ABC". An existing address with all three names empty leaves this blank, and
            // saveAddress will then reject it until a region is picked.
            _binding.receiveAddress.setText(provinceStr+ cityStr + districtStr)
            _binding.receiveAddressDetail.setText(mAddressManageInfo?.detailed_address ?: "")
        }
        listener()

        //所有省份信息
        try {
            // A failure in reading or parsing is swallowed, so the screen still opens, only
            // without region data.
            var addressList = GsonUtil.getBean(
                ReadAssetsFileUtil.getJson(this@AddNewAddressActivity, "address_select.json"),
                SelectAddressResponse::class.java)
            list = addressList.cityList?:ArrayList<SelectAddressCityInfo>()

        }catch (e: Exception){
        }
    }

    private fun listener() {
        _binding.deleteTv.setOnClickListener {
            //删除
            val fragment = CommonDialogFragment.Builder()
                .message("是否确认删除该地址")
                .setPositiveButton("确认") {
                    // Deletes by the loaded address id, or by an empty id if none was loaded.
                    // Success ends the screen through showSucceed, the same as a save.
                    mPresenter?.deleteAddress(mAddressManageInfo?.id?:"")
                }
                .setNegativeButton("取消") {
                }.build()
            fragment.show(supportFragmentManager, "")
        }

        _binding.backIv.setOnClickListener {
            onBackPressed()
        }

        //选择所在地区
        _binding.receiveAddress.setOnClickListener {
            //所在地市选择弹窗
            val fragment = SelectAddressCityDialogFragment.newInstance(
                list,
                { provinceName, provinceCodeTemp, cityName, cityCodeTemp, districtName, districtCodeTemp ->
                    provinceStr = provinceName
                    provinceCode = provinceCodeTemp
                    cityStr = cityName
                    cityCode = cityCodeTemp
                    districtStr = districtName
                    districtCode = districtCodeTemp
                    _binding.receiveAddress.text = provinceStr + cityStr + districtStr
                }, provinceStr, provinceCode, cityStr, cityCode, districtStr, districtCode)
            fragment.show(supportFragmentManager, "")
        }

        _binding.save.setOnClickListener {
            //保存
            saveAddress("")
        }

        _binding.redactSave.setOnClickListener {
            //编辑保存
            saveAddress(mAddressManageInfo?.id?:"")
        }
    }

    /**
     * Checks name, phone, region and detail in that order. The first empty one shows a toast and
     * stops the save. Only the length is checked, so text made of spaces passes. The region codes
     * are not checked themselves, only the region text built from their names.
     */
    private fun saveAddress(id: String) {
        if (_binding.receiveName.text.toString().length == 0) {
            ToastUtil.showShort("请输入收件人姓名")
            return
        }
        if (_binding.receivePhone.text.toString().length == 0) {
            ToastUtil.showShort("请输入收件人电话")
            return
        }
        if (_binding.receiveAddress.text.toString().length == 0) {
            ToastUtil.showShort("请选择所在地区")
            return
        }
        if (_binding.receiveAddressDetail.text.toString().length == 0) {
            ToastUtil.showShort("请输入详细地址")
            return
        }

        mPresenter?.addOrRedactAddress(id, provinceStr, provinceCode, cityStr, cityCode,
            districtStr, districtCode, _binding.receiveName.text.toString(),
            _binding.receivePhone.text.toString(), _binding.receiveAddressDetail.text.toString())
    }

    /**
     * Called after both a successful save and a successful delete.
     */
    override fun showSucceed() {
        setResult(RESULT_OK)
        finish()
    }
}
