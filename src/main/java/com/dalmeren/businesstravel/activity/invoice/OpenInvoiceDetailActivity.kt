/*
 * Shows one invoice application received as a serializable intent extra and lets the user view or
 * copy its issued files and email them. initView does all the setup: it attaches a presenter,
 * fills the text fields, and wires a file-viewing dialog and an order-list dialog. It also builds
 * a three-column grid of file formats from file_url_list and an editable email list. Confirm send
 * checks that a format is chosen and that no email is blank, then calls sendToCustomer.
 * showSucceedStr, the contract callback, shows a dialog that closes the screen.
 */
package com.dalmeren.businesstravel.activity.invoice

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.adapter.invoice.InputSendEmailAdapter
import com.dalmeren.businesstravel.adapter.invoice.ReceiveEmailAdapter
import com.dalmeren.businesstravel.adapter.invoice.SelectSendInvoiceTypeAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.invoice.MyMakeInvoiceInfo
import com.dalmeren.businesstravel.bean.invoice.SelectSendInvoiceTypeInfo
import com.dalmeren.businesstravel.databinding.ActivityOpenInvoiceDetailLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.invoice.LookInvoiceFragment
import com.dalmeren.businesstravel.fragment.invoice.MakeInvoiceOrderFragment
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

class OpenInvoiceDetailActivity : BaseMvpActivity<OpenInvoiceDetailContract.View, OpenInvoiceDetailPresenter>(), OpenInvoiceDetailContract.View {
    private lateinit var _binding: ActivityOpenInvoiceDetailLayoutBinding
    /**
     * Stays null when the extra is missing, and every field then falls back to an empty string, a
     * zero count or an empty list.
     */
    private var mInfo: MyMakeInvoiceInfo? = null
    /**
     * Kept as a field so the delete and add callbacks can reach the adapter after it is built.
     */
    private var mInputSendEmailAdapter: InputSendEmailAdapter? = null

    private var mPresenter: OpenInvoiceDetailPresenter? = null
    override fun getContentViews(): View {
        _binding = ActivityOpenInvoiceDetailLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        // Attached before any click handler can call saveInvoiceDownloadRecord or sendToCustomer.
        mPresenter = OpenInvoiceDetailPresenter()
        mPresenter?.attachView(this)

        _binding.back.setOnClickListener {
            finish()
        }

        if (intent.hasExtra("invoice_apply_detail")) {
            mInfo = intent.getSerializableExtra("invoice_apply_detail") as MyMakeInvoiceInfo?
        }

        _binding.recycleView.layoutManager = LinearLayoutManager(this)
        _binding.applyTime.text = mInfo?.open_time ?: ""
        _binding.status.text = mInfo?.apply_status_name ?: ""
        _binding.remark.text = mInfo?.invoice_note ?: ""
        // For example, two file paths and three orders give "2张发票，含3个订单".
        _binding.orderNumber.text =
            "${mInfo?.file_path_list?.size ?: 0}张发票，含${mInfo?.order_list?.size ?: 0}个订单"
        // The view button appears only when the status name matches this label exactly.
        if (mInfo?.apply_status_name == "已开票") {
            _binding.look.visibility = View.VISIBLE
        } else {
            _binding.look.visibility = View.GONE
        }
        _binding.look.setOnClickListener {
            val mInvoiceFragment =
                LookInvoiceFragment.newInstance(mInfo?.file_url_list, mInfo?.file_path, mInfo?.file_path_list, {
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("label", it)
                    clipboard.setPrimaryClip(clip)
                    ToastUtil.showLong("链接已复制到剪切板")
                    EventBus.getDefault().post("Link_Copy")
                   mPresenter?.saveInvoiceDownloadRecord(mInfo?.invoice_id?:"")
                }){
                    EventBus.getDefault().post("Link_Copy")
                    mPresenter?.saveInvoiceDownloadRecord(mInfo?.invoice_id?:"")
                }
            mInvoiceFragment.show(supportFragmentManager, "")
        }
        _binding.orderNumber.setOnClickListener {
            MakeInvoiceOrderFragment.newInstance(mInfo?.order_list, mInfo?.order_type).show(
                supportFragmentManager,
                ""
            )
        }
        _binding.recycleView.adapter = ReceiveEmailAdapter(mInfo?.receive_info_list ?: ArrayList())

        //发送发票
        _binding.invoiceTypeRecycler.layoutManager = GridLayoutManager(this, 3)

        val invoiceTypeList = ArrayList<SelectSendInvoiceTypeInfo>()
        // One format option per file entry; a null file_type keeps a null type but gets the label
        // "格式".
        mInfo?.file_url_list?.let {
            for (item in it) {
                invoiceTypeList.add(
                    SelectSendInvoiceTypeInfo(
                        item.file_type, "${
                            item.file_type ?: ""
                        }格式"
                    )
                )


            }
        }

