/*
 * Stateless helpers for travel-booking screens: they decide whether prompts should show, pick or
 * reset items in lists, and format dates, names and text. Booking helpers live in the companion
 * object of ExtendClass, and the text helpers are top-level String? extensions. No helper keeps
 * state between calls, but several change the lists they receive in place (selection flags, sort
 * order), so callers see those changes afterwards. The date helpers parse "yyyy-MM-dd" strings and
 * compare them with the device clock; getDay and getDays call isNextDay and getWeek. Some checks
 * also read shared base data from CommonSpUtil or a JSON asset.
 */
package com.dalmeren.businesstravel.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalmeren.businesstravel.adapter.plane.PlaneChangingSegAdapter
import com.dalmeren.businesstravel.bean.InsuranceBean
import com.dalmeren.businesstravel.bean.SelectTicketBean
import com.dalmeren.businesstravel.bean.TrainInfo
import com.dalmeren.businesstravel.bean.common.InvoiceMailSendInfo
import com.dalmeren.businesstravel.bean.common.UserCardInfo
import com.dalmeren.businesstravel.bean.hotel.ReasonInfo
import com.dalmeren.businesstravel.bean.invoice.InvoiceRiseManagementInfo
import com.dalmeren.businesstravel.bean.invoice.ReceiptOptionInfo
import com.dalmeren.businesstravel.bean.plan.SimilarAndSameTripOrderResponse
import com.dalmeren.businesstravel.bean.respone.CommonPassengerBookInfo
import com.dalmeren.businesstravel.bean.respone.PassengerListInfo2
import com.dalmeren.businesstravel.bean.respone.SegmentListInfo
import com.dalmeren.businesstravel.bean.respone.TripInsuranceInfo
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

/**
 * Has no instance state; callers use the helpers through the companion, as
 * ExtendClass.showCardType(...).
 */
class ExtendClass {

