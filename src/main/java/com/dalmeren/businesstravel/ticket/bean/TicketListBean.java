/*
 * Holds one train search result: the origin and destination names, the departure date, a train
 * count, the list of TrainListBean entries and lists of seat and station name strings. Each
 * TrainListBean holds one train's schedule, sale and price fields plus its own list of
 * SeatListBean entries, one per seat type. Every method is a plain getter or setter with no checks
 * or copying. Lists are therefore shared by reference, and unset fields are null, 0, 0.0 or false.
 */
package com.dalmeren.businesstravel.ticket.bean;

import java.util.List;

/**
 * Plain data holder that does not implement Serializable; it is built and read only through its
 * setters and getters.
 */
public class TicketListBean {



    private String from_station_name;
    private String arrive_station_name;
    /**
     * The date is kept as a String and never parsed, so its format is whatever the caller
     * supplies.
     */
    private String from_date;
    /**
     * This count is stored independently of train_list, and no code keeps them in step. For
     * example, setting a list of 3 trains leaves train_total at 0 until setTrain_total(3) is
     * called.
     */
    private int train_total;
    private List<TrainListBean> train_list;
    /**
     * This top-level seat_list holds plain Strings, while TrainListBean.seat_list with the same
     * name holds SeatListBean objects, so the two cannot be swapped.
     */
    private List<String> seat_list;//坐席列表
    private List<String> from_station_list;//出发地点组
    private List<String> arrive_station_list;//目的地点组







    public String getFrom_station_name() {
        return from_station_name;
    }

    public void setFrom_station_name(String from_station_name) {
        this.from_station_name = from_station_name;
    }

    public String getArrive_station_name() {
        return arrive_station_name;
    }

    public void setArrive_station_name(String arrive_station_name) {
        this.arrive_station_name = arrive_station_name;
    }

