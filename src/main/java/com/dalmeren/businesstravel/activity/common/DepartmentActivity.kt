/*
 * Lets the user pick one of their departments from a list, with a search box that narrows it by
 * name. initView attaches the presenter and requests the data, and the presenter later calls
 * showResult. That method flattens the grouped response into one stored list and binds it to the
 * main view. The text watcher filters the stored list into a second view and switches which view
 * is visible. A tap in either view returns the department name and id to the caller and finishes
 * the screen.
 */
package com.dalmeren.businesstravel.activity.common

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.common.DepartmentAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.common.DepartmentInfo
import com.dalmeren.businesstravel.bean.common.DepartmentResponse
import com.dalmeren.businesstravel.databinding.ActivityDepartmentLayoutBinding
import com.dalmeren.businesstravel.manager.UserManager

class DepartmentActivity : BaseMvpActivity<DepartmentContract.View, DepartmentPresenter>(), DepartmentContract.View {

    /**
     * Assigned only in getContentViews; any use before that throws, since the property is
     * lateinit.
     */
    private lateinit var _binding: ActivityDepartmentLayoutBinding

    private var mDepartmentPresenter: DepartmentPresenter? = null
    /**
     * Flat list of every department; empty until showResult fills it, so a search made before the
     * response matches nothing.
     */
    private var mDepartmentList = ArrayList<DepartmentInfo>()

    override fun getContentViews(): View {

        _binding = ActivityDepartmentLayoutBinding.inflate(layoutInflater)

        return _binding.root
    }

    override fun initView() {

        _binding.commonToolbar.setCenterTitle("选择部门")
        _binding.commonToolbar.setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))
        _binding.commonToolbar.setBgColor(ContextCompat.getColor(mContext, R.color.white))
        _binding.commonToolbar.setLeftImageView(R.mipmap.left_arr_black)
        _binding.commonToolbar.setLeftOnClickListener {
            finish()
        }

        mDepartmentPresenter = DepartmentPresenter()
        mDepartmentPresenter?.attachView(this)

        _binding.recycleView.layoutManager = LinearLayoutManager(this)
        _binding.searchRecycleView.layoutManager = LinearLayoutManager(this)

        // The departments come back asynchronously through showResult.
        mDepartmentPresenter?.getDepartment(UserManager.getUserId())

        _binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable) {

                // toString() never gives null, so this only tests for empty text; clearing the box
                // shows the full list again.
                if (editable.toString().isNullOrEmpty()) {
                    _binding.recycleView.visibility = View.VISIBLE
                    _binding.searchRecycleView.visibility = View.GONE
                } else {
                    _binding.recycleView.visibility = View.GONE
                    _binding.searchRecycleView.visibility = View.VISIBLE

                    // Rebuilt from the flat list on every edit using a case-sensitive substring
                    // test, so Finance matches Finance Dept but finance does not; departments with
                    // a null name never match.
                    var tempList = ArrayList<DepartmentInfo>()

                    mDepartmentList.forEach {
                        if (it.department_name?.contains(editable.toString()) == true) {
                            tempList.add(it)
                        }
                    }

                    _binding.searchRecycleView.adapter = DepartmentAdapter(tempList) {
                        val resultIntent = Intent()
                        // A null name or id becomes an empty string, so both extras are always
                        // present in the result.
                        resultIntent.putExtra("department_name", it?.department_name ?: "")
                        resultIntent.putExtra("department_id", it?.id ?: "")
                        setResult(Activity.RESULT_OK, resultIntent)
                        finish()
                    }
                }
            }

        })
    }

    override fun showResult(response: DepartmentResponse?) {

        // Starts a fresh list on every response so departments from an earlier call are not kept.
        mDepartmentList = ArrayList<DepartmentInfo>()

        // Flatten the grouped department lists into one list
        response?.departments?.forEach {
            // Groups [[A, B], [C]] become [A, B, C], keeping group order. A null response or
            // departments adds nothing.
            mDepartmentList.addAll(it)
        }

        _binding.recycleView.adapter = DepartmentAdapter(mDepartmentList) {
            val resultIntent = Intent()
            resultIntent.putExtra("department_name", it?.department_name ?: "")
            resultIntent.putExtra("department_id", it?.id ?: "")
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }
}
