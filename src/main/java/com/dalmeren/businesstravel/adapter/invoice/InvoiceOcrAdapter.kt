/*
 * Shows a list of OCR-recognized invoices as editable cards, one per item, and turns the user's
 * edits back into upload parameters. convert reads invoice_type and picks one of five panels: VAT,
 * train ticket, flight itinerary, taxi or quota. It fills that panel from the matching result
 * object in OcrInvoiceInfo and wires every button and picker on the card. The action button
 * validates the visible panel and writes its field texts back into the shared data list at the
 * card's position. It then either reports the position to move on, or hands the whole list,
 * converted by getList, to the save callback; dates come from timeSelect, cities and navigation
 * from host callbacks, and train classes from an assets JSON file.
 */
package com.dalmeren.businesstravel.adapter.invoice

import android.app.AlertDialog
import android.graphics.Color
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalmeren.businesstravel.R
import com.dalmeren.businesstravel.bean.invoice.FileInfo
import com.dalmeren.businesstravel.bean.invoice.InvoiceEnterParameter
import com.dalmeren.businesstravel.bean.invoice.OcrInvoiceInfo
import com.dalmeren.businesstravel.bean.supplement.TrainCabinResult
import com.dalmeren.businesstravel.databinding.ItemInvoiceOcrLayoutBinding
import com.dalmeren.businesstravel.utils.GsonUtil
import com.dalmeren.businesstravel.utils.ReadAssetsFileUtil
import com.dalmeren.businesstravel.utils.ToastUtil
import com.dalmeren.businesstravel.utils.extractChinese
import com.jiangquan.pickerview.TimePickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * RecyclerView adapter built on BaseQuickAdapter, and the same list instance held in data is
 * passed to the base class. The JvmName renames the Kotlin getter so it does not clash with the
 * base class's own getData(). onclickLeft receives the position when delete is tapped and
 * onclickCenter when the previous button is tapped. onclickRightForNext receives the position
 * after a verify-next, and onclickRightForSave receives the converted list. The two city callbacks
 * receive a position plus a field code. fileName and filePath are attached to every entry getList
 * builds.
 */
