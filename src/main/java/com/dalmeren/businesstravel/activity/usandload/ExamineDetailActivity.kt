/*
 * Shows the details of one approval application and lets the current user act on it from either
 * the applicant or the handler side. The id, handle id and flag come from the launching intent and
 * feed the detail request in showData; initData then fills every section of the layout and picks
 * the buttons from the status. Button listeners lead through confirm dialogs to examineMyDeal
 * (applicant actions), to examineWaitDeal (handler actions) or to another screen. A successful
 * action reloads the page or finishes it, and it posts "refresh_list_for_examine" on EventBus when
 * it submits, approves, rejects or deletes.
 */
package com.dalmeren.businesstravel.activity.usandload

import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.ExamineHandleAdapter
import com.dalmeren.businesstravel.adapter.ExaminePersonAdapter
import com.dalmeren.businesstravel.adapter.ExamineTripAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.hotel.BaseResponse
import com.dalmeren.businesstravel.bean.respone.ExamineDetailsResponse
import com.dalmeren.businesstravel.databinding.ActivityExamineDetailBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.http.BaseResponseObserver
import com.dalmeren.businesstravel.http.Retrofit
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaychang.st.SimpleText

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import com.dalmeren.businesstravel.config.Global.Common.Companion.SUCCESS_RESPONSE

/**
 * The flag chooses the side: "0" reads approval_apply_status and routes actions through
 * examineMyDeal with applyId, and any other value reads approval_handle_status and routes through
 * examineWaitDeal with handleId.
 */
class ExamineDetailActivity : NewBaseBindingActivity() {
    /**
     * Filled in getContentView, so the lateinit is set before initView and any listener can touch
     * it.
     */
    private lateinit var _binding: ActivityExamineDetailBinding
    /**
     * Holds the last successful detail response. The edit button passes it to
     * CreateExamineActivity, and the apply_type sections of initData read it rather than the bean
     * argument, though both are the same object after a load.
     */
    private var mDetailBean: ExamineDetailsResponse? = null

    /**
     * Handles a new intent when this activity is reused. Only extras that are present overwrite
     * the current ids, so a missing "h_id" keeps the handle id of the previous page, and the page
     * is then reloaded with the merged values.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.hasExtra("id")) {
            applyId = intent.getStringExtra("id")
        }
        if (intent.hasExtra("h_id")) {
            handleId = intent.getStringExtra("h_id")
        }
        if (intent.hasExtra("flag")) {
            mFlag = intent.getStringExtra("flag")
        }

        showData()
    }

    /**
     * These four fields are shared across the whole screen. applyId, handleId and mFlag are set
     * from intents and used in every request. status is written by initData and read later by the
     * single-button listener.
     */
    private var applyId: String? = ""
    private var handleId: String? = ""
    private var mFlag: String? = ""
    /**
     * It stays "" until the first load succeeds, so the single button would take the withdraw path
     * before any data arrives.
     */
    private var status = ""

    /**
     * Receives the reason from ExamineRejectActivity, which btnL starts with request code 0 on the
     * handler side. Only RESULT_OK with a non-null intent opens the confirm dialog. Cancelling or
     * returning without data does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    CommonDialogFragment.Builder()
                        .header("确定驳回？")
                        .message("驳回原因" + data.getStringExtra("str"))
                        .setPositiveButton("确定") {
                            // Sends handle status "4" with the entered reason. On a reload, a
                            // status of "4" puts initData into the branch that hides the bottom
                            // bar.
                            examineWaitDeal(
                                handleId,
                                "4",
                                data.getStringExtra("str")
                            )
                        }
                        .setNegativeButton("取消")
                        {}
                        .build()
                        .show(supportFragmentManager, "fail")
                }
            }
        }
    }

    override fun getContentView(): View {
        _binding = ActivityExamineDetailBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Reads the three extras without hasExtra checks, so any missing one becomes null. showData
     * later sends null as "".
     */
    override fun initView() {
        applyId = intent.getStringExtra("id")
        handleId = intent.getStringExtra("h_id")
        mFlag = intent.getStringExtra("flag")
        // Listeners are attached once here. Because they read mFlag, status and mDetailBean when
        // clicked, they follow each reload without being set again.
        initListener()
        showData()
    }

