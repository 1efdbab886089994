/*
 * A modal picker that walks the user through a province, then a city in it, then a district in
 * that city. The nested lists come from the SelectAddressCityInfo list given to newInstance. All
 * three levels share one RecyclerView: each pick stores a name and code, swaps in the next level's
 * adapter, and recolors the three header labels. When a level has no children, or a district is
 * picked, the six strings go to the onclick callback and the dialog closes. newInstance must fill
 * the fields before the view is built, since onViewCreated reads them to choose the level it opens
 * at.
 */
package com.dalmeren.businesstravel.fragment.address

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.address.AreaAdapter
import com.dalmeren.businesstravel.adapter.address.CityAdapter
import com.dalmeren.businesstravel.adapter.address.ProvinceAdapter
import com.dalmeren.businesstravel.bean.SelectAddressCityInfo
import com.dalmeren.businesstravel.databinding.AddressSelectCityLayoutBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment

class SelectAddressCityDialogFragment : BaseDialogFragment() {

    /**
     * Assigned in onCreateView, so it may only be touched from onCreateView onward; earlier access
     * throws because it is lateinit.
     */
    private lateinit var _binding: AddressSelectCityLayoutBinding

    /**
     * An empty name means that level is not chosen yet. The opening `when` and the header click
     * handlers test only the names, never the codes.
     */
    private var provinceStr: String = ""
    private var provinceCode: String = ""

    private var cityStr: String = ""
    private var cityCode: String = ""


    private var districtStr: String = ""
    private var districtCode: String = ""

    /**
     * The default lambda ignores its arguments, so picks made without newInstance still close the
     * dialog but report nothing.
     */
    private var onclick: (province: String, provinceCode: String, city: String, cityCode: String, district: String, districtCode: String) -> Unit =
        { province, provinceCode, city, cityCode, district, districtCode -> }

    private var mProvinceAdapter: ProvinceAdapter? = null
    /**
     * newInstance stores the caller's own ArrayList here, so the setSelect calls below mark rows
     * on the caller's objects.
     */
    private var list: ArrayList<SelectAddressCityInfo> = ArrayList()

