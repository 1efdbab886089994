/*
 * Describes an approval-creation request as nested plain data. At the top are strings such as the
 * apply and approval ids, project fields and violation fields, followed by a list of persons and a
 * list of trips. Each TripInfoBean holds its own grade and route lists, forming a tree of request,
 * trips and their grades and routes. No method validates or derives anything. Each getter returns
 * exactly what its setter stored, and the list getters hand back the same list objects.
 */
package com.dalmeren.businesstravel.bean.request;

import java.util.ArrayList;

public class ExamineCreateRequestBean {

    /**
     * All top-level fields, is_violation included, are Strings that start null; nothing here
     * converts them or checks their format.
     */
    private String apply_id;
    private String approval_number;
    private String violation_reasons;
    private String trip_item;
    private String project_name;
    private String project_id;
    private String pre_member_id;
    private String is_violation;
    private String travle_type;
    /**
     * Both lists are null until set. The setters keep the caller's list, so adding to it
     * afterwards changes this request too.
     */
    private ArrayList<PersonInfoBean> person_infos;
    private ArrayList<TripInfoBean> trip_infos;

    public String getTravle_type() {
        return travle_type;
    }

    public void setTravle_type(String travle_type) {
        this.travle_type = travle_type;
    }

    public String getIs_violation() {
        return is_violation;
    }

    public void setIs_violation(String is_violation) {
        this.is_violation = is_violation;
    }

    public String getPre_member_id() {
        return pre_member_id;
    }

