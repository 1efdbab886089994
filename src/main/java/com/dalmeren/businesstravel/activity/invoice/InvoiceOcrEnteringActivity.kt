/*
 * Lets the user pick or photograph an invoice image, compress it, upload it, run OCR on the
 * uploaded file and confirm the recognised invoices one card at a time. A photo-button click leads
 * to the gallery (request 101) or the camera (request 102). onActivityResult decodes a preview
 * bitmap, compresses the file with Luban off the main thread and passes it to the presenter's
 * upLoadFile. The presenter calls back showImagePath, which starts OCR, and then ocrSucceed, which
 * builds the card adapter and its callbacks. selectBitmap, imageId and filePath decide whether the
 * photo button previews instead of picking, and whether leaving asks first and deletes the upload.
 * A city pick stores the card position in mIndex and uses the transport type as request code, so
 * onActivityResult writes the chosen city back into that card.
 */
package com.dalmeren.businesstravel.activity.invoice

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.plane.PlaneCityPickActivity
import com.dalmeren.businesstravel.activity.train.TrainCityPickActivity
import com.dalmeren.businesstravel.adapter.invoice.InvoiceOcrAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.invoice.OcrInvoiceInfo
import com.dalmeren.businesstravel.bean.invoice.UpLoadFileResponse
import com.dalmeren.businesstravel.databinding.ActivityInvoiceOcrEnteringLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.invoice.InvoiceImagePreviewFragment
import com.dalmeren.businesstravel.fragment.invoice.InvoicePhotoSelectFragment
import com.dalmeren.businesstravel.http.api.observer.BaseObjectObserver
import com.dalmeren.businesstravel.utils.ToastUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import top.zibin.luban.Luban

/**
 *  @Description:  发票录入
 */
class InvoiceOcrEnteringActivity : BaseMvpActivity<InvoiceOcrEnteringContract.View, InvoiceOcrEnteringPresenter>(), InvoiceOcrEnteringContract.View {
    /**
     * Created and attached in initView; each upload, OCR, delete and submit call in this class
     * goes through it, and it reports back via the View callbacks below.
     */
    private var mPresenter: InvoiceOcrEnteringPresenter? = null
    private var mInvoiceOcrAdapter: InvoiceOcrAdapter? = null

    /**
     * Non-null once an image has been chosen: the photo button then opens the preview/delete
     * dialog, and back asks before leaving. Only deleteSucceed resets it to null.
     */
    private var selectBitmap: Bitmap? = null

    /**
     * Server id, path and name of the uploaded file, set in showImagePath. The id and path are
     * needed to delete the upload, and the name and path are handed to the adapter.
     */
    private var imageId: String? = ""
    private var filePath: String? = ""
    private var fileName: String? = ""
    /**
     * Path of the camera output file, set in takeCamera and read when request 102 returns, because
     * Luban compresses from a file path.
     */
    private var photoPath: String = ""
    private lateinit var _binding: ActivityInvoiceOcrEnteringLayoutBinding

    override fun getContentViews(): View {
        _binding = ActivityInvoiceOcrEnteringLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }
    /**
     * The presenter is attached before any listener is set, so no click can reach a detached
     * presenter.
     */
    override fun initView() {
        mPresenter = InvoiceOcrEnteringPresenter()
        mPresenter?.attachView(this)

        _binding.back.setOnClickListener { onBackPressed() }

        // Scrolling is disabled so cards only change through the scrollToPosition calls in the
        // adapter's page callbacks, not by swiping.
        _binding.recycleView.setLayoutManager(object : LinearLayoutManager(this, HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return false//禁止滚动
            }
        })
        // The list is as tall as the card it shows. A delete's pre-layout measures the next card
        // within the deleted card's height; without the cache that measure is redone at full
        // height, so the card (and its buttons at the bottom) is not left cut to the old height.
        _binding.recycleView.layoutManager?.isMeasurementCacheEnabled = false

