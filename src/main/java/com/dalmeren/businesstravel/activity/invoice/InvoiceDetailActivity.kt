/*
 * Shows one invoice as a read-only form. initView attaches a presenter and asks it for the invoice
 * whose id came in the launching intent. The loaded record comes back through showDetail, the
 * contract callback. showDetail fills the type text, previews the first attachment image and shows
 * exactly one of five sub-layouts, or none. One of setTrain, setPlan, setTax, setAdd or setQuota
 * then locks that sub-layout's fields through the two helpers at the bottom and writes the
 * record's values into them. Every member reads _binding, so getContentViews must run before
 * anything else touches the views.
 */
package com.dalmeren.businesstravel.activity.invoice

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dalmeren.businesstravel.base.BaseMvpActivity
import com.dalmeren.businesstravel.bean.invoice.InvoiceEnterParameter
import com.dalmeren.businesstravel.databinding.ActivityInvoiceDetailLayoutBinding
import com.dalmeren.businesstravel.fragment.invoice.InvoiceImagePreviewFragment

/**
 * The activity is its own contract View, so it can be handed to the presenter as the receiver of
 * showDetail.
 */
class InvoiceDetailActivity : BaseMvpActivity<InvoiceDetailContract.View,
        InvoiceDetailPresenter>(),InvoiceDetailContract.View{

    /**
     * This is lateinit and is assigned only in getContentViews. Reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: ActivityInvoiceDetailLayoutBinding
    /**
     * This presenter is created here rather than taken from the base class. The safe calls below
     * do nothing while it is still null.
     */
    private var mPresenter : InvoiceDetailPresenter? =null

    override fun getContentViews(): View {
        // The inflated root is returned to the base class as the screen's content, and _binding
        // keeps the child views for later lookups.
        _binding = ActivityInvoiceDetailLayoutBinding.inflate(layoutInflater)
        return _binding.root
    }

    override fun initView() {
        // The view is attached before the request is made, so the presenter already has a receiver
        // when it delivers showDetail.
        mPresenter = InvoiceDetailPresenter()
        mPresenter?.attachView(this)
        _binding.back.setOnClickListener { finish() }
        // Without this extra no request is made, and the form keeps the defaults from its layout
        // file. If the extra is present but null, an empty id string is sent.
        if (intent.hasExtra("invoice_detail_id")){
            mPresenter?.getInvoiceDetail(intent.getStringExtra("invoice_detail_id") ?: "")
        }
    }

    /**
     * 初始化数据
     */
    override fun showDetail(response: InvoiceEnterParameter?) {
        // A null response leaves the screen untouched, so no layout is switched and nothing is
        // filled.
        response?.let {
            _binding.invoiceType.setText(it.invoice_type_desc)
            // A null attachment list counts as size 0. In that case no image is loaded and no tap
            // listener is set on the preview.
            if ((it.annex_dto_list?.size ?: 0) >0){
                // Only the first attachment is drawn here, and a null file_path is passed to Glide
                // as it is.
                Glide.with(this).load(it.annex_dto_list?.get(0)?.file_path).into(_binding.preview)
                // The URL list is built when the preview is tapped, not when the data loads. It is
                // read from the whole attachment list, not just the first entry.
                _binding.preview.setOnClickListener {
                    val mList = arrayListOf<String>()
                    // A null file_path becomes "", so the list always has one entry per
                    // attachment. For example, paths a, null and c give ["a", "", "c"].
                    for (info in response.annex_dto_list ?: listOf()){
                        mList.add(info.file_path?:"")
                    }
                    // The dialog is shown with an empty tag, so it cannot be found again by tag.
                    InvoiceImagePreviewFragment
                        .newInstance(urlList = mList)
                        .show(supportFragmentManager,"")
                }
            }
            // Show only the layout that matches the invoice type code
            when(it.invoice_type){
                "10503"->{
                    // Each branch sets all five sub-layouts, so whichever was visible before is
                    // hidden. For example, a second call with "10506" after "10503" hides
                    // invoiceTrainLayout and shows invoiceAirLayout.
                    _binding.invoiceTrainLayout.invoiceTrainLayout.visibility = View.VISIBLE
                    _binding.invoiceAirLayout.invoiceAirLayout.visibility = View.GONE
                    _binding.invoiceTaxiLayout.invoiceTaxiLayout.visibility = View.GONE
                    _binding.invoiceAddedLayout.invoiceAddedLayout.visibility = View.GONE
                    _binding.invoiceQuotaLayout.invoiceQuotaLayout.visibility = View.GONE
                    setTrain(it)
                }
                "10506"->{
                    _binding.invoiceAirLayout.invoiceAirLayout.visibility = View.VISIBLE
                    _binding.invoiceTrainLayout.invoiceTrainLayout.visibility = View.GONE
                    _binding.invoiceTaxiLayout.invoiceTaxiLayout.visibility = View.GONE
                    _binding.invoiceAddedLayout.invoiceAddedLayout.visibility = View.GONE
                    _binding.invoiceQuotaLayout.invoiceQuotaLayout.visibility = View.GONE
                    setPlan(it)
                }
                "10500"->{
                    _binding.invoiceTaxiLayout.invoiceTaxiLayout.visibility = View.VISIBLE
                    _binding.invoiceAirLayout.invoiceAirLayout.visibility = View.GONE
                    _binding.invoiceTrainLayout.invoiceTrainLayout.visibility = View.GONE
                    _binding.invoiceAddedLayout.invoiceAddedLayout.visibility = View.GONE
                    _binding.invoiceQuotaLayout.invoiceQuotaLayout.visibility = View.GONE
                    setTax(it)
                }
                "10100",
                "10101",
                "10102",
                "10103" ->{
                    // Four different type codes share invoiceAddedLayout and setAdd.
                    _binding.invoiceAddedLayout.invoiceAddedLayout.visibility = View.VISIBLE
                    _binding.invoiceAirLayout.invoiceAirLayout.visibility = View.GONE
                    _binding.invoiceTrainLayout.invoiceTrainLayout.visibility = View.GONE
                    _binding.invoiceTaxiLayout.invoiceTaxiLayout.visibility = View.GONE
                    _binding.invoiceQuotaLayout.invoiceQuotaLayout.visibility = View.GONE
                    setAdd(it)
                }
                "30000" ->{
                    _binding.invoiceAddedLayout.invoiceAddedLayout.visibility = View.GONE
                    _binding.invoiceAirLayout.invoiceAirLayout.visibility = View.GONE
                    _binding.invoiceTrainLayout.invoiceTrainLayout.visibility = View.GONE
                    _binding.invoiceTaxiLayout.invoiceTaxiLayout.visibility = View.GONE
                    // For "30000", only invoiceQuotaLayout is made visible and it is filled by
                    // setQuota.
                    _binding.invoiceQuotaLayout.invoiceQuotaLayout.visibility = View.VISIBLE
                    setQuota(it)
                }
                else->{
                    // For any unlisted code, including a null invoice_type, all five sub-layouts
                    // are hidden. Only the type text and the preview stay on screen.
                    _binding.invoiceAddedLayout.invoiceAddedLayout.visibility = View.GONE
                    _binding.invoiceAirLayout.invoiceAirLayout.visibility = View.GONE
                    _binding.invoiceTrainLayout.invoiceTrainLayout.visibility = View.GONE
                    _binding.invoiceTaxiLayout.invoiceTaxiLayout.visibility = View.GONE
                    _binding.invoiceQuotaLayout.invoiceQuotaLayout.visibility = View.GONE
                }
            }
        }
    }

    private fun setQuota(info:InvoiceEnterParameter){
        // The fields are locked and their hints cleared before the values are written. setText
        // still shows text in a disabled EditText, so the form becomes display-only.
        setEditTextIsEnable(arrayListOf(
            _binding.invoiceQuotaLayout.quotaTrainTicket,
            _binding.invoiceQuotaLayout.quotaInvoiceMoney,
            _binding.invoiceQuotaLayout.quotaRailwayTicket,
            _binding.invoiceQuotaLayout.quotaRemarkSpace
        ))
        // quotaInvoiceTime goes through the TextView helper rather than the EditText one, but it
        // still receives a value below.
        removeTextViewImage(arrayListOf(
            _binding.invoiceQuotaLayout.quotaTrainTicketText,
            _binding.invoiceQuotaLayout.quotaRailwayTicketText,
            _binding.invoiceQuotaLayout.quotaInvoiceTime,
        ))
        // A null property passed to TextView.setText shows as empty text. Combined with the
        // cleared hints, a missing value shows as a blank field.
        _binding.invoiceQuotaLayout.quotaTrainTicket.setText(info.open_code)
        _binding.invoiceQuotaLayout.quotaInvoiceMoney.setText(info.invoice_no)
        _binding.invoiceQuotaLayout.quotaRailwayTicket.setText(info.total_price)
        _binding.invoiceQuotaLayout.quotaRemarkSpace.setText(info.remark)
        _binding.invoiceQuotaLayout.quotaInvoiceTime.setText(info.open_time)
    }

    private fun setTax(info:InvoiceEnterParameter){
        // These EditTexts hold the taxi layout's editable values. The times go into taxiDepart and
        // taxiTheSalesParty, which are handled as TextViews below.
        setEditTextIsEnable(arrayListOf(
            _binding.invoiceTaxiLayout.taxiTrainTicket,
            _binding.invoiceTaxiLayout.taxiRailwayTicket,
            _binding.invoiceTaxiLayout.taxiInvoiceMoney,
            _binding.invoiceTaxiLayout.taxiTrainNumber,
            _binding.invoiceTaxiLayout.taxiRemarkSpace
        ))
        removeTextViewImage(arrayListOf(
            _binding.invoiceTaxiLayout.taxiTrainTicketText,
            _binding.invoiceTaxiLayout.taxiRailwayTicketText,
            _binding.invoiceTaxiLayout.taxiDepartText,
            _binding.invoiceTaxiLayout.taxiArriveText,
            _binding.invoiceTaxiLayout.taxiDepart,
            _binding.invoiceTaxiLayout.taxiTheSalesParty
        ))
        _binding.invoiceTaxiLayout.taxiTrainTicket.setText(info.open_code)
        _binding.invoiceTaxiLayout.taxiRailwayTicket.setText(info.total_price)
        _binding.invoiceTaxiLayout.taxiInvoiceMoney.setText(info.invoice_no)
        // start_time and end_time are written into TextViews whose drawables and hints were just
        // removed.
        _binding.invoiceTaxiLayout.taxiDepart.setText(info.start_time)
        _binding.invoiceTaxiLayout.taxiTheSalesParty.setText(info.end_time)
        _binding.invoiceTaxiLayout.taxiTrainNumber.setText(info.product_no)
        _binding.invoiceTaxiLayout.taxiRemarkSpace.setText(info.remark)
    }

    private fun setPlan(info:InvoiceEnterParameter){
        // The air layout locks seven EditTexts. Its time, city and cabin fields are TextViews,
        // handled in the next call.
        setEditTextIsEnable(arrayListOf(
            _binding.invoiceAirLayout.airElectronicTicket,_binding.invoiceAirLayout.airInvoiceNumber,
            _binding.invoiceAirLayout.airInvoiceMoney,_binding.invoiceAirLayout.airAirlineNumber,
            _binding.invoiceAirLayout.airAirline,_binding.invoiceAirLayout.airExchangeShop,
            _binding.invoiceAirLayout.airRemarkSpace)
        )
        removeTextViewImage(arrayListOf(
            _binding.invoiceAirLayout.airElectronicTicketText,_binding.invoiceAirLayout.airPrintingNumberText,
            _binding.invoiceAirLayout.airInvoiceMoneyText,_binding.invoiceAirLayout.airTakeOffText,
            _binding.invoiceAirLayout.airEndTimeText,_binding.invoiceAirLayout.airStartCityText,
            _binding.invoiceAirLayout.airArriveCityText,_binding.invoiceAirLayout.airShippingSpaceText,
            _binding.invoiceAirLayout.airAirlineText,_binding.invoiceAirLayout.airExchangeShopText,
            _binding.invoiceAirLayout.airTakeOff,_binding.invoiceAirLayout.airEndTime,
            _binding.invoiceAirLayout.airStartCity,_binding.invoiceAirLayout.airArriveCity,
            _binding.invoiceAirLayout.airShippingSpace)
        )
        // Twelve record properties are copied into the air layout. Those that are null appear
        // blank.
        _binding.invoiceAirLayout.airElectronicTicket.setText(info.open_code)
        _binding.invoiceAirLayout.airInvoiceNumber.setText(info.invoice_no)
        _binding.invoiceAirLayout.airInvoiceMoney.setText(info.total_price)
        _binding.invoiceAirLayout.airTakeOff.setText(info.start_time)
        _binding.invoiceAirLayout.airEndTime.setText(info.end_time)
        _binding.invoiceAirLayout.airStartCity.setText(info.start_city_name)
        _binding.invoiceAirLayout.airArriveCity.setText(info.end_city_name)
        _binding.invoiceAirLayout.airAirlineNumber.setText(info.product_no)
        _binding.invoiceAirLayout.airShippingSpace.setText(info.product_type)
        _binding.invoiceAirLayout.airAirline.setText(info.supplier_name)
        _binding.invoiceAirLayout.airExchangeShop.setText(info.ticket_no)
        _binding.invoiceAirLayout.airRemarkSpace.setText(info.remark)
    }

    private fun setAdd(info:InvoiceEnterParameter){
         // All ten EditTexts in the added-invoice layout are locked before filling.
         setEditTextIsEnable(arrayListOf(
             _binding.invoiceAddedLayout.addPayee,_binding.invoiceAddedLayout.addInvoiceNumber,
             _binding.invoiceAddedLayout.addHeSeller,_binding.invoiceAddedLayout.addTheSalesParty,
             _binding.invoiceAddedLayout.addBuyName,_binding.invoiceAddedLayout.addBuyRecognition,
             _binding.invoiceAddedLayout.addInvoiceMoney,_binding.invoiceAddedLayout.addSumTallageMoney,
             _binding.invoiceAddedLayout.addNoSumTallageMoney,_binding.invoiceAddedLayout.addRemark
         ))
        removeTextViewImage(arrayListOf(
            _binding.invoiceAddedLayout.addInvoiceCodeText,_binding.invoiceAddedLayout.addInvoiceNumberText,
            _binding.invoiceAddedLayout.addInvoiceTime,_binding.invoiceAddedLayout.addInvoiceMoneyText,
            _binding.invoiceAddedLayout.addSumTallageText,_binding.invoiceAddedLayout.addNoSumTallageText
        ))
        _binding.invoiceAddedLayout.addPayee.setText(info.open_code)
        _binding.invoiceAddedLayout.addInvoiceNumber.setText(info.invoice_no)
        // addInvoiceTime is in the TextView list above, not the EditText list, and it receives
        // open_time here.
        _binding.invoiceAddedLayout.addInvoiceTime.setText(info.open_time)
        _binding.invoiceAddedLayout.addHeSeller.setText(info.seller_name)
        _binding.invoiceAddedLayout.addTheSalesParty.setText(info.seller_no)
        _binding.invoiceAddedLayout.addBuyName.setText(info.buyer_name)
        _binding.invoiceAddedLayout.addBuyRecognition.setText(info.buyer_no)
        _binding.invoiceAddedLayout.addInvoiceMoney.setText(info.total_price)
        _binding.invoiceAddedLayout.addSumTallageMoney.setText(info.tax)
        _binding.invoiceAddedLayout.addNoSumTallageMoney.setText(info.no_tax_price)
        _binding.invoiceAddedLayout.addRemark.setText(info.remark)
    }

    private fun setTrain(info:InvoiceEnterParameter){
        // The train layout locks five EditTexts. Its time, city, train type and product_type
        // fields are TextViews.
        setEditTextIsEnable(arrayListOf(
            _binding.invoiceTrainLayout.trainTrainTicket,
            _binding.invoiceTrainLayout.trainRailwayTicket,
            _binding.invoiceTrainLayout.trainInvoiceMoney,
            _binding.invoiceTrainLayout.trainTrainNumber,
            _binding.invoiceTrainLayout.trainRemarkSpace
        ))
        removeTextViewImage(arrayListOf(
            _binding.invoiceTrainLayout.trainTrainTicketText,
            _binding.invoiceTrainLayout.trainInvoiceMoneyText,
            _binding.invoiceTrainLayout.trainDepartText,
            _binding.invoiceTrainLayout.trainEndTimeText,
            _binding.invoiceTrainLayout.trainDepart,
            _binding.invoiceTrainLayout.trainEndTime,
            _binding.invoiceTrainLayout.trainStartCityText,
            _binding.invoiceTrainLayout.trainStartCity,
            _binding.invoiceTrainLayout.trainArriveCityText,
            _binding.invoiceTrainLayout.trainArriveCity,
            _binding.invoiceTrainLayout.trainTrainTypeText,
            _binding.invoiceTrainLayout.trainTrainType,
            _binding.invoiceTrainLayout.trainBanquetTableText,
            _binding.invoiceTrainLayout.trainBanquetTable
        ))
        // Eleven properties are written. The order of these calls does not matter, since each one
        // sets a separate view.
        _binding.invoiceTrainLayout.trainTrainTicket.setText(info.open_code)
        _binding.invoiceTrainLayout.trainRailwayTicket.setText(info.invoice_no)
        _binding.invoiceTrainLayout.trainInvoiceMoney.setText(info.total_price)
        _binding.invoiceTrainLayout.trainDepart.setText(info.start_time)
        _binding.invoiceTrainLayout.trainStartCity.setText(info.start_city_name)
        _binding.invoiceTrainLayout.trainArriveCity.setText(info.end_city_name)
        _binding.invoiceTrainLayout.trainTrainNumber.setText(info.product_no)
        _binding.invoiceTrainLayout.trainBanquetTable.setText(info.product_type)
        _binding.invoiceTrainLayout.trainTrainType.setText(info.train_type)
        _binding.invoiceTrainLayout.trainRemarkSpace.setText(info.remark)
        _binding.invoiceTrainLayout.trainEndTime.setText(info.end_time)
    }

    /**
     * The helper clears all four relative compound drawables (start, top, end, bottom), so any
     * icons in the layout disappear. It also disables the views and makes them unclickable, so
     * taps do nothing, and it blanks the hint so empty values show nothing.
     */
    private fun removeTextViewImage(list:ArrayList<TextView>){
        list.forEach {
            // Relative bounds follow layout direction, so start and end swap places in
            // right-to-left locales.
            it.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
            it.isClickable = false
            it.isEnabled = false
            it.hint = ""
        }
    }

    /**
     * The helper disables each EditText, which blocks focus and typing, blanks its hint and makes
     * it unclickable. An empty list does nothing.
     */
    private fun setEditTextIsEnable(list:ArrayList<EditText>){
        list.forEach {
            it.isEnabled =false
            it.hint = ""
            it.isClickable = false
        }
    }


}
