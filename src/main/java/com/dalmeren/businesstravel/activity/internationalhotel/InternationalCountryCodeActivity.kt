/*
 * Lets the user pick an international dialling code and returns it to the caller as the activity
 * result. initView attaches the presenter, reads any preselected code and requests the country
 * list, which showCountry later stores and shows. The search box narrows that stored list, and
 * both a row tap and back finish with RESULT_OK carrying the code.
 */
package com.dalmeren.businesstravel.activity.internationalhotel

import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.internationalhotel.InternationalCountryCodeAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.CountryCodeInfo
import com.dalmeren.businesstravel.databinding.ActivityInternationalCountryCodeLayoutBinding

class InternationalCountryCodeActivity :BaseMvpActivity<InternationalCountryCodeContract.View,InternationalCountryCodePresenter>(),InternationalCountryCodeContract.View{
    private var mInternationalCountryCodeAdapter:InternationalCountryCodeAdapter?=null
    private lateinit var _binding: ActivityInternationalCountryCodeLayoutBinding
    private var mPresenter:InternationalCountryCodePresenter?=null
    /**
     * Full list from the last showCountry call; each search filters this list rather than what the
     * adapter is currently showing.
     */
    private var allList:ArrayList<CountryCodeInfo>?= ArrayList()
    /**
     * Code returned on back press; it stays 86 unless the intent supplies one or a row is tapped.
     */
    private var selectCode = "86"

    override fun getContentViews(): View? {
        _binding =  ActivityInternationalCountryCodeLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        mPresenter = InternationalCountryCodePresenter()
        mPresenter!!.attachView(this)
        _binding.commonToolbar.setCenterTitle("选择区号")
        _binding.commonToolbar.setTitleColor(ContextCompat.getColor(this,R.color.color_333333))
        _binding.commonToolbar.setBgColor(ContextCompat.getColor(this,R.color.white))
        _binding.commonToolbar.setLeftImageView(R.mipmap.left_arr_black)
        _binding.commonToolbar.setLeftOnClickListener {
            finish()
        }
        if (intent.hasExtra("international_hotel_select_country_code")){
            // getStringExtra can still give null when the extra is present but not a string, so 86
            // remains the fallback.
            selectCode = intent.getStringExtra("international_hotel_select_country_code") ?: "86"
        }
        _binding.recycleView.layoutManager = LinearLayoutManager(this)
        // The adapter starts empty until showCountry fills it; its click callback receives the
        // chosen code and ends the screen with it.
        mInternationalCountryCodeAdapter = InternationalCountryCodeAdapter(ArrayList()){
            selectCode = it
            setResult(Activity.RESULT_OK,intent.putExtra("international_country_code",it))
            finish()
        }
        _binding.recycleView.adapter = mInternationalCountryCodeAdapter

        mPresenter?.getIntlHotelCountry()

        _binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable) {
                if (TextUtils.isEmpty(p0.toString())) {
                    mInternationalCountryCodeAdapter?.replaceData(allList ?: ArrayList())
                } else {
                    // Substring match on country_name_cn only, so entries with a null Chinese name
                    // never appear in results.
                    var searchList :List<CountryCodeInfo>? = allList?.filter {
                        it.country_name_cn?.contains(p0.toString()) == true
                    }
                    mInternationalCountryCodeAdapter?.apply {
                        replaceData(searchList ?: ArrayList())
                    }
                }
            }
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }
        })
    }

    override fun onBackPressed() {
        // Back also reports success, returning the preselected code, or 86, when no row was
        // tapped.
        setResult(Activity.RESULT_OK,intent.putExtra("international_country_code",selectCode))
        super.onBackPressed()
    }

    override fun showCountry(list: ArrayList<CountryCodeInfo>?) {
        allList = list
        mInternationalCountryCodeAdapter?.replaceData(list ?: ArrayList())
    }
}
