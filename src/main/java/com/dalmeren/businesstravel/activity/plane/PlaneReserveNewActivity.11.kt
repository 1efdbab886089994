package com.dalmeren.businesstravel.activity.plane

import android.view.View
import com.dalmeren.businesstravel.base.NewBaseBindingActivity
import com.dalmeren.businesstravel.bean.respone.AirTicketOrderInfo
import com.dalmeren.businesstravel.bean.respone.CabinInfosBean
import com.dalmeren.businesstravel.bean.respone.PlaneOrderDetailResponse
import com.dalmeren.businesstravel.bean.respone.PlaneSearchResponse
import com.dalmeren.businesstravel.bean.respone.SegmentListInfo

class PlaneReserveNewActivity : NewBaseBindingActivity(),View.OnClickListener {
    private var isPersonal = false
    private var orderBean: PlaneOrderDetailResponse? = null
    private var firstCabinBean: CabinInfosBean? = null
    private var firstFlightBean: PlaneSearchResponse.FlightInfosBean? = null
    private var secondFlightBean: PlaneSearchResponse.FlightInfosBean? = null
    private var secondCabinBean: CabinInfosBean? = null
    private var s1: String? = null
    private var s2: String? = null
    private var flightOrderType: Int = 0
    var secondSegment: SegmentListInfo? = null


