/*
 * Runs the operations-side invoice application screen: it reads the order type and order ids from
 * the launching intent, asks the presenter for confirmation data, and lets the user pick an
 * invoice header, an issuing method, the travelers to invoice and the mailboxes that receive the
 * invoice. showCommonData fills three lists (passengers, mailbox categories and receiver rows),
 * and the adapters' click callbacks keep each receiver row's isShow flag in step with the selected
 * categories and travelers. The header comes from the response or from
 * InvoiceRiseManagementActivity through onActivityResult, and the method comes from a default
 * entry or from SelectOpenInvoiceTypeFragment. The confirm button checks these choices, collects
 * only the rows whose isShow is true and calls applyOpen; applySucceed then shows a dialog that
 * finishes with RESULT_OK.
 */
package com.dalmeren.businesstravel.activity.invoice

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.dalmeren.businesstravel.adapter.common.InvoiceMailSendAdapter
import com.dalmeren.businesstravel.adapter.invoice.EmailTitleAdapter
import com.dalmeren.businesstravel.adapter.invoice.OpenInvoiceObjectAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.common.InvoiceMailSendInfo
import com.dalmeren.businesstravel.bean.invoice.EmailTitleInfo
import com.dalmeren.businesstravel.bean.invoice.InvoiceConfirmResponse
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementInfo
import com.dalmeren.businesstravel.bean.invoice.PassengerInfo
import com.dalmeren.businesstravel.bean.invoice.PassengerListPaInfo
import com.dalmeren.businesstravel.bean.invoice.ReceiverListPaInfo
import com.dalmeren.businesstravel.bean.invoice.TravelerListParameter
import com.dalmeren.businesstravel.config.Global
import com.dalmeren.businesstravel.databinding.ActivityOpenInvoiceLayoutBinding
import com.dalmeren.businesstravel.fragment.common.CommonDialogFragment
import com.dalmeren.businesstravel.fragment.invoice.SelectOpenInvoiceTypeFragment
import com.dalmeren.businesstravel.utils.StringUtils
import com.dalmeren.businesstravel.utils.ToastUtil
import java.io.Serializable

/**运营端开票
 */