        // With no image, offers the gallery (101) or the camera (102); with one, shows it in a
        // preview whose delete action removes the upload only if it already has a server id.
        _binding.photograph.setOnClickListener {
            if (selectBitmap == null) {
                InvoicePhotoSelectFragment.newInstance(
                    {
                        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                        startActivityForResult(intent, 101)
                    },
                    {
                        takeCamera()
                    }
                ).show(supportFragmentManager, "")
            } else {
                InvoiceImagePreviewFragment.newInstance(
                    selectBitmap,
                    null,
                    {
                        if (!imageId.isNullOrEmpty()) { mPresenter?.deleteFile(imageId?:"", filePath?:"") }
                    }
                ).show(supportFragmentManager, "")
            }
        }
    }

    private lateinit var imageUri: Uri
    /**
     * Reuses one fixed file in the external cache, deleting any earlier one first, so each shot
     * overwrites the previous one.
     */
    private fun takeCamera() {
        //创建File对象,用于存储拍照后的图片
        val outputImage = File(
            externalCacheDir,
            "invoice_image.jpg"
        )
        photoPath = outputImage.absolutePath
        try {
            if (outputImage.exists()) {
                outputImage.delete()
            }
            // An IOException here is only logged; the camera is still launched with the URI.
            outputImage.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(
                this,
                "com.changfunfly.businesstravel.fileprovider",
                outputImage
            )
        } else {
            imageUri = Uri.fromFile(outputImage)
        }
        //启动相机程序
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // With EXTRA_OUTPUT the camera writes the full image to imageUri, so the result branch
        // reads the file from there rather than from the result intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        startActivityForResult(intent, 102)
    }

    /**---------------------------------------------presenter回调start-----------------------------------------*/

    override fun showImagePath(response: UpLoadFileResponse?) {
        // Stores the upload result first so that delete and back handling can use it; OCR starts
        // only when a non-empty server path came back.
        imageId = response?.id
        filePath = response?.file_path
        fileName = response?.file_name
        if (!response?.file_path.isNullOrEmpty()) {
            mPresenter?.ocrRecognition(response?.file_path!!)
        }
    }

    /**
     * Returns the photo area to its empty state and hides the card list; the adapter object itself
     * is kept.
     */
    override fun deleteSucceed() {
        selectBitmap = null
        _binding.photoImage.visibility = View.VISIBLE
        _binding.photoImageDesc.visibility = View.VISIBLE
        _binding.preview.visibility = View.GONE
        _binding.photoDescLayout.visibility = View.VISIBLE
        _binding.recycleView.visibility = View.GONE
        _binding.ocrNumber.visibility = View.GONE
    }

    override fun error() {
        dismissProDialog()
        ToastUtil.showShort("网络异常，请稍后再试")
    }

    /**
     * Each successful OCR builds a new adapter. Its callbacks, in order, are: delete by id,
     * previous page, submit, next page, train city and plane city. The page value is the 0-based
     * position of the current card: on the first card, next scrolls to position 1 and shows 2/N.
     */
    override fun ocrSucceed(list: ArrayList<OcrInvoiceInfo>?) {
        if (list != null && list.size > 0) {
            _binding.recycleView.visibility = View.VISIBLE
            _binding.ocrNumber.visibility = View.VISIBLE
            mInvoiceOcrAdapter = InvoiceOcrAdapter(
                list,
                { id ->
                    mInvoiceOcrAdapter?.remove(id)
                    // After a removal every remaining card is rebound. When the last card is gone
                    // and the upload is known, the uploaded file is deleted with false as the
                    // third argument.
                    mInvoiceOcrAdapter?.notifyItemRangeChanged(0, mInvoiceOcrAdapter?.data?.size ?: 0)
                    if (mInvoiceOcrAdapter?.data?.size == 0) {
                        if (!imageId.isNullOrEmpty() && !filePath.isNullOrEmpty()){
                            mPresenter?.deleteFile(imageId?:"", filePath?:"", false)
                        }
                    }
                }
                , { page ->
                    _binding.recycleView.scrollToPosition(page - 1)
                    // Going back from position page scrolls to page - 1, whose 1-based number is
                    // page itself. For example, from position 2 it shows 2/N.
                    showTopIndex(page)
                }
                , { invoiceOcrList ->
                    mPresenter?.ocrEnteringInvoice(invoiceOcrList)
                }
                , { page ->
                    _binding.recycleView.scrollToPosition(page + 1)
                    showTopIndex(page + 2)
                }
                , { index, transportType ->
                    mIndex = index
                    chooseCity(transportType)
                }
                , { index, transportType ->
                    mIndex = index
                    choosePlanCity(transportType)
                }, fileName, filePath)

            // The list starts at its first card, so the counter begins at 1.
            _binding.recycleView.setAdapter(mInvoiceOcrAdapter)
            showTopIndex(1)
            _binding.photoDescLayout.visibility = View.GONE
        } else {
            // An empty or null result hides the list and counter, but the chosen image and upload
            // state are kept.
            _binding.recycleView.visibility = View.GONE
            _binding.ocrNumber.visibility = View.GONE
            _binding.photoDescLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Finishing with RESULT_OK tells the caller that invoices were imported, once the user
     * dismisses the dialog.
     */
    override fun ocrSubmitSucceed() {
        CommonDialogFragment.Builder()
            .message("发票录入完成，您可在“我的发票”查看所有票据")
            .setPositiveButton(getString(R.string.i_know), null, null, {
                setResult(RESULT_OK)
                finish()
            })
            .build()
            .show(supportFragmentManager, "")
    }

    /**
     * index is 1-based; the total is read from the adapter each time, so it reflects removals made
     * before this call.
     */
    private fun showTopIndex(index: Int) {
        _binding.ocrNumber.text = "共识别出${mInvoiceOcrAdapter?.data?.size}张发票，请依次确认后完成导入。当前确认${index}/${ mInvoiceOcrAdapter?.data?.size}张"
    }
    /**---------------------------------------------presenter回调end-----------------------------------------*/


    private var mIndex: Int = 0
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Gallery branch; it needs both RESULT_OK and a result intent.
        if (requestCode == 101 && data != null && resultCode == RESULT_OK) {
            val uri = data.data
            val options = BitmapFactory.Options()
            val filePath: String
            try {
                val input = contentResolver.openInputStream(uri!!)
                BitmapFactory.decodeStream(input, null, options)
                input?.close()
                // A consumed stream cannot be rewound, so a new one is opened for the decode whose
                // bitmap is kept; use closes it even if decoding throws.
                selectBitmap = contentResolver.openInputStream(uri)?.use {
                    BitmapFactory.decodeStream(
                        it,
                        null,
                        options
                    )
                }//decode为bitmap
                _binding.preview.setImageBitmap(selectBitmap)
                // decodeStream returns null for undecodable data; the placeholders then stay
                // visible, but the upload below still runs.
                if(selectBitmap != null) {
                    _binding.photoImage.visibility = View.GONE
                    _binding.photoImageDesc.visibility = View.GONE
                    _binding.preview.visibility = View.VISIBLE
                }

                // The local file path is read from the DATA column and falls back to an empty
                // string. This local filePath shadows the field, so the upload state is untouched
                // until showImagePath.
                val projection = arrayOf(MediaStore.Images.Media.DATA)
                val cursor = contentResolver.query(
                    uri,
                    projection,
                    null,
                    null,
                    null
                )
                cursor?.moveToFirst()
                filePath =
                    cursor?.getString(cursor.getColumnIndex(projection[0]))
                        ?: ""
                cursor?.close()
                // observeOn(io) runs the blocking Luban get() on a background thread, writing
                // compressed copies into filesDir. res.first() is the single output for the single
                // input path. A compression error only closes the progress dialog and logs it.
                val path = filePath

                // 拼装所有图片路径集合
                showProDialog()
                /**
                 * 图片压缩
                 */
                Flowable.just(arrayListOf(path))
                    .observeOn(Schedulers.io())
                    .map { list ->
                        Luban.with(this)
                            .setTargetDir(filesDir.absolutePath)
                            .load(list)
                            .get()
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ res ->
                        mPresenter?.upLoadFile(res.first())
                    }, { e ->
                        dismissProDialog()
                        Log.i(NewBaseBindingActivity.TAG, e.message ?: "")
                    })
            } catch (e: IOException) {
                // Thrown while opening the picked image, before the progress dialog is shown, so
                // there is nothing to dismiss.
                Log.i(NewBaseBindingActivity.TAG, e.message ?: "")
            }
        }else if(requestCode == 102) {
            // The camera branch uses imageUri, set in takeCamera, for the preview and photoPath
            // for compression. Unlike the gallery branch, it shows the preview whether or not
            // decoding produced a bitmap.
            if (resultCode == RESULT_OK) {
                try {
                    selectBitmap = contentResolver.openInputStream(imageUri)?.use { BitmapFactory.decodeStream(it) }
                    _binding.preview.setImageBitmap(selectBitmap)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
                // Same compress-then-upload chain as the gallery branch, keyed on the camera
                // file's path.
                showProDialog()
                /**
                 * 图片压缩
                 */
                Flowable.just(arrayListOf(photoPath))
                    .observeOn(Schedulers.io())
                    .map { list ->
                        Luban.with(this)
                            .setTargetDir(filesDir.absolutePath)
                            .load(list)
                            .get()
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ res ->
                        mPresenter?.upLoadFile(res.first())
                    }, { e ->
                        dismissProDialog()
                        Log.i(NewBaseBindingActivity.TAG, e.message ?: "")
                    })

                _binding.photoImage.visibility = View.GONE
                _binding.photoImageDesc.visibility = View.GONE
                _binding.preview.visibility = View.VISIBLE
            }
        } else if (requestCode == START_CITY_REQ_FOR_TRAIN) {
            if (resultCode == RESULT_OK) {
                mInvoiceOcrAdapter?.data?.get(mIndex)?.train_result?.departure_station =
                    data?.getStringExtra("city") ?: ""
                // notifyDataSetChanged rebinds every card so the edited station appears.
                mInvoiceOcrAdapter?.notifyDataSetChanged()
            }
        } else if (requestCode == END_CITY_REQ_FOR_TRAIN) {
            if (resultCode == RESULT_OK) {
                mInvoiceOcrAdapter?.data?.get(mIndex)?.train_result?.destination_station = data?.getStringExtra("city") ?: ""
                mInvoiceOcrAdapter?.notifyDataSetChanged()
            }
        } else if (requestCode == START_CITY_REQ_FOR_PLAN) {
            if (resultCode == RESULT_OK) {
                mInvoiceOcrAdapter?.data?.get(mIndex)?.flight_itinerary_result?.itinerary_list?.getOrNull(0)?.departure_station = data?.getStringExtra("city") ?: ""
                mInvoiceOcrAdapter?.notifyDataSetChanged()
            }
        } else if (requestCode == END_CITY_REQ_FOR_PLAN) {
            if (resultCode == RESULT_OK) {
                mInvoiceOcrAdapter?.data?.get(mIndex)?.flight_itinerary_result?.itinerary_list?.getOrNull(0)?.destination_station = data?.getStringExtra("city") ?: ""
                mInvoiceOcrAdapter?.notifyDataSetChanged()
            }
        }

    }

    /**
     * If either location permission is missing, an explanation banner is shown while RxPermissions
     * asks. onSuccess hides the banner and opens the picker whatever Boolean it receives. Types
     * other than 104 and 105 open it without a title.
     */
    private fun chooseCity(transportType: Int) {
        if (ContextCompat.checkSelfPermission(
            /*context=*/mContext,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
        || ContextCompat.checkSelfPermission(
            /*context=*/mContext,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
        ) {
            //请求权限
            _binding.locationDescLayout.visibility = View.VISIBLE
        }
        RxPermissions(mContext as Activity)
            .request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .subscribe(object : BaseObjectObserver<Boolean?>() {
                override fun onSuccess(t: Boolean?) {
                    _binding.locationDescLayout.visibility = View.GONE
                    val intent = Intent(mContext, TrainCityPickActivity::class.java)
                    when(transportType) {
                        START_CITY_REQ_FOR_TRAIN -> {
                            intent.putExtra("title", "选择出发城市")
                        }
                        END_CITY_REQ_FOR_TRAIN -> {
                            intent.putExtra("title", "选择到达城市")
                        }
                    }
                    // transportType doubles as the request code, so the result comes back to the
                    // matching branch of onActivityResult.
                    startActivityForResult(intent, transportType)
                }

                override fun onFailure(e: Throwable) {
                    _binding.locationDescLayout.visibility = View.GONE
                }
            })
    }

    /**
     * Same flow as chooseCity, but it opens the plane city picker; 106, 107 and 108 each get a
     * title.
     */
    private fun choosePlanCity(transportType: Int) {
        if (ContextCompat.checkSelfPermission(
            /*context=*/mContext,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
        || ContextCompat.checkSelfPermission(
            /*context=*/mContext,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
        ) {
            //请求权限
            _binding.locationDescLayout.visibility = View.VISIBLE
        }
        RxPermissions(mContext as Activity)
            .request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .subscribe(object : BaseObjectObserver<Boolean?>() {
                override fun onSuccess(t: Boolean?) {
                    _binding.locationDescLayout.visibility = View.GONE
                    val intent = Intent(mContext, PlaneCityPickActivity::class.java)
                    when(transportType) {
                        START_CITY_REQ_FOR_PLAN -> {
                            intent.putExtra("title", "选择出发城市")
                        }
                        END_CITY_REQ_FOR_PLAN -> {
                            intent.putExtra("title", "选择到达城市")
                        }
                        108 -> {
                            intent.putExtra("title", "选择途径城市")
                        }
                    }

                    startActivityForResult(intent, transportType)
                }

                override fun onFailure(e: Throwable) {
                    _binding.locationDescLayout.visibility = View.GONE
                }
            })
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (selectBitmap != null && !imageId.isNullOrEmpty() && !filePath.isNullOrEmpty()){
            CommonDialogFragment.Builder()
                .message("当前发票录入操作未完成，数据未保存，您确定要退出吗？")
                .setPositiveButton("确定", null, null, {
                    if (!imageId.isNullOrEmpty() && !filePath.isNullOrEmpty()) { mPresenter?.deleteFile(imageId?:"", filePath?:"", false) }
                    finish()
                })
                .setNegativeButton("取消", null, null, {})
                .build()
                .show(supportFragmentManager, "")
        }else {
            finish()
        }
    }

    /**
     * Request codes 104–107 are kept apart from 101 and 102; the adapter passes them back as
     * transport types, and they return as request codes.
     */
    companion object {
        const val START_CITY_REQ_FOR_TRAIN: Int = 104
        const val END_CITY_REQ_FOR_TRAIN: Int = 105

        const val START_CITY_REQ_FOR_PLAN: Int = 106
        const val END_CITY_REQ_FOR_PLAN: Int = 107

    }
}
