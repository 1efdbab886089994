/*
 * Shows a dialog where the user picks a hotel price range and star levels, then returns the choice
 * through a callback. newInstance stores the callback and the previous choice in fields, and
 * onViewCreated uses them to restore the chips, slider and stars. The preset price chips and the
 * range slider both write the shared priceStr/priceSelect pair and the price label. The
 * show-result button rebuilds the star strings, re-derives priceSelect from the label, calls
 * completeResult and dismisses, while reset clears everything.
 */
package com.dalmeren.businesstravel.fragment.hotel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.hotel.PriceAdapter
import com.dalmeren.businesstravel.adapter.hotel.StartAdapter
import com.dalmeren.businesstravel.bean.hotel.CommonBean
import com.dalmeren.businesstravel.databinding.HotelSelectPriceStarDialogFragmentBinding
import com.dalmeren.businesstravel.fragment.common.BaseDialogFragment
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar

/**
 * 选择价格、星级
 */
class HotelSelectPriceStarFragment : BaseDialogFragment() {

    /**
     * Set in onCreateView and read with !! in onViewCreated and its click listeners, so those
     * listeners assume the view still exists.
     */
    private var _binding: HotelSelectPriceStarDialogFragmentBinding? = null

    /**
     * priceSelect holds a numeric "low-high" range and priceStr holds the text shown in the price
     * label; starLevel and starStr hold the chosen star types and names, each joined with "、".
     */
    private var priceSelect = ""
    private var starLevel = ""
    private var priceStr:String? = ""
    private var starStr = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system (rotation, process restore), the dialog has lost what newInstance
        // gave it, its callback too, so it closes rather than show buttons that do nothing.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle runs before super.onCreateDialog so that the title-less style and
        // R.style.dialog apply to the dialog being built.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = HotelSelectPriceStarDialogFragmentBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding!!.close.setOnClickListener { dismiss() }
        _binding!!.priceListView.layoutManager = GridLayoutManager(activity, 4)
        _binding!!.starRecyclerView.layoutManager = GridLayoutManager(activity, 4)
        //设置价格
        val list = ArrayList<CommonBean>()
        // Each chip pairs a label with a "low-high" range; the top chip uses 1100, which matches
        // the slider's full span of 0 to 1100 used elsewhere.
        list.add(CommonBean("¥100以下", "0-100"))
        list.add(CommonBean("¥100-200", "100-200"))
        list.add(CommonBean("¥200-300", "200-300"))
        list.add(CommonBean("¥300-400", "300-400"))
        list.add(CommonBean("¥400-600", "400-600"))
        list.add(CommonBean("¥600-800", "600-800"))
        list.add(CommonBean("¥800-1000", "800-1000"))
        list.add(CommonBean("¥1000以上", "1000-1100"))
        val adapter = PriceAdapter(list)
        _binding!!.priceListView.adapter = adapter
        //回显
        _binding!!.price?.text = priceStr
        // With no saved price, the slider spans the full range; otherwise the slider and the
        // matching chip are restored from the saved values.
        if (priceSelect?.isBlank() == true || priceStr.isNullOrBlank()) {
            _binding!!.seekBar.setProgress(0f, 1100f)
        } else {
            // The slider listener stores "1000-1000" for the top bracket, which is mapped back
            // here so that the slider shows 1000-1100 rather than a zero-width range.
            if (priceSelect=="1000-1000"){priceSelect="1000-1100"}
            priceSelect?.let {
                _binding!!.seekBar?.setProgress(
                    it.split("-")[0].toFloat(),
                    it.split("-")[1].toFloat()
                )
            }
            // A chip is marked only when the saved label equals its name, so a dragged range such
            // as "¥150-450" marks no chip.
            list.asSequence().filter {
                priceStr  ==it.name
            }.forEach {
                it.isSelect=true
            }
        }
        // Single selection: tapping the selected chip clears it, and tapping any other chip clears
        // the rest.
        adapter.setOnItemClickListener { _, _, position ->
            for (i in list.indices) {
                if (i == position) {
                    list[i].isSelect = !list[i].isSelect
                } else {
                    list[i].isSelect = false
                }
            }
            // At most one chip is selected here, so this forEach body runs once at most.
            if (list.any { it.isSelect }) {
                list.asSequence().filter {
                    it.isSelect
                }.forEach {
                    _binding!!.seekBar?.setProgress(
                        it.type!!.split("-")[0].toFloat(),
                        it.type!!.split("-")[1].toFloat()
                    )
                    _binding!!.price?.text = it.name
                    priceSelect = it.type!!
                    priceStr = it.name.toString()
                }
                adapter.notifyDataSetChanged()
            } else {
                // Nothing is selected, so the slider goes back to its full span and the price is
                // cleared.
                _binding!!.seekBar.setProgress(0f, 1100f)
                priceStr = ""
                priceSelect = ""
                _binding!!.price?.text = ""
                adapter.notifyDataSetChanged()
            }
        }
        //价格区间拉动监听
        _binding!!.seekBar?.setOnRangeChangedListener(object :
            OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar?,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                // Any value above 1000 counts as 1000. For example, 1000-1100 and 1050-1100 give
                // "1000-1000", while the full span 0-1100 clears the price.
                var rightInt = rightValue.toInt()
                // For example, 1050.7 gives rightInt 1000, while 850.9 gives 850.
                if (rightValue > 1000) rightInt = 1000
                val leftInt = if (leftValue > 1000) 1000 else leftValue.toInt()
                // Dragging to 0-100 produces the same label and range as the first chip.
                if ("0-100" == leftInt.toString() + "-" + rightInt) {
                    _binding!!.price.text = "¥100以下"
                    priceStr = "¥100以下"
                    priceSelect = "0-100"
                    return
                }
                // rightValue is used here instead of rightInt because rightInt is capped at 1000
                // and could never equal 1100.
                if ("0-1100" == leftInt.toString() + "-" + rightValue.toInt()) {
                    _binding!!.price.text = ""
                    priceStr = ""
                    priceSelect = ""
                    return
                }
                if ("1000-1000" == leftInt.toString() + "-" + rightInt) {
                    _binding!!.price.text = "¥1000以上"
                    priceStr = "¥1000以上"
                    priceSelect = "1000-1000"
                    return
                }
                // For example, 200.6 and 450.2 give the label "¥200-450" and priceSelect
                // "200-450".
                _binding!!.price.text = "¥" + leftInt.toString() + "-" + rightInt
                priceStr = "¥" + leftInt.toString() + "-" + rightInt
                priceSelect = leftInt.toString() + "-" + rightInt
            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {

            }

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {

            }
        })
        //设置星级
        val list1: ArrayList<CommonBean> = ArrayList()
        // The second argument is the type, a level digit that is later joined into starLevel,
        // while the name is joined into starStr.
        list1.add(CommonBean("二星及以下", "2", null, false, "经济"))
        list1.add(CommonBean("三星", "3", null, false, "舒适"))
        list1.add(CommonBean("四星", "4", null, false, "高档"))
        list1.add(CommonBean("五星", "5", null, false, "豪华"))
        // A star is restored when its name occurs in starStr, the saved "、"-joined names; this
        // loop variable shadows the price list named list.
        for (list in list1){
            if (starStr.contains(list.name ?: "")){
                list.isSelect=true
            }
        }

        val adapter_starLevel = StartAdapter(list1)
        // Stars allow multiple selection, so each tap toggles only the tapped item.
        adapter_starLevel.setOnItemClickListener { _, _, position ->
            adapter_starLevel.data[position].isSelect = !adapter_starLevel.data[position].isSelect
            adapter_starLevel.notifyDataSetChanged()
        }
        _binding!!.starRecyclerView.adapter = adapter_starLevel
        _binding!!.showResult.setOnClickListener {
            // Both strings are rebuilt on every press. For example, picking 三星 and 五星 gives
            // starLevel "3、5、" and starStr "三星、五星、"; the trailing "、" is stripped from starStr
            // only, at the call below.
            starLevel = ""
            starStr = ""
            adapter_starLevel.data.asSequence().filter {
                it.isSelect
            }.forEach {
                starLevel += it.type + "、"
                starStr += it.name + "、"
            }
            // priceSelect is re-derived from the visible label: "以下" gives 0-100, "以上" gives
            // 1000-1000, and otherwise the ¥ is removed, so "¥200-450" becomes "200-450".
            if (_binding!!.price.text.toString() == "") {
                priceSelect = ""
            } else {
                if (_binding!!.price.text.toString().contains("以下")) {
                    priceSelect = "0-100"
                } else if (_binding!!.price.text.toString().contains("以上")) {
                    priceSelect = "1000-1000"
                } else {
                    priceSelect = _binding!!.price.text.toString().replace("¥", "")
                }
            }
            // A null priceStr is passed to the callback as an empty string.
            completeResult(
                priceStr ?: "", priceSelect, if (starStr.isNotEmpty()) starStr.substring(0, starStr.length - 1) else "", starLevel)
            dismiss()
        }
        // Reset sets starLevel to "0", but show-result clears starLevel before rebuilding it, so
        // that value never reaches the callback.
        _binding!!.reSetPrice?.setOnClickListener {
            _binding!!.seekBar.setProgress(0f, 1100f)
            for (i in adapter_starLevel.data.indices) {
                adapter_starLevel.data[i].isSelect = false
            }
            adapter_starLevel.notifyDataSetChanged()
            starLevel = "0"
            starStr = ""
            priceStr = ""
            priceSelect = ""
            _binding!!.price.text = ""
            // Here list is the price chip list again, since the star loop's variable is out of
            // scope.
            list.forEach {
                it.isSelect = false
            }
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * @param completeResult 完成后返回数据
         */
        fun newInstance(
            completeResult: (priceStr: String, priceSelect: String, starStr: String, starLevel: String) -> Unit,
            priceStr: String,
            priceSelect: String,
            starStr: String,
            starLevel: String
        ): HotelSelectPriceStarFragment {
            // The fields are assigned directly on the new instance, and onViewCreated reads them
            // to restore the earlier choice.
            val fragment = HotelSelectPriceStarFragment()
            fragment.completeResult = completeResult
            fragment.priceStr = priceStr
            fragment.starStr=starStr
            fragment.starLevel=starLevel
            fragment.priceSelect=priceSelect
            return fragment
        }
    }

    /**
     * The no-op default means show-result does nothing harmful when no callback was set through
     * newInstance.
     */
    private var completeResult: (String, String, String, String) -> Unit =
        { _, _, _, _ -> }

}
