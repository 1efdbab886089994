/*
 * Lists the user's saved 12306 passengers and lets them pick travellers for a train booking,
 * keeping the picks in the host Train12306MemberActivity. initView builds the presenter and the
 * list, then asks the presenter for passengers. The presenter answers through setMemberList, or it
 * can send the user to a check or login screen through goToControl, go12306Login, code12307 or
 * code12308. mChooseIds holds the picked ids and is shared by the item click handler, the
 * first-load selection and removeMember. Any child screen that returns RESULT_OK reloads the list,
 * and the new rows are checked again from mChooseIds.
 */
package com.dalmeren.businesstravel.fragment.train

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.bind12306.AddOrUpdate12306Activity
import com.dalmeren.businesstravel.activity.bind12306.Delete12306AccountActivity
import com.dalmeren.businesstravel.activity.bind12306.RandomCheckActivity
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity
import com.dalmeren.businesstravel.activity.login.bind12306.Login12306Activity
import com.dalmeren.businesstravel.activity.train.member.Train12306MemberActivity
import com.dalmeren.businesstravel.adapter.train.Train12306MemberAdapter
import com.dalmeren.businesstravel.base.BaseMvpFragment
import com.dalmeren.businesstravel.bean.bind12306.Common12306PassengerInfo
import com.dalmeren.businesstravel.bean.bind12306.Common12306PassengerResponse
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.TrainFragment12306MemberBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.StringUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import java.io.Serializable

class Train12306MemberFragment : BaseMvpFragment<Train12306MemberContract.View, Train12306MemberPresenter>(), Train12306MemberContract.View {

    /**
     * Assigned and attached in initView, so the null checks only matter before that call.
     */
    var mPresenter : Train12306MemberPresenter? = null

    /**
     * Picked member ids, each ending in a comma, for example "a1,b2,". StringUtils.isListedId
     * reads this format when rows are re-checked after a reload.
     */
    private var mChooseIds = StringBuilder("")

    /**
     * Ensures the activity's initial ids are applied only once.
     */
    private var mInitApplied = false

    private lateinit var mActivity :Train12306MemberActivity

    private var _binding : TrainFragment12306MemberBinding? = null

    private var mAdapter : Train12306MemberAdapter? = null