   companion object {

       /**
        * 是否显示低价推荐
        */
       fun showDptTimeRang(dptTime: String): Boolean {
           try {
               // dptTime needs a time part after a space, so "yyyy-MM-dd 08:30" becomes
               // "08:30:00". That text is compared as a string with the configured "start,end"
               // pair, so both sides need zero-padded HH:mm:ss for the order to hold.
               val time = dptTime.split(" ")[1] + ":00"
               // If base data is missing this is "", so the start check passes ("08:30:00" < "" is
               // false). Indexing [1] on the end then throws, and the catch returns false.
               val startTime = CommonSpUtil.getCommonBaseData()?.low_recommend_time_range ?: ""
               if (time < startTime.split(",")[0]) return false
               val time1 = dptTime.split(" ")[1] + ":00"
               val endTime = CommonSpUtil.getCommonBaseData()?.low_recommend_time_range ?: ""
               // Both bounds are inclusive: a time equal to the start or end still returns true.
               if (time1 > endTime.split(",")[1]) {
                   return false
               }
               return true
           } catch (e: Exception) {
           }
           // Any parse or index failure, such as a value with no time part, means no low-price
           // recommendation.
           return false
       }

       /**
        * 是否弹出无法出票的证件类型弹窗
        */
       fun showNoTrainCardType(list: List<CommonPassengerBookInfo>?): Boolean {
           // Returns true at the first passenger whose first certificate type is outside the
           // accepted set; a null or empty list gives false.
           list?.forEach {
               // Only the first certificate is checked. A null or empty certificate list gives a null
               // type, which is outside the accepted set, so it returns true.
               val type = it.common_passenger_certificates?.firstOrNull()?.certification_type
               if (
                   type != "00"
                   && type != "01"
                   && type != "03"
                   && type != "06"
                   && type != "12"
                   && type != "13"
               ) {
                   return true
               }
           }
           return false
       }

       /**
        * 获取无法购票的证件类型
        */
       fun showNoTrainCardTypeStr(list: List<CommonPassengerBookInfo>?): String {
           var name = ""
           if (!list.isNullOrEmpty()) {
               // Uses the same accepted set as showNoTrainCardType, checked only against each
               // passenger's first certificate.
               list.filter {
                   (it.common_passenger_certificates?.firstOrNull()?.certification_type != "00"
                           && it.common_passenger_certificates?.firstOrNull()?.certification_type != "01"
                           && it.common_passenger_certificates?.firstOrNull()?.certification_type != "03"
                           && it.common_passenger_certificates?.firstOrNull()?.certification_type != "06"
                           && it.common_passenger_certificates?.firstOrNull()?.certification_type != "12"
                           && it.common_passenger_certificates?.firstOrNull()?.certification_type != "13")
               }.forEach {
                   // Each rejected passenger adds its certificate name plus "、", even when the
                   // name is missing. Rejected names A and B give "A、B、" at this point.
                   name += "${it.common_passenger_certificates?.firstOrNull()?.certification_name ?: ""}、"
               }
           }
           // Drops the trailing separator, so "A、B、" becomes "A、B"; no rejected passengers give
           // "".
           if(name.isNotEmpty())return name.substring(0,name.length - 1)
           return name
       }

       /**
        * 获取证件类型
        */
       fun showCardType(context: Context, id: String): String {
           return try {
               // The asset is read and parsed again on every call.
               val jsonData = ReadAssetsFileUtil.getJson(
                   context,
                   "user_card_type.json"
               )
               val userCardTypeList: ArrayList<UserCardInfo> = Gson().fromJson(
                   jsonData,
                   object : TypeToken<List<UserCardInfo>>() {}.type
               )
               // Takes the first entry whose id matches. With no match, [0] throws and the catch
               // returns "", as it does for a missing or malformed asset.
               userCardTypeList.filter {
                   it.id == id
               }[0].name ?: ""
           } catch (e: Exception) {
               "";
           }
       }

       /**
        * 定失败显示弹窗
        */
       fun showInsuranceDialog(list: ArrayList<TripInsuranceInfo>?): Boolean {
           list?.forEach {
               if (it.isChecked != false) {
                   return false
               }
           }
           // True only for a non-null list in which every item's isChecked is exactly false. A
           // null flag counts as not false and returns false at once; an empty non-null list
           // returns true.
           return list != null
       }

       /**
        * 是否有公司管理发票抬头
        */
       fun showIsReceiptOption(list: ArrayList<ReceiptOptionInfo>?): Boolean {
           // Only the first option whose value is "4" or "5" is consulted; later matching options
           // are ignored even if they carry default_info.
           return list?.filter {
               it.value == "4" || it.value == "5"
           }?.firstOrNull()?.default_info != null
       }

       /**
        * 公司管理发票抬头
        */
       fun getInvoiceRiseManagementInfo(list: ArrayList<ReceiptOptionInfo>?): InvoiceRiseManagementInfo? {
           // Performs the same lookup as showIsReceiptOption, but returns the default_info itself,
           // or null.
           return list?.filter {
               it?.value == "4" || it?.value == "5"
           }?.firstOrNull()?.default_info
       }

       /**
        * 重置选择原因
        */
       fun reSetReason(list: List<ReasonInfo>?) {
           // Clears the flag on the caller's own items, so the list passed in shows no selection
           // afterwards.
           list?.forEach {
               it.isSelect = false
           }
       }

       /**
        * 推荐保险项
        */
       fun showRecommendInsurance(list: ArrayList<TripInsuranceInfo>?): ArrayList<TripInsuranceInfo> {
           try {
               // For a null list the cast of null throws, and the catch returns a fresh empty
               // list.
               return list?.filter {
                   it.insurance_recommend == "1"
               } as ArrayList<TripInsuranceInfo>
           } catch (e: Exception) {
               return ArrayList<TripInsuranceInfo>()
           }
       }

       /**
        * 索引
        */
       fun showRecommendInsuranceIndex(
           list: ArrayList<TripInsuranceInfo>?,
           insuranceCode: String
       ): Int {
           // Counts positions from 0 and returns the first match. A null list returns 0, while a
           // non-null list without the code returns -1.
           var index = 0
           if (list != null) {
               list.forEach {
                   if (it.insurance_code == insuranceCode) {
                       return index
                   }
                   index++
               }
               return -1
           }
           return 0
       }

       /**
        * 显示未选择保险项
        */
       fun showNoSelectInsuranceList(list: ArrayList<TripInsuranceInfo>?, index: Int) {
           // Works as a single-choice toggle: the item at index flips and all others are cleared.
           // For example, [true,false,false] with index 1 gives [false,true,false], and with index
           // 0 gives all false. An out-of-range index just clears everything.
           for (i in 0 until (list?.size ?: 0)) {
               if (i == index) {
                   list?.get(i)?.isChecked = !list?.get(i)?.isChecked!!
               } else {
                   list?.get(i)?.isChecked = false
               }
           }
       }
       /**
        * 火车票显示未选择保险项
        */
       fun showNoSelectForTrainInsuranceList(list: MutableList<InsuranceBean>?, index: Int) {
           // Applies the same single-choice toggle to train insurance beans, through set_isselect.
           for (i in 0 until (list?.size ?: 0)) {
               if (i == index) {
                   list?.get(i)?.set_isselect(!list?.get(i)?.isselect!!)
               } else {
                   list?.get(i)?.set_isselect(false)
               }
           }
       }

       /**
        * 显示选择保险项
        */
       fun showSelectInsuranceList(list: ArrayList<TripInsuranceInfo>?):  ArrayList<TripInsuranceInfo>{
           try {
               // As in showRecommendInsurance, a null list ends in the catch and yields a new
               // empty list.
               return list?.filter {
                   it.isChecked == true
               } as ArrayList<TripInsuranceInfo>
           } catch (e: Exception) {
               return ArrayList<TripInsuranceInfo>()
           }
       }

       /**
        * 重置数据
        */
       fun resetData(list: ArrayList<PassengerListInfo2>?) {
           // Unchecks every ticket of every passenger; passengers whose ticket_list is null are
           // skipped.
           list?.forEach {
               it.ticket_list?.forEach {
                   it.checked = false
               }
           }
       }
       fun showNavigation(segment_list: ArrayList<SegmentListInfo>?): Boolean {
           segment_list?.forEach {
               // Returns true at the first segment whose is_flight_change is non-empty and not
               // "0"; a null or "" value counts as no change.
               if (it.is_flight_change?.length?:0 > 0) {
                   if (it.is_flight_change != "0") {
                       return true
                   }
               }
           }
           return false
       }

       fun getEmailListSort(list: ArrayList<InvoiceMailSendInfo>?): ArrayList<InvoiceMailSendInfo>? {
           // Sorts the caller's list in place by number and returns the same instance; null stays
           // null.
           list?.sortBy { it.number }
           return list
       }
       /**
        * 是否需要弹 不建议高铁 不建议动车的弹框
        * */
       fun isShowDialog(selectTrainList:ArrayList<TrainInfo>,selectSeatList:ArrayList<String>):Boolean{
           val gdcPopList = ArrayList<String>()
           val ktPopList = ArrayList<String>()
           // A selected seat string containing "GDC" or "KTZO" adds its text before the first "-"
           // to the matching list. A string containing both tags lands in both lists.
           selectSeatList?.forEach {
               if (it?.contains("GDC") == true) {   //不推荐高铁
                   gdcPopList.add(it.split("-")[0])
               }
               if (it.contains("KTZO") == true) {   //不推荐动车
                   ktPopList.add(it.split("-")[0])
               }
           }
           selectTrainList?.forEach {
               val seatTypeList = ArrayList<String>()
               // Gathers the train's seat type names, with a null name becoming "", for comparison
               // with the seat lists built above.
               it.seat_list?.forEach {
                   seatTypeList.add(it.seat_type_name?:"")
               }
               // "GDC".contains(train_type) is true for types such as "G", "D", "C" or "GD". It is
               // also true for a null or empty type, so such a train is checked against both
               // lists.
               if ("GDC".contains(it.train_type?:"")) {   //高铁
                   // Returns true when none of the train's seat types appears in the list. For
                   // example, seats ["A","B"] against ["C"] give true, and an empty list gives
                   // true for any matching train.
                   if (seatTypeList.intersect(gdcPopList.toSet()).isEmpty()) {
                       return true
                   }
               }
               if ("KTZO".contains(it.train_type?:"")) {  //动车
                   if (seatTypeList.intersect(ktPopList.toSet()).isEmpty()) {
                       return true
                   }
               }
           }
           // Reached only when every matching train shares at least one seat type with its list,
           // or no train matches.
           return false
       }


       /**
           获取最贵的一张票的价格
        **/
       fun getMaxPrice(list: ArrayList<SelectTicketBean>?):String{
           // Null or empty input returns "0.00".
           var maxPrice = "0.00"
           if (!list.isNullOrEmpty()) {
               //选择价格最高的一张
               list?.sortByDescending {
                   it?.ticket_price?.toDoubleOrNull() ?: 0.0
               }
               // Returns the top ticket's original text, or "" if its price is null.
               maxPrice = list[0].ticket_price ?: ""
           }
           return maxPrice
       }

       fun timeDate(time: String, forMate: String? = "yyyy-MM-dd"):String{
            // time holds epoch milliseconds as text and is formatted in the device's default time
            // zone. Non-numeric text makes toLong throw NumberFormatException.
            if (time.isBlank())return ""
            val simpleDateFormat = SimpleDateFormat(forMate)
            return simpleDateFormat.format(Date(time.toLong()))
        }
       /**
        * 将日期转化为"今天",”明天“,周几
        */
       @Throws(ParseException::class)
       fun getDay(day: String, isShowToday: Boolean? = true): String {
           val currentDate = Calendar.getInstance()
           currentDate.time = Date(System.currentTimeMillis())
           //选中时间
           val calendar1 = Calendar.getInstance()
           // Text not in yyyy-MM-dd form makes parse throw ParseException, which the method
           // declares rather than catches.
           calendar1.time = SimpleDateFormat("yyyy-MM-dd").parse(day)
           // With isShowToday false or null, no today or tomorrow label is tried.
           if (isShowToday == true) {
               //判断是否同年
               if (calendar1.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR)) {
                   //判断是否是今天
                   if (calendar1.get(Calendar.DAY_OF_YEAR) - currentDate.get(Calendar.DAY_OF_YEAR) == 0) {
                       // Within one year, a day-of-year difference of 0 means today and 1 means
                       // tomorrow. Dates in another year fall through to the year-end check.
                       return "今天"
                   }

                   //判断是否是明天
                   if (calendar1.get(Calendar.DAY_OF_YEAR) - currentDate.get(Calendar.DAY_OF_YEAR) == 1) {
                       return "明天"
                   }
               }
               //判断是否是跨年的明天
               if (isNextDay(calendar1, currentDate)) return "明天"
           }
           // Any other date gets a weekday name. isShowToday also picks getWeek's form, so false
           // yields the long "星期" form.
           return getWeek(day, isShowToday)
       }


