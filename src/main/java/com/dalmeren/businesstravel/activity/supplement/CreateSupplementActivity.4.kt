package com.dalmeren.businesstravel.activity.supplement

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import com.dalmeren.businesstravel.activity.reimbursement.SupplementPresenter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.invoice.UpLoadFileResponse
import com.dalmeren.businesstravel.bean.supplement.FeeTypeResponse
import com.dalmeren.businesstravel.bean.supplement.TrainCabinResponse
import com.dalmeren.businesstravel.databinding.ActivityCreateSupplementBinding
import com.dalmeren.businesstravel.utils.ToastUtil
import java.io.File
import java.io.IOException

// This part of the activity class handles the fee type and train type pickers, the camera
// capture of an invoice image, the upload result, the deletion of the attachment and the back press.
// Members used here but declared in other parts:
//   private var mParameter: CreateSupplementParameter
//   private fun showTripExpenseInfo()
class CreateSupplementActivity :
    BaseMvpActivity<CreateSupplementContract.View, SupplementPresenter>(), CreateSupplementContract.View {
    private lateinit var _binding: ActivityCreateSupplementBinding

    private var mPresenter: SupplementPresenter? = null
    private lateinit var imageUri: Uri
    private var filePath: String? = ""
    private var selectBitmap: Bitmap? = null
    private var imageId: String? = ""
    private var photoPath = ""

    override fun getFeeType(feeTypes: ArrayList<FeeTypeResponse>?) {
        var feeType = ArrayList<String>()
        feeTypes?.forEach {
            feeType.add(it.fee_type_name ?: "")
        }
        val arrayAdapter = ArrayAdapter(getMContext(), android.R.layout.simple_list_item_1, feeType)
        val builder: AlertDialog.Builder = AlertDialog.Builder(getMContext())
        // The index i matches feeTypes because feeType is built in the same order; a null name is
        // shown as an empty row.
        builder.setAdapter(arrayAdapter) { _, i ->
            _binding.costType.setText(feeTypes?.get(i)?.fee_type_name)
            mParameter.fee_type_name = feeTypes?.get(i)?.fee_type_name
            mParameter.fee_type_code = feeTypes?.get(i)?.fee_type_code
            showTripExpenseInfo()
        }
        builder.show()
    }

    override fun getTrainType(trainCabins: ArrayList<TrainCabinResponse>?) {
        //车次类型
        val trainType = ArrayList<String>()
        trainCabins?.forEach {
            trainType.add(it.label ?: "")
        }
        val trainTypeAdapter = ArrayAdapter(getMContext(), android.R.layout.simple_list_item_1, trainType)
        val builder: AlertDialog.Builder = AlertDialog.Builder(getMContext())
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
                ArrayAdapter<String>(getMContext(), android.R.layout.simple_list_item_1, classType)
            // The listener is replaced on every train type choice, so it captures the current
            // index i and looks up that entry's children.
            _binding.trainTrip.classTrain.setOnClickListener {
                if (mParameter.train_type?.isEmpty() == true) {
                    ToastUtil.showShort("请先选择车次类型")
                } else {
                    val builder: AlertDialog.Builder = AlertDialog.Builder(getMContext())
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
            // The file name is fixed, so each capture replaces the previous one; an IOException is
            // only logged and the camera still starts.
            if (outputImage.exists()) {
                outputImage.delete()
            }
            outputImage.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(
                this,
                "com.changfunfly.businesstravel.fileprovider", outputImage
            )
        } else {
            imageUri = Uri.fromFile(outputImage)
        }

        val intent = Intent("android.media.action.IMAGE_CAPTURE")
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        // The result handler has to check the same request code, 109, to pick up the captured
        // image.
        startActivityForResult(intent, 109)
    }

    override fun showImagePath(response: UpLoadFileResponse?) {
        imageId = response?.id
        filePath = response?.file_path
        // The list is replaced, so only the latest upload stays attached.
        mParameter.file_id_list = arrayListOf(response?.id.toString())
    }

    override fun deleteSucceed() {
        selectBitmap = null
        _binding.attachment.visibility = View.GONE
    }

    override fun error() {
        dismissProDialog()
        ToastUtil.showShort("网络异常，请稍后再试")
    }

    override fun onBackPressed() {
        // The first back press only hides the dialog.
        if (_binding.standardDialog.isVisible) {
            _binding.standardDialog.visibility = View.GONE
        } else {
            // Leaving while an uploaded file is still attached asks the presenter to delete it,
            // then finishes without waiting for the result.
            if (!imageId.isNullOrEmpty() && !filePath.isNullOrEmpty() && mPresenter != null) {
                mPresenter?.deleteFile(imageId ?: "", filePath ?: "", false)
            }
            finish()
        }
    }
}
