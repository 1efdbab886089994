/*
 * Shows five plane-order list pages in a ViewPager2 with matching tabs. Each page is a
 * PlaneOrderFragment built with its own status code ("", "1", "5", "13", "12") and the same type
 * and filter values. initView reads "type" from the arguments, builds the pages, and wires the
 * adapter, tab mediator and page callback. The page callback stores the selected page's status
 * code in kv under "plan_order_type". A caller sets the filter fields and then calls
 * filtrateOrder, which copies them into every page and reloads only the current one.
 */
package com.dalmeren.businesstravel.fragment.plane

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.dalmeren.businesstravel.base.BaseFragment
import com.dalmeren.businesstravel.databinding.FragmentOrderOutLayoutBinding

class PlaneOrderListFragment : BaseFragment() {

    /**
     * Set in onCreateView. initView reaches every view through it, so it must be inflated before
     * initView runs.
     */
    private var _binding: FragmentOrderOutLayoutBinding? = null

    /**
     * Kept so filtrateOrder can write filters straight into each page; they follow the order of
     * tabs.
     */
    private var mPlaneOrderFragmentForAll: PlaneOrderFragment? = null
    private var mPlaneOrderFragmentForGoPay: PlaneOrderFragment? = null
    private var mPlaneOrderFragmentForUsed: PlaneOrderFragment? = null
    private var mPlaneOrderFragmentForBack: PlaneOrderFragment? = null
    private var mPlaneOrderFragmentForChange: PlaneOrderFragment? = null

    /**
     * Tab titles by position: position i pairs with mFragments[i] and with the status code chosen
     * in onPageSelected.
     */
    private val tabs = arrayOf(
        "全部",
        "待支付",
        "未使用",
        "退票单",
        "改签单"
    )

    /**
     * Given straight to the adapter, so the pager shows these exact instances rather than creating
     * new ones.
     */
    val mFragments = arrayListOf<androidx.fragment.app.Fragment>()

    /**
     * Overwritten in initView from the "type" argument; a missing argument gives "".
     */
    var type = "1"
    /**
     * Position of the selected page. filtrateOrder reloads only the page at this position.
     */
    var index = 0

    /**
     * These filter values are passed to each page when it is created and copied again by
     * filtrateOrder, so set them before calling it.
     */
    var filtrateType = ""
    var startTime = ""
    var endTime = ""
    var belongStatus = "0"
    var ticketUseStatus = ""

    override fun initView() {
        arguments?.let {
            type = it.getString("type") ?: ""
        }
        // Resets the stored status to "", the All page's code, until onPageSelected stores another
        // one.
        kv.encode("plan_order_type", "")
        mPlaneOrderFragmentForAll =
            PlaneOrderFragment.newInstance("", type, filtrateType, startTime, endTime, belongStatus, ticketUseStatus)
        mPlaneOrderFragmentForGoPay =
            PlaneOrderFragment.newInstance("1", type, filtrateType, startTime, endTime, belongStatus, ticketUseStatus)
        mPlaneOrderFragmentForUsed =
            PlaneOrderFragment.newInstance("5", type, filtrateType, startTime, endTime, belongStatus, ticketUseStatus)
        mPlaneOrderFragmentForBack =
            PlaneOrderFragment.newInstance("13", type, filtrateType, startTime, endTime, belongStatus, ticketUseStatus)
        mPlaneOrderFragmentForChange =
            PlaneOrderFragment.newInstance("12", type, filtrateType, startTime, endTime, belongStatus, ticketUseStatus)
        // Cleared first so that calling initView again replaces the five pages instead of adding
        // five more.
        mFragments.clear()
        mFragments.add(
            mPlaneOrderFragmentForAll
                ?: PlaneOrderFragment.newInstance("", type, filtrateType, startTime, endTime, belongStatus, ticketUseStatus)
        )
        mFragments.add(
            mPlaneOrderFragmentForGoPay
                ?: PlaneOrderFragment.newInstance("1", type, filtrateType, startTime, endTime, belongStatus, ticketUseStatus)
        )
        mFragments.add(
            mPlaneOrderFragmentForUsed
                ?: PlaneOrderFragment.newInstance("5", type, filtrateType, startTime, endTime, belongStatus, ticketUseStatus)
        )
        mFragments.add(
            mPlaneOrderFragmentForBack
                ?: PlaneOrderFragment.newInstance("13", type, filtrateType, startTime, endTime, belongStatus, ticketUseStatus)
        )
        mFragments.add(
            mPlaneOrderFragmentForChange
                ?: PlaneOrderFragment.newInstance("12", type, filtrateType, startTime, endTime, belongStatus, ticketUseStatus)
        )
        // FragmentStateAdapter(this) hosts the pages in this fragment's child fragment manager and
        // ties them to its lifecycle.
        _binding?.commonOrderListViewpager?.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return mFragments.size
            }

