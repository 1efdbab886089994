/*
 * Lets the user pick a bank or budget-unit name from a server list and return it to the caller.
 * initView builds the screen, sets the list type from the intent and starts an unfiltered request.
 * Each non-empty edit of the search box starts a filtered request, while clearing the box shows
 * the cached unfiltered list again. getBankList runs the request on the io scheduler, handles the
 * reply on the main thread and rebuilds the adapter from it. Tapping an item sets RESULT_OK with
 * the item's name under "bank" and finishes.
 */
package com.dalmeren.businesstravel.activity.plane

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import androidx.recyclerview.widget.LinearLayoutManager

import com.dalmeren.businesstravel.adapter.hotel.GovBankListAdapter
import com.dalmeren.businesstravel.base.NewBaseTransparentActivity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.hotel.GovBankList
import com.dalmeren.businesstravel.databinding.ActivityGovBankBinding
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

class PlaneGovBankListActivity : NewBaseTransparentActivity() {
    private lateinit var _binding: ActivityGovBankBinding
    /**
     * A new adapter replaces this one on every list refresh, so the click handler is attached
     * again to each new instance.
     */
    private var mAdapter:GovBankListAdapter?=null
    /**
     * Cache of the unfiltered list, filled only by a successful request with an empty search.
     */
    private var mBanks=ArrayList<GovBankList>()
    /**
     * List type passed to getGovBankList; it also picks the search hint.
     */
    private var mType=1

    override fun initView() {
        _binding=ActivityGovBankBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        // A "type" extra that is 0 or absent gives 2, and any other value gives 1; for example,
        // type=3 gives mType=1.
        mType=if (intent.getIntExtra("type",0)==0) 2 else 1

        _binding.close.setOnClickListener {
            finish()
        }
        _binding.et.hint=if (mType==1) "请输入公务卡银行名称" else "请输入预算单位名称"
        _binding.et.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Clearing the box shows the cached list without a network call.
                if (TextUtils.isEmpty(editable.toString())){
                    mAdapter= GovBankListAdapter(mBanks)
                    _binding.rv.adapter=mAdapter
                    mAdapter?.setOnItemClickListener { adapter, view, i ->
                        val name=mAdapter?.data?.get(i)?.name
                        // The caller receives the tapped row's name, which may be null, under the
                        // "bank" key.
                        setResult(RESULT_OK,Intent().putExtra("bank",name))
                        finish()
                    }
                }else{
                    getBankList(editable.toString())
                }
            }

        })
        // Initial unfiltered load; its reply fills mBanks.
        getBankList()
    }

    private fun getBankList(search:String=""){
        // Only the unfiltered load shows a progress dialog, so typing does not open it on each
        // keystroke; dismissProDialog still runs on every reply.
        if (search.isEmpty()){
            showProDialog()
        }
        Retrofit.getRetrofit()!!.getGovBankList(mType,search)!!.subscribeOn(Schedulers.io())!!.observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ArrayList<GovBankList>?>() {
                override fun onSuccess(bean: BaseResponse<ArrayList<GovBankList>?>?) {
                    dismissProDialog()
                    if (bean!=null && bean.ret_code!=null && bean.ret_code.equals(SUCCESS_RESPONSE)){
                        if (search.isEmpty()){
                            // A null data field caches an empty list.
                            mBanks= bean.data?:ArrayList()
                        }
                        // Drops stale replies. If the user typed "ab" and then "abc", a reply for
                        // "ab" that arrives while the box holds "abc" is ignored. The cache update
                        // above still runs first.
                        if (search!=_binding.et.text.toString()) return
                        mAdapter= GovBankListAdapter(bean.data?:ArrayList())
                        _binding.rv.layoutManager=LinearLayoutManager(mContext)
                        _binding.rv.adapter=mAdapter
                        mAdapter?.setOnItemClickListener { adapter, view, i ->
                            val name=mAdapter?.data?.get(i)?.name
                            val intent= Intent().putExtra("bank",name)
                            setResult(RESULT_OK,intent)
                            finish()
                        }
                    }else{
                        // A non-success code or a null body shows the server message as a short
                        // toast.
                        ToastUtil.showShort(bean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                    // Closes the dialog, then passes the failure to error(e).
                    error(e)
                }

            })
    }
}
