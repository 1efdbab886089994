/*
 * Holds the details of one train ticket order as a mutable data holder. The top-level fields cover
 * the order, payment, company, approval and project. Alongside them sit one TrainBean with the
 * train's details and lists of ContactsListBean, PassengerListBean, InsuranceBean and ApprovalBean
 * entries. Every method is a plain getter or setter that reads or writes one field, with no
 * validation, conversion or copying. There is no required call order, and any field stays null, 0,
 * 0.0 or false until set. Only the nested PassengerListBean implements Serializable.
 */
package com.dalmeren.businesstravel.ticket.bean;

import com.dalmeren.businesstravel.bean.ApprovalBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The outer class does not implement Serializable, so Java object serialization of a whole order
 * throws NotSerializableException. A PassengerListBean taken on its own can be written, provided
 * everything it references is serializable.
 */
public class OrderDeatailBean {

    /**
     * The three order identifiers are independent Strings, and nothing in this class checks or
     * links them. Any consistency between order_id, parent_order_id and supplier_order_id is up to
     * whoever fills the bean.
     */
    private String order_id;
    private String parent_order_id;
    private String supplier_order_id;
    /**
     * The status fields are free-form Strings with no enum or check, so any value, including null,
     * is accepted. Callers comparing them must use equals rather than ==.
     */
    private String status;
    private String pay_status;
    private String order_channel;
    /**
     * Order-level amounts are stored as Strings, so arithmetic needs parsing by the caller. For
     * example, "12.50" parses to 12.5 with Double.parseDouble, while a null value or text such as
     * "" makes that call throw.
     */
    private String order_total_price;
    private String ticket_total_price;
    private String service_price;
    /**
     * The two contact fields are typed Object, so they accept any value. Reading code must test
     * the runtime type with instanceof before casting. They are separate from contacts_list, and
     * setting one does not fill the other.
     */
    private Object contacts_name;
    private Object contacts_phone;
    private String member_name;
    private String member_id;
    private String company_id;
    private String company_name;
    private String group_id;
    private String group_name;
    private String exceed_id;
    private String exceed_msg;
    /**
     * This field and is_change_to_station are typed Object rather than boolean, so there is no
     * false default: an unset value reads back as null.
     */
    private Object is_admin_login_id;
    private String pay_type;
    private Object is_change_to_station;
    private String ticket_no;
    private String change_fee;
    private String refund_fee;
    private String reason;
    private String supplier_name;
    private String delivery_remark;
    private String order_time;
    /**
     * update_time is an Object while order_time is a String, so the two timestamps cannot be
     * handled the same way without a type check.
     */
    private Object update_time;
    private String apply_detail_id;
    private String reason_msg;
    private String approval_number;
    private String order_type;
    private String travel_type;
    private TrainBean train;
    /**
     * As a primitive double this defaults to 0.0, so an amount that was never set cannot be told
     * apart from a real zero. Binary floating point also rounds: 0.1 + 0.2 evaluates to
     * 0.30000000000000004, so sums of these values may need rounding before display or comparison.
     */
    private double need_pay_price;//待支付金额
    private String insurance_price;//保险价格
    private String refund_fee_price;//退票费
    private String  change_difference_refund_price;//应退金额（改签不差额退差补返回）
    //通用信息
    private String book_success_time;
    private String is_private;
    /**
     * As a primitive boolean this defaults to false. Its getter is isDisplay_pdf, so the JavaBeans
     * property name is display_pdf.
     */
    private boolean display_pdf;
    private String reviewer;
    private String sub_department_name;//行政部门
    private String handle_id;
    /**
     * Declared as ArrayList rather than List, so the setter takes only an ArrayList. The element
     * type is the shared bean.ApprovalBean.
     */
    private ArrayList<ApprovalBean> approval_info_list;
    /**
     * apply_id and apply_detail_id are separate fields, and setting one leaves the other
     * unchanged.
     */
    private String apply_id;
    /**
     * This project_id is a String, while PassengerListBean.project_id is an Object. The two are
     * unrelated fields, and a value set here never reaches any passenger.
     */
    private  String project_id;
    private String project_name;
    private String ticket_entrance;
    /**
     * InsuranceBean is resolved from this package because no import names it. Each
     * PassengerListBean also carries its own insurance_list of the same type, independent of this
     * one.
     */
    private List<InsuranceBean> insurance_list;//保险信息
    private List<ContactsListBean> contacts_list;//联系人
    private List<PassengerListBean> passenger_list;//乘客
    /**
     * This amount is an Object, unlike the String amounts above and the double need_pay_price, so
     * each amount field needs its own handling when read.
     */
    private Object actual_pay_price;

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this bean. It returns null if the setter was never called.
     */
    public ArrayList<ApprovalBean> getApproval_info_list() {
        return approval_info_list;
    }

