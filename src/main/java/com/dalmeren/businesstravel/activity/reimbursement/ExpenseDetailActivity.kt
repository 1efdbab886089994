/*
 * Shows one expense record or supplementary consumption record fetched through
 * ExpenseDetailPresenter, and can let the user edit the reimbursement amount and hand it back to
 * the caller. initView reads the intent extras and picks the supplement or expense header by
 * whether supplement_id is non-empty. It then requests the detail and sets every editable field to
 * read-only. The presenter's getExpenseDetail callback fills the views, shows one trip sub-layout
 * chosen by fee_type_code, and unlocks amount editing only for the reimbursement_create launch
 * type with pay_type "1". Save checks the entered amount against the displayed expense amount and
 * returns it as the activity result.
 */
package com.dalmeren.businesstravel.activity.reimbursement

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.reimbursement.ExpenseDetailResponse
import com.dalmeren.businesstravel.databinding.ActivityExpenseDetailBinding
import com.dalmeren.businesstravel.fragment.invoice.InvoiceImagePreviewFragment
import com.dalmeren.businesstravel.utils.ImageUtil
import com.dalmeren.businesstravel.utils.ToastUtil

/**
 * The presenter is created and attached inside initView, so mPresenter stays null until then.
 */
class ExpenseDetailActivity :
    BaseMvpActivity<ExpenseDetailContract.View, ExpenseDetailPresenter>(),
    ExpenseDetailContract.View {

    /**
     * Assigned in getContentViews; initView and getExpenseDetail both read it, so reading it
     * before inflation throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActivityExpenseDetailBinding

    var mPresenter: ExpenseDetailPresenter? = null

    /**
     * A non-empty value switches both initView and getExpenseDetail into supplement mode, and it
     * also gates the attachment preview.
     */
    private var mId = ""
    /**
     * Only forwarded to the presenter request.
     */
    private var mDataId = ""
    /**
     * Only the value "reimbursement_create" is checked, when deciding whether the amount becomes
     * editable.
     */
    private var mType = ""


    override fun getContentViews(): View? {
        _binding = ActivityExpenseDetailBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        _binding.backIv.setOnClickListener { finish() }
        mPresenter = ExpenseDetailPresenter()
        mPresenter!!.attachView(this)

        // The hasExtra guard plus the ?: "" fallback keep these fields as empty strings, never
        // null, when an extra is missing or null.
        if (intent.hasExtra("reimbursement_id")) {
            mDataId = intent.getStringExtra("reimbursement_id") ?: ""
        }
        if (intent.hasExtra("supplement_id")) {
            mId = intent.getStringExtra("supplement_id") ?: ""
        }
        if (intent.hasExtra("reimbursement_type")) {
            mType = intent.getStringExtra("reimbursement_type") ?: ""
        }

        if (mId.isNotEmpty()) {
            _binding.titleTv.text = getString(R.string.supplement_detail)
            _binding.supplementLayout.supplementLayout.visibility = View.VISIBLE

        } else {
            _binding.titleTv.text = getString(R.string.expense_detail)
            _binding.expenseLayout.expenseLayout.visibility = View.VISIBLE
        }
        // The disabling below sets the default read-only state; getExpenseDetail may later
        // re-enable the amount field.
        mPresenter?.getExpenseDetail(mId, mDataId)

        // Clearing all compound drawables hides the edit icon while the field is locked.
        _binding.reimbursementAmount.isEnabled = false
        _binding.reimbursementAmount.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            null,
            null
        )
        _binding.flightTrip.codeFlight.isEnabled = false
        _binding.flightTrip.ticketFlight.isEnabled = false
        _binding.trainTrip.codeTrain.isEnabled = false
        _binding.hotelTrip.nameHotel.isEnabled = false
        _binding.carTrip.noCar.isEnabled = false

        _binding.cancel.setOnClickListener { finish() }
        _binding.save.setOnClickListener {
            // The empty check and the parse check show the same toast, so blank input and
            // unparsable input such as "abc" are rejected the same way.
            if (_binding.reimbursementAmount.text.toString().isEmpty()) {
                ToastUtil.showLong("请填写报销金额")
                return@setOnClickListener
            }
            val reimbursementExpense = _binding.reimbursementAmount.text.toString().toDoubleOrNull()
                ?: run {
                    ToastUtil.showLong("请填写报销金额")
                    return@setOnClickListener
                }
            // Strips the "¥" prefix that getExpenseDetail adds. For example "¥120.50" becomes
            // 120.5, so an entry of 130 is rejected while 120.5 itself is accepted, because
            // equality passes.
            val expenseAmount =
                _binding.expenseAmount.text.toString().replace("¥", "").toDouble()
            if (reimbursementExpense < 0.00 || reimbursementExpense > expenseAmount) {
                ToastUtil.showLong("报销金额须小于消费金额")
                return@setOnClickListener
            }

            // Returns the raw field text rather than the parsed Double, under
            // "reimbursement_expense" with RESULT_OK.
            val intent = Intent()
            intent.putExtra("reimbursement_expense", _binding.reimbursementAmount.text.toString())
            setResult(RESULT_OK, intent)
            finish()

        }
    }

    @SuppressLint("SetTextI18n")
    override fun getExpenseDetail(detail: ExpenseDetailResponse?) {
        if (mId.isNotEmpty()) {
            _binding.supplementLayout.reimbursementPerson2.text = detail?.bill_person_name
            _binding.supplementLayout.costType2.text = detail?.fee_type_name
            _binding.supplementLayout.costDesc2.text = detail?.expense_des
            // record_type "1" and "2" map to the two labels; any other value, including null,
            // shows an empty label.
            _binding.supplementLayout.supplementType.text =
                if (detail?.record_type == "1") {
                    "差旅消费补录"
                } else if (detail?.record_type == "2") {
                    "日常消费补录"
                } else {
                    ""
                }

            _binding.supplementLayout.passenger.text = detail?.use_person_name
            _binding.supplementLayout.applyNo.text = detail?.apply_no
            // The apply row is shown only when apply_no is non-null and non-empty.
            _binding.supplementLayout.applyGroup.visibility =
                if (detail?.apply_no?.isNotEmpty() == true) View.VISIBLE else View.GONE
            _binding.supplementLayout.project.text = detail?.project_name
            _binding.supplementLayout.cost.text = detail?.cost_center_name
        } else {
            _binding.expenseLayout.reimbursementPerson.text = detail?.bill_person_name
            _binding.expenseLayout.costType.text = detail?.fee_type_name
            _binding.expenseLayout.costDesc.text = detail?.expense_des
        }

        // Exactly one trip sub-layout is made visible. Codes that don't match, and a null detail,
        // fall through to the other layout. Flight, hotel and train show a start-to-end date
        // range, while car, insurance and other show only start_time.
        when (detail?.fee_type_code) {
            "FT0001" -> {
                _binding.flightTrip.layoutFlightLayout.visibility = View.VISIBLE
                _binding.flightTrip.dateFlight.text = detail?.start_time + "至" + detail?.end_time
                _binding.flightTrip.codeFlight.setText(detail?.product_no)
                _binding.flightTrip.classFlight.text = detail?.product_type_name
                _binding.flightTrip.ticketFlight.setText(detail?.ticket_no)
                _binding.flightTrip.dptFlight.text = detail?.start_city_name
                _binding.flightTrip.arrFlight.text = detail?.end_city_name


            }
            "FT0003" -> {
                _binding.hotelTrip.hotelTrip.visibility = View.VISIBLE
                _binding.hotelTrip.dateHotel.text = detail?.start_time + "至" + detail?.end_time
                _binding.hotelTrip.cityHotel.text = detail?.start_city_name
                _binding.hotelTrip.nameHotel.setText(detail?.supplier_name)
                _binding.hotelTrip.classHotel.setText(detail?.train_type_name)
                _binding.hotelTrip.roomHotel.text = detail?.product_type_name
            }
            "FT0005" -> {
                _binding.trainTrip.trainTrip.visibility = View.VISIBLE
                _binding.trainTrip.dateTrain.text = detail?.start_time + "至" + detail?.end_time
                _binding.trainTrip.typeTrain.text = detail?.train_type
                _binding.trainTrip.classTrain.text = detail?.product_type_name
                _binding.trainTrip.codeTrain.setText(detail?.product_no)
                _binding.trainTrip.dptTrain.text = detail?.start_city_name
                _binding.trainTrip.arrTrain.text = detail?.end_city_name
            }
            "FT0006" -> {
                _binding.carTrip.carTrip.visibility = View.VISIBLE
                _binding.carTrip.dateCar.text = detail?.start_time
                _binding.carTrip.typeCar.text = detail?.product_type_name
                _binding.carTrip.noCar.setText(detail?.product_no)
                _binding.carTrip.dptCar.text = detail?.start_city_name
                _binding.carTrip.arrCar.text = detail?.end_city_name
            }
            "FT0010" -> {
                _binding.insuranceTrip.insuranceTrip.visibility = View.VISIBLE
                _binding.insuranceTrip.dateInsurance.text = detail?.start_time
                _binding.insuranceTrip.typeInsurance.text = detail?.product_type_name
            }
            else -> {
                _binding.otherTrip.otherTrip.visibility = View.VISIBLE
                _binding.otherTrip.dateOther.text = detail?.start_time
            }
        }
        // This group is tied to the flight code alone, independently of the when above.
        _binding.flightGroup.visibility =
            if (detail?.fee_type_code == "FT0001") View.VISIBLE else View.GONE

        // Each money value is prefixed with "¥" and defaults to "0.00". The save handler depends
        // on this exact prefix when it reads expenseAmount back.
        _binding.expenseAmount.text = "¥" + (detail?.sale_price ?: "0.00")
        _binding.ticketAmount.text = "¥" + (detail?.face_price ?: "0.00")
        _binding.fuelTax.text = "¥" + (detail?.fuel_price ?: "0.00")
        _binding.fundAmount.text = "¥" + (detail?.airport_price ?: "0.00")
        // The rebate is scaled by 10 for the 折 suffix, so "0.85" is shown as 8.5折.
        _binding.discount.text = "${(detail?.rebate?.toDouble() ?: 0.00) * 10}折"
        _binding.service.text = "¥" + (detail?.service_price ?: "0.00")
        // Written without "¥" so that save can parse the field directly.
        _binding.reimbursementAmount.text = detail?.bill_price ?: "0.00"

        // The invoice section depends only on invoice_type_name being non-null.
        _binding.invoiceGroup.visibility =
            if (detail?.invoice_type_name != null) View.VISIBLE else View.GONE
        // The listener captures this detail, so the preview opens the file_path from the latest
        // callback.
        _binding.invoiceView.setOnClickListener {
            val fragment = InvoiceImagePreviewFragment.newInstance(null, detail?.file_path)
            fragment.show(supportFragmentManager, "")
        }
        //发票信息
        _binding.invoiceType.text = detail?.invoice_type_name
        _binding.invoiceNo.text = detail?.invoice_no
        _binding.invoiceCode.text = detail?.open_code
        _binding.invoiceAmount.text = "¥" + (detail?.invoice_total_price ?: "0.00")
        _binding.taxAmount.text = "¥" + (detail?.invoice_tax ?: "0.00")
        _binding.noTaxAmount.text = "¥" + (detail?.invoice_no_tax_price ?: "0.00")

        // Editing is unlocked only when both conditions hold. It re-enables the field, shows the
        // edit icon and reveals the cancel/save bar. Otherwise the field keeps the read-only state
        // set in initView.
        if (mType == "reimbursement_create" && detail?.pay_type == "1") {
            _binding.reimbursementAmount.isEnabled = true
            _binding.reimbursementAmount.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(mContext!!, R.mipmap.edit_phone_img),
                null
            )
            _binding.bottomGroup.visibility = View.VISIBLE
        }
        // Attachments are shown only in supplement mode and only for the first list entry, and
        // only if that entry's file_path is non-empty.
        if (mId.isNotEmpty() && detail != null && !detail.record_file_bean_list.isNullOrEmpty()) {
            if (!detail.record_file_bean_list!![0].file_path.isNullOrEmpty()) {
                _binding.attachmentGroup.visibility = View.VISIBLE
                ImageUtil.displayImage(
                    _binding.attachment,
                    detail.record_file_bean_list!![0].file_path
                )
                // Tapping the thumbnail opens the same first-entry path in the invoice preview
                // dialog.
                _binding.attachment.setOnClickListener {
                    val fragment = InvoiceImagePreviewFragment.newInstance(
                        null,
                        detail.record_file_bean_list!![0].file_path
                    )
                    fragment.show(supportFragmentManager, "")
                }
            }
        }
    }

}
