/*
 * Hosts a two-page passenger picker, with the app member list on page 0 and the 12306 member list
 * on page 1, and keeps one shared selection in mChooseMembers. Both pages feed that selection
 * through addMemberNew and removeMember, and a count label plus a pop-up list reflect it after
 * every change. On confirm, the selection is split into certificate uuids and member ids,
 * serialized with Gson and sent through the presenter. Its getConfirmPassenger callback adds every
 * type_12306 "3" entry to the response, returns it as the result and closes the screen.
 */
package com.dalmeren.businesstravel.activity.train.member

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
import com.dalmeren.businesstravel.databinding.TrainActivity12306NewMemberBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.train.Train12306MemberNewFragment
import com.dalmeren.businesstravel.fragment.train.TrainAppMemberNewFragment
import com.dalmeren.businesstravel.manager.UserManager
import java.util.ArrayList

class Train12306MemberNewActivity :
    BaseMvpActivity<Train12306MemberNewContract.View, Train12306MemberNewPresenter>(),
    Train12306MemberNewContract.View {

    /**
     * Assigned in getContentViews; initView dereferences it, so getContentViews must run before
     * initView.
     */
    private lateinit var _binding : TrainActivity12306NewMemberBinding

    override fun getContentViews(): View {
        _binding = TrainActivity12306NewMemberBinding.inflate(layoutInflater)
        return _binding.root
    }

    /**
     * Created and attached in initView; confirm requests are sent only through this instance, so
     * nothing is sent before initView runs.
     */
    private var mPresenter:Train12306MemberNewPresenter?=null

    /**
     * Kept as fields so removeMember still has a fragment to notify when none is found by its
     * pager tag.
     */
    private val mAppMemberFragment = TrainAppMemberNewFragment()
    private val m12306MemberFragment = Train12306MemberNewFragment()
    
    /**
     * The order of additions fixes the page indexes: 0 is the app list and 1 is the 12306 list,
     * matching setTabItem and the "f0"/"f1" tags.
     */
    private val mFragments: MutableList<Fragment> = mutableListOf()//Fragment数组 界面

    /**
     * member_id is unique within this list because addMemberNew returns early on a match.
     */
    private val mChooseMembers = ArrayList<ChooseMemberInfo>()

    private var mChooseMemberAdapter:TrainChooseMemberAdapter?=null

    /**
     * Mirrors mChooseMembers.size after each add or remove; setConfirmPassenger tests this count,
     * not the list.
     */
    var mPersonalNum = 0

    var isPersonal: Boolean =false

    var mInitIds:String?="" // 默认已选
    
    var maxPerson = 19 //最大选择数

    override fun initView() {
        _binding.backIv.setOnClickListener {
            finish()
        }
        mPresenter = Train12306MemberNewPresenter()
        mPresenter?.attachView(this)
        isPersonal = intent.getBooleanExtra("travel_type",false)
        // Null when the extra is absent, replacing the "" default.
        mInitIds = intent.getStringExtra("member_ids")

        initTabItemData()

        _binding.memberOurTv.setOnClickListener {
            setTabItem(0)
        }
        _binding.member12306Tv.setOnClickListener {
            setTabItem(1)
        }

        // 个人已选
        _binding.chooseNumTv.setOnClickListener {
            // The selection panel opens only when at least one member is chosen.
            if(mChooseMembers.isNotEmpty()){
                _binding.chooseMemberLayout.visibility = View.VISIBLE
            }
        }
        _binding.outsideView.setOnClickListener {
            _binding.chooseMemberLayout.visibility = View.GONE
        }
        _binding.closeIv.setOnClickListener {
            _binding.chooseMemberLayout.visibility = View.GONE
        }

        // The adapter starts empty. Removing from the pop-up passes "this", so both pages are told
        // to unselect the member.
        mChooseMemberAdapter = TrainChooseMemberAdapter(ArrayList(),{ member_id->
            removeMember("this",member_id)
        })
        _binding.chooseRv.layoutManager =
            LinearLayoutManager(mContext)
        _binding.chooseRv.adapter = mChooseMemberAdapter
        _binding.confirmTv.setOnClickListener {
            setConfirmPassenger()
        }

    }

    /** viewpager */
    private fun initTabItemData(defaultIndex: Int?=0) {
        mFragments.add(mAppMemberFragment)
        mFragments.add(m12306MemberFragment)
        _binding.viewPage.offscreenPageLimit = 1
        _binding.viewPage.adapter = object : FragmentStateAdapter(this){
            override fun getItemCount(): Int {
                return mFragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return mFragments[position]
            }
        }
        // defaultIndex is always 0 from initView, so page 0 (app members) shows first.
        _binding.viewPage.currentItem = (defaultIndex ?: 0)
        // Swiping is off, so pages change only through setTabItem, which also recolors the two tab
        // labels.
        _binding.viewPage.isUserInputEnabled = false
    }

    private fun setTabItem(position : Int) {
        _binding.viewPage.setCurrentItem(position,false)
        when (position) {
            0 -> {//成员
                _binding.memberOurTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
                _binding.member12306Tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            }
            1 -> {
                _binding.memberOurTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
                _binding.member12306Tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_208cff))
            }
        }
    }

    //添加成员
    fun addMemberNew(
        where : String ,
        member_id : String?,
        uuid : String? = "",
        name : String?,
        id_no : String? ,
        type : String? = "",
        id_type : String? = "",
        phone : String? = "",
        passenger_type : String? = "",
    ) {
        // A duplicate member_id is ignored. Adding id "7" from both tabs leaves one entry, and the
        // count stays 1.
        for (info in mChooseMembers){
            if(info.member_id == member_id)return
        }
        mChooseMembers.add(
            ChooseMemberInfo(where, member_id, uuid, name, id_no, 
                type, id_type, phone, passenger_type
            )
        )

        _binding.chooseNumTv.text = "已选（${mChooseMembers.size}）人"
        // The adapter gets the live list each time, so the count label and the pop-up always show
        // the same members.
        mChooseMemberAdapter?.setNewData(mChooseMembers)
        mPersonalNum = mChooseMembers.size
    }

    //移除成员
    fun removeMember(where : String , member_id : String?=""){
        mChooseMembers?.run {
            // A null or empty id removes nothing, yet the fragments below are still notified and
            // the label is refreshed.
            if(member_id?.isNotEmpty()==true){
                val filterMember = firstOrNull { member_id == it.member_id }
                filterMember?.let { remove(it) }
            }
        }
        // where names the caller: "12306" notifies only the app page, "app" only the 12306 page,
        // and "this" both. Any other value notifies neither.
        if(where == "this" || where == "12306"){
            // FragmentStateAdapter tags its pages "f" + item id, so restored pages are found here.
            ((supportFragmentManager.findFragmentByTag("f0") as? TrainAppMemberNewFragment)
                ?: mAppMemberFragment).removeMember(member_id?:"")
        }
        if(where == "this" || where == "app"){
            ((supportFragmentManager.findFragmentByTag("f1") as? Train12306MemberNewFragment)
                ?: m12306MemberFragment).removeMember(member_id?:"")
        }
        _binding.chooseNumTv.text = "已选（${mChooseMembers.size}）人"
        mChooseMemberAdapter?.setNewData(mChooseMembers)
        mPersonalNum = mChooseMembers.size
        // The panel closes once the last member is removed, so it never shows an empty list.
        if(mChooseMembers.size==0){
            _binding.chooseMemberLayout.visibility = View.GONE
        }
    }

    //确认乘车人
    private fun setConfirmPassenger(){
        // With nothing selected, the screen returns RESULT_OK with no intent data and makes no
        // request.
        if(mPersonalNum == 0){
            setResult(RESULT_OK)
            finish()
            return
        }
        var isConfirm = true
        for (item in mChooseMembers) {
            // Any passenger_type other than "ADT", including null, requires the guardian consent
            // dialog before the request is sent.
            if(item.passenger_type != "ADT"){
                isConfirm = false
                break
            }
        }
        //含非成人乘客时需监护人确认
        if(!isConfirm){
            val dialog = CommonDialogFragment.Builder()
                .header("儿童监护人确认")
                .message("本人是订单中未成年人的监护人或已征得其监护人同意，允许平台以提供产品或服务为目的，处理未成年人信息。")
                .setPositiveButton("同意并继续") {
                    // Builds the same request as the else branch. Members with a uuid go to
                    // confirm_certificate_ids. Those without one go to confirm_member_ids unless
                    // type_12306 is "3". For example, A(uuid "u1"), B(id "5", type "1") and C(type
                    // "3", no uuid) give ["u1"] and ["5"], and C is sent in neither list.
                    val bean = ChooseMemberRequestBean()
                    val idList: ArrayList<String> = ArrayList()
                    val uuidList: ArrayList<String> = ArrayList()
                    for (item in mChooseMembers) {
                        if(item.uuid.isNullOrEmpty()){
                            if(item.type_12306 != "3")
                                item.member_id?.let { idList.add(it) }
                        }else{
                            item.uuid?.let { uuidList.add(it) }
                        }
                    }
                    bean.member_id = UserManager.getUserId()
                    bean.confirm_certificate_ids = uuidList
                    bean.confirm_member_ids = idList
                    if(mPresenter!=null){
                        mPresenter?.setConfirmPassenger(Gson().toJson(bean))
                    }
                }
                .setNegativeButton("再想想") {}
                .build()
            dialog.show(supportFragmentManager, "")
        }else{
            val bean = ChooseMemberRequestBean()
            val idList: ArrayList<String> = ArrayList()
            val uuidList: ArrayList<String> = ArrayList()
            for (item in mChooseMembers) {
                if(item.uuid.isNullOrEmpty()){
                    if(item.type_12306 != "3")
                        item.member_id?.let { idList.add(it) }
                }else{
                    item.uuid?.let { uuidList.add(it) }
                }
            }
            bean.member_id = UserManager.getUserId()
            bean.confirm_certificate_ids = uuidList
            bean.confirm_member_ids = idList
            if(mPresenter!=null){
                mPresenter?.setConfirmPassenger(Gson().toJson(bean))
            }
        }
    }

    
    /**
     * The presenter's response callback. The result is built here, after the request, not in
     * setConfirmPassenger.
     */
    override fun getConfirmPassenger(member : ChooseMemberResponse?) {
        val list = ArrayList<Common12306Passengers>()
        for (info in mChooseMembers) {
            // Every type_12306 "3" entry is copied, with or without a uuid. In the example above,
            // this is how C reaches the result.
            if(info.type_12306 == "3"){
                val passengers = Common12306Passengers()
                passengers.passenger_name = info.name
                passengers.id_no = info.id_no
                passengers.id_type = info.id_type
                passengers.phone = info.phone
                passengers.passenger_type = info.passenger_type
                list.add(passengers)
            }
        }
        // If member is null, this list is dropped and the "member" extra is null.
        member?.select_common_passenger = list
        val intent = Intent()
        intent.putExtra("member", member)
        // RESULT_OK is returned whether or not a response object arrived.
        setResult(RESULT_OK, intent)
        finish()
    }

    val COMMON_PASSENGER = "COMMON_PASSENGER"
    val COMPANY_PASSENGER = "COMPANY_PASSENGER"
    val m12306_PASSENGER = "M12306_PASSENGER"
}
