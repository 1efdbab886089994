package com.dalmeren.businesstravel.activity.supplement

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.View
import com.dalmeren.businesstravel.activity.reimbursement.SupplementPresenter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.invoice.InvoiceListInfo
import com.dalmeren.businesstravel.bean.supplement.SupplementPerson
import com.dalmeren.businesstravel.databinding.ActivityCreateSupplementBinding
import com.dalmeren.businesstravel.utils.extractChinese
import com.dalmeren.businesstravel.utils.extractEnglish
import com.dalmeren.businesstravel.utils.extractNumber
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.FileNotFoundException
import java.io.IOException
import top.zibin.luban.Luban

/**
 * This screen collects the fields of one supplement entry into mParameter, using the results of
 * several picker screens. Each request code from 100 to 110 fills its own fields.
 */
class CreateSupplementActivity : BaseMvpActivity<CreateSupplementContract.View, SupplementPresenter>(),
    CreateSupplementContract.View {

    private lateinit var _binding: ActivityCreateSupplementBinding

    private lateinit var imageUri: Uri
    /**
     * Uploads are made through ?., so while this is null the compressed file is never sent.
     */
    private var mPresenter: SupplementPresenter? = null
    private var selectBitmap: Bitmap? = null
    /**
     * This is the file path that the camera branch compresses and uploads. It must point at the
     * image behind imageUri.
     */
    private var photoPath = ""

    // Fills the form fields and mParameter from the results of the picker screens,
    // and compresses and uploads the chosen attachment image.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK are ignored, so cancelling a picker keeps the values
        // chosen before.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                100 -> {
                    if (data != null && data.hasExtra("supplement_id")) {
                        // A null person still clears the stored id, name and department fields,
                        // because every assignment goes through ?.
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
                    if (data != null && data.hasExtra("id")) {
                        mParameter.project_id = data.getStringExtra("id")
                        mParameter.project_name = data.getStringExtra("name")
                        _binding.project.text = mParameter.project_name
                    }
                }

                103 -> {
                    if (data != null && data.hasExtra("cost_id")) {
                        mParameter.cost_center_id = data.getStringExtra("cost_id")
                        mParameter.cost_center_name = data.getStringExtra("cost_name")
                        _binding.costCenter.text = mParameter.cost_center_name
                    }
                }

                104 -> {
                    // Choosing an invoice overwrites the dates, the cities and both amount fields,
                    // including any values picked by hand earlier.
                    if (data != null && data.hasExtra("invoice_info")) {
                        val invoice = data.getSerializableExtra("invoice_info") as InvoiceListInfo?

                        mParameter.invoice_id = invoice?.id

                        _binding.invoiceType.text = invoice?.invoice_type_desc
                        _binding.invoiceNo.text = invoice?.invoice_no
                        _binding.invoiceCode.text = invoice?.open_code
                        // A missing amount is shown as ¥0.00. The expense and reimbursement fields
                        // below get the raw total with no fallback.
                        _binding.invoiceAmount.text = "¥" + (invoice?.total_price ?: "0.00")
                        _binding.taxAmount.text = "¥" + (invoice?.tax ?: "0.00")
                        _binding.noTaxAmount.text = "¥" + (invoice?.no_tax_price ?: "0.00")
                        mParameter.start_time = invoice?.start_time
                        mParameter.end_time = invoice?.end_time

                        // The trip dates change only when both the start and end are present. A
                        // single-day range shows one date, and otherwise the text is "start至end".
                        // Each trip layout gets the same text, whichever cost type is shown.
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

                        // The departure and arrival cities are copied to every trip layout. The
                        // hotel gets only the start city.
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

                        _binding.expenseAmount.text = invoice?.total_price
                        _binding.reimbursementAmount.text = invoice?.total_price
                    }
                }

                // The date picker result replaces start_time and end_time, and the same range text
                // is used on every trip layout.
                105 -> {
                    // The presence of date1 alone is checked. A missing date2 is stored as null,
                    // and the label is then shown in the joined form.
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
                        val costType = _binding.costType.text
                        // The branch depends on the cost type label currently shown. Any other
                        // label leaves the result unused.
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
                                // toString turns a missing extra into the text "null". Hotel and
                                // city-transport ids are taken from the numeric part instead.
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

                // The arrival result has no hotel branch, because the hotel only shows a single
                // city, which is taken from the start city.
                107 -> {
                    if (data != null && data.hasExtra("city")) {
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
                        val photoUri = data.data
                        val options = BitmapFactory.Options()
                        try {
                            var inputStream = contentResolver.openInputStream(photoUri!!)
                            // The first decode consumes the stream, so it is closed and the same
                            // Uri is opened again before the bitmap that is actually shown is
                            // decoded.
                            BitmapFactory.decodeStream(inputStream, null, options)
                            inputStream?.close()
                            inputStream = contentResolver.openInputStream(photoUri)
                            selectBitmap = BitmapFactory.decodeStream(inputStream, null, options)
                            _binding.attachment.setImageBitmap(selectBitmap)
                            if (selectBitmap != null) {
                                _binding.attachment.visibility = View.VISIBLE
                                _binding.delete.visibility = View.VISIBLE
                            }

                            val filePathColumn =
                                arrayOf(MediaStore.Images.Media.DATA
                                )
                            val cursor = contentResolver.query(
                                photoUri,
                                filePathColumn, null, null, null
                            )
                            cursor?.moveToFirst()
                            // If the query gives no cursor, the column index falls back to 0 and
                            // the path to an empty string, and that path is still passed on to
                            // compression.
                            val columnIndex = cursor?.getColumnIndex(filePathColumn[0]) ?: 0
                            val picturePath = cursor?.getString(columnIndex) ?: ""

                            showProDialog()

                            // Compression runs on the io scheduler. Only the first compressed file
                            // is uploaded, on the main thread, after the progress dialog has been
                            // shown.
                            Flowable.just(arrayListOf(picturePath))
                                .observeOn(Schedulers.io())
                                .map { list -> Luban.with(this).setTargetDir(filesDir.absolutePath).load(list).get() }
                                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                                    mPresenter?.upLoadFile(it.first())
                                }

                        } catch (ex: IOException) {
                            // An IOException here also covers FileNotFoundException. It is only
                            // logged, so the form keeps its previous attachment state.
                            val systemExpFail = ex.message
                            Log.i("", systemExpFail ?: "")
                        }
                    }
                }

                // This branch does not read data. It decodes from imageUri and compresses
                // photoPath, so both must be set before this result arrives. If imageUri is still
                // uninitialized, reading it throws.
                109 -> {
                    try {
                        val inputStream = contentResolver.openInputStream(imageUri)
                        selectBitmap = BitmapFactory.decodeStream(inputStream)
                        _binding.attachment.setImageBitmap(selectBitmap)
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    }

                    showProDialog()

                    Flowable.just(arrayListOf(photoPath))
                        .observeOn(Schedulers.io())
                        .map { list -> Luban.with(this).setTargetDir(filesDir.absolutePath).load(list).get() }
                        .observeOn(AndroidSchedulers.mainThread()).subscribe {
                            mPresenter?.upLoadFile(it.first())
                        }

                    // The attachment view is shown even when decoding gave no bitmap. The gallery
                    // branch above shows it only for a non-null bitmap.
                    _binding.attachment.visibility = View.VISIBLE
                }

                110 -> {
                    if (data != null && data.hasExtra("no")) {
                        // toString stores a null number as the text "null".
                        mParameter.apply_no = data.getStringExtra("no").toString()
                        _binding.applyNo.text = mParameter.apply_no
                    }
                }
            }
        }
    }

}
