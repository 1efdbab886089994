/*
 * Collects one supplementary expense record and submits it through SupplementPresenter, either as
 * a new record or prefilled for editing. initView wires each field to a picker screen or dialog.
 * onActivityResult and the presenter callbacks write each pick into both the widgets and the
 * shared mParameter object. The chosen fee type decides which trip section is shown and which
 * fields are required. Submitting takes two steps: checkStandard validates the form and asks the
 * presenter for a travel-standard check, and only the reply to that check (after a reason is
 * chosen, if the standard is exceeded) leads createSupplement to send mParameter. An attachment is
 * compressed and uploaded as soon as it is picked, and the presenter's deleteFile is called for it
 * when the user cancels or presses back.
 */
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
import android.app.Activity
import android.graphics.BitmapFactory
import android.util.Log
import com.dalmeren.businesstravel.bean.invoice.InvoiceListInfo
import com.dalmeren.businesstravel.bean.supplement.SupplementPerson
import com.dalmeren.businesstravel.utils.extractChinese
import com.dalmeren.businesstravel.utils.extractEnglish
import com.dalmeren.businesstravel.utils.extractNumber
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.FileNotFoundException
import java.io.IOException
import top.zibin.luban.Luban
import android.os.Build
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import com.dalmeren.businesstravel.bean.invoice.UpLoadFileResponse
import com.dalmeren.businesstravel.bean.supplement.FeeTypeResponse
import com.dalmeren.businesstravel.bean.supplement.TrainCabinResponse
import java.io.File
import java.math.BigDecimal
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.adapter.supplement.StandardReasonAdapter
import com.dalmeren.businesstravel.bean.supplement.StandardReasonResponse
import com.dalmeren.businesstravel.bean.supplement.StandardResponse
import com.dalmeren.businesstravel.manager.UserManager
import org.greenrobot.eventbus.EventBus

/**
 * Acts as the View of CreateSupplementContract. It creates and attaches its own
 * SupplementPresenter in initView and keeps it in mPresenter, and every presenter request in this
 * class goes through that field.
 */
class CreateSupplementActivity : BaseMvpActivity<CreateSupplementContract.View, SupplementPresenter>(), CreateSupplementContract.View {

    /**
     * Assigned only in getContentViews, so that method has to run before initView or any other
     * code here reads a view.
     */
    private lateinit var _binding: ActivityCreateSupplementBinding
    /**
     * Created and attached in initView. Every later call uses ?., so a call made while it is still
     * null is dropped without error.
     */
    var mPresenter: SupplementPresenter? = null
    /**
     * The single request body that every picker, dialog and presenter callback writes into.
     * createSupplement copies the remaining free-text fields in just before handing it to the
     * presenter. In edit mode it is filled from the passed ExpenseDetailResponse, including its
     * id.
     */
    private var mParameter = CreateSupplementParameter()
    /**
     * Id returned by the last upload in this session. showImagePath sets it and deleteSucceed
     * resets it to empty. A non-empty value is what makes cancel, back and the preview's delete
     * action call deleteFile.
     */
    private var imageId: String? = ""
    /**
     * Path returned with that upload. Cancel and back also require it to be non-empty before
     * deleting, while the preview's delete action checks only imageId and passes an empty path if
     * this one is null.
     */
    private var filePath: String? = ""
    /**
     * Output location handed to the camera in takeCamera and read back when result 109 arrives.
     * Because it is lateinit, result 109 relies on takeCamera having run earlier in this same
     * activity instance.
     */
    private lateinit var imageUri: Uri
    /**
     * The locally decoded picture, kept so the preview dialog can show it without reading the file
     * again. deleteSucceed sets it back to null, and the edit-mode preview uses a null value to
     * switch to showing the stored remote files.
     */
    private var selectBitmap: Bitmap? = null
    /**
     * Absolute path of the camera output file. takeCamera sets it and result 109 compresses and
     * uploads that file.
     */
    private var photoPath: String = ""

