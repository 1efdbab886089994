/*
 * Lets the user pick one of their cost centers from a list, with a search box that narrows the
 * list by name. initView sets up the toolbar, attaches the presenter and requests the data, and
 * the presenter later calls showResult, which stores the full list and binds it to the main view.
 * The text watcher filters that stored list into a second view and switches which of the two is
 * visible. A tap in either view returns the chosen name and id to the caller and closes the
 * screen.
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
import com.dalmeren.businesstravel.adapter.common.CostCenterAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.common.CostCenterInfo
import com.dalmeren.businesstravel.bean.common.CostCenterResponse
import com.dalmeren.businesstravel.databinding.ActivityCostCenterLayoutBinding
import com.dalmeren.businesstravel.manager.UserManager

class CostCenterActivity : BaseMvpActivity<CostCenterContract.View, CostCenterPresenter>(), CostCenterContract.View {

    /**
     * Assigned only in getContentViews; any use before that throws, since the property is
     * lateinit.
     */
    private lateinit var _binding: ActivityCostCenterLayoutBinding

    private var mCostCenterPresenter: CostCenterPresenter? = null
    /**
     * Full unfiltered list; empty until showResult replaces it, so a search typed before the
     * response arrives matches nothing.
     */
    private var mCostCenterList = ArrayList<CostCenterInfo>()

    override fun getContentViews(): View {

        _binding = ActivityCostCenterLayoutBinding.inflate(layoutInflater)

        return _binding.root
    }

    override fun initView() {

        _binding.commonToolbar.setCenterTitle("选择成本中心")
        _binding.commonToolbar.setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))
        _binding.commonToolbar.setBgColor(ContextCompat.getColor(mContext, R.color.white))
        _binding.commonToolbar.setLeftImageView(R.mipmap.left_arr_black)
        _binding.commonToolbar.setLeftOnClickListener {
            finish()
        }

        mCostCenterPresenter = CostCenterPresenter()
        mCostCenterPresenter?.attachView(this)

        _binding.recycleView.layoutManager = LinearLayoutManager(this)
        _binding.searchRecycleView.layoutManager = LinearLayoutManager(this)

        // The result comes back asynchronously through showResult, not as a return value.
        mCostCenterPresenter?.getCostCenter(UserManager.getUserId())

        _binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable) {

                // toString() never gives null here, so this is an empty check; clearing the box
                // brings the full list back without rebuilding it.
                if (editable.toString().isNullOrEmpty()) {
                    _binding.recycleView.visibility = View.VISIBLE
                    _binding.searchRecycleView.visibility = View.GONE
                } else {
                    _binding.recycleView.visibility = View.GONE
                    _binding.searchRecycleView.visibility = View.VISIBLE

                    // Rebuilt from the full list on every edit. Matching is a case-sensitive
                    // substring test, so with Sales East, Sales West and R&D, the query Sales
                    // keeps two rows and sales keeps none; entries with a null name never match.
                    var tempList = ArrayList<CostCenterInfo>()

                    mCostCenterList.forEach {
                        if (it.cost_center_name?.contains(editable.toString()) == true) {
                            tempList.add(it)
                        }
                    }

                    _binding.searchRecycleView.adapter = CostCenterAdapter(tempList) {
                        val resultIntent = Intent()
                        // A null name or id becomes an empty string, so the caller always receives
                        // both extras.
                        resultIntent.putExtra("cost_name", it?.cost_center_name ?: "")
                        resultIntent.putExtra("cost_id", it?.id?:"")
                        setResult(Activity.RESULT_OK, resultIntent)
                        finish()
                    }
                }
            }

        })
    }

    override fun showResult(response: CostCenterResponse?) {

        // A null response or a null cost_centers falls back to an empty list, so the filter never
        // sees null.
        mCostCenterList = response?.cost_centers?: ArrayList()

        _binding.recycleView.adapter = CostCenterAdapter(mCostCenterList) {

            val resultIntent = Intent()
            resultIntent.putExtra("cost_name", it?.cost_center_name ?: "")
            resultIntent.putExtra("cost_id", it?.id?:"")
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }
}