       /** Whether day is the calendar day after today, across a year's end too. */
       private fun isNextDay(day: Calendar, today: Calendar): Boolean {
           // The clone keeps the caller's Calendar unchanged. add rolls into the next year, so on
           // the last day of a year, the first day of the next year counts as tomorrow.
           val tomorrow = today.clone() as Calendar
           tomorrow.add(Calendar.DAY_OF_YEAR, 1)
           return day.get(Calendar.YEAR) == tomorrow.get(Calendar.YEAR)
                   && day.get(Calendar.DAY_OF_YEAR) == tomorrow.get(Calendar.DAY_OF_YEAR)
       }

       /**
        * 将日期转化为"今天",”明天“,周几
        */
       @Throws(ParseException::class)
       fun getDays(day: String, isShowToday: Boolean? = true): String {
           // Matches getDay except for the fallback below.
           val currentDate = Calendar.getInstance()
           currentDate.time = Date(System.currentTimeMillis())
           //选中时间
           val calendar1 = Calendar.getInstance()
           calendar1.time = SimpleDateFormat("yyyy-MM-dd").parse(day)
           if (isShowToday == true) {
               //判断是否同年
               if (calendar1.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR)) {
                   //判断是否是今天
                   if (calendar1.get(Calendar.DAY_OF_YEAR) - currentDate.get(Calendar.DAY_OF_YEAR) == 0) {
                       return "今天"
                   }

                   //判断是否是明天
                   if (calendar1.get(Calendar.DAY_OF_YEAR) - currentDate.get(Calendar.DAY_OF_YEAR) == 1) {
                       return "明天"
                   }
               }
               //判断是否是跨年的明天
               if (isNextDay(calendar1, currentDate)) return "明天"
           }
           // Always uses the long weekday form, whatever isShowToday is.
           return getWeek(day, false)
       }

       fun getWeek(date: String, showWeek: Boolean? = true): String {
           val calendar = Calendar.getInstance()
           calendar.time = SimpleDateFormat("yyyy-MM-dd").parse(date)
           val dw = calendar.get(Calendar.DAY_OF_WEEK)
           // showWeek true gives the short "周" form; false or null gives the long "星期" form.
           return when (dw) {
               Calendar.SUNDAY -> if (showWeek == true) "周日" else "星期日"
               Calendar.MONDAY -> if (showWeek == true) "周一" else "星期一"
               Calendar.TUESDAY -> if (showWeek == true) "周二" else "星期二"
               Calendar.WEDNESDAY -> if (showWeek == true) "周三" else "星期三"
               Calendar.THURSDAY -> if (showWeek == true) "周四" else "星期四"
               Calendar.FRIDAY -> if (showWeek == true) "周五" else "星期五"
               Calendar.SATURDAY -> if (showWeek == true) "周六" else "星期六"
               else -> ""
           }
       }

       fun getHotelType(star_level: String): String {
           // Only "3", "4" and "5" have their own labels; any other value, including "" or an
           // unknown level, gets the last label.
           when (star_level) {
               "3" -> {
                   return "舒适型"
               }
               "4" -> {
                   return "高档型"
               }
               "5" -> {
                   return "豪华型"
               }
               else -> {
                   return "经济型"
               }
           }
       }

       fun getTime(date: Date): String {//可根据需要自行截取数据显示
           // Uses the default locale and time zone, with a new formatter on each call.
           val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
           return format.format(date);
       }

       /**
        * 是否有选择服务偏好
        */
       fun isPreference(segAdapter: PlaneChangingSegAdapter?):Boolean{
           // True at the first checked passenger-segment entry with a non-empty
           // optimization_list_label; a null adapter or null data gives false.
           segAdapter?.data?.forEach {
               it.flight_passenger_segment_info_list?.filter {
                   it.checked == true
               }?.forEach {
                   if ((it.optimization_list_label ?: "").isNotEmpty()) {
                       return true
                   }
               }
           }
           return false
       }
       /**
        * 是否有选中的航段
        */
       fun isSelectPlan(segAdapter: PlaneChangingSegAdapter?):Boolean{
           // True as soon as any segment group has at least one checked entry.
           segAdapter?.data?.forEach {
               val size = it.flight_passenger_segment_info_list?.filter {
                   it.checked == true
               }?.size?:0
                if (size > 0) {
                    return true
                }
           }
           return false
       }


       /**
        * 差旅提醒
        */
       fun showSameTrip(response: SimilarAndSameTripOrderResponse?): Boolean {
           // No order information of any kind means no travel reminder.
           if (response?.un_use_order_infos.isNullOrEmpty() && response?.same_order_infos.isNullOrEmpty() && response?.order_infos.isNullOrEmpty()) {
               return false
           }
          // When unused orders exist and remind_value is "1", unused orders alone don't trigger
          // the reminder; same or other orders are also needed. response is non-null inside
          // because un_use_order_infos was found non-empty.
          if(!response?.un_use_order_infos.isNullOrEmpty() && "1" == response?.remind_value){
              if (response.same_order_infos.isNullOrEmpty() && response.order_infos.isNullOrEmpty()){
                  return false
              }
          }
           // For example, only same_order_infos being non-empty gives true, as do unused orders
           // with any remind_value other than "1".
           return true
       }

    }
}