    /**
     * Shows the progress dialog and requests the detail for the current user. Null ids are sent as
     * empty strings. On success the result is stored in mDetailBean and drawn by initData. A
     * non-success code shows ret_msg, and a null body shows a generic toast.
     */
    private fun showData() {
        showProDialog()
        Retrofit.getRetrofit()!!
            .getExamineDetail(UserManager.getUserId(), applyId ?: "", mFlag ?: "", handleId ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ExamineDetailsResponse>() {
                override fun onSuccess(resBean: BaseResponse<out ExamineDetailsResponse>?) {
                    dismissProDialog()
                    if (resBean != null) {
                        if (SUCCESS_RESPONSE == resBean.ret_code) {
                            mDetailBean = resBean.data
                            initData(mDetailBean)

                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }

                }

                override fun onFailure(e: Throwable) {
                    error(e)

                }

            })
    }


    /**
     * Rebuilds the whole page from one response and can run many times, after each action that
     * reloads. Every section sets both its shown and hidden state, and the adapters are created
     * new, so a reload replaces lists instead of adding to them.
     */
    private fun initData(bean: ExamineDetailsResponse?) {
        _binding.examineNoTv.text = "申请单号：" + (bean?.approval_number ?: "")

        // The status code comes from a different field on each side, so the same code can show
        // different buttons. For example, "0" with flag "0" shows edit and submit, while "0" with
        // another flag shows reject and approve only if agree_or_refuse_visible is "1".
        status = if (mFlag == "0") {
            bean?.approval_apply_status ?: ""
        } else {
            bean?.approval_handle_status ?: ""
        }
        // Codes "4", "5", "7", "8" and any unknown value hide the bottom bar. Codes "1" and "2"
        // show the single button only on the applicant side, where its listener sends Withdraw.
        when (status) {
            "0" -> {
                if (mFlag == "0") {
                    _binding?.statusTv?.text = "待送审"
                    _binding?.bottomLayout?.visibility = View.VISIBLE
                    _binding?.btnL?.visibility = View.VISIBLE
                    _binding?.btnL?.text = "重新编辑"
                    _binding?.btnR?.visibility = View.VISIBLE
                    _binding?.btnR?.text = "立即送审"
                    _binding?.btn?.visibility = View.GONE
                } else {
                    if ("1" == bean?.agree_or_refuse_visible) {
                        _binding?.statusTv?.text = "待审批"
                        _binding?.bottomLayout?.visibility = View.VISIBLE
                        _binding?.btnL?.visibility = View.VISIBLE
                        _binding?.btnL?.text = "驳回审批"
                        _binding?.btnR?.visibility = View.VISIBLE
                        _binding?.btnR?.text = "通过审批"
                    } else {
                        _binding?.statusTv?.text = "待审批"
                    }
                }
            }
            "1", "2" -> {
                _binding?.statusTv?.text = "审批中"
                if (mFlag == "0") {
                    _binding?.bottomLayout?.visibility = View.VISIBLE
                    _binding?.btn?.visibility = View.VISIBLE
                    _binding?.btn?.text = "撤回"

                    _binding?.btnL?.visibility = View.GONE
                    _binding?.btnR?.visibility = View.GONE

                }
            }
            "3" -> {
                _binding?.statusTv?.text = "已同意"
                if (mFlag == "0") {
                    if ("1" == bean?.nullify_visible) {
                        _binding?.bottomLayout?.visibility = View.VISIBLE

                        _binding?.btn?.visibility = View.VISIBLE
                        _binding?.btn?.text = "作废"

                        _binding?.btnL?.visibility = View.GONE
                        _binding?.btnR?.visibility = View.GONE
                    } else {
                        _binding?.bottomLayout?.visibility = View.GONE
                    }
                } else {
                    _binding?.bottomLayout?.visibility = View.GONE
                }
            }
            "4" -> {
                _binding?.statusTv?.text = "已驳回"
                _binding?.bottomLayout?.visibility = View.GONE
            }
            "5" -> {
                _binding?.statusTv?.text = "已作废"
                _binding?.bottomLayout?.visibility = View.GONE
            }
            "7" -> {
                _binding?.statusTv?.text = "已撤回"
                _binding?.bottomLayout?.visibility = View.GONE
            }
            "8" -> {
                _binding?.statusTv?.text = "已过期"
                _binding?.bottomLayout?.visibility = View.GONE
            }
            else -> {
                _binding?.statusTv?.text = ""
                _binding?.bottomLayout?.visibility = View.GONE
            }
        }
        val mAdapter = ExamineTripAdapter(mContext)
        _binding.tripLv?.adapter = mAdapter
        // approval_type falls back to 0 when the bean is null. The adapter gets the whole bean as
        // well.
        mAdapter.setData(bean?.trip_infos, bean?.approval_type ?: 0, bean?.apply_type, bean)
        if ((bean?.travel_type_name ?: "").isNotEmpty()) {
            _binding?.typeLeft?.visibility = View.VISIBLE
            _binding?.typeTv?.visibility = View.VISIBLE
            _binding?.typeTv?.text = bean?.travel_type_name
        } else {
            _binding?.typeLeft?.visibility = View.GONE
            _binding?.typeTv?.visibility = View.GONE
        }
        // The reason row is shown only for a violating application and hidden otherwise.
        if (bean?.isViolation == true) {
            _binding?.standardTv?.text = "超标"
            _binding?.standardTv?.setTextColor(ContextCompat.getColor(this,R.color.color_ef6e33))
            _binding?.reasonLeft?.visibility = View.VISIBLE
            _binding?.reasonTv?.visibility = View.VISIBLE
            _binding?.reasonTv?.text = bean.violation_reasons
        } else {
            _binding?.standardTv?.text = "未超标"
            _binding?.reasonLeft?.visibility = View.GONE
            _binding?.reasonTv?.visibility = View.GONE
            _binding?.standardTv?.setTextColor(ContextCompat.getColor(this,R.color.color_208cff))
        }
        // A null or empty project name and trip item both show the fixed placeholder text.
        if (bean?.project_name.isNullOrEmpty()) {
            _binding?.projectTv?.text = "无"
        } else {
            _binding?.projectTv?.text = bean?.project_name
        }

        if (bean?.trip_item.isNullOrEmpty()) {
            _binding?.msgTv?.text = "无"
        } else {
            _binding?.msgTv?.text = bean?.trip_item
        }
        // A null person list becomes an empty list, so the RecyclerView is still given an adapter
        // and shows no rows.
        val pAdapter = ExaminePersonAdapter(bean?.person_infos ?: ArrayList())
        _binding?.psgLv?.layoutManager = LinearLayoutManager(this)
        _binding?.psgLv?.adapter = pAdapter

        //审批流程
        if (bean?.trip_handle_info == null || bean.trip_handle_info.handle_infos == null ||
           bean.trip_handle_info.handle_infos!!.size == 0||
            bean.trip_handle_info.handle_infos!![0].approval_flow_infos == null ||
            bean.trip_handle_info.handle_infos!![0].approval_flow_infos!!.size == 0
        ) {
            _binding?.handleLayout?.visibility = View.GONE
        } else {
            _binding?.handleLayout?.visibility = View.VISIBLE
            var nameStr = bean.trip_handle_info.pre_member_name ?: ""
            // Names longer than two characters lose their first character, so "ABCD" shows as
            // "BCD". Names of one or two characters are shown whole.
            if (nameStr.length > 2) {
                _binding?.nameTv1?.text = nameStr.substring(1)
            } else {
                _binding?.nameTv1?.text = nameStr
            }

            // On the applicant side the second name shows the fixed first-person label, and on the
            // handler side it repeats the same name.
            if (mFlag == "0") {
                _binding?.nameTv2?.text = "我"
            } else {
                _binding?.nameTv2?.text = nameStr
            }


            _binding?.timeTv?.text = bean.trip_handle_info.create_time
            val handleList = bean.trip_handle_info.handle_infos
            val adapter = ExamineHandleAdapter(handleList!!, "1", bean.handle_remark ?: "")
            _binding?.handleLv?.layoutManager = LinearLayoutManager(this)
            _binding?.handleLv?.adapter = adapter
        }
        // The section is reset to hidden first, so an application reloaded with another apply_type
        // does not keep the change or refund section from before.
        _binding?.changingLayout?.visibility = View.GONE
        // apply_type "3": ticket change, "2": refund
        if (mDetailBean?.apply_type == "3") {
            _binding?.changingLayout?.visibility = View.VISIBLE
            if ((mDetailBean?.apply_reason ?: "").isNotEmpty()) {
                // SimpleText colours each occurrence of the reason inside the full label. The
                // label prefix is plain and the reason part is blue.
                _binding?.changingReasonTv?.text =
                    SimpleText.from("改签原因：" + (mDetailBean?.apply_reason))
                        .all(mDetailBean?.apply_reason)
                        .textColor(R.color.color_208cff)
            }
            if ((mDetailBean?.change_refund_fee ?: "").isNotEmpty()) {
                _binding?.changingFeeTv?.text =
                    SimpleText.from("改签费用：" + (mDetailBean?.change_refund_fee))
                        .all(mDetailBean?.change_refund_fee)
                        .textColor(R.color.color_ef6e33)
            }
            // The tip depends on the first trip's trip_type: 1 picks the first tip, 3 picks the
            // tip that mentions 12306, and any other type leaves the tip text unchanged.
            val trip0 = mDetailBean?.trip_infos?.get(0)
            if (mDetailBean?.trip_infos != null && trip0 != null && trip0.trip_type == 1) {
                _binding?.changingTipTv?.text =
                    SimpleText.from("【提示】不同时间段完成改签，航司收取的改期手续费不同(最终结果以航司为准)为避免改期手续费过高，请尽快完成审批。")
                        .all("【提示】")
                        .textColor(R.color.color_ef6e33)
            } else if (mDetailBean != null && mDetailBean?.trip_infos != null && mDetailBean!!.trip_infos!![0]!= null && mDetailBean?.trip_infos!![0]!!.trip_type == 3) {
                _binding?.changingTipTv?.text = SimpleText.from("【提示】不同时间段完成改签，12306收取的改期手续费不同(最终结果以12306为准！)为避免改期手续费过高，请尽快完成审批。")
                    .all("【提示】")
                    .textColor(R.color.color_ef6e33)
            }
        }
        // Same layout as the change block, but with refund labels and refund tip wording. The same
        // trip_type rule picks the tip.
        if (mDetailBean?.apply_type == "2") {
            _binding?.changingLayout?.visibility = View.VISIBLE
            if ((mDetailBean?.apply_reason ?: "").isNotEmpty()) {
                _binding?.changingReasonTv?.text =
                    SimpleText.from("退票原因：" + (mDetailBean?.apply_reason))
                        .all(mDetailBean?.apply_reason)
                        .textColor(R.color.color_208cff)
            }
            if ((mDetailBean?.change_refund_fee ?: "").isNotEmpty()) {
                _binding?.changingFeeTv?.text =
                    SimpleText.from("退票费用：" + (mDetailBean?.change_refund_fee))
                        .all(mDetailBean?.change_refund_fee)
                        .textColor(R.color.color_ef6e33)
            }
            val trip0 = mDetailBean?.trip_infos?.get(0)
            if (mDetailBean?.trip_infos != null && trip0 != null && trip0.trip_type == 1) {
                _binding?.changingTipTv?.text =
                    SimpleText.from("【提示】不同时间段完成退票，航司收取的退票手续费不同(最终结果以航司为准)为避免退票手续费过高，请尽快完成审批。")
                        .all("【提示】")
                        .textColor(R.color.color_ef6e33)
            } else if (mDetailBean != null && mDetailBean?.trip_infos != null && mDetailBean!!.trip_infos!![0]!= null  && mDetailBean!!.trip_infos!![0]!!.trip_type == 3) {
                _binding?.changingTipTv?.text = SimpleText.from("【提示】不同时间段完成退票，12306收取的退票手续费不同(最终结果以12306为准！)为避免退票手续费过高，请尽快完成审批。")
                    .all("【提示】")
                    .textColor(R.color.color_ef6e33)
            }
        }
        if ("1" == bean?.is_delete) {
            _binding?.delete?.visibility = View.VISIBLE
        } else {
            _binding?.delete?.visibility = View.GONE
        }

        // The listener is set again on each load, so the delete request always uses the apply_id
        // of the latest bean.
        _binding?.delete?.setOnClickListener {

            CommonDialogFragment.Builder()
                .message("您确定要删除该条申请单吗？\n删除后将无法恢复")
                .setPositiveButton("确定") {
                    showProDialog()
                    Retrofit.getRetrofit()!!.deleteApproval(bean?.apply_id ?: "")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : BaseResponseObserver<Any>() {
                            override fun onSuccess(resBean: BaseResponse<out Any>?) {
                                dismissProDialog()
                                // After a successful delete it posts the refresh event, returns
                                // RESULT_OK to the caller and closes. A failure only dismisses the
                                // progress dialog.
                                if (SUCCESS_RESPONSE == resBean?.ret_code) {
                                    EventBus.getDefault().post("refresh_list_for_examine")
                                    setResult(RESULT_OK)
                                    finish()
                                } else {
                                    ToastUtil.showShort(resBean?.ret_msg ?: "")
                                }
                            }

                            override fun onFailure(e: Throwable) {
                                dismissProDialog()
                            }

                        })

                }
                .setNegativeButton("取消")
                {}
                .build()
                .show(supportFragmentManager, "")
        }

        // Runs after the status branch, so for this company id it hides the bottom actions and the
        // handle list even if the status made them visible.
        if("163" == CommonSpUtil.getCommonBaseData()?.group_company_id) {
            _binding?.bottomLayout?.visibility = View.GONE
            _binding?.handleLv?.visibility = View.GONE
        }

        // The rob-ticket section is shown whenever train_rob_ticket_info is non-null, and each
        // missing sub-field shows as empty text.
        if (bean?.train_rob_ticket_info != null) {
            _binding?.robTicketLayout?.visibility = View.VISIBLE
            _binding?.confirmSelectRobBackupDate?.text = bean.train_rob_ticket_info?.rob_ticket_dates?:""
            _binding?.confirmSelectRobBackupNumber?.text = bean.train_rob_ticket_info?.rob_ticket_train_codes?:""
            _binding?.confirmSelectRobBackupSeat?.text = bean.train_rob_ticket_info?.rob_ticket_seat_names?:""
            _binding?.confirmStopTimeForRob?.text = bean.train_rob_ticket_info?.rob_ticket_interval_minute?:""
        } else {
            _binding?.robTicketLayout?.visibility = View.GONE
        }

        // The reason text is coloured inside its label in the same way as the change reason. The
        // view is hidden when there is no reason.
        if ((bean?.pre_special_reasons?:"").isNotEmpty()) {
            _binding?.twoCheckCause?.visibility = View.VISIBLE
            _binding?.twoCheckCause?.text =SimpleText.from("再次审批原因："+ (bean?.pre_special_reasons?:""))
                .all(bean?.pre_special_reasons?:"")
                .textColor(R.color.color_208cff)
        } else {
            _binding?.twoCheckCause?.visibility = View.GONE
        }

        if ((bean?.platform_approval_number?:"").isNotEmpty()) {
            _binding?.clientExamineNoTv?.visibility = View.VISIBLE
            _binding?.clientExamineNoTv?.text ="客户申请单号："+ (bean?.platform_approval_number?:"")
        } else {
            _binding?.clientExamineNoTv?.visibility = View.GONE
        }

    }

