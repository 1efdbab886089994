/*
 * Drives one screen for entering or importing a single invoice: the user picks an invoice type,
 * attaches a photo, fills the form for that type and submits it through InvoiceEnteringPresenter.
 * The image path runs from gallery or camera to a preview bitmap, then Luban compression on an IO
 * thread, then presenter upload, then showImagePath, which stores the server id and path. The type
 * id in invoiceTypeId is the shared switch: it picks which of five form layouts is visible, which
 * branch of timeSelect handles a date and which validation and parameter-building branch runs on
 * submit. Picker activities return through onActivityResult by request code, and the city and time
 * results are kept in fields that the submit handler reads later.
 */
package com.dalmeren.businesstravel.activity.invoice

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.plane.PlaneCityPickActivity
import com.dalmeren.businesstravel.activity.train.TrainCityPickActivity
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.invoice.FileInfo
import com.dalmeren.businesstravel.bean.invoice.InputDetailInfo
import com.dalmeren.businesstravel.bean.invoice.InvoiceEnterParameter
import com.dalmeren.businesstravel.bean.invoice.UpLoadFileResponse
import com.dalmeren.businesstravel.bean.supplement.TrainCabinResult
import com.dalmeren.businesstravel.databinding.ActivityInvoiceEnteringLayoutBinding
import com.dalmeren.businesstravel.fragment.invoice.InvoiceImagePreviewFragment
import com.dalmeren.businesstravel.fragment.invoice.InvoicePhotoSelectFragment
import com.dalmeren.businesstravel.http.api.observer.BaseObjectObserver
import com.dalmeren.businesstravel.utils.GsonUtil
import com.dalmeren.businesstravel.utils.ReadAssetsFileUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.utils.extractChinese
import com.jiangquan.pickerview.TimePickerView
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import top.zibin.luban.Luban

/**
 * MVP view for invoice entry; it creates and attaches its own presenter in initView and receives
 * upload, delete, submit and error callbacks through the InvoiceEnteringContract.View overrides
 * below.
 */
class InvoiceEnteringActivity : BaseMvpActivity<InvoiceEnteringContract.View, InvoiceEnteringPresenter>(), InvoiceEnteringContract.View {

