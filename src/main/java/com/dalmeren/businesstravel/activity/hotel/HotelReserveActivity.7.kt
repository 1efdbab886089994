package com.dalmeren.businesstravel.activity.hotel

import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.common.InvoiceMailSendAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.common.InvoiceMailSendInfo
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.databinding.HotelActivityReserveLayoutBinding
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.CommonSpUtil

class HotelReserveActivity : BaseMvpActivity<HotelReserveContract.View, HotelReservePresenter>(),
    HotelReserveContract.View {

    private lateinit var _binding: HotelActivityReserveLayoutBinding
    private  var chooseMemberList: ArrayList<CommonPassengerBookInfo> = ArrayList()
    private var mInvoiceMailSendAdapter: InvoiceMailSendAdapter? = null
    private var isOrderMail:Boolean=false//是否添加预订人邮箱
    private var isNoviceMail:Boolean=false//是否添加出行人邮箱
    private var isOtherMail:Boolean=false//是否添加其他邮箱

    /**
     * Rebuilds or toggles the invoice mailbox list held by mInvoiceMailSendAdapter. With isFirst,
     * the list is rebuilt from chooseMemberList. Otherwise selectType picks the action: ""
     * re-syncs travellers, and "0", "1" and "2" toggle the group with that number. Any other
     * selectType changes nothing. The list is kept in the order booker, travellers, other.
     */
    private  fun selectInvoiceDefaultMail(chooseMemberList: ArrayList<CommonPassengerBookInfo>?,isFirst:Boolean,selectType:String){
        if (isFirst){//初始化默认数据
            var otherList=ArrayList<InvoiceMailSendInfo>()
            var ownerList=ArrayList<InvoiceMailSendInfo>()
            // Entries are grouped by number: 0 is the booker, 1 a traveller and 2 another mailbox.
            // The other entries are copied out first because every path below clears data_2 before
            // rebuilding it.
            if (mInvoiceMailSendAdapter?.data_2?.any{it.number==2} == true){
                mInvoiceMailSendAdapter?.data_2?.filter {it.number==2 }?.forEach {
                    otherList.add(it)
                }
            }
            if (mInvoiceMailSendAdapter?.data_2?.any{it.number==0} == true){
                mInvoiceMailSendAdapter?.data_2?.filter {it.number==0 }?.forEach {
                    ownerList.add(it)
                }
            }
            // A null list does not match here, since a null size is not equal to 0, so it goes
            // through the else branch.
            if (chooseMemberList?.size==0){//没有选人，清空预订人、出行人邮箱
                isOrderMail=false
                isNoviceMail=false
                mInvoiceMailSendAdapter?.data_2?.clear()
                mInvoiceMailSendAdapter?.notifyDataSetChanged()
                _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        mContext,
                        R.mipmap.check_false
                    ), null, null, null
                )
                _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        mContext,
                        R.mipmap.check_false
                    ), null, null, null
                )
                // Only other entries are restored, and only while isOtherMail is set. Booker and
                // traveller entries stay cleared.
                if (isOtherMail){
                    mInvoiceMailSendAdapter?.data_2?.addAll(otherList)
                    mInvoiceMailSendAdapter?.notifyDataSetChanged()
                }
            }else{
                mInvoiceMailSendAdapter?.data_2?.clear()
                mInvoiceMailSendAdapter?.notifyDataSetChanged()
                if (chooseMemberList?.size==1){
                    // A single member who is the booker gets only the booker entry; no traveller
                    // entry is added for them.
                    if (chooseMemberList[0].member_id==UserManager.userId){//是预订人
                        isOrderMail=true
                        // The booker's name and address come from the CommonSpUtil base data. A
                        // missing address becomes an empty string, while traveller addresses are
                        // passed on as they are.
                        mInvoiceMailSendAdapter?.data_2?.add(
                            InvoiceMailSendInfo(
                                "预订人",
                                UserManager.userId,
                                CommonSpUtil.getCommonBaseData()?.member_name,
                                CommonSpUtil.getCommonBaseData()?.member_email?:"",
                                true,
                                0
                            )
                        )
                        mInvoiceMailSendAdapter?.notifyDataSetChanged()
                        _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                mContext,
                                R.mipmap.check_true
                            ), null, null, null
                        )
                        _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                mContext,
                                R.mipmap.check_false
                            ), null, null, null
                        )
                    }
                    if (chooseMemberList[0].member_id!=UserManager.userId){//不是预订人
                        isOrderMail=false
                        isNoviceMail=true
                        chooseMemberList.forEach {
                            mInvoiceMailSendAdapter?.data_2?.add(InvoiceMailSendInfo(
                                "出行人",
                                it.member_id,
                                it.member_name,
                                it.email,
                                true,
                                1
                            ))
                        }
                        mInvoiceMailSendAdapter?.notifyDataSetChanged()
                        _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                mContext,
                                R.mipmap.check_true
                            ), null, null, null
                        )
                        _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                mContext,
                                R.mipmap.check_false
                            ), null, null, null
                        )
                    }
                }else{
                    mInvoiceMailSendAdapter?.data_2?.clear()
                    mInvoiceMailSendAdapter?.notifyDataSetChanged()
                    // Several members, none of them the booker: only traveller entries are added,
                    // and the booker icon is cleared.
                    if (chooseMemberList!=null && !chooseMemberList.any { it.member_id==UserManager.userId }){
                        isNoviceMail=true
                        isOrderMail=false
                        _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                mContext,
                                R.mipmap.check_false
                            ), null, null, null
                        )
                        chooseMemberList.forEach {
                            mInvoiceMailSendAdapter?.data_2?.add(InvoiceMailSendInfo(
                                "出行人",
                                it.member_id,
                                it.member_name,
                                it.email,
                                true,
                                1
                            ))
                        }
                        mInvoiceMailSendAdapter?.notifyDataSetChanged()
                        _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                mContext,
                                R.mipmap.check_true
                            ), null, null, null
                        )
                    }else{//默认选人包含预订人
                        // At least one chosen member is the booker. The list gets one booker entry
                        // (number 0), then a traveller entry (number 1) for every member, the
                        // booker included. For example, members [booker, A] give booker(0),
                        // booker(1), A(1), then any other entries. A null member list also ends up
                        // here, and it gets only the booker entry.
                        isOrderMail=true
                        mInvoiceMailSendAdapter?.data_2?.add(
                            InvoiceMailSendInfo(
                                "预订人",
                                UserManager.userId,
                                CommonSpUtil.getCommonBaseData()?.member_name,
                                CommonSpUtil.getCommonBaseData()?.member_email?:"",true,0))
                        _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                mContext,
                                R.mipmap.check_true
                            ), null, null, null
                        )
                        isNoviceMail=true
                        chooseMemberList?.forEach {
                            mInvoiceMailSendAdapter?.data_2?.add(InvoiceMailSendInfo(
                                "出行人",
                                it.member_id,
                                it.member_name,
                                it.email,
                                true,
                                1
                            ))
                        }
                        mInvoiceMailSendAdapter?.notifyDataSetChanged()
                        _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(
                                mContext,
                                R.mipmap.check_true
                            ), null, null, null
                        )
                    }
                }
                // Other entries are appended after the booker and traveller entries so the group
                // order holds.
                if (isOtherMail){
                    mInvoiceMailSendAdapter?.data_2?.addAll(otherList)
                    mInvoiceMailSendAdapter?.notifyDataSetChanged()
                }
            }
        }else{
            // Keeps every booker entry, hidden or not. Traveller entries are rebuilt from the new
            // member list only while isNoviceMail is set. Every other entry is kept, so the group
            // order holds. Rebuilt traveller entries start shown again.
            if (selectType==""){//选择出行人后更新发票邮箱
                var array=ArrayList<InvoiceMailSendInfo>()
                mInvoiceMailSendAdapter?.data_2?.forEach {
                    if (it.number==0){
                        array.add(it)
                    }
                }
                if (isNoviceMail){
                    chooseMemberList?.forEach {
                        array.add(
                            InvoiceMailSendInfo(
                                "出行人",
                                it.member_id,
                                it.member_name,
                                it.email,
                                true,
                                1
                            )
                        )
                    }
                }
                mInvoiceMailSendAdapter?.data_2?.forEach {
                    if (it.number==2){
                        array.add(it)
                    }
                }
                mInvoiceMailSendAdapter?.replaceData(array)
                mInvoiceMailSendAdapter?.notifyDataSetChanged()
            }else if(selectType=="0"){//加、减预订人邮箱
                // The choice is made from isOrderMail as it is on entry. This branch only hides or
                // shows entries and swaps the icon; it leaves the flag unchanged.
                if (isOrderMail){
                    mInvoiceMailSendAdapter?.data_2?.filter { it.number==0 }?.forEach {
                        it.show=false
                    }
                    mInvoiceMailSendAdapter?.notifyDataSetChanged()
                    _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            mContext,
                            R.mipmap.check_false
                        ), null, null, null
                    )
                }else{
                    // Hiding keeps the booker entry in the list, so showing it again reuses that
                    // entry. A new one is made only if none exists, for example after a rebuild
                    // that had no booker.
                    if (mInvoiceMailSendAdapter?.data_2?.any { it.number == 0 } == true) {//有数据
                        mInvoiceMailSendAdapter?.data_2?.filter { it.number == 0 }?.forEach {
                            it.show=true
                        }
                    } else {//没数据
                        mInvoiceMailSendAdapter?.data_2?.add(
                            InvoiceMailSendInfo(
                                "预订人",
                                UserManager.userId,
                                CommonSpUtil.getCommonBaseData()?.member_name,
                                CommonSpUtil.getCommonBaseData()?.member_email?:"",
                                true,
                                0
                            )
                        )
                    }

                    mInvoiceMailSendAdapter?.notifyDataSetChanged()
                    _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            mContext,
                            R.mipmap.check_true
                        ), null, null, null
                    )
                }
            }else if (selectType=="1"){//加、减出行人邮箱
                // Traveller entries are hidden, not removed. They come back only through the
                // rebuild below or a re-sync with an empty selectType.
                if (isNoviceMail){//去除所有出行人邮箱
                    mInvoiceMailSendAdapter?.data_2?.filter { it.number==1 }?.forEach {
                        it.show=false
                    }
                    mInvoiceMailSendAdapter?.notifyDataSetChanged()
                    _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            mContext,
                            R.mipmap.check_false
                        ), null, null, null
                    )
                }else{//加出行人
                    // Turning travellers on rebuilds the whole list. Booker entries survive only
                    // while isOrderMail is set and other entries only while isOtherMail is set, so
                    // hidden ones of those groups are dropped here. Travellers are recreated from
                    // chooseMemberList and shown.
                    val array=ArrayList<InvoiceMailSendInfo>()
                    if (isOrderMail){
                        mInvoiceMailSendAdapter?.data_2?.filter { it.number==0 }?.forEach {
                            array.add(it)
                        }
                    }
                    chooseMemberList?.forEach {
                        array.add(
                            InvoiceMailSendInfo(
                                "出行人",
                                it.member_id,
                                it.member_name,
                                it.email,
                                true,
                                1
                            )
                        )
                    }
                    if (isOtherMail){
                        mInvoiceMailSendAdapter?.data_2?.filter { it.number==2 }?.forEach {
                            array.add(it)
                        }
                    }
                    mInvoiceMailSendAdapter?.replaceData(array)
                    mInvoiceMailSendAdapter?.notifyDataSetChanged()
                    _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            mContext,
                            R.mipmap.check_true
                        ), null, null, null
                    )
                }
            }else if (selectType=="2"){//加减其他邮箱
                if (isOtherMail){//去除所有其他邮箱
                    mInvoiceMailSendAdapter?.data_2?.filter { it.number==2}?.forEach {
                        it.show=false
                    }
                    mInvoiceMailSendAdapter?.notifyDataSetChanged()
                    _binding.otherMailText.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            mContext,
                            R.mipmap.check_false
                        ), null, null, null
                    )
                }else{//加其他邮箱
                    // As with the booker, other entries that were hidden earlier are shown again
                    // rather than duplicated.
                    if (mInvoiceMailSendAdapter?.data_2?.any{it.number==2} == true){
                        mInvoiceMailSendAdapter?.data_2?.filter { it.number==2 }?.forEach {
                            it.show=true
                        }
                    }else{
                        // A blank other-mailbox entry with empty id, name and address, shown,
                        // number 2.
                        mInvoiceMailSendAdapter?.data_2?.add(InvoiceMailSendInfo(
                            "其它邮箱",
                            "",
                            "",
                            "",
                            true,
                            2
                        ))
                    }
                    mInvoiceMailSendAdapter?.notifyDataSetChanged()
                    _binding.otherMailText.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            mContext,
                            R.mipmap.check_true
                        ), null, null, null
                    )
                }
            }
        }
    }
}