    /**
     * Keeps the caller's list by reference, so later changes made through the caller's own
     * variable are visible here. Because the parameter is ArrayList, a List from Arrays.asList or
     * List.of must first be wrapped, as in new ArrayList<>(list), before it can be passed.
     */
    public void setApproval_info_list(ArrayList<ApprovalBean> approval_info_list) {
        this.approval_info_list = approval_info_list;
    }

    public String getApply_id() {
        return apply_id;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }

    public String getHandle_id() {
        return handle_id;
    }

    public void setHandle_id(String handle_id) {
        this.handle_id = handle_id;
    }

    public String getSub_department_name() {
        return sub_department_name;
    }

    public void setSub_department_name(String sub_department_name) {
        this.sub_department_name = sub_department_name;
    }

    public String getBook_success_time() {
        return book_success_time;
    }

    public void setBook_success_time(String book_success_time) {
        this.book_success_time = book_success_time;
    }

    public String getIs_private() {
        return is_private;
    }

    public void setIs_private(String is_private) {
        this.is_private = is_private;
    }

    /**
     * Boolean accessor named with the "is" prefix; the paired setter is setDisplay_pdf, so bean
     * tools see a single property, display_pdf.
     */
    public boolean isDisplay_pdf() {
        return display_pdf;
    }

