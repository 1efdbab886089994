/*
 * Lets the user pick discount coupons from a list passed in through the intent, splits them across
 * two tabs by order_limit_type, and returns the chosen coupons to the caller. initView reads the
 * extras and restores earlier selections. It then filters the coupons for the current tab into
 * HotelCouponAdapter and wires a TabLayout to a ViewPager2. Switching tabs clears every selection
 * and refilters. Item clicks apply the tab's selection rules and rebuild selectCouponList, which
 * the confirm button returns together with tabIndex.
 */
package com.dalmeren.businesstravel.activity.discountcoupon

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.discountcoupon.HotelCouponAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.discountcoupon.DisCountCouponListInfo
import com.dalmeren.businesstravel.databinding.ActivityDiscountCouponSelectLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonBottomDialogFragment
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.utils.ToastUtil
import com.jaychang.st.SimpleText

class SelectCouponActivity : NewBaseBindingActivity() {

    /**
     * Assigned in getContentView, which has to run before initView, because initView reads it
     * straight away.
     */
    private lateinit var _binding: ActivityDiscountCouponSelectLayoutBinding
    private var mHotelCouponAdapter: HotelCouponAdapter? = null
    /**
     * Only 0 or 1. It picks the filter in use and the click rules, and it is returned to the
     * caller on confirm.
     */
    private var tabIndex = 0
    /**
     * Every coupon the caller passed in. The filtered lists hold these same objects, so isSelect
     * flags set here show up in showList as well.
     */
    private var list: ArrayList<DisCountCouponListInfo>? = ArrayList()
    private var showList: ArrayList<DisCountCouponListInfo>? = ArrayList()
    private var roomNumber = 1
    private var roomNightNumber = 1
    /**
     * What the confirm button returns. Each accepted click rebuilds it from the adapter's isSelect
     * flags.
     */
    private var selectCouponList: ArrayList<DisCountCouponListInfo>? = ArrayList()

    /**
     * Tab labels, indexed by tab position, which is the same value as tabIndex.
     */
    private val tabs = arrayOf("间夜券","订单券")
    /**
     * Two empty fragments. Only their count matters: it gives the ViewPager2 two pages, so
     * TabLayoutMediator creates two tabs.
     */
    val mFragments: MutableList<Fragment> = mutableListOf()