    /**
     * Request codes passed to startActivityForResult. onActivityResult matches on the literals 100
     * to 110, which equal these values, and takeCamera starts the camera with the literal 109.
     * Renumbering a constant here therefore also needs the matching literal changed.
     */
    companion object {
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

    /**
     * Inflates the binding and stores it before returning the root view. Every other method
     * reaches its views through _binding.
     */
    override fun getContentViews(): View {
        _binding = ActivityCreateSupplementBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Registers every click handler, sets hints and marker icons, seeds the default fee type, and
     * in edit mode prefills the whole form. The handlers only open pickers or ask the presenter
     * for data; the answers arrive later in onActivityResult or in the presenter callbacks.
     */
    override fun initView() {
        _binding.backIv.setOnClickListener {
            finish()
        }
        // attachView has to run before any presenter request so that its replies, such as
        // getFeeType or showImagePath, reach this activity.
        mPresenter = SupplementPresenter()
        mPresenter!!.attachView(this)

        // Default fee type before the user picks one. Code and name are set as a pair, the same
        // way getFeeType later replaces them. checkStandard and createSupplement branch on
        // mParameter.fee_type_name, while the city results in onActivityResult branch on the
        // costType text, so the two have to agree.
        mParameter.fee_type_code = "FT0001"
        mParameter.fee_type_name = "国内机票"
        // The fee-type list is fetched on each tap. The presenter answers through the getFeeType
        // callback, which shows the choice dialog and then calls showTripExpenseInfo.
        _binding.costType.setOnClickListener {
            mPresenter?.getFeeType()
        }

        // record_type is set only here in this class and goes out unchanged with every create or
        // edit request.
        mParameter.record_type = "1"
        // Both person fields open the same picker and are told apart only by request code.
        // PERSON_REQ fills the reimbursement person (bill_person_*, including the department) and
        // passenger_REQ fills the traveller (use_person_*).
        _binding.reimbursementPerson.setOnClickListener {
            val personIntent = Intent(mContext, SupplementPersonActivity::class.java)
            startActivityForResult(personIntent, PERSON_REQ)
        }
        _binding.passenger.setOnClickListener {
            val personIntent = Intent(mContext, SupplementPersonActivity::class.java)
            startActivityForResult(personIntent, passenger_REQ)
        }
        // The application picker is given both person ids as extras, so it opens only once both
        // are set; otherwise a toast asks for both. Its number comes back as result 110 under the
        // "no" extra.
        _binding.applyNo.setOnClickListener {
            if (mParameter.bill_person_id.isNullOrEmpty() || mParameter.use_person_id.isNullOrEmpty()) {
                ToastUtil.showLong("请选择报销人和出行人")
                return@setOnClickListener
            }
            val applyIntent = Intent(mContext, SupplementApplyActivity::class.java)
            applyIntent.putExtra("bill_person_id", mParameter.bill_person_id)
            applyIntent.putExtra("use_person_id", mParameter.use_person_id)
            startActivityForResult(applyIntent, APPLY_REQ)
        }
        // The project picker receives the traveller id wrapped in a one-element list under the
        // "hotel_go_project" extra. Its choice comes back as result 102.
        _binding.project.setOnClickListener {
            if (mParameter.use_person_id?.isEmpty() == true || mParameter.use_person_name?.isEmpty() == true) {
                ToastUtil.showLong("请选择出行人")
                return@setOnClickListener
            }
            val projectIntent = Intent(mContext, ProjectListNewActivity::class.java)
            val list = arrayListOf<String?>()
            list.add(mParameter.use_person_id)
            projectIntent.putExtra("hotel_go_project", list)
            startActivityForResult(projectIntent, PROJECT_REQ)
        }
        _binding.costCenter.setOnClickListener {
            val costCenterIntent = Intent(this, CostCenterActivity::class.java)
            startActivityForResult(costCenterIntent, cost_center_REQ)
        }
        // Opens the invoice list in selection mode through the "select_invoice" extra. Its pick
        // returns as result 104 and fills the invoice fields, the dates, the cities and both
        // amounts at once.
        _binding.invoice.setOnClickListener {
            val invoiceIntent = Intent(mContext, MyInvoiceActivity::class.java)
            invoiceIntent.putExtra("select_invoice", "select_invoice")
            startActivityForResult(invoiceIntent, INVOICE_REQ)
        }
        // Each required field gets a star icon at the end of its label, and each tap-to-pick field
        // gets an arrow at its end. The icons are only visual; checkStandard is what actually
        // enforces the rules.
        _binding.layoutFlightLayout.dateFlightText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null,
            ContextCompat.getDrawable(mContext, R.mipmap.star), null)
        _binding.layoutFlightLayout.dateFlight.hint = getString(R.string.please_select_date)
        _binding.layoutFlightLayout.dateFlight.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null,
            ContextCompat.getDrawable(mContext, R.mipmap.right_arr_grey9), null)
        // Every section's date field opens the same date screen with the same extras and the same
        // request code, so one result 105 updates all six date fields at once, whichever was
        // tapped. The extras are DateUtils.getDayDate() as "start", getDayAfter of that value as
        // "end", and getDayBeforeN of it with 90 as "min".
        _binding.layoutFlightLayout.dateFlight.setOnClickListener {
            val chooseDateIntent = Intent(mContext, SupplementChooseDateActivity::class.java)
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
        // Labels for the three flight cabins. The adapter is built once and reused by every dialog
        // opened from classFlight.
        val provinces = arrayOf("经济舱", "公务舱", "头等舱")
        val adapter = ArrayAdapter(mContext, android.R.layout.simple_list_item_1, provinces)
        // The list position selects both the label and the code: position 0 (经济舱) gives
        // product_type "Y", 1 (公务舱) gives "C" and 2 (头等舱) gives "F". The array order and these
        // branches have to stay aligned for the mapping to hold.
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
        // Departure and arrival open the same city picker and are told apart by DPT_CITY_REQ and
        // ARR_CITY_REQ. onActivityResult then reads the costType text to decide which section's
        // field to fill and how to split the returned string.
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
        // Train types are fetched from the presenter on each tap. The getTrainType callback shows
        // them and also installs the real cabin-class handler on classTrain.
        _binding.trainTrip.typeTrain.setOnClickListener {
            mPresenter?.getTrainType()
        }
        // 舱位
        _binding.trainTrip.classTrainText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(mContext, R.mipmap.star), null)
        _binding.trainTrip.classTrain.hint = getString(R.string.please_select_train_class)
        _binding.trainTrip.classTrain.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
            ContextCompat.getDrawable(mContext, R.mipmap.right_arr_grey9), null)
        // A placeholder handler that only shows a toast. getTrainType replaces this listener with
        // one that lists the classes of the chosen train type.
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
        // A hotel has a single city, so it reuses DPT_CITY_REQ and fills start_city_*. Result 107
        // has no hotel branch.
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
        val hotel_room = arrayOf("标准间", "豪华间", "大床房")
        val hotel_adapter = ArrayAdapter(mContext, android.R.layout.simple_list_item_1, hotel_room)
        // The position maps to a room code: 0 (标准间) gives "A", 1 (豪华间) gives "B" and 2 (大床房) gives
        // "C". Flight cabins, train classes and hotel rooms all write the same product_type and
        // product_type_name fields, which showTripExpenseInfo clears when the fee type changes.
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
        // City transport uses its own city screen. Its results are split with extractNumber for
        // the id, unlike flight and train, which use extractEnglish.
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
            // The chooser offers two actions. The first opens the gallery with ACTION_PICK and
            // returns as ALBUM_REQ; the second runs takeCamera and returns as 109. Both paths end
            // with the picture compressed and uploaded.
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
            // Previews the newly picked bitmap. The dialog's third argument is its delete action,
            // which asks the presenter to delete the upload only when an upload id exists;
            // deleteSucceed then clears the local state. In edit mode with a stored attachment,
            // this listener is replaced further down.
            val dialog = InvoiceImagePreviewFragment.newInstance(
                selectBitmap,
                null,
                {
                    if (!imageId.isNullOrEmpty()) {
                        mPresenter?.deleteFile(imageId ?: "", filePath ?: "")
                    }
                }
            )
            dialog.show(supportFragmentManager, "")
        }
        // Before leaving, an attachment uploaded in this session is deleted through the presenter
        // with false as the third argument, unlike the preview's delete action, which uses the
        // default. A file loaded in edit mode is left alone, because imageId is only set by a new
        // upload.
        _binding.cancel.setOnClickListener {
            if (!imageId.isNullOrEmpty() && !filePath.isNullOrEmpty()) {
                mPresenter?.deleteFile(imageId ?: "", filePath ?: "", false)
            }
            finish()
        }
        _binding.confirm.setOnClickListener {
            // checkStandard runs only when QuickClickUtils.isFastClick() returns false, so taps it
            // flags as too quick do not start the two-step submit a second time.
            if (!QuickClickUtils.isFastClick()) {
                checkStandard()
            }
        }
        // 编辑：回填已有的补录信息
        if (intent.hasExtra("supplement_id")) {
            // Edit mode is detected from the "supplement_id" extra, which carries a whole
            // ExpenseDetailResponse. createSupplement(result) uses the same check to choose its
            // toast. mParameter.id is set only here, so a new record goes out without an id.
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
            // The section is chosen from the costType text just filled from fee_type_name, and any
            // name other than the five listed falls to the "other" section. Each branch repeats
            // the visibility switch of showTripExpenseInfo, but unlike that method it keeps the
            // prefilled values instead of clearing them.
            when (_binding.costType.text) {
                "国内机票" -> {
                    _binding.layoutFlightLayout.layoutFlightLayout.visibility = View.VISIBLE
                    _binding.hotelTrip.hotelTrip.visibility = View.GONE
                    _binding.trainTrip.trainTrip.visibility = View.GONE
                    _binding.carTrip.carTrip.visibility = View.GONE
                    _binding.insuranceTrip.insuranceTrip.visibility = View.GONE
                    _binding.otherTrip.otherTrip.visibility = View.GONE
                    // Shows a single date when start and end are equal, otherwise "start至end". For
                    // example, start "A" and end "B" show as "A至B", while "A" and "A" show just
                    // "A". The same rule is used in every section and in results 104 and 105.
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
                    _binding.hotelTrip.cityHotel.setText(mParameter.start_city_name)
                    _binding.hotelTrip.nameHotel.setText(expenseDetailResponse?.supplier_name)
                    // The hotel class is read from train_type here. This matches createSupplement,
                    // which saves classHotel into mParameter.train_type for hotel records.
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
                    // For train records train_type holds the type label. The cabin handler is only
                    // installed by getTrainType, so in edit mode tapping the class field shows the
                    // placeholder toast until a type is picked again.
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
            // Same rule as in showTripExpenseInfo: the flight-only amount group and the star on
            // the service label appear only for 国内机票, matching the extra flight checks in
            // checkStandard.
            _binding.flightGroup.visibility =
                if (_binding.costType.text == "国内机票") View.VISIBLE else View.GONE
            _binding.serviceText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                if (_binding.costType.text == "国内机票") ContextCompat.getDrawable(mContext, R.mipmap.star) else null,
                null)
            mParameter.invoice_id = expenseDetailResponse?.invoice_id
            _binding.invoiceType.setText(expenseDetailResponse?.invoice_type_name)
            _binding.invoiceNo.setText(expenseDetailResponse?.invoice_no)
            _binding.invoiceCode.setText(expenseDetailResponse?.open_code)
            // A missing invoice amount is shown as ¥0.00. These labels are display-only; the
            // invoice itself is identified by invoice_id.
            _binding.invoiceAmount.setText("¥${expenseDetailResponse?.invoice_total_price ?: "0.00"}")
            _binding.taxAmount.setText("¥${expenseDetailResponse?.invoice_tax ?: "0.00"}")
            _binding.noTaxAmount.setText("¥${expenseDetailResponse?.invoice_no_tax_price ?: "0.00"}")
            _binding.expenseAmount.setText(expenseDetailResponse?.sale_price)
            _binding.service.setText(expenseDetailResponse?.service_price)
            _binding.reimbursementAmount.setText(expenseDetailResponse?.bill_price)
            _binding.ticketAmount.setText(expenseDetailResponse?.face_price)
            _binding.fuelTax.setText(expenseDetailResponse?.fuel_price)
            _binding.fundAmount.setText(expenseDetailResponse?.airport_price)
            // The rebate is shown multiplied by ten, and createSupplement divides the field by ten
            // again. For example, a stored rebate of 0.5 shows as "5.0" and is saved back as
            // "0.5"; a missing rebate shows "0.0".
            _binding.discount.setText(((expenseDetailResponse?.rebate?.toDouble() ?: 0.0) * 10).toString())
            if (expenseDetailResponse != null) {
                val recordFileBeanList = expenseDetailResponse.record_file_bean_list
                // The stored attachment is shown only when the list is non-empty and its first
                // entry has a path. Every entry's id goes into file_id_list so an unchanged edit
                // sends them again, but only the first image becomes the thumbnail.
                if (recordFileBeanList != null && recordFileBeanList.isNotEmpty()
                    && !recordFileBeanList[0].file_path.isNullOrEmpty()) {
                    val fileIdList = arrayListOf<String>()
                    for (fileInfo in recordFileBeanList) {
                        fileIdList.add(fileInfo.id ?: "")
                    }
                    mParameter.file_id_list = fileIdList
                    ImageUtil.displayImage(_binding.attachment, recordFileBeanList[0].file_path)
                    _binding.attachment.visibility = View.VISIBLE
                    if (_binding.attachment.visibility == View.VISIBLE) {
                        _binding.delete.visibility = View.VISIBLE
                    } else {
                        _binding.delete.visibility = View.GONE
                    }
                    // 有本地新选图片时预览本地图片，否则预览已上传的附件
                    _binding.attachment.setOnClickListener {
                        // This replaces the listener from initView. The remote preview receives
                        // every stored path and an empty delete action, so stored files are
                        // removed from the form only through the delete button.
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
                                InvoiceImagePreviewFragment.newInstance(null, null, {}, list)
                            dialog.show(supportFragmentManager, "")
                        }
                    }
                }
            }
        }
        // Removes the attachment from this form only. file_id_list is emptied so the next submit
        // carries no file ids, and the upload button is shown again. No presenter call is made
        // here, unlike the preview's delete action.
        _binding.delete.setOnClickListener {
            _binding.attachment.visibility = View.GONE
            _binding.delete.visibility = View.GONE
            mParameter.file_id_list = arrayListOf()
            _binding.uploadAttachment.visibility = View.VISIBLE
        }

    }



    /**
     * Shows only the trip-detail section that matches the chosen expense type
     * and clears the fields tied to the previous type.
     */
    private fun showTripExpenseInfo() {
        // Reads the visible costType text, which getFeeType sets just before calling this method.
        // The else branch covers every name other than the five listed.
        when (_binding.costType.text) {
            "国内机票" -> {
                _binding.layoutFlightLayout.layoutFlightLayout.visibility = View.VISIBLE
                _binding.hotelTrip.hotelTrip.visibility = View.GONE
                _binding.trainTrip.trainTrip.visibility = View.GONE
                _binding.carTrip.carTrip.visibility = View.GONE
                _binding.insuranceTrip.insuranceTrip.visibility = View.GONE
                _binding.otherTrip.otherTrip.visibility = View.GONE
            }
            "国内酒店" -> {
                _binding.layoutFlightLayout.layoutFlightLayout.visibility = View.GONE
                _binding.hotelTrip.hotelTrip.visibility = View.VISIBLE
                _binding.trainTrip.trainTrip.visibility = View.GONE
                _binding.carTrip.carTrip.visibility = View.GONE
                _binding.insuranceTrip.insuranceTrip.visibility = View.GONE
                _binding.otherTrip.otherTrip.visibility = View.GONE
            }
            "火车票" -> {
                _binding.layoutFlightLayout.layoutFlightLayout.visibility = View.GONE
                _binding.hotelTrip.hotelTrip.visibility = View.GONE
                _binding.trainTrip.trainTrip.visibility = View.VISIBLE
                _binding.carTrip.carTrip.visibility = View.GONE
                _binding.insuranceTrip.insuranceTrip.visibility = View.GONE
                _binding.otherTrip.otherTrip.visibility = View.GONE
            }
            "市内交通" -> {
                _binding.layoutFlightLayout.layoutFlightLayout.visibility = View.GONE
                _binding.hotelTrip.hotelTrip.visibility = View.GONE
                _binding.trainTrip.trainTrip.visibility = View.GONE
                _binding.carTrip.carTrip.visibility = View.VISIBLE
                _binding.insuranceTrip.insuranceTrip.visibility = View.GONE
                _binding.otherTrip.otherTrip.visibility = View.GONE
            }
            "保险" -> {
                _binding.layoutFlightLayout.layoutFlightLayout.visibility = View.GONE
                _binding.hotelTrip.hotelTrip.visibility = View.GONE
                _binding.trainTrip.trainTrip.visibility = View.GONE
                _binding.carTrip.carTrip.visibility = View.GONE
                _binding.insuranceTrip.insuranceTrip.visibility = View.VISIBLE
                _binding.otherTrip.otherTrip.visibility = View.GONE
            }
            else -> {
                _binding.layoutFlightLayout.layoutFlightLayout.visibility = View.GONE
                _binding.hotelTrip.hotelTrip.visibility = View.GONE
                _binding.trainTrip.trainTrip.visibility = View.GONE
                _binding.carTrip.carTrip.visibility = View.GONE
                _binding.insuranceTrip.insuranceTrip.visibility = View.GONE
                _binding.otherTrip.otherTrip.visibility = View.VISIBLE
            }
        }

        // The flight-only amount group and the service star follow the fee type, so
        // checkStandard's flight-only amount checks apply only to fields the user can see.
        _binding.flightGroup.visibility = if (_binding.costType.text == "国内机票") View.VISIBLE else View.GONE
        _binding.serviceText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            if (_binding.costType.text == "国内机票") {
                ContextCompat.getDrawable(mContext, R.mipmap.star)
            } else {
                null
            },
            null
        )

        //重置需要的数据
        mParameter.product_type = ""
        // These values mean different things for each fee type, so they are cleared in mParameter
        // and in every section's field. Dates, the invoice, the persons and the amounts are kept
        // across a fee-type change.
        mParameter.product_type_name = ""
        _binding.layoutFlightLayout.classFlight.text = ""
        _binding.hotelTrip.roomHotel.text = ""
        mParameter.train_type = ""
        _binding.trainTrip.typeTrain.text = ""
        _binding.trainTrip.classTrain.text = ""
        _binding.hotelTrip.classHotel.setText("")
        mParameter.start_city_id = ""
        mParameter.start_city_name = ""
        mParameter.end_city_id = ""
        mParameter.end_city_name = ""
        _binding.layoutFlightLayout.dptFlight.text = ""
        _binding.layoutFlightLayout.arrFlight.text = ""
        _binding.trainTrip.dptTrain.text = ""
        _binding.trainTrip.arrTrain.text = ""
        _binding.carTrip.dptCar.text = ""
        _binding.carTrip.arrCar.text = ""
        _binding.hotelTrip.cityHotel.text = ""
    }

    // Fills the form fields and mParameter from the results of the picker screens,
    // and compresses and uploads the chosen attachment image.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results count only with RESULT_OK, so a cancelled picker leaves the form as it was.
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The literals mirror the companion constants: 100 is PERSON_REQ, 104 is
                // INVOICE_REQ, 105 is CHOOSE_DATE_REQ, 108 is ALBUM_REQ, 109 is TAKE_PHOTO_REQ and
                // 110 is APPLY_REQ.
                100 -> {
                    if (data != null && data.hasExtra("supplement_id")) {
                        // The person picker returns a SupplementPerson under the "supplement_id"
                        // extra. The reimbursement person also brings a department, which is
                        // stored only for this role.
                        val person = data.getSerializableExtra("supplement_id") as SupplementPerson?
                        mParameter.bill_person_id = person?.member_id
                        mParameter.bill_person_name = person?.member_name
                        mParameter.bill_person_dept_id = person?.department_id
                        mParameter.bill_person_dept_name = person?.department_name
                        _binding.reimbursementPerson.text = mParameter.bill_person_name
                    }
                }

                101 -> {
                    if (data != null && data.hasExtra("supplement_id")) {
                        val person = data.getSerializableExtra("supplement_id") as SupplementPerson?
                        mParameter.use_person_id = person?.member_id
                        mParameter.use_person_name = person?.member_name
                        _binding.passenger.text = mParameter.use_person_name
                    }
                }

                102 -> {
                    // The project comes back as "id" and "name" extras, and only the presence of
                    // "id" is checked.
                    if (data != null && data.hasExtra("id")) {
                        mParameter.project_id = data.getStringExtra("id")
                        mParameter.project_name = data.getStringExtra("name")
                        _binding.project.text = mParameter.project_name
                    }
                }

                103 -> {
                    // The cost centre comes back as "cost_id" and "cost_name" extras.
                    if (data != null && data.hasExtra("cost_id")) {
                        mParameter.cost_center_id = data.getStringExtra("cost_id")
                        mParameter.cost_center_name = data.getStringExtra("cost_name")
                        _binding.costCenter.text = mParameter.cost_center_name
                    }
                }

                104 -> {
                    // The invoice fills every section at once, whichever is visible. After a later
                    // fee-type change its dates remain, but its cities are cleared by
                    // showTripExpenseInfo.
                    if (data != null && data.hasExtra("invoice_info")) {
                        val invoice = data.getSerializableExtra("invoice_info") as InvoiceListInfo?

                        mParameter.invoice_id = invoice?.id

                        _binding.invoiceType.text = invoice?.invoice_type_desc
                        _binding.invoiceNo.text = invoice?.invoice_no
                        _binding.invoiceCode.text = invoice?.open_code
                        _binding.invoiceAmount.text = "¥" + (invoice?.total_price ?: "0.00")
                        _binding.taxAmount.text = "¥" + (invoice?.tax ?: "0.00")
                        _binding.noTaxAmount.text = "¥" + (invoice?.no_tax_price ?: "0.00")
                        mParameter.start_time = invoice?.start_time
                        mParameter.end_time = invoice?.end_time

                        // The dates are copied into the fields only when both are non-empty, but
                        // mParameter keeps whatever the invoice held in either case.
                        if (!mParameter.start_time.isNullOrEmpty() && !mParameter.end_time.isNullOrEmpty()) {
                            _binding.layoutFlightLayout.dateFlight.text =
                                if (mParameter.start_time == mParameter.end_time) mParameter.start_time
                                else "${mParameter.start_time}至${mParameter.end_time}"
                            _binding.trainTrip.dateTrain.text =
                                if (mParameter.start_time == mParameter.end_time) mParameter.start_time
                                else "${mParameter.start_time}至${mParameter.end_time}"
                            _binding.hotelTrip.dateHotel.text =
                                if (mParameter.start_time == mParameter.end_time) mParameter.start_time
                                else "${mParameter.start_time}至${mParameter.end_time}"
                            _binding.carTrip.dateCar.text =
                                if (mParameter.start_time == mParameter.end_time) mParameter.start_time
                                else "${mParameter.start_time}至${mParameter.end_time}"
                            _binding.insuranceTrip.dateInsurance.text =
                                if (mParameter.start_time == mParameter.end_time) mParameter.start_time
                                else "${mParameter.start_time}至${mParameter.end_time}"
                            _binding.otherTrip.dateOther.text =
                                if (mParameter.start_time == mParameter.end_time) mParameter.start_time
                                else "${mParameter.start_time}至${mParameter.end_time}"
                        }

                        mParameter.start_city_id = invoice?.start_city_id
                        mParameter.start_city_name = invoice?.start_city_name
                        mParameter.end_city_id = invoice?.end_city_id
                        mParameter.end_city_name = invoice?.end_city_name

                        _binding.layoutFlightLayout.dptFlight.text =
                            mParameter.start_city_name
                        _binding.layoutFlightLayout.arrFlight.text =
                            mParameter.end_city_name
                        _binding.trainTrip.dptTrain.text =
                            mParameter.start_city_name
                        _binding.trainTrip.arrTrain.text =
                            mParameter.end_city_name
                        _binding.carTrip.dptCar.text =
                            mParameter.start_city_name
                        _binding.carTrip.arrCar.text =
                            mParameter.end_city_name
                        _binding.hotelTrip.cityHotel.text =
                            mParameter.start_city_name

                        // Both the expense amount and the reimbursement amount start as the
                        // invoice total, and the user can still edit them.
                        _binding.expenseAmount.setText(invoice?.total_price)
                        _binding.reimbursementAmount.setText(invoice?.total_price)
                    }
                }

                105 -> {
                    // Like the invoice, the date result writes every section's date field, so the
                    // chosen range survives a fee-type change. Only "date1" is checked for
                    // presence.
                    if (data != null && data.hasExtra("date1")) {
                        mParameter.start_time = data.getStringExtra("date1")
                        mParameter.end_time = data.getStringExtra("date2")
                        _binding.layoutFlightLayout.dateFlight.text =
                            if (data.getStringExtra("date1") == data.getStringExtra("date2")) data.getStringExtra(
                                "date1"
                            ) else "${data.getStringExtra("date1")}至${data.getStringExtra("date2")}"
                        _binding.trainTrip.dateTrain.text =
                            if (data.getStringExtra("date1") == data.getStringExtra("date2")) data.getStringExtra(
                                "date1"
                            ) else "${data.getStringExtra("date1")}至${data.getStringExtra("date2")}"
                        _binding.hotelTrip.dateHotel.text =
                            if (data.getStringExtra("date1") == data.getStringExtra("date2")) data.getStringExtra(
                                "date1"
                            ) else "${data.getStringExtra("date1")}至${data.getStringExtra("date2")}"
                        _binding.carTrip.dateCar.text =
                            if (data.getStringExtra("date1") == data.getStringExtra("date2")) data.getStringExtra(
                                "date1"
                            ) else "${data.getStringExtra("date1")}至${data.getStringExtra("date2")}"
                        _binding.insuranceTrip.dateInsurance.text =
                            if (data.getStringExtra("date1") == data.getStringExtra("date2")) data.getStringExtra(
                                "date1"
                            ) else "${data.getStringExtra("date1")}至${data.getStringExtra("date2")}"
                        _binding.otherTrip.dateOther.text =
                            if (data.getStringExtra("date1") == data.getStringExtra("date2")) data.getStringExtra(
                                "date1"
                            ) else "${data.getStringExtra("date1")}至${data.getStringExtra("date2")}"
                    }
                }

                106 -> {
                    if (data != null && data.hasExtra("city")) {
                        // The costType text decides how the city string is split. Flight and train
                        // use extractChinese() for the name and extractEnglish() for the id, with
                        // "dpt" as the string when the extra is null. Hotel and city transport use
                        // extractNumber() for the id. Insurance and other types ignore the result.
                        val costType = _binding.costType.text
                        when {
                            costType == "国内机票" -> {
                                (data.getStringExtra("city") ?: "dpt").also {
                                    mParameter.start_city_name = it.extractChinese()
                                    mParameter.start_city_id = it.extractEnglish()
                                    _binding.layoutFlightLayout.dptFlight.text = mParameter.start_city_name
                                }
                            }
                            costType == "火车票" -> {
                                (data.getStringExtra("city") ?: "dpt").also {
                                    mParameter.start_city_name = it.extractChinese()
                                    mParameter.start_city_id = it.extractEnglish()
                                    _binding.trainTrip.dptTrain.text = mParameter.start_city_name
                                }
                            }
                            costType == "国内酒店" -> {
                                data.getStringExtra("city").toString().also {
                                    mParameter.start_city_name = it.extractChinese()
                                    mParameter.start_city_id = it.extractNumber()
                                    _binding.hotelTrip.cityHotel.text = mParameter.start_city_name
                                }
                            }
                            costType == "市内交通" -> {
                                data.getStringExtra("city").toString().also {
                                    mParameter.start_city_name = it.extractChinese()
                                    mParameter.start_city_id = it.extractNumber()
                                    _binding.carTrip.dptCar.text = mParameter.start_city_name
                                }
                            }
                        }

                    }
                }

                107 -> {
                    if (data != null && data.hasExtra("city")) {
                        // Arrival mirrors departure for flight, train and city transport, writing
                        // end_city_*. A hotel never asks for an arrival city, so it has no branch
                        // here.
                        val costType = _binding.costType.text
                        when {
                            costType == "国内机票" -> {
                                (data.getStringExtra("city") ?: "arr").also {
                                    mParameter.end_city_name = it.extractChinese()
                                    mParameter.end_city_id = it.extractEnglish()
                                    _binding.layoutFlightLayout.arrFlight.text =
                                        mParameter.end_city_name
                                }
                            }
                            costType == "火车票" -> {
                                (data.getStringExtra("city") ?: "arr").also {
                                    mParameter.end_city_name = it.extractChinese()
                                    mParameter.end_city_id = it.extractEnglish()
                                    _binding.trainTrip.arrTrain.text = mParameter.end_city_name
                                }
                            }
                            costType == "市内交通" -> {
                                data.getStringExtra("city").toString().also {
                                    mParameter.end_city_name = it.extractChinese()
                                    mParameter.end_city_id = it.extractNumber()
                                    _binding.carTrip.arrCar.text = mParameter.end_city_name
                                }
                            }
                        }

                    }
                }

                108 -> {
                    if (data != null) {
                        // Gallery result: the picked content URI is decoded for display, resolved
                        // to a file path, and that file is compressed and uploaded.
                        val photoUri = data.data
                        val options = BitmapFactory.Options()
                        try {
                            // The stream is opened a second time because decoding consumes it; the
                            // second decode produces the bitmap kept in selectBitmap. An
                            // IOException here is only logged, and the form stays as it was.
                            var inputStream = contentResolver.openInputStream(photoUri!!)
                            BitmapFactory.decodeStream(inputStream, null, options)
                            inputStream?.close()
                            inputStream = contentResolver.openInputStream(photoUri)
                            selectBitmap = BitmapFactory.decodeStream(inputStream, null, options)
                            inputStream?.close()
                            _binding.attachment.setImageBitmap(selectBitmap)
                            if (selectBitmap != null) {
                                _binding.attachment.visibility = View.VISIBLE
                                _binding.delete.visibility = View.VISIBLE
                            }

                            // The file path for compression is read from the media DATA column. If
                            // the cursor is null, the column index falls back to 0 and the path to
                            // an empty string.
                            val filePathColumn =
                                arrayOf(MediaStore.Images.Media.DATA
                                )
                            val cursor = contentResolver.query(
                                photoUri,
                                filePathColumn, null, null, null
                            )
                            cursor?.moveToFirst()
                            val columnIndex = cursor?.getColumnIndex(filePathColumn[0]) ?: 0
                            val picturePath = cursor?.getString(columnIndex) ?: ""
                            cursor?.close()

                            // The progress dialog stays up until the upload is answered. A
                            // compression failure dismisses it in the error handler below, and
                            // presenter failures dismiss it in error().
                            showProDialog()

                            // Compression runs on the IO scheduler and writes into filesDir. The
                            // returned list has one file for the one input path, and its first
                            // entry is uploaded from the main thread; showImagePath then records
                            // the returned id.
                            Flowable.just(arrayListOf(picturePath))
                                .observeOn(Schedulers.io())
                                .map { list -> Luban.with(this).setTargetDir(filesDir.absolutePath).load(list).get() }
                                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                                    mPresenter?.upLoadFile(it.first())
                                }, {
                                    dismissProDialog()
                                    Log.i("", it.message ?: "")
                                })

                        } catch (ex: IOException) {
                            val systemExpFail = ex.message
                            Log.i("", systemExpFail ?: "")
                        }
                    }
                }

                109 -> {
                    try {
                        // No intent data is read, because the picture was written to imageUri,
                        // which was passed as EXTRA_OUTPUT. The bitmap is decoded only for
                        // display, while the upload uses the file at photoPath.
                        val inputStream = contentResolver.openInputStream(imageUri)
                        selectBitmap = BitmapFactory.decodeStream(inputStream)
                        inputStream?.close()
                        _binding.attachment.setImageBitmap(selectBitmap)
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    }

                    showProDialog()

                    Flowable.just(arrayListOf(photoPath))
                        .observeOn(Schedulers.io())
                        .map { list -> Luban.with(this).setTargetDir(filesDir.absolutePath).load(list).get() }
                        .observeOn(AndroidSchedulers.mainThread()).subscribe({
                            mPresenter?.upLoadFile(it.first())
                        }, {
                            dismissProDialog()
                            Log.i("", it.message ?: "")
                        })

                    // The thumbnail is shown after every camera result, without changing the
                    // delete button.
                    _binding.attachment.visibility = View.VISIBLE
                }

                110 -> {
                    // The application number comes back under "no" and is stored as a String.
                    if (data != null && data.hasExtra("no")) {
                        mParameter.apply_no = data.getStringExtra("no").toString()
                        _binding.applyNo.text = mParameter.apply_no
                    }
                }
            }
        }
    }

