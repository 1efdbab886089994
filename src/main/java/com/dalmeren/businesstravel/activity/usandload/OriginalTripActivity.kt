/*
 * Shows the ExamineDetailsResponse passed under the "trip" extra: a one-row trip list, a status
 * line coloured by its violation flag, the project and trip text, and a list of its people.
 * initView inflates the binding before reading the extra, then fills each view from
 * original_detail_info, using "无" where a field is null.
 */
package com.dalmeren.businesstravel.activity.usandload

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.ExaminePersonAdapter
import com.dalmeren.businesstravel.adapter.OriginalTripAdapter
import com.dalmeren.businesstravel.base.NewBaseTransparentActivity
import com.dalmeren.businesstravel.bean.respone.ExamineDetailsResponse
import com.dalmeren.businesstravel.databinding.ActivityOriginalTripBinding
import com.jaychang.st.SimpleText

class OriginalTripActivity : NewBaseTransparentActivity() {
    private lateinit var _binding: ActivityOriginalTripBinding

    private var mDetailBean: ExamineDetailsResponse? = null


    override fun initView() {
        _binding = ActivityOriginalTripBinding.inflate(layoutInflater)
        this.setContentView(_binding.root)
        // Every later view reads only from this field, so the screen depends on the caller putting
        // the response under the "trip" key.
        mDetailBean = intent.getSerializableExtra("trip") as ExamineDetailsResponse

        _binding.outside.setOnClickListener { finish() }
        _binding.close.setOnClickListener { finish() }

        // The list holds at most one item, original_detail_info when present, so the adapter shows
        // zero or one row.
        val list: ArrayList<ExamineDetailsResponse.OriginalInfoBean> = arrayListOf()
        mDetailBean?.original_detail_info?.let { list.add(it) }

        // When mDetailBean is null the adapter is null and the RecyclerView stays empty.
        val adapter = mDetailBean?.let {
            return@let OriginalTripAdapter(
                    list, it)
        }
        _binding.tripRv.layoutManager = LinearLayoutManager(mContext)
        _binding.tripRv.adapter = adapter

        // Comparing with true sends a null info or a null flag to the else branch.
        if(mDetailBean?.original_detail_info?.isViolation == true){
            _binding.statusTv.text = "超标"
            _binding.statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_ef6e33))

            _binding.reasonTv.visibility = View.VISIBLE

            // A null or empty reason shows the fixed placeholder; otherwise every match of the
            // reason inside the label gets color_333333.
            if (mDetailBean?.original_detail_info?.violation_reason.isNullOrEmpty()) {
                _binding.reasonTv.text = SimpleText.from("超标原因：无")
                .all("无")
                .textColor(R.color.color_333333)
            } else {
                _binding.reasonTv.text = SimpleText.from("超标原因：${mDetailBean?.original_detail_info?.violation_reason}")
                        .all(mDetailBean?.original_detail_info?.violation_reason)
                        .textColor(R.color.color_333333)
            }
        }else{
            _binding.statusTv.text = "未超标"
            _binding.statusTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))

        }
        
        _binding.projectTv.text =  mDetailBean?.original_detail_info?.project_name ?: "无"
        _binding.msgTv.text =  mDetailBean?.original_detail_info?.trip_item ?: "无"

        _binding.psgLv.layoutManager = LinearLayoutManager(this)
        // A null info or a null person list gives an empty passenger list.
        val ada = ExaminePersonAdapter(mDetailBean?.original_detail_info?.person_info_list ?: arrayListOf())
        _binding.psgLv.adapter = ada
    }

}
