/*
 * Lists the passengers saved under the stored 12306 account, minus the account holder, and deletes
 * the one the user checks. initView attaches a new presenter and asks it for the list. The
 * presenter answers through setDataList, which builds the adapter that the confirm button later
 * reads. Confirming the dialog sends the delete request, and on success the screen closes with
 * RESULT_OK. Other server codes from either request open a verification screen, a web verification
 * page or a message dialog.
 */
package com.dalmeren.businesstravel.activity.bind12306

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity
import com.dalmeren.businesstravel.adapter.train.TrainDelete12306PassengerAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.bind12306.Common12306PassengerInfo
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityDelete12306AccountLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.ToastUtil

//删除12306账号（12306登录状态）
class Delete12306AccountActivity : BaseMvpActivity<Delete12306AccountContract.View,Delete12306AccountPresenter>(),Delete12306AccountContract.View{
    private lateinit var _binding: ActivityDelete12306AccountLayoutBinding
    override fun getContentViews(): View {
        _binding = ActivityDelete12306AccountLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }
    var mPresenter : Delete12306AccountPresenter?=null
    /**
     * Null until the first list arrives, so tapping confirm before then finds no passenger and
     * only shows the toast.
     */
    var mAdapter : TrainDelete12306PassengerAdapter?=null
    /**
     * Sent with both list requests; stays "1" unless the starting intent carries travel_type.
     */
    var mTravelType : String = "1" //12306类型
    var mPassenger : Common12306PassengerInfo?=null
    override fun initView() {
        mPresenter = Delete12306AccountPresenter()
        mPresenter?.attachView(this)
        if(intent.hasExtra("travel_type")){
            // If the extra exists but holds null, the type becomes an empty string rather than the
            // default.
            mTravelType = intent.getStringExtra("travel_type") ?: ""
        }
        // The account name comes from the stored key account_12306, or an empty string if it is
        // absent.
        mPresenter?.get12306PassengerList(UserManager.getUserId(),kv.decodeString("account_12306", "") ?: "",mTravelType)
        _binding.recycleView.layoutManager = LinearLayoutManager(this)
        _binding.confirmDelete.setOnClickListener {
            // Dropping the unchecked rows leaves the checked ones, and only the first is taken;
            // with rows 2 and 4 checked, row 2 is the one deleted.
            mPassenger = mAdapter?.data?.filterNot { !it.isChecked }?.firstOrNull()
            if(mPassenger == null){
                ToastUtil.showShort(getString(R.string.select_12306_passenger))
                return@setOnClickListener
            }
            val fragment =
                CommonDialogFragment.Builder()
                    .header(getString(R.string.warm_prompt))
                    .message(getString(R.string.delete_account_passenger))
                    .setNegativeButton(getString(R.string.cancel),R.drawable.bg_f5f5f5_6_shape,R.color.color_666666){}
                    .setPositiveButton(getString(R.string.confirm_text)) {
                        // Reads the passenger chosen when confirm was tapped; any missing field is
                        // sent as an empty string.
                        mPresenter?.delete12306Passenger(UserManager.getUserId(),kv.decodeString("account_12306", "") ?: "",mPassenger?.passenger_name ?: "",mPassenger?.passenger_type ?: "",mPassenger?.id_type ?: "",mPassenger?.id_no ?: "")
                    }.build()
            fragment.show(supportFragmentManager,"delete")
        }
        _binding.refresh.setOnClickListener {
            // A new list replaces the adapter, so earlier checkmarks are lost.
            mPresenter?.get12306PassengerList(UserManager.getUserId(),kv.decodeString("account_12306", "") ?: "",mTravelType)
        }
        _binding.back.setOnClickListener {
            finish()
        }
        _binding.cancel.setOnClickListener {
            finish()
        }
    }

    //12306乘机人列表
    override fun setDataList(list: MutableList<Common12306PassengerInfo>) {
        // Removes the account holder (is_user_self equal to "1") from the list passed in, so it
        // can never be picked; three entries with one holder leave two rows.
        list.retainAll {
            it.is_user_self != "1"
        }
        mAdapter = TrainDelete12306PassengerAdapter(list)
        _binding.recycleView.adapter = mAdapter
    }

    override fun deleteSucceed() {
        setResult(RESULT_OK)
        finish()
    }

    override fun goToControl(secret_code: String, cause: String) {
        startActivity(Intent(this,RandomCheckActivity::class.java)
            .putExtra("secret_code",secret_code)
            .putExtra("cause",cause))
    }

    override fun showDialog(msg: String) {
        val fragment =
            CommonDialogFragment.Builder()
                .message(msg)
                .setPositiveButton(getString(R.string.i_know)) {
                }.build()
        fragment.show(supportFragmentManager,"dialog")
    }

    override fun code12307() {
        // Opens the web verification page with only the member id and login=1; nothing from the
        // response is passed.
        startActivity(
            Intent(this, CommonWebViewActivity::class.java)
                .putExtra(
                    "url",
                "${Global.Common.BaseHostUrl}sdk_train/#/Verification12306?member_id=${UserManager.getUserId()}&login=1")
                .putExtra("title",  "登录12306账号")
                .putExtra("androidToJsName","nativeObject")
        )
    }

    /**
     * Unlike code12307, this adds the secret code and message to the page URL, each passed through
     * Uri.encode so that spaces or & in them do not break the query string.
     */
    override fun code12308(secret_code: String, cause: String) {
        //获取账号信息H5核验链接
        startActivity(
            Intent(this, CommonWebViewActivity::class.java)
                .putExtra(
                    "url","${Global.Common.BaseHostUrl}sdk_train/#/VerificationMeesage?member_id=${UserManager.getUserId()}&login=1&secret_code=${Uri.encode(secret_code)}&secret_msg=${Uri.encode(cause)}")
                .putExtra("title",  "账号信息核验")
                .putExtra("androidToJsName","nativeObject")
        )
    }
}
