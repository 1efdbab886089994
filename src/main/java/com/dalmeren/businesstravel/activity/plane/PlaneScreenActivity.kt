/*
 * Runs a flight filter screen. The caller passes a PlaneScreenInfo bean, a running count of
 * selected options and some labels. Every tap on an option updates three things together: the
 * option's check mark through setCheck, the count through addItem, and the matching Boolean flag
 * or isChecked item in the bean. The "all" option of each group and the group's individual options
 * exclude each other, but "all" is never counted in num. Pressing done runs setScreenResult, which
 * fills in the fallback "all" flags and returns the bean and the count with RESULT_OK; closing the
 * screen any other way finishes without setting a result.
 */
package com.dalmeren.businesstravel.activity.plane

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RadioGroup.OnCheckedChangeListener
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.plane.PlaneScreenListAdapter
import com.dalmeren.businesstravel.base.NewBaseTransparentActivity
import com.dalmeren.businesstravel.bean.PlaneScreenInfo
import com.dalmeren.businesstravel.databinding.ActivityHighScreenBinding

class PlaneScreenActivity : NewBaseTransparentActivity() {
    private lateinit var _binding: ActivityHighScreenBinding
    private val binding: ActivityHighScreenBinding
        get() = _binding
    /**
     * Departure airport, arrival airport and airline lists. They are created empty in initView,
     * filled from the bean in initData, and refreshed after any tap that changes an item's
     * isChecked.
     */
    private var dAdapter: PlaneScreenListAdapter? = null
    private var aAdapter: PlaneScreenListAdapter? = null
    private var airAdapter: PlaneScreenListAdapter? = null

