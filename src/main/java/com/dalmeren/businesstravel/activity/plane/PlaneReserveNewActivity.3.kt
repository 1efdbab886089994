package com.dalmeren.businesstravel.activity.plane

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.common.InvoiceMailSendAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.common.InvoiceMailSendInfo
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.CommonSpUtil

class PlaneReserveNewActivity : NewBaseBindingActivity(), View.OnClickListener {

    private var novice_mail_text: TextView? = null
    private var isNoviceMail = false
    private var order_mail_text: TextView? = null
    private var isOrderMail = false
    private var other_mail_text: TextView? = null
    private var isOtherMail = false
    private var mInvoiceMailSendAdapter: InvoiceMailSendAdapter? = null
    /**
     * Inside selectInvoiceDefaultMail the parameter of the same name shadows this field, so the
     * method only ever reads the list passed in.
     */
    private var chooseMemberList = ArrayList<CommonPassengerBookInfo>()

    // Picks the default invoice mail recipients for the selected passengers, or toggles one
    // recipient group ("0" booker, "1" travellers, "2" other mail) and refreshes the check icons.
    private fun selectInvoiceDefaultMail(
        chooseMemberList: java.util.ArrayList<CommonPassengerBookInfo>?,
        isFirst: Boolean,
        selectType: String
    ) {

        // When isFirst is true, selectType is ignored and the default recipients are derived from
        // the passengers alone.
        if (isFirst) {
            val mInvoiceMailSendInfos = ArrayList<InvoiceMailSendInfo>()
            // Other-mail rows (number 2) are copied out before data_2 is cleared at 45, so that
            // any addresses typed there survive the rebuild and can be re-appended at 179.
            for (data in mInvoiceMailSendAdapter!!.data_2) {
                data.number?.let {
                    if (it == 2) {
                        mInvoiceMailSendInfos.add(data)
                    }
                }
                data.number?.toInt()
            }
            if (!chooseMemberList.isNullOrEmpty()) {
                mInvoiceMailSendAdapter!!.data_2.clear()
                mInvoiceMailSendAdapter!!.notifyDataSetChanged()
                //如果乘机人只有一个
                if (chooseMemberList.size == 1) {
                    //如果本人就是乘机人
                    if (chooseMemberList[0].member_id == UserManager.getUserId()) {
                        // 预订人默认勾选
                        isOrderMail = true
                        // The booker row uses the user id from UserManager and the name and email
                        // from CommonSpUtil. getCommonBaseData() must not return null, because the
                        // !! throws.
                        mInvoiceMailSendAdapter!!.data_2.add(
                            InvoiceMailSendInfo(
                                "预订人",
                                UserManager.getUserId(),
                                CommonSpUtil.getCommonBaseData()!!.member_name,
                                CommonSpUtil.getCommonBaseData()!!.member_email,
                                true, 0, ""
                            )
                        )
                        mInvoiceMailSendAdapter!!.notifyDataSetChanged()

                        order_mail_text!!.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(mContext, R.mipmap.check_true),
                            null,
                            null,
                            null
                        )
                        // When the sole passenger is the user, only the booker row is listed, so
                        // the travellers icon is shown unchecked.
                        novice_mail_text!!.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(mContext, R.mipmap.check_false),
                            null,
                            null,
                            null
                        )
                    }
                    //如果本人不是乘机人，不勾选预订人
                    if (chooseMemberList[0].member_id != UserManager.getUserId()) {
                        isOrderMail = false
                        isNoviceMail = true
                        for (data in chooseMemberList) {
                            mInvoiceMailSendAdapter!!.data_2.add(
                                InvoiceMailSendInfo(
                                    "出行人",
                                    data.member_id,
                                    data.member_name,
                                    data.email,
                                    true, 1, ""
                                )
                            )
                        }
                        mInvoiceMailSendAdapter!!.notifyDataSetChanged()
                        novice_mail_text!!.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(mContext, R.mipmap.check_true),
                            null,
                            null,
                            null
                        )
                        order_mail_text!!.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(mContext, R.mipmap.check_false),
                            null,
                            null,
                            null
                        )

                    }

                } else {
                    //如果乘机人超过一个，判断是否有本人
                    if (chooseMemberList.any { it.member_id == UserManager.getUserId() }) {
                        // When the user is one of several passengers, they get both a booker row
                        // (number 0) and a traveller row (number 1), because the loop at 130 adds
                        // every passenger.
                        isOrderMail = true
                        //默认勾选预订人,添加预订人
                        mInvoiceMailSendAdapter!!.data_2.add(
                            InvoiceMailSendInfo(
                                "预订人",
                                UserManager.getUserId(),
                                CommonSpUtil.getCommonBaseData()!!.member_name,
                                CommonSpUtil.getCommonBaseData()!!.member_email,
                                true, 0, ""
                            )
                        )
                        order_mail_text!!.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(mContext, R.mipmap.check_true),
                            null,
                            null,
                            null
                        )
                        isNoviceMail = true
                        //添加所有出行人
                        for (data in chooseMemberList) {
                            mInvoiceMailSendAdapter!!.data_2.add(
                                InvoiceMailSendInfo(
                                    "出行人",
                                    data.member_id,
                                    data.member_name,
                                    data.email,
                                    true, 1, ""
                                )
                            )
                        }
                        mInvoiceMailSendAdapter!!.notifyDataSetChanged()
                        novice_mail_text!!.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(mContext, R.mipmap.check_true),
                            null,
                            null,
                            null
                        )
                    } else {
                        isOrderMail = false
                        order_mail_text!!.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(mContext, R.mipmap.check_false),
                            null,
                            null,
                            null
                        )
                        isNoviceMail = true
                        for (data in chooseMemberList) {
                            mInvoiceMailSendAdapter!!.data_2.add(
                                InvoiceMailSendInfo(
                                    "出行人",
                                    data.member_id,
                                    data.member_name,
                                    data.email,
                                    true, 1, ""
                                )
                            )
                        }
                        mInvoiceMailSendAdapter!!.notifyDataSetChanged()
                        novice_mail_text!!.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(mContext, R.mipmap.check_true),
                            null,
                            null,
                            null
                        )
                    }

                }
                // The saved other-mail rows are appended after the booker and traveller rows,
                // which keeps them last in the list.
                if (isOtherMail) {
                    mInvoiceMailSendAdapter!!.data_2.addAll(mInvoiceMailSendInfos)
                    mInvoiceMailSendAdapter!!.notifyDataSetChanged()
                }
            } else {
                // With no passengers, every row and both the booker and traveller icons are
                // cleared. isOtherMail is reset before the check at 199.
                isOtherMail = false
                isNoviceMail = false
                mInvoiceMailSendAdapter!!.data_2.clear()
                mInvoiceMailSendAdapter!!.notifyDataSetChanged()
                order_mail_text!!.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(mContext, R.mipmap.check_false),
                    null,
                    null,
                    null
                )
                novice_mail_text!!.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(mContext, R.mipmap.check_false),
                    null,
                    null,
                    null
                )
                if (isOtherMail) {
                    mInvoiceMailSendAdapter!!.data_2.addAll(mInvoiceMailSendInfos)
                    mInvoiceMailSendAdapter!!.notifyDataSetChanged()
                }
            }
        } else {
            //判断是否是勾选的，选择之后更换勾选
            if (selectType == "") {
                // An empty selectType re-syncs traveller rows with the current passenger list
                // while keeping group order booker, travellers, other. Example: data_2 [booker,
                // T1, T2, other] with list [T3] and isNoviceMail true becomes [booker, T3, other];
                // with isNoviceMail false it becomes [booker, other].
                val mInvoiceMailSendInfos = ArrayList<InvoiceMailSendInfo>()
                for (data in mInvoiceMailSendAdapter!!.data_2) {
                    data.number?.let {
                        if (it == 0) {
                            mInvoiceMailSendInfos.add(data)
                        }
                    }
                }
                if (isNoviceMail) {
                    // chooseMemberList must be non-null whenever isNoviceMail is set, because the
                    // !! throws otherwise.
                    if (chooseMemberList!!.isNotEmpty()) {
                        for (chooseMemberInfo in chooseMemberList) {
                            mInvoiceMailSendInfos.add(
                                InvoiceMailSendInfo(
                                    "出行人",
                                    chooseMemberInfo.member_id,
                                    chooseMemberInfo.member_name,
                                    chooseMemberInfo.email,
                                    true, 1, ""
                                )
                            )
                        }
                    }
                }
                for (data in mInvoiceMailSendAdapter!!.data_2) {
                    data.number?.let {
                        if (it == 2) {
                            mInvoiceMailSendInfos.add(data)
                        }
                    }
                }
                // replaceData swaps in the rebuilt list, so traveller rows for passengers no
                // longer selected disappear.
                mInvoiceMailSendAdapter!!.replaceData(mInvoiceMailSendInfos)
                mInvoiceMailSendAdapter!!.notifyDataSetChanged()
            }

            //如果点击了预订人
            if (selectType == "0") {
                // None of the toggle branches assign isOrderMail, isNoviceMail or isOtherMail;
                // they only read the current flag to decide between hiding and showing.
                if (isOrderMail) {
                    //隐藏预订人
                    for (data in mInvoiceMailSendAdapter!!.data_2) {
                        // Booker rows are hidden through isShow rather than removed, so
                        // re-checking at 269 shows the same entries again instead of adding a
                        // duplicate.
                        data.number?.let {
                            if (it == 0) {
                                data.isShow = false
                            }
                        }
                    }

                    mInvoiceMailSendAdapter!!.notifyDataSetChanged()
                    order_mail_text!!.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(mContext, R.mipmap.check_false),
                        null,
                        null,
                        null
                    )
                } else {
                    // This scans for an existing booker row so that one hidden at 248 is re-shown
                    // rather than a second one being created.
                    var isHasOrderMail = false
                    for (data in mInvoiceMailSendAdapter!!.data_2) {
                        data.number?.let {
                            if (it == 0) {
                                isHasOrderMail = true
                            }
                        }
                    }
                    if (isHasOrderMail) {
                        for (data in mInvoiceMailSendAdapter!!.data_2) {
                            data.number?.let {
                                if (it == 0) {
                                    data.isShow = true
                                }
                            }
                        }
                    } else {
                        mInvoiceMailSendAdapter!!.data_2.add(
                            InvoiceMailSendInfo(
                                "预订人",
                                UserManager.getUserId(),
                                CommonSpUtil.getCommonBaseData()!!.member_name,
                                CommonSpUtil.getCommonBaseData()!!.member_email,
                                true, 0, ""
                            )
                        )
                    }
                    mInvoiceMailSendAdapter!!.notifyDataSetChanged()
                    order_mail_text!!.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(mContext, R.mipmap.check_true),
                        null,
                        null,
                        null
                    )
                }

            }

            //如果点击了出行人
            if (selectType == "1") {
                // Checked travellers are hidden, not removed, until the group is re-checked at
                // 317.
                if (isNoviceMail) {
                    for (data in mInvoiceMailSendAdapter!!.data_2) {
                        data.number?.let {
                            if (it == 1) {
                                data.isShow = false
                            }
                        }
                    }
                    mInvoiceMailSendAdapter!!.notifyDataSetChanged()
                    novice_mail_text!!.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(mContext, R.mipmap.check_false),
                        null,
                        null,
                        null
                    )
                } else {
                    // Unlike the booker and other-mail toggles, re-checking travellers rebuilds
                    // the whole list. Booker rows are kept only if isOrderMail, other-mail rows
                    // only if isOtherMail, and traveller rows are recreated from chooseMemberList,
                    // so any hidden rows of an unchecked group are dropped.
                    val mInvoiceMailSendInfos = ArrayList<InvoiceMailSendInfo>()
                    if (isOrderMail) {
                        for (data in mInvoiceMailSendAdapter!!.data_2) {
                            data.number?.let {
                                if (it == 0) {
                                    mInvoiceMailSendInfos.add(data)
                                }
                            }
                        }
                    }
                    // chooseMemberList must be non-null here, because the !! throws otherwise.
                    if (chooseMemberList!!.isNotEmpty()) {
                        for (chooseMemberInfo in chooseMemberList) {

                            mInvoiceMailSendInfos.add(
                                InvoiceMailSendInfo(
                                    "出行人",
                                    chooseMemberInfo.member_id,
                                    chooseMemberInfo.member_name,
                                    chooseMemberInfo.email,
                                    true, 1, ""
                                )
                            )
                        }
                    }

                    if (isOtherMail) {
                        for (data in mInvoiceMailSendAdapter!!.data_2) {
                            data.number?.let {
                                if (it == 2) {
                                    mInvoiceMailSendInfos.add(data)
                                }
                            }
                        }
                    }
                    mInvoiceMailSendAdapter!!.replaceData(mInvoiceMailSendInfos)
                    mInvoiceMailSendAdapter!!.notifyDataSetChanged()

                    novice_mail_text!!.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(mContext, R.mipmap.check_true),
                        null,
                        null,
                        null
                    )
                }
            }

            //如果点击了其他邮箱
            if (selectType == "2") {
                // Checked other-mail rows are hidden, not removed, so their entered addresses
                // remain in data_2.
                if (isOtherMail) {
                    for (data in mInvoiceMailSendAdapter!!.data_2) {
                        data.number?.let {
                            if (it == 2) {
                                data.isShow = false
                            }
                        }
                    }
                    mInvoiceMailSendAdapter!!.notifyDataSetChanged()
                    other_mail_text!!.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(mContext, R.mipmap.check_false),
                        null,
                        null,
                        null
                    )
                } else {
                    // Every existing other-mail row is re-shown while it is being detected, so a
                    // row hidden earlier keeps whatever was entered in it.
                    var isHasOtherMail = false
                    for (data in mInvoiceMailSendAdapter!!.data_2) {
                        data.number?.let {
                            if (it == 2) {
                                isHasOtherMail = true
                                data.isShow = true
                            }
                        }
                    }
                    // A blank other-mail row is added only the first time the group is checked, so
                    // repeated toggling never stacks empty rows.
                    if (!isHasOtherMail) {
                        mInvoiceMailSendAdapter!!.data_2.add(
                            InvoiceMailSendInfo(
                                "其它邮箱",
                                "", "", "", true, 2, ""
                            )
                        )
                    }

                    mInvoiceMailSendAdapter!!.notifyDataSetChanged()
                    other_mail_text!!.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(mContext, R.mipmap.check_true),
                        null,
                        null,
                        null
                    )
                }

            }

        }

    }
}