    /**
     * Request codes 100, 101, 102 and 1002 are all handled alike: only RESULT_OK is checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK){
            //刷新数据
            if (mPresenter != null){
                // The 12306 account comes from kv, or an empty string if it is missing. The last
                // argument is 0 for a personal booking and 1 otherwise.
                mPresenter!!.getMemberList(UserManager.getUserId(),kv.decodeString("account_12306", "")?:"",if (mActivity.isPersonal) 0 else 1)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = TrainFragment12306MemberBinding.inflate(inflater,container,false)
        return _binding?.root
    }

    override fun initView() {
        // The fragment expects Train12306MemberActivity as its host; the cast throws otherwise.
        mActivity = activity as Train12306MemberActivity
        mPresenter = Train12306MemberPresenter()
        mPresenter!!.attachView(this)

        // The adapter starts empty until setMemberList fills it. Its callback opens the edit
        // screen for the tapped passenger.
        mAdapter = Train12306MemberAdapter(ArrayList(), {
            //编辑
            addUpdateDeleteMember("edit",it)
        })

        _binding?.rv?.layoutManager = LinearLayoutManager(mContext)
        _binding?.rv?.adapter = mAdapter

        if (mPresenter != null){
            mPresenter!!.getMemberList(UserManager.getUserId(),kv.decodeString("account_12306", "")?:"",if (mActivity.isPersonal) 0 else 1)
        }

        _binding?.addMemberTv?.setOnClickListener {
            val size = mAdapter?.data?.size
            if (size != null) {
                // With 15 or more rows, the add button opens the delete-account screen instead.
                // For example, 15 passengers opens Delete12306AccountActivity, and 14 opens the
                // add form.
                val type = if (size >= 15){
                    "delete"
                } else{
                    "add"
                }
                addUpdateDeleteMember(type)
            }

        }
    }


    override fun setMemberList(response: Common12306PassengerResponse?) {
        response?.common_passenger_list?.forEach {
            // A passenger without member_id gets name plus phone as its id, so "Li" with phone
            // "138" becomes "Li138". Selection tracking depends on that id.
            if (it.member_id.isNullOrEmpty()){
                it.member_id = it.passenger_name+it.phone
            }

            // Rows picked before a reload are checked again.
            if (mChooseIds.toString().isNotEmpty() && it.member_id != null){
                if (StringUtils.isListedId(mChooseIds, it.member_id)){
                    it.isChecked = true
                }
            }

        }
        mAdapter?.setNewData(response?.common_passenger_list)

        // The listener is set again on every load and captures this response, so position indexes
        // the latest list.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val bean = response?.common_passenger_list?.get(position)
            // Rows with audit "1" can't be picked. One toast explains why, tested in this order:
            // description "1", description "2", identity check_status not "1", empty phone,
            // phone_check_status "2". If none of these match, nothing is shown.
            if (bean?.audit == "1"){
                if (bean?.audit_description == "1")
                    ToastUtil.showLong(getString(R.string.member_need_examine))
                else if (bean?.audit_description == "2")
                    ToastUtil.showLong(getString(R.string.no_reserve_authority))
                //12306身份信息未核验
                else if (mAdapter?.data?.get(position)?.check_status != "1"){
                    ToastUtil.showLong(getString(R.string.passenger_id_12306_uncheck))
                }  else if (mAdapter?.data?.get(position)?.phone.isNullOrEmpty()){
                    ToastUtil.showLong(getString(R.string.passenger_12306_phone_null))
                }  else if (mAdapter?.data?.get(position)?.phone_check_status == "2"){
                    ToastUtil.showLong(getString(R.string.passenger_12306_uncheck))
                }
            }  else {
                val checked = bean?.isChecked?:false
                if (!checked){
                    //添加
                    if (mActivity.mPersonalNum >= mActivity.maxPerson){

                        ToastUtil.showLong("根据12306规定，一次只能同时预订"+mActivity.maxPerson +"位乘客")
                        return@setOnItemClickListener
                    }
                }

                if (!checked){
                    // A non-"ADT" passenger needs confirmation. The positive button adds and
                    // checks the passenger itself, and the return below skips the shared add.
                    // "无需购票" does nothing, so the row stays unchecked.
                    if(bean?.passenger_type != "ADT"){
                        //确认购买儿童票
                        val dialog = CommonDialogFragment.Builder().header("确认购买儿童票？").message(getString(R.string.by_child_desc)).setGravity(Gravity.START)
                            .setPositiveButton("购买儿童票") {
                                    if (bean?.member_id != null){
                                        mChooseIds.append(bean?.member_id+",")
                                    }
                                    mActivity.addMember(mActivity.m12306_PASSENGER,bean?.member_id,bean?.uuid,bean?.passenger_name,bean?.id_no,bean?.type,bean?.id_type,bean?.phone,bean?.passenger_type)
                                    bean?.isChecked = !checked
                                    mAdapter?.notifyDataSetChanged()
                                }.setNegativeButton("无需购票") {

                            }
                            .build()

                        dialog.show((mActivity as AppCompatActivity).supportFragmentManager,"")
                        return@setOnItemClickListener
                    }

                } else {
                    // The whole id entry is removed with its comma, so "a1,b2," becomes "b2,"
                    // after removing "a1".
                    if (bean?.member_id != null) mChooseIds = StringBuilder(StringUtils.withoutId(mChooseIds, bean?.member_id))
                    // Unpicking also tells the activity to drop the member.
                    mActivity.removeMember("12306",bean?.member_id)
                }

                // Adult passengers are added directly, without a dialog.
                if (!checked){
                    if (bean?.member_id != null){
                        mChooseIds.append(bean?.member_id+",")
                    }
                    mActivity.addMember(mActivity.m12306_PASSENGER,bean?.member_id,bean?.uuid,bean?.passenger_name,bean?.id_no,bean?.type,bean?.id_type,bean?.phone,bean?.passenger_type)
                }
                // The flag is toggled for both adding and removing, then the whole list is
                // redrawn.
                bean?.isChecked = !checked
                mAdapter?.notifyDataSetChanged()
            }
        }

        // When the activity supplies initial ids, they replace mChooseIds and every matching
        // passenger is marked and added to the activity. This runs only for the first loaded
        // list.
        if (!mInitApplied && !mActivity.mInitIds.isNullOrEmpty() && response?.common_passenger_list != null){
            // Set before the loop, so a reload after RESULT_OK does not add these passengers to
            // the activity a second time.
            mInitApplied = true
            mChooseIds = StringBuilder(mActivity.mInitIds.toString())
            for (bean in response?.common_passenger_list?: arrayListOf()){
                if (bean.member_id!=null){
                    if (StringUtils.isListedId(mActivity.mInitIds, bean.member_id)){
                        bean.isChecked = true
                        mActivity.addMember(mActivity.m12306_PASSENGER,bean?.member_id,bean?.uuid,bean.passenger_name,bean.id_no,bean.type,bean.id_type,bean.phone,bean.passenger_type)
                    }
                }
            }
        }
    }

    override fun goToControl(secret_code: String, cause: String) {
        // Request code 100, so a successful check reloads the list.
        startActivityForResult(Intent(mContext,RandomCheckActivity::class.java).putExtra("secret_code",secret_code).putExtra("cause",cause),100)
    }

    override fun go12306Login() {
        // A successful 12306 login returns RESULT_OK and so reloads the list.
        startActivityForResult(Intent(activity,Login12306Activity::class.java), 1002)
    }

    override fun code12307() {
        // Opens the verification web page with the user id and login=1. "nativeObject" is passed
        // as the name for the page's JavaScript bridge.
        startActivityForResult(Intent(mContext,CommonWebViewActivity::class.java).putExtra("url",Global.Common.BaseHostUrl+"sdk_train/#/Verification12306?member_id="+ UserManager.getUserId()
            +"&login="+ 1).putExtra("title","登录12306账号").putExtra("androidToJsName","nativeObject"),100)
    }

    override fun code12308(secret_code: String, cause: String) {
        // cause is free text and is URI-encoded. secret_code is appended unchanged.
        startActivityForResult(Intent(mContext,CommonWebViewActivity::class.java).putExtra("url",Global.Common.BaseHostUrl+"sdk_train/#/VerificationMeesage?member_id="+ UserManager.getUserId()
            +"&login="+ 1+"&secret_code="+secret_code+"&secret_msg="+Uri.encode(cause)).putExtra("title","账号信息核验").putExtra("androidToJsName","nativeObject"),100)
    }

    override fun onBackPressed(): Boolean = false

    /**
     * Drops member_id from mChooseIds and unchecks the first matching row. This keeps the list in
     * line with a removal made outside it, so the next reload won't re-check that row.
     */
    fun removeMember(member_id: String){
        mChooseIds = StringBuilder(StringUtils.withoutId(mChooseIds, member_id))
        mAdapter?.data?.let { data ->
            data.firstOrNull { member_id == it.member_id }?.isChecked = false
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * add uses operation_type "1" with code 100. edit uses "2", code 101 and the passenger as a
     * Serializable extra. delete uses code 102. Any other type does nothing.
     */
    private fun addUpdateDeleteMember(type : String, bean12306: Common12306PassengerInfo? = null){
        when(type){
            "add" -> {
                startActivityForResult(Intent(mContext,AddOrUpdate12306Activity::class.java).putExtra("operation_type","1"),100)
            }
            "edit" -> {
                startActivityForResult(Intent(mContext,AddOrUpdate12306Activity::class.java).putExtra("operation_type","2").putExtra("common_12306_passenger_info",bean12306 as Serializable?),101)
            }
            "delete" -> {
                startActivityForResult(Intent(mContext, Delete12306AccountActivity::class.java),102)
            }
        }
    }
}
