package com.dalmeren.businesstravel.activity.internationalflight

import androidx.core.content.ContextCompat
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.adapter.common.InvoiceMailSendAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.common.InvoiceMailSendInfo
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.databinding.ActivityInternationalPlaneReserveNewBinding
import com.dalmeren.businesstravel.manager.UserManager
import com.dalmeren.businesstravel.utils.CommonSpUtil

/**
 * Activity for booking international flights.
 */
class InternationalPlaneReserveNewActivity : BaseMvpActivity<InternationalPlaneReserveNewContract.View,InternationalPlaneReserveNewPresenter>(),InternationalPlaneReserveNewContract.View {

    /**
     * Must be assigned before selectInvoiceDefaultMail runs; reading a lateinit property earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActivityInternationalPlaneReserveNewBinding

    private var isNoviceMail = false//是否默认接收邮箱
    private var isOrderMail = false//是否默认预定人邮箱
    private var isOtherMail=false//是否其他邮箱

    /**
     * Stays null until the list is set up. Every use goes through ?. or a null check, so calls
     * made before that only change the flags and icons.
     */
    private var mInvoiceMailSendAdapter: InvoiceMailSendAdapter?=null

    /**
     * 选择默认邮箱
     * selectType: "" 乘机人变更同步, "0" 预订人邮箱, "1" 出行人邮箱, "2" 其它邮箱
     */
    private fun selectInvoiceDefaultMail(chooseMemberList: List<CommonPassengerBookInfo?>,isFirst:Boolean,selectType:String){
        // When isFirst is true, the list is rebuilt from the current travellers and selectType is
        // ignored. Otherwise selectType picks the group to update: "" resyncs travellers after the
        // passenger list changes, and "0", "1" and "2" toggle the booker, traveller and other
        // groups. The number field tags each entry's group: 0 booker, 1 traveller, 2 other.
        if(isFirst){//第一次进行默认邮件的展示
            //先暂存一下其他邮件
            var otherMailList = arrayListOf<InvoiceMailSendInfo>()
            // Other-mail entries are copied out first because the list is cleared further down,
            // and they would be lost otherwise.
            if(mInvoiceMailSendAdapter != null && mInvoiceMailSendAdapter!!.data != null){
                mInvoiceMailSendAdapter!!.data.forEach {
                    if(it.number == 2){
                        otherMailList.add(it)
                    }
                }
            }
            //展示默认邮件
            when{
                chooseMemberList.isEmpty() ->{//没有选择乘机人
                    isOtherMail=false
                    isNoviceMail = false
                    // With no travellers, every entry is dropped, including booker and other
                    // entries.
                    mInvoiceMailSendAdapter?.data?.clear()
                    mInvoiceMailSendAdapter?.notifyDataSetChanged()

                    _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(mContext, R.mipmap.check_false),
                        null,
                        null,
                        null
                    )
                    _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(mContext, R.mipmap.check_false),
                        null,
                        null,
                        null
                    )
                    if(isOtherMail){
                        mInvoiceMailSendAdapter?.data?.addAll(otherMailList)//添加其他邮箱
                        mInvoiceMailSendAdapter?.notifyDataSetChanged()
                    }
                }
                else ->{//选择了

                    mInvoiceMailSendAdapter?.data?.clear()//先清除
                    mInvoiceMailSendAdapter?.notifyDataSetChanged()
                    when{
                        // An empty list was handled above, so this branch covers two or more
                        // travellers.
                        chooseMemberList.size!=1 ->{//选择1个人以上
                            //默认展示预定人和出行人
                            var isSelectMine = true
                            // The whole list is scanned. The flag stays true only when no
                            // traveller's member_id matches the current user.
                            chooseMemberList.forEach {
                                when{
                                    (it?.member_id == UserManager.getUserId()) ->{
                                        isSelectMine = false
                                    }
                                }
                            }
                            when{
                                isSelectMine ->{//没选择自己
                                    isOrderMail = false
                                    _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                                        ContextCompat.getDrawable(mContext, R.mipmap.check_false),
                                        null,
                                        null,
                                        null
                                    )
                                    isNoviceMail = true
                                    // One traveller entry is added per list element. A null
                                    // element still adds an entry, with null id, name and email.
                                    chooseMemberList.forEach {
                                        mInvoiceMailSendAdapter?.data?.add(
                                            InvoiceMailSendInfo(
                                                "出行人",
                                                it?.member_id,
                                                it?.member_name,
                                                it?.email,
                                                true,
                                                1,
                                                ""
                                            )
                                        )
                                    }
                                    mInvoiceMailSendAdapter?.notifyDataSetChanged()
                                    _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                                        ContextCompat.getDrawable(mContext, R.mipmap.check_true),
                                        null,
                                        null,
                                        null
                                    )

                                }
                                else ->{//选择了自己
                                    isOrderMail = true//默认添加预定人
                                    // The booker entry takes the user id and the name and email
                                    // from the common base data, not the traveller record. So when
                                    // the user is also a traveller, they appear twice. For
                                    // example, 3 travellers including the user give 4 entries: 1
                                    // booker entry and 3 traveller entries.
                                    mInvoiceMailSendAdapter?.data?.add(
                                        InvoiceMailSendInfo("预订人",UserManager.getUserId(),
                                            CommonSpUtil.getCommonBaseData()?.member_name,
                                            CommonSpUtil.getCommonBaseData()?.member_email,true,0,""))
                                    _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                                        ContextCompat.getDrawable(mContext, R.mipmap.check_true),
                                        null,
                                        null,
                                        null
                                    )

                                    isNoviceMail = true
                                    chooseMemberList.forEach {
                                        mInvoiceMailSendAdapter?.data?.add(
                                            InvoiceMailSendInfo(
                                                "出行人",
                                                it?.member_id,
                                                it?.member_name,
                                                it?.email,
                                                true,
                                                1,
                                                ""
                                            )
                                        )
                                    }
                                    mInvoiceMailSendAdapter?.notifyDataSetChanged()
                                    _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                                        ContextCompat.getDrawable(mContext, R.mipmap.check_true),
                                        null,
                                        null,
                                        null
                                    )


                                }
                            }

                        }
                        else ->{
                            // These two when blocks have opposite conditions, so exactly one runs.
                            // A single traveller who is the user gets only the booker entry, and
                            // isNoviceMail is left unchanged.
                            when{
                                (chooseMemberList[0]?.member_id == UserManager.getUserId()) ->{//默认展示预定人
                                    isOrderMail = true//默认添加预定人
                                    mInvoiceMailSendAdapter?.data?.add(
                                        InvoiceMailSendInfo("预订人",UserManager.getUserId(),
                                            CommonSpUtil.getCommonBaseData()?.member_name,
                                            CommonSpUtil.getCommonBaseData()?.member_email,true,0,""))
                                    mInvoiceMailSendAdapter?.notifyDataSetChanged()

                                    _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                                        ContextCompat.getDrawable(mContext, R.mipmap.check_true),
                                        null,
                                        null,
                                        null
                                    )
                                    _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                                        ContextCompat.getDrawable(mContext, R.mipmap.check_false),
                                        null,
                                        null,
                                        null
                                    )
                                }
                            }
                            when{
                                (chooseMemberList[0]?.member_id != UserManager.getUserId()) ->{//默认展示出行人
                                    isOrderMail = false
                                    isNoviceMail = true
                                    chooseMemberList.forEach {
                                        mInvoiceMailSendAdapter?.data?.add(
                                            InvoiceMailSendInfo(
                                                "出行人",
                                                it?.member_id,
                                                it?.member_name,
                                                it?.email,
                                                true,
                                                1,
                                                ""
                                            )
                                        )
                                    }
                                    mInvoiceMailSendAdapter?.notifyDataSetChanged()

                                    _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                                        ContextCompat.getDrawable(mContext, R.mipmap.check_true),
                                        null,
                                        null,
                                        null
                                    )
                                    _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                                        ContextCompat.getDrawable(mContext, R.mipmap.check_false),
                                        null,
                                        null,
                                        null
                                    )
                                }
                            }

                        }
                    }
                    // Other-mail entries are appended last, after the default booker and traveller
                    // entries.
                    if(isOtherMail){
                        mInvoiceMailSendAdapter?.data?.addAll(otherMailList)//添加其他邮箱
                        mInvoiceMailSendAdapter?.notifyDataSetChanged()
                    }

                }
            }
        }else{
            when(selectType){
                "" ->{//乘机人选择了退出

                    // The list is rebuilt in group order: booker entries, then travellers, then
                    // others. Existing booker and other entries are reused as they are, so their
                    // show state carries over.
                    var orderNoviceMailList = arrayListOf<InvoiceMailSendInfo>()
                    //保存原有预订人邮箱信息
                    if(mInvoiceMailSendAdapter != null && mInvoiceMailSendAdapter!!.data != null){
                        mInvoiceMailSendAdapter!!.data.forEach {
                            if(it.number == 0){
                                orderNoviceMailList.add(it)
                            }
                        }
                    }

                    //默认接收邮箱与乘机人邮箱信息同步
                    if(isNoviceMail && chooseMemberList.isNotEmpty()) {//选中
                        chooseMemberList.forEach {
                            orderNoviceMailList.add(
                                InvoiceMailSendInfo(
                                    "出行人",
                                    it?.member_id,
                                    it?.member_name,
                                    it?.email,
                                    true,
                                    1,
                                    ""
                                )
                            )
                        }
                    }


                    //保存其他邮箱信息
                    if(mInvoiceMailSendAdapter != null && mInvoiceMailSendAdapter!!.data != null){
                        mInvoiceMailSendAdapter!!.data.forEach {
                            if(it.number == 2){
                                orderNoviceMailList.add(it)
                            }
                        }
                    }

                    // replaceData swaps in the rebuilt list, and notifyDataSetChanged then redraws
                    // it.
                    mInvoiceMailSendAdapter?.replaceData(orderNoviceMailList)
                    mInvoiceMailSendAdapter?.notifyDataSetChanged()
                }
                "0" ->{//默认预定人邮箱
                    // isOrderMail is read as the state before this tap; this branch itself does
                    // not assign it. When it is checked, booker entries are hidden through show,
                    // not removed, so they can be shown again later without being recreated.
                    when{
                        isOrderMail ->{//选中
                            if(mInvoiceMailSendAdapter != null && mInvoiceMailSendAdapter!!.data != null){
                                mInvoiceMailSendAdapter!!.data.forEach {
                                    if(it.number == 0) {
                                        it.show = false
                                    }
                                }
                            }
                            mInvoiceMailSendAdapter?.notifyDataSetChanged()
                            _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(mContext, R.mipmap.check_false),
                                null,
                                null,
                                null
                            )
                        }
                        else ->{
                            // This records whether a booker entry is already in the list, so it is
                            // un-hidden rather than added a second time.
                            var isInit = false
                            if(mInvoiceMailSendAdapter != null && mInvoiceMailSendAdapter!!.data != null){
                                mInvoiceMailSendAdapter!!.data.forEach {
                                    if(it.number == 0) {
                                        isInit = true
                                    }
                                }
                            }
                            when{
                                isInit ->{//在列表
                                    if(mInvoiceMailSendAdapter != null && mInvoiceMailSendAdapter!!.data != null){
                                        mInvoiceMailSendAdapter!!.data.forEach {
                                            if(it.number == 0) {
                                                it.show = true
                                            }
                                        }
                                    }
                                }
                                else ->{
                                    // A booker entry is added only if none exists, and it is added
                                    // at the end of the list, after any traveller and other
                                    // entries.
                                    if(mInvoiceMailSendAdapter != null && mInvoiceMailSendAdapter!!.data != null){
                                        mInvoiceMailSendAdapter!!.data!!.add(
                                            InvoiceMailSendInfo("预订人",UserManager.getUserId(),
                                                CommonSpUtil.getCommonBaseData()?.member_name,
                                                CommonSpUtil.getCommonBaseData()?.member_email,true,0,""))
                                    }
                                }
                            }
                            mInvoiceMailSendAdapter?.notifyDataSetChanged()
                            _binding.orderMailText.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(mContext, R.mipmap.check_true),
                                null,
                                null,
                                null
                            )
                        }
                    }


                }
                "1" ->{//默认接收邮箱
                    when{
                        // isNoviceMail is read as the state before the tap. Unchecking hides the
                        // traveller entries and keeps them in the list.
                        isNoviceMail ->{//选中
                            if(mInvoiceMailSendAdapter != null && mInvoiceMailSendAdapter!!.data != null){
                                mInvoiceMailSendAdapter!!.data.forEach {
                                    if(it.number == 1) {
                                        it.show = false
                                    }
                                }
                            }
                            mInvoiceMailSendAdapter?.notifyDataSetChanged()
                            _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(mContext, R.mipmap.check_false),
                                null,
                                null,
                                null
                            )
                        }
                        else ->{
                            when{
                                else ->{
                                    // Despite its name, this collects the whole rebuilt list:
                                    // booker entries if isOrderMail is set, then travellers, then
                                    // other entries if isOtherMail is set. Unlike the booker and
                                    // other groups, traveller entries are always rebuilt from
                                    // chooseMemberList rather than un-hidden.
                                    var otherMailList = arrayListOf<InvoiceMailSendInfo>()
                                    //保存预订人邮箱信息
                                    if(isOrderMail){
                                        if(mInvoiceMailSendAdapter != null && mInvoiceMailSendAdapter!!.data != null){
                                            mInvoiceMailSendAdapter!!.data.forEach {
                                                if(it.number == 0) {
                                                    otherMailList.add(it)
                                                }
                                            }
                                        }
                                    }

                                    //默认接收邮箱与乘机人邮箱信息同步
                                    if(!chooseMemberList.isEmpty()){
                                        chooseMemberList.forEach {
                                            otherMailList.add(
                                                InvoiceMailSendInfo("出行人",it?.member_id,
                                                    it?.member_name,
                                                    it?.email,true,1,""))
                                        }
                                    }


                                    //保存其他邮箱信息
                                    if(isOtherMail){
                                        if(mInvoiceMailSendAdapter != null && mInvoiceMailSendAdapter!!.data != null){
                                            mInvoiceMailSendAdapter!!.data.forEach {
                                                if(it.number == 2){
                                                    otherMailList.add(it)
                                                }
                                            }
                                        }
                                    }
                                    // Booker or other entries are carried over only while their
                                    // flag is set. Any whose flag is clear are dropped from the
                                    // list here.
                                    mInvoiceMailSendAdapter?.replaceData(otherMailList)
                                    mInvoiceMailSendAdapter?.notifyDataSetChanged()
                                    _binding.noviceMailText.setCompoundDrawablesWithIntrinsicBounds(
                                        ContextCompat.getDrawable(mContext, R.mipmap.check_true),
                                        null,
                                        null,
                                        null
                                    )
                                }
                            }
                        }
                    }

                }
                "2" ->{//其他邮箱
                    when{
                        // isOtherMail is read as the state before the tap. Unchecking hides the
                        // other-mail entries rather than removing them.
                        isOtherMail ->{//选中
                            if(mInvoiceMailSendAdapter != null && mInvoiceMailSendAdapter!!.data != null){
                                mInvoiceMailSendAdapter!!.data.forEach {
                                    if(it.number == 2) {
                                        it.show = false
                                    }
                                }
                            }
                            mInvoiceMailSendAdapter?.notifyDataSetChanged()
                            _binding.otherMailText.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(mContext, R.mipmap.check_false),
                                null,
                                null,
                                null
                            )
                        }
                        else ->{
                            // This records whether an other-mail entry already exists, so it is
                            // un-hidden instead of being duplicated.
                            var isInit = false
                            if(mInvoiceMailSendAdapter != null && mInvoiceMailSendAdapter!!.data != null){
                                mInvoiceMailSendAdapter!!.data.forEach {
                                    if(it.number == 2) {
                                        isInit = true
                                    }
                                }
                            }
                            when{
                                isInit ->{//在列表
                                    if(mInvoiceMailSendAdapter != null && mInvoiceMailSendAdapter!!.data != null){
                                        mInvoiceMailSendAdapter!!.data.forEach {
                                            if(it.number == 2) {
                                                it.show = true
                                            }
                                        }
                                    }
                                }
                                else ->{
                                    // A new other-mail entry starts with an empty id, name and
                                    // email, and is appended at the end of the list.
                                    if(mInvoiceMailSendAdapter != null && mInvoiceMailSendAdapter!!.data != null){

                                        mInvoiceMailSendAdapter!!.data!!.add(
                                            InvoiceMailSendInfo(
                                                "其它邮箱",
                                                "",
                                                "",
                                                "",
                                                true,
                                                2,
                                                ""
                                            )
                                        )
                                    }

                                }
                            }
                            // A single refresh covers both paths, the un-hide and the append.
                            mInvoiceMailSendAdapter?.notifyDataSetChanged()
                            _binding.otherMailText.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(mContext, R.mipmap.check_true),
                                null,
                                null,
                                null
                            )
                        }
                    }

                }
            }

        }
    }

}