        val mSelectSendInvoiceTypeAdapter =
            SelectSendInvoiceTypeAdapter(invoiceTypeList)

        _binding.invoiceTypeRecycler.adapter = mSelectSendInvoiceTypeAdapter

        _binding.inEmailRecyclerView.layoutManager = LinearLayoutManager(this)
        // This list is shared by the adapter and all three callbacks. It is changed in place and
        // then passed back through setNewData. It starts with the stored member email, or with a
        // blank entry when none is stored.
        val mEmailList = ArrayList<String>()
        mEmailList.add(
            CommonSpUtil.getCommonBaseData()?.member_email ?: ""
        )

        mInputSendEmailAdapter = InputSendEmailAdapter(mEmailList, {
            // Removes the entry at the adapter position the callback reports.
            mEmailList.removeAt(it)
            mInputSendEmailAdapter?.setNewData(mEmailList)
        }) { i, s ->
            mEmailList[i] = s
        }

        _binding.addEmail.setOnClickListener {
            // The new blank entry blocks sending until the user fills it.
            mEmailList.add("")
            mInputSendEmailAdapter?.setNewData(mEmailList)
        }
        _binding.inEmailRecyclerView.adapter = mInputSendEmailAdapter


        _binding.confirmSend.setOnClickListener {
            // At least one selected format is required before sending.
            var isSend = false
            for (item in mSelectSendInvoiceTypeAdapter.data) {
                if (item.isSelect == true) {
                    isSend = true
                    break
                }
            }

            if (!isSend) {
                ToastUtil.showShort("请选择发票文件格式")
                return@setOnClickListener
            }

            mInputSendEmailAdapter?.data?.let {

                for (item in it) {
                    // Only exactly empty strings are rejected; text made only of spaces passes.
                    if (item == "") {
                        ToastUtil.showShort("请输入邮箱")
                        return@setOnClickListener
                    }
                }
            }
            val mSendInvoiceType = ArrayList<String>()

            // Types are sent lowercase, and a null type becomes an empty string.
            mSelectSendInvoiceTypeAdapter.data.filter { it.isSelect == true }.forEach {
                mSendInvoiceType.add(
                    (it.type ?: "").lowercase()
                )
            }
            val mSendInvoiceEmail = ArrayList<String>()
            mInputSendEmailAdapter?.data?.forEach {
                mSendInvoiceEmail.add(it)
            }

            // The phone list passed is always empty.
            mPresenter?.sendToCustomer(
                mInfo?.invoice_serial_no ?: "",
                mSendInvoiceType,
                mSendInvoiceEmail,
                ArrayList()
            )


        }
    }

    /**
     * Called through the view contract; the dialog's button finishes the activity.
     */
    override fun showSucceedStr() {
        CommonDialogFragment.Builder().header("发送成功")
            .message("发票文件已发送至您的邮箱，请注意查收。").setPositiveButton("知道了") {
                finish()
            }.build().show(supportFragmentManager, "")
    }

}
