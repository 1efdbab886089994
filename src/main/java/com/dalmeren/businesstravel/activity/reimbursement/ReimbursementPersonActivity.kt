/*
 * Screen for choosing one reimbursement person. initView reads a source type and a parameter from
 * the launching intent, attaches a ReimbursementPersonPresenter and loads the list. getData puts
 * the parameter into the request field the type selects, with the search text as the name. Each
 * reply replaces the list adapter, and tapping a row marks it chosen. Confirm returns the chosen
 * item to the caller as the "reimbursement_person" extra with RESULT_OK.
 */
package com.dalmeren.businesstravel.activity.reimbursement

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.adapter.reimbursement.ReimbursementPersonAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.reimbursement.ReimbursementPersonResponse
import com.dalmeren.businesstravel.databinding.ActivityReimbursementPersonBinding

class ReimbursementPersonActivity :
        BaseMvpActivity<ReimbursementPersonContract.View, ReimbursementPersonPresenter>(),
        ReimbursementPersonContract.View {
    private lateinit var _binding: ActivityReimbursementPersonBinding
    var mPresenter: ReimbursementPersonPresenter? = null
    /**
     * One of "reimbursement_order", "reimbursement_Draft" or "reimbursement_apply". Any other
     * value, including the empty default, makes getData send no request.
     */
    var mType = ""
    private var mParameter = ""
    var mAdapter: ReimbursementPersonAdapter? = null

    override fun getContentViews(): View {
        _binding = ActivityReimbursementPersonBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        _binding.backIv.setOnClickListener { finish() }
        mPresenter = ReimbursementPersonPresenter()
        // Must be attached before getData runs at the end of initView, since replies reach this
        // screen through the presenter's view.
        mPresenter!!.attachView(this)

        if (intent.hasExtra("reimbursement_parameter")) {
            mParameter = intent.getStringExtra("reimbursement_parameter") ?: ""
        }
        if (intent.hasExtra("reimbursement_type")) {
            mType = intent.getStringExtra("reimbursement_type") ?: ""
        }

        _binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
            }

            // Clearing the search box reloads the full list
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isEmpty())
                    getData()
            }
        })

        _binding.searchEt.setOnEditorActionListener { textView, key, keyEvent ->
            if (key == EditorInfo.IME_ACTION_SEARCH) {
                // Searching sends the typed text as member_name and keeps the same parameter
                // field.
                getData(_binding.searchEt.text.toString())
            }

            // Returning false leaves the action unconsumed, so the default handling of the key
            // still runs.
            return@setOnEditorActionListener false
        }

        _binding.confirm.setOnClickListener {
            // Confirm does nothing while mAdapter is null, which is the case before any reply, or
            // while the list is empty.
            if (mAdapter?.data?.size ?: 0 > 0) {
                val intent = Intent()
                // getChoose gives the index that setChoose records when a row is tapped.
                intent.putExtra("reimbursement_person", mAdapter?.getItem(mAdapter!!.getChoose()))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        getData()
    }

    // The source type decides which request field carries mParameter
    private fun getData(name: String = "") {
        when (mType) {
            "reimbursement_order" -> {
                // For example, type "reimbursement_order" with parameter P and search text "abc"
                // sends apply_no "", bill_no "", order_no P and member_name "abc".
                mPresenter?.getReimbursementPerson("", "", mParameter, name)
            }
            "reimbursement_Draft" -> {
                mPresenter?.getReimbursementPerson("", mParameter, "", name)
            }
            "reimbursement_apply" -> {
                mPresenter?.getReimbursementPerson(mParameter, "", "", name)
            }

        }
    }

    override fun getReimbursementPerson(it: ArrayList<ReimbursementPersonResponse>?) {
       // A new adapter is built for each reply, so the previous choice is not carried over to the
       // new list.
       mAdapter = ReimbursementPersonAdapter(it)
        mAdapter?.setOnItemClickListener { baseQuickAdapter, view, i ->
           mAdapter?.setChoose(i)
        }
        _binding.recycleView.layoutManager=LinearLayoutManager(mContext)
        _binding.recycleView.adapter=mAdapter
    }
}
