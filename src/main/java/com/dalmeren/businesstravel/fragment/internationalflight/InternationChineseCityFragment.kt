/*
 * Builds the Chinese-city picker for flight search and returns the chosen city to the hosting
 * activity. initView attaches a presenter, requests the airport cities and wires the side letter
 * bar to the list adapter. When the presenter delivers the response, the hot cities and a
 * pinyin-sorted flat list of every city go to the adapter. A click on a city may record it in
 * search history, then finishes the activity with the city and the country "CN". Location strings
 * arrive over EventBus and update the adapter's locate row.
 */
package com.dalmeren.businesstravel.fragment.internationalflight

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.adapter.MyCityListAdapter
import com.dalmeren.businesstravel.base.BaseMvpFragment
import com.dalmeren.businesstravel.bean.city.MyCity
import com.dalmeren.businesstravel.bean.respone.AirportCitiesBean
import com.dalmeren.businesstravel.databinding.FragmentChineseCityBinding
import com.dalmeren.businesstravel.utils.PinyinUtils
import com.dalmeren.businesstravel.utils.SearchHistoryUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class InternationChineseCityFragment :
    BaseMvpFragment<InternationChineseCityContract.View, InternationChineseCityPresenter>(),
    InternationChineseCityContract.View {
    private var mCityAdapter: MyCityListAdapter? = null
    var mPresenter: InternationChineseCityPresenter? = null

    /**
     * Set in onCreateView; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentChineseCityBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentChineseCityBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun initView() {
        mPresenter = InternationChineseCityPresenter();
        mPresenter?.attachView(this)
        // The presenter posts its result to the main thread, so it can't be handled before the
        // rest of this method has created and attached the adapter.
        mPresenter?.getAirportCity()

        mCityAdapter = MyCityListAdapter(mContext)
        _binding.sideLetterBar.setOverlay(_binding.tvLetterOverlay)
        _binding.sideLetterBar.setOnLetterChangedListener { s ->
            val pos = mCityAdapter?.getLetterPosition(s) ?: 0
            _binding.listview.setSelection(pos)
        }
        //设置listview的数据源
        _binding.listview.setAdapter(mCityAdapter)


    }

    override fun onBackPressed(): Boolean {
        return false

    }

    /**
     * Hot cities keep the pinyin sent by the server, while every city in cityLists gets pinyin
     * computed locally, which is what the sort below uses.
     */
    override fun getAirportSucceed(response: AirportCitiesBean?) {
        val hot = response?.hotInfos
        val list = arrayListOf<MyCity>()
        hot?.forEach { info ->
            list.add(
                MyCity(
                    info.cityId,
                    info.cityCnname,
                    info.cityPinyin,
                    info.cityCode
                )
            )
        }
        mCityAdapter?.setHotCities(list)

        val cityList = arrayListOf<MyCity>()
        val newList = response?.cityLists
        // A null response or cityLists leaves the list empty; the hot cities were already handed
        // to the adapter.
        if (newList != null) for (i in newList.indices) {
            // cityLists is a list of groups; every group is flattened into one cityList, so the
            // server's grouping is dropped and order comes only from the sort.
            for (j in 0 until newList[i].size) {
                // For names starting with 重 or 长, only the first "z" in the pinyin becomes "c", so
                // they sort among the C entries.
                if (newList[i][j].cityCnname?.startsWith("重") == true || newList[i][j].cityCnname?.startsWith(
                        "长"
                    ) == true
                ) {
                    cityList.add(
                        MyCity(
                            newList[i][j].cityId,
                            newList[i][j].cityCnname,
                            PinyinUtils.getPinYin(newList[i][j].cityCnname).replaceFirst("z", "c"),
                            newList[i][j].cityCode
                        )
                    )
                } else {
                    cityList.add(
                        MyCity(
                            newList[i][j].cityId,
                            newList[i][j].cityCnname,
                            PinyinUtils.getPinYin(newList[i][j].cityCnname),
                            newList[i][j].cityCode
                        )
                    )
                }
            }
        }
        // A null pinyin compares as "", so such cities sort first; String.compareTo orders by
        // UTF-16 code, so "Z" sorts before "a".
        cityList.sortWith { myCity1, myCity2 ->
            val a = myCity1.pinyin ?: ""
            val b = myCity2.pinyin ?: ""
            a.compareTo(b)
        }
        // Uses the same history key that the click handler below saves under.
        mCityAdapter?.setData(cityList, "history_flight_city", true)

        // Set again on each response, replacing the previous listener.
        mCityAdapter?.setOnCityClickListener { city, location ->
            if (!location) {
                // The located city is not kept in the search history
                val locateCity = kv.decodeString("locate_city", "") ?: ""
                // Worked example: with locate_city "上海" a click on "上海" is not saved, and with no
                // stored location every click is saved.
                if (locateCity.isEmpty() || !city!!.contains(locateCity)) {
                    SearchHistoryUtils.saveSearchHistory("history_flight_city", city!!)
                }
            }
            val intent = Intent()
            intent.putExtra("city", city)
            // Tells the caller this is a Chinese city; the international picker sends "NC"
            // instead.
            intent.putExtra("country", "CN")
            mContext.setResult(Activity.RESULT_OK, intent)
            mContext.finish()
        }
    }

    //定位回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        // Receives String events posted on EventBus while this fragment is registered, delivered
        // on the main thread.
        mCityAdapter?.updateLocateState(str)
    }


}
