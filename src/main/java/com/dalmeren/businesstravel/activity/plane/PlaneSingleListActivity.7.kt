package com.dalmeren.businesstravel.activity.plane

import android.view.View
import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.BindEventBus
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.plane.PlaneSingleAdapter
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.PlaneScreenInfo
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse
import com.dalmeren.businesstravel.databinding.ActivityPlaneSingleListBinding
import com.dalmeren.businesstravel.utils.LogUtil

@BindEventBus
class PlaneSingleListActivity : NewBaseBindingActivity() {
    private lateinit var _binding: ActivityPlaneSingleListBinding

    /**
     * 0 means no screening content is set. Any other value makes doScreen apply mScreenBean.
     */
    private var num = 0 //标记筛选内容
    /**
     * Every flight from the latest search. It stays unfiltered, so the screening can always be
     * redone from it.
     */
    private var beans = ArrayList<PlaneSearchResponse.FlightInfosBean>() //航班数据
    /**
     * The subset of beans that passed the current screening.
     */
    private var finalList = ArrayList<PlaneSearchResponse.FlightInfosBean>() //最终数据
    private var mSingleAdapter: PlaneSingleAdapter? = null
    private var mScreenBean: PlaneScreenInfo? = null //筛选
    private var screenDptPortCode = ""
    private var screenArrPortCode = ""
    /**
     * The cabin code the current search was made with. doScreen compares it with mCabin to decide
     * whether to search again.
     */
    private var mFlightCabin = ""//机舱
    /**
     * The cabin code derived from the current screening choices. It is empty when every cabin is
     * allowed.
     */
    private var mCabin = ""

