package com.dalmeren.businesstravel.activity.supplement

import android.app.AlertDialog
import android.graphics.Bitmap
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.CostCenterActivity
import com.dalmeren.businesstravel.activity.common.ProjectListNewActivity
import com.dalmeren.businesstravel.activity.hotel.selectcity.HotelSelectCityActivity
import com.dalmeren.businesstravel.activity.invoice.MyInvoiceActivity
import com.dalmeren.businesstravel.activity.newcar.UserCarSelectCityActivity
import com.dalmeren.businesstravel.activity.plane.PlaneCityPickActivity
import com.dalmeren.businesstravel.activity.reimbursement.SupplementPresenter
import com.dalmeren.businesstravel.activity.train.TrainCityPickActivity
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.reimbursement.ExpenseDetailResponse
import com.dalmeren.businesstravel.bean.supplement.CreateSupplementParameter
import com.dalmeren.businesstravel.databinding.ActivityCreateSupplementBinding
import com.dalmeren.businesstravel.fragment.invoice.InvoiceImagePreviewFragment
import com.dalmeren.businesstravel.fragment.invoice.InvoicePhotoSelectFragment
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.ImageUtil
import com.dalmeren.businesstravel.utils.QuickClickUtils
import com.dalmeren.businesstravel.utils.ToastUtil

/**
 * This screen creates a supplement record, or edits one when an ExpenseDetailResponse is passed
 * in. All input is gathered into mParameter.
 */
class CreateSupplementActivity : BaseMvpActivity<CreateSupplementContract.View, SupplementPresenter>(), CreateSupplementContract.View {

    private lateinit var _binding: ActivityCreateSupplementBinding
    var mPresenter: SupplementPresenter? = null
    private var mParameter = CreateSupplementParameter()
    private var imageId: String? = ""
    private var filePath: String? = ""
    private var imageUri: Uri? = null
    private var selectBitmap: Bitmap? = null
    private var photoPath: String = ""

    companion object {
        /**
         * Every date picker shares CHOOSE_DATE_REQ. The flight, train, hotel and car city pickers
         * share DPT_CITY_REQ and ARR_CITY_REQ. So the request code alone does not tell which trip
         * section launched a picker; only the fee type selected at that moment does.
         */
        const val PERSON_REQ = 100
        const val passenger_REQ = 101
        const val PROJECT_REQ = 102
        const val cost_center_REQ = 103
        const val INVOICE_REQ = 104
        const val CHOOSE_DATE_REQ = 105
        const val DPT_CITY_REQ = 106
        const val ARR_CITY_REQ = 107
        const val ALBUM_REQ = 108
        const val TAKE_PHOTO_REQ = 109
        const val APPLY_REQ = 110
    }

