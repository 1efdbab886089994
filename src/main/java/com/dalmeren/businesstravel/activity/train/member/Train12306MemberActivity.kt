/*
 * Lets the user pick passengers for a train booking from two tabs, one for the app's own members
 * and one for 12306 passengers, and returns the picks to the calling screen. addMember and
 * removeMember are the only places the selection changes. Each of them updates mChooseMembers, the
 * count label, the bottom list adapter and mPersonalNum together, and removeMember also forwards
 * removals to the tab fragments. Confirming sorts the selection into certificate ids and member
 * ids and sends them to the presenter as Gson JSON. If any passenger's type is not "ADT", a
 * consent dialog comes first. The presenter's answer arrives in getConfirmPassenger, which adds
 * the type_12306 "3" passengers to it, puts it in the RESULT_OK intent and finishes.
 */
package com.dalmeren.businesstravel.activity.train.member

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.gson.Gson
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.train.TrainChooseMemberAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.ChooseMemberInfo
import com.dalmeren.businesstravel.bean.request.ChooseMemberRequestBean
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResponse
import com.dalmeren.businesstravel.bean.respone.ChooseMemberResultBean.Common12306Passengers
import com.dalmeren.businesstravel.databinding.TrainActivity12306MemberBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.train.Train12306MemberFragment
import com.dalmeren.businesstravel.fragment.train.TrainAppMemberFragment
import com.dalmeren.businesstravel.manager.UserManager
import java.io.Serializable