    override fun getContentView(): View? {
        _binding = ActivityDiscountCouponSelectLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Steps run in order: read the extras, restore selection flags, filter for the tab, then set
     * up the pager and listeners.
     */
    override fun initView() {
        _binding.recycleView.layoutManager = LinearLayoutManager(this)
        mFragments.add(Fragment())
        mFragments.add(Fragment())

        // Each extra is read only when present, so the defaults stay otherwise: roomNumber 1,
        // roomNightNumber 1, tabIndex 0.
        if (intent.hasExtra("select_discount_coupon_all_list")) {
            list = (intent.getSerializableExtra("select_discount_coupon_all_list") as ArrayList<DisCountCouponListInfo>?)
        }
        if (intent.hasExtra("select_coupon_room_number")) {
            roomNumber = intent.getIntExtra("select_coupon_room_number", 1)
        }
        if (intent.hasExtra("select_coupon_room_night_number")) {
            roomNightNumber = intent.getIntExtra("select_coupon_room_night_number", 1)
        }
        if (intent.hasExtra("select_discount_coupon")) {
            selectCouponList = (intent.getSerializableExtra("select_discount_coupon") as ArrayList<DisCountCouponListInfo>?)
        }
        if (intent.hasExtra("select_coupon_tab_index")) {
            tabIndex = intent.getIntExtra("select_coupon_tab_index", 0)
        }

        // The callback receives a coupon's description text and shows it in a bottom dialog.
        mHotelCouponAdapter = HotelCouponAdapter(ArrayList()) { desc ->
            val spannableString = SimpleText.from(desc)
            val instance = CommonBottomDialogFragment.newInstance("使用规则",spannableString)
            instance.show(supportFragmentManager, "")}
        // Shown by the adapter when the filtered list for the current tab is empty.
        val noRecordLayout: View? = View.inflate(this, R.layout.common_no_record_layout, null)
        if (noRecordLayout != null) {
            noRecordLayout.findViewById<TextView>(R.id.null_tv)?.text = "暂无优惠券"
        }
        mHotelCouponAdapter?.setEmptyView(noRecordLayout)
        _binding.recycleView.adapter = mHotelCouponAdapter

        // Coupons are matched to the earlier selection by coupon_no, not by object identity, and
        // matching ones are marked selected.
        list?.forEach {
            if (selectCouponList?.any { 
                it1 -> it1.coupon_no == it.coupon_no
            } == true) {
                it.isSelect = true
            }
        }
        // Tab 0 keeps coupons whose order_limit_type is "2"; tab 1 keeps those whose
        // order_limit_type is "1".
        showList = list?.filter {
            if (tabIndex == 0) {
                it.order_limit_type == "2"
            } else {
                it.order_limit_type == "1"
            }
        } as ArrayList<DisCountCouponListInfo>

        mHotelCouponAdapter?.replaceData(showList ?: ArrayList())

        _binding.commonOrderListViewpager.adapter = object : FragmentStateAdapter(this@SelectCouponActivity) {
            override fun getItemCount(): Int {
                return mFragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return mFragments[position]
            }
        }
        TabLayoutMediator(_binding.commonOrderListTablayout, _binding.commonOrderListViewpager,
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                tab.text = tabs[position]
            }).attach()
        // The tab listener is registered only after this line, so moving to the passed tabIndex
        // here does not run the clearing code and keeps the flags restored above.
        _binding.commonOrderListViewpager.currentItem = tabIndex

        _binding.commonOrderListTablayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Switching tabs clears every flag in list and empties selectCouponList, so coupons
            // from both tabs are never selected together.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    tabIndex = it.position
                    list?.forEach { it1 ->
                        it1.isSelect = false
                    }
                    selectCouponList = ArrayList()
                    showList = list?.filter { it1 ->
                        if (it.position == 0) {
                            it1.order_limit_type == "2"
                        } else {
                            it1.order_limit_type == "1"
                        }
                    } as ArrayList<DisCountCouponListInfo>
                    mHotelCouponAdapter?.replaceData(showList ?: ArrayList())
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })

        // Clicks on coupons whose coupon_status is "6" are ignored entirely.
        mHotelCouponAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mHotelCouponAdapter?.getData_2()?.get(position)?.coupon_status != "6") {
                //判断订单券
                if (tabIndex == 1) {
                    //订单券 只能选一张
                    for (i in  0 until Int.MAX_VALUE) {
                        if ((i >= (mHotelCouponAdapter?.getData_2()?.size ?: 0))) {
                            break
                        } else {
                            if (i == position) {
                                mHotelCouponAdapter?.getData_2()?.get(position)?.isSelect = !(mHotelCouponAdapter?.getData_2()?.get(position)?.isSelect!!)
                            } else {
                                mHotelCouponAdapter?.getData_2()?.get(i)?.isSelect = false
                            }
                        }
                    }
                    mHotelCouponAdapter?.notifyDataSetChanged()
                    selectCouponList = ArrayList()
                    // The selection is rebuilt from the flags so it matches what the list shows.
                    selectCouponList?.addAll(mHotelCouponAdapter?.getData_2()?.filter { it.isSelect == true } as ArrayList<DisCountCouponListInfo>)
                    return@setOnItemClickListener
                } else if (tabIndex == 0){//间夜券
                    // With more than one room, no coupon on this tab can be selected; the dialog
                    // is shown and nothing changes.
                    if (roomNumber > 1) {
                        CommonDialogFragment.Builder().message("使用优惠券的情况下，限订1间房").setPositiveButton(getString(R.string.i_know)) {
                        }.build().show(supportFragmentManager,"")
                        return@setOnItemClickListener
                    }
                    // The clicked coupon is toggled first, and the checks below may undo it.
                    mHotelCouponAdapter?.getData_2()?.get(position)?.isSelect = !(mHotelCouponAdapter?.getData_2()?.get(position)?.isSelect!!)
                    mHotelCouponAdapter?.notifyDataSetChanged()
                    selectCouponList = ArrayList()
                    selectCouponList?.addAll(mHotelCouponAdapter?.getData_2()?.filter { it.isSelect == true } as ArrayList<DisCountCouponListInfo>)

                    // Caps the selection at roomNightNumber. Example: with roomNightNumber 2, a
                    // third selected coupon is unselected again, removed, and the toast is shown.
                    if ((mHotelCouponAdapter?.getData_2()?.filter { it.isSelect == true }?.size ?: 0) > roomNightNumber) {
                        mHotelCouponAdapter?.getData_2()?.get(position)?.isSelect = false
                        selectCouponList?.remove(mHotelCouponAdapter?.getData_2()?.get(position))
                        mHotelCouponAdapter?.notifyDataSetChanged()
                        ToastUtil.showShort("由于条件限制只能使用${roomNightNumber}张优惠券")
                        return@setOnItemClickListener
                    }
                    // A null used_limit becomes -1, which skips the per-coupon check below.
                    val parseInt = mHotelCouponAdapter?.getData_2()?.get(position)?.used_limit?.toInt() ?: -1
                    //该券限制了可同时选择的张数
                    if (parseInt != -1) {
                        // Counts the selected coupons that share the clicked one's coupon_id.
                        // Example: with used_limit 1, selecting a second coupon with the same id
                        // brings the count to 2, so that click is undone.
                        val select_count = selectCouponList?.filter { it.coupon_id == mHotelCouponAdapter?.getData_2()?.get(position)?.coupon_id }?.size ?: 0
                        if (select_count > (mHotelCouponAdapter?.getData_2()?.get(position)?.used_limit?.toInt() ?: -1)) {
                            mHotelCouponAdapter?.getData_2()?.get(position)?.isSelect = false
                            selectCouponList?.remove(mHotelCouponAdapter?.getData_2()?.get(position))
                            mHotelCouponAdapter?.notifyDataSetChanged()
                            val toastStr = "此券只允许选择${mHotelCouponAdapter?.getData_2()?.get(position)?.used_limit}张优惠券"
                            ToastUtil.showShort(toastStr)
                            return@setOnItemClickListener
                        }
                    }
                    //是否叠加使用
                    if (selectCouponList?.any { it.overlay_flag != mHotelCouponAdapter?.getData_2()?.get(position)?.overlay_flag } == true) {
                        mHotelCouponAdapter?.getData_2()?.forEach { it.isSelect = false }
                        mHotelCouponAdapter?.getData_2()?.get(position)?.isSelect = true
                        mHotelCouponAdapter?.notifyDataSetChanged()
                        selectCouponList = ArrayList()
                        selectCouponList?.addAll(mHotelCouponAdapter?.getData_2()?.filter { it.isSelect == true } as ArrayList<DisCountCouponListInfo>)
                    }
                }
            }
        }

        // Finishes without setResult, so the caller gets the default canceled result and no coupon
        // data.
        _binding.backIv.setOnClickListener {
            finish()
        }
        // Returns the selection and tab under the same extra keys initView reads, so the caller
        // can pass them back to restore this state.
        _binding.confirm.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent().putExtra("select_discount_coupon", selectCouponList)
                .putExtra("select_coupon_tab_index", tabIndex))
            finish()
        }
    }
}
