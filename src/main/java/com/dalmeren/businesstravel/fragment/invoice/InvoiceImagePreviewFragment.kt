/*
 * Shows an invoice image in a dialog, taken from one of three sources in a fixed order: a
 * non-empty URL list paged in a ViewPager2, else a single non-blank URL loaded with Glide, else a
 * local bitmap. The URL modes show a download button and hide delete, and the bitmap mode shows
 * delete and hides download. All inputs and callbacks are plain properties that newInstance sets
 * before the dialog is shown. index tracks the current page so that the download button saves the
 * image being viewed.
 */
package com.dalmeren.businesstravel.fragment.invoice

import android.Manifest
import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.invoice.InvoicePreviewAdapter
import com.dalmeren.businesstravel.databinding.FragmentInvoiceImagePreviewLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment
import com.dalmeren.businesstravel.http.api.observer.BaseObjectObserver
import com.dalmeren.businesstravel.widget.update.DownLoadNewFile
import com.tbruyelle.rxpermissions2.RxPermissions

class InvoiceImagePreviewFragment : BaseDialogFragment() {
    private lateinit var _binding: FragmentInvoiceImagePreviewLayoutBinding
    var index = 0
    var selectBitmap: Bitmap? = null
    var url: String? = null
    var onDelete: () -> Unit = {}
    var onClickSaveInvoice: () -> Unit = {}
    /**
     * When non-empty, this takes precedence over url and selectBitmap in onViewCreated.
     */
    var urlList: ArrayList<String>? = ArrayList()

    companion object {
        fun newInstance(
            selectBitmap: Bitmap? = null,
            url: String? = "",
            onDelete: () -> Unit = {},
            urlList: ArrayList<String>? = ArrayList(),
            onClickSaveInvoice: () -> Unit = {}
        ): InvoiceImagePreviewFragment = InvoiceImagePreviewFragment().apply {
            // The default url is an empty string, which is blank, so without a URL list the bitmap
            // branch decides what is shown.
            this.index = 0
            this.selectBitmap = selectBitmap
            this.onDelete = onDelete
            this.url = url
            this.urlList = urlList
            this.onClickSaveInvoice = onClickSaveInvoice
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before the superclass builds the dialog so that it applies to that
        // dialog.
        setStyle(STYLE_NO_TITLE, R.style.dialog);
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInvoiceImagePreviewLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.bigPreview.enable()
        activity?.also {
            // Only one branch runs, and if no source is set the views keep their layout defaults.
            if ((urlList?.size ?: 0) > 0) {
                _binding.delete.visibility = View.GONE
                _binding.downLoadImage.visibility = View.VISIBLE
                _binding.layoutName.text = "发票预览"
                _binding.viewPager2.visibility = View.VISIBLE
                _binding.bigPreview.visibility = View.GONE
                val adapter = InvoicePreviewAdapter(urlList ?: ArrayList())
                _binding.viewPager2.adapter = adapter
                // Keeps up to five pages on each side of the current one built, so nearby invoices
                // are ready when the user swipes to them.
                _binding.viewPager2.offscreenPageLimit = 5
                _binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // For example, selecting the third of four pages sets index to 2 and the
                        // counter to 3/4, and a later download fetches urlList[2].
                        index = position
                        _binding.numberDesc.text = "${position + 1}/${urlList?.size ?: ""}"
                    }
                })
                _binding.numberDesc.visibility = View.VISIBLE
                _binding.numberDesc.text = "1/${urlList?.size ?: ""}"
            } else if (!url.isNullOrBlank()) {
                _binding.delete.visibility = View.GONE
                _binding.downLoadImage.visibility = View.VISIBLE
                _binding.layoutName.text = "发票预览"
                _binding.viewPager2.visibility = View.GONE
                _binding.bigPreview.visibility = View.VISIBLE
                Glide.with(it).load(url).into(_binding.bigPreview)
            } else if (selectBitmap != null) {
                _binding.delete.visibility = View.VISIBLE
                _binding.downLoadImage.visibility = View.GONE
                _binding.viewPager2.visibility = View.GONE
                _binding.bigPreview.visibility = View.VISIBLE
                _binding.bigPreview.setImageBitmap(selectBitmap)
            }
        }
        // The download starts only after the storage permission request emits, and it takes the
        // current page in list mode or the single URL otherwise. onClickSaveInvoice is called
        // right after the request is started, without waiting for its result.
        _binding.downLoadImage.setOnClickListener {
            activity?.let { a ->
                RxPermissions(a).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(object : BaseObjectObserver<Boolean>() {
                        override fun onSuccess(t: Boolean?) {
                            if ((urlList?.size ?: 0) > 0) {
                                DownLoadNewFile.downLoadNewFile(a, urlList?.get(index) ?: "")
                            } else {
                                DownLoadNewFile.downLoadNewFile(a, url ?: "")
                            }
                        }

                        override fun onFailure(e: Throwable) {
                        }
                    })
            }
            onClickSaveInvoice.invoke()
        }
        _binding.back.setOnClickListener {
            dismiss()
        }
        // Delete is made visible only in the bitmap branch, and the caller's onDelete runs before
        // the dialog is dismissed.
        _binding.delete.setOnClickListener {
            onDelete.invoke()
            dismiss()
        }
    }
}
