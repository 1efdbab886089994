package com.dalmeren.businesstravel.activity.plane

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementInfo
import com.dalmeren.businesstravel.bean.invoice.ReceiptOptionInfo
import com.dalmeren.businesstravel.bean.invoice.SelectOpenInvoiceConfigResponse
import com.dalmeren.businesstravel.bean.plan.AndBaggageMessageResponse
import com.dalmeren.businesstravel.bean.request.PlaneRuleRequestBean
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean
import com.dalmeren.businesstravel.bean.respone.PlaneRuleResponse
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse
import com.dalmeren.businesstravel.bean.respone.PlaneStopResponse
import com.dalmeren.businesstravel.fragment.plane.PlaneRefundAndBaggageFragment
import com.dalmeren.businesstravel.fragment.plane.PlaneStopFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable

class PlaneReserveNewActivity : NewBaseBindingActivity(), View.OnClickListener {

    companion object

    private var isPersonal = false;
    private var select_invoice_layout: ConstraintLayout? = null
    private var select_no_invoice_layout: TextView? = null
    private var electronic_invoice_layout: ConstraintLayout? = null
    private var address_layout: ConstraintLayout? = null
    private var invoice_name: TextView? = null
    private var invoice_tax: TextView? = null
    private var reimbursement_layout: RelativeLayout? = null
    private var reimbursement_type: TextView? = null
    private var projectTv: TextView? = null
    private var serviceLayout: RelativeLayout? = null
    private var addMemberLayout: RelativeLayout? = null
    private var addContactLayout: RelativeLayout? = null
    private var detailTv: TextView? = null
    private var btn: TextView? = null
    private var cb: CheckBox? = null
    private var selectInvoiceRiseInfo: InvoiceRiseManagementInfo? = null
    /**
     * This starts at "1", the same value the fixed branch assigns when choosing is not allowed.
     */
    private var reimbursementVoucher: String? = "1"
    private var reimbursementVoucherSwitch: String? = null
    private var listForOpenSelect: ArrayList<ReceiptOptionInfo>? = ArrayList()

