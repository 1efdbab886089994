/*
 * Lets the user pick an international hotel city and hands it back to the calling screen as an
 * activity result. The user can browse continents in a left list and their cities in a
 * three-column grid, or type a name to search. initView attaches the presenter, requests the
 * continent data and wires both adapters. showIntlHotelCity fills the two browse lists. Typing
 * calls searchCityByName, and showSearchResult swaps the browse lists for a search list; showError
 * or clearing the text swaps them back. The response field keeps the full continent data so that
 * taps in the left list can look up each continent's cities.
 */
package com.dalmeren.businesstravel.activity.internationalhotel

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalmeren.businesstravel.adapter.internationalhotel.InternationalHotelCityLeftAdapter
import com.dalmeren.businesstravel.adapter.internationalhotel.InternationalHotelCityRightAdapter
import com.dalmeren.businesstravel.adapter.internationalhotel.InternationalHotelSearchCityAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.hotel.CommonBean
import com.dalmeren.businesstravel.bean.internationalhotel.CityInfo
import com.dalmeren.businesstravel.bean.internationalhotel.InternationalHotelCityInfo
import com.dalmeren.businesstravel.databinding.ActivityInternationalHotelCityLayoutBinding

class InternationalHotelCityActivity : BaseMvpActivity<InternationalHotelCityContract.View, InternationalHotelCityPresenter>(),
    InternationalHotelCityContract.View {

    private lateinit var _binding : ActivityInternationalHotelCityLayoutBinding
    private var mPresenter: InternationalHotelCityPresenter? = null

    private var mHotelCityLeftAdapter: InternationalHotelCityLeftAdapter? = null
    private var mHotelCityRightAdapter: InternationalHotelCityRightAdapter? = null

    /**
     * Keeps the last full continent response so a left-list tap can find that continent's cities
     * by name; leftDataList gets one CommonBean per continent appended in showIntlHotelCity.
     */
    private var response: ArrayList<InternationalHotelCityInfo>? = ArrayList()
    private var leftDataList: ArrayList<CommonBean>? = ArrayList()
    private var rightDataList: ArrayList<CityInfo>? = ArrayList()

    override fun getContentViews(): View {
        _binding = ActivityInternationalHotelCityLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        // The view is attached before the request, so the presenter's callback has somewhere to
        // deliver the data.
        mPresenter = InternationalHotelCityPresenter()
        mPresenter?.attachView(this)
        mPresenter?.intlHotelCity()

        // On a continent tap, every isSelect flag is cleared and only index i is marked. The grid
        // is then replaced with the city_list of the first continent whose continent_name equals
        // s, or with null if none matches.
        mHotelCityLeftAdapter = InternationalHotelCityLeftAdapter(ArrayList()) { i: Int, s: String ->
            mHotelCityLeftAdapter?.data?.forEach {
                it.isSelect = false
            }
            mHotelCityLeftAdapter?.data?.get(i)?.isSelect = true
            mHotelCityLeftAdapter?.notifyDataSetChanged()

            rightDataList = response?.firstOrNull { it.continent_name == s }?.city_list ?: null
            rightDataList?.apply {
                // sortByDescending sorts in place, so the city_list stored inside response is
                // reordered too. With more than one city, entries are ordered by descending
                // is_hot.
                if (this.size > 1) {
                    this.sortByDescending {
                        it.is_hot
                    }
                }
            }
            mHotelCityRightAdapter?.setNewData(rightDataList)
        }

        mHotelCityRightAdapter = InternationalHotelCityRightAdapter(ArrayList()) {
            // Reuses the Intent that started this activity, so any extras the caller sent come
            // back along with "city".
            val intent = intent
            setResult(
                RESULT_OK, intent.putExtra(
                    "city",
                    (it?.city_name_cn ?: "") + (it?.city_id ?: "")
                )
            )
            finish()
        }

        _binding.back.setOnClickListener { finish() }

        _binding.mainRecyclerview.layoutManager = LinearLayoutManager(this)
        _binding.mainRecyclerview.adapter = mHotelCityLeftAdapter

        // Cities are laid out three per row.
        _binding.inRecyclerView.layoutManager = GridLayoutManager(this, 3)
        _binding.inRecyclerView.adapter = mHotelCityRightAdapter

        // The search list gets its adapter only when a result arrives, in showSearchResult.
        _binding.searchRecycleView.layoutManager = LinearLayoutManager(this)

        _binding.searchCity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Clearing the box restores the browse view without a request; any non-empty text
                // sends a new search on every change.
                if (p0.toString().isEmpty()) {
                    _binding.mainRecyclerview.visibility = View.VISIBLE
                    _binding.inRecyclerView.visibility = View.VISIBLE
                    _binding.searchRecycleView.visibility = View.GONE
                } else {
                    mPresenter?.searchCityByName(_binding.searchCity.text.toString())
                }
            }
        })
    }

    override fun showIntlHotelCity(response: ArrayList<InternationalHotelCityInfo>?) {
        this.response = response
        response?.forEach {
            leftDataList?.add(CommonBean(it.continent_name))
        }
        // The first continent is preselected, and its cities fill the grid. A null or empty
        // response leaves an empty grid rather than null.
        leftDataList?.getOrNull(0)?.isSelect = true

        rightDataList = response?.getOrNull(0)?.city_list ?: ArrayList()
        rightDataList?.apply {
            if (this.size > 1) {
                this.sortByDescending {
                    it.is_hot
                }
            }
        }
        mHotelCityRightAdapter?.setNewData(rightDataList)

        mHotelCityLeftAdapter?.setNewData(leftDataList)
    }

    override fun showSearchResult(response: ArrayList<CityInfo>?) {
        // Drops a result that arrives after the box was cleared, so it cannot hide the browse view
        // that afterTextChanged restored.
        if (_binding.searchCity.text.toString().isEmpty()) return
        _binding.mainRecyclerview.visibility = View.GONE
        _binding.inRecyclerView.visibility = View.GONE
        _binding.searchRecycleView.visibility = View.VISIBLE
        // A fresh adapter is built for each result and is given the current query text along with
        // the click handler.
        _binding.searchRecycleView.adapter = InternationalHotelSearchCityAdapter(response,
            {
                val intent = intent
                setResult(
                    RESULT_OK, intent.putExtra(
                        "city",
                        (it.city_name_cn ?: "") + (it.city_id ?: "")
                    )
                )
                finish()
            },
            _binding.searchCity.text.toString())
    }

    /**
     * Called by the presenter when a search fails or is rejected; it returns to the browse view.
     */
    override fun showError() {
        _binding.mainRecyclerview.visibility = View.VISIBLE
        _binding.inRecyclerView.visibility = View.VISIBLE
        _binding.searchRecycleView.visibility = View.GONE
    }
}
