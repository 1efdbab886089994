/*
 * Binds each of a member's certificate entries into an editable row showing type, issuing place,
 * expiry date and number. The adapter stores no edits itself; every change goes out through the
 * constructor callbacks together with the row's adapter position. The expiry date is chosen in a
 * TimePickerView ranging from today to 10 or 100 years ahead, depending on the type. The
 * issuing-place row appears only for types other than 00/13/14/15. The number field shows a masked
 * value and reports edits through one TextWatcher kept in the view's tag.
 */
package com.dalmeren.businesstravel.adapter

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.request.MemberPaperInfo
import com.dalmeren.businesstravel.databinding.ItemMemberPapersBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.utils.DateUtils
import com.dalmeren.businesstravel.utils.StringUtils
import com.jiangquan.pickerview.TimePickerView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Objects

class UserPapersAdapter(
    data: ArrayList<MemberPaperInfo>?,
    val onPaperTypeClick: (position: Int) -> Unit,
    val onRemoveClick: (position: Int) -> Unit,
    val onDateClick: (position: Int, date: String) -> Unit,
    val onPlaceClick: (position: Int) -> Unit,
    val saveIdCarNumberClick: (position: Int, text: String) -> Unit
) :
    BaseQuickAdapter<MemberPaperInfo, BaseViewHolder>(R.layout.item_member_papers, data) {

    /**
     * Callbacks read helper.adapterPosition when clicked rather than capturing the bind position,
     * so they report the row's current place after rows shift.
     */
    override fun convert(helper: BaseViewHolder, item: MemberPaperInfo?) {
        val binding = ItemMemberPapersBinding.bind(helper.itemView)

        binding.paperTypeTv.text = item?.certification_name ?: ""
        binding.paperTypeTv.setOnClickListener {
            onPaperTypeClick.invoke(helper.adapterPosition)
        }
        // Shows a dialog explaining the validity period; the cast requires mContext to be an
        // AppCompatActivity, otherwise the click throws ClassCastException.
        binding.validityTipsTv.setOnClickListener {
            val dialog = CommonDialogFragment.Builder()
                .header("证件有效期说明")
                .message("为保证您的出行，请确保您的证件在有效期时间范围内，使用外国人永久居留证、护照、港澳通行证、台胞证、回乡证时必填")
                .setPositiveButton("知道了") {
                }
                .build()
            dialog.show((mContext as AppCompatActivity).supportFragmentManager, "")
        }
        // With a single entry the remove icon is hidden, so the only remaining certificate can't
        // be removed from its row.
        if (data.size == 1) {
            binding.removeIv.visibility = View.GONE
        } else {
            binding.removeIv.visibility = View.VISIBLE
        }
        binding.removeIv.setOnClickListener {
            onRemoveClick.invoke(helper.adapterPosition)
        }
        // The place row and its required marker appear for every type except 00, 13, 14 and 15;
        // these same four codes get the 100-year date range below.
        if ("00" != item?.certification_type &&
            "13" != item?.certification_type &&
            "14" != item?.certification_type &&
            "15" != item?.certification_type
        ) {
            binding.paperPlaceLine.visibility = View.VISIBLE
            binding.paperPlaceLayout.visibility = View.VISIBLE
            binding.paperMustIv.visibility = View.VISIBLE
        } else {
            binding.paperPlaceLine.visibility = View.GONE
            binding.paperPlaceLayout.visibility = View.GONE
            binding.paperMustIv.visibility = View.GONE
        }
        binding.validityTv.text = item?.certification_deadline ?: ""
        binding.validityTv.setOnClickListener {
            // The range starts today. Calendar months are zero-based, hence month + 1 in the
            // end-date strings.
            val startDate = Calendar.getInstance()
            val year = startDate.get(Calendar.YEAR)
            val month = startDate.get(Calendar.MONTH)
            val day = startDate.get(Calendar.DAY_OF_MONTH)

            // Latest selectable date: 10 years ahead, or 100 years for the types 00/13/14/15
            val endDate = Calendar.getInstance()
            if ("00" != item?.certification_type &&
                "13" != item?.certification_type &&
                "14" != item?.certification_type &&
                "15" != item?.certification_type
            ) {
                // The string is not zero-padded, e.g. month index 2 and day 5 give "...-3-5",
                // which the default lenient SimpleDateFormat still parses; if parsing fails,
                // endDate stays at today.
                try {
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                    endDate.time =
                        Objects.requireNonNull(simpleDateFormat.parse("${year + 10}-${month + 1}-$day"))
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            } else {
                try {
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                    endDate.time =
                        Objects.requireNonNull(simpleDateFormat.parse("${year + 100}-${month + 1}-$day"))
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }

            // On confirm the formatted date goes to onDateClick and is also written straight into
            // validityTv, so the row shows the choice before any rebind.
            val pvTime =
                TimePickerView.Builder(
                    mContext
                ) { date, v ->
                    onDateClick.invoke(helper.adapterPosition, DateUtils.getTime(date))
                    binding.validityTv.setText(DateUtils.getTime(date))
                } // 选中事件回调
                    .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                    .setRangDate(startDate, endDate)
                    .setCancelText("取消") //取消按钮文字
                    .setSubmitText("确定") //确认按钮文字
                    .setContentSize(16) //滚轮文字大小
                    .setTitleSize(16) //标题文字大小
                    .setTitleText("请选择证件有效期") //标题文字
                    .setOutSideCancelable(true) //点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(
                        false
                    ) //是否循环滚动
                    .setTextColorCenter(Color.BLACK) //设置选中项的颜色
                    .setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_208cff))
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.color_333333))
                    .isCenterLabel(false) ///是否只显示中间选中项的label文字,false则每项item全部都带有label。
                    .build()

            pvTime.show();
        }
        // Choosing a place is left entirely to onPlaceClick; this text changes only when the row
        // is bound again.
        binding.paperPlaceTv.text = item?.place_issue_name ?: ""
        binding.paperPlaceTv.setOnClickListener {
            onPlaceClick.invoke(helper.adapterPosition)
        }
        // One watcher per row view: the one added at the view's last bind goes before the text is set.
        (binding.paperNumEt.tag as? TextWatcher)?.let { binding.paperNumEt.removeTextChangedListener(it) }
        // The previous watcher was removed just above, so setting the masked number here is not
        // reported as an edit.
        binding.paperNumEt.setText(StringUtils.showIdNum(item?.certification_number ?: "", true))
        binding.paperNumEt.setOnClickListener {
            // Tapping a field that still shows a mask clears it so the full number can be typed;
            // that clearing fires the watcher, which reports an empty string.
            if (binding.paperNumEt.text.contains("*")) {
                binding.paperNumEt.setText("")
            }
        }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A masked number still holds the stored value
                var str = if (s.toString().contains("*")) item?.certification_number ?: ""
                else s.toString()

                // Runs on every change; while any "*" remains, the stored number is reported
                // unchanged, so partial edits of a masked value are dropped.
                saveIdCarNumberClick.invoke(helper.adapterPosition, str)
            }
        }
        // The tag keeps this watcher so the next bind of this recycled view can remove it before
        // setting text; without it, watchers would pile up and older ones would report using their
        // own captured items.
        binding.paperNumEt.tag = watcher
        binding.paperNumEt.addTextChangedListener(watcher)
    }
}
