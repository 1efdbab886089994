/*
 * Wraps one public list of FlightStopInfo that starts null. The getter returns that list itself,
 * and the setter replaces it without copying.
 */
package com.dalmeren.businesstravel.bean.respone;

import java.io.Serializable;
import java.util.ArrayList;

public class PlaneStopResponse implements Serializable {
    public ArrayList<FlightStopInfo> flight_stop_infos;

    public ArrayList<FlightStopInfo> getFlight_stop_infos() {
        return flight_stop_infos;
    }

    public void setFlight_stop_infos(ArrayList<FlightStopInfo> flight_stop_infos) {
        this.flight_stop_infos = flight_stop_infos;
    }
}
