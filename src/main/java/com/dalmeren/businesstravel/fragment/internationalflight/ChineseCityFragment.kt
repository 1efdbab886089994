/*
 * Shows a pinyin-indexed city list with hot cities and a letter side bar, and returns the picked
 * city to the host activity. initView attaches a ChineseCityPresenter and starts the request, and
 * the presenter later calls getAirportSucceed. That method fills MyCityListAdapter with hot cities
 * and the full city list, then installs the click listener. A click may save the name to history,
 * sets an OK result with the name and finishes the activity. Location updates arrive separately
 * through EventBus and go straight to the adapter.
 */
package com.dalmeren.businesstravel.fragment.internationalflight

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.MyCityListAdapter
import com.dalmeren.businesstravel.base.BaseMvpFragment
import com.dalmeren.businesstravel.bean.city.MyCity
import com.dalmeren.businesstravel.bean.respone.AirportCitiesBean
import com.dalmeren.businesstravel.utils.PinyinUtils
import com.dalmeren.businesstravel.utils.SearchHistoryUtils
import com.dalmeren.businesstravel.widget.SideLetterBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class ChineseCityFragment : BaseMvpFragment<ChineseCityContract.View,ChineseCityPresenter>(),
    ChineseCityContract.View {

    /**
     * Created and attached in initView, so it is set before any other method here uses it.
     */
    var mPresenter: ChineseCityPresenter? = null
    var mCityAdapter: MyCityListAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_chinese_city, container, false)
    }

    override fun initView() {
        mPresenter = ChineseCityPresenter()
        mPresenter!!.attachView(this)
        // The request starts before the adapter exists. This is still fine because
        // observeOn(mainThread) posts the result to the main looper, so getAirportSucceed cannot
        // run until initView has returned and mCityAdapter is set.
        mPresenter?.getAirportCity()
        mCityAdapter = MyCityListAdapter(mContext)
        view!!.findViewById<SideLetterBar>(R.id.side_letter_bar).setOverlay(view!!.findViewById<TextView>(R.id.tv_letter_overlay))
        // Jumps the list to the first row for the touched letter, or to the top (position 0) when
        // the adapter gives no position.
        view!!.findViewById<SideLetterBar>(R.id.side_letter_bar).setOnLetterChangedListener { s ->
            val i=mCityAdapter?.getLetterPosition(s) ?: 0
            view!!.findViewById<ListView>(R.id.listview).setSelection(i)
        }
        view!!.findViewById<ListView>(R.id.listview).adapter=mCityAdapter
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun getAirportSucceed(it: AirportCitiesBean?) {
        //hot
        val mHotCities= arrayListOf<MyCity>()
        // Inside this lambda `it` is each hot-city entry, not the response. Hot cities keep the
        // server's pinyin, while the full list below computes its own.
        it?.hotInfos?.forEach{
            mHotCities.add(MyCity(
                it.cityId,
                it.cityCnname,
                it.cityPinyin,
                it.cityCode
            ))
        }
        mCityAdapter?.setHotCities(mHotCities)

        //total citys
        val allCitys= arrayListOf<MyCity>()
        it?.cityLists?.indices?.forEach { outIndex ->
            val data = it?.cityLists?.get(outIndex)
            data!!.indices.forEach { inIndex ->
                val item=data[inIndex]
                val isChongQing = item?.cityCnname?.startsWith("重") == true
                val isChangSha = item?.cityCnname?.startsWith("长") == true
                // Names that start with neither checked character use PinyinUtils output
                // unchanged.
                if (!isChongQing && !isChangSha) {
                    allCitys.add(MyCity(item?.cityId,
                        item?.cityCnname,
                        PinyinUtils.getPinYin(item?.cityCnname),
                        item?.cityCode))
                } else {
                    // polyphonic first character: sort these cities under "ch"
                    val pinyin = PinyinUtils.getPinYin(item?.cityCnname).replaceFirst("z","c")
                    // Only the first "z" in the pinyin is replaced, e.g. "zhangsha"
                    // becomes "changsha".
                    allCitys.add(MyCity(item?.cityId, item?.cityCnname, pinyin, item?.cityCode))
                }
            }
        }
        //排序
        allCitys.sortWith(Comparator { o1, o2 ->
            (o1.pinyin ?: "").compareTo(o2.pinyin ?: "")
        })
        // The list handed over is already sorted, with a null pinyin treated as an empty string so
        // it sorts first. For example, "changsha" sorts before "chongqing" because 'a' < 'o'. The
        // history key here is the same one used when saving clicks below.
        mCityAdapter?.setData(allCitys,"history_flight_city",true)
        mCityAdapter?.setOnCityClickListener(object : MyCityListAdapter.OnCityClickListener {
            override fun onCityClick(name: String, isLocate: Boolean) {
                if (isLocate) {
                    //点击的定位数据
                } else {
                    //非定位
                    val city = kv.decodeString("locate_city","") ?: ""
                    // History is skipped only when a stored locate city exists and the clicked
                    // name contains it. With no stored city, the empty default makes every click
                    // get saved.
                    if (city.isEmpty() || !name.contains(city)) {
                        SearchHistoryUtils.saveSearchHistory("history_flight_city", name)
                    }
                }
                //传递数据city
                val intent = Intent()
                intent.putExtra("city", name)
                // The country is always "CN", whatever city is clicked.
                intent.putExtra("country", "CN")
                mContext.setResult(Activity.RESULT_OK, intent)
                mContext.finish()
            }

            fun onLocateClick() {

            }
        })
    }

    /**
     * Runs on the main thread for each String posted to EventBus while this fragment is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str:String){
        //更新定位相关
        mCityAdapter?.updateLocateState(str)
    }
}