            override fun createFragment(position: Int): androidx.fragment.app.Fragment {
                return mFragments[position]

            }
        }
        _binding?.let { binding ->
            TabLayoutMediator(binding.commonOrderListTablayout, binding.commonOrderListViewpager) { tab, position ->
                tab.text = tabs[position]
                index = position
            }.attach()
        }
        (_binding?.commonOrderListViewpager?.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).layoutManager?.isItemPrefetchEnabled =
            false
        (_binding?.commonOrderListViewpager?.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).setItemViewCacheSize(0)
        _binding?.commonOrderListViewpager?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Example: selecting position 3 stores "13", the same code the Back page was
                // created with.
                index = position
                kv.encode(
                    "plan_order_type",
                    when (index) {
                        0 -> ""
                        1 -> "1"
                        2 -> "5"
                        3 -> "13"
                        4 -> "12"
                        else -> ""
                    }
                )
                super.onPageSelected(position)
            }
        })
        //false 时，关闭保存状态
        _binding?.commonOrderListViewpager?.isSaveEnabled = false
    }

    /**
     * Copies the five filter fields into every page and sets each page's page counter back to 1.
     */
    fun filtrateOrder() {
        mPlaneOrderFragmentForAll?.page = 1
        mPlaneOrderFragmentForAll?.filtrateType = filtrateType
        mPlaneOrderFragmentForAll?.startTime = startTime
        mPlaneOrderFragmentForAll?.endTime = endTime
        mPlaneOrderFragmentForAll?.belongStatus = belongStatus
        mPlaneOrderFragmentForAll?.ticketUseStatus = ticketUseStatus
        mPlaneOrderFragmentForGoPay?.page = 1
        mPlaneOrderFragmentForGoPay?.filtrateType = filtrateType
        mPlaneOrderFragmentForGoPay?.startTime = startTime
        mPlaneOrderFragmentForGoPay?.endTime = endTime
        mPlaneOrderFragmentForGoPay?.belongStatus = belongStatus
        mPlaneOrderFragmentForGoPay?.ticketUseStatus = ticketUseStatus
        mPlaneOrderFragmentForUsed?.page = 1
        mPlaneOrderFragmentForUsed?.filtrateType = filtrateType
        mPlaneOrderFragmentForUsed?.startTime = startTime
        mPlaneOrderFragmentForUsed?.endTime = endTime
        mPlaneOrderFragmentForUsed?.belongStatus = belongStatus
        mPlaneOrderFragmentForUsed?.ticketUseStatus = ticketUseStatus
        mPlaneOrderFragmentForBack?.page = 1
        mPlaneOrderFragmentForBack?.filtrateType = filtrateType
        mPlaneOrderFragmentForBack?.startTime = startTime
        mPlaneOrderFragmentForBack?.endTime = endTime
        mPlaneOrderFragmentForBack?.belongStatus = belongStatus
        mPlaneOrderFragmentForBack?.ticketUseStatus = ticketUseStatus
        mPlaneOrderFragmentForChange?.page = 1
        mPlaneOrderFragmentForChange?.filtrateType = filtrateType
        mPlaneOrderFragmentForChange?.startTime = startTime
        mPlaneOrderFragmentForChange?.endTime = endTime
        mPlaneOrderFragmentForChange?.belongStatus = belongStatus
        mPlaneOrderFragmentForChange?.ticketUseStatus = ticketUseStatus
        // Only the selected page reloads now; the others keep the new values until they load next.
        // If index is 5 or more, no branch matches and nothing loads.
        when (index) {
            0 -> mPlaneOrderFragmentForAll?.getOrderList(1)
            1 -> mPlaneOrderFragmentForGoPay?.getOrderList(1)
            2 -> mPlaneOrderFragmentForUsed?.getOrderList(1)
            3 -> mPlaneOrderFragmentForBack?.getOrderList(1)
            4 -> mPlaneOrderFragmentForChange?.getOrderList(1)
        }
    }

    companion object {
        /**
         * The "type" entry put in the bundle here is read back in initView.
         */
        fun newInstance(type: String): PlaneOrderListFragment {
            val fragment = PlaneOrderListFragment()
            val bundle = Bundle()
            bundle.putString(
                "type", type
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to
        // container itself.
        _binding = FragmentOrderOutLayoutBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    /**
     * Always returns false, whatever the page state.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

}