    /**
     * 筛选功能
     */
    private fun doScreen() {
        // These are rebuilt from empty on every call, so codes from an earlier screening never
        // build up. Each checked code adds a trailing comma.
        screenDptPortCode = ""
        screenArrPortCode = ""
        if (mScreenBean != null) {
            mScreenBean?.airportScreen?.dPorts?.forEach {
                if (it.isChecked == true) {
                    screenDptPortCode += it.code + ","
                }
            }
            mScreenBean?.airportScreen?.aPorts?.forEach {
                if (it.isChecked == true) {
                    screenArrPortCode += it.code + ","
                }
            }
        }
        // A new list is made on each pass, so flights from the previous screening do not carry
        // over.
        finalList = ArrayList()
        // num == 0 means no screening is active. In that case the full beans list is shown, and
        // the screen button goes back to white with the screen_false icon.
        if (num == 0) {
            // 清除筛选项
            mCabin = ""
            mSingleAdapter?.replaceData(beans)
            // Both lists go back to the top so the new contents are shown from their first item.
            _binding.recycleView.scrollToPosition(0)
            _binding.singleRecyclerView.scrollToPosition(0)
            _binding.nullTv?.visibility = View.GONE
            _binding.recycleView?.visibility = View.VISIBLE
            _binding.singleRecyclerView?.visibility = View.VISIBLE
            _binding.screenTv?.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            _binding.screenTv?.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(
                    mContext, R.mipmap.screen_false
                ), null
            )
            // A cabin that was applied earlier was part of the last search. Clearing it runs
            // getSearchData again, not just a local refresh.
            if (mFlightCabin.isNotEmpty()) {
                mFlightCabin = ""
                getSearchData()
            }
            return
        } else {
            // With screening active, the screen button switches to the highlight colour and the
            // screem_true icon.
            _binding.screenTv?.setTextColor(ContextCompat.getColor(mContext, R.color.color_fe8f00))
            _binding.screenTv?.setCompoundDrawablesWithIntrinsicBounds(
                null, null, ContextCompat.getDrawable(
                    mContext, R.mipmap.screem_true
                ), null
            )

            beans?.indices?.let { it ->
                for (i in it) {
                    // isChecked marks a flight as excluded, not selected. It stays on the bean
                    // between calls, so it is reset here before every rule is applied again.
                    beans[i].isChecked = false
                    // When strike is set, any flight with one or more stops is excluded.
                    if (mScreenBean?.strike == true) {
                        if (beans[i].stop_num > 0) {
                            beans[i].isChecked = true
                            continue
                        }
                    }

                    // When share is set, any code-share flight is excluded.
                    if (mScreenBean?.share == true) {
                        if (beans[i].isIs_code_share) {
                            beans[i].isChecked = true
                            continue
                        }
                    }

                    //起飞时段
                    if (mScreenBean?.timeScreen?.all == false) {
                        // dpt_time must hold a space followed by "HH:mm". For example "… 07:30"
                        // gives hour 7. Without the space, indexing [1] throws, and a non-numeric
                        // hour makes toInt throw.
                        val str = beans[i].dpt_time
                        val hour = str.split(" ")[1].split(":")[0].toInt()
                        if (mScreenBean?.timeScreen?.six == true) {
                            if (mScreenBean?.timeScreen?.twelve == false) {
                                if (mScreenBean?.timeScreen?.eighteen == false) {
                                    if (mScreenBean?.timeScreen?.zero == false) {
                                        LogUtil.e("land===6")
                                        if (hour >= 6)
                                            beans[i].isChecked = true
                                    }
                                }
                            }
                        }
                        if (mScreenBean?.timeScreen?.twelve == true) {
                            if (mScreenBean?.timeScreen?.six == false) {
                                if (mScreenBean?.timeScreen?.eighteen == false) {
                                    if (mScreenBean?.timeScreen?.zero == false) {
                                        LogUtil.e("land===12")
                                        if (hour < 6)
                                            beans[i].isChecked = true
                                        if (hour >= 12)
                                            beans[i].isChecked = true
                                    }
                                }
                            }
                        }
                        if (mScreenBean?.timeScreen?.eighteen == true) {
                            if (mScreenBean?.timeScreen?.twelve == false) {
                                if (mScreenBean?.timeScreen?.six == false) {
                                    if (mScreenBean?.timeScreen?.zero == false) {
                                        LogUtil.e("land===18")
                                        if (hour < 12)
                                            beans[i].isChecked = true
                                        if (hour >= 18)
                                            beans[i].isChecked = true
                                    }
                                }
                            }
                        }
                        if (mScreenBean?.timeScreen?.zero == true) {
                            if (mScreenBean?.timeScreen?.twelve == false) {
                                if (mScreenBean?.timeScreen?.eighteen == false) {
                                    if (mScreenBean?.timeScreen?.six == false) {
                                        LogUtil.e("land===24")
                                        if (hour < 18)
                                            beans[i].isChecked = true
                                    }
                                }
                            }
                        }
                        if (mScreenBean?.timeScreen?.six == true) {
                            if (mScreenBean?.timeScreen?.twelve == true) {
                                if (mScreenBean?.timeScreen?.zero == false) {
                                    if (mScreenBean?.timeScreen?.eighteen == false) {
                                        LogUtil.e("land===6&12")
                                        if (hour >= 12)
                                            beans[i].isChecked = true
                                    }
                                }
                            }
                        }
                        if (mScreenBean?.timeScreen?.six == true) {
                            if (mScreenBean?.timeScreen?.eighteen == true) {
                                if (mScreenBean?.timeScreen?.zero == false) {
                                    if (mScreenBean?.timeScreen?.twelve == false) {
                                        LogUtil.e("land===6&18")
                                        if (hour >= 6 && hour < 12)
                                            beans[i].isChecked = true
                                        if (hour >= 18)
                                            beans[i].isChecked = true
                                    }
                                }
                            }
                        }
                        if (mScreenBean?.timeScreen?.six == true) {
                            if (mScreenBean?.timeScreen?.zero == true) {
                                if (mScreenBean?.timeScreen?.eighteen == false) {
                                    if (mScreenBean?.timeScreen?.twelve == false) {
                                        LogUtil.e("land===6&24")
                                        if (hour >= 6 && hour < 18)
                                            beans[i].isChecked = true
                                    }
                                }
                            }
                        }
                        if (mScreenBean?.timeScreen?.twelve == true) {
                            if (mScreenBean?.timeScreen?.eighteen == true) {
                                if (mScreenBean?.timeScreen?.six == false) {
                                    if (mScreenBean?.timeScreen?.zero == false) {
                                        LogUtil.e("land===12&18")
                                        if (hour < 6)
                                            beans[i].isChecked = true
                                        if (hour >= 18)
                                            beans[i].isChecked = true
                                    }
                                }
                            }
                        }
                        if (mScreenBean?.timeScreen?.twelve == true) {
                            if (mScreenBean?.timeScreen?.zero == true) {
                                if (mScreenBean?.timeScreen?.six == false) {
                                    if (mScreenBean?.timeScreen?.eighteen == false) {
                                        LogUtil.e("land===12&24")
                                        if (hour < 6)
                                            beans[i].isChecked = true
                                        if (hour in 12..17) {
                                            beans[i].isChecked = true
                                        }
                                    }
                                }
                            }
                        }
                        if (mScreenBean?.timeScreen?.eighteen == true) {
                            if (mScreenBean?.timeScreen?.zero == true) {
                                if (mScreenBean?.timeScreen?.six == false) {
                                    if (mScreenBean?.timeScreen?.twelve == false) {
                                        LogUtil.e("land===18&24")
                                        if(hour < 12){
                                            beans[i].isChecked = true
                                        }
                                    }
                                }
                            }
                        }
                        if (mScreenBean?.timeScreen?.six == true) {
                            if (mScreenBean?.timeScreen?.twelve == true) {
                                if (mScreenBean?.timeScreen?.eighteen == true) {
                                    if (mScreenBean?.timeScreen?.zero == false) {
                                        LogUtil.e("land===6&12&18")
                                        if (hour >= 18)
                                            beans[i].isChecked = true
                                    }
                                }
                            }
                        }
                        if (mScreenBean?.timeScreen?.six == true) {
                            if (mScreenBean?.timeScreen?.twelve == true) {
                                if (mScreenBean?.timeScreen?.zero == true) {
                                    if (mScreenBean?.timeScreen?.eighteen == false) {
                                        LogUtil.e("land===6&12&24")
                                        if (hour in 12..17)
                                            beans[i].isChecked = true
                                    }
                                }
                            }
                        }
                        if (mScreenBean?.timeScreen?.six == true) {
                            if (mScreenBean?.timeScreen?.eighteen == true) {
                                if (mScreenBean?.timeScreen?.zero == true) {
                                    if (mScreenBean?.timeScreen?.twelve == false) {
                                        LogUtil.e("land===6&18&24")
                                        if (hour in 6..11)
                                            beans[i].isChecked = true
                                    }
                                }
                            }
                        }
                        if (mScreenBean?.timeScreen?.twelve == true) {
                            if (mScreenBean?.timeScreen?.eighteen == true) {
                                if (mScreenBean?.timeScreen?.zero == true) {
                                    if (mScreenBean?.timeScreen?.six == false) {
                                        LogUtil.e("land===12&18&24")
                                        if (hour < 6)
                                            beans[i].isChecked = true
                                    }
                                }
                            }
                        }
                    }

                    if (mScreenBean?.airportScreen?.dPort == false) {
                        val s = StringBuilder()
                        mScreenBean?.airportScreen?.dPorts?.let { it1 ->
                            for (i1 in it1.indices) {
                                if (it1[i1].isChecked == true) {
                                    s.append(it1[i1].code)
                                    s.append(",")
                                }
                            }
                        }
                        // The checked codes are joined as "code,code,". A flight is kept when its
                        // airport text appears anywhere in that joined string. If no airport is
                        // checked the string is empty, so every flight with an airport value is
                        // excluded.
                        if (!s.toString().contains(beans[i].dpt_airport)) {
                            beans[i].isChecked = true
                        }
                    }
                    if (mScreenBean?.airportScreen?.aPort == false) {
                        val s = StringBuilder()
                        mScreenBean?.airportScreen?.aPorts?.let { it1 ->
                            for (i1 in it1.indices) {
                                if (it1[i1].isChecked == true) {
                                    s.append(it1[i1].code)
                                    s.append(",")
                                }
                            }
                        }
                        // Same rule as for departure airports, applied to arrival airports.
                        if (!s.toString().contains(beans[i].arr_airport)) {
                            beans[i].isChecked = true
                        }
                    }
                    //舱位
                    if (mScreenBean?.cabinScreen?.all == false) {
                        // Y, C and F are combined in that fixed order, for example "YC" or "CF".
                        // If all is false but none of these combinations matches, mCabin keeps its
                        // previous value. The result does not depend on the current flight, so
                        // every pass through the loop gives the same code.
                        if (mScreenBean?.cabinScreen?.y == true && mScreenBean?.cabinScreen?.c == false && mScreenBean?.cabinScreen?.f == false) mCabin =
                            "Y"
                        if (mScreenBean?.cabinScreen?.c == true && mScreenBean?.cabinScreen?.y == false && mScreenBean?.cabinScreen?.f == false) mCabin =
                            "C"
                        if (mScreenBean?.cabinScreen?.f == true && mScreenBean?.cabinScreen?.c == false && mScreenBean?.cabinScreen?.y == false) mCabin =
                            "F"
                        if (mScreenBean?.cabinScreen?.y == true && mScreenBean?.cabinScreen?.c == true && mScreenBean?.cabinScreen?.f == false) mCabin =
                            "YC"
                        if (mScreenBean?.cabinScreen?.y == true && mScreenBean?.cabinScreen?.f == true && mScreenBean?.cabinScreen?.c == false) mCabin =
                            "YF"
                        if (mScreenBean?.cabinScreen?.y == false && mScreenBean?.cabinScreen?.c == true && mScreenBean?.cabinScreen?.f == true) mCabin =
                            "CF"
                        if (mScreenBean?.cabinScreen?.y == true && mScreenBean?.cabinScreen?.c == true && mScreenBean?.cabinScreen?.f == true) mCabin =
                            "YCF"
                    } else {
                        mCabin = ""
                    }

                    if (mScreenBean?.airlineScreen?.all == false) {
                        val s = StringBuilder()
                        mScreenBean?.airlineScreen?.airlines?.let { it1 ->
                            for (i1 in it1.indices) {
                                if (it1[i1].isChecked == true) {
                                    s.append(it1[i1].code)
                                    s.append(",")
                                }
                            }
                        }
                        // Same substring match as for airports, applied to the airline. If no
                        // airline is checked, every flight with an airline value is excluded.
                        if (!s.toString().contains(beans[i].airline)) {
                            beans[i].isChecked = true
                        }
                    }
                    // Only flights that no rule excluded reach finalList. A flight excluded by the
                    // stop or code-share rule also misses this line, because its continue skips
                    // it.
                    if (!beans[i].isChecked) finalList.add(beans[i])
                }
            }
        }

        // The cabin class is never filtered from beans. When the derived cabin differs from the
        // one last applied, the change goes to getSearchData and the list built above is not
        // shown.
        if (mFlightCabin != mCabin) {
            mFlightCabin = mCabin
            getSearchData()
            return
        }
        mSingleAdapter?.replaceData(finalList)
        _binding.recycleView.scrollToPosition(0)
        _binding.singleRecyclerView.scrollToPosition(0)
        // With no matching flights, nullTv is shown, both lists are hidden and scrollView is made
        // visible.
        if (finalList.isEmpty()) {
            _binding.nullTv?.visibility = View.VISIBLE
            _binding.recycleView?.visibility = View.GONE
            _binding.singleRecyclerView?.visibility = View.GONE
            _binding.scrollView.visibility = View.VISIBLE
        } else {
            _binding.nullTv?.visibility = View.GONE
            _binding.recycleView?.visibility = View.VISIBLE
            _binding.singleRecyclerView?.visibility = View.VISIBLE
        }
    }

}