    public void setDisplay_pdf(boolean display_pdf) {
        this.display_pdf = display_pdf;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getReviewer() {
        return reviewer;
    }

    public void setReviewer(String reviewer) {
        this.reviewer = reviewer;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public void setRefund_fee_price(String refund_fee_price) {
        this.refund_fee_price = refund_fee_price;
    }

    public String getRefund_fee_price() {
        return refund_fee_price;
    }

    public void setInsurance_price(String insurance_price) {
        this.insurance_price = insurance_price;
    }

    public String getInsurance_price() {
        return insurance_price;
    }

    /**
     * Stores the given list reference without copying, in the same way as the other list setters
     * in this class.
     */
    public void setInsurance_list(List<InsuranceBean> insurance_list) {
        this.insurance_list = insurance_list;
    }

    public List<InsuranceBean> getInsurance_list() {
        return insurance_list;
    }

    /**
     * Returns whatever object was set, possibly null, so callers must check the runtime type
     * before casting to a number or String.
     */
    public Object getActual_pay_price() {
        return actual_pay_price;
    }

    public void setActual_pay_price(Object actual_pay_price) {
        this.actual_pay_price = actual_pay_price;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getParent_order_id() {
        return parent_order_id;
    }

    public void setParent_order_id(String parent_order_id) {
        this.parent_order_id = parent_order_id;
    }

    public String getSupplier_order_id() {
        return supplier_order_id;
    }

    public void setSupplier_order_id(String supplier_order_id) {
        this.supplier_order_id = supplier_order_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getOrder_channel() {
        return order_channel;
    }

    public void setOrder_channel(String order_channel) {
        this.order_channel = order_channel;
    }

    public String getOrder_total_price() {
        return order_total_price;
    }

    public void setOrder_total_price(String order_total_price) {
        this.order_total_price = order_total_price;
    }

    public String getTicket_total_price() {
        return ticket_total_price;
    }

    public void setTicket_total_price(String ticket_total_price) {
        this.ticket_total_price = ticket_total_price;
    }

    public String getService_price() {
        return service_price;
    }

    public void setService_price(String service_price) {
        this.service_price = service_price;
    }

    public Object getContacts_name() {
        return contacts_name;
    }

    public void setContacts_name(Object contacts_name) {
        this.contacts_name = contacts_name;
    }

    public Object getContacts_phone() {
        return contacts_phone;
    }

    public void setContacts_phone(Object contacts_phone) {
        this.contacts_phone = contacts_phone;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getExceed_id() {
        return exceed_id;
    }

    public void setExceed_id(String exceed_id) {
        this.exceed_id = exceed_id;
    }

    public String getExceed_msg() {
        return exceed_msg;
    }

    public void setExceed_msg(String exceed_msg) {
        this.exceed_msg = exceed_msg;
    }

    public Object getIs_admin_login_id() {
        return is_admin_login_id;
    }

    public void setIs_admin_login_id(Object is_admin_login_id) {
        this.is_admin_login_id = is_admin_login_id;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public Object getIs_change_to_station() {
        return is_change_to_station;
    }

    public void setIs_change_to_station(Object is_change_to_station) {
        this.is_change_to_station = is_change_to_station;
    }

    public String getTicket_no() {
        return ticket_no;
    }

    public void setTicket_no(String ticket_no) {
        this.ticket_no = ticket_no;
    }

    public String getChange_fee() {
        return change_fee;
    }

    public void setChange_fee(String change_fee) {
        this.change_fee = change_fee;
    }

    public String getRefund_fee() {
        return refund_fee;
    }

    public void setRefund_fee(String refund_fee) {
        this.refund_fee = refund_fee;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getDelivery_remark() {
        return delivery_remark;
    }

    public void setDelivery_remark(String delivery_remark) {
        this.delivery_remark = delivery_remark;
    }

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public Object getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(Object update_time) {
        this.update_time = update_time;
    }

    public String getApply_detail_id() {
        return apply_detail_id;
    }

    public void setApply_detail_id(String apply_detail_id) {
        this.apply_detail_id = apply_detail_id;
    }

    public String getReason_msg() {
        return reason_msg;
    }

    public void setReason_msg(String reason_msg) {
        this.reason_msg = reason_msg;
    }

    public String getApproval_number() {
        return approval_number;
    }

    public void setApproval_number(String approval_number) {
        this.approval_number = approval_number;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getTravel_type() {
        return travel_type;
    }

    public void setTravel_type(String travel_type) {
        this.travel_type = travel_type;
    }

    /**
     * Returns null until setTrain is called, so callers reading TrainBean fields through this
     * getter must check for null first.
     */
    public TrainBean getTrain() {
        return train;
    }

    public void setTrain(TrainBean train) {
        this.train = train;
    }

    /**
     * Returns 0.0 when the amount was never set, as the primitive field has no null state.
     */
    public double getNeed_pay_price() {
        return need_pay_price;
    }

    public void setNeed_pay_price(double need_pay_price) {
        this.need_pay_price = need_pay_price;
    }

    /**
     * Returns the live list, or null if unset, so iterating it without a null check fails on a
     * bean where contacts were never set.
     */
    public List<ContactsListBean> getContacts_list() {
        return contacts_list;
    }

    public void setContacts_list(List<ContactsListBean> contacts_list) {
        this.contacts_list = contacts_list;
    }

    /**
     * Returns the live passenger list; elements changed through it, for example with setIsselect,
     * are changed inside this order as well.
     */
    public List<PassengerListBean> getPassenger_list() {
        return passenger_list;
    }

    public void setPassenger_list(List<PassengerListBean> passenger_list) {
        this.passenger_list = passenger_list;
    }

    public void setTicket_entrance(String ticket_entrance) {
        this.ticket_entrance = ticket_entrance;
    }

    public String getTicket_entrance() {
        return ticket_entrance;
    }

    public String getChange_difference_refund_price() {
        return change_difference_refund_price;
    }

    public void setChange_difference_refund_price(String change_difference_refund_price) {
        this.change_difference_refund_price = change_difference_refund_price;
    }

    /**
     * Being a static nested class, it holds no reference to an outer OrderDeatailBean and can be
     * created on its own as new OrderDeatailBean.TrainBean(). All of its fields are Strings, times
     * included, and none are parsed.
     */
    public static class TrainBean {

        private String train_code;
        private String from_station_name;
        private String arrive_station_name;
        private String from_time;
        private String arrive_time;
        private String seat_type_code;
        private String seat_type_name;
        /**
         * train_time is kept as a String here, while TicketListBean.TrainListBean holds run_time
         * as an int, so values moved between the two classes need conversion.
         */
        private String train_time;
        private String train_no;
        /**
         * Stored as a String like every other TrainBean field, so any flag-like value must be
         * compared as text.
         */
        private String pullin_by_id_card;



        public String getSeat_type_name() {
            return seat_type_name;
        }
        public String getTrain_time() {
            return train_time;
        }

        public void setTrain_time(String train_time) {
            this.train_time = train_time;
        }

        public void setSeat_type_name(String seat_type_name) {
            this.seat_type_name = seat_type_name;
        }

        public String getTrain_code() {
            return train_code;
        }

        public void setTrain_code(String train_code) {
            this.train_code = train_code;
        }

        public String getTrain_no() {
            return train_no;
        }

        public void setTrain_no(String train_no) {
            this.train_no = train_no;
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

        public String getSeat_type_code() {
            return seat_type_code;
        }

        public void setSeat_type_code(String seat_type_code) {
            this.seat_type_code = seat_type_code;
        }
        public String getPullin_by_id_card(){
            return pullin_by_id_card;
        }
        public  void setPullin_by_id_card(String pullin_by_id_card){
            this.pullin_by_id_card = pullin_by_id_card;
        }
    }

    /**
     * The contact name and phone are typed as Strings here, unlike the Object-typed contacts_name
     * and contacts_phone on the order itself.
     */
    public static class ContactsListBean {

        private String name;
        private String phone;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * Implements Serializable, so writing an instance succeeds only if every non-null value it
     * references is serializable too, including the Object fields and the InsuranceBean elements
     * of insurance_list. No serialVersionUID is declared, so the JVM derives one from the class
     * shape, and adding or removing fields changes it for instances written earlier.
     */
    public static class PassengerListBean implements Serializable {
        private String is_out;
        private String seat_type_code;
        private String ticket_price;
        private String box_no;
        private String seat_no;
        private String status;
        private String ticket_no;
        /**
         * The three refund and change amounts are typed Object, so callers must check their type
         * before arithmetic. They are separate from the order-level refund_fee_price, which is a
         * String.
         */
        private Object refund_price;
        private Object refund_fee_price;
        private Object change_fee_price;
        /**
         * Each passenger carries its own parent_order_id, independent of the outer order's field
         * of the same name; nothing keeps the two equal.
         */
        private String parent_order_id;
        /**
         * The passenger's own insurance list is held by reference, like the order-level list, and
         * is not merged with it.
         */
        private List<InsuranceBean> insurance_list;
        /**
         * A primitive int, so it reads 0 when never set; department_name beside it is a String
         * that stays null.
         */
        private int department_id;
        /**
         * Not transient, so its value is written along with the rest during serialization. Its
         * accessors are isIsselect and setIsselect, which give the bean property name isselect.
         */
        private boolean isselect;
        private String passenger_id;
        private String member_id;
        private String name;
        private String id_type;
        private String id_no;
        /**
         * The expiry date, birthday, country code and email are typed Object, so their stored form
         * is whatever the caller supplied.
         */
        private Object id_expire_date;
        private Object birthday;
        private String sex_code;
        private Object country_code;
        private String phone;
        private Object email;
        private String department_name;
        /**
         * project_id and project_name are typed Object here, while the order-level fields of the
         * same names are Strings.
         */
        private Object project_id;
        private Object project_name;
        private String cost_center_id;
        private String cost_center_name;
        public String getParent_order_id() {
            return parent_order_id;
        }

        public void setParent_order_id(String parent_order_id) {
            this.parent_order_id = parent_order_id;
        }
        /**
         * Plain assignment with no side effects; changing this flag on one passenger does not
         * touch any other passenger in the list.
         */
        public void setIsselect(boolean isselect) {
            this.isselect = isselect;
        }

        public boolean isIsselect() {
            return isselect;
        }
        public String getPassenger_id() {
            return passenger_id;
        }

        public void setPassenger_id(String passenger_id) {
            this.passenger_id = passenger_id;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId_type() {
            return id_type;
        }

        public void setId_type(String id_type) {
            this.id_type = id_type;
        }

        public String getId_no() {
            return id_no;
        }

        public void setId_no(String id_no) {
            this.id_no = id_no;
        }

        public Object getId_expire_date() {
            return id_expire_date;
        }

        public void setId_expire_date(Object id_expire_date) {
            this.id_expire_date = id_expire_date;
        }

        public Object getBirthday() {
            return birthday;
        }

        public void setBirthday(Object birthday) {
            this.birthday = birthday;
        }

        public String getSex_code() {
            return sex_code;
        }

        public void setSex_code(String sex_code) {
            this.sex_code = sex_code;
        }

        public Object getCountry_code() {
            return country_code;
        }

        public void setCountry_code(Object country_code) {
            this.country_code = country_code;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        /**
         * Returns 0 for a passenger whose department was never set, the same value as a real id of
         * 0.
         */
        public int getDepartment_id() {
            return department_id;
        }

        public void setDepartment_id(int department_id) {
            this.department_id = department_id;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public Object getProject_id() {
            return project_id;
        }

        public void setProject_id(Object project_id) {
            this.project_id = project_id;
        }

        public Object getProject_name() {
            return project_name;
        }

        public void setProject_name(Object project_name) {
            this.project_name = project_name;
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


        public String getIs_out() {
            return is_out;
        }

        public void setIs_out(String is_out) {
            this.is_out = is_out;
        }

        public String getSeat_type_code() {
            return seat_type_code;
        }

        public void setSeat_type_code(String seat_type_code) {
            this.seat_type_code = seat_type_code;
        }

        public String getTicket_price() {
            return ticket_price;
        }

        public void setTicket_price(String ticket_price) {
            this.ticket_price = ticket_price;
        }

        public String getBox_no() {
            return box_no;
        }

        public void setBox_no(String box_no) {
            this.box_no = box_no;
        }

        public String getSeat_no() {
            return seat_no;
        }

        public void setSeat_no(String seat_no) {
            this.seat_no = seat_no;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTicket_no() {
            return ticket_no;
        }

        public void setTicket_no(String ticket_no) {
            this.ticket_no = ticket_no;
        }

        public Object getRefund_price() {
            return refund_price;
        }

        public void setRefund_price(Object refund_price) {
            this.refund_price = refund_price;
        }

        public Object getRefund_fee_price() {
            return refund_fee_price;
        }

        public void setRefund_fee_price(Object refund_fee_price) {
            this.refund_fee_price = refund_fee_price;
        }

        public Object getChange_fee_price() {
            return change_fee_price;
        }

        public void setChange_fee_price(Object change_fee_price) {
            this.change_fee_price = change_fee_price;
        }

        public List<InsuranceBean> getInsurance_list() {
            return insurance_list;
        }

        public void setInsurance_list(List<InsuranceBean> insurance_list) {
            this.insurance_list = insurance_list;
        }


    }
}
