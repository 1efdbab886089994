/*
 * Shows the current user's 12306 passengers in a list and lets the user pick travellers for a
 * train booking, keeping the host activity's chosen passengers in step. The presenter loads the
 * list into setMemberList, which re-marks checked rows and installs the row click handler that
 * validates a passenger before calling the activity's addMemberNew or removeMember. The selection
 * is held in mChooseIds, so it survives the list reloads that onActivityResult starts after login,
 * verification or add, edit and delete screens return. The activity can uncheck a row from outside
 * through removeMember.
 */
package com.dalmeren.businesstravel.fragment.train

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.bind12306.AddOrUpdate12306Activity
import com.dalmeren.businesstravel.activity.bind12306.Delete12306AccountActivity
import com.dalmeren.businesstravel.activity.bind12306.RandomCheckActivity
import com.dalmeren.businesstravel.activity.common.CommonWebViewActivity
import com.dalmeren.businesstravel.activity.login.bind12306.Login12306Activity
import com.dalmeren.businesstravel.activity.train.member.Train12306MemberNewActivity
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

class Train12306MemberNewFragment : BaseMvpFragment<Train12306MemberContract.View, Train12306MemberPresenter>(),
    Train12306MemberContract.View {

    /**
     * Set in onCreateView; every later access goes through ?., so calls made before inflation do
     * nothing instead of failing.
     */
    private var _binding: TrainFragment12306MemberBinding? = null
    /**
     * Assigned in initView by casting the host activity, so this fragment only works inside
     * Train12306MemberNewActivity, and setMemberList and the click handlers rely on initView
     * having run first.
     */
    private lateinit var mActivity: Train12306MemberNewActivity
    var mPresenter: Train12306MemberPresenter? = null
    private var mAdapter: Train12306MemberAdapter? = null
    /**
     * Selected member_ids joined as "id1,id2,". Items are appended with a trailing comma and
     * removed as whole entries.
     */
    private var mChooseIds = StringBuilder("")

    /**
     * Becomes true the first time setMemberList applies mActivity.mInitIds and stays true for the
     * fragment's life.
     */
    private var mInitApplied = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = TrainFragment12306MemberBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    /**
     * Attaches the presenter before the first getMemberList call, so the response can reach
     * setMemberList; the adapter's row callback opens the edit screen for that passenger.
     */
    override fun initView() {
        mActivity = activity as Train12306MemberNewActivity
        mPresenter = Train12306MemberPresenter()
        mPresenter?.attachView(this)
        mAdapter = Train12306MemberAdapter(
            arrayListOf(), { passenger -> addUpdateDeleteMember("edit", passenger) }
        )
        _binding?.rv?.layoutManager = LinearLayoutManager(mContext)
        _binding?.rv?.adapter = mAdapter
        //获取成员列表
        mPresenter?.getMemberList(
            UserManager.getUserId(), kv.decodeString("account_12306", "") ?: "",
            if (!mActivity.isPersonal) 1 else 0
        )
        //添加乘机人
        _binding?.addMemberTv?.setOnClickListener {
            // Nothing happens while the adapter has no data list; with 29 rows the button opens
            // the add screen, with 30 or more it opens the delete screen instead.
            mAdapter?.data?.size?.let {
                addUpdateDeleteMember(
                    if (it >= 30) {//当乘机人达到30个
                        "delete"
                    } else {
                        "add"
                    }
                )
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setMemberList(response: Common12306PassengerResponse?) {
        // Rows without member_id get one built from passenger_name plus phone, so the selection
        // string and later matching can still identify them; two rows with the same name and phone
        // get the same id.
        for (info in response?.common_passenger_list ?: emptyList()) {
            if (info.member_id.isNullOrEmpty()) {
                info.member_id = info.passenger_name + info.phone
            }
            // After a reload, rows are re-checked from mChooseIds, comparing whole ids.
            if (mChooseIds.toString().isNotEmpty()) {
                if (info.member_id != null && StringUtils.isListedId(mChooseIds, info.member_id)) {
                    info.isChecked = true
                }
            }
        }
        // The click listener is installed again on every load and reads items from this response's
        // list, so it always works on the latest data.
        mAdapter?.setNewData(response?.common_passenger_list)
        mAdapter?.setOnItemClickListener { _, _, i ->
            val item = response?.common_passenger_list?.get(i)
            // Only rows with audit "1" are vetted: description "1" or "2" blocks the row with its
            // message; otherwise check_status must be "1", a phone must exist and
            // phone_check_status must not be "2". Rows with any other audit value skip all these
            // checks.
            if (item?.audit == "1") {
                when (item.audit_description) {
                    "1" -> {
                        ToastUtil.showLong(getString(R.string.member_need_examine))
                        return@setOnItemClickListener
                    }
                    "2" -> {
                        ToastUtil.showLong(getString(R.string.no_reserve_authority))
                        return@setOnItemClickListener
                    }
                    else -> {
                        if (mAdapter?.data?.get(i)?.check_status != "1") {
                            ToastUtil.showLong(getString(R.string.passenger_id_12306_uncheck))
                            return@setOnItemClickListener
                        }
                        if (mAdapter?.data?.get(i)?.phone.isNullOrEmpty()) {
                            ToastUtil.showLong(getString(R.string.passenger_12306_phone_null))
                            return@setOnItemClickListener
                        }
                        if (mAdapter?.data?.get(i)?.phone_check_status == "2") {
                            ToastUtil.showLong(getString(R.string.passenger_12306_uncheck))
                            return@setOnItemClickListener
                        }
                    }
                }

            }
            // The state before the click decides whether this is a select or a deselect; the
            // shared toggle near the end flips it afterwards.
            val checked = item?.isChecked ?: false
            if (!checked) {
                // Only selecting is limited: with maxPerson 5 and mPersonalNum already 5, a sixth
                // passenger is refused, while deselecting is always allowed.
                if (mActivity.mPersonalNum >= mActivity.maxPerson) {
                    ToastUtil.showLong("根据12306规定，一次只能同时预订${mActivity.maxPerson}位乘客")
                    return@setOnItemClickListener
                }
                // Any passenger_type other than "ADT", null included, needs confirmation. The
                // handler returns at once, so the shared toggle below is skipped and the positive
                // button does the id append, the activity call, the check and the refresh itself.
                // The negative button leaves the row unchecked.
                if (item?.passenger_type != "ADT") {
                    CommonDialogFragment.Builder()
                        .header("确认购买儿童票？")
                        .message(getString(R.string.by_child_desc))
                        .setGravity(Gravity.START)
                        .setPositiveButton("购买儿童票") {
                            item?.member_id?.let { it1 ->
                                mChooseIds.append(it1).append(",")
                            }
                            mActivity.addMemberNew(
                                mActivity.m12306_PASSENGER,
                                item?.member_id,
                                item?.uuid,
                                item?.passenger_name,
                                item?.id_no,
                                item?.type,
                                item?.id_type,
                                item?.phone,
                                item?.passenger_type
                            )
                            item?.isChecked = true
                            mAdapter?.notifyDataSetChanged()
                        }
                        .setNegativeButton("无需购票") {
                            // 未选中该乘机人
                        }
                        .build().show(mActivity.supportFragmentManager, "")
                    return@setOnItemClickListener
                } else {
                    // Adult path: the id is recorded before the activity is told, then control
                    // falls through to the shared toggle and refresh.
                    item?.member_id?.let { it1 ->
                        mChooseIds.append(it1).append(",")
                    }
                    mActivity.addMemberNew(
                        mActivity.m12306_PASSENGER,
                        item?.member_id,
                        item?.uuid,
                        item?.passenger_name,
                        item?.id_no,
                        item?.type,
                        item?.id_type,
                        item?.phone,
                        item?.passenger_type
                    )
                }

            } else {
                // The whole id entry is removed with its comma.
                item?.member_id?.let {
                    mChooseIds =
                        StringBuilder(StringUtils.withoutId(mChooseIds, it))
                }
                // The id has already left mChooseIds, so a later reload will not re-check this
                // row.
                mActivity.removeMember("12306", item?.member_id)
            }
            // Shared by the adult-select and deselect paths; the child path never reaches here.
            item?.isChecked = !checked
            mAdapter?.notifyDataSetChanged()
        }

        //判断页面是否带入了已选乘客
        // Only the first loaded list takes the preset ids; later reloads keep the user's choice.
        if (!mInitApplied && mActivity.mInitIds?.isNotEmpty() == true && response?.common_passenger_list != null) {
            mInitApplied = true
            // The builder is replaced by the preset string, and every matching row is both checked
            // and sent to the activity through addMemberNew.
            mChooseIds = StringBuilder(mActivity.mInitIds.toString())
            for (info in response?.common_passenger_list ?: emptyList()) {
                info.member_id?.let {
                    if (StringUtils.isListedId(mActivity.mInitIds, it)) {
                        info.isChecked = true
                        mActivity.addMemberNew(
                            mActivity.m12306_PASSENGER,
                            info.member_id,
                            info.uuid,
                            info.passenger_name,
                            info.id_no,
                            info.type,
                            info.id_type,
                            info.phone,
                            info.passenger_type
                        )
                    }
                }
            }
        }
    }

    /**
     * Request code 1002; a RESULT_OK return reloads the list through onActivityResult.
     */
    override fun go12306Login() {
        startActivityForResult(
            Intent(activity, Login12306Activity::class.java)
            , 1002
        )
    }

    override fun goToControl(secret_code: String, cause: String) {
        // Passes the server's secret_code and cause on to the check screen; request code 100
        // reloads the list on RESULT_OK like the others.
        startActivityForResult(Intent(mContext, RandomCheckActivity::class.java)
            .putExtra("secret_code", secret_code)
            .putExtra("cause", cause)
            , 100)
    }

    /**
     * Opens the web verification page for the current user id; "nativeObject" is handed over as
     * the JavaScript bridge name for the page.
     */
    override fun code12307() {
        startActivityForResult(
            Intent(mContext, CommonWebViewActivity::class.java)
                .putExtra(
                    "url",
                    "${Global.Common.BaseHostUrl}sdk_train/#/Verification12306?member_id=${UserManager.getUserId()}&login=1"
                )
                .putExtra("title", "登录12306账号")
                .putExtra("androidToJsName", "nativeObject")
            , 1002
        )

    }

    /**
     * cause is URI-encoded because it is free text placed in the query string; secret_code is
     * inserted as it is.
     */
    override fun code12308(secret_code: String, cause: String) {
        startActivityForResult(
            Intent(mContext, CommonWebViewActivity::class.java)
                .putExtra(
                    "url",
                    "${Global.Common.BaseHostUrl}sdk_train/#/VerificationMeesage?member_id=${UserManager.getUserId()}&login=1&secret_code=${secret_code}&secret_msg=${Uri.encode(cause)}"
                )
                .putExtra("title", "账号信息核验")
                .putExtra("androidToJsName", "nativeObject")
            , 1002
        )
    }

    /**
     * The request code is not checked: any screen returning RESULT_OK triggers the same reload as
     * initView, and setMemberList then re-checks rows from mChooseIds. Other result codes change
     * nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            mPresenter?.getMemberList(
                UserManager.getUserId(), kv.decodeString("account_12306", "") ?: "",
                if (!mActivity.isPersonal) 1 else 0
            )
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    //添加、删除、编辑乘机人的操作
    private fun addUpdateDeleteMember(action: String, item: Common12306PassengerInfo? = null) {
        // Request codes are 100 for add, 101 for edit and 102 for delete, and all of them reload
        // on RESULT_OK; an unknown action string starts nothing.
        when (action) {
            //添加
            "add" -> {
                startActivityForResult(
                    Intent(mContext, AddOrUpdate12306Activity::class.java)
                        .putExtra("operation_type", "1")
                    , 100
                )
            }
            //编辑
            "edit" -> {
                startActivityForResult(
                    Intent(mContext, AddOrUpdate12306Activity::class.java).putExtra(
                        "operation_type",
                        "2"
                    ).putExtra("common_12306_passenger_info", item as Serializable?), 101
                )
            }
            //删除
            "delete" -> {
                startActivityForResult(
                    Intent(mContext, Delete12306AccountActivity::class.java)
                    , 102
                )
            }
        }
    }

    /**
     * Lets the activity deselect a passenger from its side, so the list and mChooseIds stay in
     * step without going through a row click.
     */
    fun removeMember(member_id: String) {
        // Takes out the whole id entry with its comma.
        mChooseIds = StringBuilder(StringUtils.withoutId(mChooseIds, member_id))
        // When no adapter data exists the id is still dropped from mChooseIds, but no row is
        // changed or redrawn.
        val data: MutableList<Common12306PassengerInfo> = mAdapter?.data ?: return
        for (info in data) {
            // Stops at the first row with this id; a second row sharing a generated id stays
            // checked.
            if (member_id == info.member_id) {
                info.isChecked = false
                break
            }
        }
        mAdapter?.notifyDataSetChanged()
    }
}
