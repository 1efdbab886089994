/*
 * Lets the user pick a bank from a searchable list loaded through HotelRetrofit and returns the
 * picked name to the caller. On start, the screen requests the full list with an empty search and
 * caches it in mBanks. Each edit of the search box records the text in mLatestSearch, then either
 * shows the cached list again when the box is empty or requests the matching banks. Replies are
 * handled on the main thread and replace the list's adapter. In every case, tapping a row sets
 * RESULT_OK with the row's name under "bank" and closes the screen.
 */
package com.dalmeren.businesstravel.activity.plane

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.BaseTransparentActivity
import com.dalmeren.businesstravel.hotel.adapter.GovBankListAdapter
import com.dalmeren.businesstravel.hotel.bean.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.GovBankList
import com.dalmeren.businesstravel.hotel.http.HotelBaseResponseObserver
import com.dalmeren.businesstravel.hotel.http.HotelRetrofit
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class GovBankListActivity : BaseTransparentActivity() {


    private var mAdapter: GovBankListAdapter? = null
    /**
     * Full bank list from the empty-search request, shown again whenever the search box is
     * cleared; it stays empty until that reply arrives.
     */
    private var mBanks: ArrayList<GovBankList> = ArrayList()
    /** The search text currently in the box; only replies for this text are shown. */
    private var mLatestSearch: String = ""

    override fun initView() {

        findViewById<TextView>(R.id.close).setOnClickListener { finish() }
        findViewById<AppCompatEditText>(R.id.et).addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(editable: Editable) {
                // Recorded before any request is sent, so each reply can be checked against the
                // newest text; for example, typing "ab" then "abc" makes the later "ab" reply get
                // dropped.
                mLatestSearch = editable.toString()
                if (TextUtils.isEmpty(editable.toString())) {
                    // Rebuilt from the cached list with no network request, so clearing the box
                    // shows the full list at once.
                    mAdapter = GovBankListAdapter(mBanks)
                    findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
                    mAdapter?.setOnItemClickListener { _, _, position ->
                        setResult(Activity.RESULT_OK, Intent().putExtra("bank", mAdapter?.getData()?.get(position)?.name))
                        finish()
                    }
                } else {
                    getBankList(editable.toString())
                }
            }

        })

        getBankList()
    }

    /**
     * An empty search fetches the full list behind the progress dialog, and a non-empty one
     * fetches matches without showing it; dismissProDialog is still called after either kind of
     * reply or failure.
     */
    private fun getBankList(search: String = "") {
        if (search.isEmpty()) {
            showProDialog()
        }

        HotelRetrofit.retrofit!!.getGovBankList(search)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : HotelBaseResponseObserver<ArrayList<GovBankList>>() {
                    override fun onSuccess(resBean: BaseResponse<out ArrayList<GovBankList>>?) {
                        dismissProDialog()
                        if (resBean?.ret_code == SUCCESS_RESPONSE) {
                            // Cached before the staleness check, so the full list is kept even if
                            // the user has typed since the request was sent.
                            if (search.isEmpty()) {
                                mBanks = resBean.data ?: ArrayList()
                            }
                            // A reply for text no longer in the box is not shown.
                            if (search != mLatestSearch) return
                            // Replaces whatever list is shown with this reply's data, or with an
                            // empty list when data is null.
                            mAdapter = GovBankListAdapter(resBean.data ?: ArrayList())
                            findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(mContext)
                            findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
                            mAdapter?.setOnItemClickListener { _, _, position ->
                                setResult(Activity.RESULT_OK, Intent().putExtra("bank", mAdapter?.getData()?.get(position)?.name))
                                finish()
                            }
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        dismissProDialog()
                        this@GovBankListActivity.error(e)
                    }
                })
    }

    override fun getContentResId(): Int {
        return R.layout.activity_gov_bank
    }
}
