/*
 * Shows the user's invoices as a paged list. Tapping an invoice opens its details, and the list
 * also offers image previews and entry points for adding invoices. When started with the
 * "select_invoice" extra, it hides the add buttons and returns the tapped invoice to the caller
 * instead. initView attaches the presenter, wires the adapter and the refresh and load-more
 * listeners, then requests page 1. The presenter answers with showResult or error. pageNum is
 * shared state: refresh and reload results reset it to 1, load-more increments it, and error rolls
 * back a failed load-more.
 */
package com.dalmeren.businesstravel.activity.invoice

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.adapter.invoice.MyInvoiceAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.invoice.InvoiceListInfo
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityMyInvoiceLayoutBinding
import com.dalmeren.businesstravel.fragment.invoice.InvoiceImagePreviewFragment
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.ToastUtil

class MyInvoiceActivity : BaseMvpActivity<MyInvoiceContract.View, MyInvoicePresenter>(), MyInvoiceContract.View {
    private var mMyInvoiceAdapter: MyInvoiceAdapter? = null
    private lateinit var _binding: ActivityMyInvoiceLayoutBinding
    private var mPresenter: MyInvoicePresenter? = null
    /**
     * Page to request next. When it is 1, the response replaces the list; higher values append to
     * it.
     */
    private var pageNum = 1

    override fun getContentViews(): View {
        // Every later access reads _binding, so this inflation must happen before initView touches
        // the views.
        _binding = ActivityMyInvoiceLayoutBinding.inflate(layoutInflater)
        return _binding!!.root
    }

    override fun initView() {
        // Attaching the presenter gives it this activity as mView, which is where showResult and
        // error are delivered.
        mPresenter = MyInvoicePresenter()
        mPresenter!!.attachView(this)

        // In selection mode the entry buttons are hidden
        if (intent.hasExtra("select_invoice")){
            _binding.apply {
                photograph.visibility= View.GONE
                handmade.visibility= View.GONE
                applyInvoice.visibility= View.GONE
            }
        }

        _binding.recycleView.layoutManager = LinearLayoutManager(this)
        // The first lambda previews the item's images. The second handles a tap: in selection mode
        // it returns the item as "invoice_info" with RESULT_OK; otherwise it opens the detail
        // screen with the item's id, or an empty string if the item is null.
        mMyInvoiceAdapter = MyInvoiceAdapter(
            ArrayList(),
            { item ->
                InvoiceImagePreviewFragment.newInstance(null, null, {}, item?.img_path_list, {})
                    .show(supportFragmentManager, "")
            },
            { item ->
                if (intent.hasExtra("select_invoice")) {
                    setResult(Activity.RESULT_OK, Intent().putExtra("invoice_info", item))
                    finish()
                } else {
                    startActivity(
                        Intent(
                            this,
                            InvoiceDetailActivity::class.java
                        ).putExtra("invoice_detail_id", item?.id ?: "")
                    )
                }
            }
        )
        _binding!!.recycleView.adapter = mMyInvoiceAdapter

        _binding!!.apply {
            handmade.setOnClickListener {
                // Started with REFRESH so that a RESULT_OK return reloads from page 1 in
                // onActivityResult.
                startActivityForResult(
                    Intent(
                        this@MyInvoiceActivity,
                        InvoiceEnteringActivity::class.java
                    ).putExtra("invoice_add_type", "invoice_hand_made"), REFRESH
                )
            }
            applyInvoice.setOnClickListener {

            }
            smartRefreshLayout?.apply {
                setOnLoadMoreListener {
                    // The page is advanced before fetching; error() steps it back if this load
                    // fails.
                    pageNum++
                    getData()
                }
                setOnRefreshListener {
                    pageNum = 1
                    getData()
                }
            }
        }

        // Initial load of page 1.
        getData()

        _binding.apply {
            photograph.setOnClickListener {
                startActivityForResult(
                    Intent(
                        this@MyInvoiceActivity,
                        InvoiceOcrEnteringActivity::class.java
                    ), REFRESH
                )
            }

            back.setOnClickListener {
                finish()
            }
        }
        // This runs after the selection-mode block, so when OPEN_OCR is "1" it makes photograph
        // visible again even in selection mode.
        if (Global.Common.OPEN_OCR == "1"){
            _binding!!.photograph.visibility= View.VISIBLE
        }else {
            _binding!!.photograph.visibility= View.GONE
        }

        _binding!!.invoiceRiseManagement.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    InvoiceRiseManagementActivity::class.java
                ).putExtra("look_and_select_invoice_rise",
                    "look_invoice_rise")
            )
        }

    }

    override fun showResult(list: ArrayList<InvoiceListInfo>?, sum: String) {
        // On page 1, a non-empty list replaces the adapter data and an empty one swaps in the
        // no-record layout. Later pages append to the data.
        if (pageNum == 1) {
            if ((list?.size ?: 0) > 0) {
                _binding.recycleView.visibility = View.VISIBLE
                _binding.noRecordLayout.visibility = View.GONE
                mMyInvoiceAdapter?.replaceData(list ?: ArrayList())
            } else {
                _binding.recycleView.visibility = View.GONE
                _binding.noRecordLayout.visibility = View.VISIBLE
            }
        } else {
            mMyInvoiceAdapter?.addData(list ?: ArrayList())
        }

        if (pageNum == 1) {
            _binding.smartRefreshLayout?.finishRefresh()
        } else {
            _binding.smartRefreshLayout?.finishLoadMore()
        }
        // The count is compared to the total as text. For example, 20 loaded items with total "20"
        // disables load-more, while a total of "25" keeps it enabled.
        if (mMyInvoiceAdapter?.getData()?.size.toString() == sum) {
            _binding.smartRefreshLayout!!.setEnableLoadMore(false)
        } else {
            _binding.smartRefreshLayout!!.setEnableLoadMore(true)
        }
    }

    private fun getData() {
        if (intent.hasExtra("select_invoice")){
            // Selection mode uses the Sup endpoint. Both endpoints are called with a page size of
            // 10.
            mPresenter?.getInvoiceListSup(UserManager.getUserId(),pageNum.toString(), "10")
       }else{
            mPresenter?.getInvoiceList(UserManager.getUserId(),pageNum.toString(), "10")
       }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only returns from screens started with REFRESH that report RESULT_OK reload the list.
        if (requestCode == REFRESH && resultCode == Activity.RESULT_OK) {
            pageNum = 1
            getData()
        }
    }

    override fun error() {
        ToastUtil.showShort("网络异常，请稍后再试")
        // A failed first page only stops the refresh animation. A failed later page also
        // decrements pageNum, so if page 3 fails, pageNum goes back to 2 and the next load-more
        // asks for page 3 again.
        if (pageNum == 1) {
            _binding.smartRefreshLayout?.finishRefresh()
        } else {
            _binding.smartRefreshLayout?.finishLoadMore()
            pageNum--
        }
    }

    companion object {
        /**
         * Request code shared by both add-invoice launches.
         */
        const val REFRESH = 100

    }
}
