/*
 * Carries one hotel order's read-only data: booking and payment amounts, hotel and room details,
 * stay dates, booker and contact, travel approval, over-standard explanation, reimbursement
 * delivery, coupons, points and room sharing. With no setters or constructor, fields are filled
 * only by reflection-based deserialization, so each field name must equal its JSON key unless a
 * @SerializedName annotation is added. Every field is a reference type with no initializer, so any
 * getter returns null when its key is missing from the response.
 */
package com.dalmeren.businesstravel.bean.hotel;

import com.dalmeren.businesstravel.bean.ApprovalBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 酒店订单信息（订单详情、支付页共用）
 */
public class HotelOrderInfos implements Serializable {

    /**
     * Status and type codes stay raw strings, so comparisons must use equals on the exact value
     * the server sends, with null handled first.
     */
    private String order_id;//订单号
    private String order_status;//订单状态
    private String order_payment_type;//支付方式
    private String bissiness_type;//因公/因私（"1" 因私）
    private String booking_date;//预订时间
    /**
     * Amounts are strings, not numbers; arithmetic needs parsing, where null throws
     * NullPointerException in Double.parseDouble and a blank or non-numeric value throws
     * NumberFormatException.
     */
    private String order_price;//订单金额
    private String company_payment_price;//公司支付金额
    private String personal_payment_price;//个人支付金额
    private String company_undertake_price;//公司承担金额
    private String personal_undertake_price;//个人承担金额
    private String nights_total_price;//房费合计
    private String single_service_price;//单间夜服务费
    /**
     * The fee appears both per room night and as a total; the class derives neither from the
     * other, so each is shown as received.
     */
    private String total_service_price;//服务费合计
    private String service_price_charge_type;//服务费收取方式
    private String coupon_total_amount;//优惠券抵扣合计
    private String hotel_id;//酒店id
    private String hotel_name;//酒店名称
    private String hotel_address;//酒店地址
    private String hotel_phone;//酒店电话
    /**
     * Coordinates arrive as text; a map needs them parsed, e.g. "31.2" becomes 31.2 through
     * Double.parseDouble, and null or empty must be rejected first.
     */
    private String hotel_latitude;//酒店纬度
    private String hotel_longitude;//酒店经度
    private String hotel_view_image;//酒店图片
    private String roomtype_name;//房型名称
    private String bed_type_name;//床型
    private String breakfast_desc;//早餐
    private String window_flag;//窗户
    /**
     * room_num, night_count and night_num are separate strings with nothing here checking that
     * they agree or multiplying rooms by nights.
     */
    private String room_num;//房间数
    private String night_count;//间夜数
    private String night_num;//入住晚数
    private String cancel_policy;//取消政策
    /**
     * Dates and weekday labels come preformatted as separate strings; nothing here parses them or
     * keeps a weekday in step with its date.
     */
    private String live_in_date;//入住日期
    private String live_in_date_week;//入住星期
    private String live_out_date;//离店日期
    private String live_out_date_week;//离店星期
    private String earliest_check_in_time;//最早入住时间
    private String latest_departure_time;//最晚离店时间
    private String member_name;//预订人
    private String department_name;//预订人部门
    private String contanct_name;//联系人
    private String contanct_phone;//联系电话
    private String project_name;//项目
    private String apply_id;//出差申请单id
    private String apply_number;//出差申请单号
    private String apply_member_name;//审批人
    private String reject_reason;//驳回原因
    private String overproof_reason;//超标原因
    /**
     * Compared as text: "1".equals(getOver_standard_desc_is_show()) is true only for "1", and null
     * gives false.
     */
    private String over_standard_desc_is_show;//是否显示超标说明（"1" 显示）
    private String over_standard_by_self_desc;//超标说明
    private String reimbursement_voucher;//报销凭证
    private String reimbursement_voucher_type;//报销凭证类型
    private String addressee;//收件人
    private String addressee_phone;//收件人电话
    private String detailed_address;//收件地址
    private String delivery_remark;//配送备注
    /**
     * Both lists are null, not empty, when absent, so loops over them need a null check.
     */
    private ArrayList<ApprovalBean> order_approval_info_list;//订单关联的审批单
    private ArrayList<CouponInfo> coupon_price_detail;//优惠券抵扣明细
    private String integral_price;//积分抵扣金额
    /**
     * The sharing flags are "1"/"0" strings rather than booleans, so null is a third state the
     * reader must handle explicitly.
     */
    private String is_room_sharing;//是否拼房 1/0
    private String is_cancel_room_sharing;//拼房是否已取消 1/0
    private String share_cost_mode;//拼房费用模式

