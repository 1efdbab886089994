package com.dalmeren.businesstravel.activity.hotel

import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.common.InvoiceMailNewAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.common.InvoiceMailSendInfo
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.databinding.HotelActivityReserveNewLayoutBinding
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.CommonSpUtil

/**
 * Hotel reservation screen. Invoice mail rows in the adapter's data_2 carry number 0 for the
 * booker, 1 for a traveller and 2 for another mailbox. The three flags below record which of those
 * options is ticked.
 */
class HotelReserveNewActivity : BaseMvpActivity<HotelReserveNewContract.View,HotelReserveNewPresenter>(),
    HotelReserveNewContract.View {

    /**
     * Must be assigned before selectInvoiceDefaultMail runs. Otherwise lateinit throws
     * UninitializedPropertyAccessException, even while the adapter is still null.
     */
    private lateinit var _binding: HotelActivityReserveNewLayoutBinding

    private var isOrderMail = false
    private var isNoviceMail = false
    private var isOtherMail = false

    /**
     * Every use goes through ?., so while this is null the list changes do nothing but the option
     * labels are still redrawn.
     */
    private var mInvoiceMailNewAdapter: InvoiceMailNewAdapter? = null

    private var chooseMemberList = ArrayList<CommonPassengerBookInfo>()

    // Refreshes the invoice mail list and the mail option labels for the chosen travellers
    // and the selected mail type ("0" booker, "1" travellers, "2" other mail).
    private fun selectInvoiceDefaultMail(
        chooseMemberList: ArrayList<CommonPassengerBookInfo>? = null,
        isFirst: Boolean = false,
        selectType: String = ""
    ) {
        // chooseMemberList here is the parameter, which hides the field of the same name and
        // defaults to null. A null list is not treated as empty. It skips the no-traveller branch
        // and ends in the last else of the several-traveller branch. That branch adds the booker
        // row and sets both isOrderMail and isNoviceMail, but adds no traveller row.
        if (isFirst) {

            val existInvoiceMailSendInfoList = ArrayList<InvoiceMailSendInfo>()
            val otherInvoiceMailSendInfoList = ArrayList<InvoiceMailSendInfo>()
            // Other-mail rows (number 2) are copied aside before data_2 is cleared below. When
            // isOtherMail is set, the same row objects, with whatever they hold, are put back
            // after the rebuild.
            if (mInvoiceMailNewAdapter?.data_2?.any { it.number == 2 } == true) {
                mInvoiceMailNewAdapter?.data_2?.forEach { invoiceMailSendInfo ->
                    if (invoiceMailSendInfo.number == 2) {
                        existInvoiceMailSendInfoList.add(invoiceMailSendInfo)
                    }
                }
            }

            if (mInvoiceMailNewAdapter?.data_2?.any { it.number == 0 } == true) {
                mInvoiceMailNewAdapter?.data_2?.forEach { invoiceMailSendInfo ->
                    if (invoiceMailSendInfo.number == 0) {
                        otherInvoiceMailSendInfoList.add(invoiceMailSendInfo)
                    }
                }
            }

            if (chooseMemberList?.isEmpty() == true) {
                isOrderMail = false
                isNoviceMail = false

                mInvoiceMailNewAdapter?.data_2?.clear()
                mInvoiceMailNewAdapter?.notifyDataSetChanged()
                // Each option label shows its state twice: the icon in the right-hand drawable
                // slot and the background. check_true with the 0068ff background marks a ticked
                // option; check_false with the f1f1f1 background marks an unticked one. Both must
                // be changed together.
                _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(mContext, R.mipmap.check_false_round_for_hotel_reserve),
                    null
                )
                _binding.orderMailText.setBackgroundResource(R.drawable.bg_fafbff_8_f1f1f1_1_shape)
                _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(mContext, R.mipmap.check_false_round_for_hotel_reserve),
                    null
                )
                _binding.noviceMailText.setBackgroundResource(R.drawable.bg_fafbff_8_f1f1f1_1_shape)

                // With no traveller chosen, only the kept other rows come back, and only while
                // isOtherMail is set; otherwise the list stays empty. isOtherMail itself is left
                // as it was.
                if (isOtherMail) {
                    mInvoiceMailNewAdapter?.data_2?.addAll(existInvoiceMailSendInfoList)
                    mInvoiceMailNewAdapter?.notifyDataSetChanged()
                    return
                }
            } else {

                // Clearing first means the rows added below always replace the old ones rather
                // than add to them.
                mInvoiceMailNewAdapter?.data_2?.clear()
                mInvoiceMailNewAdapter?.notifyDataSetChanged()

                // With exactly one traveller, the current user gets only the booker row and never
                // a traveller row. Anyone else gets a traveller row and isNoviceMail is set.
                if (chooseMemberList?.size == 1) {
                    if (chooseMemberList[0].member_id == UserManager.getUserId()) {
                        isOrderMail = true
                        mInvoiceMailNewAdapter?.data_2?.add(InvoiceMailSendInfo("预订人", UserManager.getUserId(),
                            CommonSpUtil.getCommonBaseData()?.member_name, CommonSpUtil.getCommonBaseData()?.member_email?:"", true, 0))

                        mInvoiceMailNewAdapter?.notifyDataSetChanged()
                        _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(mContext, R.mipmap.check_true_round_for_hotel_reserve),
                            null
                        )
                        _binding.orderMailText.setBackgroundResource(R.drawable.bg_fafbff_8_0068ff_1_shape)
                        _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(mContext, R.mipmap.check_false_round_for_hotel_reserve),
                            null
                        )
                        _binding.noviceMailText.setBackgroundResource(R.drawable.bg_fafbff_8_f1f1f1_1_shape)
                    }

                    // The two checks are exclusive, since nothing between them changes the list or
                    // the user id, so exactly one of them runs.
                    if (chooseMemberList[0].member_id != UserManager.getUserId()) {
                        isOrderMail = false
                        isNoviceMail = true
                        chooseMemberList.forEach {
                            mInvoiceMailNewAdapter?.data_2?.add(
                                InvoiceMailSendInfo(
                                    "出行人",
                                    it.member_id,
                                    it.member_name,
                                    it.email,
                                    true,
                                    1
                                )
                            )
                        }


                        mInvoiceMailNewAdapter?.notifyDataSetChanged()
                        _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(mContext, R.mipmap.check_true_round_for_hotel_reserve),
                            null
                        )
                        _binding.noviceMailText.setBackgroundResource(R.drawable.bg_fafbff_8_0068ff_1_shape)
                        _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(mContext, R.mipmap.check_false_round_for_hotel_reserve),
                            null
                        )
                        _binding.orderMailText.setBackgroundResource(R.drawable.bg_fafbff_8_f1f1f1_1_shape)
                    }
                } else {
                    mInvoiceMailNewAdapter?.data_2?.clear()
                    mInvoiceMailNewAdapter?.notifyDataSetChanged()

                    // This covers several travellers, or a null list. If none of them is the
                    // current user, only traveller rows are built. Otherwise the booker row comes
                    // first and the current user also gets a traveller row. Example: travellers A
                    // (current user) and B, plus one kept other row, gives [booker, A, B, other]
                    // with isOrderMail and isNoviceMail both true.
                    if (chooseMemberList?.isNotEmpty() == true && !chooseMemberList.any { it.member_id == UserManager.getUserId() }) {
                        isNoviceMail = true
                        isOrderMail = false
                        _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(mContext, R.mipmap.check_false_round_for_hotel_reserve),
                            null
                        )
                        _binding.orderMailText.setBackgroundResource(R.drawable.bg_fafbff_8_f1f1f1_1_shape)

                        chooseMemberList.forEach {
                            mInvoiceMailNewAdapter?.data_2?.add(
                                InvoiceMailSendInfo(
                                    "出行人",
                                    it.member_id,
                                    it.member_name,
                                    it.email,
                                    true,
                                    1
                                )
                            )
                        }

                        mInvoiceMailNewAdapter?.notifyDataSetChanged()
                        _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(mContext, R.mipmap.check_true_round_for_hotel_reserve),
                            null
                        )
                        _binding.noviceMailText.setBackgroundResource(R.drawable.bg_fafbff_8_0068ff_1_shape)
                    } else {
                        isOrderMail = true
                        mInvoiceMailNewAdapter?.data_2?.add(InvoiceMailSendInfo("预订人", UserManager.getUserId(),
                            CommonSpUtil.getCommonBaseData()?.member_name, CommonSpUtil.getCommonBaseData()?.member_email?:"", true, 0))

                        _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(mContext, R.mipmap.check_true_round_for_hotel_reserve),
                            null
                        )
                        _binding.orderMailText.setBackgroundResource(R.drawable.bg_fafbff_8_0068ff_1_shape)

                        isNoviceMail = true
                        chooseMemberList?.forEach {
                            mInvoiceMailNewAdapter?.data_2?.add(
                                InvoiceMailSendInfo(
                                    "出行人",
                                    it.member_id,
                                    it.member_name,
                                    it.email,
                                    true,
                                    1
                                )
                            )
                        }
                        mInvoiceMailNewAdapter?.notifyDataSetChanged()
                        _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(mContext, R.mipmap.check_true_round_for_hotel_reserve),
                            null
                        )
                        _binding.noviceMailText.setBackgroundResource(R.drawable.bg_fafbff_8_0068ff_1_shape)
                    }
                }
                // Kept other rows go back at the end. This keeps the order booker, travellers,
                // other that the rebuilds below also produce.
                if (isOtherMail) {
                    mInvoiceMailNewAdapter?.data_2?.addAll(existInvoiceMailSendInfoList)
                    mInvoiceMailNewAdapter?.notifyDataSetChanged()
                    return
                }
            }
        } else {
            // An empty selectType outside the first load rebuilds the list in the order booker,
            // travellers, other. Traveller rows are made afresh from chooseMemberList and added
            // only while isNoviceMail is set, so a show = false on the old ones does not carry
            // over.
            if (selectType == "") {
                val userInvoiceMailSendInfoList = ArrayList<InvoiceMailSendInfo>()
                mInvoiceMailNewAdapter?.data_2?.forEach {
                    if (it.number == 0) {
                        userInvoiceMailSendInfoList.add(it)
                    }
                }

                if (isNoviceMail && chooseMemberList != null) {
                    chooseMemberList.forEach {
                        userInvoiceMailSendInfoList.add(
                            InvoiceMailSendInfo(
                                "出行人",
                                it.member_id,
                                it.member_name,
                                it.email,
                                true,
                                1
                            )
                        )
                    }
                }

                mInvoiceMailNewAdapter?.data_2?.forEach {
                    if (it.number == 2) {
                        userInvoiceMailSendInfoList.add(it)
                    }
                }

                mInvoiceMailNewAdapter?.replaceData(userInvoiceMailSendInfoList)
                mInvoiceMailNewAdapter?.notifyDataSetChanged()
            }

            // The toggle branches change none of the three flags. Each one only reads the current
            // flag to decide between hiding and showing that option.
            if (selectType == "0") {
                if (isOrderMail) {
                    // Rows are hidden with show = false rather than removed, so a later tap can
                    // show the same objects again with their data intact.
                    mInvoiceMailNewAdapter?.data_2?.forEach {
                        if (it.number == 0) {
                            it.show = false
                        }
                    }
                    mInvoiceMailNewAdapter?.notifyDataSetChanged()
                    _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(mContext, R.mipmap.check_false_round_for_hotel_reserve),
                        null
                    )
                    _binding.orderMailText.setBackgroundResource(R.drawable.bg_fafbff_8_f1f1f1_1_shape)
                } else {
                    // A booker row is created only when none exists. It is appended, so if other
                    // or traveller rows are already present it lands behind them rather than
                    // first.
                    if (mInvoiceMailNewAdapter?.data_2?.isNullOrEmpty() == true || mInvoiceMailNewAdapter?.data_2?.any { it.number == 0 } == false) {
                        mInvoiceMailNewAdapter?.data_2?.add(
                            InvoiceMailSendInfo(
                                "预订人",
                                UserManager.getUserId(),
                                CommonSpUtil.getCommonBaseData()?.member_name,
                                CommonSpUtil.getCommonBaseData()?.member_email?:"",
                                true,
                                0
                            )
                        )
                    } else {
                        mInvoiceMailNewAdapter?.data_2?.forEach {
                            if (it.number == 0) {
                                it.show = true
                            }
                        }
                    }
                    mInvoiceMailNewAdapter?.notifyDataSetChanged()
                    _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(mContext, R.mipmap.check_true_round_for_hotel_reserve),
                        null
                    )
                    _binding.orderMailText.setBackgroundResource(R.drawable.bg_fafbff_8_0068ff_1_shape)
                }
            }

            if (selectType == "1") {
                if (isNoviceMail) {
                    mInvoiceMailNewAdapter?.data_2?.forEach {
                        if (it.number == 1) {
                            it.show = false
                        }
                    }
                    mInvoiceMailNewAdapter?.notifyDataSetChanged()
                    _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(
                            mContext,
                            R.mipmap.check_false_round_for_hotel_reserve
                        ),
                        null
                    )
                    _binding.noviceMailText.setBackgroundResource(R.drawable.bg_fafbff_8_f1f1f1_1_shape)
                } else {
                    // Turning travellers on rebuilds the whole list. Booker rows are kept only
                    // while isOrderMail is set and other rows only while isOtherMail is set.
                    // Traveller rows are recreated with show = true.
                    val userInvoiceMailSendInfoList = ArrayList<InvoiceMailSendInfo>()
                    if (isOrderMail) {
                        mInvoiceMailNewAdapter?.data_2?.forEach {
                            if (it.number == 0) {
                                userInvoiceMailSendInfoList.add(it)
                            }
                        }
                    }
                    if (chooseMemberList != null) {
                        chooseMemberList.forEach {
                            userInvoiceMailSendInfoList.add(
                                InvoiceMailSendInfo(
                                    "出行人",
                                    it.member_id,
                                    it.member_name,
                                    it.email,
                                    true,
                                    1
                                )
                            )
                        }
                    }

                    if (isOtherMail) {
                        mInvoiceMailNewAdapter?.data_2?.forEach {
                            if (it.number == 2) {
                                userInvoiceMailSendInfoList.add(it)
                            }
                        }
                    }

                    mInvoiceMailNewAdapter?.replaceData(userInvoiceMailSendInfoList)
                    mInvoiceMailNewAdapter?.notifyDataSetChanged()
                    _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(
                            mContext,
                            R.mipmap.check_true_round_for_hotel_reserve
                        ),
                        null
                    )
                    _binding.noviceMailText.setBackgroundResource(R.drawable.bg_fafbff_8_0068ff_1_shape)
                }
            }

            if (selectType == "2") {
                if (isOtherMail) {
                    mInvoiceMailNewAdapter?.data_2?.forEach {
                        if (it.number == 2) {
                            it.show = false
                        }
                    }
                    mInvoiceMailNewAdapter?.notifyDataSetChanged()
                    _binding.otherMailText.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(
                            mContext,
                            R.mipmap.check_false_round_for_hotel_reserve
                        ),
                        null
                    )
                    _binding.otherMailText.setBackgroundResource(R.drawable.bg_fafbff_8_f1f1f1_1_shape)
                } else {
                    // The new other row starts with empty id, name and email; only number 2 marks
                    // it as the other-mail entry. An existing hidden one is shown again instead,
                    // so there is at most one such row from this path.
                    if (mInvoiceMailNewAdapter?.data_2?.isNullOrEmpty() == true || mInvoiceMailNewAdapter?.data_2?.any { it.number == 2 } == false) {
                        mInvoiceMailNewAdapter?.data_2?.add(
                            InvoiceMailSendInfo("其它邮箱", "", "", "", true, 2)
                        )
                    } else {
                        mInvoiceMailNewAdapter?.data_2?.forEach {
                            if (it.number == 2) {
                                it.show = true
                            }
                        }
                    }

                    mInvoiceMailNewAdapter?.notifyDataSetChanged()
                    _binding.otherMailText.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(
                            mContext,
                            R.mipmap.check_true_round_for_hotel_reserve
                        ),
                        null
                    )
                    _binding.otherMailText.setBackgroundResource(R.drawable.bg_fafbff_8_0068ff_1_shape)
                }
            }
        }
    }
}