    /**
     * Running count of selected options shown in selectedTv and returned as the "num" extra. It
     * starts from the caller's value and changes only through addItem, one step per option turned
     * on or off.
     */
    private var num = 0
    /**
     * Filter state being edited in place, and also the object returned to the caller. It stays
     * null when no "data" extra was sent; every handler then skips the bean updates and takes its
     * "not selected" branch.
     */
    private var mScreenBean: PlaneScreenInfo? = null
    /**
     * Inflates the layout, reads the extras, wires every click handler, sets up the three lists
     * and then calls initData. initData must come last because it fills the adapters and attaches
     * their item listeners, which skips any adapter that is still null.
     */
    override fun initView() {

        _binding = ActivityHighScreenBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        // The extra is cast to PlaneScreenInfo?, so a missing or null value leaves mScreenBean
        // null.
        if (intent.hasExtra("data")) {
            val mScreenBean = intent.getSerializableExtra("data") as PlaneScreenInfo?
            this.mScreenBean = mScreenBean

        }
        // Both lookups default to 0, so a caller that sends no count starts from zero.
        if (intent.hasExtra("num")) {
            val num = intent.getIntExtra("num", 0)
            this.num = num

        }
        // Both exits finish without calling setResult, so the caller gets the default cancelled
        // result and none of the edits.
        binding.closeIv.setOnClickListener { finish() }
        binding.outside.setOnClickListener { finish() }
        // The title is replaced only by a non-empty string; otherwise the layout's own text stays.
        if (intent.hasExtra("title")) {
            val titleString = intent.getStringExtra("title")
            if (titleString != null && titleString.isNotEmpty()) {
                binding.titleTv.text = intent.getStringExtra("title") ?: ""
            }
        }
        // Toggle for the strike option. The branch is chosen by the current flag: if it is true,
        // the option is unchecked and the count drops; in any other case it is checked and the
        // count rises. The flag is flipped only afterwards. The flip uses !!, so a bean with a
        // null strike flag throws at that point. With no bean, every tap takes the checking
        // branch.
        binding.strikeTv.setOnClickListener(View.OnClickListener {
            if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.strike == true) {
                setCheck(binding.strikeTv, false)
                addItem(false)
            } else {
                setCheck(binding.strikeTv, true)
                addItem(true)
            }
            // The flip comes after the branch so that the branch sees the state from before the
            // tap. For example, strike=false gives checked, num+1, then strike=true.
            if (this@PlaneScreenActivity.mScreenBean != null) {
                mScreenBean!!.strike =
                    !(this@PlaneScreenActivity.mScreenBean!!.strike)!!
            }
        })
        // Same pattern as strike, driven by the share flag.
        binding.shareTv.setOnClickListener(View.OnClickListener {
            if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.share == true) {
                setCheck(binding.shareTv, false)
                addItem(false)
            } else {
                setCheck(binding.shareTv, true)
                addItem(true)
            }
            if (this@PlaneScreenActivity.mScreenBean != null) {
                mScreenBean!!.share =
                    !(this@PlaneScreenActivity.mScreenBean!!.share)!!
            }
        })
        // Shows exactly one of the four group layouts for the checked radio button. Any other id
        // leaves the visibility unchanged.
        binding.rg.setOnCheckedChangeListener(OnCheckedChangeListener { group, i ->
            when (i) {
                R.id.rb1 -> {
                    binding.timeLayout.visibility = View.VISIBLE
                    binding.airportLayout?.visibility = View.GONE
                    binding.cabinLayout?.visibility = View.GONE
                    binding.airlineLayout?.visibility = View.GONE
                }
                R.id.rb2 -> {
                    binding.timeLayout?.visibility = View.GONE
                    binding.airportLayout?.visibility = View.VISIBLE
                    binding.cabinLayout?.visibility = View.GONE
                    binding.airlineLayout?.visibility = View.GONE
                }
                R.id.rb3 -> {
                    binding.timeLayout?.visibility = View.GONE
                    binding.airportLayout?.visibility = View.GONE
                    binding.cabinLayout?.visibility = View.VISIBLE
                    binding.airlineLayout?.visibility = View.GONE
                }
                R.id.rb4 -> {
                    binding.timeLayout?.visibility = View.GONE
                    binding.airportLayout?.visibility = View.GONE
                    binding.cabinLayout?.visibility = View.GONE
                    binding.airlineLayout?.visibility = View.VISIBLE
                }
            }
        })
        // "All times" acts only when timeScreen.all is exactly false. It checks the all view, then
        // clears each of six, twelve, eighteen and zero that is on, taking one off the count per
        // cleared slot, and finally sets all=true. For example, six and zero on with num=2 becomes
        // num=0 with all=true. When all is already true or timeScreen is null, only the all view
        // is unchecked and the bean and count stay as they are.
        binding.timeAllTv.setOnClickListener(View.OnClickListener {
            if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.timeScreen != null && this@PlaneScreenActivity.mScreenBean!!.timeScreen!!.all == false) {
                setCheck(binding.timeAllTv, true)
                if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.timeScreen != null && this@PlaneScreenActivity.mScreenBean!!.timeScreen!!.six == true) {
                    addItem(false)
                    if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.timeScreen != null) {
                        this@PlaneScreenActivity.mScreenBean!!.timeScreen!!.six = false
                    }
                    setCheck(binding.sixTv, false)
                }
                if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.timeScreen != null && this@PlaneScreenActivity.mScreenBean!!.timeScreen!!.twelve == true) {
                    addItem(false)
                    if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.timeScreen != null) {
                        this@PlaneScreenActivity.mScreenBean!!.timeScreen!!.twelve = false
                    }
                    setCheck(binding.twelveTv, false)
                }
                if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.timeScreen != null && this@PlaneScreenActivity.mScreenBean!!.timeScreen!!.eighteen == true) {
                    addItem(false)
                    if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.timeScreen != null) {
                        this@PlaneScreenActivity.mScreenBean!!.timeScreen!!.eighteen = false
                    }
                    setCheck(binding.eighteenTv, false)
                }
                if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.timeScreen != null && this@PlaneScreenActivity.mScreenBean!!.timeScreen!!.zero == true) {
                    addItem(false)
                    if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.timeScreen != null) {
                        this@PlaneScreenActivity.mScreenBean!!.timeScreen!!.zero = false
                    }
                    setCheck(binding.zeroTv, false)
                }
                // all is set only after the slots are cleared; the slot checks above read their
                // own flags, not all.
                if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.timeScreen != null) {
                    this@PlaneScreenActivity.mScreenBean!!.timeScreen!!.all = true
                }
            } else {
                setCheck(binding.timeAllTv, false)
            }
        })
        // Toggles the 06 slot. Turning it on also turns off "all" in both the view and the bean.
        // The count does not change for that, because "all" was never counted.
        binding.sixTv.setOnClickListener(View.OnClickListener {
            if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.timeScreen != null && this@PlaneScreenActivity.mScreenBean!!.timeScreen!!.six == true) {
                setCheck(binding.sixTv, false)
                addItem(false)
            } else {
                setCheck(binding.sixTv, true)
                addItem(true)
                setCheck(binding.timeAllTv, false)
                if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.timeScreen != null) {
                    this@PlaneScreenActivity.mScreenBean!!.timeScreen!!.all = false
                }
            }
            // Flips the stored flag after the branch, as in the strike handler; a null six flag
            // throws at the !!.
            if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.timeScreen != null) {
                this@PlaneScreenActivity.mScreenBean!!.timeScreen!!.six =
                    !(mScreenBean!!.timeScreen!!.six)!!
            }
        })
        // Same toggle as the six slot, for twelve.
        binding.twelveTv.setOnClickListener(View.OnClickListener {
            if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.timeScreen != null && this@PlaneScreenActivity.mScreenBean!!.timeScreen!!.twelve == true) {
                setCheck(binding.twelveTv, false)
                addItem(false)
            } else {
                setCheck(binding.twelveTv, true)
                addItem(true)
                setCheck(binding.timeAllTv, false)
                if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.timeScreen != null) {
                    this@PlaneScreenActivity.mScreenBean!!.timeScreen!!.all = false
                }
            }
            if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.timeScreen != null) {
                this@PlaneScreenActivity.mScreenBean!!.timeScreen!!.twelve =
                    !(mScreenBean!!.timeScreen!!.twelve)!!
            }
        })
        // Same toggle as the six slot, for eighteen.
        binding.eighteenTv.setOnClickListener(View.OnClickListener {
            if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.timeScreen != null && this@PlaneScreenActivity.mScreenBean!!.timeScreen!!.eighteen == true) {
                setCheck(binding.eighteenTv, false)
                addItem(false)
            } else {
                setCheck(binding.eighteenTv, true)
                addItem(true)
                setCheck(binding.timeAllTv, false)
                if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.timeScreen != null) {
                    this@PlaneScreenActivity.mScreenBean!!.timeScreen!!.all = false
                }
            }
            if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.timeScreen != null) {
                this@PlaneScreenActivity.mScreenBean!!.timeScreen!!.eighteen =
                    !(mScreenBean!!.timeScreen!!.eighteen)!!
            }
        })
        // Same toggle as the six slot, for zero.
        binding.zeroTv.setOnClickListener(View.OnClickListener {
            if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.timeScreen != null && this@PlaneScreenActivity.mScreenBean!!.timeScreen!!.zero == true) {
                setCheck(binding.zeroTv, false)
                addItem(false)
            } else {
                setCheck(binding.zeroTv, true)
                addItem(true)
                setCheck(binding.timeAllTv, false)
                if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.timeScreen != null) {
                    this@PlaneScreenActivity.mScreenBean!!.timeScreen!!.all = false
                }
            }
            if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.timeScreen != null) {
                this@PlaneScreenActivity.mScreenBean!!.timeScreen!!.zero =
                    !(mScreenBean!!.timeScreen!!.zero)!!
            }
        })
        // "All departure airports" acts only when dPort is exactly false. It unchecks every
        // checked departure item and takes one off the count per item, then sets dPort=true. For
        // example, three items with two checked and num=4 leaves num=2.
        binding.departAllTv.setOnClickListener(View.OnClickListener {
            if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.airportScreen != null && this@PlaneScreenActivity.mScreenBean!!.airportScreen!!.dPort == false) {
                setCheck(binding.departAllTv, true)
                if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.airportScreen != null) {
                    if (this@PlaneScreenActivity.mScreenBean!!.airportScreen!!
                            .dPorts != null
                    ) {
                        for (i in 0 until this@PlaneScreenActivity.mScreenBean!!.airportScreen!!
                            .dPorts!!.size) {
                            if (this@PlaneScreenActivity.mScreenBean!!.airportScreen!!
                                    .dPorts!![i].isChecked == true
                            ) {
                                addItem(false)
                                this@PlaneScreenActivity.mScreenBean!!.airportScreen!!
                                    .dPorts!![i].isChecked = false
                            }
                        }
                    }
                }
                // Redraws the departure list so its rows show the cleared isChecked values.
                if (this@PlaneScreenActivity.dAdapter != null) {
                    this@PlaneScreenActivity.dAdapter!!.notifyDataSetChanged()
                }
                if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.airportScreen != null) {
                    this@PlaneScreenActivity.mScreenBean!!.airportScreen!!.dPort = true
                }
            } else {
                // With dPort already true or no airport group, only the view is unchecked and
                // dPort keeps its value.
                setCheck(binding.departAllTv, false)
            }
        })
        // Same as the departure "all" handler, using aPorts, aPort and aAdapter.
        binding.arriveAllTv.setOnClickListener(View.OnClickListener {
            if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.airportScreen != null && this@PlaneScreenActivity.mScreenBean!!.airportScreen!!.aPort == false) {
                setCheck(binding.arriveAllTv, true)
                if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.airportScreen != null) {
                    if (this@PlaneScreenActivity.mScreenBean!!.airportScreen!!
                            .aPorts != null
                    ) {
                        for (i in 0 until this@PlaneScreenActivity.mScreenBean!!.airportScreen!!
                            .aPorts!!.size) {
                            if (this@PlaneScreenActivity.mScreenBean!!.airportScreen!!
                                    .aPorts!![i].isChecked == true
                            ) {
                                addItem(false)
                                this@PlaneScreenActivity.mScreenBean!!.airportScreen!!
                                    .aPorts!![i].isChecked = false
                            }
                        }
                    }
                }
                if (this@PlaneScreenActivity.aAdapter != null) {
                    this@PlaneScreenActivity.aAdapter!!.notifyDataSetChanged()
                }
                if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.airportScreen != null) {
                    this@PlaneScreenActivity.mScreenBean!!.airportScreen!!.aPort = true
                }
            } else {
                setCheck(binding.arriveAllTv, false)
            }
        })
        // The count drops once for each cabin cleared, and cabinScreen.all becomes true only after
        // all three are cleared. When all is not exactly false, only the all view is unchecked.
        binding.cabinAllTv.setOnClickListener(View.OnClickListener {
            // Clears the Y, C and F selections.
            if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.cabinScreen != null && this@PlaneScreenActivity.mScreenBean!!.cabinScreen!!.all == false) {
                setCheck(binding.cabinAllTv, true)
                if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.cabinScreen != null && this@PlaneScreenActivity.mScreenBean!!.cabinScreen!!.y == true) {
                    addItem(false)
                    if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.cabinScreen != null) {
                        this@PlaneScreenActivity.mScreenBean!!.cabinScreen!!.y = false
                    }
                    setCheck(binding.yTv, false)
                }
                if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.cabinScreen != null && this@PlaneScreenActivity.mScreenBean!!.cabinScreen!!.c == true) {
                    addItem(false)
                    if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.cabinScreen != null) {
                        this@PlaneScreenActivity.mScreenBean!!.cabinScreen!!.c = false
                    }
                    setCheck(binding.cTv, false)
                }
                if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.cabinScreen != null && this@PlaneScreenActivity.mScreenBean!!.cabinScreen!!.f == true) {
                    addItem(false)
                    this@PlaneScreenActivity.mScreenBean!!.cabinScreen!!.f = false
                    setCheck(binding.fTv, false)
                }
                if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.cabinScreen != null) {
                    this@PlaneScreenActivity.mScreenBean!!.cabinScreen!!.all = true
                }
            } else {
                setCheck(binding.cabinAllTv, false)
            }
        })
        // Toggles cabin y. Turning it on also clears the cabin "all" view and flag, with no change
        // to the count.
        binding.yTv.setOnClickListener(View.OnClickListener {
            if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.cabinScreen != null && this@PlaneScreenActivity.mScreenBean!!.cabinScreen!!.y == true) {
                setCheck(binding.yTv, false)
                addItem(false)
            } else {
                setCheck(binding.yTv, true)
                addItem(true)
                setCheck(binding.cabinAllTv, false)
                if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.cabinScreen != null) {
                    this@PlaneScreenActivity.mScreenBean!!.cabinScreen!!.all = false
                }
            }
            if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.cabinScreen != null) {
                this@PlaneScreenActivity.mScreenBean!!.cabinScreen!!.y =
                    !(mScreenBean!!.cabinScreen!!.y)!!
            }
        })
        // Toggles cabin c and then makes f match the new c. Because of that, one tap can change
        // the count by 2.
        binding.cTv.setOnClickListener(View.OnClickListener {
            if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.cabinScreen != null && this@PlaneScreenActivity.mScreenBean!!.cabinScreen!!.c == true) {
                setCheck(binding.cTv, false)
                addItem(false)
            } else {
                setCheck(binding.cTv, true)
                addItem(true)
                setCheck(binding.cabinAllTv, false)
                if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.cabinScreen != null) {
                    this@PlaneScreenActivity.mScreenBean!!.cabinScreen!!.all = false
                }
            }
            // Flipping c here must come before the sync below, which reads the new value.
            if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.cabinScreen != null) {
                this@PlaneScreenActivity.mScreenBean!!.cabinScreen!!.c =
                    !(this@PlaneScreenActivity.mScreenBean!!.cabinScreen!!.c!!)
            }
            // the F cabin follows the C cabin selection
            if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.cabinScreen != null) {
                // Worked example: c=false and f=false; a tap sets c=true, num+1, then f differs,
                // so fTv is checked and num rises again (+2 in total). Tapping again gives num-1
                // for c and num-1 for f. If f was already true when c turns on, the values match
                // and the count changes only once.
                val cOn = mScreenBean!!.cabinScreen!!.c == true
                if ((mScreenBean!!.cabinScreen!!.f == true) != cOn) {
                    setCheck(binding.fTv, cOn)
                    addItem(cOn)
                }
                this@PlaneScreenActivity.mScreenBean!!.cabinScreen!!.f =
                    mScreenBean!!.cabinScreen!!.c
            }
        })
        // Toggles cabin f on its own, using the y pattern. This does not feed back into c.
        binding.fTv.setOnClickListener(View.OnClickListener {
            if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.cabinScreen != null && this@PlaneScreenActivity.mScreenBean!!.cabinScreen!!.f == true) {
                setCheck(binding.fTv, false)
                addItem(false)
            } else {
                setCheck(binding.fTv, true)
                addItem(true)
                setCheck(binding.cabinAllTv, false)
                if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.cabinScreen != null) {
                    this@PlaneScreenActivity.mScreenBean!!.cabinScreen!!.all = false
                }
            }
            if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.cabinScreen != null) {
                this@PlaneScreenActivity.mScreenBean!!.cabinScreen!!.f =
                    !(this@PlaneScreenActivity.mScreenBean!!.cabinScreen!!.f!!)
            }
        })
        // Same as the departure "all" handler, applied to airlines and airlineScreen.all, with
        // airAdapter refreshed.
        binding.airlineAllTv.setOnClickListener(View.OnClickListener {
            if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.airlineScreen != null && this@PlaneScreenActivity.mScreenBean!!.airlineScreen!!.all == false) {
                setCheck(binding.airlineAllTv, true)
                if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.airlineScreen != null) {
                    if (this@PlaneScreenActivity.mScreenBean!!.airlineScreen!!
                            .airlines != null
                    ) {
                        for (i in 0 until this@PlaneScreenActivity.mScreenBean!!.airlineScreen!!.airlines!!.size) {
                            if (this@PlaneScreenActivity.mScreenBean!!.airlineScreen!!.airlines!![i].isChecked == true) {
                                addItem(false)
                                this@PlaneScreenActivity.mScreenBean!!.airlineScreen!!
                                    .airlines!![i].isChecked = false
                            }
                        }
                    }
                }
                if (this@PlaneScreenActivity.airAdapter != null) {
                    this@PlaneScreenActivity.airAdapter!!.notifyDataSetChanged()
                }
                if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.airlineScreen != null) {
                    this@PlaneScreenActivity.mScreenBean!!.airlineScreen!!.all = true
                }
            } else {
                setCheck(binding.airlineAllTv, false)
            }
        })
        // The done button is the only path that returns the edited bean.
        binding.doneTv.setOnClickListener(View.OnClickListener { setScreenResult() })
        // Each adapter starts with an empty ArrayList; initData swaps in the bean's lists
        // afterwards.
        binding.departLv.setLayoutManager(LinearLayoutManager(this))
        binding.arriveLv.setLayoutManager(LinearLayoutManager(this))
        dAdapter = PlaneScreenListAdapter(ArrayList())
        binding.departLv.setAdapter(dAdapter)
        aAdapter = PlaneScreenListAdapter(ArrayList())
        binding.arriveLv.setAdapter(aAdapter)
        binding.airlineLv.setLayoutManager(LinearLayoutManager(this))
        airAdapter = PlaneScreenListAdapter(ArrayList())
        binding.airlineLv.setAdapter(airAdapter)
        initData()
    }

    /**
     * Copies the incoming state onto the views: the count label, the check marks for every flag
     * that is true, the city captions, and the list data. It also attaches the three item-click
     * listeners. Apart from cabinAllTv, check marks are only ever set here, never cleared, so
     * options that are off keep the layout's default look.
     */
    private fun initData() {
        // Same label rules as addItem: a positive count is shown in the label with the highlight
        // colour; zero or less shows the bare label in grey.
        if (num > 0) {
            binding.selectedTv?.setTextColor(ContextCompat.getColor(this, R.color.color_208cff))
            binding.selectedTv?.text = "筛选项（" + num + "）"
        } else {
            binding.selectedTv?.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
            binding.selectedTv?.text = "筛选项"
        }
        if (this.mScreenBean != null && this.mScreenBean!!.strike == true) {
            setCheck(binding.strikeTv, true)
        }
        if (this.mScreenBean != null && this.mScreenBean!!.share == true) {
            setCheck(binding.shareTv, true)
        }
        if (this.mScreenBean != null && this.mScreenBean!!.timeScreen != null && this.mScreenBean!!.timeScreen!!.all == true) {
            setCheck(binding.timeAllTv, true)
        }
        if (this.mScreenBean != null && this.mScreenBean!!.timeScreen != null && this.mScreenBean!!.timeScreen!!.six == true) {
            setCheck(binding.sixTv, true)
        }
        if (this.mScreenBean != null && this.mScreenBean!!.timeScreen != null && this.mScreenBean!!.timeScreen!!.twelve == true) {
            setCheck(binding.twelveTv, true)
        }
        if (this.mScreenBean != null && this.mScreenBean!!.timeScreen != null && this.mScreenBean!!.timeScreen!!.eighteen == true) {
            setCheck(binding.eighteenTv, true)
        }
        if (this.mScreenBean != null && this.mScreenBean!!.timeScreen != null && this.mScreenBean!!.timeScreen!!.zero == true) {
            setCheck(binding.zeroTv, true)
        }
        // The departure city from the "d_city" extra, or an empty string, followed by a fixed
        // suffix.
        binding.departTv?.text = (intent.getStringExtra("d_city") ?: "") + "起飞"
        if (this.mScreenBean != null && this.mScreenBean!!.airportScreen != null && this.mScreenBean!!.airportScreen!!.dPort == true) {
            setCheck(binding.departAllTv, true)
        }
        // A missing bean or airport group passes null to setNewData.
        if (this.dAdapter != null) {
            dAdapter!!.setNewData(
                if (this.mScreenBean != null
                    && this.mScreenBean!!.airportScreen != null
                ) this.mScreenBean!!.airportScreen!!.dPorts else null
            )
        }
        // The arrival city comes from "a_city" in the same way.
        binding.arriveTv?.text = (intent.getStringExtra("a_city") ?: "") + "落地"
        if (this.mScreenBean != null && this.mScreenBean!!.airportScreen != null && this.mScreenBean!!.airportScreen!!.aPort == true) {
            setCheck(binding.arriveAllTv, true)
        }
        if (this.aAdapter != null) {
            aAdapter!!.setNewData(
                if (this.mScreenBean != null
                    && this.mScreenBean!!.airportScreen != null
                ) this.mScreenBean!!.airportScreen!!.aPorts else null
            )
        }
        // cabinAllTv is set either way from a Boolean, so a null bean or a null all flag draws it
        // unchecked.
        setCheck(
            binding.cabinAllTv,
            this.mScreenBean != null && this.mScreenBean!!.cabinScreen != null && this.mScreenBean!!.cabinScreen!!.all == true
        )
        if (this.mScreenBean != null && this.mScreenBean!!.cabinScreen != null && this.mScreenBean!!.cabinScreen!!.y == true) {
            setCheck(binding.yTv, true)
        }
        if (this.mScreenBean != null && this.mScreenBean!!.cabinScreen != null && this.mScreenBean!!.cabinScreen!!.c == true) {
            setCheck(binding.cTv, true)
        }
        if (this.mScreenBean != null && this.mScreenBean!!.cabinScreen != null && this.mScreenBean!!.cabinScreen!!.f == true) {
            setCheck(binding.fTv, true)
        }
        if (this.mScreenBean != null && this.mScreenBean!!.airlineScreen != null && this.mScreenBean!!.airlineScreen!!.all == true) {
            setCheck(binding.airlineAllTv, true)
        }
        if (this.airAdapter != null) {
            airAdapter!!.setNewData(
                if (this.mScreenBean != null
                    && this.mScreenBean!!.airlineScreen != null
                ) this.mScreenBean!!.airlineScreen!!.airlines else null
            )
        }
        // Item taps use position as an index into the bean's list. This relies on the adapter
        // showing that same list in the same order, as loaded above.
        if (dAdapter != null) {
            dAdapter!!.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
                if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.airportScreen != null
                    && this@PlaneScreenActivity.mScreenBean!!.airportScreen!!.dPorts != null
                    && this@PlaneScreenActivity.mScreenBean!!.airportScreen!!.dPorts!![position] != null
                    && this@PlaneScreenActivity.mScreenBean!!.airportScreen!!.dPorts!![position].isChecked == true
                ) {
                    // A checked item is being turned off, so the count drops.
                    addItem(false)
                } else {
                    // An unchecked item is being turned on: the count rises and "all departure
                    // airports" is switched off in both the view and the bean.
                    addItem(true)
                    setCheck(binding.departAllTv, false)
                    if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.airportScreen != null) {
                        this@PlaneScreenActivity.mScreenBean!!.airportScreen!!.dPort = false
                    }
                }
                if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.airportScreen != null
                    && this@PlaneScreenActivity.mScreenBean!!.airportScreen!!.dPorts != null
                    && this@PlaneScreenActivity.mScreenBean!!.airportScreen!!.dPorts!![position] != null
                ) {
                    // Flips the item's flag after the branch; a null isChecked throws at the !!.
                    this@PlaneScreenActivity.mScreenBean!!.airportScreen!!.dPorts!![position].isChecked =
                        !(this@PlaneScreenActivity.mScreenBean!!.airportScreen!!.dPorts!![position].isChecked)!!
                }
                // The whole list is redrawn so the tapped row shows its new state.
                if (this@PlaneScreenActivity.dAdapter != null) {
                    this@PlaneScreenActivity.dAdapter!!.notifyDataSetChanged()
                }
            })
        }
        // Same click handling for arrival airports, clearing aPort.
        if (aAdapter != null) {
            aAdapter!!.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
                if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.airportScreen != null
                    && this@PlaneScreenActivity.mScreenBean!!.airportScreen!!.aPorts != null
                    && this@PlaneScreenActivity.mScreenBean!!.airportScreen!!.aPorts!![position] != null
                    && this@PlaneScreenActivity.mScreenBean!!.airportScreen!!.aPorts!![position].isChecked == true
                ) {
                    addItem(false)
                } else {
                    addItem(true)
                    setCheck(binding.arriveAllTv, false)
                    if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.airportScreen != null) {
                        this@PlaneScreenActivity.mScreenBean!!.airportScreen!!.aPort = false
                    }
                }
                if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.airportScreen != null
                    && this@PlaneScreenActivity.mScreenBean!!.airportScreen!!.aPorts != null
                    && this@PlaneScreenActivity.mScreenBean!!.airportScreen!!.aPorts!![position] != null
                ) {
                    this@PlaneScreenActivity.mScreenBean!!.airportScreen!!.aPorts!![position].isChecked =
                        !(this@PlaneScreenActivity.mScreenBean!!.airportScreen!!.aPorts!![position].isChecked)!!
                }
                if (this@PlaneScreenActivity.aAdapter != null) {
                    this@PlaneScreenActivity.aAdapter!!.notifyDataSetChanged()
                }
            })
        }
        // Same click handling for airlines, clearing airlineScreen.all.
        if (airAdapter != null) {
            airAdapter!!.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
                if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.airlineScreen != null
                    && this@PlaneScreenActivity.mScreenBean!!.airlineScreen!!.airlines != null
                    && this@PlaneScreenActivity.mScreenBean!!.airlineScreen!!.airlines!![position] != null
                    && this@PlaneScreenActivity.mScreenBean!!.airlineScreen!!.airlines!![position].isChecked == true
                ) {
                    addItem(false)
                } else {
                    addItem(true)
                    setCheck(binding.airlineAllTv, false)
                    if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.airlineScreen != null) {
                        this@PlaneScreenActivity.mScreenBean!!.airlineScreen!!.all = false
                    }
                }
                if (this@PlaneScreenActivity.mScreenBean != null && this@PlaneScreenActivity.mScreenBean!!.airlineScreen != null
                    && mScreenBean!!.airlineScreen!!.airlines != null && this@PlaneScreenActivity.mScreenBean!!.airlineScreen!!.airlines!![position] != null
                ) {
                    this@PlaneScreenActivity.mScreenBean!!.airlineScreen!!.airlines!![position].isChecked =
                        !(this@PlaneScreenActivity.mScreenBean!!.airlineScreen!!.airlines!![position].isChecked)!!
                }
                if (this@PlaneScreenActivity.airAdapter != null) {
                    this@PlaneScreenActivity.airAdapter!!.notifyDataSetChanged()
                }
            })
        }
    }

    /**
     * Draws a checked (true) or unchecked (false) state on the view: a text colour plus a round
     * check image on the right side. It changes only the view, never the bean or the count. A null
     * view does nothing.
     */
    private fun setCheck(tv: TextView?, b: Boolean) {
        if (b) {
            tv?.setTextColor(ContextCompat.getColor(this, R.color.color_208cff))
            tv?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(mContext, R.mipmap.check_true_round),
                null
            )
        } else {
            tv?.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
            tv?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(mContext, R.mipmap.check_false_round),
                null
            )
        }
    }

    /**
     * Adds one (true) or takes one (false) from num and rewrites the label to show the count. The
     * highlight colour is set only when adding. When the count reaches zero, the colour turns grey
     * and the bare label replaces the counted text.
     */
    private fun addItem(b: Boolean) {
        if (b) {
            num++
            binding.selectedTv?.setTextColor(ContextCompat.getColor(this, R.color.color_208cff))
        } else {
            num--
        }
        binding.selectedTv?.text = "筛选项（$num）"
        // Example: num=1 and addItem(false) gives 0, so the counted text just written is replaced
        // by the bare label in grey.
        if (num == 0) {
            binding.selectedTv?.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
            binding.selectedTv?.text = "筛选项"
        }
    }

    /**
     * Before returning, each group with no selection falls back to its "all" flag. The time and
     * cabin groups check their flags directly. The airport and airline groups scan their item
     * lists. The bean and the final count then go back to the caller and the screen closes.
     */
    private fun setScreenResult() {
        // a group with nothing selected falls back to "all"
        if (this.mScreenBean != null && this.mScreenBean!!.timeScreen != null && this.mScreenBean!!.timeScreen!!.all == false
            && this.mScreenBean!!.timeScreen!!.six == false && this.mScreenBean!!.timeScreen!!.twelve == false
            && this.mScreenBean!!.timeScreen!!.eighteen == false
            && this.mScreenBean!!.timeScreen!!.zero == false
        ) {
            if (this.mScreenBean != null && this.mScreenBean!!.timeScreen != null) {
                this.mScreenBean!!.timeScreen!!.all = true
            }
        }
        // After the scan, dPort ends false if any item is checked and true if none is. For
        // example, [off, on, off] first sets true, then false and stops. [off, off] ends true. An
        // empty or null list leaves dPort false.
        if (this.mScreenBean != null && this.mScreenBean!!.airportScreen != null && this.mScreenBean!!.airportScreen!!.dPort == false) {
            if (this.mScreenBean != null && this.mScreenBean!!.airportScreen != null) {
                if (this.mScreenBean!!.airportScreen!!.dPorts != null) {
                    for (i in 0 until this.mScreenBean!!.airportScreen!!.dPorts!!.size) {
                        if (this.mScreenBean!!.airportScreen!!.dPorts!![i].isChecked == true) {
                            if (this.mScreenBean != null && this.mScreenBean!!.airportScreen != null) {
                                this.mScreenBean!!.airportScreen!!.dPort = false
                            }
                            break
                        } else {
                            if (this.mScreenBean != null && this.mScreenBean!!.airportScreen != null) {
                                this.mScreenBean!!.airportScreen!!.dPort = true
                            }
                        }
                    }
                }
            }
        }
        // Same scan for arrival airports and aPort.
        if (this.mScreenBean != null && this.mScreenBean!!.airportScreen != null && this.mScreenBean!!.airportScreen!!.aPort == false) {
            if (this.mScreenBean != null && this.mScreenBean!!.airportScreen != null) {
                if (this.mScreenBean!!.airportScreen!!.aPorts != null) {
                    for (i in 0 until this.mScreenBean!!.airportScreen!!.aPorts!!.size) {
                        if (this.mScreenBean!!.airportScreen!!.aPorts!![i].isChecked == true) {
                            if (this.mScreenBean != null && this.mScreenBean!!.airportScreen != null) {
                                this.mScreenBean!!.airportScreen!!.aPort = false
                            }
                            break
                        } else {
                            if (this.mScreenBean != null && this.mScreenBean!!.airportScreen != null) {
                                this.mScreenBean!!.airportScreen!!.aPort = true
                            }
                        }
                    }
                }
            }
        }
        // Cabin fallback: all becomes true only when y, c and f are all exactly false.
        if (this.mScreenBean != null && this.mScreenBean!!.cabinScreen != null && this.mScreenBean!!.cabinScreen!!.all == false
            && this.mScreenBean!!.cabinScreen!!.y == false && this.mScreenBean!!.cabinScreen!!.c == false
            && this.mScreenBean!!.cabinScreen!!.f == false
        ) {
            if (this.mScreenBean != null && this.mScreenBean!!.cabinScreen != null) {
                this.mScreenBean!!.cabinScreen!!.all = true
            }
        }
        // Same scan as for airports, applied to airlines and airlineScreen.all.
        if (this.mScreenBean != null && this.mScreenBean!!.airlineScreen != null && this.mScreenBean!!.airlineScreen!!.all == false) {
            if (this.mScreenBean != null && this.mScreenBean!!.airlineScreen != null) {
                if (this.mScreenBean!!.airlineScreen!!
                        .airlines != null
                ) {
                    for (i in 0 until this.mScreenBean!!.airlineScreen!!.airlines!!.size) {
                        if (this.mScreenBean!!.airlineScreen!!.airlines!![i].isChecked == true) {
                            if (this.mScreenBean != null && this.mScreenBean!!.airlineScreen != null) {
                                this.mScreenBean!!.airlineScreen!!.all = false
                            }
                            break
                        } else {
                            if (this.mScreenBean != null && this.mScreenBean!!.airlineScreen != null) {
                                this.mScreenBean!!.airlineScreen!!.all = true
                            }
                        }
                    }
                }
            }
        }
        // The bean goes back under "data" and the count under "num", the same keys that initView
        // reads, so the caller can pass them straight back on the next launch.
        val intent = Intent()
        intent.putExtra("data", this.mScreenBean)
        intent.putExtra("num", num)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
