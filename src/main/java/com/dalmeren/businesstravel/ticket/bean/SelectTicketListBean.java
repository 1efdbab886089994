/*
 * The train and seat the user picked: train number and code, type, stations, times, run time, pass
 * types, the pullin_by_id_card flag, seat code and name, and price. Every field has a getter and a
 * setter, and the class is Serializable, so it can travel in an Intent or a Bundle.
 */
package com.dalmeren.businesstravel.ticket.bean;

import java.io.Serializable;

/**
 * 选中的车次与座席
 */
public class SelectTicketListBean implements Serializable {
    /**
     * train_no and train_code are separate strings; order legs in OrderListBean carry only
     * train_code.
     */
    private String train_no;
    private String train_code;
    private String train_type;
    private String from_station_name;
    private String arrive_station_name;
    private String from_time;
    private String arrive_time;
    /**
     * An int, unlike the other fields; check its unit before formatting it as hours and minutes.
     */
    private int run_time;
    /**
     * from_pass_type and arrive_pass_type are kept as strings exactly as received.
     */
    private String from_pass_type;
    private String arrive_pass_type;
    private String pullin_by_id_card;
    /**
     * The same seat_type_code key appears on order legs in OrderListBean.
     */
    private String seat_type_code;
    private String seat_type_name;
    /**
     * The price is a string; parse it before multiplying by the passenger count or adding
     * insurance.
     */
    private String price;

    public String getTrain_no() {
        return train_no;
    }

    public String getTrain_code() {
        return train_code;
    }

    public String getTrain_type() {
        return train_type;
    }

    public String getFrom_station_name() {
        return from_station_name;
    }

    public String getArrive_station_name() {
        return arrive_station_name;
    }

    public String getFrom_time() {
        return from_time;
    }

    public String getArrive_time() {
        return arrive_time;
    }

    public int getRun_time() {
        return run_time;
    }

    public String getFrom_pass_type() {
        return from_pass_type;
    }

    public String getArrive_pass_type() {
        return arrive_pass_type;
    }

    public String getPullin_by_id_card() {
        return pullin_by_id_card;
    }

    public String getSeat_type_code() {
        return seat_type_code;
    }

    public String getSeat_type_name() {
        return seat_type_name;
    }

    public String getPrice() {
        return price;
    }

    public void setTrain_no(String train_no) {
        this.train_no = train_no;
    }

    public void setTrain_code(String train_code) {
        this.train_code = train_code;
    }

    public void setTrain_type(String train_type) {
        this.train_type = train_type;
    }

    public void setFrom_station_name(String from_station_name) {
        this.from_station_name = from_station_name;
    }

    public void setArrive_station_name(String arrive_station_name) {
        this.arrive_station_name = arrive_station_name;
    }

    public void setFrom_time(String from_time) {
        this.from_time = from_time;
    }

    public void setArrive_time(String arrive_time) {
        this.arrive_time = arrive_time;
    }

    public void setRun_time(int run_time) {
        this.run_time = run_time;
    }

    public void setFrom_pass_type(String from_pass_type) {
        this.from_pass_type = from_pass_type;
    }

    public void setArrive_pass_type(String arrive_pass_type) {
        this.arrive_pass_type = arrive_pass_type;
    }

    public void setPullin_by_id_card(String pullin_by_id_card) {
        this.pullin_by_id_card = pullin_by_id_card;
    }

    public void setSeat_type_code(String seat_type_code) {
        this.seat_type_code = seat_type_code;
    }

    public void setSeat_type_name(String seat_type_name) {
        this.seat_type_name = seat_type_name;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
