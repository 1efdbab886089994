/*
 * Lets the user pick a country or region from a list built from a bundled JSON asset and returns
 * the choice to the launching screen. onCreate runs the base setup, then initData loads the sorted
 * list and sets the click handler, and hotCities fills the hot section; both reach the adapter
 * only through safe calls, so they take effect only if initView has already created it. Typing in
 * the search box hides the full list and shows a filtered list instead. A pick from either list
 * ends the activity with RESULT_OK, carrying "city" and the "position" extra received at launch.
 */
package com.dalmeren.businesstravel.activity.usandload

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.NationCityListAdapter
import com.dalmeren.businesstravel.adapter.NationSearchListAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.city.ChildrenBeanX
import com.dalmeren.businesstravel.bean.city.MyAreasResponse
import com.dalmeren.businesstravel.bean.city.MyCity
import com.dalmeren.businesstravel.bean.city.MyCityPickerBean
import com.dalmeren.businesstravel.databinding.ActivityNationListBinding
import com.dalmeren.businesstravel.utils.GsonUtil
import com.dalmeren.businesstravel.utils.PinyinUtils
import com.dalmeren.businesstravel.utils.ReadAssetsFileUtil
import com.dalmeren.businesstravel.utils.extractChinese
import com.dalmeren.businesstravel.utils.extractEnglish

class NationCityPickActivity : NewBaseBindingActivity() {

    private lateinit var _binding: ActivityNationListBinding

    private var mCityAdapter: NationCityListAdapter? = null

    /**
     * Passed back unchanged in every result; it is -1 when the launching intent carried no
     * "position" extra.
     */
    private var mPosition: Int = 0

    /**
     * Replaced on every search; the search item click handler indexes into it by adapter position.
     */
    private var searchResultList = arrayListOf<MyCity>()

    /**
     * Full list sorted by pinyin; searchNation filters this list, so cityData must run before the
     * user types.
     */
    private var cities = arrayListOf<MyCity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        hotCities()
    }

    override fun getContentView(): View {
        _binding = ActivityNationListBinding.inflate(layoutInflater)

        return _binding.root
    }

    override fun initView() {
        _binding.commonToolbar.setCenterTitle("选择国家或地区")
        _binding.commonToolbar.setTitleColor(ContextCompat.getColor(this, R.color.color_333333))
        _binding.commonToolbar.setBgColor(ContextCompat.getColor(this, R.color.white))
        _binding.commonToolbar.setLeftImageView(R.mipmap.left_arr_black)
        _binding.commonToolbar.setLeftOnClickListener { finish() }

        intent.also {
            mPosition = it.getIntExtra("position", -1)
        }

        _binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                (TextUtils.isEmpty(s.toString())).let {
                    // Empty text restores the full list; any other text hides it and runs the
                    // filter.
                    if (it) {
                        _binding.listLayout.setVisibility(View.VISIBLE)
                        _binding.searchLayout.setVisibility(View.GONE)
                    } else {
                        _binding.listLayout.setVisibility(View.GONE)
                        _binding.searchLayout.setVisibility(View.VISIBLE)
                        searchNation(s.toString())
                    }
                }


            }
        })

        _binding.sideLetterBar.setOverlay(_binding.tvLetterOverlay)
        _binding.sideLetterBar.setOnLetterChangedListener { letter ->
            val position: Int? = mCityAdapter?.getLetterPosition(letter)

            // When the adapter is absent or returns no position, -1 is passed to setSelection.
            _binding.listviewAllCity.setSelection(position ?: -1)
        }

        mCityAdapter = NationCityListAdapter(this)
        _binding.listviewAllCity.adapter = mCityAdapter
    }

    private fun cityData() {
        val json = ReadAssetsFileUtil.getJson(this, "nationCity.json")

        val bean = GsonUtil.getBean(json, MyCityPickerBean::class.java)
        // A hash set drops duplicate entries, so what counts as a duplicate depends on MyCity's
        // equality.
        val list: MutableSet<MyCity> = hashSetOf()
        (bean?.data?.areas ?: arrayListOf<MyAreasResponse>()).forEach {
            // Strips ideographic (full-width) spaces from area names before they are converted to
            // pinyin.
            val name = it.name?.replace("　", "")
            // Each area is added as an entry in its own right, followed by its children, so the
            // list mixes both levels; child ids become Strings through the "" + id concatenation.
            list.add(MyCity(it.id, name, PinyinUtils.getPinYin(name), it.cityCode))
            val matchingList = (it.children ?: arrayListOf<ChildrenBeanX>())
                .map { item -> MyCity("" + item.id, item.cityCnname, PinyinUtils.getPinYin(item.cityCnname), item.cityCode) }.toList()
            if (!matchingList.isNullOrEmpty()) {
                list.addAll(matchingList)
            }
        }
        cities = ArrayList(list)

        // The set has no defined order, so this sort produces the alphabetical order; entries with
        // a null pinyin sort first.
        cities.sortBy { it.pinyin }

        mCityAdapter?.setData(cities)
    }

    private fun initData() {
        cityData()
        // The full-list click returns the MyCity object under "city", while the search click
        // returns a String, so callers must read that extra by type.
        mCityAdapter?.setOnCityClickListener { city ->

            Intent().also {
                it.putExtra("city", city)
                it.putExtra("position", mPosition)
                setResult(Activity.RESULT_OK, it)
            }

            finish()
        }
    }

    private fun hotCities() {
        val hotCities = arrayListOf<MyCity>()
        // Each hot_nation string is split into a Chinese name and an English code; hot entries
        // carry no id or pinyin.
        resources.getStringArray(R.array.hot_nation).toList().forEach { text ->
            hotCities.add(MyCity().also {
                it.name = extractChinese(text)
                it.cityCode = extractEnglish(text)
            })
        }
        mCityAdapter?.setHotCities(hotCities)
    }

    private fun searchNation(word: String) {
        searchResultList = arrayListOf()

        _binding.listLayout.setVisibility(View.GONE)
        _binding.searchLayout.setVisibility(View.VISIBLE)

        cities.forEach {
            // Plain case-sensitive substring match on the name only; pinyin is not searched, so
            // "中" matches every name containing that character.
            if(it.name?.contains(word)==true){
                searchResultList.add(it)
            }
        }

        if (searchResultList.size > 0) {

            // A new adapter and layout manager are created on every text change.
            val adapter = NationSearchListAdapter(searchResultList)

            _binding.searchRv.layoutManager = LinearLayoutManager(mContext)
            _binding.searchRv.adapter = adapter
            _binding.searchRv.visibility = View.VISIBLE
            _binding.noResultTv.visibility = View.GONE

            adapter.setOnItemClickListener { _, _, position ->

                //向调用页面返回城市信息
                Intent().also {
                    // Sends name and cityCode joined into one String with no separator, rather
                    // than the MyCity object.
                    it.putExtra("city", "${searchResultList[position].name ?: ""}${searchResultList[position].cityCode}")
                    it.putExtra("position", mPosition)
                    setResult(Activity.RESULT_OK, it)
                }

                finish()
            }


        } else {
            _binding.noResultTv.visibility = View.VISIBLE
            // INVISIBLE keeps the list's space in the layout while the no-result message shows.
            _binding.searchRv.visibility = View.INVISIBLE
        }
    }

}
