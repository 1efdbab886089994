/*
 * Builds the international-city picker and returns the chosen city to the hosting activity.
 * initView attaches a presenter and asks for non-domestic airport cities. On each response the
 * letter labels are rebuilt, the side letter bar is set up, and a RecyclerView adapter is created
 * from the labels, the stored search history, the hot cities and the grouped city lists. A city
 * click saves it to history and finishes the activity with that city and the country "NC".
 */
package com.dalmeren.businesstravel.fragment.internationalflight

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.adapter.internationalflight.InternationalCityAdapter
import com.dalmeren.businesstravel.base.BaseMvpFragment
import com.dalmeren.businesstravel.bean.respone.AirportCitiesBean
import com.dalmeren.businesstravel.databinding.FragmentInternationalCityBinding
import com.dalmeren.businesstravel.utils.SearchHistoryUtils

class InternationalCityFragment :
    BaseMvpFragment<InternationalCityContract.View, InternationalCityPresenter>(),
    InternationalCityContract.View {
    var mPresenter: InternationalCityPresenter? = null

    /**
     * Set in onCreateView; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentInternationalCityBinding
    /**
     * Two header labels come first and the response's letters are appended. The letter bar scrolls
     * to an entry's index in letterBarLabels, so adapter rows must follow this order.
     */
    var letterBarLabels = arrayListOf("历史", "热门")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentInternationalCityBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun initView() {
        mPresenter = InternationalCityPresenter()
        mPresenter?.attachView(this)
        // false is passed as isDomestic.
        mPresenter?.getAirportCity(false)

    }

    override fun onBackPressed(): Boolean {
        return false

    }

    override fun getAirportSucceed(response: AirportCitiesBean?) {
        letterBarLabels = arrayListOf("历史", "热门")
        if (response != null) {
            // With a null or empty listFrist the bar's letters and visibility are left unchanged
            // here, while the list still shows only the two header labels.
            if (response.listFrist != null && response.listFrist.isNotEmpty()) {
                val letter = response.listFrist
                // letterBarLabels is reset to the two header labels first, so each response appends the
                // letters once.
                letterBarLabels.addAll(letter)
                _binding.sideLetterBar.setLetterBar(letterBarLabels.toTypedArray())
                _binding.sideLetterBar.visibility = View.VISIBLE
            }
        }
        // The overlay and listener are set again on each response, so the newest labels are
        // searched.
        _binding.sideLetterBar.setOverlay(_binding.tvLetterOverlay)
        _binding.sideLetterBar.setOnLetterChangedListener { s ->
            //根据s查找其在集合中的位置
            for (i in 0 until letterBarLabels.size) {
                // A letter not in letterBarLabels leaves the list where it is.
                if (letterBarLabels[i] == s) {
                    // Worked example: the first appended letter has index 2 in letterBarLabels, so
                    // tapping it scrolls to position 2.
                    _binding.recycleView.layoutManager = LinearLayoutManager(mContext)
                    _binding.recycleView.scrollToPosition(i)
                    break
                }
            }
        }
        // History is read once, when the adapter is built, and the adapter receives the same
        // letterBarLabels list the letter bar searches.
        val adapter = InternationalCityAdapter(
            letterBarLabels,
            SearchHistoryUtils.getSearchHistory("history_international_flight_city"),
            response?.hotInfos,
            response?.cityLists,
            onCityClick = {
                SearchHistoryUtils.saveSearchHistory("history_international_flight_city", it)
                val intent = Intent()
                intent.putExtra("city", it)
                intent.putExtra("country",  "NC")
                mContext.setResult(Activity.RESULT_OK, intent)
                mContext.finish()
            })
        _binding.recycleView.layoutManager = LinearLayoutManager(mContext)
        _binding.recycleView.adapter = adapter
    }


}