    private fun getSelectOpenInvoice() {
        // The second argument is "2" when isPersonal is set and "1" otherwise, so personal and
        // non-personal bookings get different receipt settings.
        Retrofit.retrofit!!.getSelectOpenInvoiceConfig("1", if (isPersonal) "2" else "1")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
            BaseResponseObserver() {
            override fun onSuccess(resBean: BaseResponse?) {
                // Only ret_code "10000" applies the config. Any other code just shows the server
                // message and leaves the voucher at its previous value.
                if ("10000" == resBean!!.getRet_code()) {
                    reimbursementVoucherSwitch =
                        (resBean.getData() as SelectOpenInvoiceConfigResponse).getReceipt_method()
                    listForOpenSelect = ArrayList()
                    listForOpenSelect = (resBean.getData() as SelectOpenInvoiceConfigResponse)
                        .getReceipt_option_list()
                    // Only a receipt_method of "2" lets the row pick from the options. Any other
                    // value, including null, falls through to the fixed branch, which forces the
                    // voucher to "1".
                    if (TextUtils.equals("2", reimbursementVoucherSwitch)) {
                        // With exactly one option, the row is locked to that option. With zero or
                        // several options, the else branch unlocks it and makes the user choose.
                        if (listForOpenSelect!!.size == 1) {
                            getReimbursement_layout()!!.isEnabled = false
                            getReimbursement_layout()!!.isClickable = false
                            // Clearing the compound drawables removes the row's indicator, so a
                            // locked row no longer looks tappable.
                            reimbursement_type!!.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                null,
                                null
                            )
                            reimbursementVoucher = listForOpenSelect!![0].value
                            reimbursement_type!!.text = listForOpenSelect!![0].text
                            // The single option's value decides which sections show: "4" shows the
                            // electronic-invoice block and hides the address, "3" hides both, and
                            // any other value shows the address.
                            if ("4" == listForOpenSelect!![0].value) {
                                address_layout!!.visibility = View.GONE
                                electronic_invoice_layout!!.visibility = View.VISIBLE
                                // Without default_info, the invoice title and tax fields are left
                                // as they were, so the no-invoice placeholder stays visible.
                                if (listForOpenSelect!![0].default_info != null) {
                                    setSelectInvoiceRiseInfo(listForOpenSelect!![0].default_info)
                                    select_no_invoice_layout!!.visibility = View.GONE
                                    select_invoice_layout!!.visibility = View.VISIBLE
                                    invoice_name!!.text = getSelectInvoiceRiseInfo()!!.title
                                    // An empty identify_number clears the tax line instead of
                                    // showing the label with nothing after it.
                                    if (TextUtils.isEmpty(getSelectInvoiceRiseInfo()!!.identify_number)) {
                                        invoice_tax!!.text = ""
                                    } else {
                                        invoice_tax!!.text = "纳税人识别号：${getSelectInvoiceRiseInfo()!!.identify_number}"
                                    }
                                }
                            } else if ("3" == listForOpenSelect!![0].value) {
                                address_layout!!.visibility = View.GONE
                                electronic_invoice_layout!!.visibility = View.GONE
                            } else {
                                address_layout!!.visibility = View.VISIBLE
                                electronic_invoice_layout!!.visibility = View.GONE
                            }
                        } else {
                            getReimbursement_layout()!!.isEnabled = true
                            getReimbursement_layout()!!.isClickable = true
                            // An empty string marks that no voucher method has been chosen yet,
                            // unlike the fixed "1".
                            reimbursementVoucher = ""
                            reimbursement_type!!.text = "请选择报销凭证领取方式"
                            address_layout!!.visibility = View.GONE
                        }
                    } else {
                        reimbursementVoucher = "1"
                        reimbursement_type!!.text = "统一邮寄"
                        getReimbursement_layout()!!.isEnabled = false
                        getReimbursement_layout()!!.isClickable = false
                        reimbursement_type!!.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            null,
                            null
                        )
                        findViewById<View>(R.id.address_layout).visibility = View.GONE
                    }
                } else {
                    ToastUtil.showShort(resBean.getRet_msg())
                }
            }

