/*
 * Lets the user enter text and hands it back to the calling screen as an activity result. initView
 * uses the binding that getContentView assigns, so getContentView must run first.
 */
package com.dalmeren.businesstravel.activity.usandload

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.databinding.ActivityExamineRejectBinding

class ExamineRejectActivity : NewBaseBindingActivity() {

    private lateinit var _binding: ActivityExamineRejectBinding


    override fun getContentView(): View {
        _binding = ActivityExamineRejectBinding.inflate(layoutInflater)
        return _binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        _binding.commonToolbar.setCenterTitle("确认驳回")
        _binding.commonToolbar.setBgColor(ContextCompat.getColor(this, R.color.white))
        _binding.commonToolbar.setLeftImageView(R.mipmap.left_arr_black)
        _binding.commonToolbar.setTitleColor(ContextCompat.getColor(this, R.color.color_333333))
        // The back arrow finishes without calling setResult, so the caller gets the default
        // cancelled result and no text.
        _binding.commonToolbar.setLeftOnClickListener {
            finish()
        }

        _binding.btn.setOnClickListener {
            Intent().run {
                // The text goes back under the "str" extra; an empty field sends an empty string,
                // not a missing extra.
                putExtra("str",_binding.et.text.toString())
                setResult(Activity.RESULT_OK,this)
                finish()
            }
        }
    }
}
