/*
 * Collects a flight change request and submits it. The incoming parameter's segments become the
 * form's editable rows. Each row's callbacks record its position in index and open a city or date
 * picker, and onActivityResult writes the picked value back into that row. Submit checks every row
 * and both contact fields, builds an ApplySubmitRequest and passes it to the presenter. On success
 * the presenter calls showSuccess, which returns RESULT_OK and closes the screen.
 */
package com.dalmeren.businesstravel.activity.internationalflight

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.activity.common.calendar_single.DateSelectSingleActivity
import com.dalmeren.businesstravel.adapter.internationalflight.InternationRequisitionFormAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.InternationListParameter
import com.dalmeren.businesstravel.bean.request.ApplySubmitRequest
import com.dalmeren.businesstravel.bean.request.SegmentRequest
import com.dalmeren.businesstravel.bean.respone.ChangBean
import com.dalmeren.businesstravel.databinding.ActivityChangeRequestFormLayoutBinding
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ExtendClass
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.utils.extractChinese
import com.dalmeren.businesstravel.config.Global

class ChangeRequestFormActivity : BaseMvpActivity<ChangeRequestFormContract.View, ChangeRequestFormPresenter>(), ChangeRequestFormContract.View {

    /**
     * Assigned in getContentViews; because it is lateinit, any read before that assignment throws.
     */
    private lateinit var _binding: ActivityChangeRequestFormLayoutBinding

    /**
     * Created and attached to this view in initView; the submit button reaches the network only
     * through it.
     */
    private var mPresenter: ChangeRequestFormPresenter? = null

    /**
     * Seeded from the incoming parameter's segments and handed to the adapter as its starting
     * rows.
     */
    private var segmentRequestList = ArrayList<SegmentRequest>()

    private var mParameter: InternationListParameter? = null

    private var changeBean : ChangBean? = null

    private var mInternationRequisitionFormAdapter: InternationRequisitionFormAdapter? = null

    /**
     * Position of the row whose picker was opened last. onActivityResult writes the result into
     * this row, so it decides which row a returning city or date lands on.
     */
    private var index = 0

    /**
     * Request codes that tell onActivityResult which picker returned and therefore which field of
     * the row to fill.
     */
    companion object {
        const val START = 100
        const val END = 101
        const val DATE = 102
    }