    public String getFrom_date() {
        return from_date;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public int getTrain_total() {
        return train_total;
    }

    public void setTrain_total(int train_total) {
        this.train_total = train_total;
    }

    /**
     * Returns the stored list itself, or null if never set, so callers should check for null
     * before iterating.
     */
    public List<TrainListBean> getTrain_list() {
        return train_list;
    }

    public void setTrain_list(List<TrainListBean> train_list) {
        this.train_list = train_list;
    }

    public List<String> getSeat_list() {
        return seat_list;
    }

    public void setSeat_list(List<String> seat_list) {
        this.seat_list = seat_list;
    }

    public List<String> getFrom_station_list() {
        return from_station_list;
    }

    public void setFrom_station_list(List<String> from_station_list) {
        this.from_station_list = from_station_list;
    }

    public List<String> getArrive_station_list() {
        return arrive_station_list;
    }

    public void setArrive_station_list(List<String> arrive_station_list) {
        this.arrive_station_list = arrive_station_list;
    }

    /**
     * Static nested class with no link to an enclosing TicketListBean, so instances can be created
     * and reused on their own.
     */
    public static class TrainListBean {

        private String train_code;
        private String train_no;
        private String from_time;
        private String arrive_time;
        /**
         * An int that defaults to 0 when never set; its unit is not fixed by this class.
         */
        private int run_time;
        private String from_pass_type;
        private String arrive_pass_type;
        private String train_type;
        private String pullin_by_id_card;
        private String sale_flag;
        private String sale_date_time;
        /**
         * Also an int with a 0 default, so an unset value reads the same as an explicit 0.
         */
        private int add_night;
        /**
         * A primitive double, so it reads 0.0 when unset and cannot signal a missing price with
         * null.
         */
        private double ticket_down_price;
        private String from_station_code;
        private String from_station_name;
        private String arrive_station_code;
        private String arrive_station_name;

        private List<SeatListBean> seat_list;

        /**
         * The explicit false matches the default for boolean. The accessors are isSelect and
         * setSelect, so the JavaBeans property is named select. A tool that reads fields directly
         * sees isSelect instead.
         */
        private boolean isSelect = false;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getTrain_no() {
            return train_no;
        }

        public void setTrain_no(String train_no) {
            this.train_no = train_no;
        }

        public String getTrain_code() {
            return train_code;
        }

        public void setTrain_code(String train_code) {
            this.train_code = train_code;
        }


        public String getFrom_time() {
            return from_time;
        }

        public void setFrom_time(String from_time) {
            this.from_time = from_time;
        }

        public String getArrive_time() {
            return arrive_time;
        }

        public void setArrive_time(String arrive_time) {
            this.arrive_time = arrive_time;
        }

        public String getFrom_station_name() {
            return from_station_name;
        }

        public void setFrom_station_name(String from_station_name) {
            this.from_station_name = from_station_name;
        }

        public String getArrive_station_name() {
            return arrive_station_name;
        }

        public void setArrive_station_name(String arrive_station_name) {
            this.arrive_station_name = arrive_station_name;
        }

        public String getFrom_station_code() {
            return from_station_code;
        }

        public void setFrom_station_code(String from_station_code) {
            this.from_station_code = from_station_code;
        }

        public String getArrive_station_code() {
            return arrive_station_code;
        }

        public void setArrive_station_code(String arrive_station_code) {
            this.arrive_station_code = arrive_station_code;
        }

        public int getRun_time() {
            return run_time;
        }

        public void setRun_time(int run_time) {
            this.run_time = run_time;
        }

        public String getFrom_pass_type() {
            return from_pass_type;
        }

        public void setFrom_pass_type(String from_pass_type) {
            this.from_pass_type = from_pass_type;
        }

        public String getArrive_pass_type() {
            return arrive_pass_type;
        }

        public void setArrive_pass_type(String arrive_pass_type) {
            this.arrive_pass_type = arrive_pass_type;
        }

        public String getTrain_type() {
            return train_type;
        }

        public void setTrain_type(String train_type) {
            this.train_type = train_type;
        }

        public String getPullin_by_id_card() {
            return pullin_by_id_card;
        }

        public void setPullin_by_id_card(String pullin_by_id_card) {
            this.pullin_by_id_card = pullin_by_id_card;
        }

        public String getSale_flag() {
            return sale_flag;
        }

        public void setSale_flag(String sale_flag) {
            this.sale_flag = sale_flag;
        }

        public String getSale_date_time() {
            return sale_date_time;
        }

        public void setSale_date_time(String sale_date_time) {
            this.sale_date_time = sale_date_time;
        }

        public int getAdd_night() {
            return add_night;
        }

        public void setAdd_night(int add_night) {
            this.add_night = add_night;
        }

        public double getTicket_down_price() {
            return ticket_down_price;
        }

        public void setTicket_down_price(double ticket_down_price) {
            this.ticket_down_price = ticket_down_price;
        }

        public List<SeatListBean> getSeat_list() {
            return seat_list;
        }

        public void setSeat_list(List<SeatListBean> seat_list) {
            this.seat_list = seat_list;
        }

        /**
         * Nested two levels deep, so outside code names it
         * TicketListBean.TrainListBean.SeatListBean.
         */
        public static class SeatListBean {

            private String seat_type_code;
            private String seat_type_name;
            /**
             * The price is a String and must be parsed for arithmetic, while ticket_number is an
             * int.
             */
            private String price;
            private int ticket_number;
            /**
             * is_book and is_exceed are ints, not booleans, so they default to 0 and must be
             * compared numerically. This class does not define which values they take.
             */
            private int is_book;
            private int is_exceed;
            private String exceed_msg;

            public String getSeat_type_code() {
                return seat_type_code;
            }

            public void setSeat_type_code(String seat_type_code) {
                this.seat_type_code = seat_type_code;
            }

            public String getSeat_type_name() {
                return seat_type_name;
            }

            public void setSeat_type_name(String seat_type_name) {
                this.seat_type_name = seat_type_name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getTicket_number() {
                return ticket_number;
            }

            public void setTicket_number(int ticket_number) {
                this.ticket_number = ticket_number;
            }

            public int getIs_exceed() {
                return is_exceed;
            }

            public void setIs_exceed(int is_exceed) {
                this.is_exceed = is_exceed;
            }

            public int getIs_book() {
                return is_book;
            }

            public void setIs_book(int is_book) {
                this.is_book = is_book;
            }

            public String getExceed_msg() {
                return exceed_msg;
            }

            public void setExceed_msg(String exceed_msg) {
                this.exceed_msg = exceed_msg;
            }


        }
    }

}
