/*
 * Shows the user's member list, which it loads through getMemberListNew, and lets the user filter
 * it from the search box. The full server list is kept in oftenMemberList. The adapter shows
 * either that list or a filtered copy built by searchByInput. Adding a member, or editing one from
 * the list, opens AddMemberActivity under ADD_MEMBER_REQ. A RESULT_OK reply reloads the list, and
 * searchWatcherAdded keeps those reloads from stacking extra TextWatchers.
 */
package com.dalmeren.businesstravel.activity.usandload

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.OftenMemberListAdapter
import com.dalmeren.businesstravel.base.BaseActivity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.bean.respone.MemberListResponse
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaeger.library.StatusBarUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.util.Locale
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE
import com.dalmeren.businesstravel.config.Global.Common.Companion.TOKEN_RESPONSE

/**
 * 我的成员
 */
class MyMemberActivity : BaseActivity() {
    /**
     * Adapter that shows both the full list and search results; it is created in initView before
     * the first request is sent.
     */
    private var lvAdapter: OftenMemberListAdapter? = null
    /**
     * Full list from the last successful load; it becomes null if the response carries no list,
     * and searches read from it without replacing it.
     */
    private var oftenMemberList: ArrayList<CommonPassengerBookInfo>? = arrayListOf()
    /**
     * Set after the first successful load, so reloads do not register the search TextWatcher
     * again.
     */
    private var searchWatcherAdded = false

    override fun initToolBar() {
        // The activity's own back_iv replaces the shared toolbar, and the status bar is made
        // transparent in light mode.
        mCommonToolbar.visibility = View.GONE
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.setLightMode(this)
    }

    override fun getContentResId(): Int {
        return R.layout.activity_my_member
    }

    override fun initView() {
        // The adapter must exist before memberList runs, because the response callback sets its
        // data and its edit listener.
        lvAdapter = OftenMemberListAdapter(this, "")
        lvAdapter?.setType(2)
        findViewById<ListView>(R.id.lv).adapter = lvAdapter
        initListener()
        memberList()
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.back_iv).setOnClickListener { finish() }

        findViewById<TextView>(R.id.add_member_tv).setOnClickListener {
            // Uses ADD_MEMBER_REQ so onActivityResult can reload the list after a member is added.
            startActivityForResult(Intent(mContext, AddMemberActivity::class.java), ADD_MEMBER_REQ)
        }
    }


    /**
     * 联系人列表
     */
    private fun memberList() {
        showProDialog()
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the views are updated.
        Retrofit.getRetrofit()!!.getMemberListNew(
            UserManager.getUserId(),
            false, "", "qubie"
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any?>(){
                override fun onSuccess(resBean: BaseResponse<*>?) {
                    dismissProDialog()
                    // Success fills the list, TOKEN_RESPONSE leads to login, and any other code
                    // shows ret_msg.
                    if (SUCCESS_RESPONSE == resBean?.ret_code) {
                        resBean?.let {
                            val memberListResponse = resBean?.data as MemberListResponse?
                            oftenMemberList =
                                memberListResponse?.common_passenger_book_infos
                            // Copies each member's member_phone into init_phone as it is loaded; a
                            // null list gives size 0 and skips the loop.
                            for (i in 0 until  (oftenMemberList?.size ?: 0)) {
                                oftenMemberList?.get(i)?.init_phone = oftenMemberList?.get(i)?.member_phone

                            }
                            initMemberList()
                            // This is set again on every load and handles only type 0. The
                            // position indexes the adapter's current data, so after a search it
                            // picks the item from the filtered list.
                            lvAdapter?.setOnEditDeleteClickListener { position, type ->
                                // 0:编辑
                                if (type == 0) {
                                    val intent = Intent(mContext, AddMemberActivity::class.java)
                                    intent.putExtra("data", lvAdapter?.getData()?.get(position) as Serializable?)
                                    startActivityForResult(intent, ADD_MEMBER_REQ)
                                }

                            }
                            //搜索框监听事件
                            if (!searchWatcherAdded) findViewById<EditText>(R.id.search_et).addTextChangedListener(object :
                                TextWatcher {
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

                                override fun afterTextChanged(s: Editable) {
                                    // Clearing the box restores the full list; any other text
                                    // filters it.
                                    if (TextUtils.isEmpty(s.toString())) {
                                        initMemberList()
                                    } else {
                                        searchByInput(s.toString())
                                    }
                                }
                            })
                            searchWatcherAdded = true

                            // Returns false so the IME action keeps its default handling after the
                            // search runs.
                            findViewById<EditText>(R.id.search_et).setOnEditorActionListener { v, actionId, event -> //判断是否为搜索键
                                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                    searchByInput(v.text.toString())
                                }
                                false
                            }
                        }

                    } else if (TOKEN_RESPONSE == resBean?.ret_code) {
                        login()
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                    this@MyMemberActivity.error(e)
                }

            })

    }

    /**
     * A null or empty list shows null_tv and gives the adapter a new empty list; otherwise the
     * full list is shown.
     */
    fun initMemberList() {
        //判断是否无联系人
        if (oftenMemberList == null || oftenMemberList!!.isEmpty()) {
            findViewById<TextView>(R.id.null_tv).visibility = View.VISIBLE
            lvAdapter?.setData(ArrayList<CommonPassengerBookInfo>())
        } else {
            findViewById<TextView>(R.id.null_tv).visibility = View.GONE
            lvAdapter?.setData(oftenMemberList)
        }
    }

    /**
     * 搜索
     */
    fun searchByInput(input: String) {
        // With nothing loaded, this returns and leaves whatever the adapter already shows.
        if (oftenMemberList == null || oftenMemberList!!.isEmpty()) {
            return
        }
        // Only the keyword is uppercased, so it matches stored names as they are written; for
        // example, "lim" becomes "LIM" and matches "LI/MING" once the slash is removed.
        val keyWord = input.uppercase(Locale.getDefault())
        val list: ArrayList<CommonPassengerBookInfo> = arrayListOf()
        oftenMemberList?.let {
            for (i in oftenMemberList!!) {
                if (i.member_name == null) {
                    // Null names are set to "" on the shared objects themselves, so they stay
                    // empty in the full list too.
                    i.member_name = ""
                }
                if (i.member_english_name == null) {
                    i.member_english_name = ""
                }
                if (i.member_name!!.contains(keyWord) || i.member_english_name!!.replace(
                        "/",
                        ""
                    )
                        .contains(keyWord)
                ) {
                    list.add(i)
                }
            }
        }


        // No match clears the list and shows a toast instead of keeping the previous results.
        if (list.size > 0) {
            lvAdapter?.setData(list)
        } else {
            lvAdapter?.setData(ArrayList<CommonPassengerBookInfo>())
            ToastUtil.showLong("无搜索结果")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ADD_MEMBER_REQ) {
            // A cancelled or failed return keeps the current list without a new request.
            if (resultCode == Activity.RESULT_OK) {
                memberList()
            }
        }
    }

    companion object {
        /**
         * The request code that onActivityResult checks before reloading.
         */
        private const val ADD_MEMBER_REQ = 2
    }
}