    /**
     * Getters return the stored references; the two list getters hand out the live lists, so a
     * caller that edits them changes this order object.
     */
    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getOrder_payment_type() {
        return order_payment_type;
    }

    public String getBissiness_type() {
        return bissiness_type;
    }

    public String getBooking_date() {
        return booking_date;
    }

    public String getOrder_price() {
        return order_price;
    }

    public String getCompany_payment_price() {
        return company_payment_price;
    }

    public String getPersonal_payment_price() {
        return personal_payment_price;
    }

    public String getCompany_undertake_price() {
        return company_undertake_price;
    }

    public String getPersonal_undertake_price() {
        return personal_undertake_price;
    }

    public String getNights_total_price() {
        return nights_total_price;
    }

    public String getSingle_service_price() {
        return single_service_price;
    }

    public String getTotal_service_price() {
        return total_service_price;
    }

    public String getService_price_charge_type() {
        return service_price_charge_type;
    }

    public String getCoupon_total_amount() {
        return coupon_total_amount;
    }

    public String getHotel_id() {
        return hotel_id;
    }

    public String getHotel_name() {
        return hotel_name;
    }

    public String getHotel_address() {
        return hotel_address;
    }

    public String getHotel_phone() {
        return hotel_phone;
    }

    public String getHotel_latitude() {
        return hotel_latitude;
    }

    public String getHotel_longitude() {
        return hotel_longitude;
    }

    public String getHotel_view_image() {
        return hotel_view_image;
    }

    public String getRoomtype_name() {
        return roomtype_name;
    }

    public String getBed_type_name() {
        return bed_type_name;
    }

    public String getBreakfast_desc() {
        return breakfast_desc;
    }

    public String getWindow_flag() {
        return window_flag;
    }

    public String getRoom_num() {
        return room_num;
    }

    public String getNight_count() {
        return night_count;
    }

    public String getNight_num() {
        return night_num;
    }

    public String getCancel_policy() {
        return cancel_policy;
    }

    public String getLive_in_date() {
        return live_in_date;
    }

    public String getLive_in_date_week() {
        return live_in_date_week;
    }

    public String getLive_out_date() {
        return live_out_date;
    }

    public String getLive_out_date_week() {
        return live_out_date_week;
    }

    public String getEarliest_check_in_time() {
        return earliest_check_in_time;
    }

    public String getLatest_departure_time() {
        return latest_departure_time;
    }

    public String getMember_name() {
        return member_name;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public String getContanct_name() {
        return contanct_name;
    }

    public String getContanct_phone() {
        return contanct_phone;
    }

    public String getProject_name() {
        return project_name;
    }

    public String getApply_id() {
        return apply_id;
    }

    public String getApply_number() {
        return apply_number;
    }

    public String getApply_member_name() {
        return apply_member_name;
    }

    public String getReject_reason() {
        return reject_reason;
    }

    public String getOverproof_reason() {
        return overproof_reason;
    }

    public String getOver_standard_desc_is_show() {
        return over_standard_desc_is_show;
    }

    public String getOver_standard_by_self_desc() {
        return over_standard_by_self_desc;
    }

    public String getReimbursement_voucher() {
        return reimbursement_voucher;
    }

    public String getReimbursement_voucher_type() {
        return reimbursement_voucher_type;
    }

    public String getAddressee() {
        return addressee;
    }

    public String getAddressee_phone() {
        return addressee_phone;
    }

    public String getDetailed_address() {
        return detailed_address;
    }

    public String getDelivery_remark() {
        return delivery_remark;
    }

    public ArrayList<ApprovalBean> getOrder_approval_info_list() {
        return order_approval_info_list;
    }

    /**
     * Per-coupon lines come from this list while coupon_total_amount is a separate string; nothing
     * here sums the list.
     */
    public ArrayList<CouponInfo> getCoupon_price_detail() {
        return coupon_price_detail;
    }

    /**
     * Text like the other amounts, so it needs the same null-aware parsing before any arithmetic.
     */
    public String getIntegral_price() {
        return integral_price;
    }

    public String getIs_room_sharing() {
        return is_room_sharing;
    }

    public String getIs_cancel_room_sharing() {
        return is_cancel_room_sharing;
    }

    public String getShare_cost_mode() {
        // An uninterpreted code string; the class maps none of its values to meanings.
        return share_cost_mode;
    }
}
