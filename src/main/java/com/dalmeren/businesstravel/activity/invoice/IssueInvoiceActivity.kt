/*
 * Drives the invoice-issuing screen. initView creates and attaches its own presenter, asks it for
 * page "1" of records and wires the back button, the "look more" link and four category shortcuts;
 * the category shortcuts all open InvoiceSelectBusinessActivity and differ only in the
 * "business_type" value. Results come back through showResponse, which switches between an empty
 * placeholder and a list of at most three records, and shows "look more" only when there are more.
 * getContentViews must run before initView, because it is where the binding is assigned.
 */
package com.dalmeren.businesstravel.activity.invoice

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.adapter.invoice.InvoiceRecordAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.invoice.MyMakeInvoiceInfo
import com.dalmeren.businesstravel.bean.invoice.MyMakeInvoiceResponse
import com.dalmeren.businesstravel.databinding.ActivityIssueInvoiceLayoutBinding
import java.io.Serializable

class IssueInvoiceActivity : BaseMvpActivity<IssueInvoiceContract.View, IssueInvoicePresenter>(),
    IssueInvoiceContract.View {


    /**
     * Being lateinit, any read of the binding before getContentViews assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActivityIssueInvoiceLayoutBinding

    /**
     * Stays null until initView creates it, so the safe calls on it do nothing before then.
     */
    private var mPresenter: IssueInvoicePresenter? = null

    override fun getContentViews(): View {
        _binding = ActivityIssueInvoiceLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * The records given to the adapter: the preview branch appends to whatever list is already
     * here, while the other branch replaces the reference outright.
     */
    private var list: ArrayList<MyMakeInvoiceInfo>? = arrayListOf()

    override fun initView() {
        mPresenter = IssueInvoicePresenter()
        mPresenter?.attachView(this)
        // Called after attachView, so the presenter already holds this view when it reports back
        // through showResponse.
        mPresenter?.myMakeInvoice("1")
        _binding.recycleView.layoutManager = LinearLayoutManager(this)

        _binding.back.setOnClickListener {
            finish()
        }

        _binding.lookMore.setOnClickListener {
            var intent: Intent = Intent(this, InvoiceRecordActivity::class.java)
            startActivity(intent)
        }


        // Each category has an icon and a label that both open the same screen with the same
        // "business_type" value, so either one can be tapped.
        _binding.flightOrderIv.setOnClickListener {
            var intent: Intent =
                Intent(this, InvoiceSelectBusinessActivity::class.java).putExtra(
                    "business_type",
                    "business_for_plan"
                )
            startActivity(intent)
        }

        _binding.flightOrderTv.setOnClickListener {
            var intent: Intent =
                Intent(this, InvoiceSelectBusinessActivity::class.java).putExtra(
                    "business_type",
                    "business_for_plan"
                )
            startActivity(intent)
        }

        _binding.trainOrderIv.setOnClickListener {
            var intent: Intent =
                Intent(this, InvoiceSelectBusinessActivity::class.java).putExtra(
                    "business_type",
                    "business_for_train"
                )
            startActivity(intent)
        }

        _binding.trainOrderTv.setOnClickListener {
            var intent: Intent =
                Intent(this, InvoiceSelectBusinessActivity::class.java).putExtra(
                    "business_type",
                    "business_for_train"
                )
            startActivity(intent)
        }

        _binding.hotelOrderIv.setOnClickListener {
            var intent: Intent =
                Intent(this, InvoiceSelectBusinessActivity::class.java).putExtra(
                    "business_type",
                    "business_for_hotel"
                )
            startActivity(intent)
        }

        _binding.hotelOrderTv.setOnClickListener {
            var intent: Intent =
                Intent(this, InvoiceSelectBusinessActivity::class.java).putExtra(
                    "business_type",
                    "business_for_hotel"
                )
            startActivity(intent)
        }

        _binding.useCarIv.setOnClickListener {
            var intent: Intent =
                Intent(this, InvoiceSelectBusinessActivity::class.java).putExtra(
                    "business_type",
                    "business_for_car"
                )
            startActivity(intent)
        }

        _binding.useCarTv.setOnClickListener {
            var intent: Intent =
                Intent(this, InvoiceSelectBusinessActivity::class.java).putExtra(
                    "business_type",
                    "business_for_car"
                )
            startActivity(intent)
        }
    }


    override fun showResponse(response: MyMakeInvoiceResponse?) {
        // A null response or null results counts as size 0 and shows the empty placeholder instead
        // of the list.
        if ((response?.results?.size ?: 0) == 0) {
            _binding.noRecordLayout.visibility = View.VISIBLE
            _binding.recycleView.visibility = View.GONE
        } else {
            _binding.noRecordLayout.visibility = View.GONE
            _binding.recycleView.visibility = View.VISIBLE
        }
        // Long result lists only show a preview here; the rest is reached via "look more"
        if ((response?.results?.size ?: 0) > 3) {
            _binding.lookMore.visibility = View.VISIBLE
            // With 5 results, only items 0 to 2 are copied into list and "look more" is shown;
            // subList is a view, and addAll copies its elements.
            response?.results?.subList(0, 3)?.let { list?.addAll(it) }
        } else {
            // With 2 results, list becomes the response's own results object; a null response or
            // null results gives a fresh empty list.
            list = response?.results ?: arrayListOf()
            _binding.lookMore.visibility = View.GONE
        }
        // A new adapter is built on every response; its click callback gets the tapped record and
        // opens its detail screen.
        _binding.recycleView.adapter = InvoiceRecordAdapter(list ?: arrayListOf()) {
            var intent: Intent = Intent(this, OpenInvoiceDetailActivity::class.java)
                .putExtra("invoice_apply_detail", it as Serializable)
            startActivity(intent)
        }
    }
}