    private fun initListener() {
        _binding?.back?.setOnClickListener {
            finish()
        }
        // On the applicant side btnL opens the edit screen with the loaded detail and closes this
        // one. On the handler side it asks for a reject reason, which returns through
        // onActivityResult with request code 0.
        _binding?.btnL?.setOnClickListener {
            if (mFlag == "0") {
                val intent = Intent(mContext, CreateExamineActivity::class.java)
                intent.putExtra("data", mDetailBean)
                startActivity(intent)
                finish()
            } else {
                startActivityForResult(Intent(mContext, ExamineRejectActivity::class.java), 0)
            }
        }
        // btnR confirms first and then either submits the application (flag "0") or sends handle
        // status "3" for the handle id.
        _binding?.btnR?.setOnClickListener {
            CommonDialogFragment.Builder().apply {
                if (mFlag == "0") {
                    message("确认送审？")
                } else {
                    message("确认通过？")
                }
                setNegativeButton("取消") { }
                setPositiveButton("确定") {
                    if (mFlag == "0") {
                        examineMyDeal(applyId, "Submit")
                    } else {
                        examineWaitDeal(handleId, "3", "")
                    }
                }
            }.build()
                .show(supportFragmentManager, "goBack")
        }
        // Chooses between Discard and Withdraw from the status loaded last, so a click before the
        // first successful load sends Withdraw.
        _binding?.btn?.setOnClickListener {
            CommonDialogFragment.Builder().apply {
                if (status == "3") {
                    message("确认作废？")
                } else {
                    message("确认撤回？")
                }
                setNegativeButton("取消") { }
                setPositiveButton("确定") {
                    if (status == "3") {
                        examineMyDeal(applyId, "Discard")
                    } else {
                        examineMyDeal(applyId, "Withdraw")
                    }
                }
            }.build()
                .show(supportFragmentManager, "goBack")
        }
    }

