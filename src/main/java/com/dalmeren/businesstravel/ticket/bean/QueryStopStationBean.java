/*
 * The stops of one train, each with its name, arrival and departure times and stop length, all as
 * strings.
 */
package com.dalmeren.businesstravel.ticket.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 车次经停站
 */
public class QueryStopStationBean implements Serializable {
    private List<StationListBean> station_list;

    public List<StationListBean> getStation_list() {
        return station_list;
    }

    /**
     * 经停站
     */
    public static class StationListBean implements Serializable {
        private String station_name;
        private String arrive_time;
        private String from_time;
        /**
         * The stop length is a string too; parse it before computing anything from it.
         */
        private String stopover_time;

        public String getStation_name() {
            return station_name;
        }

        public String getArrive_time() {
            return arrive_time;
        }

        public String getFrom_time() {
            return from_time;
        }

        public String getStopover_time() {
            return stopover_time;
        }
    }
}