class InvoiceOcrAdapter(
    @get:JvmName("getData_2") var data: ArrayList<OcrInvoiceInfo>,
    val onclickLeft: (Int) -> Unit,
    val onclickCenter: (Int) -> Unit,
    val onclickRightForSave: (ArrayList<InvoiceEnterParameter>) -> Unit,
    val onclickRightForNext: (Int) -> Unit,
    val onSelectTrainCity: (Int, Int) -> Unit,
    val onSelectPlanCity: (Int, Int) -> Unit,
    val fileName: String? = "",
    val filePath: String? = ""
) : BaseQuickAdapter<OcrInvoiceInfo, BaseViewHolder>(
    R.layout.item_invoice_ocr_layout,
    data
) {
    /**
     * Holds the picker most recently built by timeSelect. It is assigned there before it is used,
     * and each call replaces it with a new instance, so it is only read inside timeSelect.
     */
    private lateinit var pvTimeForAdd: TimePickerView

    /**
     * Binds one card. Views are recycled, so every call resets panel visibility, field values,
     * button labels and all click listeners for the current item. A null item or an unknown
     * invoice_type matches no branch: no panel is switched or filled, and the check button does
     * nothing.
     */
    override fun convert(helper: BaseViewHolder, item: OcrInvoiceInfo?) {
        // Binds the generated view binding to the recycled item view; each of the five panels is
        // an included layout reached through its own nested binding.
        val binding = ItemInvoiceOcrLayoutBinding.bind(helper.itemView)

        // The type codes are grouped the same way here, in the check handler, in getList and in
        // timeSelect: 10100–10103 VAT, 10503 train, 10506 itinerary, 10500 taxi, 30000 quota. A
        // new type has to be added in all four places to be shown, validated, given dates and
        // uploaded.
        when (item?.invoice_type) {
            "10100", "10101", "10102", "10103" -> {
                //增值税发票
                binding.invoiceType.text = "增值税发票"
                // All five panels are set in every branch, not just the visible one, because a
                // recycled card may still show the panel of the item it held before.
                binding.invoiceAddedLayout.invoiceAddedLayout.visibility = View.VISIBLE
                binding.invoiceAirLayout.invoiceAirLayout.visibility = View.GONE
                binding.invoiceTrainLayout.invoiceTrainLayout.visibility = View.GONE
                binding.invoiceTaxiLayout.invoiceTaxiLayout.visibility = View.GONE
                binding.invoiceQuotaLayout.invoiceQuotaLayout.visibility = View.GONE
                // Each missing value falls back to an empty string so a recycled view never keeps
                // the previous item's text; a null vat_result clears the whole panel.
                binding.invoiceAddedLayout.addPayee.setText(item.vat_result?.code ?: "")
                binding.invoiceAddedLayout.addInvoiceNumber.setText(item.vat_result?.number ?: "")
                // The issue date is plain TextView text rather than an editable field; after
                // binding it changes only through timeSelect, which writes it as yyyy-MM-dd.
                binding.invoiceAddedLayout.addInvoiceTime.text = item.vat_result?.issue_date ?: ""
                binding.invoiceAddedLayout.addHeSeller.setText(item.vat_result?.seller_name ?: "")
                binding.invoiceAddedLayout.addTheSalesParty.setText(item.vat_result?.seller_id ?: "")
                binding.invoiceAddedLayout.addBuyName.setText(item.vat_result?.buyer_name ?: "")
                binding.invoiceAddedLayout.addBuyRecognition.setText(item.vat_result?.buyer_id ?: "")
                binding.invoiceAddedLayout.addInvoiceMoney.setText(item.vat_result?.total ?: "")
                binding.invoiceAddedLayout.addSumTallageMoney.setText(
                    item.vat_result?.subtotal_tax ?: ""
                )
                binding.invoiceAddedLayout.addNoSumTallageMoney.setText(
                    item.vat_result?.subtotal_amount ?: ""
                )
                binding.invoiceAddedLayout.addRemark.setText(item.vat_result?.add_remark ?: "")
            }
            "10503" -> {
                //火车票
                binding.invoiceType.text = "火车票"
                binding.invoiceAddedLayout.invoiceAddedLayout.visibility = View.GONE
                binding.invoiceAirLayout.invoiceAirLayout.visibility = View.GONE
                binding.invoiceTrainLayout.invoiceTrainLayout.visibility = View.VISIBLE
                binding.invoiceTaxiLayout.invoiceTaxiLayout.visibility = View.GONE
                binding.invoiceQuotaLayout.invoiceQuotaLayout.visibility = View.GONE
                // In the train panel, ticket_id fills the ticket field, log_id the second number
                // field and ticket_price the amount. Departure and arrival dates, cities, train
                // type and seat class are also changed through the pickers and dialogs wired
                // further down.
                binding.invoiceTrainLayout.trainTrainTicket.setText(
                    item.train_result?.ticket_id ?: ""
                )
                binding.invoiceTrainLayout.trainRailwayTicket.setText(item.train_result?.log_id ?: "")
                binding.invoiceTrainLayout.trainInvoiceMoney.setText(
                    item.train_result?.ticket_price ?: ""
                )
                binding.invoiceTrainLayout.trainDepart.text =
                    item.train_result?.departure_time ?: ""
                // Both station names pass through extractChinese before display, and that
                // processed text, not the raw OCR string, is what the check handler later saves
                // into departure_station and destination_station.
                binding.invoiceTrainLayout.trainStartCity.text =
                    (item.train_result?.departure_station ?: "").extractChinese()
                binding.invoiceTrainLayout.trainArriveCity.text =
                    (item.train_result?.destination_station ?: "").extractChinese()
                binding.invoiceTrainLayout.trainTrainNumber.setText(
                    item.train_result?.train_number ?: ""
                )
                // Seat class depends on train type: picking a train type clears this field, and
                // the seat dialog offers only the children of the chosen type.
                binding.invoiceTrainLayout.trainBanquetTable.text =
                    item.train_result?.seat_category ?: ""
                // The train type text set here is what the seat dialog later matches against the
                // asset labels, so an OCR value that is not one of those labels leaves the seat
                // dialog unable to open.
                binding.invoiceTrainLayout.trainTrainType.setText(item.train_result?.train_type ?: "")
                binding.invoiceTrainLayout.trainEndTime.setText(item.train_result?.end_date ?: "")
                binding.invoiceTrainLayout.trainRemarkSpace.setText(item.train_result?.train_remark ?: "")
            }
            "10506" -> {
                //行程单
                binding.invoiceType.text = "行程单"
                binding.invoiceAddedLayout.invoiceAddedLayout.visibility = View.GONE
                binding.invoiceAirLayout.invoiceAirLayout.visibility = View.VISIBLE
                binding.invoiceTrainLayout.invoiceTrainLayout.visibility = View.GONE
                binding.invoiceTaxiLayout.invoiceTaxiLayout.visibility = View.GONE
                binding.invoiceQuotaLayout.invoiceQuotaLayout.visibility = View.GONE
                // In the itinerary panel, ticket number, serial number and fare come from the
                // result itself, while the date, cities, flight and cabin come from its first leg.
                binding.invoiceAirLayout.airElectronicTicket.setText(
                    item.flight_itinerary_result?.e_ticket_number ?: ""
                )
                binding.invoiceAirLayout.airInvoiceNumber.setText(
                    item.flight_itinerary_result?.serial_number ?: ""
                )
                binding.invoiceAirLayout.airInvoiceMoney.setText(
                    item.flight_itinerary_result?.fare ?: ""
                )
                // Only the first itinerary leg is shown. With a null or empty list the five leg
                // fields are cleared.
                if ((item.flight_itinerary_result?.itinerary_list?.size ?: 0) > 0) {
                    // get(0) is reached only after the size check above, so it cannot go out of
                    // range here.
                    binding.invoiceAirLayout.airTakeOff.text =
                        item.flight_itinerary_result?.itinerary_list?.get(0)?.date ?: ""
                    binding.invoiceAirLayout.airStartCity.text =
                        item.flight_itinerary_result?.itinerary_list?.get(0)?.departure_station
                            ?: ""
                    binding.invoiceAirLayout.airArriveCity.text =
                        item.flight_itinerary_result?.itinerary_list?.get(0)?.destination_station
                            ?: ""
                    binding.invoiceAirLayout.airAirlineNumber.setText(
                        item.flight_itinerary_result?.itinerary_list?.get(0)?.flight ?: ""
                    )
                    // The cabin label shown is read from cabin_name, while the check handler
                    // writes the chosen text into cabin_class of the same leg.
                    binding.invoiceAirLayout.airShippingSpace.text =
                        item.flight_itinerary_result?.itinerary_list?.get(0)?.cabin_name ?: ""
                } else {
                    binding.invoiceAirLayout.airTakeOff.text = ""
                    binding.invoiceAirLayout.airStartCity.text = ""
                    binding.invoiceAirLayout.airArriveCity.text = ""
                    binding.invoiceAirLayout.airAirlineNumber.setText("")
                    binding.invoiceAirLayout.airShippingSpace.text = ""
                }
                // This second field is also filled from e_ticket_number, so on open it repeats
                // airElectronicTicket. On save both fields are written to e_ticket_number, and
                // this one is written last, so its text is the one kept.
                binding.invoiceAirLayout.airExchangeShop.setText(
                    item.flight_itinerary_result?.e_ticket_number ?: ""
                )
                binding.invoiceAirLayout.airEndTime.setText(item.flight_itinerary_result?.end_date ?: "")
                binding.invoiceAirLayout.airRemarkSpace.setText(item.flight_itinerary_result?.flight_remark ?: "")
                // two_code fills the airline-code field, which the check handler requires before
                // it saves or advances.
                binding.invoiceAirLayout.airAirline.setText(item.flight_itinerary_result?.two_code ?: "")
            }
            "10500" -> {
                //出租车发票
                binding.invoiceType.text = "出租车发票"
                binding.invoiceAddedLayout.invoiceAddedLayout.visibility = View.GONE
                binding.invoiceAirLayout.invoiceAirLayout.visibility = View.GONE
                binding.invoiceTrainLayout.invoiceTrainLayout.visibility = View.GONE
                binding.invoiceTaxiLayout.invoiceTaxiLayout.visibility = View.VISIBLE
                binding.invoiceQuotaLayout.invoiceQuotaLayout.visibility = View.GONE
                // In the taxi panel, the first field takes code, the second total and the third
                // number. The check handler and getList use the same pairing, so any change must
                // keep all three in step.
                binding.invoiceTaxiLayout.taxiTrainTicket.setText(item.taxi_result?.code ?: "")
                binding.invoiceTaxiLayout.taxiRailwayTicket.setText(item.taxi_result?.total ?: "")
                binding.invoiceTaxiLayout.taxiInvoiceMoney.setText(item.taxi_result?.number ?: "")
                // Boarding and alighting times are TextViews set only by timeSelect, which for
                // taxi items uses the pattern yyyy-MM-dd HH:mm:ss.
                binding.invoiceTaxiLayout.taxiDepart.text =
                    item.taxi_result?.boarding_time ?: ""
                binding.invoiceTaxiLayout.taxiTheSalesParty.text =
                    item.taxi_result?.alighting_time ?: ""
                binding.invoiceTaxiLayout.taxiTrainNumber.setText(
                    item.taxi_result?.taxi_number ?: ""
                )
                binding.invoiceTaxiLayout.taxiRemarkSpace.setText(item.taxi_result?.taxi_remark ?: "")
            }
            "30000" -> {
                //定额发票
                binding.invoiceType.text = "定额发票"
                binding.invoiceAddedLayout.invoiceAddedLayout.visibility = View.GONE
                binding.invoiceAirLayout.invoiceAirLayout.visibility = View.GONE
                binding.invoiceTrainLayout.invoiceTrainLayout.visibility = View.GONE
                binding.invoiceTaxiLayout.invoiceTaxiLayout.visibility = View.GONE
                binding.invoiceQuotaLayout.invoiceQuotaLayout.visibility = View.VISIBLE
                // In the quota panel, quotaRailwayTicket shows the amount and quotaInvoiceMoney
                // the number; quotaInvoiceTime is also set by the date picker, which writes it
                // without a time part.
                binding.invoiceQuotaLayout.quotaTrainTicket.setText(item.quota_result?.code ?: "")
                binding.invoiceQuotaLayout.quotaRailwayTicket.setText(item.quota_result?.amount ?: "")
                binding.invoiceQuotaLayout.quotaInvoiceMoney.setText(item.quota_result?.number ?: "")
                binding.invoiceQuotaLayout.quotaInvoiceTime.setText(item.quota_result?.openTime ?: "")
                binding.invoiceQuotaLayout.quotaRemarkSpace.setText(item.quota_result?.remark ?: "")
            }
        }

        // Button labels depend on the card's place in the list. A single item gets delete and a
        // save button but no previous button. Any label containing 保存 (save) makes the check
        // handler call the save callback; all other labels make it call onclickRightForNext.
        if (data.size == 1) {
            binding.delete.visibility = View.VISIBLE
            binding.nextStep.visibility = View.GONE
            binding.check.visibility = View.VISIBLE
            binding.check.text = "保存"
        } else if (data.size > 1 && helper.adapterPosition + 1 == 1) {
            binding.delete.visibility = View.VISIBLE
            binding.nextStep.visibility = View.GONE
            binding.check.visibility = View.VISIBLE
            binding.check.text = "核验下一张"
        } else if (1 < helper.adapterPosition + 1 && helper.adapterPosition + 1 < data.size) {
            binding.delete.visibility = View.VISIBLE
            binding.nextStep.visibility = View.VISIBLE
            binding.check.visibility = View.VISIBLE
            binding.nextStep.text = "上一张"
            binding.check.text = "核验下一张"
        } else if (data.size == helper.adapterPosition + 1) {
            binding.delete.visibility = View.VISIBLE
            binding.nextStep.visibility = View.VISIBLE
            binding.check.visibility = View.VISIBLE
            binding.nextStep.text = "上一张"
            binding.check.text = "保存" + data.size + "张"
        }

        // This is the action button. It checks the visible panel's required fields in order, shows
        // a toast and stops at the first empty one. If all pass, it copies every field of that
        // panel into data at this card's position. Required and optional fields differ by type,
        // and the checks below are the only place that decides what may be left blank.
        binding.check.setOnClickListener {
            when (item?.invoice_type) {
                "10100", "10101", "10102", "10103" -> {
                    //增值税发票
                    if (binding.invoiceAddedLayout.addPayee.text.toString().isEmpty()) {
                        ToastUtil.showShort("请输入发票代码")
                        return@setOnClickListener
                    }
                    if (binding.invoiceAddedLayout.addInvoiceNumber.text.toString().isEmpty()) {
                        ToastUtil.showShort("请输入发票号码")
                        return@setOnClickListener
                    }
                    if (binding.invoiceAddedLayout.addInvoiceMoney.text.toString().isEmpty()) {
                        ToastUtil.showShort("请输入发票总金额")
                        return@setOnClickListener
                    }
                    if (binding.invoiceAddedLayout.addSumTallageMoney.text.toString().isEmpty()) {
                        ToastUtil.showShort("请输入总税额")
                        return@setOnClickListener
                    }
                    if (binding.invoiceAddedLayout.addNoSumTallageMoney.text.toString().isEmpty()) {
                        ToastUtil.showShort("请输入不含税金额")
                        return@setOnClickListener
                    }
                    with(binding) {
                        with(binding.check.text) {
                            // The branch follows the button text set above, not the position, so
                            // changing a label there changes what this button does. Both branches
                            // write the same fields and differ only in which callback they call.
                            if (contains("保存")) {
                                // Writes go to data[adapterPosition], the holder's current
                                // position, rather than to item. If vat_result is null, each
                                // safe-call write is skipped and the edits are not stored
                                // anywhere.
                                data[helper.adapterPosition].invoice_type = item?.invoice_type
                                data[helper.adapterPosition].vat_result?.code =
                                    invoiceAddedLayout.addPayee.text.toString()
                                data[helper.adapterPosition].vat_result?.number =
                                    invoiceAddedLayout.addInvoiceNumber.text.toString()
                                data[helper.adapterPosition].vat_result?.issue_date =
                                    invoiceAddedLayout.addInvoiceTime.text.toString()
                                data[helper.adapterPosition].vat_result?.seller_name =
                                    invoiceAddedLayout.addHeSeller.text.toString()
                                data[helper.adapterPosition].vat_result?.seller_id =
                                    invoiceAddedLayout.addTheSalesParty.text.toString()
                                data[helper.adapterPosition].vat_result?.buyer_name =
                                    invoiceAddedLayout.addBuyName.text.toString()
                                data[helper.adapterPosition].vat_result?.buyer_id =
                                    invoiceAddedLayout.addBuyRecognition.text.toString()
                                data[helper.adapterPosition].vat_result?.total =
                                    invoiceAddedLayout.addInvoiceMoney.text.toString()
                                data[helper.adapterPosition].vat_result?.subtotal_tax =
                                    invoiceAddedLayout.addSumTallageMoney.text.toString()
                                data[helper.adapterPosition].vat_result?.subtotal_amount =
                                    invoiceAddedLayout.addNoSumTallageMoney.text.toString()
                                // The remark is saved but has no OCR value, and it is not
                                // required.
                                data[helper.adapterPosition].vat_result?.add_remark =
                                    invoiceAddedLayout.addRemark.text.toString()
                                // getList converts every item in data, not only this card, so
                                // earlier cards are sent with whatever values they last hold in
                                // data.
                                onclickRightForSave(getList())
                            } else {
                                data[helper.adapterPosition].invoice_type = item?.invoice_type
                                data[helper.adapterPosition].vat_result?.code =
                                    invoiceAddedLayout.addPayee.text.toString()
                                data[helper.adapterPosition].vat_result?.number =
                                    invoiceAddedLayout.addInvoiceNumber.text.toString()
                                data[helper.adapterPosition].vat_result?.issue_date =
                                    invoiceAddedLayout.addInvoiceTime.text.toString()
                                data[helper.adapterPosition].vat_result?.seller_name =
                                    invoiceAddedLayout.addHeSeller.text.toString()
                                data[helper.adapterPosition].vat_result?.seller_id =
                                    invoiceAddedLayout.addTheSalesParty.text.toString()
                                data[helper.adapterPosition].vat_result?.buyer_name =
                                    invoiceAddedLayout.addBuyName.text.toString()
                                data[helper.adapterPosition].vat_result?.buyer_id =
                                    invoiceAddedLayout.addBuyRecognition.text.toString()
                                data[helper.adapterPosition].vat_result?.total =
                                    invoiceAddedLayout.addInvoiceMoney.text.toString()
                                data[helper.adapterPosition].vat_result?.subtotal_tax =
                                    invoiceAddedLayout.addSumTallageMoney.text.toString()
                                data[helper.adapterPosition].vat_result?.subtotal_amount =
                                    invoiceAddedLayout.addNoSumTallageMoney.text.toString()
                                data[helper.adapterPosition].vat_result?.add_remark =
                                    invoiceAddedLayout.addRemark.text.toString()
                                // Only the position is reported; moving the list to the next card
                                // is left to the host.
                                onclickRightForNext(helper.adapterPosition)
                            }
                        }
                    }
                }
                "10503" -> {
                    //火车票
                    if (binding.invoiceTrainLayout.trainTrainTicket.text.toString().isEmpty()) {
                        ToastUtil.showShort("请输入火车票号码")
                        return@setOnClickListener
                    }
                    if (binding.invoiceTrainLayout.trainInvoiceMoney.text.toString().isEmpty()) {
                        ToastUtil.showShort("请输入行程金额")
                        return@setOnClickListener
                    }
                    if (binding.invoiceTrainLayout.trainDepart.text.toString().isEmpty()) {
                        ToastUtil.showShort("请选择出发日期")
                        return@setOnClickListener
                    }
                    if (binding.invoiceTrainLayout.trainEndTime.text.toString().isEmpty()) {
                        ToastUtil.showShort("请选择到达日期")
                        return@setOnClickListener
                    }
                    // The city checks test the text shown, so a city written into these views by
                    // the host's city callback counts as filled.
                    if (binding.invoiceTrainLayout.trainStartCity.text.isEmpty()) {
                        ToastUtil.showShort("请选择出发城市")
                        return@setOnClickListener
                    }
                    if (binding.invoiceTrainLayout.trainArriveCity.text.toString().isEmpty()) {
                        ToastUtil.showShort("请选择到达城市")
                        return@setOnClickListener
                    }
                    if (binding.invoiceTrainLayout.trainTrainType.text.toString().isEmpty()) {
                        ToastUtil.showShort("请选择车次类型")
                        return@setOnClickListener
                    }
                    if (binding.invoiceTrainLayout.trainBanquetTable.text.toString().isEmpty()) {
                        ToastUtil.showShort("请选择坐席等级")
                        return@setOnClickListener
                    }
                    with(binding) {
                        with(binding.check.text) {
                            if (contains("保存")) {
                                data[helper.adapterPosition].invoice_type = item?.invoice_type
                                data[helper.adapterPosition].train_result?.ticket_id = binding.invoiceTrainLayout.trainTrainTicket.text.toString()
                                data[helper.adapterPosition].train_result?.log_id = binding.invoiceTrainLayout.trainRailwayTicket.text.toString()
                                data[helper.adapterPosition].train_result?.ticket_price = binding.invoiceTrainLayout.trainInvoiceMoney.text.toString()
                                data[helper.adapterPosition].train_result?.departure_time = binding.invoiceTrainLayout.trainDepart.text.toString()
                                data[helper.adapterPosition].train_result?.departure_station = binding.invoiceTrainLayout.trainStartCity.text.toString()
                                data[helper.adapterPosition].train_result?.destination_station = binding.invoiceTrainLayout.trainArriveCity.text.toString()
                                data[helper.adapterPosition].train_result?.train_number = binding.invoiceTrainLayout.trainTrainNumber.text.toString()
                                data[helper.adapterPosition].train_result?.seat_category = binding.invoiceTrainLayout.trainBanquetTable.text.toString()
                                data[helper.adapterPosition].train_result?.train_type = binding.invoiceTrainLayout.trainTrainType.text.toString()
                                data[helper.adapterPosition].train_result?.train_remark = binding.invoiceTrainLayout.trainRemarkSpace.text.toString()
                                // end_date is read from trainEndTime, which timeSelect fills when
                                // called with timeType end.
                                data[helper.adapterPosition].train_result?.end_date = binding.invoiceTrainLayout.trainEndTime.text.toString()
                                onclickRightForSave(getList())
                            } else {
                                data[helper.adapterPosition].invoice_type = item?.invoice_type
                                data[helper.adapterPosition].train_result?.ticket_id = binding.invoiceTrainLayout.trainTrainTicket.text.toString()
                                data[helper.adapterPosition].train_result?.log_id = binding.invoiceTrainLayout.trainRailwayTicket.text.toString()
                                data[helper.adapterPosition].train_result?.ticket_price = binding.invoiceTrainLayout.trainInvoiceMoney.text.toString()
                                data[helper.adapterPosition].train_result?.departure_time = binding.invoiceTrainLayout.trainDepart.text.toString()
                                data[helper.adapterPosition].train_result?.departure_station = binding.invoiceTrainLayout.trainStartCity.text.toString()
                                data[helper.adapterPosition].train_result?.destination_station = binding.invoiceTrainLayout.trainArriveCity.text.toString()
                                data[helper.adapterPosition].train_result?.train_number = binding.invoiceTrainLayout.trainTrainNumber.text.toString()
                                data[helper.adapterPosition].train_result?.seat_category = binding.invoiceTrainLayout.trainBanquetTable.text.toString()
                                data[helper.adapterPosition].train_result?.train_type = binding.invoiceTrainLayout.trainTrainType.text.toString()
                                data[helper.adapterPosition].train_result?.train_remark = binding.invoiceTrainLayout.trainRemarkSpace.text.toString()
                                data[helper.adapterPosition].train_result?.end_date = binding.invoiceTrainLayout.trainEndTime.text.toString()
                                onclickRightForNext(helper.adapterPosition)
                            }
                        }
                    }
                }
                "10506" -> {
                    //行程单
                    if (binding.invoiceAirLayout.airElectronicTicket.text.toString().isEmpty()) {
                        ToastUtil.showShort("请输入电子客票号")
                        return@setOnClickListener
                    }
                    if (binding.invoiceAirLayout.airInvoiceNumber.text.toString().isEmpty()) {
                        ToastUtil.showShort("请输入机票印刷序列")
                        return@setOnClickListener
                    }
                    if (binding.invoiceAirLayout.airInvoiceMoney.text.toString().isEmpty()) {
                        ToastUtil.showShort("请输入行程金额")
                        return@setOnClickListener
                    }
                    // Take-off date and both cities start empty when the itinerary had no legs, so
                    // such an item cannot pass this check until the user sets them.
                    if (binding.invoiceAirLayout.airTakeOff.text.toString().isEmpty()) {
                        ToastUtil.showShort("请选择起飞日期")
                        return@setOnClickListener
                    }
                    if (binding.invoiceAirLayout.airEndTime.text.toString().isEmpty()) {
                        ToastUtil.showShort("请选择到达日期")
                        return@setOnClickListener
                    }
                    if (binding.invoiceAirLayout.airStartCity.text.toString().isEmpty()) {
                        ToastUtil.showShort("请选择出发城市")
                        return@setOnClickListener
                    }
                    if (binding.invoiceAirLayout.airArriveCity.text.toString().isEmpty()) {
                        ToastUtil.showShort("请选择到达城市")
                        return@setOnClickListener
                    }
                    if (binding.invoiceAirLayout.airShippingSpace.text.toString().isEmpty()) {
                        ToastUtil.showShort("请选择舱位等级")
                        return@setOnClickListener
                    }
                    if (binding.invoiceAirLayout.airAirline.text.toString().isEmpty()) {
                        ToastUtil.showShort("请输入航司二字码")
                        return@setOnClickListener
                    }
                    if (binding.invoiceAirLayout.airExchangeShop.text.toString().isEmpty()) {
                        ToastUtil.showShort("请输入票号")
                        return@setOnClickListener
                    }
                    with(binding) {
                        with(binding.check.text) {
                            if (contains("保存")) {
                                data[helper.adapterPosition].invoice_type = item?.invoice_type
                                data[helper.adapterPosition].flight_itinerary_result?.e_ticket_number =
                                    invoiceAirLayout.airElectronicTicket.text.toString()
                                data[helper.adapterPosition].flight_itinerary_result?.serial_number =
                                    invoiceAirLayout.airInvoiceNumber.text.toString()
                                data[helper.adapterPosition].flight_itinerary_result?.fare =
                                    invoiceAirLayout.airInvoiceMoney.text.toString()
                                // getOrNull(0) turns the leg writes into no-ops when
                                // itinerary_list is null or empty. In that case the date, cities,
                                // flight and cabin the user set are not stored, while the other
                                // fields are.
                                data[helper.adapterPosition].flight_itinerary_result?.itinerary_list?.getOrNull(
                                    0
                                )?.date = invoiceAirLayout.airTakeOff.text.toString()
                                data[helper.adapterPosition].flight_itinerary_result?.itinerary_list?.getOrNull(
                                    0
                                )?.departure_station = invoiceAirLayout.airStartCity.text.toString()
                                data[helper.adapterPosition].flight_itinerary_result?.itinerary_list?.getOrNull(
                                    0
                                )?.destination_station =
                                    invoiceAirLayout.airArriveCity.text.toString()
                                data[helper.adapterPosition].flight_itinerary_result?.itinerary_list?.getOrNull(
                                    0
                                )?.flight = invoiceAirLayout.airAirlineNumber.text.toString()
                                // The chosen cabin text is stored in cabin_class, which getList
                                // sends as train_class_level.
                                data[helper.adapterPosition].flight_itinerary_result?.itinerary_list?.getOrNull(
                                    0
                                )?.cabin_class = invoiceAirLayout.airShippingSpace.text.toString()
                                data[helper.adapterPosition].flight_itinerary_result?.two_code =
                                    invoiceAirLayout.airAirline.text.toString()
                                data[helper.adapterPosition].flight_itinerary_result?.e_ticket_number =
                                    invoiceAirLayout.airExchangeShop.text.toString()
                                data[helper.adapterPosition].flight_itinerary_result?.flight_remark =
                                    invoiceAirLayout.airRemarkSpace.text.toString()
                                data[helper.adapterPosition].flight_itinerary_result?.end_date =
                                    invoiceAirLayout.airEndTime.text.toString()
                                onclickRightForSave(getList())
                            } else {
                                data[helper.adapterPosition].invoice_type = item?.invoice_type
                                data[helper.adapterPosition].flight_itinerary_result?.e_ticket_number =
                                    invoiceAirLayout.airElectronicTicket.text.toString()
                                data[helper.adapterPosition].flight_itinerary_result?.serial_number =
                                    invoiceAirLayout.airInvoiceNumber.text.toString()
                                data[helper.adapterPosition].flight_itinerary_result?.fare =
                                    invoiceAirLayout.airInvoiceMoney.text.toString()
                                data[helper.adapterPosition].flight_itinerary_result?.itinerary_list?.getOrNull(
                                    0
                                )?.date = invoiceAirLayout.airTakeOff.text.toString()
                                data[helper.adapterPosition].flight_itinerary_result?.itinerary_list?.getOrNull(
                                    0
                                )?.departure_station = invoiceAirLayout.airStartCity.text.toString()
                                data[helper.adapterPosition].flight_itinerary_result?.itinerary_list?.getOrNull(
                                    0
                                )?.destination_station =
                                    invoiceAirLayout.airArriveCity.text.toString()
                                data[helper.adapterPosition].flight_itinerary_result?.itinerary_list?.getOrNull(
                                    0
                                )?.flight = invoiceAirLayout.airAirlineNumber.text.toString()
                                data[helper.adapterPosition].flight_itinerary_result?.itinerary_list?.getOrNull(
                                    0
                                )?.cabin_class = invoiceAirLayout.airShippingSpace.text.toString()
                                data[helper.adapterPosition].flight_itinerary_result?.two_code =
                                    invoiceAirLayout.airAirline.text.toString()
                                data[helper.adapterPosition].flight_itinerary_result?.e_ticket_number =
                                    invoiceAirLayout.airExchangeShop.text.toString()
                                data[helper.adapterPosition].flight_itinerary_result?.flight_remark =
                                    invoiceAirLayout.airRemarkSpace.text.toString()
                                data[helper.adapterPosition].flight_itinerary_result?.end_date =
                                    invoiceAirLayout.airEndTime.text.toString()
                                onclickRightForNext(helper.adapterPosition)
                            }
                        }
                    }
                }
                "10500" -> {
                    //出租车发票
                    if (binding.invoiceTaxiLayout.taxiTrainTicket.text.toString().isEmpty()) {
                        ToastUtil.showShort("请输入发票代码")
                        return@setOnClickListener
                    }
                    if (binding.invoiceTaxiLayout.taxiRailwayTicket.text.toString().isEmpty()) {
                        ToastUtil.showShort("请输入发票金额")
                        return@setOnClickListener
                    }
                    if (binding.invoiceTaxiLayout.taxiDepart.text.toString().isEmpty()) {
                        ToastUtil.showShort("请选择上车时间")
                        return@setOnClickListener
                    }
                    if (binding.invoiceTaxiLayout.taxiTheSalesParty.text.toString().isEmpty()) {
                        ToastUtil.showShort("请选择下车时间")
                        return@setOnClickListener
                    }
                    with(binding) {
                        with(binding.check.text) {
                            if (contains("保存")) {
                                data[helper.adapterPosition].invoice_type = item?.invoice_type
                                data[helper.adapterPosition].taxi_result?.code =
                                    invoiceTaxiLayout.taxiTrainTicket.text.toString()
                                data[helper.adapterPosition].taxi_result?.total =
                                    invoiceTaxiLayout.taxiRailwayTicket.text.toString()
                                data[helper.adapterPosition].taxi_result?.number =
                                    invoiceTaxiLayout.taxiInvoiceMoney.text.toString()
                                data[helper.adapterPosition].taxi_result?.boarding_time =
                                    invoiceTaxiLayout.taxiDepart.text.toString()
                                data[helper.adapterPosition].taxi_result?.alighting_time =
                                    invoiceTaxiLayout.taxiTheSalesParty.text.toString()
                                data[helper.adapterPosition].taxi_result?.taxi_number =
                                    invoiceTaxiLayout.taxiTrainNumber.text.toString()
                                data[helper.adapterPosition].taxi_result?.taxi_remark =
                                    invoiceTaxiLayout.taxiRemarkSpace.text.toString()
                                onclickRightForSave(getList())
                            } else {
                                data[helper.adapterPosition].invoice_type = item?.invoice_type
                                data[helper.adapterPosition].taxi_result?.code =
                                    invoiceTaxiLayout.taxiTrainTicket.text.toString()
                                data[helper.adapterPosition].taxi_result?.total =
                                    invoiceTaxiLayout.taxiRailwayTicket.text.toString()
                                data[helper.adapterPosition].taxi_result?.number =
                                    invoiceTaxiLayout.taxiInvoiceMoney.text.toString()
                                data[helper.adapterPosition].taxi_result?.boarding_time =
                                    invoiceTaxiLayout.taxiDepart.text.toString()
                                data[helper.adapterPosition].taxi_result?.alighting_time =
                                    invoiceTaxiLayout.taxiTheSalesParty.text.toString()
                                data[helper.adapterPosition].taxi_result?.taxi_number =
                                    invoiceTaxiLayout.taxiTrainNumber.text.toString()
                                data[helper.adapterPosition].taxi_result?.taxi_remark =
                                    invoiceTaxiLayout.taxiRemarkSpace.text.toString()
                                onclickRightForNext(helper.adapterPosition)
                            }
                        }
                    }
                }
                "30000" -> {
                    //定额发票
                    if (binding.invoiceQuotaLayout.quotaTrainTicket.text.toString().isEmpty()) {
                        ToastUtil.showShort("请输入发票代码")
                        return@setOnClickListener
                    }
                    if (binding.invoiceQuotaLayout.quotaRailwayTicket.text.toString().isEmpty()) {
                        ToastUtil.showShort("请输入发票金额")
                        return@setOnClickListener
                    }
                    with(binding) {
                        with(binding.check.text) {
                            if (contains("保存")) {
                                data[helper.adapterPosition].invoice_type = item?.invoice_type
                                data[helper.adapterPosition].quota_result?.code =
                                    invoiceQuotaLayout.quotaTrainTicket.text.toString()
                                // The field-to-key pairing matches the bind code:
                                // quotaInvoiceMoney goes to number and quotaRailwayTicket goes to
                                // amount.
                                data[helper.adapterPosition].quota_result?.number =
                                    invoiceQuotaLayout.quotaInvoiceMoney.text.toString()
                                data[helper.adapterPosition].quota_result?.amount =
                                    invoiceQuotaLayout.quotaRailwayTicket.text.toString()
                                data[helper.adapterPosition].quota_result?.remark =
                                    invoiceQuotaLayout.quotaRemarkSpace.text.toString()
                                data[helper.adapterPosition].quota_result?.openTime =
                                    invoiceQuotaLayout.quotaInvoiceTime.text.toString()
                                onclickRightForSave(getList())
                            } else {
                                data[helper.adapterPosition].invoice_type = item?.invoice_type
                                data[helper.adapterPosition].quota_result?.code =
                                    invoiceQuotaLayout.quotaTrainTicket.text.toString()
                                data[helper.adapterPosition].quota_result?.number =
                                    invoiceQuotaLayout.quotaInvoiceMoney.text.toString()
                                data[helper.adapterPosition].quota_result?.amount =
                                    invoiceQuotaLayout.quotaRailwayTicket.text.toString()
                                data[helper.adapterPosition].quota_result?.remark =
                                    invoiceQuotaLayout.quotaRemarkSpace.text.toString()
                                data[helper.adapterPosition].quota_result?.openTime =
                                    invoiceQuotaLayout.quotaInvoiceTime.text.toString()
                                onclickRightForNext(helper.adapterPosition)
                            }
                        }
                    }
                }
                else->{}
            }
        }

        // The middle button is shown only from the second card on, labelled 上一张 (previous). Only
        // the position is passed; what happens next is up to onclickCenter.
        binding.nextStep.setOnClickListener {
            onclickCenter(helper.adapterPosition)
        }
        // Delete is visible on every card and only passes the position on; removing the item and
        // refreshing the list are left to onclickLeft.
        binding.delete.setOnClickListener {
            onclickLeft(helper.adapterPosition)
        }

        // Every date field calls timeSelect with all eight date views. timeSelect writes to at
        // most one of them, chosen by the item's type and the timeType argument, so the same call
        // works from any panel. Here timeType is empty, which the VAT branch ignores.
        binding.invoiceAddedLayout.addInvoiceTime.setOnClickListener {
            timeSelect(
                item?.invoice_type ?: "",
                "",
                binding.invoiceAddedLayout.addInvoiceTime,
                binding.invoiceTrainLayout.trainDepart,
                binding.invoiceAirLayout.airTakeOff,
                binding.invoiceTaxiLayout.taxiDepart,
                binding.invoiceTaxiLayout.taxiTheSalesParty,
                binding.invoiceQuotaLayout.quotaInvoiceTime,
                binding.invoiceAirLayout.airEndTime,
                binding.invoiceTrainLayout.trainEndTime
            )
        }
        // start, and any value other than end, makes timeSelect fill the departure field for train
        // and itinerary items.
        binding.invoiceTrainLayout.trainDepart.setOnClickListener {
            timeSelect(
                item?.invoice_type ?: "",
                "start",
                binding.invoiceAddedLayout.addInvoiceTime,
                binding.invoiceTrainLayout.trainDepart,
                binding.invoiceAirLayout.airTakeOff,
                binding.invoiceTaxiLayout.taxiDepart,
                binding.invoiceTaxiLayout.taxiTheSalesParty,
                binding.invoiceQuotaLayout.quotaInvoiceTime,
                binding.invoiceAirLayout.airEndTime,
                binding.invoiceTrainLayout.trainEndTime
            )
        }
        binding.invoiceAirLayout.airTakeOff.setOnClickListener {
            timeSelect(
                item?.invoice_type ?: "",
                "start",
                binding.invoiceAddedLayout.addInvoiceTime,
                binding.invoiceTrainLayout.trainDepart,
                binding.invoiceAirLayout.airTakeOff,
                binding.invoiceTaxiLayout.taxiDepart,
                binding.invoiceTaxiLayout.taxiTheSalesParty,
                binding.invoiceQuotaLayout.quotaInvoiceTime,
                binding.invoiceAirLayout.airEndTime,
                binding.invoiceTrainLayout.trainEndTime
            )
        }
        // For taxi items the start value is required: an empty timeType would write neither taxi
        // time.
        binding.invoiceTaxiLayout.taxiDepart.setOnClickListener {
            timeSelect(
                item?.invoice_type ?: "",
                "start",
                binding.invoiceAddedLayout.addInvoiceTime,
                binding.invoiceTrainLayout.trainDepart,
                binding.invoiceAirLayout.airTakeOff,
                binding.invoiceTaxiLayout.taxiDepart,
                binding.invoiceTaxiLayout.taxiTheSalesParty,
                binding.invoiceQuotaLayout.quotaInvoiceTime,
                binding.invoiceAirLayout.airEndTime,
                binding.invoiceTrainLayout.trainEndTime
            )
        }
        // end fills the alighting time for taxi items. This view is named like the VAT seller
        // field, but it belongs to the taxi panel.
        binding.invoiceTaxiLayout.taxiTheSalesParty.setOnClickListener {
            timeSelect(
                item?.invoice_type ?: "",
                "end",
                binding.invoiceAddedLayout.addInvoiceTime,
                binding.invoiceTrainLayout.trainDepart,
                binding.invoiceAirLayout.airTakeOff,
                binding.invoiceTaxiLayout.taxiDepart,
                binding.invoiceTaxiLayout.taxiTheSalesParty,
                binding.invoiceQuotaLayout.quotaInvoiceTime,
                binding.invoiceAirLayout.airEndTime,
                binding.invoiceTrainLayout.trainEndTime
            )
        }
        // The quota branch in timeSelect ignores timeType, so the empty string here is enough.
        binding.invoiceQuotaLayout.quotaInvoiceTime.setOnClickListener {
            timeSelect(
                item?.invoice_type ?: "",
                "",
                binding.invoiceAddedLayout.addInvoiceTime,
                binding.invoiceTrainLayout.trainDepart,
                binding.invoiceAirLayout.airTakeOff,
                binding.invoiceTaxiLayout.taxiDepart,
                binding.invoiceTaxiLayout.taxiTheSalesParty,
                binding.invoiceQuotaLayout.quotaInvoiceTime,
                binding.invoiceAirLayout.airEndTime,
                binding.invoiceTrainLayout.trainEndTime
            )
        }
        // City picking is handled by the host. The second argument tells it which field was
        // tapped: 104 and 105 for train departure and arrival, 106 and 107 for the itinerary ones.
        binding.invoiceTrainLayout.trainStartCity.setOnClickListener {
            onSelectTrainCity(helper.adapterPosition, 104)
        }
        binding.invoiceTrainLayout.trainArriveCity.setOnClickListener {
            onSelectTrainCity(helper.adapterPosition, 105)
        }
        binding.invoiceAirLayout.airStartCity.setOnClickListener {
            onSelectPlanCity(helper.adapterPosition, 106)
        }
        binding.invoiceAirLayout.airArriveCity.setOnClickListener {
            onSelectPlanCity(helper.adapterPosition, 107)
        }
        // Reads train_cabin.json from assets on every tap and lists the label of each top-level
        // entry in a simple list dialog; an entry with a null label shows as an empty row. Any
        // read or parse failure is caught and ignored, so the tap then does nothing visible.
        binding.invoiceTrainLayout.trainTrainType.setOnClickListener {
            try {
                val json =
                    ReadAssetsFileUtil.getJson(mContext, "train_cabin.json")
                val bean = GsonUtil.getBean(json, TrainCabinResult::class.java)
                val bean_list = ArrayList<String>()
                // A null result leaves bean_list empty, and the dialog still opens with no rows.
                bean.result?.let {
                    it.forEach { tci ->
                        bean_list.add(tci.label ?: "")
                    }
                }
                val trainAdapter = ArrayAdapter(
                    mContext,
                    android.R.layout.simple_list_item_1, bean_list
                )
                val alertDialog = AlertDialog.Builder(mContext).apply {
                    setAdapter(
                        trainAdapter
                    ) { _, position ->
                        binding.invoiceTrainLayout.trainTrainType.text = bean_list[position]
                        // The seat class is cleared because the seat choices depend on the type,
                        // so a seat picked under another type cannot be kept.
                        binding.invoiceTrainLayout.trainBanquetTable.text = ""
                    }
                }
                alertDialog.show()
            } catch (e: Exception) {
            }
        }
        // Seat choices are the children of the entry whose label equals the current train type, so
        // the type must be set first; the toast stops the dialog otherwise.
        binding.invoiceTrainLayout.trainBanquetTable.setOnClickListener {
            if (binding.invoiceTrainLayout.trainTrainType.text.toString().isEmpty()) {
                ToastUtil.showShort("请先选择车次类型")
                return@setOnClickListener
            }
            try {
                val json =
                    ReadAssetsFileUtil.getJson(mContext, "train_cabin.json")
                val bean = GsonUtil.getBean(json, TrainCabinResult::class.java)
                val bean_list = ArrayList<String>()
                // first throws when no entry's label equals the shown type, for example an
                // OCR-filled type that is not in the asset file. The catch below ignores the
                // exception, and no dialog opens.
                bean.result?.let { tci_out ->
                    tci_out.first {
                        it.label == binding.invoiceTrainLayout.trainTrainType.text.toString()
                    }.children?.let {
                        it.forEach { tci ->
                            bean_list.add(tci.label ?: "")
                        }
                    }
                }
                val trainAdapter = ArrayAdapter(
                    mContext,
                    android.R.layout.simple_list_item_1, bean_list
                )
                val alertDialog = AlertDialog.Builder(mContext).apply {
                    setAdapter(
                        trainAdapter
                    ) { _, position ->
                        binding.invoiceTrainLayout.trainBanquetTable.text =
                            bean_list[position]
                    }
                }
                alertDialog.show()
            } catch (e: Exception) {
            }
        }
        // Cabin classes are a fixed list of three (economy, business, first) rather than read from
        // assets; the chosen label is stored exactly as shown.
        binding.invoiceAirLayout.airShippingSpace.setOnClickListener {
            val cabinTypes = arrayOf("经济舱", "公务舱", "头等舱")
            val cabinAdapter = ArrayAdapter(
                mContext,
                android.R.layout.simple_list_item_1, cabinTypes
            )
            val alertDialog = AlertDialog.Builder(mContext).apply {
                setAdapter(
                    cabinAdapter
                ) { _, position ->
                    binding.invoiceAirLayout.airShippingSpace.text = cabinTypes[position]
                }
            }
            alertDialog.show()
        }
        // end makes timeSelect fill the arrival date of an itinerary item.
        binding.invoiceAirLayout.airEndTime.setOnClickListener {
            timeSelect(
                item?.invoice_type ?: "",
                "end",
                binding.invoiceAddedLayout.addInvoiceTime,
                binding.invoiceTrainLayout.trainDepart,
                binding.invoiceAirLayout.airTakeOff,
                binding.invoiceTaxiLayout.taxiDepart,
                binding.invoiceTaxiLayout.taxiTheSalesParty,
                binding.invoiceQuotaLayout.quotaInvoiceTime,
                binding.invoiceAirLayout.airEndTime,
                binding.invoiceTrainLayout.trainEndTime
            )
        }
        // end makes timeSelect fill the train arrival date.
        binding.invoiceTrainLayout.trainEndTime.setOnClickListener {
            timeSelect(
                item?.invoice_type ?: "",
                "end",
                binding.invoiceAddedLayout.addInvoiceTime,
                binding.invoiceTrainLayout.trainDepart,
                binding.invoiceAirLayout.airTakeOff,
                binding.invoiceTaxiLayout.taxiDepart,
                binding.invoiceTaxiLayout.taxiTheSalesParty,
                binding.invoiceQuotaLayout.quotaInvoiceTime,
                binding.invoiceAirLayout.airEndTime,
                binding.invoiceTrainLayout.trainEndTime
            )
        }
    }

    /**
     * Builds the upload list from the whole data list in order, one InvoiceEnterParameter per item
     * whose invoice_type is one of the five known codes. Items with any other type are left out,
     * so the result can be shorter than data. Every entry gets is_full_ticket "1" and a
     * one-element file_list built from fileName and filePath. Values come from the result objects
     * as last written by the check handler, and nulls are passed through unchanged.
     */
    private fun getList(): ArrayList<InvoiceEnterParameter> {
        val invoice_list_upload = ArrayList<InvoiceEnterParameter>()
        // Unsaved edits on a card are not seen here, since only values already copied into data
        // are read.
        data.forEach {
            when (it.invoice_type) {
                "10100", "10101", "10102", "10103" -> {
                    // For VAT, buyer_id goes to account_number and buyer_name to bank_information.
                    // Seller id and name go to the payee fields, and total, tax and pre-tax amount
                    // go to total_fee, total_tax and sub_total.
                    invoice_list_upload.add(
                        InvoiceEnterParameter(
                            file_list = arrayListOf(
                                FileInfo(
                                    trip_id = fileName,
                                    trip_file_url = filePath
                                )
                            ),
                            account_number = it.vat_result?.buyer_id,
                            bank_information = it.vat_result?.buyer_name,
                            is_full_ticket = "1",
                            invoice_code = it.vat_result?.code,
                            invoice_date = it.vat_result?.issue_date,
                            invoice_number = it.vat_result?.number,
                            invoice_type = it.invoice_type,
                            notes = it.vat_result?.add_remark,
                            payee_tax_id = it.vat_result?.seller_id,
                            payee_tax_name = it.vat_result?.seller_name,
                            sub_total = it.vat_result?.subtotal_amount,
                            total_tax = it.vat_result?.subtotal_tax,
                            total_fee = it.vat_result?.total,
                            trip_file_url = filePath
                        )
                    )
                }

                "10503" -> {
                    // For trains, departure_time is sent as both invoice_date and departure_time.
                    // train_number goes to train_class_num, seat_category to train_class_level and
                    // train_type to train_class_total_num.
                    invoice_list_upload.add(
                        InvoiceEnterParameter(
                            file_list = arrayListOf(
                                FileInfo(
                                    trip_id = fileName,
                                    trip_file_url = filePath
                                )
                            ),
                            invoice_code = it.train_result?.ticket_id,
                            invoice_number = it.train_result?.log_id,
                            invoice_type = it.invoice_type,
                            invoice_date = it.train_result?.departure_time,
                            departure_locale = it.train_result?.departure_station,
                            departure_time = it.train_result?.departure_time,
                            notes = it.train_result?.train_remark,
                            is_full_ticket = "1",
                            train_class_num = it.train_result?.train_number,
                            train_class_level = it.train_result?.seat_category,
                            trip_file_url = filePath,
                            arrival_locale = it.train_result?.destination_station,
                            arrival_time = it.train_result?.end_date,
                            train_class_total_num = it.train_result?.train_type,
                            total_fee = it.train_result?.ticket_price
                        )
                    )
                }

                "10506" -> {
                    // For itineraries, only the first leg, if any, supplies cities, date, flight
                    // and cabin_class, so later legs are never sent. e_ticket_number is sent as
                    // both invoice_code and channel_query_number, and the airline code as
                    // flight_company.
                    invoice_list_upload.add(
                        InvoiceEnterParameter(
                            file_list = arrayListOf(
                                FileInfo(
                                    trip_id = fileName,
                                    trip_file_url = filePath
                                )
                            ),
                            train_class_level = it.flight_itinerary_result?.itinerary_list?.getOrNull(0)?.cabin_class,
                            notes = it.flight_itinerary_result?.flight_remark,
                            departure_locale = it.flight_itinerary_result?.itinerary_list?.getOrNull(0)?.departure_station,
                            departure_time = it.flight_itinerary_result?.itinerary_list?.getOrNull(0)?.date,
                            invoice_code = it.flight_itinerary_result?.e_ticket_number,
                            invoice_number = it.flight_itinerary_result?.serial_number,
                            invoice_type = it.invoice_type,
                            arrival_locale = it.flight_itinerary_result?.itinerary_list?.getOrNull(0)?.destination_station,
                            total_fee = it.flight_itinerary_result?.fare,
                            arrival_time = it.flight_itinerary_result?.end_date,
                            flight_company = it.flight_itinerary_result?.two_code,
                            train_class_num = it.flight_itinerary_result?.itinerary_list?.getOrNull(0)?.flight,
                            channel_query_number = it.flight_itinerary_result?.e_ticket_number,
                            is_full_ticket = "1",
                            trip_file_url = filePath,
                            invoice_date = it.flight_itinerary_result?.itinerary_list?.getOrNull(0)?.date
                        )
                    )
                }

                "10500" -> {
                    // For taxis, boarding_time is sent as both departure_time and invoice_date,
                    // and alighting_time as arrival_time. The taxi number goes into
                    // train_class_num.
                    invoice_list_upload.add(
                        InvoiceEnterParameter(
                            departure_time = it.taxi_result?.boarding_time,
                            invoice_code = it.taxi_result?.code,
                            notes = it.taxi_result?.taxi_remark,
                            invoice_type = it.invoice_type,
                            total_fee = it.taxi_result?.total,
                            invoice_number = it.taxi_result?.number,
                            invoice_date = it.taxi_result?.boarding_time,
                            arrival_time = it.taxi_result?.alighting_time,
                            train_class_num = it.taxi_result?.taxi_number,
                            file_list = arrayListOf(
                                FileInfo(
                                    trip_id = fileName,
                                    trip_file_url = filePath
                                )
                            ),
                            is_full_ticket = "1",
                            trip_file_url = filePath
                        )
                    )
                }

                "30000" -> {
                    // For quota invoices, only code, number, amount, opening time and remark are
                    // sent, with no departure or arrival data.
                    invoice_list_upload.add(
                        InvoiceEnterParameter(
                            file_list = arrayListOf(
                                FileInfo(
                                    trip_id = fileName,
                                    trip_file_url = filePath
                                )
                            ),
                            total_fee = it.quota_result?.amount,
                            invoice_type = it.invoice_type,
                            invoice_code = it.quota_result?.code,
                            invoice_date = it.quota_result?.openTime,
                            invoice_number = it.quota_result?.number,
                            notes = it.quota_result?.remark,
                            is_full_ticket = "1",
                            trip_file_url = filePath
                        )
                    )
                }
            }
        }
        // An empty data list gives an empty result; each call returns a new list, separate from
        // data.
        return invoice_list_upload
    }

    /**
    type    发票类型
    timeType    时间类型：start，end
     */
    fun timeSelect(
        type: String,
        timeType: String? = "",
        add_invoice_time: TextView?,
        train_depart: TextView?,
        air_take_off: TextView?,
        taxi_depart: TextView?,
        taxi_the_sales_party: TextView?,
        quota_invoice_time: TextView?,
        air_end_time: TextView?,
        train_end_time: TextView?
    ) {
        // Builds a new picker on every call, and the selection callback routes the chosen date by
        // type. VAT and quota always fill their single date field. Train and itinerary fill the
        // arrival field for timeType end and the departure field otherwise. Taxi fills boarding
        // time only for start and alighting time only for end. For an unknown type the picker
        // opens, but a selection changes nothing.
        pvTimeForAdd = TimePickerView.Builder(
            mContext
        ) { date, _ ->
            when (type) {
                "10100", "10101", "10102", "10103" -> {
                    //增值税发票
                    add_invoice_time?.text = getTime(date)
                }
                "10503" -> {
                    //火车票
                    if (timeType == "end") {
                        // The default pattern yyyy-MM-dd drops any time of day, which matches the
                        // date-only picker used for every type but taxi.
                        train_end_time?.text = getTime(date)
                    } else {
                        train_depart?.text = getTime(date)
                    }
                }
                "10506" -> {
                    //行程单
                    if (timeType == "end") {
                        air_end_time?.text = getTime(date)
                    } else {
                        air_take_off?.text = getTime(date)
                    }
                }
                "10500" -> {
                    //出租车发票
                    if (timeType == "start") {
                        // Taxi is the only type that keeps hours, minutes and seconds, which fits
                        // the picker with time columns chosen below for the same type.
                        taxi_depart?.text = getTime(date, "yyyy-MM-dd HH:mm:ss")
                    }
                    if (timeType == "end") {
                        taxi_the_sales_party?.text = getTime(date, "yyyy-MM-dd HH:mm:ss")
                    }
                }
                "30000" -> {
                    //定额发票
                    quota_invoice_time?.text = getTime(date)
                }
            }
        }.apply {
            // Only taxi (10500) gets Type.ALL with time columns; every other type, including
            // unknown ones, picks year, month and day only.
            setType(
                if (type == "10500") TimePickerView.Type.ALL
                else TimePickerView.Type.YEAR_MONTH_DAY
            )
            setCancelText("取消").setSubmitText("确定").setContentSize(16).setTitleSize(16)
                .setTitleText("请选择日期")
            setOutSideCancelable(true)
            isCyclic(true)
            setTextColorCenter(Color.BLACK)
            setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))
            setSubmitColor(ContextCompat.getColor(mContext, R.color.color_208cff))
            setCancelColor(ContextCompat.getColor(mContext, R.color.color_333333))
            isCenterLabel(false)
        }.build()
        // The picker always opens at the current time, not at the date already shown in the field.
        val cal = Calendar.getInstance()
        pvTimeForAdd.run {
            setDate(cal)
            // pvTimeForAdd was replaced just above, so this check looks only at the new instance
            // and never at a picker opened by an earlier call.
            if (!isShowing) {
                show()
            }
        }
    }

    /**
     * Creates a new SimpleDateFormat on each call, using the default locale and time zone. model
     * is the pattern: yyyy-MM-dd unless the taxi branch passes one that includes the time.
     */
    private fun getTime(date: Date, model: String = "yyyy-MM-dd"): String {
        val sdf = SimpleDateFormat(model)
        return sdf.format(date)
    }

}