class Train12306MemberActivity :
    BaseMvpActivity<Train12306MemberContract.View, Train12306MemberPresenter>(),
    Train12306MemberContract.View {

    private lateinit var _binding: TrainActivity12306MemberBinding

    /**
     * Read from the "travel_type" extra in initView and false if that extra is absent.
     */
    var isPersonal = false
    private var mChooseMemberAdapter: TrainChooseMemberAdapter? = null
    /**
     * Mirrors the size of mChooseMembers after every add or remove; setConfirmPassenger uses it to
     * tell an empty selection from a real one.
     */
    var mPersonalNum = 0
    /**
     * Created and attached in initView, so calls made through it before initView do nothing
     * because of the safe-call operator.
     */
    private var mPresenter: Train12306MemberPresenter? = null
    /**
     * Both tab fragments are kept as fields, and not only inside the pager, so removeMember can
     * call into them; initTabItemData swaps in restored instances when the pager already holds
     * some.
     */
    private var mAppMemberFragment: TrainAppMemberFragment = TrainAppMemberFragment()
    private var m12306MemberFragment: Train12306MemberFragment = Train12306MemberFragment()
    private val mFragments: MutableList<Fragment> = mutableListOf()
    /**
     * The selected passengers in the order they were picked, with no two entries sharing a
     * member_id, because addMember rejects repeats.
     */
    private val mChooseMembers: ArrayList<ChooseMemberInfo>? = ArrayList()
    /**
     * Taken from the "member_ids" extra and null when that extra is missing, even though the field
     * starts as an empty string.
     */
    var mInitIds: String? = ""


    var maxPerson = 19
    val COMMON_PASSENGER = "COMMON_PASSENGER"
    val COMPANY_PASSENGER = "COMPANY_PASSENGER"
    val m12306_PASSENGER = "M12306_PASSENGER"

    override fun getContentViews(): View {
        _binding = TrainActivity12306MemberBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        _binding.backIv.setOnClickListener{
            finish()
        }
        mPresenter = Train12306MemberPresenter()
        mPresenter?.attachView(this)
        isPersonal = intent.getBooleanExtra("travel_type", false)
        // Read before the pager is built, so the values are already set when the tab fragments are
        // created.
        mInitIds = intent.getStringExtra("member_ids")

        initTabItemData(0)

        _binding.memberOurTv.setOnClickListener {
            setTabItem(0)
        }

        _binding.member12306Tv.setOnClickListener {
            setTabItem(1)
        }

        // The selection panel opens only when something is selected, so an empty panel is never
        // shown.
        _binding.chooseNumTv.setOnClickListener {
            if (!mChooseMembers.isNullOrEmpty()) {
                _binding.chooseMemberLayout.visibility = View.VISIBLE
            }
        }

        _binding.outsideView.setOnClickListener {
            _binding.chooseMemberLayout.visibility = View.GONE
        }

        _binding.closeIv.setOnClickListener {
            _binding.chooseMemberLayout.visibility = View.GONE
        }

        // Deleting a row in the bottom list passes "this" as the source, so removeMember clears
        // the member from both tab fragments as well as from the list.
        mChooseMemberAdapter =
            TrainChooseMemberAdapter(arrayListOf<ChooseMemberInfo>()) { member_id ->
                run { removeMember("this", member_id) }
            }

        _binding.chooseRv.layoutManager = LinearLayoutManager(mContext)
        _binding.chooseRv.adapter = mChooseMemberAdapter

        _binding.confirmTv.setOnClickListener {
            setConfirmPassenger()
        }
    }

    private fun initTabItemData(defaultIndex: Int? = 0) {
        // After a restore the pager reuses its own tab fragments, so the fields take those first;
        // removeMember can then reach each tab's fragment directly.
        (supportFragmentManager.findFragmentByTag("f0") as? TrainAppMemberFragment)?.let { mAppMemberFragment = it }
        (supportFragmentManager.findFragmentByTag("f1") as? Train12306MemberFragment)?.let { m12306MemberFragment = it }
        // The order here fixes the page indices: page 0 is the app-member tab and page 1 is the
        // 12306 tab, which matches the indices setTabItem uses.
        mFragments += mAppMemberFragment
        mFragments += m12306MemberFragment

        // With two pages and a limit of 1, the page that is not shown is kept as well, so both
        // fragments stay alive for removeMember to reach.
        _binding.viewPage.offscreenPageLimit = 1

        _binding.viewPage?.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return mFragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return mFragments[position]
            }
        }

        _binding.viewPage.setCurrentItem(defaultIndex ?: 0)
        // Swiping is turned off, so pages change only through the tab labels and setTabItem, and
        // the label colours stay matched to the page.
        _binding.viewPage.isUserInputEnabled = false

    }

    private fun setTabItem(position: Int) {
        // Passing false jumps straight to the page with no smooth scroll; the selected tab is
        // coloured color_208cff and the other color_333333.
        _binding.viewPage.setCurrentItem(position,false)

        when(position){
            0->{
                _binding.memberOurTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_208cff))
                _binding.member12306Tv.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
            }
            1->{
                _binding.memberOurTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
                _binding.member12306Tv.setTextColor(ContextCompat.getColor(mContext,R.color.color_208cff))
            }
        }

    }

    fun addMember(
        where: String,
        member_id: String?,
        uuid: String? = "",
        name: String?,
        id_no: String?,
        type: String? = "",
        id_type: String? = "",
        phone: String? = "",
        passenger_type: String? = ""
    ) {
        // Duplicate check by member_id: a repeated id returns before any UI update. Two members
        // whose ids are both null also count as duplicates, so the second one is dropped.
        mChooseMembers?.let {
            for (item in it) {
                if (item.member_id == member_id)
                    return
            }
        }
        mChooseMembers?.add(
            ChooseMemberInfo(
                where,
                member_id,
                uuid,
                name,
                id_no,
                type,
                id_type,
                phone,
                passenger_type
            )
        )
        // The label shows the new size, for example "已选（3）人" after a third member is added.
        _binding.chooseNumTv.text = "已选（${if (mChooseMembers != null) mChooseMembers.size else 0}）人"

        mChooseMemberAdapter?.setNewData(mChooseMembers)
        mPersonalNum = if (mChooseMembers != null) mChooseMembers.size else 0
    }

    /**
     * The where value picks which fragment is told. "12306" notifies the app-member tab, "app"
     * notifies the 12306 tab, and "this" notifies both.
     */
    fun removeMember(where: String, member_id: String? = "") {
        // A null or empty id removes nothing from the list. The fragments still receive "" and the
        // label is still refreshed.
        if (!member_id.isNullOrEmpty() && !mChooseMembers.isNullOrEmpty()) {
            for (item in mChooseMembers) {
                if (member_id == item.member_id) {
                    mChooseMembers?.remove(item)
                    // The loop stops at the first match. Removing from an ArrayList while
                    // iterating over it and then going on would throw
                    // ConcurrentModificationException.
                    break
                }
            }
        }

        if (where == "this" || where == "12306"){
            mAppMemberFragment?.removeMember(member_id ?: "")

        }

        if (where == "this" || where == "app"){
            m12306MemberFragment?.removeMember(member_id ?: "")

        }

        _binding.chooseNumTv.text = "已选（${mChooseMembers?.size}）人"
        mChooseMemberAdapter?.setNewData(mChooseMembers)
        mPersonalNum = if (mChooseMembers != null) mChooseMembers.size else 0

        // Closes the panel once the last member is removed, so it never stays open with an empty
        // list.
        if (mChooseMembers?.size == 0)
            _binding.chooseMemberLayout.visibility = View.GONE
    }


    private fun setConfirmPassenger() {

        // With nothing selected, the screen returns RESULT_OK with no data and no request is sent.
        if (mPersonalNum == 0) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            var isHaveChildren = false

            mChooseMembers?.let {
                for (item in it) {
                    // A single passenger whose type is not "ADT", or whose type is null, is enough
                    // to require the dialog.
                    if (item.passenger_type != "ADT") {
                        isHaveChildren = true
                        break
                    }
                }
            }


            if (isHaveChildren) {
                // Non-adult passengers require guardian consent before confirming
                CommonDialogFragment.Builder()
                    .header("儿童监护人确认")
                    .message("本人是订单中未成年人的监护人或已征得其监护人同意，允许平台以提供产品或服务为目的，处理未成年人信息。")
                    .setPositiveButton("同意并继续") {
                        val requestBean = ChooseMemberRequestBean()
                        val member_ids: ArrayList<String> = arrayListOf()
                        var confirm_certificate_ids: ArrayList<String> = arrayListOf()

                        // A non-empty uuid always wins, even when type_12306 is "3". For example,
                        // if A has uuid "u1", B has no uuid, type "1" and id "m2", and C has no
                        // uuid and type "3", the result is certificate ids ["u1"] and member ids
                        // ["m2"], and C is left for getConfirmPassenger.
                        mChooseMembers?.let {
                            for (item in it) {
                                if (!item.uuid.isNullOrEmpty()) {
                                    confirm_certificate_ids.add(item.uuid!!)
                                } else {
                                    if (item.type_12306 != "3") {
                                        item.member_id?.let {
                                            member_ids.add(it)
                                        }
                                    }
                                }

                            }
                        }

                        requestBean.member_id = UserManager.getUserId()
                        requestBean.confirm_certificate_ids = confirm_certificate_ids
                        requestBean.confirm_member_ids = member_ids
                        mPresenter?.setConfirmPassenger(
                            Gson().toJson(requestBean)
                        )
                    }
                    .setNegativeButton("再想想") {

                    }
                    .build()
                    .show(supportFragmentManager, "")
            } else {
                // Builds the same request as the dialog's positive button; this branch sends it at
                // once because no passenger needs consent.
                val requestBean = ChooseMemberRequestBean()
                val member_ids: ArrayList<String> = arrayListOf()
                var confirm_certificate_ids: ArrayList<String> = arrayListOf()

                mChooseMembers?.let {
                    for (item in it) {
                        if (!item.uuid.isNullOrEmpty()) {
                            confirm_certificate_ids.add(item.uuid!!)
                        } else {
                            if (item.type_12306 != "3") {
                                item.member_id?.let {
                                    member_ids.add(it)
                                }
                            }
                        }

                    }
                }

                requestBean.member_id = UserManager.getUserId()
                requestBean.confirm_certificate_ids = confirm_certificate_ids
                requestBean.confirm_member_ids = member_ids
                mPresenter?.setConfirmPassenger(
                    Gson().toJson(requestBean)
                )

            }
        }

    }

    /**
     * Receives the confirmation response. Only members whose type_12306 is "3" are copied into
     * Common12306Passengers here, the same members the request left out when they had no uuid.
     */
    override fun getConfirmPassenger(any: ChooseMemberResponse?) {

        val passengers: ArrayList<Common12306Passengers> = ArrayList()

        mChooseMembers?.let {
            for (item in it) {
                if (item.type_12306 == "3") {
                    val passenger =  Common12306Passengers()
                    passenger.passenger_name = item.name
                    passenger.id_no = item.id_no
                    passenger.id_type = item.id_type
                    passenger.phone = item.phone
                    passenger.passenger_type = item.passenger_type

                    passengers.add(passenger)
                }
            }
        }

        // If the response is null, the list is dropped, and the "member" extra below is put as
        // null.
        any?.select_common_passenger = passengers

        val intent: Intent = Intent().also { intent ->
            intent.putExtra("member", any as Serializable?)
        }

        // RESULT_OK is set whether or not the response was null, so the caller has to check the
        // "member" extra itself.
        setResult(Activity.RESULT_OK,intent)
        finish()
    }
}