            // On failure the screen keeps its defaults, including the voucher "1" set when the
            // field is declared.
            override fun onFailure(e: Throwable) {

            }
        })
    }

    /**
     * Every listener is this activity, so all of these views are handled in its onClick.
     */
    private fun initListener() {
        addMemberLayout!!.setOnClickListener(this)
        projectTv!!.setOnClickListener(this)
        addContactLayout!!.setOnClickListener(this)
        detailTv!!.setOnClickListener(this)
        btn!!.setOnClickListener(this)
        serviceLayout!!.setOnClickListener(this)
        cb!!.setOnClickListener(this)
    }

    private fun optimization(uuid: String) {
        // The progress dialog is dismissed in both onSuccess and onFailure, so it cannot stay open
        // after this call.
        showProDialog()
        Retrofit.retrofit!!.refundAndBaggageMessage(
            "",
            UserManager.getUserId(),
            uuid
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
            BaseResponseObserver() {
            override fun onSuccess(resBean: BaseResponse?) {
                dismissProDialog()
                if ("10000" == resBean!!.getRet_code()) {
                    val fragment: PlaneRefundAndBaggageFragment =
                        PlaneRefundAndBaggageFragment.newInstance(resBean.getData() as AndBaggageMessageResponse)
                    fragment.show(supportFragmentManager, "")
                } else {
                    ToastUtil.showShort(resBean.getRet_msg())
                }
            }

            override fun onFailure(e: Throwable) {
                dismissProDialog()
            }
        })
    }

    private fun getPlaneStop(index: String, data: String) {
        showProDialog()
        // The call takes data before index, which is the reverse of this method's parameter order.
        Retrofit.retrofit!!.planeStop(UserManager.getUserId(), data, index)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
            BaseResponseObserver() {
            override fun onSuccess(responseBean: BaseResponse?) {
                dismissProDialog()
                if ("10000" == responseBean?.getRet_code()) {
                    // A null payload or a null or empty stop list returns without a message, so
                    // the user sees nothing happen.
                    if (responseBean?.getData() == null || (responseBean.getData() as PlaneStopResponse).flight_stop_infos == null || (responseBean.getData() as PlaneStopResponse).flight_stop_infos.isEmpty()) {
                        return
                    }
                    val fragment = PlaneStopFragment.newInstance((responseBean.getData() as PlaneStopResponse).flight_stop_infos)
                    fragment.show(supportFragmentManager, "")
                } else {
                    ToastUtil.showShort(responseBean?.getRet_msg())
                }
            }

            override fun onFailure(er: Throwable) {
                error(er)
            }
        })
    }

    /**
     * This is the first step of a chain: the rule request, then the luggage request in getLuggage,
     * then opening PlaneRuleLuggageActivity.
     */
    private fun getPlaneRule(
        beanFlightInfosBean: PlaneSearchResponse.FlightInfosBean,
        cabbinInfosBean: CabinInfosBean
    ) {

        val request = PlaneRuleRequestBean()
        request.member_id = UserManager.getUserId()
        request.airline = beanFlightInfosBean.airline
        request.cabin = cabbinInfosBean.cabin
        request.language_type = "CHS"
        request.dpt_time = beanFlightInfosBean.dpt_time
        request.flight_no = beanFlightInfosBean.flight_no
        request.dpt_airport = beanFlightInfosBean.dpt_airport
        request.arr_airport = beanFlightInfosBean.arr_airport
        request.source = cabbinInfosBean.source
        // Price and discount must be non-null here, because !! throws before any request is sent.
        request.price = cabbinInfosBean.price!!.toDouble()
        request.discount = cabbinInfosBean.discount!!.toDouble()
        request.cabin_info_uuid = cabbinInfosBean.cabin_info_uuid

        showProDialog()
        Retrofit.retrofit!!.planeRule(request).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
            BaseResponseObserver() {
            override fun onSuccess(responseBean: BaseResponse?) {
                dismissProDialog()
                if ("10000" == responseBean?.getRet_code()) {
                    // The rule response is passed on rather than stored, so it only reaches the
                    // next screen through getLuggage.
                    getLuggage(responseBean.getData() as PlaneRuleResponse, beanFlightInfosBean, cabbinInfosBean)
                } else {
                    ToastUtil.showShort(responseBean?.getRet_msg())
                }
            }

            override fun onFailure(er: Throwable) {
                error(er)
            }
        })
    }

    private fun getLuggage(
        responseBean: PlaneRuleResponse, beanFlightInfosBean: PlaneSearchResponse.FlightInfosBean,
        cabbinInfosBean: CabinInfosBean
    ) {
        showProDialog()
        // The cabin, base_cabin and cabin_info_uuid fields must all be non-null, or !! throws
        // before the request starts.
        Retrofit.retrofit!!.planeLuggage(
            UserManager.getUserId(), beanFlightInfosBean.airline,
            cabbinInfosBean.cabin!!, cabbinInfosBean.base_cabin!!, cabbinInfosBean.cabin_info_uuid!!,
            cabbinInfosBean.`is_agreement`
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
            BaseResponseObserver() {
            override fun onSuccess(resBean: BaseResponse?) {
                dismissProDialog()
                if ("10000" == resBean?.getRet_code()) {
                    val intent = Intent(mContext, PlaneRuleLuggageActivity::class.java)
                    // PlaneRuleResponse must be Serializable, or this cast throws
                    // ClassCastException.
                    intent.putExtra("rule", responseBean as Serializable)
                    // The "luggage" extra is only added when data is non-null, so the receiving
                    // screen must cope with it being absent.
                    if (resBean?.getData() != null) {
                        intent.putExtra("luggage", resBean.getData() as Serializable)
                    }

                    intent.putExtra("cabin", cabbinInfosBean.optimization_list_label)

                    startActivity(intent)
                } else {
                    ToastUtil.showShort(resBean?.getRet_msg())
                }
            }

            override fun onFailure(er: Throwable) {
                error(er)
            }
        })
    }
}