    override fun getContentViews(): View {
        _binding = ActivityChangeRequestFormLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        mPresenter = ChangeRequestFormPresenter()
        mPresenter!!.attachView(this)

        // Each incoming segment keeps its departure date and only the first entry of its start and
        // end city lists; a null list becomes an empty string, which later fails validation.
        if (intent.hasExtra("internation_list_parameter")) {
            mParameter = intent.getSerializableExtra("internation_list_parameter") as InternationListParameter?
            mParameter?.segments?.forEach {
                segmentRequestList.add(
                    SegmentRequest(
                        it.startCities?.get(0)?:"",
                        it.endCities?.get(0)?:"",
                        it.dpt_date
                    )
                )
            }
        }

        // Name and phone are prefilled from stored member data only when the changeBean extra is
        // present; otherwise the user types them.
        if (intent.hasExtra("changeBean")) {
            changeBean = intent.getSerializableExtra("changeBean") as ChangBean?
            _binding.inputName.setText(CommonSpUtil.getCommonBaseData()?.member_name?:"")
            _binding.inputPhone.setText(UserManager.getUserPhone())
        }

        _binding.flightRecyclerView.run {
            layoutManager = LinearLayoutManager(this@ChangeRequestFormActivity)
            mInternationRequisitionFormAdapter = InternationRequisitionFormAdapter(
                segmentRequestList,
                {
                    index = it
                    var intent = Intent(this@ChangeRequestFormActivity, InternationalCityPickActivity::class.java)
                    intent.putExtra("title", "选择出发城市")
                    startActivityForResult(intent, START)
                },
                {
                    index = it
                    var intent = Intent(this@ChangeRequestFormActivity, InternationalCityPickActivity::class.java)
                    intent.putExtra("title", "选择到达城市")
                    startActivityForResult(intent, END)
                },
                { it, startDate ->
                    index = it
                    // The date picker opens on the row's current date, or on today formatted by
                    // ExtendClass.timeDate when the row has none yet.
                    var intent = Intent(this@ChangeRequestFormActivity, DateSelectSingleActivity::class.java)
                    intent.putExtra("selectDate",
                        if(startDate.isEmpty()) ExtendClass.timeDate(System.currentTimeMillis().toString()) else (startDate))
                    intent.putExtra("selectDayNumber", Global.Common.PLAN_CALENDAR_DAYS)
                    startActivityForResult(intent, DATE)
                },
                {
                    // Removes the row at the given position from the adapter's data and redraws
                    // the whole list.
                    mInternationRequisitionFormAdapter?.getData_2()?.removeAt(it)
                    mInternationRequisitionFormAdapter?.notifyDataSetChanged()
                }
            )
            adapter = mInternationRequisitionFormAdapter
        }

        _binding.addFlightTv.setOnClickListener {
            // A new row starts empty, so submit rejects it until its departure city, arrival city
            // and date are all filled.
            mInternationRequisitionFormAdapter?.getData_2()?.add(
                SegmentRequest()
            )
            mInternationRequisitionFormAdapter?.notifyDataSetChanged()
        }

        _binding.submitTv.setOnClickListener {
            // Checks run in a fixed order and stop at the first failure: departure cities in all
            // rows, then arrival cities, then dates, then name, then phone. For example, if row 2
            // lacks a departure city and row 1 lacks a date, only the departure city message
            // appears.
            mInternationRequisitionFormAdapter?.getData_2()?.forEach {
                if (it.dpt_city_name.isNullOrEmpty()) {
                    ToastUtil.showLong("请选择出发城市")
                    return@setOnClickListener
                }
            }
            mInternationRequisitionFormAdapter?.getData_2()?.forEach {
                if (it.arr_city_name.isNullOrEmpty()) {
                    ToastUtil.showLong("请选择到达城市")
                    return@setOnClickListener
                }
            }
            mInternationRequisitionFormAdapter?.getData_2()?.forEach {
                if (it.dpt_date.isNullOrEmpty()) {
                    ToastUtil.showLong("请选择出发日期")
                    return@setOnClickListener
                }
            }

            if (_binding.inputName.text.isNullOrEmpty()) {
                ToastUtil.showLong("请输入姓名")
                return@setOnClickListener
            }

            if (_binding.inputPhone.text.isNullOrEmpty()) {
                ToastUtil.showLong("请输入手机号")
                return@setOnClickListener
            }

            // order_no becomes an empty string when the parameter or its order number is missing,
            // and ticket_nos becomes an empty list. Segments are taken from the adapter's current
            // data, so any edits made in the form are sent.
            var parameter = ApplySubmitRequest().apply {
                order_no = if(mParameter?.order_no.isNullOrEmpty()) "" else mParameter?.order_no?:""
                ticket_nos = mParameter?.ticket_nos?: ArrayList<String>()
                segments = mInternationRequisitionFormAdapter?.getData_2()?: ArrayList<SegmentRequest>()
                contact = _binding.inputName.text.toString()
                contact_phone = _binding.inputPhone.text.toString()
                remark = _binding.addDescEt.text.toString()
            }
            mPresenter?.noFlightChangeApplySubmit(parameter)
        }

        _binding.deleteNameIv.setOnClickListener {
            _binding.inputName.setText("")
        }

        _binding.deletePhoneIv.setOnClickListener {
            _binding.inputPhone.setText("")
        }

        _binding.backIv.setOnClickListener {
            finish()
        }
    }

    override fun showSuccess() {
        // The result is set before finish so the launching screen receives RESULT_OK.
        this.setResult(RESULT_OK)
        ToastUtil.showLong("提交成功")
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with no data, or one that is not RESULT_OK, is ignored and the row stays as it
        // was.
        if (data == null) return;
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                START -> {
                    // extractChinese is applied to the picked city string, and the result is
                    // stored as the departure city name.
                    mInternationRequisitionFormAdapter?.getData_2()?.get(index)?.dpt_city_name = extractChinese(data.getStringExtra("city")?:"")
                    mInternationRequisitionFormAdapter?.notifyDataSetChanged()
                }
                END -> {
                    mInternationRequisitionFormAdapter?.getData_2()?.get(index)?.arr_city_name = extractChinese(data.getStringExtra("city")?:"")
                    mInternationRequisitionFormAdapter?.notifyDataSetChanged()
                }
                DATE -> {
                    mInternationRequisitionFormAdapter?.getData_2()?.get(index)?.dpt_date =  data.getStringExtra("date") ?: ""
                    mInternationRequisitionFormAdapter?.notifyDataSetChanged()
                }
            }
        }
    }


}
