/*
 * Binds each passenger in a train booking list to one row, choosing which name, certificate,
 * phone, hints and buttons appear from the passenger's first certificate, phone, verification
 * status, passenger type and source. Every row action (check, delete, phone update, certificate
 * switch, edit, cost center) is handed to a constructor callback with the holder's adapter
 * position, so the owning screen changes the data. Cost-center display also reads shared base data
 * through CommonSpUtil. The type field and setHideDelete together decide whether the delete
 * controls show.
 */
package com.dalmeren.businesstravel.adapter.train

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.databinding.AdapterReserverOutpeopleBinding
import com.dalmeren.businesstravel.fragment.train.ChildrenTrainExplainFragment
import com.dalmeren.businesstravel.utils.CommonSpUtil
import com.dalmeren.businesstravel.utils.StringUtils
import com.jaychang.st.SimpleText

/**
 * isPersonal and isChangeOrder are nullable and compared with == true or == false, so a null value
 * matches neither test; for example, null isChangeOrder never gets the red star at the cost
 * center.
 */
class TrainReservePeopleAdapter(
    data: ArrayList<CommonPassengerBookInfo>,
    val isPersonal: Boolean? = false,
    private val isChangeOrder: Boolean? = false,
    val onClickCheck: () -> Unit,
    val deleteData: (Int) -> Unit,
    val upPhone: (Int) -> Unit,
    val paperChange: (Int) -> Unit,
    val edit: (Int) -> Unit,
    val costCenter: (Int) -> Unit
) : BaseQuickAdapter<CommonPassengerBookInfo, BaseViewHolder>(
    R.layout.adapter_reserver_outpeople,
    data
) {
    /**
     * Changed only through setHideDelete, which also redraws every row.
     */
    private var hideDelete: Boolean? = false
    /**
     * Only the value 1 hides the delete controls (see the end of convert); the default -1 leaves
     * them shown.
     */
    var type: Int = -1

    @SuppressLint("CheckResult", "SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: CommonPassengerBookInfo?) {
        // The binding is rebuilt from the recycled item view on every bind, so every view state
        // below must be set in both branches to avoid leftovers from a previous passenger.
        val binding = AdapterReserverOutpeopleBinding.bind(helper.itemView)
        // If the first certificate type is in this list, member_name is shown; otherwise a
        // non-empty English name wins, falling back to member_name. For example, type "04" with an
        // English name shows the English name, while "00" always shows member_name.
        if (item?.common_passenger_certificates?.firstOrNull()?.certification_type in listOf(
                "00",
                "02",
                "09",
                "13",
                "14",
                "15"
            )
        ) {
            binding.tvName.text = item?.member_name ?: ""
        } else if (!item?.member_english_name.isNullOrEmpty()) {
            binding.tvName.text = item?.member_english_name ?: ""
        } else {
            binding.tvName.text = item?.member_name ?: ""
        }
        // Any out_reservation other than "1", including null, puts the member_out_img marker at
        // the end of the name.
        if ("1" == item?.out_reservation) {
            binding.tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            binding.tvName.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(
                    mContext, R.mipmap.member_out_img
                ), null
            )
        }
        // The first certificate number is masked through showIdNum; with no certificate an empty
        // string is passed.
        binding.numTv.text =
            StringUtils.showIdNum(item?.common_passenger_certificates?.firstOrNull()?.certification_number
                ?: "", true)
        if ("09" == item?.common_passenger_certificates?.firstOrNull()?.certification_type) {
            binding.numTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_e65733))
        } else binding.numTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
        binding.tvIdcard.text =
            "${item?.common_passenger_certificates?.firstOrNull()?.certification_name ?: ""}："


        // A null or empty phone shows a fixed warning in the highlight color instead of a masked
        // number.
        if ((item?.member_phone ?: "").isEmpty()) {
            binding.tvPhonename.text = "手机号缺失"
            binding.tvPhonename.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_e65733
                )
            )
        } else {
            binding.tvPhonename.text = StringUtils.showPhoneNum(item?.member_phone ?: "", true)
            binding.tvPhonename.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_333333
                )
            )
        }

        // Both hint views show when the status is null, empty or "0"; any other value hides them.
        if ((item?.train_verification_status ?: "").isEmpty()) {
            binding.tvChecked.visibility = View.VISIBLE
            binding.layoutNotiy.visibility = View.VISIBLE
        } else {
            if ("0" == (item?.train_verification_status ?: "")) {
                //非身份核验乘机人
                binding.tvChecked.visibility = View.VISIBLE
                binding.layoutNotiy.visibility = View.VISIBLE
            } else {
                binding.tvChecked.visibility = View.GONE
                binding.layoutNotiy.visibility = View.GONE
            }
        }

        // Listeners read adapterPosition at click time, not bind time, so a click reports the
        // row's current position after inserts or removals.
        binding.tvChecked.setOnClickListener {
            onClickCheck()
        }


        binding.btnDelete.setOnClickListener {
            deleteData(helper.adapterPosition)
        }

        binding.imgUpphone.setOnClickListener {
            upPhone(helper.adapterPosition)
        }

        // This only reveals the swipe menu; the actual deletion goes through btnDelete and the
        // deleteData callback.
        binding.imgDelete.setOnClickListener {
            binding.swLayout.smoothExpand()
        }

        binding.tvCostcenter.text = item?.cost_name ?: ""
        // The cost group is hidden when train_cost_center is "2" or the booking is personal. It
        // shows a red star only for "0" on a non-change order. For example, "1" on a business
        // booking shows the group without a star.
        if ("2"!=(CommonSpUtil.getCommonBaseData()?.train_cost_center)&&isPersonal!=true) {
            binding.costGroup.visibility= View.VISIBLE
            if ("0" == CommonSpUtil.getCommonBaseData()?.train_cost_center && isChangeOrder == false) {
                binding.costTv.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(
                        mContext, R.mipmap.red_star_img
                    ), null
                )
            }else{
                binding.costTv.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null, null
                )
            }
        }else{
            binding.costGroup.visibility= View.GONE
        }

        if (isPersonal == true) {
            binding.departTv.visibility = View.GONE
        } else {
            // The department is hidden when it is empty or the literal text "null".
            if (item?.department_name?.isEmpty() != true && "null" != item?.department_name) {
                binding.departTv.visibility = View.VISIBLE
                binding.departTv.text = "${item?.department_name ?: ""}"
            } else binding.departTv.visibility = View.GONE
        }

        // Switching certificates is offered only when more than one certificate exists.
        if ((item?.common_passenger_certificates?.size ?: 0) > 1) {
            binding.paperChangeTv.visibility = View.VISIBLE
        } else binding.paperChangeTv.visibility = View.GONE

        binding.paperChangeTv.setOnClickListener {
            //证件切换
            paperChange(helper.adapterPosition)
        }

        binding.editIv.setOnClickListener {
            edit(helper.adapterPosition)
        }

        // This list differs from the name list above. For example, type "13" shows member_name and
        // also gets the window pickup notice, while "04" uses the English name without the notice.
        if (item?.common_passenger_certificates?.firstOrNull()?.certification_type !in listOf(
                "00",
                "02",
                "04",
                "05",
                "07",
                "14",
                "15",
                "09"
            )
        ) {
            binding.msgTv.visibility = View.VISIBLE
            binding.msgTv.text =
                "尊敬的用户您好，您当前在使用${
                    item?.common_passenger_certificates?.firstOrNull()?.certification_name ?: ""
                }预订火车票，需要您提前去窗口进行取票才能乘车，为了不影响您的出行，请合理安排您的出行时间。"
        } else {
            binding.msgTv.visibility = View.GONE
        }


        // Any type other than "ADT", including null, is treated as a child ticket and shows the
        // child notice.
        if ("ADT" == item?.passenger_type) {
            binding.passengerType.text = "成人票"
            binding.childTv.visibility = View.GONE
        } else {
            binding.passengerType.text = "儿童票"
            binding.childTv.visibility = View.VISIBLE
        }
        // The tag style is reset on every bind so recycled rows do not keep an earlier look.
        binding.passengerType.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
        binding.passengerType.setBackgroundResource(R.drawable.bg_white_2_979797_1_shape)
        binding.passengerType.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

        binding.childTv.text = SimpleText.from("根据12306规定，须用儿童本人证件取票《儿童票预订须知》")
            .all("《儿童票预订须知》").textColor(R.color.color_208cff)
        // This cast assumes the adapter's context is an AppCompatActivity; the explanation dialog
        // is shown on its fragment manager.
        binding.childTv.setOnClickListener {
            ChildrenTrainExplainFragment().show(
                (mContext as AppCompatActivity).supportFragmentManager,
                ""
            )
        }


        // On a change order, rows lose edit, phone update, swiping and the cost-center arrow.
        // Otherwise passengers with passenger_source "1" still cannot be edited.
        if (isChangeOrder == true) {
            //改签
            binding.editIv.visibility = View.GONE
            binding.imgUpphone.visibility = View.GONE
            binding.swLayout.setSwipeEnable(false)
            binding.tvCostcenter.setCompoundDrawablesWithIntrinsicBounds(
                null, null, null, null
            )
        } else {
            // Swiping must be turned back on here because a recycled row may have been disabled
            // earlier.
            binding.swLayout.setSwipeEnable(true)
            if ("1" == item?.passenger_source) {
                binding.editIv.visibility = View.GONE
                binding.imgUpphone.visibility = View.GONE
            } else {
                binding.editIv.visibility = View.VISIBLE
                binding.imgUpphone.visibility = View.VISIBLE
            }
            binding.tvCostcenter.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(
                    mContext, R.mipmap.right_arr_black3
                ), null
            )
        }

        binding.tvCostcenter.setOnClickListener {
            costCenter(helper.adapterPosition)
        }

        // Both the swipe trigger and the revealed button are hidden together so deletion is fully
        // unreachable.
        if ((1 == type) || hideDelete == true) {
            binding.imgDelete.visibility = View.GONE
            binding.btnDelete.visibility = View.GONE
        } else {
            binding.imgDelete.visibility = View.VISIBLE
            binding.btnDelete.visibility = View.VISIBLE
        }
    }


    fun setHideDelete(hide: Boolean) {
        hideDelete = hide
        // Redraws every row because the delete visibility is decided inside convert.
        notifyDataSetChanged()
    }
}
