/*
 * Shows one invoice application record. initView reads the "id" extra, attaches a presenter and
 * requests the record; on a success code the presenter calls showData on the main thread. showData
 * fills in status, amount, invoice header, recipients and orders, and hides each row whose data is
 * null or empty. The expand button toggles the order list through isOpenOrder, and the invoice
 * button opens a preview dialog built from the same response.
 */
package com.dalmeren.businesstravel.activity.invoice

import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.activity.hotel.order.HotelOrderDetailsActivity
import com.dalmeren.businesstravel.adapter.common.InvoiceMailShowAdapter
import com.dalmeren.businesstravel.adapter.invoice.InvoiceDetailOrderShowAdapter
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.invoice.ApplyRecordDetailResponse
import com.dalmeren.businesstravel.databinding.ActivityApplyInvoiceRecordDetailLayoutBinding
import com.dalmeren.businesstravel.fragment.invoice.InvoicePreviewForApplyDetailFragment
import com.jaychang.st.SimpleText

class ApplyInvoiceRecordDetailActivity  : BaseMvpActivity<ApplyInvoiceRecordDetailContract.View, ApplyInvoiceRecordDetailPresenter>(),
    ApplyInvoiceRecordDetailContract.View {

    /**
     * Assigned in getContentViews; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _binding: ActivityApplyInvoiceRecordDetailLayoutBinding

    private var mPresenter: ApplyInvoiceRecordDetailPresenter?=null

    /**
     * Record id sent to the presenter; it stays empty if the intent has no "id" extra or the extra
     * is null.
     */
    private var id:String=""

    /**
     * Whether the order list is currently expanded; it starts true, so the first tap collapses the
     * list.
     */
    private var isOpenOrder=true

    override fun getContentViews(): View? {
        _binding=ActivityApplyInvoiceRecordDetailLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        // The presenter is created and attached before the request below, because it reports its
        // result back through this view.
        mPresenter= ApplyInvoiceRecordDetailPresenter().also { it.attachView(this) }

        if (intent.hasExtra("id")){
            id=intent.getStringExtra("id")?:""
        }


        // The request is sent even when id is empty; the result arrives later through showData.
        mPresenter?.getAppApplyRecordDetail(id)

       _binding.backIv.setOnClickListener {
           finish()
       }

        // Each tap sets the label, list visibility and arrow for the opposite of the current
        // state, then flips the flag. With the flag true, a tap hides the list, shows the down
        // arrow and leaves the flag false.
        _binding.openDetail.setOnClickListener {
            if (isOpenOrder){
                _binding.openDetail.text="展开详情"
                _binding.orderRecyclerView.visibility= View.GONE
                _binding.openDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null, ContextCompat.getDrawable(this,R.mipmap.arr_down_blue),null)
            }else{
                _binding.openDetail.text="收起详情"
                _binding.orderRecyclerView.visibility= View.VISIBLE
                _binding.openDetail.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,ContextCompat.getDrawable(this,R.mipmap.arr_up_blue),null)
            }
            isOpenOrder=!isOpenOrder

        }


    }

    /**
     * The response may be null; every field is read null-safely, and missing text falls back to an
     * empty string.
     */
    override fun showData(response: ApplyRecordDetailResponse?) {
        with(_binding){
            applyStatus.text=response?.apply_status_label?:""
          // The status value sets the status colour and whether the invoice button shows. "3" and
          // "4" share one button label and "5" uses another. "6" hides the button and replaces the
          // server's status label with fixed text. Any other value, null included, hides the
          // button and uses white.
          when(response?.apply_status_value){
              "1"->{
                  invoiceLook.visibility= View.GONE
                  applyStatus.setTextColor(ContextCompat.getColor(mContext,R.color.color_ff7b43))
              }
              "2"->{
                  invoiceLook.visibility= View.GONE
                  applyStatus.setTextColor(ContextCompat.getColor(mContext,R.color.color_00bb74))

              }
              "3"->{
                  invoiceLook.visibility= View.VISIBLE
                  invoiceLook.text="查看发票"
                  applyStatus.setTextColor(ContextCompat.getColor(mContext,R.color.color_208cff))
              }
              "4"->{
                  invoiceLook.visibility= View.VISIBLE
                  invoiceLook.text="查看发票"
                  applyStatus.setTextColor(ContextCompat.getColor(mContext,R.color.color_f43049))
              }
              "5"->{
                  invoiceLook.visibility= View.VISIBLE
                  invoiceLook.text="查看失败原因"
                  applyStatus.setTextColor(ContextCompat.getColor(mContext,R.color.color_555))

              }
              "6"->{
                  invoiceLook.visibility= View.GONE
                  applyStatus.text="申请失败"
                  applyStatus.setTextColor(ContextCompat.getColor(mContext,R.color.color_555))

              }
              else->{
                  invoiceLook.visibility= View.GONE
                  applyStatus.setTextColor(ContextCompat.getColor(mContext,R.color.white))
              }
          }

            applyTime.text= "申请时间："+(response?.create_time?:"")

            // isNullOrEmpty covers both a null response and an empty name string, and either one
            // hides the row.
            if (response?.passenger_names.isNullOrEmpty()){
                openObject.visibility= View.GONE

            }else{
                openObject.visibility= View.VISIBLE
                openObject.text= "开票对象："+(response?.passenger_names?:"")
            }

            val invoiceTotal=response?.invoice_total_amount?:""

            // An empty total shows a highlighted placeholder instead of an amount. For a total of
            // "120.00" the text becomes "开票金额：¥ 120.00", with "120.00" at size 19 and bold; all()
            // is repeated because each style call applies to the text selected just before it.
            if (invoiceTotal.isEmpty()){
                openMoney.text=
                    SimpleText.from("开票金额：处理中")
                        .all("处理中")
                        .textColor(R.color.color_ff7b43)

            }else{
                openMoney.text = SimpleText.from("开票金额：¥ $invoiceTotal")
                    .all(invoiceTotal)
                    .size(19)
                    .all(invoiceTotal)
                    .bold()
            }

            // Status "5" or "6" hides the amount row whatever text was set above.
            if (response?.apply_status_value == "5" || response?.apply_status_value=="6"){
                openMoney.visibility= View.GONE
            }else{
                openMoney.visibility= View.VISIBLE
            }


            if (response?.open_method_label.isNullOrEmpty()){
                openType.visibility= View.GONE
            }else{
                openType.visibility= View.VISIBLE
                openType.text= "开票方式："+(response?.open_method_label?:"")
            }

            if (response?.open_method_desc.isNullOrEmpty()){
                typeDesc.visibility= View.GONE
            }else{
                typeDesc.visibility= View.VISIBLE
                typeDesc.text= response?.open_method_desc?:""
            }

            invoiceCompany.text=response?.invoice_header?.title?:""

            invoiceNumber.text="纳税人识别号："+(response?.invoice_header?.identify_number?:"")

            val emailList=response?.receiver_list

            if (emailList.isNullOrEmpty()){
                receptionEmailDesc.visibility= View.GONE
                receptionEmailList.visibility= View.GONE
            }else{
                receptionEmailDesc.visibility= View.VISIBLE
                receptionEmailList.visibility= View.VISIBLE
                // A new layout manager and adapter are set on each showData call, which replaces
                // any earlier list.
                receptionEmailList.layoutManager=LinearLayoutManager(this@ApplyInvoiceRecordDetailActivity)
                receptionEmailList.adapter=InvoiceMailShowAdapter(emailList ?: arrayListOf())

            }

            orderRecyclerView.layoutManager=LinearLayoutManager(this@ApplyInvoiceRecordDetailActivity)
            // The adapter is built even for an empty order list. Tapping an order opens the hotel
            // order details screen with its id under "hotel_order_id".
            val orderAdapter=InvoiceDetailOrderShowAdapter(response?.order_info_list ?: arrayListOf()) { orderId: String ->
                startActivity(
                    Intent(this@ApplyInvoiceRecordDetailActivity,HotelOrderDetailsActivity::class.java)
                        .putExtra("hotel_order_id",orderId)
                )
            }

            orderRecyclerView.adapter=orderAdapter

            // The listener captures this response, so the dialog shows data from the most recent
            // showData call; null fields become empty values.
            invoiceLook.setOnClickListener {
               val  invoiceInfo=response?.invoice_info_list?: arrayListOf()
                val  applyStatus=response?.apply_status_value?: ""
                val number=response?.number?:""
                val failMsg=response?.fail_msg?:""

                InvoicePreviewForApplyDetailFragment.newInstance(invoiceInfo,applyStatus,number,failMsg).show(this@ApplyInvoiceRecordDetailActivity.supportFragmentManager,"")
            }

            val orderCount=response?.order_info_list?.size?:0

            // The toggle appears only for two or more orders; with one order or none it is hidden,
            // and the list keeps whatever visibility it already has.
            if (orderCount>1){
                openDetail.visibility= View.VISIBLE
            }else{
                openDetail.visibility= View.GONE
            }

        }
    }

}