    // Builds the order and its flight segments from the chosen outbound and return flights and cabins.
    private fun setSegment() {

        orderBean = PlaneOrderDetailResponse()
        var airTicketOrderInfo = AirTicketOrderInfo()
        // Flight type stays "1" only when flightOrderType is 0. A value of 2 maps to "3", and
        // every other non-zero value maps to "2".
        airTicketOrderInfo.setFlight_type("1")
        if (flightOrderType != 0) {
            airTicketOrderInfo.setFlight_type(if (flightOrderType == 2) "3" else "2")
        }
        airTicketOrderInfo.set_private(isPersonal)
        orderBean!!.setAir_ticket_order_info(airTicketOrderInfo);


        // Every call needs firstFlightBean, firstCabinBean and s1 to be already set, because each
        // !! throws on null.
        firstSegment =  SegmentListInfo();
        firstSegment!!.setDpt_time(firstFlightBean!!.getDpt_time());
        firstSegment!!.setArr_time(firstFlightBean!!.getArr_time());
        firstSegment!!.setDpt_city_name(s1!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()[0]);
        firstSegment!!.setArr_city_name(s1!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()[1]);
        firstSegment!!.setAirline_name(firstFlightBean!!.getAirline_name());
        firstSegment!!.setAirline(firstFlightBean!!.getAirline());
        firstSegment!!.setFlight_no(firstFlightBean!!.getFlight_no());
        firstSegment!!.setDpt_airport_name(firstFlightBean!!.getDpt_airport_name());
        firstSegment!!.setDpt_terminal(firstFlightBean!!.getDpt_terminal());
        firstSegment!!.setArr_airport_name(firstFlightBean!!.getArr_airport_name());
        firstSegment!!.setArr_terminal(firstFlightBean!!.getArr_terminal());
        firstSegment!!.set_code_share(firstFlightBean!!.isIs_code_share());
        firstSegment!!.setShare_airline_name(firstFlightBean!!.getShare_airline_name());
        firstSegment!!.setShare_flight_no(firstFlightBean!!.getShare_flight_no());
        firstSegment!!.setPlane_size(firstFlightBean!!.getPlane_size());
        firstSegment!!.setPlane_type(firstFlightBean!!.getPlane_type());
        firstSegment!!.set_food(firstFlightBean!!.isIs_food());
        firstSegment!!.setStop_city(firstFlightBean!!.getStop_city());
        firstSegment!!.setCarrier(firstFlightBean!!.getCarrier());
        // The sale flag is true only for source "1" or "3". The literal is on the left, so a null
        // source gives false rather than throwing.
        firstSegment!!.setAir_line_sale_flag("1" == firstCabinBean!!.getSource() || "3" == firstCabinBean!!.getSource());
        firstSegment!!.setCabin(firstCabinBean!!.getCabin());
        // Base cabin and cabin name are both filled from getCabin_name(), so the two fields always
        // match.
        firstSegment!!.setBase_cabin(firstCabinBean!!.getCabin_name());
        firstSegment!!.setDiscount(firstCabinBean!!.getDiscount());
        firstSegment!!.setCabin_name(firstCabinBean!!.getCabin_name());
        firstSegment!!.setDescribe_content(firstCabinBean!!.getDescribe_content());
        firstSegment!!.setDescribe_content_type(firstCabinBean!!.getDescribe_content_type());
        firstSegment!!.setOptimization_list_label(firstCabinBean!!.getOptimization_list_label());
        firstSegment!!.setOptimization_details_page(firstCabinBean!!.getOptimization_details_page());
        firstSegment!!.set_procurement(firstCabinBean!!.is_procurement());
        firstSegment!!.setDpt_airport(firstFlightBean!!.getDpt_airport());
        firstSegment!!.setArr_airport(firstFlightBean!!.getArr_airport());
        firstSegment!!.setActivity_list(firstCabinBean!!.activity_list)


        // The outbound segment is always at index 0. A second segment, when present, is always at
        // index 1.
        val segmentList = ArrayList<SegmentListInfo?>()
        segmentList.add(firstSegment)
        // Any non-zero flightOrderType also needs secondFlightBean, secondCabinBean and s2 to be
        // set. The same "departure-arrival" rule applies to s2.
        if (flightOrderType != 0) {
            secondSegment = SegmentListInfo()
            secondSegment!!.setDpt_time(secondFlightBean!!.getDpt_time());
            secondSegment!!.setArr_time(secondFlightBean!!.getArr_time());
            secondSegment!!.setDpt_city_name(s2!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[0]);
            secondSegment!!.setArr_city_name(s2!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[1]);
            secondSegment!!.setAirline_name(secondFlightBean!!.getAirline_name());
            secondSegment!!.setAirline(secondFlightBean!!.getAirline());
            secondSegment!!.setFlight_no(secondFlightBean!!.getFlight_no());
            secondSegment!!.setDpt_airport_name(secondFlightBean!!.getDpt_airport_name());
            secondSegment!!.setDpt_terminal(secondFlightBean!!.getDpt_terminal());
            secondSegment!!.setArr_airport_name(secondFlightBean!!.getArr_airport_name());
            secondSegment!!.setArr_terminal(secondFlightBean!!.getArr_terminal());
            secondSegment!!.set_code_share(secondFlightBean!!.isIs_code_share());
            secondSegment!!.setShare_airline_name(secondFlightBean!!.getShare_airline_name());
            secondSegment!!.setShare_flight_no(secondFlightBean!!.getShare_flight_no());
            secondSegment!!.setPlane_size(secondFlightBean!!.getPlane_size());
            secondSegment!!.setPlane_type(secondFlightBean!!.getPlane_type());
            secondSegment!!.set_food(secondFlightBean!!.isIs_food());
            secondSegment!!.setStop_city(secondFlightBean!!.getStop_city());
            secondSegment!!.setCarrier(secondFlightBean!!.getCarrier());
            secondSegment!!.setAir_line_sale_flag("1" == secondCabinBean!!.getSource() || "3" == secondCabinBean!!.getSource());
            secondSegment!!.setCabin(secondCabinBean!!.getCabin());
            secondSegment!!.setDescribe_content(secondCabinBean!!.getDescribe_content());
            secondSegment!!.setDescribe_content_type(secondCabinBean!!.getDescribe_content_type());
            secondSegment!!.setBase_cabin(secondCabinBean!!.getCabin_name());
            secondSegment!!.setDiscount(secondCabinBean!!.getDiscount());
            secondSegment!!.setCabin_name(secondCabinBean!!.getCabin_name());
            secondSegment!!.setOptimization_list_label(secondCabinBean!!.getOptimization_list_label());
            secondSegment!!.setOptimization_details_page(secondCabinBean!!.getOptimization_details_page());
            secondSegment!!.set_procurement(secondCabinBean!!.is_procurement());
            secondSegment!!.setDpt_airport(secondFlightBean!!.getDpt_airport());
            secondSegment!!.setArr_airport(secondFlightBean!!.getArr_airport());
            secondSegment!!.setActivity_list(secondCabinBean!!.activity_list);

            segmentList.add(secondSegment)
        }
        // orderBean is replaced at the start of each call, so nothing from an earlier build
        // carries into this segment list.
        orderBean!!.setSegment_list(segmentList);
    }
}