    /**
     * The status parameter hides the field of the same name, so the checks inside compare the
     * action string, not the page status. A successful Submit shows a toast, posts the refresh
     * event and closes the screen. Discard and Withdraw reload the page to show the new state.
     */
    private fun examineMyDeal(apply_id: String?, status: String) {
        showProDialog()
        Retrofit.getRetrofit()!!.examineMyDeal(apply_id ?: "", status, "1")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    dismissProDialog()
                    if (resBean != null) {
                        if (SUCCESS_RESPONSE == resBean.ret_code) {
                            if ("Submit" == status) {
                                ToastUtil.showLong("操作成功")
                                EventBus.getDefault().post("refresh_list_for_examine")
                                finish()
                            } else {
                                showData()
                            }
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                        }

                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }

                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }


            })
    }


    /**
     * Handles the handler's approve ("3", empty remark) and reject ("4", with reason) decisions.
     * On success it posts the refresh event, shows a toast and reloads, and the reloaded status
     * then hides or changes the buttons.
     */
    private fun examineWaitDeal(
        handle_id: String?,
        handle_status: String,
        handle_remark: String?
    ) {
        showProDialog()
        Retrofit.getRetrofit()!!
            .examineWaitDeal(handle_id ?: "", handle_status, handle_remark ?: "", "1")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    dismissProDialog()
                    if (resBean != null) {
                        if (resBean.ret_code == SUCCESS_RESPONSE) {
                            EventBus.getDefault().post("refresh_list_for_examine")
                            ToastUtil.showLong("操作成功")
                            showData()
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                        }

                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }

                }

                override fun onFailure(e: Throwable) {
                    error(e)
                }

            })
    }

}
