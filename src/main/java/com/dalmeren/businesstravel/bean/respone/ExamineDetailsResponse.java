/*
 * Holds the full detail of one approval application: identifiers, status and visibility strings,
 * reason and remark texts, project and violation data, the travellers, and the trips with their
 * grades and routes. It also holds an optional original-detail block and a train rob_ticket block.
 * PersonInfosBean and TripInfosBean.RouteInfosBean are reused inside OriginalInfoBean, so changing
 * a field in either alters both places. Every field is public and mirrored by plain getters and
 * setters, with no initial values, validation or copying, and every nested class is Serializable.
 */
package com.dalmeren.businesstravel.bean.respone;

import com.dalmeren.businesstravel.bean.ExamineDetailResponse;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding
 * or removing a field makes instances serialized earlier fail to load.
 */
public class ExamineDetailsResponse implements Serializable {
    /**
     * Three separate identifiers follow: apply_id, the approval number and a platform approval
     * number, none of them derived from another here.
     */
    public String apply_id;
    public String approval_number;
    public String platform_approval_number;
    /**
     * approval_type is an int that reads 0 when unset, while apply_type beside it is a String, so
     * the two cannot be compared directly.
     */
    public int approval_type;
    public String apply_type;
    /**
     * Apply status and handle status are kept apart as Strings, as in
     * ExamineDealListResultBean.ApprovalOrderListBean; compare them with equals.
     */
    public String approval_apply_status;
    public String approval_handle_status;
    /**
     * These visibility and deletion markers are Strings, not booleans, so a caller must test their
     * text, and an unset value reads as null.
     */
    public String agree_or_refuse_visible;
    public String nullify_visible;
    public String is_delete;
    public String apply_reason;
    /**
     * The fee is text, so parse it before any arithmetic and expect null when it was never set.
     */
    public String change_refund_fee;
    public String pre_special_reasons;
    /**
     * Travel type has both a code and a display name, and the bean does not keep them in step.
     */
    public String travel_type_code;
    public String travel_type_name;
    /**
     * project_id is a primitive int, so an unset id reads 0 rather than null, while project_name
     * can be null.
     */
    public int project_id;
    public String project_name;
    public String trip_item;
    /**
     * is_violation (int) and violation (boolean) are independent fields; setting one never updates
     * the other, so setIs_violation(1) leaves violation false.
     */
    public int is_violation;
    public boolean violation;
    /**
     * This field is plural, while OriginalInfoBean uses violation_reason, so copying between them
     * means naming each field.
     */
    public String violation_reasons;
    public String handle_remark;
    /**
     * Both lists are null until set, and the getters below return these same ArrayList objects, so
     * a caller's add or remove changes this response.
     */
    public ArrayList<PersonInfosBean> person_infos;
    public ArrayList<TripInfosBean> trip_infos;
    /**
     * Java serialization writes this object too, so its type must be Serializable whenever the
     * field is non-null, or writeObject throws NotSerializableException.
     */
    public ExamineDetailResponse.TripHandleInfo trip_handle_info;
    /**
     * Optional nested blocks; either may be null, and nothing here links them to trip_infos.
     */
    public OriginalInfoBean original_detail_info;
    public TrainRobTicketInfoBean train_rob_ticket_info;

    public String getApply_id() {
        return apply_id;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }

    public String getApproval_number() {
        return approval_number;
    }

    public void setApproval_number(String approval_number) {
        this.approval_number = approval_number;
    }

    public String getPlatform_approval_number() {
        return platform_approval_number;
    }

    public void setPlatform_approval_number(String platform_approval_number) {
        this.platform_approval_number = platform_approval_number;
    }

    public int getApproval_type() {
        return approval_type;
    }

    public void setApproval_type(int approval_type) {
        this.approval_type = approval_type;
    }

    public String getApply_type() {
        return apply_type;
    }

    public void setApply_type(String apply_type) {
        this.apply_type = apply_type;
    }

    public String getApproval_apply_status() {
        return approval_apply_status;
    }