fun String?.extractChinese():String
{
    if (this == null || this.isEmpty()) return ""
    // Keeps characters in the range U+4E00 to U+9FA5 in their original order, so "北京ab12" gives
    // "北京". The pattern is compiled on each call.
    val p = Pattern.compile("[\\u4e00-\\u9fa5]")
    val m = p.matcher(this)
    val result = StringBuffer()
    while (m.find()) {
        result.append(m.group())
    }
    return result.toString()
}

fun String?.extractEnglish():String
{
    if (this == null || this.isEmpty()) return ""
    // Keeps ASCII letters only, so "北京ab12" gives "ab".
    val p = Pattern.compile("[a-zA-Z]")
    val m = p.matcher(this)
    val result = StringBuffer()
    while (m.find()) {
        result.append(m.group())
    }
    return result.toString()
}

/** The same as String?.extractChinese(), for the callers that pass the text as an argument. */
@JvmName("extractChineseOf")
fun extractChinese(text: String?): String = text.extractChinese()

/** The same as String?.extractEnglish(), for the callers that pass the text as an argument. */
@JvmName("extractEnglishOf")
fun extractEnglish(text: String?): String = text.extractEnglish()

fun String?.extractNumber():String
{
    if (this == null || this.isEmpty()) return ""
    // Keeps ASCII digits only, so "-1.5" gives "15" because signs and decimal points are dropped.
    val p = Pattern.compile("[0-9]")
    val m = p.matcher(this)
    val result = StringBuffer()
    while (m.find()) {
        result.append(m.group())
    }
    return result.toString()
}

/** The same as String?.extractNumber(), for the callers that pass the text as an argument. */
@JvmName("extractNumberOf")
fun extractNumber(text: String?): String = text.extractNumber()

fun String.formatName():String
{
    // Longer names are cut to the first four characters plus "...", so "Alexander" gives
    // "Alex...".
    if (this.length > 4)
    {
        return this.substring(0,4) + "..."
    }
    else
    {
        var name = this
        // Shorter names get four spaces per missing character: "Li" gets eight spaces, and ""
        // becomes sixteen spaces.
        for (i in 0 until (4 - this.length)) {
            name += "    "
        }
        return name
    }
}

fun isValidPassword(password: String): Boolean {
    // Requires 8 to 20 characters, with at least one letter, one digit and one of @#$%^&+=!?. and
    // no other characters. "abc12345!" passes, while "abc12345" fails for lack of a symbol.
    val regex = "^(?=.*[A-Za-z])(?=.*\\d)(?=.*[@#\$%^&+=!?.])[A-Za-z\\d@#\$%^&+=!?.]{8,20}\$"
    return regex.toRegex().matches(password)
}