    override fun getContentViews(): View {
        // _binding is lateinit, so any access to it before this call throws
        // UninitializedPropertyAccessException.
        _binding = ActivityCreateSupplementBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        _binding.backIv.setOnClickListener {
            finish()
        }
        // The presenter is created and attached before any listener can fire. The listeners still
        // call it through ?. so they never throw on a null presenter.
        mPresenter = SupplementPresenter()
        mPresenter!!.attachView(this)

        // A new record starts with the "国内机票" fee type. In edit mode, this default is overwritten
        // from the response.
        mParameter.fee_type_code = "FT0001"
        mParameter.fee_type_name = "国内机票"
        _binding.costType.setOnClickListener {
            mPresenter?.getFeeType()
        }

        mParameter.record_type = "1"
        _binding.reimbursementPerson.setOnClickListener {
            val personIntent = Intent(mContext, SupplementPersonActivity::class.java)
            startActivityForResult(personIntent, PERSON_REQ)
        }
        _binding.passenger.setOnClickListener {
            val personIntent = Intent(mContext, SupplementPersonActivity::class.java)
            startActivityForResult(personIntent, passenger_REQ)
        }
        _binding.applyNo.setOnClickListener {
            // The apply-number list depends on both the reimbursement person and the traveller, so
            // both ids must be chosen before it opens.
            if (mParameter.bill_person_id.isNullOrEmpty() || mParameter.use_person_id.isNullOrEmpty()) {
                ToastUtil.showLong("请选择报销人和出行人")
                return@setOnClickListener
            }
            val applyIntent = Intent(mContext, SupplementApplyActivity::class.java)
            applyIntent.putExtra("bill_person_id", mParameter.bill_person_id)
            applyIntent.putExtra("use_person_id", mParameter.use_person_id)
            startActivityForResult(applyIntent, APPLY_REQ)
        }
        _binding.project.setOnClickListener {
            if (mParameter.use_person_id?.isEmpty() == true || mParameter.use_person_name?.isEmpty() == true) {
                ToastUtil.showLong("请选择出行人")
                return@setOnClickListener
            }
            val projectIntent = Intent(mContext, ProjectListNewActivity::class.java)
            // The project list is filtered by the traveller, whose id is passed as a one-element
            // list under "hotel_go_project".
            val list = arrayListOf<String?>()
            list.add(mParameter.use_person_id)
            projectIntent.putExtra("hotel_go_project", list)
            startActivityForResult(projectIntent, PROJECT_REQ)
        }
        _binding.costCenter.setOnClickListener {
            val costCenterIntent = Intent(this, CostCenterActivity::class.java)
            startActivityForResult(costCenterIntent, cost_center_REQ)
        }
        _binding.invoice.setOnClickListener {
            val invoiceIntent = Intent(mContext, MyInvoiceActivity::class.java)
            invoiceIntent.putExtra("select_invoice", "select_invoice")
            startActivityForResult(invoiceIntent, INVOICE_REQ)
        }
        _binding.layoutFlightLayout.dateFlightText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null,
            ContextCompat.getDrawable(mContext, R.mipmap.star), null)
        _binding.layoutFlightLayout.dateFlight.hint = getString(R.string.please_select_date)
        _binding.layoutFlightLayout.dateFlight.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null,
            ContextCompat.getDrawable(mContext, R.mipmap.right_arr_grey9), null)
        _binding.layoutFlightLayout.dateFlight.setOnClickListener {
            val chooseDateIntent = Intent(mContext, SupplementChooseDateActivity::class.java)
            // Every date picker opens with today as start and tomorrow as end. It allows choices
            // back to 90 days before today.
            chooseDateIntent.putExtra("start", DateUtils.getDayDate())
            chooseDateIntent.putExtra("end", DateUtils.getDayAfter(DateUtils.getDayDate()))
            chooseDateIntent.putExtra("min", DateUtils.getDayBeforeN(DateUtils.getDayDate(), 90))
            startActivityForResult(chooseDateIntent, CHOOSE_DATE_REQ)

        }
        _binding.layoutFlightLayout.codeFlight.hint = getString(R.string.please_input_flight_no)
        // 选择舱位
        _binding.layoutFlightLayout.classFlightText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(mContext, R.mipmap.star), null)
        _binding.layoutFlightLayout.classFlight.hint = getString(R.string.please_select_cabin)
        _binding.layoutFlightLayout.classFlight.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(mContext, R.mipmap.right_arr_grey9), null)
        // The array order must match the when below. Index 0, 1 and 2 map to product_type Y, C and
        // F, while product_type_name keeps the displayed text.
        val provinces = arrayOf("经济舱", "公务舱", "头等舱")
        // One adapter is built once and reused by every cabin dialog opened from this field.
        val adapter = ArrayAdapter(mContext, android.R.layout.simple_list_item_1, provinces)
        _binding.layoutFlightLayout.classFlight.setOnClickListener {
            val builder = AlertDialog.Builder(mContext)
            builder.setAdapter(adapter, { dialog, which ->
                _binding.layoutFlightLayout.classFlight.setText(provinces[which])
                mParameter.product_type_name = provinces[which]
                when (which) {
                    0 -> {
                        mParameter.product_type = "Y"
                    }
                    1 -> {
                        mParameter.product_type = "C"
                    }
                    2 -> {
                        mParameter.product_type = "F"
                    }
                    else -> {}
                }
            })
            builder.show()
        }
        _binding.layoutFlightLayout.ticketFlightText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(mContext, R.mipmap.star), null)
        _binding.layoutFlightLayout.ticketFlight.hint = getString(R.string.please_input_ticket_no)
        // 出发地
        _binding.layoutFlightLayout.dptFlightText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(mContext, R.mipmap.star), null)
        _binding.layoutFlightLayout.dptFlight.hint = getString(R.string.please_select_city)
        _binding.layoutFlightLayout.dptFlight.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(mContext, R.mipmap.right_arr_grey9), null)
        _binding.layoutFlightLayout.dptFlight.setOnClickListener {
            val dptCityIntent = Intent(mContext, PlaneCityPickActivity::class.java)
            dptCityIntent.putExtra("title", "选择出发城市")
            startActivityForResult(dptCityIntent, DPT_CITY_REQ)
        }
        // 到达地
        _binding.layoutFlightLayout.arrFlightText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(mContext, R.mipmap.star), null)
        _binding.layoutFlightLayout.arrFlight.hint = getString(R.string.please_select_city)
        _binding.layoutFlightLayout.arrFlight.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(mContext, R.mipmap.right_arr_grey9), null)
        _binding.layoutFlightLayout.arrFlight.setOnClickListener {
            val arrCityIntent = Intent(mContext, PlaneCityPickActivity::class.java)
            arrCityIntent.putExtra("title", "到达城市")
            startActivityForResult(arrCityIntent, ARR_CITY_REQ)
        }
        // 火车
        _binding.trainTrip.dateTrainText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(mContext, R.mipmap.star), null)
        _binding.trainTrip.dateTrain.hint = getString(R.string.please_select_date)
        _binding.trainTrip.dateTrain.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(mContext, R.mipmap.right_arr_grey9), null)
        _binding.trainTrip.dateTrain.setOnClickListener {
            val chooseDateIntent = Intent(mContext, SupplementChooseDateActivity::class.java)
            chooseDateIntent.putExtra("start", DateUtils.getDayDate())
            chooseDateIntent.putExtra("end", DateUtils.getDayAfter(DateUtils.getDayDate()))
            chooseDateIntent.putExtra("min", DateUtils.getDayBeforeN(DateUtils.getDayDate(), 90))
            startActivityForResult(chooseDateIntent, CHOOSE_DATE_REQ)
        }
        // 车次类型
        _binding.trainTrip.typeTrainText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(mContext, R.mipmap.star), null)
        _binding.trainTrip.typeTrain.hint = getString(R.string.please_select_train_type)
        _binding.trainTrip.typeTrain.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(mContext, R.mipmap.right_arr_grey9), null)
        _binding.trainTrip.typeTrain.setOnClickListener {
            mPresenter?.getTrainType()
        }
        // 舱位
        _binding.trainTrip.classTrainText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(mContext, R.mipmap.star), null)
        _binding.trainTrip.classTrain.hint = getString(R.string.please_select_train_class)
        _binding.trainTrip.classTrain.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(mContext, R.mipmap.right_arr_grey9), null)
        // Until a train type has been chosen, tapping the class field only shows a hint.
        _binding.trainTrip.classTrain.setOnClickListener {
            ToastUtil.showShort("请先选择车次类型")
        }
        _binding.trainTrip.codeTrain.hint = getString(R.string.please_input_train_no)
        // 出发地
        _binding.trainTrip.dptTrainText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(mContext, R.mipmap.star), null)
        _binding.trainTrip.dptTrain.hint = getString(R.string.please_select_city)
        _binding.trainTrip.dptTrain.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(mContext, R.mipmap.right_arr_grey9), null)
        _binding.trainTrip.dptTrain.setOnClickListener {
            val dptCityIntent = Intent(mContext, TrainCityPickActivity::class.java)
            dptCityIntent.putExtra("title", "选择出发城市")
            startActivityForResult(dptCityIntent, DPT_CITY_REQ)
        }
        // 到达地
        _binding.trainTrip.arrTrainText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(mContext, R.mipmap.star), null)
        _binding.trainTrip.arrTrain.hint = getString(R.string.please_select_city)
        _binding.trainTrip.arrTrain.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(mContext, R.mipmap.right_arr_grey9), null)
        _binding.trainTrip.arrTrain.setOnClickListener {
            val arrCityIntent = Intent(mContext, TrainCityPickActivity::class.java)
            arrCityIntent.putExtra("title", "到达城市")
            startActivityForResult(arrCityIntent, ARR_CITY_REQ)
        }
        // 酒店
        _binding.hotelTrip.dateHotelText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(mContext, R.mipmap.star), null)
        _binding.hotelTrip.dateHotel.hint = getString(R.string.please_select_date)
        _binding.hotelTrip.dateHotel.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(mContext, R.mipmap.right_arr_grey9), null)
        _binding.hotelTrip.dateHotel.setOnClickListener {
            val chooseDateIntent = Intent(mContext, SupplementChooseDateActivity::class.java)
            chooseDateIntent.putExtra("start", DateUtils.getDayDate())
            chooseDateIntent.putExtra("end", DateUtils.getDayAfter(DateUtils.getDayDate()))
            chooseDateIntent.putExtra("min", DateUtils.getDayBeforeN(DateUtils.getDayDate(), 90))
            startActivityForResult(chooseDateIntent, CHOOSE_DATE_REQ)
        }
        _binding.hotelTrip.cityHotelText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(mContext, R.mipmap.star), null)
        _binding.hotelTrip.cityHotel.hint = getString(R.string.please_select_city)
        _binding.hotelTrip.cityHotel.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(mContext, R.mipmap.right_arr_grey9), null)
        _binding.hotelTrip.cityHotel.setOnClickListener {
            val dptCityIntent = Intent(mContext, HotelSelectCityActivity::class.java)
            startActivityForResult(dptCityIntent, DPT_CITY_REQ)
        }
        _binding.hotelTrip.nameHotel.hint = getString(R.string.please_input_hotel_name)//hotel_name
        _binding.hotelTrip.classHotel.hint = getString(R.string.please_input_hotel_class)//hotel_class
        _binding.hotelTrip.roomHotelText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(mContext, R.mipmap.star), null)
        _binding.hotelTrip.roomHotel.hint = getString(R.string.please_select_hotel_room)
        _binding.hotelTrip.roomHotel.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(mContext, R.mipmap.right_arr_grey9), null)
        // The array order must match the when below. Index 0, 1 and 2 map to product_type A, B and
        // C. The same letter C is also used for a flight cabin, so product_type only has meaning
        // together with the fee type.
        val hotel_room = arrayOf("标准间", "豪华间", "大床房")
        val hotel_adapter = ArrayAdapter(mContext, android.R.layout.simple_list_item_1, hotel_room)
        _binding.hotelTrip.roomHotel.setOnClickListener {
            val builder = AlertDialog.Builder(mContext)
            builder.setAdapter(hotel_adapter, { dialog, which ->
                _binding.hotelTrip.roomHotel.setText(hotel_room[which])
                mParameter.product_type_name = hotel_room[which]
                when (which) {
                    0 -> {
                        mParameter.product_type = "A"
                    }
                    1 -> {
                        mParameter.product_type = "B"
                    }
                    2 -> {
                        mParameter.product_type = "C"
                    }
                    else -> {}
                }
            })
            builder.show()
        }
        // 用车
        _binding.carTrip.dateCarText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(mContext, R.mipmap.star), null)
        _binding.carTrip.dateCar.hint = getString(R.string.please_select_date)
        _binding.carTrip.dateCar.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(mContext, R.mipmap.right_arr_grey9), null)
        _binding.carTrip.dateCar.setOnClickListener {
            val chooseDateIntent = Intent(mContext, SupplementChooseDateActivity::class.java)
            chooseDateIntent.putExtra("start", DateUtils.getDayDate())
            chooseDateIntent.putExtra("end", DateUtils.getDayAfter(DateUtils.getDayDate()))
            chooseDateIntent.putExtra("min", DateUtils.getDayBeforeN(DateUtils.getDayDate(), 90))
            startActivityForResult(chooseDateIntent, CHOOSE_DATE_REQ)
        }
        _binding.carTrip.noCar.hint = getString(R.string.please_input_car_no)
        _binding.carTrip.dptCar.hint = getString(R.string.please_select_city)
        _binding.carTrip.dptCar.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(mContext, R.mipmap.right_arr_grey9), null)
        // The car departure and arrival fields get no required star, unlike the city fields in the
        // other sections.
        _binding.carTrip.dptCar.setOnClickListener {
            val dptCityIntent = Intent(mContext, UserCarSelectCityActivity::class.java)
            startActivityForResult(dptCityIntent, DPT_CITY_REQ)
        }
        _binding.carTrip.arrCar.hint = getString(R.string.please_select_city)
        _binding.carTrip.arrCar.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(mContext, R.mipmap.right_arr_grey9), null)
        _binding.carTrip.arrCar.setOnClickListener {
            val arrCityIntent = Intent(mContext, UserCarSelectCityActivity::class.java)
            startActivityForResult(arrCityIntent, ARR_CITY_REQ)
        }
        // 保险
        _binding.insuranceTrip.dateInsuranceText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(mContext, R.mipmap.star), null)
        _binding.insuranceTrip.dateInsurance.hint = getString(R.string.please_select_date)
        _binding.insuranceTrip.dateInsurance.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(mContext, R.mipmap.right_arr_grey9), null)
        _binding.insuranceTrip.dateInsurance.setOnClickListener {
            val chooseDateIntent = Intent(mContext, SupplementChooseDateActivity::class.java)
            chooseDateIntent.putExtra("start", DateUtils.getDayDate())
            chooseDateIntent.putExtra("end", DateUtils.getDayAfter(DateUtils.getDayDate()))
            chooseDateIntent.putExtra("min", DateUtils.getDayBeforeN(DateUtils.getDayDate(), 90))
            startActivityForResult(chooseDateIntent, CHOOSE_DATE_REQ)
        }
        // 其他
        _binding.otherTrip.dateOtherText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(mContext, R.mipmap.star), null)
        _binding.otherTrip.dateOther.hint = getString(R.string.please_select_date)
        _binding.otherTrip.dateOther.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(mContext, R.mipmap.right_arr_grey9), null)
        _binding.otherTrip.dateOther.setOnClickListener {
            val chooseDateIntent = Intent(mContext, SupplementChooseDateActivity::class.java)
            chooseDateIntent.putExtra("start", DateUtils.getDayDate())
            chooseDateIntent.putExtra("end", DateUtils.getDayAfter(DateUtils.getDayDate()))
            chooseDateIntent.putExtra("min", DateUtils.getDayBeforeN(DateUtils.getDayDate(), 90))
            startActivityForResult(chooseDateIntent, CHOOSE_DATE_REQ)
        }
        _binding.uploadAttachment.setOnClickListener {
            // The first callback picks an image from the shared gallery, and the second opens the
            // camera.
            val dialog = InvoicePhotoSelectFragment.newInstance({
                //相册
                val intentAlbum = Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                startActivityForResult(intentAlbum, ALBUM_REQ)
            }) {
                // 相机
               takeCamera()
            }
            dialog.show(supportFragmentManager, "")
        }
        _binding.attachment.setOnClickListener {
            val dialog = InvoiceImagePreviewFragment.newInstance(
                selectBitmap,
                null,
                {
                    // Deleting from the preview reaches the server only when an upload id exists.
                    // A bitmap with no id is not sent to deleteFile.
                    if (!imageId.isNullOrEmpty()) {
                        mPresenter?.deleteFile(imageId ?: "", filePath ?: "")
                    }
                }
            )
            dialog.show(supportFragmentManager, "")
        }
        _binding.cancel.setOnClickListener {
            // A file uploaded in this session is removed only when both its id and path are known.
            // The call passes false as the third argument, unlike the preview's delete, which uses
            // the default.
            if (!imageId.isNullOrEmpty() && !filePath.isNullOrEmpty()) {
                mPresenter?.deleteFile(imageId ?: "", filePath ?: "", false)
            }
            finish()
        }
        _binding.confirm.setOnClickListener {
            // Rapid repeated taps are dropped, so one tap leads to at most one checkStandard run.
            if (!QuickClickUtils.isFastClick()) {
                checkStandard()
            }
        }
        // 编辑：回填已有的补录信息
        if (intent.hasExtra("supplement_id")) {
            _binding.titleTv.text = getString(R.string.supplement_edit)
            val expenseDetailResponse = intent.getSerializableExtra("supplement_id") as ExpenseDetailResponse?
            mParameter.id = expenseDetailResponse?.id
            mParameter.bill_person_id = expenseDetailResponse?.bill_person_id
            mParameter.bill_person_name = expenseDetailResponse?.bill_person_name
            _binding.reimbursementPerson.setText(mParameter.bill_person_name)
            mParameter.use_person_id = expenseDetailResponse?.use_person_id
            mParameter.use_person_name = expenseDetailResponse?.use_person_name
            _binding.passenger.setText(mParameter.use_person_name)
            _binding.applyNo.setText(expenseDetailResponse?.apply_no)
            mParameter.project_id = expenseDetailResponse?.project_id
            mParameter.project_name = expenseDetailResponse?.project_name
            _binding.project.setText(mParameter.project_name)
            mParameter.cost_center_id = expenseDetailResponse?.cost_center_id
            mParameter.cost_center_name = expenseDetailResponse?.cost_center_name
            _binding.costCenter.setText(mParameter.cost_center_name)
            _binding.costDesc.setText(expenseDetailResponse?.expense_des)
            mParameter.fee_type_code = expenseDetailResponse?.fee_type_code
            mParameter.fee_type_name = expenseDetailResponse?.fee_type_name
            _binding.costType.setText(expenseDetailResponse?.fee_type_name)
            mParameter.start_time = expenseDetailResponse?.start_time
            mParameter.end_time = expenseDetailResponse?.end_time
            mParameter.start_city_id = expenseDetailResponse?.start_city_id
            mParameter.start_city_name = expenseDetailResponse?.start_city_name
            mParameter.end_city_id = expenseDetailResponse?.end_city_id
            mParameter.end_city_name = expenseDetailResponse?.end_city_name
            mParameter.product_type = expenseDetailResponse?.product_type
            mParameter.product_type_name = expenseDetailResponse?.product_type_name
            // The visible trip section follows the fee type name just written to costType. Any
            // name not listed here, including an empty one, falls through to the "other" section.
            when (_binding.costType.text) {
                "国内机票" -> {
                    _binding.layoutFlightLayout.layoutFlightLayout.visibility = View.VISIBLE
                    _binding.hotelTrip.hotelTrip.visibility = View.GONE
                    _binding.trainTrip.trainTrip.visibility = View.GONE
                    _binding.carTrip.carTrip.visibility = View.GONE
                    _binding.insuranceTrip.insuranceTrip.visibility = View.GONE
                    _binding.otherTrip.otherTrip.visibility = View.GONE
                    // A single-day record shows one date. Otherwise it shows a range: start A and
                    // end B display as "A至B".
                    _binding.layoutFlightLayout.dateFlight.setText(
                        if (mParameter.start_time == mParameter.end_time) mParameter.start_time
                        else "${mParameter.start_time}至${mParameter.end_time}")
                    _binding.layoutFlightLayout.dptFlight.setText(mParameter.start_city_name)
                    _binding.layoutFlightLayout.arrFlight.setText(mParameter.end_city_name)
                    _binding.layoutFlightLayout.codeFlight.setText(expenseDetailResponse?.product_no)
                    _binding.layoutFlightLayout.classFlight.setText(expenseDetailResponse?.product_type_name)
                    _binding.layoutFlightLayout.ticketFlight.setText(expenseDetailResponse?.ticket_no)
                }
                "国内酒店" -> {
                    _binding.layoutFlightLayout.layoutFlightLayout.visibility = View.GONE
                    _binding.hotelTrip.hotelTrip.visibility = View.VISIBLE
                    _binding.trainTrip.trainTrip.visibility = View.GONE
                    _binding.carTrip.carTrip.visibility = View.GONE
                    _binding.insuranceTrip.insuranceTrip.visibility = View.GONE
                    _binding.otherTrip.otherTrip.visibility = View.GONE
                    _binding.hotelTrip.dateHotel.setText(
                        if (mParameter.start_time == mParameter.end_time) mParameter.start_time
                        else "${mParameter.start_time}至${mParameter.end_time}")
                    // A hotel has a single city, read back from start_city_name. Its city picker
                    // accordingly launches with DPT_CITY_REQ.
                    _binding.hotelTrip.cityHotel.setText(mParameter.start_city_name)
                    _binding.hotelTrip.nameHotel.setText(expenseDetailResponse?.supplier_name)
                    _binding.hotelTrip.classHotel.setText(expenseDetailResponse?.train_type)
                    _binding.hotelTrip.roomHotel.setText(mParameter.product_type_name)
                }
                "火车票" -> {
                    _binding.layoutFlightLayout.layoutFlightLayout.visibility = View.GONE
                    _binding.hotelTrip.hotelTrip.visibility = View.GONE
                    _binding.trainTrip.trainTrip.visibility = View.VISIBLE
                    _binding.carTrip.carTrip.visibility = View.GONE
                    _binding.insuranceTrip.insuranceTrip.visibility = View.GONE
                    _binding.otherTrip.otherTrip.visibility = View.GONE
                    _binding.trainTrip.dateTrain.setText(
                        if (mParameter.start_time == mParameter.end_time) mParameter.start_time
                        else "${mParameter.start_time}至${mParameter.end_time}")
                    _binding.trainTrip.dptTrain.setText(mParameter.start_city_name)
                    _binding.trainTrip.arrTrain.setText(mParameter.end_city_name)
                    // train_type is copied into the parameter only for a train record. Other fee
                    // types leave it unset.
                    mParameter.train_type = expenseDetailResponse?.train_type
                    _binding.trainTrip.typeTrain.setText(mParameter.train_type)
                    _binding.trainTrip.classTrain.setText(mParameter.product_type_name)
                    _binding.trainTrip.codeTrain.setText(expenseDetailResponse?.product_no)
                }
                "市内交通" -> {
                    _binding.layoutFlightLayout.layoutFlightLayout.visibility = View.GONE
                    _binding.hotelTrip.hotelTrip.visibility = View.GONE
                    _binding.trainTrip.trainTrip.visibility = View.GONE
                    _binding.carTrip.carTrip.visibility = View.VISIBLE
                    _binding.insuranceTrip.insuranceTrip.visibility = View.GONE
                    _binding.otherTrip.otherTrip.visibility = View.GONE
                    _binding.carTrip.dateCar.setText(
                        if (mParameter.start_time == mParameter.end_time) mParameter.start_time
                        else "${mParameter.start_time}至${mParameter.end_time}")
                    _binding.carTrip.dptCar.setText(mParameter.start_city_name)
                    _binding.carTrip.arrCar.setText(mParameter.end_city_name)
                    _binding.carTrip.noCar.setText(expenseDetailResponse?.product_no)
                }
                "保险" -> {
                    _binding.layoutFlightLayout.layoutFlightLayout.visibility = View.GONE
                    _binding.hotelTrip.hotelTrip.visibility = View.GONE
                    _binding.trainTrip.trainTrip.visibility = View.GONE
                    _binding.carTrip.carTrip.visibility = View.GONE
                    _binding.insuranceTrip.insuranceTrip.visibility = View.VISIBLE
                    _binding.otherTrip.otherTrip.visibility = View.GONE
                    _binding.insuranceTrip.dateInsurance.setText(
                        if (mParameter.start_time == mParameter.end_time) mParameter.start_time
                        else "${mParameter.start_time}至${mParameter.end_time}")
                }
                else -> {
                    _binding.layoutFlightLayout.layoutFlightLayout.visibility = View.GONE
                    _binding.hotelTrip.hotelTrip.visibility = View.GONE
                    _binding.trainTrip.trainTrip.visibility = View.GONE
                    _binding.carTrip.carTrip.visibility = View.GONE
                    _binding.insuranceTrip.insuranceTrip.visibility = View.GONE
                    _binding.otherTrip.otherTrip.visibility = View.VISIBLE
                    _binding.otherTrip.dateOther.setText(
                        if (mParameter.start_time == mParameter.end_time) mParameter.start_time
                        else "${mParameter.start_time}至${mParameter.end_time}")
                }
            }
            // The flight-only group is shown and the service fee is starred as required only when
            // the fee type is "国内机票".
            _binding.flightGroup.visibility =
                if (_binding.costType.text == "国内机票") View.VISIBLE else View.GONE
            _binding.serviceText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                if (_binding.costType.text == "国内机票") ContextCompat.getDrawable(mContext, R.mipmap.star) else null,
                null)
            mParameter.invoice_id = expenseDetailResponse?.invoice_id
            _binding.invoiceType.setText(expenseDetailResponse?.invoice_type_name)
            _binding.invoiceNo.setText(expenseDetailResponse?.invoice_no)
            _binding.invoiceCode.setText(expenseDetailResponse?.open_code)
            // Missing invoice amounts show as "¥0.00" instead of "¥null".
            _binding.invoiceAmount.setText("¥${expenseDetailResponse?.invoice_total_price ?: "0.00"}")
            _binding.taxAmount.setText("¥${expenseDetailResponse?.invoice_tax ?: "0.00"}")
            _binding.noTaxAmount.setText("¥${expenseDetailResponse?.invoice_no_tax_price ?: "0.00"}")
            _binding.expenseAmount.setText(expenseDetailResponse?.sale_price)
            _binding.service.setText(expenseDetailResponse?.service_price)
            _binding.reimbursementAmount.setText(expenseDetailResponse?.bill_price)
            _binding.ticketAmount.setText(expenseDetailResponse?.face_price)
            _binding.fuelTax.setText(expenseDetailResponse?.fuel_price)
            _binding.fundAmount.setText(expenseDetailResponse?.airport_price)
            // Rebate is displayed multiplied by ten, e.g. a rebate of 0.8 shows as "8.0". A
            // missing rebate shows as "0.0".
            _binding.discount.setText(((expenseDetailResponse?.rebate?.toDouble() ?: 0.0) * 10).toString())
            if (expenseDetailResponse != null) {
                val recordFileBeanList = expenseDetailResponse.record_file_bean_list
                // The attachment is shown only when the first record has a path. Only that first
                // image is displayed in the thumbnail.
                if (recordFileBeanList != null && recordFileBeanList.isNotEmpty()
                    && !recordFileBeanList[0].file_path.isNullOrEmpty()) {
                    val fileIdList = arrayListOf<String>()
                    for (fileInfo in recordFileBeanList) {
                        fileIdList.add(fileInfo.id ?: "")
                    }
                    // All attachment ids are kept, not just the first, so saving without touching
                    // the attachment keeps every existing file. A null id is stored as an empty
                    // string.
                    mParameter.file_id_list = fileIdList
                    ImageUtil.displayImage(_binding.attachment, recordFileBeanList[0].file_path)
                    _binding.attachment.visibility = View.VISIBLE
                    // Visibility was set to VISIBLE on the line above, so the delete button always
                    // becomes visible here.
                    if (_binding.attachment.visibility == View.VISIBLE) {
                        _binding.delete.visibility = View.VISIBLE
                    } else {
                        _binding.delete.visibility = View.GONE
                    }
                    // 有本地新选图片时预览本地图片，否则预览已上传的附件
                    _binding.attachment.setOnClickListener {
                        val dialog: InvoiceImagePreviewFragment
                        if (selectBitmap != null) {
                            dialog = InvoiceImagePreviewFragment.newInstance(
                                selectBitmap,
                                null,
                                {
                                    if (!imageId.isNullOrEmpty()) {
                                        mPresenter?.deleteFile(imageId ?: "", filePath ?: "")
                                    }
                                }
                            )
                            dialog.show(supportFragmentManager, "")
                        } else {
                            val list = arrayListOf<String>()
                            recordFileBeanList.forEach { fileInfo ->
                                list.add(fileInfo.file_path ?: "")
                            }
                            dialog =
                                InvoiceImagePreviewFragment.newInstance(null, null, null, list)
                            dialog.show(supportFragmentManager, "")
                        }
                    }
                }
            }
        }
        // This only detaches the files from the record being edited and brings back the upload
        // button. No delete request is sent for them.
        _binding.delete.setOnClickListener {
            _binding.attachment.visibility = View.GONE
            _binding.delete.visibility = View.GONE
            mParameter.file_id_list = arrayListOf()
            _binding.uploadAttachment.visibility = View.VISIBLE
        }

    }


}
