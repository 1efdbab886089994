/*
 * Lets the user pick a sort order: it checks the radio button that matches the incoming "sort"
 * label, then returns the newly chosen code as an Int "sort" extra with RESULT_OK and closes.
 * Callers send a text label and get back a number from 0 to 4.
 */
package com.dalmeren.businesstravel.activity.plane

import android.content.Intent

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.base.NewBaseTransparentActivity
import com.dalmeren.businesstravel.databinding.ActivityMoreSortBinding

class PlaneSortActivity : NewBaseTransparentActivity() {

    private lateinit var _binding: ActivityMoreSortBinding

    /**
     * Holds the chosen sort code, which stays 0 unless a known label or a selection sets it.
     */
    private var mSort = 0

    ////排序方式 0 =默认，1=价格从低到高，2=价格从高到低，3=时间从早到晚，4=时间从晚到早

    override fun initView() {
        _binding = ActivityMoreSortBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        if (intent.hasExtra("title")) {
            _binding.titleTv.text = intent.getStringExtra("title")
        }
        if(intent.hasExtra("sort")) {
            // A null or unrecognised label matches no branch, so no button is checked.
            when (intent.getStringExtra("sort")) {
                "价格低到高" -> {
                    mSort = 1
                    _binding.rb1.isChecked = true
                }
                "价格高到低" -> {
                    mSort = 2
                    _binding.rb2.isChecked = true
                }
                "时间早到晚" -> {
                    mSort = 3
                    _binding.rb3.isChecked = true
                }
                "时间晚到早" -> {
                    mSort = 4
                    _binding.rb4.isChecked = true
                }
            }
        }

        // Closing here sets no result, so the caller sees a cancel.
        _binding.closeIv.setOnClickListener {
            finish()
        }

        // Because this listener is attached after the preselection, checking a button from the
        // intent does not return a result and finish at once.
        _binding.rg.setOnCheckedChangeListener { group, checkedId ->
            mSort = when (checkedId) {
                R.id.rb1 -> {
                    1
                }
                R.id.rb2 -> {
                    2
                }
                R.id.rb3 -> {
                    3
                }
                R.id.rb4 -> {
                    4
                }
                else -> {
                    // Any other checked id maps to the default code 0.
                    0
                }
            }
            setResult(RESULT_OK, Intent().putExtra("sort", mSort))
            finish()
        }
    }
}
