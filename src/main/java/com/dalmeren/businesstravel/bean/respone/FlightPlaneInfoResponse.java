/*
 * Holds a flight detail result as a tree of plain beans. The top object carries one flight
 * section, one delay section, one craft section and two lists, notices and classes, and each class
 * in turn lists its seats and services. Nothing here computes or checks a value: each field is set
 * from outside through its setter and read back unchanged through its getter. Each nested type
 * also implements Serializable, so the whole tree can go through Java serialization in one piece.
 */
package com.dalmeren.businesstravel.bean.respone;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization writes every non-transient field, so each object these fields reach must be
 * Serializable too, or writing throws NotSerializableException. No serialVersionUID is declared,
 * so the default one is computed from the class shape, and adding, removing or renaming a member
 * stops older serialized copies from being read back.
 */
public class FlightPlaneInfoResponse implements Serializable {
    /**
     * The three section fields start null and stay null unless a setter runs, so readers must
     * check each one before going into it.
     */
    private FlightInfoBean flight_info;
    private DelayInfoBean delay_info;
    private CraftInfoBean craft_info;
    /**
     * Both lists also start null rather than empty, so a missing list and an empty one are
     * different states to a reader.
     */
    private ArrayList<NoticeInfoListInfo> notice_info_list;
    private ArrayList<ClassInfo> class_info_list;

    public FlightInfoBean getFlight_info() {
        return flight_info;
    }

    public void setFlight_info(FlightInfoBean flight_info) {
        this.flight_info = flight_info;
    }

    public DelayInfoBean getDelay_info() {
        return delay_info;
    }

    public void setDelay_info(DelayInfoBean delay_info) {
        this.delay_info = delay_info;
    }

    public CraftInfoBean getCraft_info() {
        return craft_info;
    }

    public void setCraft_info(CraftInfoBean craft_info) {
        this.craft_info = craft_info;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes items changes
     * this response as well.
     */
    public ArrayList<NoticeInfoListInfo> getNotice_info_list() {
        return notice_info_list;
    }

    /**
     * Keeps the caller's list by reference, so later changes made through that list show up here.
     */
    public void setNotice_info_list(ArrayList<NoticeInfoListInfo> notice_info_list) {
        this.notice_info_list = notice_info_list;
    }

    public ArrayList<ClassInfo> getClass_info_list() {
        return class_info_list;
    }

    public void setClass_info_list(ArrayList<ClassInfo> class_info_list) {
        this.class_info_list = class_info_list;
    }

    public static class FlightInfoBean implements Serializable {
        private String code;
        private String name;
        private String cname;
        private String sv_url;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getSv_url() {
            return sv_url;
        }

        public void setSv_url(String sv_url) {
            this.sv_url = sv_url;
        }
    }

    /**
     * Delay figures are kept as text, so any numeric use has to parse them and handle null or
     * non-numeric strings itself.
     */
    public static class DelayInfoBean implements Serializable {
        private String rate;
        private String arate;
        private String time;

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getArate() {
            return arate;
        }

        public void setArate(String arate) {
            this.arate = arate;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * Year, seat count and distance are strings as well; no unit or format is fixed by this class.
     */
    public static class CraftInfoBean implements Serializable {
        private String type_name;
        private String year;
        private String seat_num;
        private String distance;

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getSeat_num() {
            return seat_num;
        }

        public void setSeat_num(String seat_num) {
            this.seat_num = seat_num;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }
    }

    public static class NoticeInfoListInfo implements Serializable {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * A class entry groups a name with its own seat and service lists; each list is independent
     * and may be null.
     */
    public static class ClassInfo implements Serializable {
        private String name;
        private ArrayList<SeatListBean> seat_list;
        private ArrayList<ServiceListBean> service_list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public ArrayList<SeatListBean> getSeat_list() {
            return seat_list;
        }

        public void setSeat_list(ArrayList<SeatListBean> seat_list) {
            this.seat_list = seat_list;
        }

        public ArrayList<ServiceListBean> getService_list() {
            return service_list;
        }

        public void setService_list(ArrayList<ServiceListBean> service_list) {
            this.service_list = service_list;
        }

        public static class SeatListBean implements Serializable {
            private String title;
            private String type_name;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }
        }

        public static class ServiceListBean implements Serializable {
            private String title;
            /**
             * Being a primitive int, show_type reads 0 when never set, so a stored 0 cannot be
             * told apart from a missing value.
             */
            private int show_type;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getShow_type() {
                return show_type;
            }

            public void setShow_type(int show_type) {
                this.show_type = show_type;
            }
        }
    }
}
