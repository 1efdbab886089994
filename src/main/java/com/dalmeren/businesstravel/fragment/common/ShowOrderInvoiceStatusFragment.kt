/*
 * A dialog lists invoice status entries in a vertical RecyclerView, and tapping the title
 * dismisses it. Tapping an entry opens LookInvoiceFragment with that entry's file URL list and
 * file path. That dialog's callback copies the string it hands back to the clipboard and shows a
 * toast. The list must be assigned, normally through newInstance, before onViewCreated runs,
 * because that is where the adapter reads it.
 */
package com.dalmeren.businesstravel.fragment.common

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.invoice.ShowDetailInvoiceAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.respone.InvoiceStatusInfo
import com.dalmeren.businesstravel.databinding.FragmentLookOrderInvoiceStatusLayoutBinding
import com.dalmeren.businesstravel.fragment.invoice.LookInvoiceFragment
import com.dalmeren.businesstravel.utils.ToastUtil

class ShowOrderInvoiceStatusFragment : BaseDialogFragment() {

    /**
     * Assigned only in onCreateView, so any access before that throws an uninitialized property
     * exception.
     */
    private lateinit var _binding: FragmentLookOrderInvoiceStatusLayoutBinding

    /**
     * A null list is replaced by an empty one in onViewCreated, which leaves the RecyclerView with
     * no rows.
     */
    var list : ArrayList<InvoiceStatusInfo>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 去除 Dialog 默认的标题栏
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        // setStyle runs before super, so the dialog created there gets the no-title style and
        // R.style.dialog.
        return super.onCreateDialog(savedInstanceState)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentLookOrderInvoiceStatusLayoutBinding.inflate(inflater, container, false)

        return _binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding.recycleView.layoutManager=LinearLayoutManager(activity)
        val fragment = this
        // The adapter passes a nullable entry, so with a null entry both the URL list and the path
        // reach LookInvoiceFragment as null.
        val adapter = ShowDetailInvoiceAdapter(list?: arrayListOf(),{ info ->


            val dialog = LookInvoiceFragment.newInstance(info?.file_url_list,info?.file_path,arrayListOf(),{
                //复制链接
                val clipboardManager: ClipboardManager = (activity as NewBaseBindingActivity).getSystemService(
                    Context.CLIPBOARD_SERVICE
                ) as ClipboardManager
                // The clip text is the value LookInvoiceFragment passes to this callback, and
                // "label" is only the clip's description.
                var clipData: ClipData = ClipData.newPlainText("label", it)
                clipboardManager.setPrimaryClip(clipData)
                ToastUtil.showLong("链接已复制到剪切板")
            })
            // The host activity must be a NewBaseBindingActivity, or this cast throws a
            // ClassCastException, as does the one above.
            dialog.show((activity as NewBaseBindingActivity).supportFragmentManager, "")

        })

        _binding.recycleView.adapter=adapter

        _binding.titleTv.setOnClickListener {
            fragment.dismiss()
        }
    }

    companion object{
        /**
         * Builds the dialog and sets its list field directly, without putting it in fragment
         * arguments.
         */
        fun newInstance(list: ArrayList<InvoiceStatusInfo>) =
            ShowOrderInvoiceStatusFragment().apply {
                this.list=list
            }
    }



}