    private var mCityAdapter: CityAdapter? = null
    private var mAreaAdapter: AreaAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system (rotation, process restore), the dialog has lost what newInstance
        // gave it, its list and callback too, so it closes rather than offer picks that go nowhere.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set before super.onCreateDialog builds the Dialog, so the no-title style and
        // R.style.dialog theme apply to it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the DialogFragment adds the returned root view itself.
        _binding = AddressSelectCityLayoutBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.close.setOnClickListener {
            dismiss()
        }
        // All list and label setup needs the activity as a Context for the layout manager and
        // colors; with no activity the dialog shows only its inflated layout.
        activity?.let {
            _binding.recycleView.layoutManager = LinearLayoutManager(it)
            // District is the last level, so any district row ends the selection with all six
            // values and closes the dialog.
            mAreaAdapter = AreaAdapter(ArrayList()) { des ->
                _binding.district.text = des?.name ?: ""
                districtStr = des?.name ?: ""
                districtCode = des?.code ?: ""
                _binding.district.setTextColor(ContextCompat.getColor(it, R.color.color_333333))
                onclick(provinceStr, provinceCode, cityStr, cityCode, districtStr, districtCode)
                dismiss()
            }
            mCityAdapter = CityAdapter(ArrayList()) { city ->
                _binding.city.text = city?.name ?: ""
                cityStr = city?.name ?: ""
                cityCode = city?.code ?: ""
                // Only a non-null, empty areaList ends here. A null areaList fails the `== 0` test
                // and falls to the else branch, which loads an empty district list.
                if (city?.areaList?.size == 0) {
                    districtStr = ""
                    districtCode = ""
                    onclick(provinceStr, provinceCode, cityStr, cityCode, districtStr, districtCode)
                    dismiss()
                } else {
                    // The district label goes back to the prompt text, and the city label is
                    // marked as chosen.
                    _binding.district.text = "请选择"
                    _binding.city.setTextColor(ContextCompat.getColor(it, R.color.color_333333))
                    _binding.district.setTextColor(ContextCompat.getColor(it, R.color.color_208cff))
                    _binding.recycleView.adapter = mAreaAdapter
                    mAreaAdapter?.replaceData(city?.areaList ?: ArrayList())
                }
            }
            // Built over `list` itself, so the province rows need no replaceData on the first
            // showing.
            mProvinceAdapter = ProvinceAdapter(list) { info ->
                _binding.province.text = info?.name
                provinceStr = info?.name ?: ""
                provinceCode = info?.code ?: ""
                // Example: a province with an empty cityList reports (name, code, "", "", "", "")
                // and closes the dialog.
                if (info?.cityList?.size == 0) {
                    cityStr = ""
                    cityCode = ""
                    districtCode = ""
                    districtStr = ""
                    onclick(provinceStr, provinceCode, cityStr, cityCode, districtStr, districtCode)
                    dismiss()
                } else {
                    // Clearing the lower levels keeps a city or district from an earlier province
                    // from being sent with the new one, or from steering the header handlers'
                    // lookups.
                    cityStr = ""
                    cityCode = ""
                    districtCode = ""
                    districtStr = ""
                    _binding.city.text = "请选择"
                    _binding.district.text = ""
                    _binding.province.setTextColor(ContextCompat.getColor(it,R.color.color_333333))
                    _binding.city.setTextColor(ContextCompat.getColor(it,R.color.color_208cff))
                    _binding.district.setTextColor(ContextCompat.getColor(it,R.color.color_208cff))
                    _binding.recycleView.adapter = mCityAdapter
                    mCityAdapter?.replaceData(info?.cityList ?: ArrayList())
                }
            }

            // Reopen at the deepest level that was already chosen, marking the current choice
            when {
                // Branch order makes the deepest non-empty name win. For example, a province and
                // city with an empty district opens the city list.
                districtStr.isNotEmpty() -> {
                    _binding.province.text = provinceStr
                    _binding.city.text = cityStr
                    _binding.district.text = districtStr
                    _binding.province.setTextColor(ContextCompat.getColor(it, R.color.color_333333))
                    _binding.city.setTextColor(ContextCompat.getColor(it, R.color.color_333333))
                    _binding.district.setTextColor(ContextCompat.getColor(it, R.color.color_333333))
                    _binding.recycleView.adapter = mAreaAdapter
                    // Rows are matched by name, not code. `[0]` and `get(0)` throw
                    // IndexOutOfBoundsException if provinceStr or cityStr is not in `list`, so
                    // newInstance's names must come from it.
                    list.filter { it.name == provinceStr }[0].cityList?.filter { it.name == cityStr }?.get(0)?.areaList?.forEach {area->
                                        area.setSelect(area.name == districtStr) }
                    // The same name lookup is repeated to hand the marked district rows to the
                    // adapter.
                    mAreaAdapter?.replaceData(list.filter { it.name == provinceStr }[0].cityList?.filter { it.name == cityStr }?.get(0)?.areaList ?: ArrayList())

                }
                cityStr.isNotEmpty() -> {
                    _binding.province.text = provinceStr
                    _binding.city.text = cityStr
                    _binding.district.text = districtStr
                    _binding.province.setTextColor(ContextCompat.getColor(it, R.color.color_333333))
                    _binding.city.setTextColor(ContextCompat.getColor(it, R.color.color_333333))
                    _binding.district.setTextColor(ContextCompat.getColor(it, R.color.color_333333))
                    _binding.recycleView.adapter = mCityAdapter
                    // Only the chosen province's cities are marked and shown; the district label
                    // keeps districtStr, which is empty in this branch.
                    list.filter { it.name == provinceStr }[0].cityList?.forEach{city->
                        city.setSelect(city.name == cityStr)
                    }
                    mCityAdapter?.replaceData(list.filter { it.name == provinceStr }[0].cityList ?: ArrayList())


                }
                provinceStr.isNotEmpty() -> {
                    _binding.province.text = provinceStr
                    _binding.city.text = cityStr
                    _binding.district.text = districtStr
                    _binding.province.setTextColor(ContextCompat.getColor(it, R.color.color_333333))
                    _binding.city.setTextColor(ContextCompat.getColor(it, R.color.color_333333))
                    _binding.district.setTextColor(ContextCompat.getColor(it, R.color.color_333333))
                    _binding.recycleView.adapter = mProvinceAdapter
                    // Each province's select flag is reset so only the matching name stays marked,
                    // even if an earlier opening marked another.
                    list.forEach { province->
                        province.setSelect( province.name == provinceStr)
                    }
                    mProvinceAdapter?.replaceData(list)
                }
                else -> {
                    _binding.province.text = "请选择"
                    _binding.city.text = ""
                    _binding.district.text = ""
                    _binding.province.setTextColor(ContextCompat.getColor(it, R.color.color_208cff))
                    _binding.recycleView.adapter = mProvinceAdapter
                }
            }
            // Tapping a header returns to that level without clearing deeper picks; the stored
            // names stay until a new row is chosen.
            _binding.province.setOnClickListener {

                _binding.recycleView.adapter = mProvinceAdapter
                // With all three levels chosen the rows are rebuilt from `list`, as at opening.
                // Otherwise the rows already held by the adapter are re-marked.
                if (provinceStr.isNotEmpty() && cityStr.isNotEmpty() && districtStr.isNotEmpty()) {
                    list.forEach { province->
                        province.setSelect( province.name == provinceStr)
                    }
                    mProvinceAdapter?.replaceData(list)

                }else{
                    mProvinceAdapter?.data?.forEach {province->
                        province.setSelect( province.name == provinceStr)
                    }
                    // The adapter's own rows are passed back in so it redraws with the new marks.
                    mProvinceAdapter?.replaceData(mProvinceAdapter?.data?:ArrayList())
                }
            }
            _binding.city.setOnClickListener {
                _binding.recycleView.adapter = mCityAdapter
                if (provinceStr.isNotEmpty() && cityStr.isNotEmpty() && districtStr.isNotEmpty()) {
                    // Same name lookup as at opening, so it throws in the same way if provinceStr
                    // has no match in `list`.
                    list.filter { it.name == provinceStr }[0].cityList?.forEach{city->
                        city.setSelect(city.name == cityStr)
                    }
                    mCityAdapter?.replaceData(list.filter { it.name == provinceStr }[0].cityList
                        ?: ArrayList())

                }else{
                    // Before any province has been picked this adapter still holds the empty list
                    // it was built with, so the city level shows no rows.
                    mCityAdapter?.data?.forEach { city ->
                        city.setSelect(city.name == cityStr)
                    }
                    mCityAdapter?.replaceData(mCityAdapter?.data?:ArrayList())
                }
            }
            _binding.district.setOnClickListener {
                // If no city with districts has been picked, the district adapter is still empty
                // and nothing is listed.
                _binding.recycleView.adapter = mAreaAdapter
                if (provinceStr.isNotEmpty() && cityStr.isNotEmpty() && districtStr.isNotEmpty()) {
                    list.filter { it.name == provinceStr }[0].cityList?.filter { it.name == cityStr }?.get(0)?.areaList?.forEach {area->
                        area.setSelect(area.name == districtStr) }
                    // The chosen city's districts are fetched again by name so the marked rows
                    // reach the adapter.
                    mAreaAdapter?.replaceData(list.filter { it.name == provinceStr }[0].cityList?.filter { it.name == cityStr }?.get(0)?.areaList ?: ArrayList())
                }else{
                    mAreaAdapter?.data?.forEach { area ->
                        area.setSelect(area.name == districtStr)
                    }
                    mAreaAdapter?.replaceData(mAreaAdapter?.data?:ArrayList())
                }
            }
        }
    }

    companion object {
        /**
         * Arguments are stored straight into fields rather than in a Bundle, so a fragment rebuilt
         * by the system has lost them and closes itself in onCreate. They set which level the
         * dialog opens at and which row is marked as chosen.
         */
        fun newInstance(
            list: ArrayList<SelectAddressCityInfo>,
            onclick: (province: String, provinceCode: String, city: String, cityCode: String, district: String, districtCode: String) -> Unit,
            provinceStr: String,
            provinceCode: String,
            cityStr: String,
            cityCode: String,
            districtStr: String,
            districtCode: String
        ) =
            SelectAddressCityDialogFragment().apply {
                // The callback and names live only in fields. They are set before the fragment is
                // added, so onViewCreated finds them already in place.
                this.list = list
                this.onclick = onclick
                this.provinceStr = provinceStr
                this.provinceCode = provinceCode
                this.cityCode = cityCode
                this.cityStr = cityStr
                this.districtStr = districtStr
                this.districtCode = districtCode
            }
    }
}
