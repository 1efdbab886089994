package com.dalmeren.businesstravel.activity.plane

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.plane.PlanTranAdapter
import com.dalmeren.businesstravel.adapter.plane.PlaneSingleAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.PlaneScreenInfo
import com.dalmeren.businesstravel.databinding.ActivityPlaneSingleListBinding

@BindEventBus
class PlaneSingleListActivity : NewBaseBindingActivity() {
    private lateinit var _binding: ActivityPlaneSingleListBinding
    private var mScreenBean: PlaneScreenInfo? = null
    private var mSingleAdapter: PlaneSingleAdapter? = null
    private var newFlightTranAdapter: PlanTranAdapter? = null
    /**
     * Direction the next start-time sort applies. It starts false, so the first tap sorts latest
     * departures first.
     */
    private var timeLowToHigh = false
    private var transferAdapter: PlanTranAdapter? = null
    /**
     * Direction the next price sort applies. It starts true, so the first tap sorts cheapest
     * first.
     */
    private var priceLowToHigh = true

    // Sorts the plane lists by start time (sort == 1) or by price, toggles the sort direction,
    // and refreshes the lists and their scroll positions.
    private fun sortList(sort: Int) {
        if (mScreenBean != null) {
            // Runs before any sorting, so the sort applies to whatever data doScreen leaves in the
            // adapters.
            doScreen()
        }
        // A value of 1 sorts by start time. Any other value sorts by price.
        if (sort == 1) {
            _binding.startTimeTv?.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
            _binding.priceCostTv?.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            _binding.priceCostTv?.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null, ContextCompat.getDrawable(mContext, R.mipmap.sort_false),
                    null
            )
            // Resets the price direction, so the first tap on price after a time sort is
            // ascending.
            priceLowToHigh = true
            if (timeLowToHigh) {
                _binding.startTimeTv?.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(mContext, R.mipmap.start_time_true),
                    null
                )
            } else {
                _binding.startTimeTv?.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(mContext, R.mipmap.start_time_down),
                    null
                )
            }
            if (_binding.tranLayout?.visibility == View.VISIBLE && transferAdapter != null) {
                if (timeLowToHigh) {
                    transferAdapter?.data?.let {
                        // Lists with zero or one item are already in order.
                        if (it.size > 1) {
                            // Each transfer item needs at least one planeInfo entry, because the
                            // sort key is the departure time of entry [0].
                            it.sortBy { p -> p.planeInfo[0].departureDateTime }
                        }
                    }
                } else {
                    transferAdapter?.data?.let {
                        if (it.size > 1) {
                            it.sortByDescending { p -> p.planeInfo[0].departureDateTime }
                        }
                    }
                }
            }
            if (newFlightTranAdapter != null && (newFlightTranAdapter?.data?.size
                    ?: 0) > 0
            ) {
                if (timeLowToHigh) {
                    newFlightTranAdapter?.data?.let {
                        if (it.size > 1) {
                            // Each item needs a non-empty planeInfoList, because the key is the
                            // first entry's departure time.
                            it.sortBy { p -> p.planeInfoList[0].departureDateTime }
                        }
                    }
                } else {
                    newFlightTranAdapter?.data?.let {
                        if (it.size > 1) {
                            it.sortByDescending { p -> p.planeInfoList[0].departureDateTime }
                        }
                    }
                }
            }
            if ((mSingleAdapter?.data?.size ?: 0) > 0) {
                if (timeLowToHigh) {
                    mSingleAdapter?.data?.let {
                        if (it.size > 1) {
                            // Items whose planeInfo or departure time is null come first, since
                            // Kotlin orders null before any value.
                            it.sortBy { p -> p.planeInfo?.departureDateTime }
                        }
                    }
                } else {
                    mSingleAdapter?.data?.let {
                        if (it.size > 1) {
                            it.sortByDescending { p -> p.planeInfo?.departureDateTime?:"" }
                        }
                    }
                }
            }
            // Flipped only after sorting, so the flag always gives the direction the next tap on
            // start time will use.
            timeLowToHigh = !timeLowToHigh
        } else {
            _binding.startTimeTv?.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            _binding.startTimeTv?.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null, ContextCompat.getDrawable(mContext, R.mipmap.start_time_false),
                    null
            )
            _binding.priceCostTv?.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
            // Resets the time direction, so the first tap on start time after a price sort is
            // ascending.
            timeLowToHigh = true
            if (priceLowToHigh) {
                _binding.priceCostTv?.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(mContext, R.mipmap.sort_up),
                    null
                )
            } else {
                _binding.priceCostTv?.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(mContext, R.mipmap.sort_down),
                    null
                )
            }
            if (_binding.tranLayout?.visibility == View.VISIBLE && transferAdapter != null) {
                if (priceLowToHigh) {
                    transferAdapter?.data?.let {
                        if (it.size > 1) {
                            // Each list has its own price field: reducedTransferMoney here,
                            // totalPrice for newFlightTranAdapter and userTicketPrice for
                            // mSingleAdapter.
                            it.sortBy { p -> p.reducedTransferMoney }
                        }
                    }
                } else {
                    transferAdapter?.data?.let {
                        if (it.size > 1) {
                            it.sortByDescending { p -> p.reducedTransferMoney }
                        }
                    }
                }
            }
            if (newFlightTranAdapter != null && (newFlightTranAdapter?.data?.size
                    ?: 0) > 0
            ) {
                if (priceLowToHigh) {
                    newFlightTranAdapter?.data?.let {
                        if (it.size > 1) {
                            it.sortBy { p -> p.totalPrice }
                        }
                    }
                } else {
                    newFlightTranAdapter?.data?.let {
                        if (it.size > 1) {
                            it.sortByDescending { p -> p.totalPrice }
                        }
                    }
                }
            }
            if ((mSingleAdapter?.data?.size ?: 0) > 0) {
                if (priceLowToHigh) {
                    mSingleAdapter?.data?.let {
                        if (it.size > 1) {
                            it.sortBy { p -> p.userTicketPrice }
                        }
                    }
                } else {
                    mSingleAdapter?.data?.let {
                        if (it.size > 1) {
                            it.sortByDescending { p -> p.userTicketPrice }
                        }
                    }
                }
            }
            // Flipped after sorting. For example, the first tap sorts price ascending and the
            // second tap sorts it descending.
            priceLowToHigh = !priceLowToHigh
        }
        // Uses the same condition as the sorting above, so only lists that were re-sorted get
        // redrawn and scrolled back to the top.
        if (_binding.tranLayout?.visibility == View.VISIBLE && transferAdapter != null) {
            transferAdapter?.notifyDataSetChanged()
            _binding.tranRv?.layoutManager = LinearLayoutManager(mContext)
            _binding.tranRv?.smoothScrollToPosition(0)
            // Also moves oldScrollView back to its top.
            _binding.oldScrollView?.fullScroll(View.FOCUS_UP)
        }
        if (newFlightTranAdapter != null && (newFlightTranAdapter?.data?.size ?: 0) > 0) {
            newFlightTranAdapter?.notifyDataSetChanged()
            _binding.newRecycleView?.layoutManager = LinearLayoutManager(mContext)
            _binding.newRecycleView?.smoothScrollToPosition(0)
        }
        if ((mSingleAdapter?.data?.size ?: 0) > 0) {
            mSingleAdapter?.notifyDataSetChanged()
            // One adapter's data drives resetting both recycleView and singleRecyclerView.
            // scrollToPosition jumps to the top without animating.
            _binding.recycleView.scrollToPosition(0)
            _binding.singleRecyclerView.scrollToPosition(0)
        }
    }
}