    /**
     * Every handler and callback reads views through this binding, so any access before
     * getContentViews has run throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActivityInvoiceEnteringLayoutBinding

    /**
     * Inflates the view binding and hands its root to the base activity as the content view; this
     * must happen before initView touches _binding.
     */
    override fun getContentViews(): View {
        _binding = ActivityInvoiceEnteringLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Holds the "invoice_add_type" extra; only the value "invoice_ocr" is tested, and it selects
     * the import title, hides the type and basic sections, and makes every submit send orderType
     * "1" instead of "2".
     */
    private var invoiceOperationType = ""

    /**
     * Filled by showImagePath from the upload response; imageId and filePath being non-empty is
     * what onBackPressed and the preview's delete action check before asking the presenter to
     * delete the uploaded file, and fileName and filePath go into FileInfo on submit.
     */
    private var imageId: String? = ""
    private var filePath: String? = ""
    private var fileName: String? = ""

    /**
     * imageUri is the output target handed to the camera and read back after capture; photoPath is
     * the same file as a filesystem path, used as Luban's input after a camera result.
     */
    private var imageUri: Uri? = null
    private var photoPath = ""
    /**
     * Non-null means an image is attached: the photograph tap then opens the preview instead of
     * the picker, and every submit branch refuses to send while it is null.
     */
    private var selectBitmap: Bitmap? = null
    /**
     * Defaults used until the user picks a type; "10101" falls in the group that uses
     * invoiceAddedLayout, which matches the form initView shows in entry mode, so the first form's
     * time picker and submit branch work without a type selection.
     */
    private var invoiceTypeName: String? = "增值税普票"
    private var invoiceTypeId: String? = "10101"

    /**
     * Request codes for startActivityForResult; onActivityResult dispatches only on these values,
     * so each must stay distinct.
     */
    companion object {

        const val RESULT_LOAD_IMAGE = 101

        const val RESULT_CAMERA_IMAGE = 102

        const val Invoice_Type = 103

        const val START_CITY_REQ_FOR_TRAIN = 104

        const val END_CITY_REQ_FOR_TRAIN = 105

        const val START_CITY_REQ_FOR_PLAN = 106

        const val END_CITY_REQ_FOR_PLAN = 107

        const val WAY_CITY_REQ_FOR_PLAN = 108
    }

    /**
     * Own presenter reference, created in initView; calls go through ?. so nothing is sent to the
     * presenter before initView has run.
     */
    private var mPresenter: InvoiceEnteringPresenter? = null

    /**
     * Sets up mode-specific visibility from the launch intent, wires every click listener, and
     * ends by registering all form fields so setEditTextNull can clear them.
     */
    override fun initView() {
        mPresenter = InvoiceEnteringPresenter()
        mPresenter?.attachView(this)
        // When the extra is absent the when block is skipped and all visibility stays as the
        // layout file defines it, while invoiceOperationType stays "" and submits send orderType
        // "2".
        if (intent.hasExtra("invoice_add_type")) {
            invoiceOperationType = intent.getStringExtra("invoice_add_type") ?: ""
            when (invoiceOperationType) {
                "invoice_ocr" -> {
                    // Import mode: the type selector and basic-information section are hidden, so
                    // the default type id is the one used for pickers and submit.
                    _binding.titleTv.text = "发票导入"
                    _binding.invoiceType.visibility = View.GONE
                    _binding.accountTypeText.visibility = View.GONE
                    _binding.accountType.visibility = View.GONE
                    _binding.basicMessage.visibility = View.GONE

                }
                else -> {
                    // Entry mode shows the type selector and basic section and makes the added-tax
                    // form visible, matching the default invoiceTypeId.
                    _binding.titleTv.text = "发票录入"
                    _binding.invoiceType.visibility = View.GONE
                    _binding.accountTypeText.visibility = View.VISIBLE
                    _binding.accountType.visibility = View.VISIBLE
                    _binding.basicMessage.visibility = View.VISIBLE
                    _binding.invoiceAddedLayout.invoiceAddedLayout.visibility = View.VISIBLE
                }
            }
        }
        _binding.back.setOnClickListener {
            finish()
        }

        // Opens the type list; its result under Invoice_Type swaps the visible form, clears the
        // image and empties every registered field.
        _binding.accountType.setOnClickListener {
            this.startActivityForResult(Intent(this, SelectInvoiceTypeActivity::class.java), Invoice_Type)
        }
        //发票图片上传
        _binding.photograph.setOnClickListener {
            // With no image yet, a bottom fragment offers gallery (ACTION_PICK on external images,
            // result RESULT_LOAD_IMAGE) or camera; with an image, the preview fragment is shown
            // instead and its delete action removes the uploaded file.
            if (selectBitmap == null) {
                val invoicePhotoSelectFragment = InvoicePhotoSelectFragment.newInstance({
                    startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE)
                }, {
                    takeCamera()
                })
                invoicePhotoSelectFragment.show(this.supportFragmentManager, "")
            } else {
                val imagePreviewFragment = InvoiceImagePreviewFragment.newInstance(selectBitmap, null, {
                    // Deletion is only requested once an upload has returned an id; the UI reset
                    // happens later in deleteSucceed, not here.
                    if (!imageId.isNullOrEmpty()) {
                        mPresenter?.deleteFile(imageId ?: "", this.filePath ?: "")
                    }
                }, null, {})
                imagePreviewFragment.show(this.supportFragmentManager, "")
            }

        }
        //各类型form选完时间
        _binding.invoiceAddedLayout.addInvoiceTime.setOnClickListener {
            // Each form's date fields pass the current invoiceTypeId so timeSelect writes into the
            // matching form; the optional second argument only matters for the train, air and taxi
            // branches.
            timeSelect(invoiceTypeId ?: "")
        }
        _binding.invoiceTrainLayout.trainDepart.setOnClickListener {
            timeSelect(invoiceTypeId ?: "")
        }
        _binding.invoiceAirLayout.airTakeOff.setOnClickListener {
            // For the air form, timeSelect treats anything other than "end" as the take-off date,
            // so "start" here and "" would behave the same.
            timeSelect(invoiceTypeId ?: "", "start")
        }
        _binding.invoiceQuotaLayout.quotaInvoiceTime.setOnClickListener {
            timeSelect(invoiceTypeId ?: "")
        }
        _binding.invoiceTaxiLayout.taxiDepart.setOnClickListener {
            timeSelect(invoiceTypeId ?: "", "start")
        }
        _binding.invoiceTaxiLayout.taxiTheSalesParty.setOnClickListener {
            timeSelect(invoiceTypeId ?: "", "end")
        }
        //各类型form选择城市
        _binding.invoiceTrainLayout.trainStartCity.setOnClickListener {
            // Train cities go through TrainCityPickActivity and air cities through
            // PlaneCityPickActivity; the request code passed here is what onActivityResult uses to
            // decide which field receives the city.
            chooseCity(START_CITY_REQ_FOR_TRAIN)
        }
        _binding.invoiceTrainLayout.trainArriveCity.setOnClickListener {
            chooseCity(END_CITY_REQ_FOR_TRAIN)
        }
        _binding.invoiceAirLayout.airStartCity.setOnClickListener {
            choosePlanCity(START_CITY_REQ_FOR_PLAN)
        }
        _binding.invoiceAirLayout.airArriveCity.setOnClickListener {
            choosePlanCity(END_CITY_REQ_FOR_PLAN)
        }

        // Builds the train-type list from the train_cabin.json asset each time it is tapped; any
        // parse or read exception is printed and no dialog is shown.
        _binding.invoiceTrainLayout.trainTrainType.setOnClickListener {
            try {
                val mJsonBean = GsonUtil.getBean(
                    ReadAssetsFileUtil.getJson(
                        this,
                        "train_cabin.json"
                    ), TrainCabinResult::class.java
                )
                // One dialog row per top-level entry, in asset order; a null label becomes an
                // empty row so indices still line up with the adapter for trainCabinList[which].
                val trainCabinList = arrayListOf<String>().apply {
                    mJsonBean.result?.forEach { trainCabinResponse ->
                        add(trainCabinResponse.label ?: "")
                    }
                }
                val adapter = ArrayAdapter(mContext, android.R.layout.simple_list_item_1, trainCabinList)
                //builder开始写dialog的内容
                val builder = AlertDialog.Builder(mContext)
                builder.setAdapter(adapter) { dialog, which ->
                    //which 是你选择的哪一个
                    _binding.invoiceTrainLayout.trainTrainType.text = trainCabinList[which]
                    // Seat classes are children of the chosen train type, so a new type clears any
                    // seat picked for the previous one.
                    _binding.invoiceTrainLayout.trainBanquetTable.text = ""
                }
                builder.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        _binding.invoiceTrainLayout.trainBanquetTable.setOnClickListener {
            // The seat list is looked up by the displayed train type, so it cannot be built until
            // a type is chosen.
            if (_binding.invoiceTrainLayout.trainTrainType.text.toString().isEmpty()) {
                ToastUtil.showShort("请先选择车次类型")
                return@setOnClickListener
            }
            try {
                val mJsonBean = GsonUtil.getBean(
                    ReadAssetsFileUtil.getJson(
                        this,
                        "train_cabin.json"
                    ), TrainCabinResult::class.java
                )
                val trainCabinList = arrayListOf<String>().apply {
                    // first throws NoSuchElementException if no entry's label equals the displayed
                    // type; the catch below then swallows it and no dialog opens.
                    mJsonBean.result?.first { it.label == _binding.invoiceTrainLayout.trainTrainType.text.toString() }?.children?.forEach { childrenBean ->
                        add(childrenBean.label ?: "")
                    }
                }
                val adapter = ArrayAdapter(mContext, android.R.layout.simple_list_item_1, trainCabinList)
                //builder开始写dialog的内容
                val builder = AlertDialog.Builder(mContext)
                builder.setAdapter(adapter) { dialog, which ->
                    //which 是你选择的哪一个
                    _binding.invoiceTrainLayout.trainBanquetTable.text = trainCabinList[which]
                }

                builder.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        _binding.invoiceAirLayout.airShippingSpace.setOnClickListener {
            // Air cabin classes are a fixed three-item list rather than an asset; the chosen text
            // is sent as seat on submit.
            val data = arrayOf("经济舱", "公务舱", "头等舱")
            val adapter = ArrayAdapter(mContext, android.R.layout.simple_list_item_1, data)
            //builder开始写dialog的内容
            val builder = AlertDialog.Builder(mContext)
            builder.setAdapter(adapter) { dialog, which ->
                //which 是你选择的哪一个
                _binding.invoiceAirLayout.airShippingSpace.text = data[which]
            }
            builder.show()

        }
        //选完时间
        _binding.invoiceAirLayout.airEndTime.setOnClickListener {
            timeSelect(invoiceTypeId ?: "", "end")
        }
        _binding.invoiceTrainLayout.trainEndTime.setOnClickListener {
            timeSelect(invoiceTypeId ?: "", "end")
        }
        // Back arrow and cancel both go through onBackPressed so an already uploaded image is
        // deleted on the server before the screen closes.
        _binding.back.setOnClickListener {
            onBackPressed()
        }

        _binding.cancel.setOnClickListener {
            onBackPressed()
        }

        // Dispatches on invoiceTypeId; each branch validates its own form and builds one
        // InvoiceEnterParameter, and an id outside these five groups makes the tap do nothing.
        _binding.add.setOnClickListener {
            when (invoiceTypeId) {
                "10100", "10101", "10102", "10103" -> {
                    // Checks run in order and stop at the first failure, so one tap shows at most
                    // one toast; for example an attached image with an empty invoice code shows
                    // only the code prompt.
                    if (selectBitmap == null) {
                        ToastUtil.showShort("请上传发票图片")
                        return@setOnClickListener
                    }
                    if (_binding.invoiceAddedLayout.addPayee.text.toString().isEmpty()) {
                        ToastUtil.showShort("请输入发票代码")
                        return@setOnClickListener
                    }
                    if (_binding.invoiceAddedLayout.addInvoiceNumber.text.toString().isEmpty()) {
                        ToastUtil.showShort("请输入发票号码")
                        return@setOnClickListener
                    }
                    if (_binding.invoiceAddedLayout.addInvoiceMoney.text.toString().isEmpty()) {
                        ToastUtil.showShort("请输入发票总金额")
                        return@setOnClickListener
                    }
                    if (_binding.invoiceAddedLayout.addSumTallageMoney.text.toString().isEmpty()) {
                        ToastUtil.showShort("请输入总税额")
                        return@setOnClickListener
                    }
                    if (_binding.invoiceAddedLayout.addNoSumTallageMoney.text.toString().isEmpty()) {
                        ToastUtil.showShort("请输入不含税金额")
                        return@setOnClickListener
                    }
                    // orderType is derived from the launch mode: "invoice_ocr" gives "1", any
                    // other value including the empty default gives "2"; time comes from
                    // openTimeForAdd, which only the date picker sets.
                    mPresenter?.enteringInvoice(
                        InvoiceEnterParameter(
                            fileInfo = arrayListOf(FileInfo(name = fileName, url = filePath)),
                            invoiceType = invoiceTypeId,
                            orderType = if (invoiceOperationType == "invoice_ocr") "1" else "2",
                            invoicePrice = _binding.invoiceAddedLayout.addInvoiceMoney.text.toString(),
                            noTallageMoney = _binding.invoiceAddedLayout.addNoSumTallageMoney.text.toString(),
                            buyerName = _binding.invoiceAddedLayout.addBuyName.text.toString(),
                            buyerNo = _binding.invoiceAddedLayout.addBuyRecognition.text.toString(),
                            sellerName = _binding.invoiceAddedLayout.addTheSalesParty.text.toString(),
                            sellerNo = _binding.invoiceAddedLayout.addHeSeller.text.toString(),
                            time = openTimeForAdd,
                            invoiceCode = _binding.invoiceAddedLayout.addPayee.text.toString(),
                            invoiceNo = _binding.invoiceAddedLayout.addInvoiceNumber.text.toString(),
                            tax = _binding.invoiceAddedLayout.addSumTallageMoney.text.toString(),
                            remark = _binding.invoiceAddedLayout.addRemark.text.toString(),
                            filePath = filePath,
                            inputPricesDto = inputPricesDtoList
                        )
                    )
                }
                "10500" -> {
                    // Taxi form: both boarding and alighting times are required and are picked
                    // with date and time, because timeSelect uses Type.ALL for "10500".
                    if (selectBitmap == null) {
                        ToastUtil.showShort("请上传发票图片")
                        return@setOnClickListener
                    }
                    if (_binding.invoiceTaxiLayout.taxiTrainTicket.text.toString().isEmpty()) {
                        ToastUtil.showShort("请输入发票代码")
                        return@setOnClickListener
                    }
                    if (_binding.invoiceTaxiLayout.taxiRailwayTicket.text.toString().isEmpty()) {
                        ToastUtil.showShort("请输入发票金额")
                        return@setOnClickListener
                    }
                    if (_binding.invoiceTaxiLayout.taxiDepart.text.toString().isEmpty()) {
                        ToastUtil.showShort("请选择上车时间")
                        return@setOnClickListener
                    }
                    if (_binding.invoiceTaxiLayout.taxiTheSalesParty.text.toString().isEmpty()) {
                        ToastUtil.showShort("请选择下车时间")
                        return@setOnClickListener
                    }
                    // time carries the stored boarding timestamp, while departTime and arriveTime
                    // are read back from the displayed text; both hold the same string the picker
                    // wrote.
                    mPresenter?.enteringInvoice(
                        InvoiceEnterParameter(
                            fileInfo = arrayListOf(FileInfo(name = fileName, url = filePath)),
                            invoiceType = invoiceTypeId,
                            orderType = if (invoiceOperationType == "invoice_ocr") "1" else "2",
                            invoicePrice = _binding.invoiceTaxiLayout.taxiRailwayTicket.text.toString(),
                            time = startTimeForTaxi,
                            invoiceCode = _binding.invoiceTaxiLayout.taxiTrainTicket.text.toString(),
                            invoiceNo = _binding.invoiceTaxiLayout.taxiInvoiceMoney.text.toString(),
                            travelNo = _binding.invoiceTaxiLayout.taxiTrainNumber.text.toString(),
                            remark = _binding.invoiceTaxiLayout.taxiRemarkSpace.text.toString(),
                            departTime = _binding.invoiceTaxiLayout.taxiDepart.text.toString(),
                            arriveTime = _binding.invoiceTaxiLayout.taxiTheSalesParty.text.toString(),
                            filePath = filePath,
                        )
                    )
                }
                "10503" -> {
                    // Train form requires ticket number, amount, both dates, both cities, train
                    // type and seat; only the remark, railway ticket and train number fields are
                    // optional here.
                    if (selectBitmap == null) {
                        ToastUtil.showShort("请上传发票图片")
                        return@setOnClickListener
                    }
                    if (_binding.invoiceTrainLayout.trainTrainTicket.text.toString().isEmpty()) {
                        ToastUtil.showShort("请输入火车票号码")
                        return@setOnClickListener
                    }
                    if (_binding.invoiceTrainLayout.trainInvoiceMoney.text.toString().isEmpty()) {
                        ToastUtil.showShort("请输入行程金额")
                        return@setOnClickListener
                    }

                    if (_binding.invoiceTrainLayout.trainDepart.text.toString().isEmpty()) {
                        ToastUtil.showShort("请选择出发日期")
                        return@setOnClickListener
                    }
                    if (_binding.invoiceTrainLayout.trainEndTime.text.toString().isEmpty()) {
                        ToastUtil.showShort("请选择到达日期")
                        return@setOnClickListener
                    }
                    if (_binding.invoiceTrainLayout.trainStartCity.text.isEmpty()) {
                        ToastUtil.showShort("请选择出发城市")
                        return@setOnClickListener
                    }
                    if (_binding.invoiceTrainLayout.trainArriveCity.text.toString().isEmpty()) {
                        ToastUtil.showShort("请选择到达城市")
                        return@setOnClickListener
                    }
                    if (_binding.invoiceTrainLayout.trainTrainType.text.toString().isEmpty()) {
                        ToastUtil.showShort("请选择车次类型")
                        return@setOnClickListener
                    }
                    if (_binding.invoiceTrainLayout.trainBanquetTable.text.toString().isEmpty()) {
                        ToastUtil.showShort("请选择坐席等级")
                        return@setOnClickListener
                    }

                    // departCity and arriveCity send the raw "city" extras stored in
                    // onActivityResult, while the text views only show the extractChinese form and
                    // serve as the emptiness checks above.
                    mPresenter?.enteringInvoice(
                        InvoiceEnterParameter(
                            fileInfo = arrayListOf(FileInfo(name = fileName, url = filePath)),
                            invoiceType = invoiceTypeId,
                            orderType = if (invoiceOperationType == "invoice_ocr") "1" else "2",
                            invoicePrice = _binding.invoiceTrainLayout.trainInvoiceMoney.text.toString(),
                            arriveCity = endCityForTrain,
                            arriveTime = _binding.invoiceTrainLayout.trainEndTime.text.toString(),
                            invoiceCode = _binding.invoiceTrainLayout.trainTrainTicket.text.toString(),
                            invoiceNo = _binding.invoiceTrainLayout.trainRailwayTicket.text.toString(),
                            travelNo = _binding.invoiceTrainLayout.trainTrainNumber.text.toString(),
                            time = startTimeForTrain,
                            seat = _binding.invoiceTrainLayout.trainBanquetTable.text.toString(),
                            remark = _binding.invoiceTrainLayout.trainRemarkSpace.text.toString(),
                            departCity = startCityForTrain,
                            departTime = _binding.invoiceTrainLayout.trainDepart.text.toString(),
                            filePath = filePath,
                            trainType = _binding.invoiceTrainLayout.trainTrainType.text.toString()
                        )
                    )
                }
                "10506" -> {
                    // Air form validation also requires the airline code and ticket number, which
                    // are sent as airline and ticketNo.
                    if (selectBitmap == null) {
                        ToastUtil.showShort("请上传发票图片")
                        return@setOnClickListener
                    }
                    if (_binding.invoiceAirLayout.airElectronicTicket.text.toString().isEmpty()) {
                        ToastUtil.showShort("请输入电子客票号")
                        return@setOnClickListener
                    }
                    if (_binding.invoiceAirLayout.airInvoiceNumber.text.toString().isEmpty()) {
                        ToastUtil.showShort("请输入机票印刷序列")
                        return@setOnClickListener
                    }
                    if (_binding.invoiceAirLayout.airInvoiceMoney.text.toString().isEmpty()) {
                        ToastUtil.showShort("请输入行程金额")
                        return@setOnClickListener
                    }
                    if (_binding.invoiceAirLayout.airTakeOff.text.toString().isEmpty()) {
                        ToastUtil.showShort("请选择起飞日期")
                        return@setOnClickListener
                    }
                    if (_binding.invoiceAirLayout.airEndTime.text.toString().isEmpty()) {
                        ToastUtil.showShort("请选择到达日期")
                        return@setOnClickListener
                    }
                    if (_binding.invoiceAirLayout.airStartCity.text.toString().isEmpty()) {
                        ToastUtil.showShort("请选择出发城市")
                        return@setOnClickListener
                    }
                    if (_binding.invoiceAirLayout.airArriveCity.text.toString().isEmpty()) {
                        ToastUtil.showShort("请选择到达城市")
                        return@setOnClickListener
                    }
                    if (_binding.invoiceAirLayout.airShippingSpace.text.toString().isEmpty()) {
                        ToastUtil.showShort("请选择舱位等级")
                        return@setOnClickListener
                    }
                    if (_binding.invoiceAirLayout.airAirline.text.toString().isEmpty()) {
                        ToastUtil.showShort("请输入航司二字码")
                        return@setOnClickListener
                    }
                    if (_binding.invoiceAirLayout.airExchangeShop.text.toString().isEmpty()) {
                        ToastUtil.showShort("请输入票号")
                        return@setOnClickListener
                    }
                    // Both time and departTime use startTimeForPlan, the value timeSelect stores
                    // alongside the take-off text, while arriveTime is read from the displayed end
                    // date.
                    mPresenter?.enteringInvoice(
                        InvoiceEnterParameter(
                            fileInfo = arrayListOf(FileInfo(name = fileName, url = filePath)),
                            invoiceType = invoiceTypeId,
                            orderType = if (invoiceOperationType == "invoice_ocr") "1" else "2",
                            invoicePrice = _binding.invoiceAirLayout.airInvoiceMoney.text.toString(),
                            arriveCity = endCityForPlan,
                            arriveTime = _binding.invoiceAirLayout.airEndTime.text.toString(),
                            invoiceCode = _binding.invoiceAirLayout.airElectronicTicket.text.toString(),
                            invoiceNo = _binding.invoiceAirLayout.airInvoiceNumber.text.toString(),
                            time = startTimeForPlan,
                            seat = _binding.invoiceAirLayout.airShippingSpace.text.toString(),
                            remark = _binding.invoiceAirLayout.airRemarkSpace.text.toString(),
                            departCity = startCityForPlan,
                            departTime = startTimeForPlan,
                            filePath = filePath,
                            travelNo = _binding.invoiceAirLayout.airAirlineNumber.text.toString(),
                            airline = _binding.invoiceAirLayout.airAirline.text.toString(),
                            ticketNo = _binding.invoiceAirLayout.airExchangeShop.text.toString(),
                        )
                    )
                }
                "30000" -> {
                    // Quota form needs only an image, invoice code and amount; the invoice time
                    // may be empty.
                    if (selectBitmap == null) {
                        ToastUtil.showShort("请上传发票图片")
                        return@setOnClickListener
                    }
                    if (_binding.invoiceQuotaLayout.quotaTrainTicket.text.toString().isEmpty()) {
                        ToastUtil.showShort("请输入发票代码")
                        return@setOnClickListener
                    }
                    if (_binding.invoiceQuotaLayout.quotaRailwayTicket.text.toString().isEmpty()) {
                        ToastUtil.showShort("请输入发票金额")
                        return@setOnClickListener
                    }
                    // Unlike the other forms, time here is read back from the displayed text
                    // rather than from openTimeForQuota; both are set together in timeSelect.
                    mPresenter?.enteringInvoice(
                        InvoiceEnterParameter(
                            fileInfo = arrayListOf(FileInfo(name = fileName, url = filePath)),
                            invoiceType = invoiceTypeId,
                            orderType = if (invoiceOperationType == "invoice_ocr") "1" else "2",
                            invoicePrice = _binding.invoiceQuotaLayout.quotaRailwayTicket.text.toString(),
                            time = _binding.invoiceQuotaLayout.quotaInvoiceTime.text.toString(),
                            invoiceCode = _binding.invoiceQuotaLayout.quotaTrainTicket.text.toString(),
                            invoiceNo = _binding.invoiceQuotaLayout.quotaInvoiceMoney.text.toString(),
                            remark = _binding.invoiceQuotaLayout.quotaRemarkSpace.text.toString(),
                            filePath = filePath,
                        )
                    )
                }
            }
        }
        // Registration runs last, after all listeners exist; until it runs the lists are empty and
        // setEditTextNull clears nothing.
        initAllEditText()
        initAllText()
    }

    /**
     * Rebuilt on every timeSelect call, so it always refers to the most recently created picker.
     */
    private var pvTimeForAdd: TimePickerView? = null
    /**
     * Values captured by the pickers and city results, kept per form so the submit handler can
     * send them; they are not cleared by setEditTextNull, which only empties views.
     */
    private var openTimeForAdd = ""
    private var openTimeForQuota = ""
    private var startTimeForTrain = ""
    private var startCityForTrain = ""
    private var endCityForTrain = ""
    private var startTimeForPlan = ""
    private var startTimeForTaxi = ""
    private var endTimeForTaxi = ""
    private var startCityForPlan = ""
    private var endCityForPlan = ""
    private var wayCityForPlan = ""
    /**
     * Builds a fresh picker whose callback routes the chosen date by type id, and by timeType for
     * the train, air and taxi forms; an id outside the listed groups ignores the selection.
     */
    private fun timeSelect(type: String, timeType: String = "") {
        //时间选择器
        pvTimeForAdd = TimePickerView.Builder(mContext, TimePickerView.OnTimeSelectListener { date, _ ->
            //选中事件回调
            when (type) {
                "10100", "10101", "10102", "10103" -> {
                    // Stores and displays the same yyyy-MM-dd string; openTimeForAdd is what the
                    // added-tax submit sends as time.
                    openTimeForAdd = getTime(date)
                    _binding.invoiceAddedLayout.addInvoiceTime.text = getTime(date)
                }
                "30000" -> {
                    openTimeForQuota = getTime(date)
                    _binding.invoiceQuotaLayout.quotaInvoiceTime.text = openTimeForQuota
                }
                "10503" -> {
                    // Only "end" writes the arrival date; every other timeType, including "" from
                    // the train departure field, sets startTimeForTrain and the departure text.
                    if (timeType == "end") {
                        _binding.invoiceTrainLayout.trainEndTime.text = getTime(date)
                    } else {
                        startTimeForTrain = getTime(date)
                        _binding.invoiceTrainLayout.trainDepart.text = startTimeForTrain
                    }
                }
                "10506" -> {
                    if (timeType == "end") {
                        _binding.invoiceAirLayout.airEndTime.text = getTime(date)
                    } else {
                        startTimeForPlan = getTime(date)
                        _binding.invoiceAirLayout.airTakeOff.text = startTimeForPlan
                    }
                }
                "10500" -> {
                    // Taxi uses a nested when with no else, so a call with timeType "" would pick
                    // a value and store nothing; both taxi fields pass "start" or "end".
                    when (timeType) {
                        "start" -> {
                            startTimeForTaxi = getTime(date, "yyyy-MM-dd HH:mm:ss")
                            _binding.invoiceTaxiLayout.taxiDepart.text = startTimeForTaxi
                        }
                        "end" -> {
                            endTimeForTaxi = getTime(date, "yyyy-MM-dd HH:mm:ss")
                            _binding.invoiceTaxiLayout.taxiTheSalesParty.text = endTimeForTaxi
                        }
                    }
                }
            }
        })
            .setType(if (type == "10500") TimePickerView.Type.ALL else TimePickerView.Type.YEAR_MONTH_DAY).setCancelText("取消").setSubmitText("确定").setContentSize(16).setTitleSize(16).setTitleText("请选择日期").setOutSideCancelable(true)
            .isCyclic(true)//是否循环滚动
            .setTextColorCenter(Color.BLACK)//设置选中项文字颜色
            .setTitleColor(ContextCompat.getColor(this, R.color.color_333333)) //标题文字颜色
            .setSubmitColor(ContextCompat.getColor(this, R.color.color_208cff))//确定按钮文字颜色
            .setCancelColor(ContextCompat.getColor(this, R.color.color_333333))//取消按钮文字颜色
            .isCenterLabel(false).build()
        // Opens on the current moment; the isShowing check runs on the newly built picker, so in
        // practice it shows the picker each call.
        pvTimeForAdd?.setDate(Calendar.getInstance())
        if (pvTimeForAdd?.isShowing != true) {
            pvTimeForAdd?.show()
        }
    }

    /**
     * Prepares a fixed file for the camera to write into and starts the capture; the result
     * arrives under RESULT_CAMERA_IMAGE and is read back from imageUri and photoPath.
     */
    private fun takeCamera() {
        // The same file name in the app's external cache is reused for every capture, so each
        // photo replaces the last one.
        val imageFile = File(getExternalCacheDir(), "invoice_image.jpg")
        photoPath = imageFile.absolutePath
        try {
            // Deleting then recreating ensures the camera writes into an empty file; an
            // IOException here is only printed and the capture still starts.
            if (imageFile.exists()) {
                imageFile.delete()
            }
            imageFile.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(this, "com.changfunfly.businesstravel.fileprovider", imageFile) //通过FileProvider创建一个content类型的Uri
        } else {
            Uri.fromFile(imageFile)
        }
        // EXTRA_OUTPUT makes the camera write the full image to imageUri instead of returning a
        // thumbnail in the result Intent.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        startActivityForResult(intent, RESULT_CAMERA_IMAGE)
    }

    /**
     * Receives the upload result; the stored id and path enable later deletion and are sent with
     * the invoice, and the progress dialog shown before compression is closed here.
     */
    override fun showImagePath(response: UpLoadFileResponse?) {
        imageId = response?.id
        filePath = response?.file_path
        fileName = response?.file_name
        dismissProDialog()
    }

    /**
     * Resets the screen after a server-side delete: the bitmap is dropped so the next photograph
     * tap opens the picker again, the preview is swapped for the placeholder, all registered
     * fields are emptied and the basic and type sections are hidden.
     */
    override fun deleteSucceed() {
        selectBitmap = null
        _binding.photoImage.visibility = View.VISIBLE
        _binding.photoImageDesc.visibility = View.VISIBLE
        _binding.preview.visibility = View.GONE
        setEditTextNull(editTextList, textList)
        _binding.basicMessage.visibility = View.GONE
        _binding.invoiceType.visibility = View.GONE

    }

    /**
     * Shared failure callback: closes any progress dialog left open by an upload and shows a
     * generic network toast.
     */
    override fun error() {
        dismissProDialog()
        ToastUtil.showShort("网络异常，请稍后再试")
    }

    /**
     * Clears the upload state and image, then returns RESULT_OK so a caller that launched this
     * screen for a result can refresh.
     */
    override fun enteringSucceed() {
        ToastUtil.showShort("发票录入成功")
        imageId = ""
        filePath = ""
        selectBitmap = null
        _binding.photoImage.visibility = View.VISIBLE
        _binding.photoImageDesc.visibility = View.VISIBLE
        _binding.preview.visibility = View.GONE
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Creates a new SimpleDateFormat per call with the default locale; the default pattern gives a
     * four-digit year, two-digit month and two-digit day joined by hyphens, and the taxi branch
     * passes a pattern that adds hours, minutes and seconds.
     */
    private fun getTime(date: Date, format: String = "yyyy-MM-dd"): String {
        return SimpleDateFormat(format).format(date)
    }

    /**
     * Requests location permissions, then opens the train city picker titled for departure or
     * arrival according to reqCode.
     */
    private fun chooseCity(reqCode: Int) {
        // The explanation banner is shown only if either permission is not yet granted, and it is
        // hidden again in both onSuccess and onFailure.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            _binding.locationDescLayout.visibility = View.VISIBLE
        }
        // RxPermissions prompts for both permissions together and emits once for the combined
        // request.
        val rxPermissions = RxPermissions(mContext)
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(object : BaseObjectObserver<Boolean>() {
            override fun onSuccess(t: Boolean?) {
                _binding.locationDescLayout.visibility = View.GONE
                // reqCode is passed on to startActivityForResult unchanged, so the result comes
                // back to the matching train branch of onActivityResult.
                startActivityForResult(Intent(mContext, TrainCityPickActivity::class.java).apply {
                    when (reqCode) {
                        START_CITY_REQ_FOR_TRAIN -> putExtra("title", "选择出发城市")
                        END_CITY_REQ_FOR_TRAIN -> putExtra("title", "选择到达城市")
                    }
                }, reqCode)
            }

            override fun onFailure(e: Throwable) {
                _binding.locationDescLayout.visibility = View.GONE
            }
        })
    }

    /**
     * Same flow as chooseCity but opening PlaneCityPickActivity, with an extra title case for the
     * via-city request code.
     */
    private fun choosePlanCity(reqCode: Int) {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            _binding.locationDescLayout.visibility = View.VISIBLE
        }
        val rxPermissions = RxPermissions(mContext)
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(object : BaseObjectObserver<Boolean>() {
            override fun onSuccess(t: Boolean?) {
                _binding.locationDescLayout.visibility = View.GONE
                startActivityForResult(Intent(mContext, PlaneCityPickActivity::class.java).apply {
                    when (reqCode) {
                        START_CITY_REQ_FOR_PLAN -> putExtra("title", "选择出发城市")
                        END_CITY_REQ_FOR_PLAN -> putExtra("title", "选择到达城市")
                        WAY_CITY_REQ_FOR_PLAN -> putExtra("title", "选择途径城市")
                    }
                }, reqCode)
            }

            override fun onFailure(e: Throwable) {
                _binding.locationDescLayout.visibility = View.GONE
            }
        })

    }

    /**
     * Routes every returned activity by request code; each branch acts only on RESULT_OK, except
     * gallery, which additionally needs a non-null Intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Gallery branch: decodes the picked image for preview, resolves its file path, then
        // compresses and uploads it.
        if (requestCode == RESULT_LOAD_IMAGE && data != null && resultCode == Activity.RESULT_OK) {
            val uri = data.data
            val options = BitmapFactory.Options()
            try {
                val input = contentResolver.openInputStream(uri!!)
                BitmapFactory.decodeStream(input, null, options)
                input?.close()
                // The bitmap is decoded from a second stream because the first one has already
                // been read and closed; use closes this stream even if decoding throws.
                selectBitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
                _binding.preview.setImageBitmap(selectBitmap)
                if (selectBitmap != null) {
                    _binding.photoImage.visibility = View.GONE
                    _binding.photoImageDesc.visibility = View.GONE
                    _binding.preview.visibility = View.VISIBLE
                }
                // Looks up the picked image's filesystem path through the MediaStore DATA column,
                // since Luban below is given a path rather than the content Uri.
                val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
                val cursor = contentResolver.query(uri, filePathColumn, null, null, null)
                cursor?.moveToFirst()
                val columnIndex = cursor?.getColumnIndex(filePathColumn[0]) ?: 0
                val imagePath = cursor?.getString(columnIndex) ?: ""
                cursor?.close()
                // The dialog is shown only after decoding succeeded; an IOException earlier skips
                // it, and the success or error callbacks of the chain close it.
                showProDialog()
                // observeOn(Schedulers.io()) before map moves the Luban compression off the main
                // thread; the compressed files go into filesDir and the next observeOn returns to
                // the main thread for the presenter call.
                Flowable.just(arrayListOf(imagePath)).observeOn(Schedulers.io()).map {
                    Luban.with(this).setTargetDir(filesDir.absolutePath).load(it).get()
                }.observeOn(AndroidSchedulers.mainThread()).subscribe({
                    // Luban returns one file per input path, and exactly one path was given, so
                    // first() is that compressed image.
                    mPresenter?.upLoadFile(it.first())
                }, { e ->
                    dismissProDialog()
                    Log.i(NewBaseBindingActivity.TAG, e.message ?: "")
                })

            } catch (e: IOException) {
                Log.i(NewBaseBindingActivity.TAG, e.message ?: "")
            }

        } else if (requestCode == RESULT_CAMERA_IMAGE) {
            // Camera branch: a cancelled capture does nothing, leaving the previous state and the
            // empty cache file untouched.
            if (resultCode == Activity.RESULT_OK) {
                try {
                    val cr = contentResolver
                    // Reads the captured photo back through the same Uri the camera wrote to; a
                    // missing file only prints the stack trace and leaves selectBitmap null.
                    selectBitmap = cr.openInputStream(imageUri!!)?.use { BitmapFactory.decodeStream(it) }
                    _binding.preview.setImageBitmap(selectBitmap)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
                // Compression and upload start from photoPath whether or not the preview decode
                // above succeeded.
                showProDialog()
                Flowable.just(arrayListOf(photoPath)).observeOn(Schedulers.io()).map {
                    Luban.with(this).setTargetDir(filesDir.absolutePath).load(it).get()
                }.observeOn(AndroidSchedulers.mainThread()).subscribe({
                    mPresenter?.upLoadFile(it.first())
                }, { e ->
                    dismissProDialog()
                    Log.i(NewBaseBindingActivity.TAG, e.message ?: "")
                })
                // The placeholder is swapped for the preview here regardless of whether decoding
                // produced a bitmap.
                _binding.photoImage.visibility = View.GONE
                _binding.photoImageDesc.visibility = View.GONE
                _binding.preview.visibility = View.VISIBLE
            }
        } else if (requestCode == Invoice_Type) {
            // Type change: stores the new name and id, shows the name, and drops the attached
            // image so each type starts with a fresh photo.
            if (resultCode == Activity.RESULT_OK) {
                invoiceTypeName = data?.getStringExtra("invoice_type_name")
                invoiceTypeId = data?.getStringExtra("invoice_type_id")
                _binding.accountType.text = invoiceTypeName
                selectBitmap = null
                _binding.photoImage.visibility = View.VISIBLE
                _binding.photoImageDesc.visibility = View.VISIBLE
                _binding.preview.visibility = View.GONE
                // Exactly one of the five form layouts is made visible for a known id; an id
                // outside these groups leaves the layouts as they were.
                when (invoiceTypeId) {
                    "10100", "10101", "10102", "10103" -> {
                        _binding.invoiceAddedLayout.invoiceAddedLayout.visibility = View.VISIBLE
                        _binding.invoiceTrainLayout.invoiceTrainLayout.visibility = View.GONE
                        _binding.invoiceAirLayout.invoiceAirLayout.visibility = View.GONE
                        _binding.invoiceTaxiLayout.invoiceTaxiLayout.visibility = View.GONE
                        _binding.invoiceQuotaLayout.invoiceQuotaLayout.visibility = View.GONE
                    }
                    "10500" -> {
                        _binding.invoiceAddedLayout.invoiceAddedLayout.visibility = View.GONE
                        _binding.invoiceTrainLayout.invoiceTrainLayout.visibility = View.GONE
                        _binding.invoiceAirLayout.invoiceAirLayout.visibility = View.GONE
                        _binding.invoiceTaxiLayout.invoiceTaxiLayout.visibility = View.VISIBLE
                        _binding.invoiceQuotaLayout.invoiceQuotaLayout.visibility = View.GONE
                    }
                    "10503" -> {
                        _binding.invoiceAddedLayout.invoiceAddedLayout.visibility = View.GONE
                        _binding.invoiceTrainLayout.invoiceTrainLayout.visibility = View.VISIBLE
                        _binding.invoiceAirLayout.invoiceAirLayout.visibility = View.GONE
                        _binding.invoiceTaxiLayout.invoiceTaxiLayout.visibility = View.GONE
                        _binding.invoiceQuotaLayout.invoiceQuotaLayout.visibility = View.GONE
                    }
                    "10506" -> {
                        _binding.invoiceAddedLayout.invoiceAddedLayout.visibility = View.GONE
                        _binding.invoiceTrainLayout.invoiceTrainLayout.visibility = View.GONE
                        _binding.invoiceAirLayout.invoiceAirLayout.visibility = View.VISIBLE
                        _binding.invoiceTaxiLayout.invoiceTaxiLayout.visibility = View.GONE
                        _binding.invoiceQuotaLayout.invoiceQuotaLayout.visibility = View.GONE
                    }
                    "30000" -> {
                        _binding.invoiceAddedLayout.invoiceAddedLayout.visibility = View.GONE
                        _binding.invoiceTrainLayout.invoiceTrainLayout.visibility = View.GONE
                        _binding.invoiceAirLayout.invoiceAirLayout.visibility = View.GONE
                        _binding.invoiceTaxiLayout.invoiceTaxiLayout.visibility = View.GONE
                        _binding.invoiceQuotaLayout.invoiceQuotaLayout.visibility = View.VISIBLE
                    }
                }
                // Empties every registered field of all five forms so values typed for the
                // previous type do not carry over.
                setEditTextNull(editTextList, textList)
            }
        } else if (requestCode == START_CITY_REQ_FOR_TRAIN) {
            if (resultCode == Activity.RESULT_OK) {
                // Stores the picker's raw "city" value for submission and displays only its
                // Chinese characters via extractChinese; an absent extra becomes "", which the
                // empty-text check on submit then catches.
                startCityForTrain = data?.getStringExtra("city") ?: ""
                _binding.invoiceTrainLayout.trainStartCity.text = extractChinese(startCityForTrain)
            }
        } else if (requestCode == END_CITY_REQ_FOR_TRAIN) {
            if (resultCode == Activity.RESULT_OK) {
                endCityForTrain = data?.getStringExtra("city") ?: ""
                _binding.invoiceTrainLayout.trainArriveCity.text = extractChinese(endCityForTrain)
            }
        } else if (requestCode == START_CITY_REQ_FOR_PLAN) {
            if (resultCode == Activity.RESULT_OK) {
                startCityForPlan = data?.getStringExtra("city") ?: ""
                _binding.invoiceAirLayout.airStartCity.text = extractChinese(startCityForPlan)
            }
        } else if (requestCode == END_CITY_REQ_FOR_PLAN) {
            if (resultCode == Activity.RESULT_OK) {
                endCityForPlan = data?.getStringExtra("city") ?: ""
                _binding.invoiceAirLayout.airArriveCity.text = extractChinese(endCityForPlan)
            }
        } else if (requestCode == WAY_CITY_REQ_FOR_PLAN) {
            if (resultCode == Activity.RESULT_OK) {
                wayCityForPlan = data?.getStringExtra("city") ?: ""
            }
        }
    }

    /**
     * Registries of every form field, filled by initAllEditText and initAllText; setEditTextNull
     * clears only the views listed here, so a new form field must be added to one of them to be
     * reset on type change or delete.
     */
    private var editTextList = arrayListOf<EditText>()
    private var textList = arrayListOf<TextView>()
    private var inputPricesDtoList = arrayListOf<InputDetailInfo>()

    /**
     * Clears each registered view by setting empty text; the lists are passed in rather than read
     * from the fields, but every call here passes the activity's own two lists.
     */
    private fun setEditTextNull(editTextList: ArrayList<EditText>, textList: ArrayList<TextView>) {
        editTextList.forEach {
            it.setText("")
        }
        textList.forEach {
            it.setText("")
        }
    }

    /**
     * Deletes the uploaded image on the server only when both the id and path from showImagePath
     * are present, then finishes directly rather than calling super.
     */
    override fun onBackPressed() {
        if (!imageId.isNullOrEmpty() && !filePath.isNullOrEmpty()) {
            // Passes false as a third argument, unlike the preview's delete call, which relies on
            // the presenter's default for it.
            mPresenter?.deleteFile(imageId ?: "", filePath ?: "", false)
        }
        finish()
    }

    /**
     * Registers the editable fields of all five forms in one list; the order has no effect because
     * setEditTextNull clears them all the same way.
     */
    private fun initAllEditText() {
        editTextList.add(_binding.invoiceAddedLayout.addPayee)
        editTextList.add(_binding.invoiceAddedLayout.addInvoiceNumber)
        editTextList.add(_binding.invoiceAddedLayout.addHeSeller)
        editTextList.add(_binding.invoiceAddedLayout.addTheSalesParty)
        editTextList.add(_binding.invoiceAddedLayout.addBuyName)
        editTextList.add(_binding.invoiceAddedLayout.addBuyRecognition)
        editTextList.add(_binding.invoiceAddedLayout.addInvoiceMoney)
        editTextList.add(_binding.invoiceAddedLayout.addSumTallageMoney)
        editTextList.add(_binding.invoiceAddedLayout.addNoSumTallageMoney)
        editTextList.add(_binding.invoiceAddedLayout.addRemark)
        editTextList.add(_binding.invoiceAirLayout.airElectronicTicket)
        editTextList.add(_binding.invoiceAirLayout.airInvoiceNumber)
        editTextList.add(_binding.invoiceAirLayout.airInvoiceMoney)
        editTextList.add(_binding.invoiceAirLayout.airAirlineNumber)
        editTextList.add(_binding.invoiceAirLayout.airAirline)
        editTextList.add(_binding.invoiceAirLayout.airExchangeShop)
        editTextList.add(_binding.invoiceAirLayout.airRemarkSpace)
        editTextList.add(_binding.invoiceQuotaLayout.quotaTrainTicket)
        editTextList.add(_binding.invoiceQuotaLayout.quotaRailwayTicket)
        editTextList.add(_binding.invoiceQuotaLayout.quotaInvoiceMoney)
        editTextList.add(_binding.invoiceQuotaLayout.quotaRemarkSpace)
        editTextList.add(_binding.invoiceTaxiLayout.taxiTrainTicket)
        editTextList.add(_binding.invoiceTaxiLayout.taxiRailwayTicket)
        editTextList.add(_binding.invoiceTaxiLayout.taxiInvoiceMoney)
        editTextList.add(_binding.invoiceTaxiLayout.taxiTrainNumber)
        editTextList.add(_binding.invoiceTaxiLayout.taxiRemarkSpace)
        editTextList.add(_binding.invoiceTrainLayout.trainTrainTicket)
        editTextList.add(_binding.invoiceTrainLayout.trainRailwayTicket)
        editTextList.add(_binding.invoiceTrainLayout.trainInvoiceMoney)
        editTextList.add(_binding.invoiceTrainLayout.trainTrainNumber)
        editTextList.add(_binding.invoiceTrainLayout.trainRemarkSpace)
    }

    /**
     * Registers the picker-filled text views (dates, cities, train type, seat and cabin) so they
     * are cleared together with the editable fields.
     */
    private fun initAllText() {
        textList.add(_binding.invoiceAddedLayout.addInvoiceTime)
        textList.add(_binding.invoiceAirLayout.airTakeOff)
        textList.add(_binding.invoiceAirLayout.airStartCity)
        textList.add(_binding.invoiceAirLayout.airArriveCity)
        textList.add(_binding.invoiceTaxiLayout.taxiDepart)
        textList.add(_binding.invoiceTaxiLayout.taxiTheSalesParty)
        textList.add(_binding.invoiceTrainLayout.trainDepart)
        textList.add(_binding.invoiceTrainLayout.trainStartCity)
        textList.add(_binding.invoiceTrainLayout.trainArriveCity)
        textList.add(_binding.invoiceTrainLayout.trainBanquetTable)
        textList.add(_binding.invoiceTrainLayout.trainTrainType)
        textList.add(_binding.invoiceAirLayout.airShippingSpace)
        textList.add(_binding.invoiceTrainLayout.trainEndTime)
        textList.add(_binding.invoiceAirLayout.airEndTime)
        textList.add(_binding.invoiceQuotaLayout.quotaInvoiceTime)
    }
}
