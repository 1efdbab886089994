/*
 * Shows a no-title dialog that lists an order's invoice files and opens an image preview of them.
 * newInstance sets the file list, a single path, a path list and two callbacks directly on the
 * fragment's fields. onCreateView inflates the binding, and onViewCreated binds the list to a
 * DownLoadInvoiceAdapter. The adapter passes each item click to onClick, while lookPreview opens
 * an InvoiceImagePreviewFragment whose save action calls onClickSaveInvoice.
 */
package com.dalmeren.businesstravel.fragment.invoice

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.invoice.DownLoadInvoiceAdapter
import com.dalmeren.businesstravel.bean.invoice.FileUrlInfo
import com.dalmeren.businesstravel.databinding.FragmentLookInvoiceLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class LookInvoiceFragment : BaseDialogFragment() {

    private lateinit var _binding: FragmentLookInvoiceLayoutBinding

    /**
     * May be set to null by newInstance, so an empty list is substituted when the adapter is
     * built.
     */
    private    var list : ArrayList<FileUrlInfo>? = ArrayList()
    private    var filePath : String? = ""
    private    var filePathList : ArrayList<String>? = ArrayList()

    /**
     * Receives the string that the adapter reports for a tapped item. It is a no-op unless
     * newInstance supplies one.
     */
    private var onClick : (String) -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {//去掉默认的title

        setStyle(STYLE_NO_TITLE, R.style.dialog)

        return super.onCreateDialog(savedInstanceState)
    }

    companion object {
        fun newInstance(list:ArrayList<FileUrlInfo>?,filePath :String?,filePathList :ArrayList<String>?,
                        onClick : (String) -> Unit,
                        onClickSaveInvoice : () -> Unit = {}
        ): LookInvoiceFragment {
            val fragment = LookInvoiceFragment()
            fragment.list = list
            fragment.filePath = filePath
            fragment.filePathList = filePathList
            fragment.onClick = onClick
            // The save callback defaults to a no-op when the caller omits it.
            fragment.onClickSaveInvoice = onClickSaveInvoice
            return fragment
        }



    }
    var onClickSaveInvoice : () -> Unit = {}

     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding.close.setOnClickListener {
            dismiss()
        }

        _binding.mainLayout.setOnClickListener {
            dismiss()
        }
        _binding.recycleView.layoutManager = LinearLayoutManager(activity)

        _binding.recycleView.adapter =
            DownLoadInvoiceAdapter(list ?: ArrayList()) { invoiceNumber ->
                onClick(invoiceNumber)
            }


        _binding.lookPreview.setOnClickListener {

            // The preview is given both the single filePath and the filePathList, and its save
            // action is forwarded to onClickSaveInvoice.
            var invoiceImagePreviewFragment = InvoiceImagePreviewFragment.newInstance(null, filePath,{},filePathList) {
                onClickSaveInvoice()

            }
            // Requires the host to be an AppCompatActivity. The list dialog stays open beneath the
            // preview.
            val supportFragmentManager = (activity as AppCompatActivity).supportFragmentManager
            invoiceImagePreviewFragment.show(supportFragmentManager, "")


        }

    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,

    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentLookInvoiceLayoutBinding.inflate(inflater, container, false);
        return _binding.root
    }
}