// This part of the activity class handles the fee type and train type pickers, the camera
// capture of an invoice image, the upload result, the deletion of the attachment and the back press.
    override fun getFeeType(feeTypes: ArrayList<FeeTypeResponse>?) {
        // Names are added in the same order as feeTypes, so the clicked position indexes both
        // lists. A choice overwrites the fee name and code, then calls showTripExpenseInfo, which
        // switches the section and clears the fields that depend on the type.
        var feeType = ArrayList<String>()
        feeTypes?.forEach {
            feeType.add(it.fee_type_name ?: "")
        }
        val arrayAdapter = ArrayAdapter(mContext, android.R.layout.simple_list_item_1, feeType)
        val builder: AlertDialog.Builder = AlertDialog.Builder(mContext)
        builder.setAdapter(arrayAdapter) { _, i ->
            _binding.costType.setText(feeTypes?.get(i)?.fee_type_name)
            mParameter.fee_type_name = feeTypes?.get(i)?.fee_type_name
            mParameter.fee_type_code = feeTypes?.get(i)?.fee_type_code
            showTripExpenseInfo()
        }
        builder.show()
    }

    /**
     * Builds the train-type dialog from the presenter's list. Each entry's children hold the cabin
     * classes, which become selectable once a type is picked.
     */
    override fun getTrainType(trainCabins: ArrayList<TrainCabinResponse>?) {
        //车次类型
        val trainType = ArrayList<String>()
        trainCabins?.forEach {
            trainType.add(it.label ?: "")
        }
        val trainTypeAdapter = ArrayAdapter(mContext, android.R.layout.simple_list_item_1, trainType)
        val builder: AlertDialog.Builder = AlertDialog.Builder(mContext)
        // Picking a type stores its label and clears the class text and name, then builds the
        // class list from that type's children. product_type is set only when a class is picked.
        builder.setAdapter(trainTypeAdapter) { _, i ->
            _binding.trainTrip.typeTrain.text = trainType[i]
            mParameter.train_type = trainType[i]
            //清空舱位类型
            _binding.trainTrip.classTrain.setText("")
            mParameter.product_type_name = ""
            //舱位类型
            val classType: ArrayList<String> = ArrayList<String>()
            trainCabins?.get(i)?.children?.forEach {
                classType.add(it.label ?: "")
            }
            val classTypeAdapter: ArrayAdapter<String> =
                ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, classType)
            // The classTrain listener is replaced each time a type is picked, so the class dialog
            // always lists the children of the latest type. The captured position i is used again
            // to read the picked child's value into product_type.
            _binding.trainTrip.classTrain.setOnClickListener {
                if (mParameter.train_type?.isEmpty() == true) {
                    ToastUtil.showShort("请先选择车次类型")
                } else {
                    val builder: AlertDialog.Builder = AlertDialog.Builder(mContext)
                    builder.setAdapter(classTypeAdapter) { _, i2 ->
                        _binding.trainTrip.classTrain.text = classType[i2]
                        mParameter.product_type_name = classType[i2]
                        mParameter.product_type = trainCabins?.get(i)?.children?.get(i2)?.value
                    }
                    builder.show()
                }
            }
        }
        builder.show()
    }

    private fun takeCamera() {
        //创建File对象，存放相机拍照的图片存放路径
        val outputImage =
            File(externalCacheDir, "invoice_image.jpg")
        photoPath = outputImage.absolutePath
        try {
            if (outputImage.exists()) {
                outputImage.delete()
            }
            outputImage.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(
                this,
                "com.changfunfly.businesstravel.fileprovider", outputImage
            )
        } else {
            imageUri = Uri.fromFile(outputImage)
        }

        // The camera writes its picture to imageUri, and the answer returns as 109, the value of
        // TAKE_PHOTO_REQ.
        val intent = Intent("android.media.action.IMAGE_CAPTURE")
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        startActivityForResult(intent, 109)
    }

    /**
     * Called with the upload reply. The new id replaces file_id_list entirely, so ids kept from
     * edit mode are dropped once a new image is uploaded.
     */
    override fun showImagePath(response: UpLoadFileResponse?) {
        imageId = response?.id
        filePath = response?.file_path
        mParameter.file_id_list = arrayListOf(response?.id.toString())
    }

    /**
     * After a presenter delete succeeds, all local attachment state is cleared, so cancel and back
     * no longer ask for a delete. The delete button's visibility is left as it is.
     */
    override fun deleteSucceed() {
        selectBitmap = null
        imageId = ""
        filePath = ""
        mParameter.file_id_list = arrayListOf()
        _binding.attachment.visibility = View.GONE
    }

    /**
     * Shared failure callback. It closes the progress dialog opened for an upload and shows a
     * general network-error toast.
     */
    override fun error() {
        dismissProDialog()
        ToastUtil.showShort("网络异常，请稍后再试")
    }

    /**
     * Back first closes the in-page reason panel when it is open. Only otherwise does it act like
     * cancel, deleting an attachment uploaded in this session and then finishing. finish() is
     * called directly rather than super.onBackPressed().
     */
    override fun onBackPressed() {
        if (_binding.standardDialog.isVisible) {
            _binding.standardDialog.visibility = View.GONE
        } else {
            if (!imageId.isNullOrEmpty() && !filePath.isNullOrEmpty() && mPresenter != null) {
                mPresenter?.deleteFile(imageId ?: "", filePath ?: "", false)
            }
            finish()
        }
    }

    // Validates the form for the selected fee type, then asks the presenter to check the travel standard
    private fun checkStandard(){
        // Checks run in a fixed order and stop at the first failure, showing one toast. The
        // persons are checked by their field text and the invoice by invoice_id, so an invoice is
        // required for every fee type.
        if (_binding.reimbursementPerson.text.isEmpty()) {
            ToastUtil.showLong(getString(R.string.please_select_reimbursement_person))
            return
        }
        if (_binding.passenger.text.isEmpty()) {
            ToastUtil.showLong(getString(R.string.please_select_passenger))
            return
        }
        if (mParameter.invoice_id.isNullOrEmpty()) {
            ToastUtil.showLong(getString(R.string.please_select_invoice))
            return
        }

        // Insurance, city transport and any unlisted type need only a date. A hotel needs a date,
        // a city and a room. A train needs a date, a type, a class and both cities; a flight needs
        // a date, a cabin, a ticket number and both cities.
        when (mParameter.fee_type_name) {
            "火车票" -> {
                if (_binding.trainTrip.dateTrain.text.isEmpty()) {
                    ToastUtil.showLong(getString(R.string.please_select_date))
                    return
                }
                if (_binding.trainTrip.typeTrain.text.isEmpty()) {
                    ToastUtil.showLong(getString(R.string.please_select_train_type))
                    return
                }
                if (_binding.trainTrip.classTrain.text.isEmpty()) {
                    ToastUtil.showLong(getString(R.string.please_select_train_class))
                    return
                }
                if (_binding.trainTrip.dptTrain.text.isEmpty()) {
                    ToastUtil.showLong(getString(R.string.please_select_city))
                    return
                }
                if (_binding.trainTrip.arrTrain.text.isEmpty()) {
                    ToastUtil.showLong(getString(R.string.please_select_city))
                    return
                }

            }
            "国内机票" -> {
                if (_binding.layoutFlightLayout.dateFlight.text.isEmpty()) {
                    ToastUtil.showLong(getString(R.string.please_select_date))
                    return
                }
                if (_binding.layoutFlightLayout.classFlight.text.isEmpty()) {
                    ToastUtil.showLong(getString(R.string.please_select_cabin))
                    return
                }
                if (_binding.layoutFlightLayout.ticketFlight.text.isEmpty()) {
                    ToastUtil.showLong(getString(R.string.please_input_ticket_no))
                    return
                }
                if (_binding.layoutFlightLayout.dptFlight.text.isEmpty()) {
                    ToastUtil.showLong(getString(R.string.please_select_city))
                    return
                }
                if (_binding.layoutFlightLayout.arrFlight.text.isEmpty()) {
                    ToastUtil.showLong(getString(R.string.please_select_city))
                    return
                }
            }
            "保险" -> {
                if (_binding.insuranceTrip.dateInsurance.text.isEmpty()) {
                    ToastUtil.showLong(getString(R.string.please_select_date))
                    return
                }

            }
            "市内交通" -> {
                if (_binding.carTrip.dateCar.text.isEmpty()) {
                    ToastUtil.showLong(getString(R.string.please_select_date))
                    return
                }
            }
            "国内酒店" -> {
                if (_binding.hotelTrip.dateHotel.text.isEmpty()) {
                    ToastUtil.showLong(getString(R.string.please_select_date))
                    return
                }
                if (_binding.hotelTrip.cityHotel.text.isEmpty()) {
                    ToastUtil.showLong(getString(R.string.please_select_city))
                    return
                }
                if (_binding.hotelTrip.roomHotel.text.isEmpty()) {
                    ToastUtil.showLong(getString(R.string.please_select_hotel_room))
                    return
                }
            }
            else -> {
                if (_binding.otherTrip.dateOther.text.isEmpty()) {
                    ToastUtil.showLong(getString(R.string.please_select_date))
                    return
                }
            }
        }
        if (_binding.expenseAmount.text.isEmpty()) {
            ToastUtil.showLong(getString(R.string.please_input_expense_amount))
            return
        }
        if (_binding.reimbursementAmount.text.isEmpty()) {
            ToastUtil.showLong(getString(R.string.please_input_reimbursement_amount))
            return
        }
        // These amount fields belong to flightGroup, which is visible only for 国内机票, so they are
        // required only for that type.
        if(mParameter.fee_type_name == "国内机票") {
            if (_binding.ticketAmount.text.isEmpty()) {
                ToastUtil.showLong(getString(R.string.please_input_ticket_amount))
                return
            }
            if (_binding.fuelTax.text.isEmpty()) {
                ToastUtil.showLong(getString(R.string.please_input_fuel_tax))
                return
            }
            if (_binding.fundAmount.text.isEmpty()) {
                ToastUtil.showLong(getString(R.string.please_input_fund_amount))
                return
            }
            if (_binding.discount.text.isEmpty()) {
                ToastUtil.showLong(getString(R.string.please_input_discount))
                return
            }
            if (_binding.service.text.isEmpty()) {
                ToastUtil.showLong(getString(R.string.please_input_service))
                return
            }
        }
        // The arguments depend on the fee type. product_type is sent only for flight and train,
        // and the start and end times only for a hotel. The amount is the ticket amount for a
        // flight and the reimbursement amount for train and hotel. The discount is the field's
        // value for a flight and a fixed "10" for a train. Other types send empty strings for all
        // of these; for example, a train record sends its class code, "", "", its reimbursement
        // amount and "10".
        mPresenter?.checkStandard(
            mParameter.use_person_id?:"",
            mParameter.fee_type_code.toString(),
            if (mParameter.fee_type_name == "国内机票")
                mParameter.product_type
            else if (mParameter.fee_type_name == "火车票")
                mParameter.product_type
            else
                "",
            if (mParameter.fee_type_name == "国内酒店")
                mParameter.start_time
            else
                "",
            if (mParameter.fee_type_name == "国内酒店")
                mParameter.end_time
            else
                "",
            when (mParameter.fee_type_name) {
                "国内机票" -> {
                    _binding.ticketAmount.text.toString()
                }
                "火车票" -> {
                    _binding.reimbursementAmount.text.toString()
                }
                "国内酒店" -> {
                    _binding.reimbursementAmount.text.toString()
                }
                else -> ""
            },
            when (mParameter.fee_type_name) {
                "国内机票" -> {
                    _binding.discount.text.toString()
                }
                "火车票" -> {
                    "10"
                }
                else -> ""
            }
        )
    }

    override fun checkStandard(response: StandardResponse?) {
        // The reply's is_exceed() is stored in mParameter either way, so the submitted record
        // carries it. "1" leads to the reason list; any other value, including that of a null
        // response, submits at once.
        mParameter.set_exceed(response?.is_exceed())
        // Over the travel standard: a reason has to be picked before submitting
        if (response?.is_exceed() == "1")
            mPresenter?.getReasons(UserManager.getCompanyId())
        else
            createSupplement()
    }

    override fun getReasons(reasons: ArrayList<StandardReasonResponse>?) {
        // Shows the in-page reason panel with the fetched reasons; tapping its title only hides
        // it. Each call sets the listeners again, replacing the earlier ones.
        _binding.standardDialog.visibility = View.VISIBLE
        _binding.dialogTitle.setOnClickListener {
            _binding.standardDialog.visibility = View.GONE
        }
        val adapter = StandardReasonAdapter(reasons)
        _binding.reasonRv.layoutManager = LinearLayoutManager(mContext)
        _binding.reasonRv.adapter = adapter
        // Item taps store the position in adapter.choose, and the button sends the description of
        // the item at that position as exceed_reason before submitting.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.choose = position
        }
        _binding.dialogBtn.setOnClickListener {
            mParameter.exceed_reason = adapter.getItem(adapter.choose)?.description
            createSupplement()
            _binding.standardDialog.visibility = View.GONE
        }
    }

    private fun createSupplement() {
        // Free-text fields are copied in only now, just before sending, and the product fields
        // read depend on fee_type_name. Values set earlier by pickers stay as they are. apply_no
        // is read from its field, so in edit mode the prefilled number is kept unless result 110
        // replaced it.
        mParameter.apply_no = _binding.applyNo.text.toString()
        mParameter.expense_des = _binding.costDesc.text.toString()
        when(mParameter.fee_type_name) {
            "国内机票" -> {
                mParameter.product_no = _binding.layoutFlightLayout.codeFlight.text.toString()
                mParameter.ticket_no = _binding.layoutFlightLayout.ticketFlight.text.toString()
            }
            "国内酒店" -> {
                mParameter.supplier_name = _binding.hotelTrip.nameHotel.text.toString()
                mParameter.train_type = _binding.hotelTrip.classHotel.text.toString()
            }
            "火车票" -> {
                mParameter.product_no = _binding.trainTrip.codeTrain.text.toString()
            }
            "市内交通" -> {
                mParameter.product_no = _binding.carTrip.noCar.text.toString()
            }
        }
        // Amounts are sent as raw field text. Nothing here parses or checks them, except the
        // discount: it is shown in 折 (the rebate times ten) and saved back as the rebate.
        mParameter.sale_price = _binding.expenseAmount.text.toString()
        mParameter.service_price = _binding.service.text.toString()
        mParameter.bill_price = _binding.reimbursementAmount.text.toString()
        mParameter.face_price = _binding.ticketAmount.text.toString()
        mParameter.fuel_price = _binding.fuelTax.text.toString()
        mParameter.airport_price = _binding.fundAmount.text.toString()
        // A field holding "8.5" is sent as rebate "0.85". An empty or non-numeric field fails
        // toBigDecimalOrNull and is sent exactly as typed.
        mParameter.rebate = _binding.discount.text.toString().toBigDecimalOrNull()?.divide(BigDecimal.TEN)?.toPlainString()
            ?: _binding.discount.text.toString()
        mPresenter?.createSupplement(mParameter)
    }

    override fun createSupplement(result: Any?) {
        // Success reply. The toast depends on edit mode, and the "supplement_refresh" string is
        // posted on the default EventBus so any subscriber can reload its data before this screen
        // closes.
        if (intent.hasExtra("supplement_id")) {
            ToastUtil.showLong("编辑成功")
        } else {
            ToastUtil.showLong("新建成功")
        }
        EventBus.getDefault().post("supplement_refresh")
        finish()
    }
}
