/*
 * Lists the user's frequent travellers, opens AddMemberAndEditActivity to add or edit them, and
 * filters them locally as the user types. initView sets up the adapter and the add button, then
 * asks MyFrequentTravellerPresenter for the list. The presenter answers through showData, which
 * stores the full list, fills the adapter and installs the edit and search listeners. Searching
 * only copies matches from oftenMemberList into the adapter, so clearing the box brings back the
 * full list. Returning from the add or edit screen with RESULT_OK requests the list again, which
 * runs showData anew.
 */
package com.dalmeren.businesstravel.activity.usandload

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import com.dalmeren.businesstravel.adapter.OftenMemberListAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.databinding.ActivityMyMemberBinding
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.ToastUtil
import java.util.Locale

class MyFrequentTravellerActivity :
    BaseMvpActivity<MyFrequentTravellerContract.View, MyFrequentTravellerPresenter>(),
    MyFrequentTravellerContract.View {

    private lateinit var _binding: ActivityMyMemberBinding

    private var lvAdapter: OftenMemberListAdapter? = null

    private var mPresenter: MyFrequentTravellerPresenter? = null

    /**
     * Holds the full list from the last server reply and may be null. Search results are drawn
     * from it, while the adapter may hold only a filtered subset.
     */
    private var oftenMemberList: ArrayList<CommonPassengerBookInfo>? = ArrayList()

    /**
     * Kept so that each showData call can remove the previous watcher before adding a new one,
     * which keeps one keystroke from running several searches.
     */
    private var searchWatcher: TextWatcher? = null

    override fun getContentViews(): View {
        _binding = ActivityMyMemberBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        mPresenter = MyFrequentTravellerPresenter()
        // Attaching this screen as the presenter's view is what lets the presenter call showData
        // back with the reply.
        mPresenter!!.attachView(this)

        lvAdapter = OftenMemberListAdapter(this, "")
            .also {
                it.setType(2)
            }
        _binding.lv.adapter = lvAdapter

        initListener()

        memberList()
    }

    private fun initListener() {

        _binding.backIv.setOnClickListener { finish() }

        _binding.addMemberTv.setOnClickListener {
            startActivityForResult(
                Intent(
                    mContext,
                    AddMemberAndEditActivity::class.java
                ), ADD_MEMBER_REQ
            )
        }

    }

    private fun memberList() {
        mPresenter?.getMemberListNew(UserManager.getUserId(), false, "", "qubie");
    }

    private fun initMemberList() {

        // On null or empty, the placeholder is shown and the adapter's rows are cleared.
        if (oftenMemberList == null || oftenMemberList!!.isEmpty()) {
            _binding.nullTv.visibility = View.VISIBLE
            lvAdapter?.setData(ArrayList())
        } else {
            _binding.nullTv.visibility = View.GONE
            lvAdapter?.setData(oftenMemberList);
        }

    }

    /**
     * Keeps members whose member_name contains the upper-cased input, or whose member_english_name
     * contains it once slashes are removed. For example, zhang becomes ZHANG and matches ZHANG/SAN
     * as ZHANGSAN. Matching stays case-sensitive after upper-casing, so lowercase letters in names
     * never match. Null or empty names are set to an empty string on the stored items themselves.
     */
    private fun searchByInput(str: String) {
        if (oftenMemberList == null) {
            return
        }
        if (oftenMemberList!!.isEmpty()) {
            return
        }
        val text = str.uppercase(Locale.getDefault())

        val filterFrequentPassengers: ArrayList<CommonPassengerBookInfo> =
            ArrayList<CommonPassengerBookInfo>()
        oftenMemberList?.forEach {

            if (it.member_name == null || it.member_name!!.isEmpty()) {
                it.member_name = ""
            }
            if (it.member_english_name == null || it.member_english_name!!.isEmpty()) {
                it.member_english_name = ""
            }

            if (it.member_name!!.contains(text)) {
                filterFrequentPassengers.add(it)
            } else {
                if (it.member_english_name?.replace("/","")?.contains(text) == true) {
                    filterFrequentPassengers.add(it)
                }
            }
        }
        // When nothing matches, the list on screen is emptied and a toast is shown; the previous
        // results are not kept.
        if (filterFrequentPassengers.size > 0) {
            lvAdapter?.setData(filterFrequentPassengers)
        } else {
            lvAdapter?.setData(ArrayList())
            ToastUtil.showLong("无搜索结果")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ADD_MEMBER_REQ && resultCode == RESULT_OK) {
            memberList()
        }
    }

    override fun showData(response: ArrayList<CommonPassengerBookInfo>?) {

        oftenMemberList = response


        // Copies each member_phone into init_phone before display. A null response gives a count
        // of zero, so the loop is skipped.
        var j = response?.size ?: 0
        var i = 0
        while (i < j) {
            oftenMemberList?.get(i)?.init_phone = oftenMemberList?.get(i)?.member_phone
            i++
        }

        initMemberList()
        // Type 0 opens the edit screen for the row. The item is read from the adapter's current
        // data, so a position in a filtered list still maps to the right member.
        lvAdapter?.setOnEditDeleteClickListener { position, type ->
            if (type ==0) {
                val intent = Intent(mContext, AddMemberAndEditActivity::class.java)
                val passengerBookInfo: ArrayList<CommonPassengerBookInfo?>? = lvAdapter?.data
                intent.putExtra("data", passengerBookInfo?.get(position))
                startActivityForResult(
                    intent, ADD_MEMBER_REQ
                )
            }
        }

        searchWatcher?.let { _binding.searchEt.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // When the box is emptied, the full list comes back instead of a search for an empty
            // string.
            override fun afterTextChanged(editable: Editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    initMemberList()
                    return
                }
                searchByInput(editable.toString())
            }
        }
        searchWatcher = watcher
        _binding.searchEt.addTextChangedListener(watcher)

        _binding.searchEt.setOnEditorActionListener { textView, actionId, _ ->

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //查询动作
                searchByInput(textView.text.toString())
            }
            // Returning false does not consume the action, so the default handling stays in place.
            return@setOnEditorActionListener false
        }

    }

    companion object {
        //===========================常量===============================
        private const val ADD_MEMBER_REQ = 2

    }


}
