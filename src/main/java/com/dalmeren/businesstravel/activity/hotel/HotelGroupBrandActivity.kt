/*
 * Lists hotel group brand stores in a vertical list and gives the row adapter the approval id,
 * traveller selections and approval details taken from the intent, so each row can pass that
 * context on. The brand list is built in code: a fixed set plus one slot chosen by
 * hotel_core_version from cached common data. The back button hides whenever the nested scroll
 * view leaves the top.
 */
package com.dalmeren.businesstravel.activity.hotel

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.hotel.HotelGroupBrandAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.MemberListInfo
import com.dalmeren.businesstravel.bean.respone.ApplyDetailsInfo
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.hotel.HotelGroupBrandInfo
import com.dalmeren.businesstravel.databinding.HotelActivityGroupBrandBinding
import com.dalmeren.businesstravel.utils.CommonSpUtil

class HotelGroupBrandActivity : NewBaseBindingActivity() {
    private lateinit var _binding: HotelActivityGroupBrandBinding
    /**
     * Stays empty when the extra is absent or holds null.
     */
    private var mExamineId = ""
    /**
     * This and the next two stay null when their extras are missing; present but null member
     * extras become empty objects instead.
     */
    private var memberListInfo: MemberListInfo? = null
    private var memberBean: ChooseMemberResponse? = null
    private var mExamineBean: ApplyDetailsInfo? = null
    /**
     * Brand entries in display order; the adapter receives this same list.
     */
    private val mList:ArrayList<HotelGroupBrandInfo> = ArrayList()

    override fun getContentView(): View {
        _binding=HotelActivityGroupBrandBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        _binding.back.setOnClickListener { finish() }
        if (intent.hasExtra("hotel_examine_id"))
            mExamineId = intent.getStringExtra("hotel_examine_id") ?: ""
        if (intent.hasExtra("member_list"))
            memberListInfo = intent.getSerializableExtra("member_list") as MemberListInfo? ?: MemberListInfo()
        if (intent.hasExtra("member"))
            memberBean = intent.getSerializableExtra("member") as ChooseMemberResponse? ?: ChooseMemberResponse()
        if (intent.hasExtra("hotel_examine_bean"))
            // With no braces, only this assignment depends on the extra, and the brand entries
            // that follow are added on every call; a null extra leaves mExamineBean null.
            mExamineBean = intent.getSerializableExtra("hotel_examine_bean") as ApplyDetailsInfo?

            mList.add(HotelGroupBrandInfo(R.mipmap.hotel_image_huazhu,
                "华住官方旗舰店", R.mipmap.hotel_image_big_huazhu, "huazhu"))
            mList.add(HotelGroupBrandInfo(R.mipmap.hotel_image_jinling,
                "金陵官方旗舰店", R.mipmap.hotel_image_big_jinling, "jinling"))
            mList.add(HotelGroupBrandInfo(R.mipmap.hotel_image_kaiyuan,
                "开元酒店官方旗舰店", R.mipmap.hotel_image_big_kaiyuan, "kaiyuan"))
            mList.add(HotelGroupBrandInfo(R.mipmap.hotel_image_jinjiang,
                "锦江官方旗舰店", R.mipmap.hotel_image_big_jinjiang, "jinjiang"))
            mList.add(HotelGroupBrandInfo(R.mipmap.hotel_image_mingyu,
                "明宇官方旗舰店", R.mipmap.hotel_image_big_mingyu, "mingyu"))
        // If the common data is null, the comparison below is false and the else branch runs.
        val commonBaseData = CommonSpUtil.getCommonBaseData()
        // Only the exact string "2" picks the first brand; any other value or missing data picks
        // the second, giving nine entries per initView call.
        if ("2" == commonBaseData?.hotel_core_version) {
            mList.add(HotelGroupBrandInfo(R.mipmap.hotel_image_qingzhu,
                "轻住官方旗舰店", R.mipmap.hotel_image_big_qingzhu, "qingzhu"))
        } else {
            mList.add(HotelGroupBrandInfo(R.mipmap.hotel_image_lvyue,
                "旅悦官方旗舰店", R.mipmap.hotel_image_big_lvyue, "lvyue"))
        }
            mList.add(HotelGroupBrandInfo(R.mipmap.hotel_image_shangmei,
                "尚美官方旗舰店", R.mipmap.hotel_image_big_shangmei, "shangmei"))
            mList.add(HotelGroupBrandInfo(R.mipmap.hotel_image_yaduo,
                "亚朵官方旗舰店", R.mipmap.hotel_image_big_yaduo, "yaduo"))
            mList.add(HotelGroupBrandInfo(R.mipmap.hotel_image_kairui,
                "凯悦Hyatt官方旗舰店", R.mipmap.hotel_image_big_hyatt, "kaiyue"))

        // LinearLayoutManager defaults to a vertical list.
        _binding.recycleView.layoutManager = LinearLayoutManager(this)
        _binding.recycleView.adapter = HotelGroupBrandAdapter(
            mList,
            mExamineId,
            memberListInfo,
            memberBean,
            mExamineBean
        )
        // scrollY is the new vertical offset: any offset above 0 hides back, and scrolling back to
        // 0 shows it again.
        _binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 0) {
                _binding.back.visibility = View.GONE
            } else {
                _binding.back.visibility = View.VISIBLE
            }
        })
    }
}