    public void setPre_member_id(String pre_member_id) {
        this.pre_member_id = pre_member_id;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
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

    public String getViolation_reasons() {
        return violation_reasons;
    }

    public void setViolation_reasons(String violation_reasons) {
        this.violation_reasons = violation_reasons;
    }

    public String getApproval_number() {
        return approval_number;
    }

    public void setApproval_number(String approval_number) {
        this.approval_number = approval_number;
    }

    public String getApply_id() {
        return apply_id;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }

    public ArrayList<PersonInfoBean> getPerson_infos() {
        return person_infos;
    }

    /**
     * Keeps the passed list itself, not a copy.
     */
    public void setPerson_infos(ArrayList<PersonInfoBean> person_infos) {
        this.person_infos = person_infos;
    }

    public ArrayList<TripInfoBean> getTrip_infos() {
        return trip_infos;
    }

    public void setTrip_infos(ArrayList<TripInfoBean> trip_infos) {
        this.trip_infos = trip_infos;
    }

    /**
     * One traveller entry; cost_center_id and cost_center_name are set independently, so nothing
     * keeps them matching.
     */
    public static class PersonInfoBean {
        private String member_id;
        private String person_name;
        private String cost_center_id;
        private String cost_center_name;
        /**
         * uuid sits beside member_id with no link between the two in code.
         */
        private String uuid;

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
    }

    /**
     * One trip entry. It is a static nested class, so it can be created without an outer request
     * instance and attached later through setTrip_infos.
     */
    public static class TripInfoBean {
        /**
         * trip_type and trip_violation_num are ints that read 0 when never set, so a real 0 cannot
         * be told apart from an unset value.
         */
        private int trip_type; //行程类型
        private String trip_violation; //偏离航空公司
        private int trip_violation_num; //连线行程数
        private String voyage_type; //航程种类
        /**
         * discount is text, not a number, so no arithmetic happens on it here.
         */
        private String discount; //折扣
        /**
         * single_amount is a double, so 0.1 + 0.2 is held as 0.30000000000000004; any rounding for
         * display or sending is left to the caller.
         */
        private double single_amount; //预订单价
        private ArrayList<GradeInfoBean> grade_infos;
        private ArrayList<RouteInfoBean> route_infos;
        /**
         * grades is a single String kept beside the grade_infos list; neither is derived from the
         * other.
         */
        private String grades;
        private String trip_car_scenario; //用车场景
        private String trip_car_type; //用车类型

        public int getTrip_type() {
            return trip_type;
        }

        public void setTrip_type(int trip_type) {
            this.trip_type = trip_type;
        }

        public String getTrip_violation() {
            return trip_violation;
        }

        public void setTrip_violation(String trip_violation) {
            this.trip_violation = trip_violation;
        }

        public int getTrip_violation_num() {
            return trip_violation_num;
        }

        public void setTrip_violation_num(int trip_violation_num) {
            this.trip_violation_num = trip_violation_num;
        }

        public String getVoyage_type() {
            return voyage_type;
        }

        public void setVoyage_type(String voyage_type) {
            this.voyage_type = voyage_type;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        /**
         * Returns 0.0 when never set.
         */
        public double getSingle_amount() {
            return single_amount;
        }

        public void setSingle_amount(double single_amount) {
            this.single_amount = single_amount;
        }

        public ArrayList<GradeInfoBean> getGrade_infos() {
            return grade_infos;
        }

        /**
         * Both list setters store the given reference, so later changes to that list show up here.
         */
        public void setGrade_infos(ArrayList<GradeInfoBean> grade_infos) {
            this.grade_infos = grade_infos;
        }

        public ArrayList<RouteInfoBean> getRoute_infos() {
            return route_infos;
        }

        public void setRoute_infos(ArrayList<RouteInfoBean> route_infos) {
            this.route_infos = route_infos;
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

        /**
         * Pairs one car_type with a list of grade_types; the list is null until set and is
         * returned as the same object.
         */
        public static class GradeInfoBean {

            private String car_type;
            private ArrayList<String> grade_types;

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
         * One route segment. Every field is a String, night_num and room_num included, so counts
         * arrive and leave as text with no parsing.
         */
        public static class RouteInfoBean {
            private String arrival_city_name; //到达城市
            private String arrival_code; //到达机场/车站/港口三字码
            private String departure_city_name; //出发城市
            private String departure_code; //出发机场/车站/港口三字码
            private String end_time; //结束时间
            private String start_time; //开始时间
            private String route_flag; //航段标识
            private String night_num; //用餐/住宿数
            private String room_num; //间数
            /**
             * The alternative city code and name are set separately, so setting one does not fill
             * in the other.
             */
            private String alternative_city_code; //备选城市三字码
            private String alternative_city_name; //备选城市名称

            public String getArrival_city_name() {
                return arrival_city_name;
            }

            public void setArrival_city_name(String arrival_city_name) {
                this.arrival_city_name = arrival_city_name;
            }

            public String getArrival_code() {
                return arrival_code;
            }

            public void setArrival_code(String arrival_code) {
                this.arrival_code = arrival_code;
            }

            public String getDeparture_city_name() {
                return departure_city_name;
            }

            public void setDeparture_city_name(String departure_city_name) {
                this.departure_city_name = departure_city_name;
            }

            public String getDeparture_code() {
                return departure_code;
            }

            public void setDeparture_code(String departure_code) {
                this.departure_code = departure_code;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getRoute_flag() {
                return route_flag;
            }

            public void setRoute_flag(String route_flag) {
                this.route_flag = route_flag;
            }

            public String getNight_num() {
                return night_num;
            }

            public void setNight_num(String night_num) {
                this.night_num = night_num;
            }

            public String getRoom_num() {
                return room_num;
            }

            public void setRoom_num(String room_num) {
                this.room_num = room_num;
            }

            public String getAlternative_city_name() {
                return alternative_city_name;
            }

            public void setAlternative_city_name(String alternative_city_name) {
                this.alternative_city_name = alternative_city_name;
            }

            /**
             * Returns whatever was last stored, null if the setter was never called.
             */
            public String getAlternative_city_code() {
                return alternative_city_code;
            }

            public void setAlternative_city_code(String alternative_city_code) {
                this.alternative_city_code = alternative_city_code;
            }
        }
    }
}