class OperationInvoiceNewActivity: BaseMvpActivity<OperationInvoiceNewContract.View, OperationInvoiceNewPresenter>(),
    OperationInvoiceNewContract.View {

    /**
     * Created and attached in initView, so it is null before then and every call goes through a
     * safe call.
     */
    private var mPresenter: OperationInvoiceNewPresenter?= null
    /**
     * Assigned in getContentViews; every other member reads it, so any read before that call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActivityOpenInvoiceLayoutBinding
    /**
     * Passenger grid whose data is passengerList after showCommonData; each item's isSelect marks
     * a traveler chosen as an invoice object.
     */
    private var mOpenInvoiceObjectAdapter: OpenInvoiceObjectAdapter?=null
    /**
     * Mailbox category items, one for each of "预订人", "出行人" and "其它邮箱" that was built; an item's
     * isSelect decides whether receiver rows of that type are shown.
     */
    private var mEmailTitleAdapter: EmailTitleAdapter?=null
    /**
     * Receiver rows; a row's isShow decides whether confirm sends it, and its memberMail is
     * overwritten by the edit callback.
     */
    private var mInvoiceMailSendAdapter: InvoiceMailSendAdapter?=null
    private var orderType: String = ""
    /**
     * Nullable because getStringArrayListExtra and order_id_list may yield null; every read falls
     * back to an empty list.
     */
    private var orderIdList: ArrayList<String>?= arrayListOf()
    /**
     * Empty means no method is chosen, and confirm rejects that; "2" and "3" are the values that
     * require travelers.
     */
    private var selectInvoiceTypeType: String = ""  //开票方式的 value
    private var mResponse: InvoiceConfirmResponse?= null
    /**
     * Passengers from the last response; the method dialog callback reads this field when it runs,
     * so it sees the newest value.
     */
    private var passengerList: ArrayList<PassengerInfo> = arrayListOf()
    private var mEmailTitleList: ArrayList<EmailTitleInfo> = arrayListOf()
    /**
     * The method dialog callback replaces this list, while showCommonData appends to the current
     * one.
     */
    private var emailList: ArrayList<InvoiceMailSendInfo>?= arrayListOf()

    override fun getContentViews(): View {
        _binding = ActivityOpenInvoiceLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {

        ImmersionBar.with(this)
            .navigationBarEnable(true)
            .keyboardEnable(false)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()

        // Attached before any request is made, so that showCommonData and applySucceed can be
        // delivered back to this activity.
        mPresenter= OperationInvoiceNewPresenter().apply {
            attachView(this@OperationInvoiceNewActivity)
        }

        if (intent.hasExtra("orderType")){
            orderType= intent.getStringExtra("orderType").orEmpty()
        }

        if (intent.hasExtra("orderIdList")){
            orderIdList= intent.getStringArrayListExtra("orderIdList")
        }
        (intent.getSerializableExtra(Global.Invoice.InvoiceOrderSelectPeople) as TravelerListParameter?)?.let {
            // When the TravelerListParameter extra is present, it overrides both values read
            // above; a null order_id_list leaves orderIdList null.
            orderType = it.order_type.orEmpty()
            orderIdList = it.order_id_list
        }

        //出行人
        _binding.recycleViewForInvoiceObject.layoutManager= GridLayoutManager(this@OperationInvoiceNewActivity,4)
        // Runs after a traveler is toggled. Instead of adjusting one row, it recomputes every
        // traveler receiver row from the whole current selection.
        mOpenInvoiceObjectAdapter= OpenInvoiceObjectAdapter(arrayListOf()){
            // A traveler row can only show while the "出行人" category is selected; with no category
            // data this is false, and every traveler row is hidden.
            isClickTriple = mEmailTitleAdapter?.data?.any {
                it.type == "出行人" && it.isSelect
            } ?: false
            // 已选择的出行人
            var ids = ""
            mOpenInvoiceObjectAdapter?.data?.filter {
                it.isSelect
            }?.forEach {
                // `ids` is a comma-joined string, for example members 7 and 15 give "7,15,".
                // Membership below is tested against the exact ids split from this string.
                ids +=it.member_id +","
            }
            // Only rows of type "出行人" are touched, so booker and other-mailbox rows keep their
            // state. With the category selected and only member 3 picked, member 3's row shows and
            // every other traveler row is hidden.
            mInvoiceMailSendAdapter?.data?.forEach {
                if (it.type=="出行人"){
                    it.isShow= isClickTriple && StringUtils.isListedId(ids, it.memberId)
                }
            }
            mInvoiceMailSendAdapter?.notifyDataSetChanged()
        }
        _binding.recycleViewForInvoiceObject.adapter= mOpenInvoiceObjectAdapter
        //邮箱分类
        _binding.emailTitleRecyclerView.layoutManager= GridLayoutManager(this@OperationInvoiceNewActivity,3)
        // Runs after a category is toggled. It walks every category, sets isShow on the receiver
        // rows of that type from the category's isSelect, and refreshes once at the end.
        mEmailTitleAdapter= EmailTitleAdapter(arrayListOf()){
            mEmailTitleAdapter?.data?.forEach {
                if (it.type=="预订人"){
                    if (it.isSelect){
                        mInvoiceMailSendAdapter?.data?.forEach { info ->
                            if (info.type=="预订人"){
                                info.isShow= true
                            }
                        }
                        mInvoiceMailSendAdapter?.notifyDataSetChanged()
                    }else{
                        mInvoiceMailSendAdapter?.data?.forEach { info ->
                            if (info.type=="预订人"){
                                info.isShow= false
                            }
                        }
                    }
                }
                if (it.type=="出行人"){
                    if (it.isSelect){
                        // Only rows whose memberId equals the member_id of a traveler selected in
                        // the grid are set visible; this branch sets no row to hidden.
                        mOpenInvoiceObjectAdapter?.data?.forEach {
                            mInvoiceMailSendAdapter?.data?.forEach { info ->
                                if (info.type=="出行人" && it.isSelect && info.memberId==it.member_id){
                                    info.isShow= true
                                }
                            }
                        }
                        mInvoiceMailSendAdapter?.notifyDataSetChanged()
                    }else{
                        // Deselecting the category hides every traveler row, whatever the
                        // passenger selection is.
                        mInvoiceMailSendAdapter?.data?.forEach { info ->
                            if (info.type=="出行人"){
                                info.isShow= false
                            }
                        }
                    }
                }
                if (it.type=="其它邮箱"){
                    if (it.isSelect){
                        mInvoiceMailSendAdapter?.data?.forEach { info ->
                            if (info.type=="其它邮箱"){
                                info.isShow= true
                            }
                        }
                        mInvoiceMailSendAdapter?.notifyDataSetChanged()
                    }else{
                        mInvoiceMailSendAdapter?.data?.forEach { info ->
                            if (info.type=="其它邮箱"){
                                info.isShow= false
                            }
                        }
                    }
                }
            }
            // This single refresh also covers the hide branches, which do not notify on their own.
            mInvoiceMailSendAdapter?.notifyDataSetChanged()

        }
        _binding.emailTitleRecyclerView.adapter= mEmailTitleAdapter

        //待接收email列表
        mInvoiceMailSendAdapter= InvoiceMailSendAdapter(arrayListOf(),{position,str->
            mInvoiceMailSendAdapter?.data?.get(position)?.memberMail= str
        },true)
        // The receiver adapter's callback above stores each typed address into the row at that
        // position, so confirm reads the edited memberMail.
        _binding.recyclerViewAcceptEmail.layoutManager= LinearLayoutManager(this@OperationInvoiceNewActivity)
        _binding.recyclerViewAcceptEmail.adapter= mInvoiceMailSendAdapter

        //获取数据
        mPresenter?.getInvoiceConfirmInfo(orderType,orderIdList?: arrayListOf())

        // The presenter request above is made once per initView, and its answer arrives in
        // showCommonData. Tapping here opens the header list in selection mode with order_type
        // "2", passing the current header when one exists; the result returns under
        // SelectInvoiceRise.
        _binding.invoiceLayout.setOnClickListener {
            val intent= Intent(this@OperationInvoiceNewActivity,InvoiceRiseManagementActivity::class.java)
            intent.putExtra("look_and_select_invoice_rise","select_invoice_rise")
            intent.putExtra("order_type","2")
            if (selectInvoiceRiseInfo!=null){
                intent.putExtra("select_invoice_info",selectInvoiceRiseInfo!! as Serializable)
            }
            startActivityForResult(intent,SelectInvoiceRise)
        }

        _binding.back.setOnClickListener {
            finish()
        }

        //申请开票
        _binding.confirm.setOnClickListener {
            //判断必填项
            if (selectInvoiceRiseInfo==null){
                // The checks run in the order header, method, travelers. The first failure shows a
                // toast and stops without calling the presenter.
                ToastUtil.showShort("请选择发票抬头")
                return@setOnClickListener
            }
            if (selectInvoiceTypeType==""){
                ToastUtil.showShort("请选择开票方式")
                return@setOnClickListener
            }
            // Travelers are required only for methods "2" and "3". If the adapter data is null,
            // none() yields null, which is not equal to true, so the check passes.
            if ((selectInvoiceTypeType=="2" || selectInvoiceTypeType=="3") && mOpenInvoiceObjectAdapter?.data?.none {
                    it.isSelect
                } == true){
                ToastUtil.showShort("请选择开票对象")
                return@setOnClickListener
            }
            //开票对象
            val openInvoiceObjectList= arrayListOf<PassengerListPaInfo>()
            // For any other method the object list is sent empty, even if travelers were ticked
            // earlier.
            if ((selectInvoiceTypeType=="2" || selectInvoiceTypeType=="3")){
                mOpenInvoiceObjectAdapter?.data?.filter {
                    it.isSelect
                }?.forEach {
                    // A null member_id or ticket_id becomes an empty string, so each entry carries
                    // three strings.
                    openInvoiceObjectList.add(PassengerListPaInfo(it.member_id?.toString()?:"",it.name.orEmpty(),it.ticket_id?.toString()?:""))
                }
            }

            val emailList= arrayListOf<ReceiverListPaInfo>()
            // Only rows shown at this moment are sent. number carries the category as set where
            // the rows are built: 1 for the booker, 2 for a traveler and 3 for the other mailbox.
            mInvoiceMailSendAdapter?.data?.filter {
                it.isShow == true
            }?.forEach {
                emailList.add(ReceiverListPaInfo(it.number.toString(),it.memberId.orEmpty(),it.memberName.orEmpty(),it.memberMail.orEmpty(),it.ticket_id.orEmpty()))
            }

            // A missing header id is sent as an empty string; the first check has already required
            // a header object.
            mPresenter?.applyOpen(orderType,orderIdList?:arrayListOf(),selectInvoiceRiseInfo?.id?:"",selectInvoiceTypeType,openInvoiceObjectList,emailList)
        }
    }

    /**
     * Set from the response or from the header screen's result, and cleared when that screen
     * returns OK without data; confirm requires it to be non-null.
     */
    private var selectInvoiceRiseInfo: InvoiceRiseManagementInfo?= null   //已选择的发票抬头
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with another request code, or a result code other than OK, leave the current
        // header unchanged.
        if (requestCode== SelectInvoiceRise && resultCode== RESULT_OK){
            if (data!=null){
                selectInvoiceRiseInfo= data.getSerializableExtra("select_invoice_info") as InvoiceRiseManagementInfo?
                _binding.selectInvoiceText.visibility= View.GONE
                _binding.showInvoiceLayout.visibility= View.VISIBLE
                _binding.invoiceName.text= selectInvoiceRiseInfo?.title.orEmpty()
                // The taxpayer number line is hidden when identify_number is null or empty;
                // otherwise it is shown with its label prefix.
                if (selectInvoiceRiseInfo?.identify_number.orEmpty().isEmpty()){
                    _binding.invoiceNumber.text= ""
                    _binding.invoiceNumber.visibility= View.GONE
                }else{
                    _binding.invoiceNumber.visibility= View.VISIBLE
                    _binding.invoiceNumber.text= "纳税人识别号："+selectInvoiceRiseInfo?.identify_number.orEmpty()
                }
            }else{
                //取消选择
                selectInvoiceRiseInfo= null

                // RESULT_OK with no data intent counts as clearing the choice, so the placeholder
                // text comes back.
                _binding.selectInvoiceText.visibility= View.VISIBLE
                _binding.showInvoiceLayout.visibility= View.GONE
            }
        }
    }

    /**
     * Called by the presenter with the confirmation data. A null response clears the header, sets
     * no default method, and yields only the "其它邮箱" category and row.
     */
    override fun showCommonData(response: InvoiceConfirmResponse?) {
        mResponse= response

        //发票抬头:优先显示返回（如果选择其他发票抬头，在本地维护）
        if (response?.invoice_header!=null){
            // A header in the response replaces any earlier selection, and a missing one clears
            // it.
            selectInvoiceRiseInfo= response.invoice_header
            _binding.selectInvoiceText.visibility= View.GONE
            _binding.showInvoiceLayout.visibility= View.VISIBLE
            _binding.invoiceName.text= selectInvoiceRiseInfo?.title.orEmpty()
            if (selectInvoiceRiseInfo?.identify_number.orEmpty().isEmpty()){
                _binding.invoiceNumber.text= ""
                _binding.invoiceNumber.visibility= View.GONE
            }else{
                _binding.invoiceNumber.visibility= View.VISIBLE
                _binding.invoiceNumber.text= "纳税人识别号："+selectInvoiceRiseInfo?.identify_number.orEmpty()
            }
        }else{
            selectInvoiceRiseInfo= null
        }

        //开票方式
        val open_method_list= response?.open_method_list?: arrayListOf()
        open_method_list.forEach {
            if (it.is_default=="1"){
                selectInvoiceTypeType= it.value.orEmpty()
            }
        }
        val hasDefaultTypeInfo= open_method_list.any {
            it.is_default=="1"
        }
        // When several entries have is_default "1", the loop above keeps the last one's value, but
        // the first match below overwrites it. With defaults "1" then "3", the method ends as "1".
        if (hasDefaultTypeInfo){
            _binding.selectOpenInvoiceType.visibility= View.GONE
            _binding.showInvoiceTypeLayout.visibility= View.VISIBLE
            val defaultTypeInfo= open_method_list.filter {
                it.is_default=="1"
            }[0]
            selectInvoiceTypeType= defaultTypeInfo.value.orEmpty()
            _binding.invoiceTypeName.text= defaultTypeInfo.label.orEmpty()
            if (defaultTypeInfo.desc.orEmpty().isNotEmpty()){
                _binding.invoiceTypeDesc.visibility= View.VISIBLE
            }else{
                _binding.invoiceTypeDesc.visibility= View.GONE
            }
            _binding.invoiceTypeDesc.text= defaultTypeInfo.desc.orEmpty()
            // Methods "2" and "3" reveal the traveler grid, and any other value hides it.
            if (defaultTypeInfo.value=="2" || defaultTypeInfo.value=="3"){
                //出行人
                _binding.openInvoiceObjectLayout.visibility= View.VISIBLE
            }else{
                //不显示出行人
                _binding.openInvoiceObjectLayout.visibility= View.GONE
            }
        }
        // Before the dialog opens, is_default is rewritten so that exactly the entries matching
        // the current selection carry "1". The list passed in then reflects the latest choice
        // rather than the server default.
        _binding.invoiceTypeLayout.setOnClickListener {

            //初始化
            open_method_list.forEach {
                if (it.value== selectInvoiceTypeType){
                    it.is_default= "1"
                }else{
                    it.is_default= "0"
                }
            }

            // A non-null pick updates the method display and rebuilds the category and receiver
            // lists from scratch. A null pick shows the placeholder again but keeps
            // selectInvoiceTypeType as it was.
            SelectOpenInvoiceTypeFragment.newInstance(open_method_list) {
                if (it!=null){
                    _binding.selectOpenInvoiceType.visibility= View.GONE
                    _binding.showInvoiceTypeLayout.visibility= View.VISIBLE

                    selectInvoiceTypeType= it.value.orEmpty()
                    _binding.invoiceTypeName.text= it.label.orEmpty()
                    if (it.desc.orEmpty().isNotEmpty()){
                        _binding.invoiceTypeDesc.visibility= View.VISIBLE
                    }else{
                        _binding.invoiceTypeDesc.visibility= View.GONE
                    }
                    _binding.invoiceTypeDesc.text= it.desc.orEmpty()
                    if (it.value=="2" || it.value=="3"){
                        //出行人
                        _binding.openInvoiceObjectLayout.visibility= View.VISIBLE
                    }else{
                        //不显示出行人
                        _binding.openInvoiceObjectLayout.visibility= View.GONE
                    }
                    //初始化数据
                    mOpenInvoiceObjectAdapter?.data?.forEach {
                        // Changing the method clears every traveler selection, so no selection
                        // carries over to the new method.
                        it.isSelect= false
                    }
                    mOpenInvoiceObjectAdapter?.notifyDataSetChanged()
                    // The fresh lists discard addresses typed into the old receiver rows, and
                    // every category starts unselected.
                    mEmailTitleList= arrayListOf()
                    emailList= arrayListOf()
                    //预订人
                    if (response?.booker_info!=null){
                        mEmailTitleList.add(
                            EmailTitleInfo("预订人","预订人邮箱",false)
                        )
                        emailList?.add(
                            InvoiceMailSendInfo("预订人",response.booker_info.member_id,response.booker_info.name,response.booker_info.email,number = 1
                            )
                        )
                    }
                    //出行人（开票方式为2或3时，添加出行人数据）
                    if (passengerList.isNotEmpty() && selectInvoiceTypeType.isNotEmpty() && (selectInvoiceTypeType =="2" || selectInvoiceTypeType=="3")){
                        // The traveler category and its rows are added only for methods "2" and
                        // "3" with at least one passenger, one row per passenger in passengerList
                        // order.
                        mEmailTitleList.add(
                            EmailTitleInfo("出行人","出行人邮箱",false)
                        )
                        passengerList.forEach {
                            emailList?.add(
                                InvoiceMailSendInfo("出行人",it.member_id,it.name,it.email,number = 2, ticket_id = it.ticket_id)
                            )
                        }
                    }
                    //其它邮箱
                    mEmailTitleList.add(
                        EmailTitleInfo("其它邮箱","其它邮箱",false)
                    )
                    // The other-mailbox row starts with an empty id, name and mail, to be filled
                    // through the edit callback.
                    emailList?.add(InvoiceMailSendInfo("其它邮箱","","","",number = 3))
                    mEmailTitleAdapter?.replaceData(mEmailTitleList)
                    mInvoiceMailSendAdapter?.replaceData(emailList?: arrayListOf())
                }else{
                    _binding.selectOpenInvoiceType.visibility= View.VISIBLE
                    _binding.showInvoiceTypeLayout.visibility= View.GONE
                }

            }.show(supportFragmentManager, "")
        }
        //出行人
        passengerList= response?.passenger_list?: arrayListOf()
        // Set after the dialog listener is registered; the listener reads the field when clicked,
        // so it uses this list.
        mOpenInvoiceObjectAdapter?.replaceData(passengerList)
        //初始化数据
        mEmailTitleList= arrayListOf()
        //预订人
        if (response?.booker_info!=null){
            mEmailTitleList.add(
                EmailTitleInfo("预订人","预订人邮箱",false)
            )
            // Appends to the existing emailList rather than to a new list.
            emailList?.add(
                InvoiceMailSendInfo("预订人",response.booker_info.member_id,response.booker_info.name,response.booker_info.email,number = 1)
            )
        }
        //出行人（开票方式为2或3时，添加出行人数据）
        if (passengerList.isNotEmpty() && selectInvoiceTypeType.isNotEmpty() && (selectInvoiceTypeType =="2" || selectInvoiceTypeType=="3")){
            // Uses the method chosen above. On a first call with no default entry,
            // selectInvoiceTypeType is empty, so no traveler rows are built until a method is
            // picked.
            mEmailTitleList.add(
                EmailTitleInfo("出行人","出行人邮箱",false)
            )
            passengerList.forEach {
                emailList?.add(
                    InvoiceMailSendInfo("出行人",it.member_id,it.name,it.email,number = 2, ticket_id = it.ticket_id?:"")
                )
            }
        }
        //其它邮箱
        mEmailTitleList.add(
            EmailTitleInfo("其它邮箱","其它邮箱",false)
        )
        emailList?.add(InvoiceMailSendInfo("其它邮箱","","","",number = 3))
        mEmailTitleAdapter?.replaceData(mEmailTitleList)
        mInvoiceMailSendAdapter?.replaceData(emailList?: arrayListOf())

        //开票注意事项
        _binding.openInvoiceDescText.text= response?.desc_list?.joinToString("\n")
    }

    /**
     * Written by the passenger-grid callback each time it runs, and read only inside that
     * callback.
     */
    private var isClickTriple: Boolean = false
    override fun applySucceed() {
        // The dialog cannot be cancelled, so the button is the only way out; it returns RESULT_OK
        // to the caller and closes the screen.
        CommonDialogFragment.Builder()
            .setCancelable(false)
            .message("开票申请已提，开票成功后可在开票记录模块中查看。若您选择了接收邮箱，系统会在开票成功后自动将发票文件发送至您的邮箱，请注意查收。")
            .setPositiveButton("知道了") {
                this.setResult(RESULT_OK)
                this.finish()
            }.build().show(supportFragmentManager,"")
    }
    companion object {
        /**
         * Request code matched in onActivityResult for the header selection screen.
         */
        const val SelectInvoiceRise= 100
    }
}
