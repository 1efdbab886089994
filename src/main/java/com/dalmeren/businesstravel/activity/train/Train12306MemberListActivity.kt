/*
 * Lists the 12306 passengers linked to the user and opens the screens that add, edit or delete
 * them or that verify the 12306 account. The presenter loads the list for the user id and the
 * account stored under "account_12306". It reports back through setMemberList or one of the login
 * and verification callbacks, each of which opens a child screen for a result. A child returning
 * RESULT_OK triggers a reload, while the request code decides which cancellations close this list.
 */
package com.dalmeren.businesstravel.activity.train

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.activity.bind12306.AddOrUpdate12306Activity
import com.dalmeren.businesstravel.activity.bind12306.Delete12306AccountActivity
import com.dalmeren.businesstravel.activity.bind12306.RandomCheckActivity
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity
import com.dalmeren.businesstravel.activity.login.bind12306.Login12306Activity
import com.dalmeren.businesstravel.adapter.train.Train12306MemberAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.bind12306.Common12306PassengerInfo
import com.dalmeren.businesstravel.bean.bind12306.Common12306PassengerResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.Activity12306MemberBinding
import com.dalmeren.businesstravel.fragment.train.Train12306MemberContract
import com.dalmeren.businesstravel.fragment.train.Train12306MemberPresenter
import com.dalmeren.businesstravel.manager.UserManager
import java.io.Serializable

class Train12306MemberListActivity: BaseMvpActivity<Train12306MemberContract.View, Train12306MemberPresenter>(), Train12306MemberContract.View {
    private lateinit var _binding: Activity12306MemberBinding
    var mPresenter: Train12306MemberPresenter? = null
    private var mAdapter: Train12306MemberAdapter?=null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any child returning RESULT_OK reloads the list, whatever its request code. The ""
        // default plus ?: "" keep the account argument non-null.
        if (resultCode == RESULT_OK) {
            mPresenter?.getMemberList(UserManager.getUserId(), kv.decodeString("account_12306", "")?:"",1)
        }
        // Cancelling a child screen other than add or edit also closes this list.
        if (resultCode == RESULT_CANCELED && requestCode != 100 && requestCode != 101) {
            //关闭
            finish()
        }
    }

    override fun getContentViews()=  run {
        _binding = Activity12306MemberBinding.inflate(layoutInflater)
        _binding.root
    }

    override fun initView() {
        _binding.apply {
            backIv.setOnClickListener {
                finish()
            }
            mPresenter = Train12306MemberPresenter()
            mPresenter?.attachView(this@Train12306MemberListActivity)
            // The adapter starts empty so the list can show before the first response. Its row
            // callback opens the edit screen for that passenger.
            mAdapter= Train12306MemberAdapter(
               arrayListOf(),
                {passenger:Common12306PassengerInfo->
                    addUpdateDeleteMember("edit",passenger)
                },
                "home"
            )
            rv.layoutManager=LinearLayoutManager(mContext)
            rv.adapter=mAdapter
            mPresenter?.getMemberList(UserManager.getUserId(), kv.decodeString("account_12306", "")?:"",1)
            addMemberTv.setOnClickListener {
                // The choice depends on list size: with 29 entries this opens the add screen, and
                // with 30 or more it opens the delete screen. If the adapter has no data list,
                // nothing happens.
                mAdapter?.data?.size?.let { size ->
                    addUpdateDeleteMember(if (size < 30 ) "add" else "delete")
                }
            }
            refresh.setOnClickListener {
                mPresenter?.getMemberList(UserManager.getUserId(), kv.decodeString("account_12306", "")?:"",1)
            }

        }
    }

    override fun setMemberList(it: Common12306PassengerResponse?) {
        // Replaces the adapter contents with the fetched list on each load or refresh.
        mAdapter?.setNewData(it?.common_passenger_list)
    }

    override fun goToControl(secret_code:String,cause:String) {
        // Uses request code 100, the same as adding, so cancelling the random check keeps this
        // list open.
        startActivityForResult(Intent(mContext, RandomCheckActivity::class.java).putExtra("secret_code",secret_code).putExtra("cause",cause),100)
    }

    override fun go12306Login() {
        // Code 1002 is neither 100 nor 101, so cancelling login also finishes this list.
        startActivityForResult(Intent(this@Train12306MemberListActivity,Login12306Activity::class.java),1002)
    }

    override fun code12307() {
        // Loads the verification page with the user id and login=1 as query parameters, also under
        // code 1002.
        startActivityForResult(Intent(this@Train12306MemberListActivity, CommonWebViewActivity::class.java)
            .putExtra("url",
                Global.Common.BaseHostUrl + "sdk_train/#/Verification12306?member_id=" + UserManager.getUserId() + "&login=1")
            .putExtra("title", "登录12306账号")
            .putExtra("androidToJsName","nativeObject"),1002)
    }

    override fun code12308(secret_code:String,cause:String) {
        // cause is percent-encoded with Uri.encode before it becomes secret_msg, so spaces and
        // non-ASCII text survive in the query string.
        startActivityForResult(Intent(this@Train12306MemberListActivity, CommonWebViewActivity::class.java)
            .putExtra("url",
                Global.Common.BaseHostUrl + "sdk_train/#/VerificationMeesage?" + "member_id=" + UserManager.getUserId() + "&login=1&secret_code=${secret_code}&secret_msg=${Uri.encode(cause)}")
            .putExtra("title", "账号信息核验")
            .putExtra("androidToJsName","nativeObject"),1002)
    }

    //添加编辑删除成员
    private fun addUpdateDeleteMember(action: String,passenger:Common12306PassengerInfo?=null) {
        // An action string other than these three does nothing.
        when (action) {
            "delete" -> {
                startActivityForResult(Intent(mContext,Delete12306AccountActivity::class.java),102)
            }
            "add" -> {
                val intent = Intent(mContext,AddOrUpdate12306Activity::class.java)
                // "1" is sent for add and "2" for edit. Their request codes, 100 and 101, are the
                // ones exempt from closing this list on cancel.
                intent.putExtra("operation_type","1")
                startActivityForResult(intent,100)
            }
            "edit" -> {
                val intent = Intent(mContext,AddOrUpdate12306Activity::class.java)
                intent.putExtra("operation_type","2")
                // The cast selects putExtra's Serializable overload for the tapped passenger.
                intent.putExtra("common_12306_passenger_info",passenger as Serializable? )
                startActivityForResult(intent,101)
            }
        }
    }
}
