/*
 * Binds each ApplyDetailsInfo record to one item_examine_layout row, using view binding inside the
 * convert method that BaseQuickAdapter calls for every bound row. From the record it picks an icon
 * by type and a check image by checked, fills in the number, project, travellers, dates and
 * cities, and shows or hides the optional cost and client-number sections. The copy buttons and
 * the help dialog are handled inside the adapter. The cost link is passed back to the caller
 * through onCostClick. mContext must be an AppCompatActivity, because the dialog and clipboard
 * code cast it to one.
 */
package com.dalmeren.businesstravel.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.databinding.ItemExamineLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.utils.ToastUtil

/**
 * data may be null and is passed straight to BaseQuickAdapter. onCostClick receives
 * approval_number and apply_detail_id, with an empty string for either one that is missing.
 */
class ExamineListAdapter(
    data: ArrayList<ApplyDetailsInfo>?,
    val onCostClick: (String, String) -> Unit
) :
    BaseQuickAdapter<ApplyDetailsInfo, BaseViewHolder>(
        R.layout.item_examine_layout, data
    ) {
    /**
     * Runs again when a row is recycled, so every view state set here needs both outcomes written,
     * or the previous row's value stays on screen.
     */
    override fun convert(helper: BaseViewHolder, item: ApplyDetailsInfo?) {
        val binding = ItemExamineLayoutBinding.bind(helper.itemView)
        val fAirPort = item?.departure_city_name

        // Only types 1, 2, 3, 4 and 6 set an icon, and a null item or any other type leaves iconIv
        // unchanged.
        when (item?.type) {
            1 -> {
                binding.iconIv.setImageResource(R.mipmap.examine_detail_plane)
            }
            2 -> {
                binding.iconIv.setImageResource(R.mipmap.examine_hotel)
            }
            3 -> {
                binding.iconIv.setImageResource(R.mipmap.examine_train)
            }
            4 -> {
                binding.iconIv.setImageResource(R.mipmap.examine_user_car)
            }
            6 -> {
                binding.iconIv.setImageResource(R.mipmap.examine_hotel)
            }
        }

        if (item?.checked == true) {
            binding.cb.setImageResource(R.mipmap.check_true_round)
        } else {
            binding.cb.setImageResource(R.mipmap.check_false_round)
        }

        binding.numTv.text = "申请单号：" + (item?.approval_number ?: "")
        if (item?.project_name.isNullOrEmpty()) {
            binding.projectTv.text = "出差项目：无"
        } else {
            binding.projectTv.text = "出差项目：${item?.project_name}"
        }

        // Joins the member names with a space after each one, so names A and B give "A B ". A null
        // or empty list leaves only the label.
        var members = ""
        item?.approval_persons?.forEach {
            members = members + it.member_name + " "
        }
        binding.memberTv.text = "出差人员：" + members
        binding.timeTv.text =
            "出差时间：${item?.s_time + "至" + item?.e_time}"
        // Types 2 and 6 show just the arrival city. Type 4 shows the departure city, followed by
        // alternative_city_name when that is non-empty. Every other type shows departure and
        // arrival joined by a dash.
        if (item?.type == 2 || item?.type == 6) {
            val cityName: String = item?.arrival_city_name ?: ""
            binding.cityTv.text = "出差城市：" + cityName
        }else if (item?.type == 4) {
            if(!TextUtils.isEmpty(item?.alternative_city_name))
            binding.cityTv.text = "出差城市："+item?.departure_city_name+","+item?.alternative_city_name
            else
                binding.cityTv.text = "出差城市："+item?.departure_city_name
        } else {
            val cityName = item?.arrival_city_name ?: ""
            binding.cityTv.text = "出差城市：${fAirPort + "——" + cityName}"
        }
        // A non-empty travel_city_names replaces whatever city text the branches above set, so
        // this check must stay after them.
        if ((item?.travel_city_names ?: "").isNotEmpty()) {
            binding.cityTv.text = "出差城市：${item?.travel_city_names}"
        }

        // The cost section is visible for isback 2 or 3. The type check below runs afterwards and
        // hides it for types 2 and 6, so type takes priority over isback.
        if (item?.isback == 2) {
            binding.isBackShowDescLayout.visibility = View.VISIBLE
        } else if (item?.isback == 3) {
            binding.isBackShowDescLayout.visibility = View.VISIBLE
        } else {
            binding.isBackShowDescLayout.visibility = View.GONE
        }
        if (item?.type == 2 || item?.type == 6) {
            binding.isBackShowDescLayout.visibility = View.GONE
        }

        // Each click builds a new dialog with fixed help text, and its positive button passes an
        // empty handler.
        binding.function.setOnClickListener {
           val fragment = CommonDialogFragment.Builder()
                .header("“按单程分开预订”功能说明")
                .message("1、当机票申请单类型为往返或多程的时候，可以使用该功能；\n" +
                        "2、点击“按单程分开预订”按钮，会将往返或多程申请单拆分成两个单程的申请单，用于分开预订去返程；\n" +
                        "3、该功能主要用于无法确定回程时间时，先预订去程的场景中。并且该操作不可以撤销，需谨慎操作。")
                .setPositiveButton(mContext.getString(R.string.i_know)) {
                }.setGravity(Gravity.START)
                .build()
            // If the context is not an AppCompatActivity, this cast throws ClassCastException on
            // click.
            fragment.show((mContext as AppCompatActivity).supportFragmentManager, "")
        }


        // The listener captures the item from this bind, and a rebind replaces it, so a click
        // reports the record currently shown.
        binding.isBackShowDesc.setOnClickListener {
            onCostClick.invoke(
                item?.approval_number ?: "",
                item?.apply_detail_id ?: ""
            )
        }

        binding.applyName.text = "申  请  人：" + (item?.member_name ?: "")


        // A null value counts as empty, and the client-number row is shown only when the value has
        // at least one character.
        val plattform_approval_number = item?.platform_approval_number ?: ""
        if(plattform_approval_number.length>0) {
            binding.clientNumTv.visibility = View.VISIBLE
            binding.clientNumTv.text = "客户申请单号：" + plattform_approval_number
        }else{
            binding.clientNumTv.visibility = View.GONE
        }


            binding.copy.setOnClickListener {
                val clipboard: ClipboardManager = (mContext as AppCompatActivity)
                    .getSystemService(AppCompatActivity.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", item?.approval_number ?: "")
                clipboard.setPrimaryClip(clip)
                ToastUtil.showLong("申请单号已复制到剪切板")
            }

            // A missing platform_approval_number puts an empty string on the clipboard, and the
            // toast still appears.
            binding.copyOutNumber.setOnClickListener {
                val clipboard: ClipboardManager = (mContext as AppCompatActivity)
                    .getSystemService(AppCompatActivity.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("label", item?.platform_approval_number ?: "")
                clipboard.setPrimaryClip(clip)
                ToastUtil.showLong("外部申请单号已复制到剪切板")
            }

    }
}