    public void setApproval_apply_status(String approval_apply_status) {
        this.approval_apply_status = approval_apply_status;
    }

    public String getApproval_handle_status() {
        return approval_handle_status;
    }

    public void setApproval_handle_status(String approval_handle_status) {
        this.approval_handle_status = approval_handle_status;
    }

    public String getAgree_or_refuse_visible() {
        return agree_or_refuse_visible;
    }

    public void setAgree_or_refuse_visible(String agree_or_refuse_visible) {
        this.agree_or_refuse_visible = agree_or_refuse_visible;
    }

    public String getNullify_visible() {
        return nullify_visible;
    }

    public void setNullify_visible(String nullify_visible) {
        this.nullify_visible = nullify_visible;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public String getApply_reason() {
        return apply_reason;
    }

    public void setApply_reason(String apply_reason) {
        this.apply_reason = apply_reason;
    }

    public String getChange_refund_fee() {
        return change_refund_fee;
    }

    public void setChange_refund_fee(String change_refund_fee) {
        this.change_refund_fee = change_refund_fee;
    }

    public String getPre_special_reasons() {
        return pre_special_reasons;
    }

    public void setPre_special_reasons(String pre_special_reasons) {
        this.pre_special_reasons = pre_special_reasons;
    }

    public String getTravel_type_code() {
        return travel_type_code;
    }

    public void setTravel_type_code(String travel_type_code) {
        this.travel_type_code = travel_type_code;
    }

    public String getTravel_type_name() {
        return travel_type_name;
    }

    public void setTravel_type_name(String travel_type_name) {
        this.travel_type_name = travel_type_name;
    }

    public int getProject_id() {
        return project_id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getTrip_item() {
        return trip_item;
    }

    public void setTrip_item(String trip_item) {
        this.trip_item = trip_item;
    }

    public int getIs_violation() {
        return is_violation;
    }

    public void setIs_violation(int is_violation) {
        this.is_violation = is_violation;
    }

    /**
     * A primitive boolean getter named isViolation, so JavaBeans introspection sees a property
     * called violation, while getIs_violation exposes the int separately.
     */
    public boolean isViolation() {
        return violation;
    }

    public void setViolation(boolean violation) {
        this.violation = violation;
    }

    public String getViolation_reasons() {
        return violation_reasons;
    }

    public void setViolation_reasons(String violation_reasons) {
        this.violation_reasons = violation_reasons;
    }

    public String getHandle_remark() {
        return handle_remark;
    }

    public void setHandle_remark(String handle_remark) {
        this.handle_remark = handle_remark;
    }

    public ArrayList<PersonInfosBean> getPerson_infos() {
        return person_infos;
    }

    /**
     * Stores the given list object itself, so the caller and this response then share it.
     */
    public void setPerson_infos(ArrayList<PersonInfosBean> person_infos) {
        this.person_infos = person_infos;
    }

    public ArrayList<TripInfosBean> getTrip_infos() {
        return trip_infos;
    }

    public void setTrip_infos(ArrayList<TripInfosBean> trip_infos) {
        this.trip_infos = trip_infos;
    }

    /**
     * Returns the shared handling object, so changes made through it are seen by this response.
     */
    public ExamineDetailResponse.TripHandleInfo getTrip_handle_info() {
        return trip_handle_info;
    }

    public void setTrip_handle_info(ExamineDetailResponse.TripHandleInfo trip_handle_info) {
        this.trip_handle_info = trip_handle_info;
    }

    public OriginalInfoBean getOriginal_detail_info() {
        return original_detail_info;
    }

    public void setOriginal_detail_info(OriginalInfoBean original_detail_info) {
        this.original_detail_info = original_detail_info;
    }

    public TrainRobTicketInfoBean getTrain_rob_ticket_info() {
        return train_rob_ticket_info;
    }

    public void setTrain_rob_ticket_info(TrainRobTicketInfoBean train_rob_ticket_info) {
        this.train_rob_ticket_info = train_rob_ticket_info;
    }

    /**
     * One traveller: member id, display name, a uuid, cost centre id and name, and trip department
     * name. OriginalInfoBean.person_info_list reuses this class, so both person lists hold the
     * same shape.
     */
    public static class PersonInfosBean implements Serializable {
        public String member_id;
        public String person_name;
        /**
         * uuid and member_id are separate identifiers, and neither is computed from the other.
         */
        public String uuid;
        /**
         * The cost centre id is a String here, unlike the int project_id on the outer class.
         */
        public String cost_center_id;
        public String cost_center_name;
        public String trip_department_name;

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getPerson_name() {
            return person_name;
        }

        public void setPerson_name(String person_name) {
            this.person_name = person_name;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getCost_center_id() {
            return cost_center_id;
        }

        public void setCost_center_id(String cost_center_id) {
            this.cost_center_id = cost_center_id;
        }

        public String getCost_center_name() {
            return cost_center_name;
        }

        public void setCost_center_name(String cost_center_name) {
            this.cost_center_name = cost_center_name;
        }

        public String getTrip_department_name() {
            return trip_department_name;
        }

        public void setTrip_department_name(String trip_department_name) {
            this.trip_department_name = trip_department_name;
        }
    }

    /**
     * One trip: int trip and voyage type codes, a discount, a per-trip amount, grades both as one
     * string and as a structured list, car scenario and car type, and its routes.
     */
    public static class TripInfosBean implements Serializable {
        /**
         * Both codes are ints that read 0 when unset. OriginalInfoBean stores the same-named
         * trip_type and voyage_type as Strings, so moving a value across needs String.valueOf or
         * Integer.parseInt, and parseInt throws NumberFormatException on non-numeric text.
         */
        public int trip_type;
        public int voyage_type;
        /**
         * The discount is text, and RouteInfosBean spells its own discount field dis_count; the
         * two are not linked.
         */
        public String discount;
        /**
         * single_amount is a double here but a String in RouteInfosBean, so comparing it with a
         * route's amount needs parsing first; for example, Double.parseDouble("120.5") gives
         * 120.5.
         */
        public double single_amount;
        /**
         * grades holds one string while grade_infos holds a structured list, and the bean keeps no
         * rule that they agree.
         */
        public String grades;
        public String trip_car_scenario;
        public String trip_car_type;
        /**
         * Either list may be null or empty, because no empty list is created here; check for null
         * before iterating.
         */
        public ArrayList<GradeInfosBean> grade_infos;
        public ArrayList<RouteInfosBean> route_infos;

        public int getTrip_type() {
            return trip_type;
        }

        public void setTrip_type(int trip_type) {
            this.trip_type = trip_type;
        }

        public int getVoyage_type() {
            return voyage_type;
        }

        public void setVoyage_type(int voyage_type) {
            this.voyage_type = voyage_type;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        /**
         * Primitive double, so an unset amount reads 0.0 and cannot be told apart from a real
         * zero.
         */
        public double getSingle_amount() {
            return single_amount;
        }

        public void setSingle_amount(double single_amount) {
            this.single_amount = single_amount;
        }

        public String getGrades() {
            return grades;
        }

        public void setGrades(String grades) {
            this.grades = grades;
        }

        public String getTrip_car_scenario() {
            return trip_car_scenario;
        }

        public void setTrip_car_scenario(String trip_car_scenario) {
            this.trip_car_scenario = trip_car_scenario;
        }

        public String getTrip_car_type() {
            return trip_car_type;
        }

        public void setTrip_car_type(String trip_car_type) {
            this.trip_car_type = trip_car_type;
        }

        public ArrayList<GradeInfosBean> getGrade_infos() {
            return grade_infos;
        }

        public void setGrade_infos(ArrayList<GradeInfosBean> grade_infos) {
            this.grade_infos = grade_infos;
        }

        public ArrayList<RouteInfosBean> getRoute_infos() {
            return route_infos;
        }

        public void setRoute_infos(ArrayList<RouteInfosBean> route_infos) {
            this.route_infos = route_infos;
        }

        /**
         * Pairs one car_type string with a list of grade type strings linked to it; the list is
         * null until set.
         */
        public static class GradeInfosBean implements Serializable {
            public String car_type;
            public ArrayList<String> grade_types;

            public String getCar_type() {
                return car_type;
            }

            public void setCar_type(String car_type) {
                this.car_type = car_type;
            }

            public ArrayList<String> getGrade_types() {
                return grade_types;
            }

            public void setGrade_types(ArrayList<String> grade_types) {
                this.grade_types = grade_types;
            }
        }

        /**
         * One route entry, with fields for transport (departure and arrival code and city,
         * alternative city, start and end time, carrier, vehicle number, grade, discount, amount)
         * and for hotel stays (name, rooms, nights, nightly prices). Fields a given trip does not
         * use stay null unless set. Every value, including amounts and counts, is a String.
         */
        public static class RouteInfosBean implements Serializable {
            public String departure_code;
            public String departure_city_name;
            public String arrival_code;
            public String arrival_city_name;
            /**
             * Alternative city code and name form a pair separate from departure and arrival, and
             * either may be null.
             */
            public String alternative_city_code;
            public String alternative_city_name;
            /**
             * Start and end times are unparsed strings, so ordering or duration checks must parse
             * them first; plain string order matches time order only for a fixed-width format.
             */
            public String start_time;
            public String end_time;
            public String carrier_name;
            public String car_no;
            public String grade;
            public String dis_count;
            public String single_amount;
            public String hotel_name;
            /**
             * Room and night counts are text, and nothing here ties night_num to the size of
             * night_price_list, so night_num "3" with a two-item list is stored as is.
             */
            public String room_num;
            public String night_num;
            /**
             * One price string per entry, in list order; null until set.
             */
            public ArrayList<String> night_price_list;

            public String getDeparture_code() {
                return departure_code;
            }

            public void setDeparture_code(String departure_code) {
                this.departure_code = departure_code;
            }

            public String getDeparture_city_name() {
                return departure_city_name;
            }

            public void setDeparture_city_name(String departure_city_name) {
                this.departure_city_name = departure_city_name;
            }

            public String getArrival_code() {
                return arrival_code;
            }

            public void setArrival_code(String arrival_code) {
                this.arrival_code = arrival_code;
            }

            public String getArrival_city_name() {
                return arrival_city_name;
            }

            public void setArrival_city_name(String arrival_city_name) {
                this.arrival_city_name = arrival_city_name;
            }

            public String getAlternative_city_code() {
                return alternative_city_code;
            }

            public void setAlternative_city_code(String alternative_city_code) {
                this.alternative_city_code = alternative_city_code;
            }

            public String getAlternative_city_name() {
                return alternative_city_name;
            }

            public void setAlternative_city_name(String alternative_city_name) {
                this.alternative_city_name = alternative_city_name;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getCarrier_name() {
                return carrier_name;
            }

            public void setCarrier_name(String carrier_name) {
                this.carrier_name = carrier_name;
            }

            public String getCar_no() {
                return car_no;
            }

            public void setCar_no(String car_no) {
                this.car_no = car_no;
            }

            public String getGrade() {
                return grade;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public String getDis_count() {
                return dis_count;
            }

            public void setDis_count(String dis_count) {
                this.dis_count = dis_count;
            }

            public String getSingle_amount() {
                return single_amount;
            }

            public void setSingle_amount(String single_amount) {
                this.single_amount = single_amount;
            }

            public String getHotel_name() {
                return hotel_name;
            }

            public void setHotel_name(String hotel_name) {
                this.hotel_name = hotel_name;
            }

            public String getRoom_num() {
                return room_num;
            }

            public void setRoom_num(String room_num) {
                this.room_num = room_num;
            }

            public String getNight_num() {
                return night_num;
            }

            public void setNight_num(String night_num) {
                this.night_num = night_num;
            }

            public ArrayList<String> getNight_price_list() {
                return night_price_list;
            }

            public void setNight_price_list(ArrayList<String> night_price_list) {
                this.night_price_list = night_price_list;
            }
        }
    }

    /**
     * A second view of trip data with different types: trip and voyage types as Strings, a boolean
     * violation with a singular reason, project and trip item, and its own person and route lists
     * built from the outer PersonInfosBean and TripInfosBean.RouteInfosBean.
     */
    public static class OriginalInfoBean implements Serializable {
        public String trip_type;
        public String voyage_type;
        /**
         * Primitive boolean, false by default, with no int counterpart here, unlike the outer
         * is_violation.
         */
        public boolean violation;
        public String violation_reason;
        public String project_name;
        public String trip_item;
        /**
         * The element types are the same classes used by the outer person_infos and by trip
         * route_infos, so an element can be added to either list without conversion.
         */
        public ArrayList<PersonInfosBean> person_info_list;
        public ArrayList<TripInfosBean.RouteInfosBean> route_info_list;

        public String getTrip_type() {
            return trip_type;
        }

        public void setTrip_type(String trip_type) {
            this.trip_type = trip_type;
        }

        public String getVoyage_type() {
            return voyage_type;
        }

        public void setVoyage_type(String voyage_type) {
            this.voyage_type = voyage_type;
        }

        public boolean isViolation() {
            return violation;
        }

        public void setViolation(boolean violation) {
            this.violation = violation;
        }

        public String getViolation_reason() {
            return violation_reason;
        }

        public void setViolation_reason(String violation_reason) {
            this.violation_reason = violation_reason;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public String getTrip_item() {
            return trip_item;
        }

        public void setTrip_item(String trip_item) {
            this.trip_item = trip_item;
        }

        public ArrayList<PersonInfosBean> getPerson_info_list() {
            return person_info_list;
        }

        public void setPerson_info_list(ArrayList<PersonInfosBean> person_info_list) {
            this.person_info_list = person_info_list;
        }

        public ArrayList<TripInfosBean.RouteInfosBean> getRoute_info_list() {
            return route_info_list;
        }

        public void setRoute_info_list(ArrayList<TripInfosBean.RouteInfosBean> route_info_list) {
            this.route_info_list = route_info_list;
        }
    }

    /**
     * Four String settings for train rob_ticket: dates, train codes, seat names and an interval in
     * minutes. Each plural-named field holds a single String, so several values arrive packed in
     * one string whose separator this class does not define.
     */
    public static class TrainRobTicketInfoBean implements Serializable {
        public String rob_ticket_dates;
        public String rob_ticket_train_codes;
        public String rob_ticket_seat_names;
        /**
         * The minute interval is kept as text, so Integer.parseInt is needed before any timing
         * use, and it throws NumberFormatException on non-numeric text.
         */
        public String rob_ticket_interval_minute;

        public String getRob_ticket_dates() {
            return rob_ticket_dates;
        }

        public void setRob_ticket_dates(String rob_ticket_dates) {
            this.rob_ticket_dates = rob_ticket_dates;
        }

        public String getRob_ticket_train_codes() {
            return rob_ticket_train_codes;
        }

        public void setRob_ticket_train_codes(String rob_ticket_train_codes) {
            this.rob_ticket_train_codes = rob_ticket_train_codes;
        }

        public String getRob_ticket_seat_names() {
            return rob_ticket_seat_names;
        }

        public void setRob_ticket_seat_names(String rob_ticket_seat_names) {
            this.rob_ticket_seat_names = rob_ticket_seat_names;
        }

        public String getRob_ticket_interval_minute() {
            return rob_ticket_interval_minute;
        }

        /**
         * Stores the text as given, with no range or format check here.
         */
        public void setRob_ticket_interval_minute(String rob_ticket_interval_minute) {
            this.rob_ticket_interval_minute = rob_ticket_interval_minute;
        }
    }
}
