/*
 * Shows the original trip of an approval request in a transparent window, using the
 * ExamineDetailsResponse passed in the "trip" extra. initView reads that bean once and fills the
 * screen from its original_detail_info: a one-item trip list, a status label whose text and colour
 * depend on isViolation, the violation reason, the project, the trip item and the traveller list.
 * Tapping outside the content or the close view finishes the activity.
 */
package com.dalmeren.businesstravel.activity.examine

import android.view.View

import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.ExaminePersonAdapter
import com.dalmeren.businesstravel.adapter.OriginalTripAdapter
import com.dalmeren.businesstravel.base.BaseTransparentActivity
import com.dalmeren.businesstravel.bean.respone.ExamineDetailsResponse
import com.jaychang.st.SimpleText

class OriginalTripActivity : BaseTransparentActivity() {

    /**
     * Set at the start of initView and read for the rest of that method.
     */
    private var mDetailBean: ExamineDetailsResponse? = null

    // Views of activity_original_trip.
    private val outside: View get() = findViewById(R.id.outside)
    /**
     * Each of these getters calls findViewById again on every access rather than caching the view.
     */
    private val close: TextView get() = findViewById(R.id.close)
    private val trip_rv: RecyclerView get() = findViewById(R.id.trip_rv)
    private val status_tv: TextView get() = findViewById(R.id.status_tv)
    private val reason_tv: TextView get() = findViewById(R.id.reason_tv)
    private val project_tv: TextView get() = findViewById(R.id.project_tv)
    private val msg_tv: TextView get() = findViewById(R.id.msg_tv)
    private val psg_lv: RecyclerView get() = findViewById(R.id.psg_lv)

    override fun getContentResId(): Int {
        return R.layout.activity_original_trip
    }

    override fun initView() {
        // The "trip" extra must hold an ExamineDetailsResponse, because this non-null cast throws
        // if it is missing or of another type.
        mDetailBean = intent.getSerializableExtra("trip") as ExamineDetailsResponse
        outside.setOnClickListener { finish() }
        close.setOnClickListener { finish() }
        // The trip adapter takes a list, but it holds at most one entry here: the original detail,
        // if it is present.
        val list:ArrayList<ExamineDetailsResponse.OriginalInfoBean> = arrayListOf()
        mDetailBean?.original_detail_info?.let { list.add(it) }
        // The adapter also gets the whole bean, not just the list; it is null only when
        // mDetailBean is null.
        val trAdapter = mDetailBean?.let { OriginalTripAdapter(list, it) }
        trip_rv.layoutManager = LinearLayoutManager(mContext)
        trip_rv.adapter = trAdapter
        // Comparing with true treats a null flag or missing detail as not over standard.
        if (mDetailBean?.original_detail_info?.isViolation == true) {
            status_tv.text = "超标"
            status_tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))

            // The reason view is made visible only in this branch, so in the other branch it keeps
            // the visibility from the layout.
            reason_tv.visibility = View.VISIBLE
            val reason = mDetailBean?.original_detail_info?.violation_reason
            // A null or empty reason shows the fallback text instead of an empty value.
            if (reason == null || reason.isEmpty()) {
                // all(...) restyles only the matching part after the label, here the fallback
                // value, in color_333333.
                val ts = SimpleText.from("超标原因：无").all("无").textColor(R.color.color_333333)
                reason_tv.setText(ts)
            } else {
                val ts = SimpleText.from("超标原因：$reason").all(reason).textColor(R.color.color_333333)
                reason_tv.setText(ts)
            }
        } else {
            status_tv.text = "未超标"
            status_tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
        }

        // Both fields fall back to the same placeholder text when the detail or the value is null.
        project_tv.text = mDetailBean?.original_detail_info?.project_name?:"无"
        msg_tv.text = mDetailBean?.original_detail_info?.trip_item?:"无"
        // Starts with an empty list, and the traveller data is then passed through setNewData.
        val pAdapter = ExaminePersonAdapter(arrayListOf())
        psg_lv.adapter = pAdapter
        pAdapter.setNewData(mDetailBean?.original_detail_info?.person_info_list)
    }

}
