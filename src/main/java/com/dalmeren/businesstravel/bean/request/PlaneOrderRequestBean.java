/*
 * Mutable request body for a flight order, filled field by field: member and company fields,
 * contact and addressee details, invoice, project and travel matter, exceed and low price reasons,
 * service and email lists, then passengers, flights and adt_price_infos as nested beans. Every
 * field is public and also has a getter and setter reaching the same storage. None has an
 * initializer, so strings, lists and invoice_info start null and the flags false.
 * PlaneChangingRequestBean reuses FlightInfoBean and PriceInfoBean from here.
 */
package com.dalmeren.businesstravel.bean.request;

import com.dalmeren.businesstravel.bean.hotel.ServiceResponse;
import com.dalmeren.businesstravel.bean.respone.SendEmailInfo;
import java.util.List;

public class PlaneOrderRequestBean {
    public String member_id;
    public String company_type;
    public String flight_type;
    public String channel;
    /**
     * Contact and the addressee, addressee_phone and detailed_address fields are plain strings
     * with no validation here; the same three addressee fields also appear in
     * PlaneChangingRequestBean.
     */
    public String contact;
    public String contact_phone;
    public String get_type;
    public String receipt_type;
    public String addressee;
    public String addressee_phone;
    public String detailed_address;
    /**
     * invoice_header_id is a string kept apart from the invoice_info object; both can be set at
     * once, as nothing in this class links them.
     */
    public String invoice_header_id;
    public String reimbursement_voucher;
    public String project_id;
    public String travel_matter;
    public String apply_detail_id;
    /**
     * is_exceed, exceed_id and exceed_reason are set separately and nothing in this class ties
     * them together; is_exceed starts false and the other two null.
     */
    public boolean is_exceed;
    public String exceed_id;
    public String exceed_reason;
    /**
     * A list rather than one string, so several reasons can be sent; it is null, not empty, until
     * a list is assigned.
     */
    public List<String> low_price_reason;
    /**
     * Order-level flags, all false unless set; is_procurement also exists per flight in
     * FlightInfoBean, and the two are stored separately.
     */
    public boolean is_substitute;
    public boolean is_private;
    public boolean is_procurement;
    public String budget_unit;
    public String official_card;
    public String select_service_type;
    /**
     * Shares its element class ServiceResponse with the hotel beans, so changes to that class
     * change the shape of each element in this list.
     */
    public List<ServiceResponse> company_service_info_list;
    /**
     * Element type SendEmailInfo comes from the respone bean package; the list is null until
     * assigned.
     */
    public List<SendEmailInfo> send_email_list;
    /**
     * These nested lists start null, so code that appends to them has to assign a list first, for
     * example setPassenger_infos(new ArrayList<>()).
     */
    public List<PassengerInfoBean> passenger_infos;
    public List<FlightInfoBean> flight_infos;
    public List<PriceInfoBean> adt_price_infos;
    /**
     * A single object, not a list; null until set, since no default InvoiceInfoBean is created.
     */
    public InvoiceInfoBean invoice_info;

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getCompany_type() {
        return company_type;
    }

    public void setCompany_type(String company_type) {
        this.company_type = company_type;
    }

    public String getFlight_type() {
        return flight_type;
    }

    public void setFlight_type(String flight_type) {
        this.flight_type = flight_type;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
    }

    public String getGet_type() {
        return get_type;
    }

    public void setGet_type(String get_type) {
        this.get_type = get_type;
    }

    public String getReceipt_type() {
        return receipt_type;
    }

    public void setReceipt_type(String receipt_type) {
        this.receipt_type = receipt_type;
    }

    public String getAddressee() {
        return addressee;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee;
    }

    public String getAddressee_phone() {
        return addressee_phone;
    }

    public void setAddressee_phone(String addressee_phone) {
        this.addressee_phone = addressee_phone;
    }

    public String getDetailed_address() {
        return detailed_address;
    }

    public void setDetailed_address(String detailed_address) {
        this.detailed_address = detailed_address;
    }

    public String getInvoice_header_id() {
        return invoice_header_id;
    }

    public void setInvoice_header_id(String invoice_header_id) {
        this.invoice_header_id = invoice_header_id;
    }

    public String getReimbursement_voucher() {
        return reimbursement_voucher;
    }

    public void setReimbursement_voucher(String reimbursement_voucher) {
        this.reimbursement_voucher = reimbursement_voucher;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getTravel_matter() {
        return travel_matter;
    }

    public void setTravel_matter(String travel_matter) {
        this.travel_matter = travel_matter;
    }

    public String getApply_detail_id() {
        return apply_detail_id;
    }

    public void setApply_detail_id(String apply_detail_id) {
        this.apply_detail_id = apply_detail_id;
    }

    /**
     * Named with the is prefix before the field name, so JavaBeans introspection reports the
     * property as is_exceed, the same as the field.
     */
    public boolean isIs_exceed() {
        return is_exceed;
    }

    public void setIs_exceed(boolean is_exceed) {
        this.is_exceed = is_exceed;
    }

    public String getExceed_id() {
        return exceed_id;
    }

    public void setExceed_id(String exceed_id) {
        this.exceed_id = exceed_id;
    }

    public String getExceed_reason() {
        return exceed_reason;
    }

    public void setExceed_reason(String exceed_reason) {
        this.exceed_reason = exceed_reason;
    }

    /**
     * Returns the stored list itself, so edits to the returned list change this request.
     */
    public List<String> getLow_price_reason() {
        return low_price_reason;
    }

    /**
     * Keeps the caller's list by reference, not a copy; passing null clears the field.
     */
    public void setLow_price_reason(List<String> low_price_reason) {
        this.low_price_reason = low_price_reason;
    }

    public boolean isIs_substitute() {
        return is_substitute;
    }

    public void setIs_substitute(boolean is_substitute) {
        this.is_substitute = is_substitute;
    }

    public boolean isIs_private() {
        return is_private;
    }

    public void setIs_private(boolean is_private) {
        this.is_private = is_private;
    }

    public boolean isIs_procurement() {
        return is_procurement;
    }

    public void setIs_procurement(boolean is_procurement) {
        this.is_procurement = is_procurement;
    }

    public String getBudget_unit() {
        return budget_unit;
    }

    public void setBudget_unit(String budget_unit) {
        this.budget_unit = budget_unit;
    }

    public String getOfficial_card() {
        return official_card;
    }

    public void setOfficial_card(String official_card) {
        this.official_card = official_card;
    }

    public String getSelect_service_type() {
        return select_service_type;
    }

    public void setSelect_service_type(String select_service_type) {
        this.select_service_type = select_service_type;
    }

    public List<ServiceResponse> getCompany_service_info_list() {
        return company_service_info_list;
    }

    /**
     * Stores the given list directly, so later edits by the caller still reach this request.
     */
    public void setCompany_service_info_list(List<ServiceResponse> company_service_info_list) {
        this.company_service_info_list = company_service_info_list;
    }

    public List<SendEmailInfo> getSend_email_list() {
        return send_email_list;
    }

    public void setSend_email_list(List<SendEmailInfo> send_email_list) {
        this.send_email_list = send_email_list;
    }

    /**
     * Gives the live passenger list; callers can append passengers through it once a list has been
     * set.
     */
    public List<PassengerInfoBean> getPassenger_infos() {
        return passenger_infos;
    }

    /**
     * The passed list becomes the request's list; no copy is made, so the caller and this request
     * share it.
     */
    public void setPassenger_infos(List<PassengerInfoBean> passenger_infos) {
        this.passenger_infos = passenger_infos;
    }

    public List<FlightInfoBean> getFlight_infos() {
        return flight_infos;
    }

    public void setFlight_infos(List<FlightInfoBean> flight_infos) {
        this.flight_infos = flight_infos;
    }

    public List<PriceInfoBean> getAdt_price_infos() {
        return adt_price_infos;
    }

    public void setAdt_price_infos(List<PriceInfoBean> adt_price_infos) {
        this.adt_price_infos = adt_price_infos;
    }

    public InvoiceInfoBean getInvoice_info() {
        return invoice_info;
    }

    public void setInvoice_info(InvoiceInfoBean invoice_info) {
        this.invoice_info = invoice_info;
    }

    /**
     * One flight entry of the order, holding flight_index as a String rather than a number,
     * cabin_info_uuid, and two flags that start false. PlaneChangingRequestBean reuses this class
     * for seg_infos, so changing it changes both requests.
     */
    public static class FlightInfoBean {
        public String flight_index;
        public String cabin_info_uuid;
        public boolean is_agreement;
        /**
         * Per-flight counterpart of the outer is_procurement; the two are set independently.
         */
        public boolean is_procurement;

        public String getFlight_index() {
            return flight_index;
        }

        public void setFlight_index(String flight_index) {
            this.flight_index = flight_index;
        }

        public String getCabin_info_uuid() {
            return cabin_info_uuid;
        }

        public void setCabin_info_uuid(String cabin_info_uuid) {
            this.cabin_info_uuid = cabin_info_uuid;
        }

        public boolean isIs_agreement() {
            return is_agreement;
        }

        public void setIs_agreement(boolean is_agreement) {
            this.is_agreement = is_agreement;
        }

        public boolean isIs_procurement() {
            return is_procurement;
        }

        public void setIs_procurement(boolean is_procurement) {
            this.is_procurement = is_procurement;
        }
    }

    /**
     * Price set held entirely as Strings: original_price and price with fuel_tax and airport_tax,
     * a verify_price_uuid and flight_nos, then the same three amounts again with chd_ and inf_
     * prefixes. Any arithmetic needs parsing first, for example Double.parseDouble("1280.00")
     * yields 1280.0, while an empty string throws NumberFormatException and null throws
     * NullPointerException.
     */
    public static class PriceInfoBean {
        public String original_price;
        public String price;
        public String fuel_tax;
        public String airport_tax;
        public String verify_price_uuid;
        /**
         * One String for the flight numbers, not a list.
         */
        public String flight_nos;
        /**
         * The chd_ fields repeat price, fuel_tax and airport_tax; they stay null when unset, which
         * is distinct from "0".
         */
        public String chd_price;
        public String chd_fuel_tax;
        public String chd_airport_tax;
        public String inf_price;
        public String inf_fuel_tax;
        public String inf_airport_tax;

        public String getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getFuel_tax() {
            return fuel_tax;
        }

        public void setFuel_tax(String fuel_tax) {
            this.fuel_tax = fuel_tax;
        }

        public String getAirport_tax() {
            return airport_tax;
        }

        public void setAirport_tax(String airport_tax) {
            this.airport_tax = airport_tax;
        }

        public String getVerify_price_uuid() {
            return verify_price_uuid;
        }

        public void setVerify_price_uuid(String verify_price_uuid) {
            this.verify_price_uuid = verify_price_uuid;
        }

        public String getFlight_nos() {
            return flight_nos;
        }

        public void setFlight_nos(String flight_nos) {
            this.flight_nos = flight_nos;
        }

        public String getChd_price() {
            return chd_price;
        }

        public void setChd_price(String chd_price) {
            this.chd_price = chd_price;
        }

        public String getChd_fuel_tax() {
            return chd_fuel_tax;
        }

        public void setChd_fuel_tax(String chd_fuel_tax) {
            this.chd_fuel_tax = chd_fuel_tax;
        }

        public String getChd_airport_tax() {
            return chd_airport_tax;
        }

        public void setChd_airport_tax(String chd_airport_tax) {
            this.chd_airport_tax = chd_airport_tax;
        }

        public String getInf_price() {
            return inf_price;
        }

        public void setInf_price(String inf_price) {
            this.inf_price = inf_price;
        }

        public String getInf_fuel_tax() {
            return inf_fuel_tax;
        }

        public void setInf_fuel_tax(String inf_fuel_tax) {
            this.inf_fuel_tax = inf_fuel_tax;
        }

        public String getInf_airport_tax() {
            return inf_airport_tax;
        }

        public void setInf_airport_tax(String inf_airport_tax) {
            this.inf_airport_tax = inf_airport_tax;
        }
    }

    /**
     * One passenger of the order: psg_name alongside separate surname and given_name, psg_type,
     * contact and document fields, cost_center_id, an is_organization flag, and the insurance
     * items for that passenger. All strings start null and is_organization false.
     */
    public static class PassengerInfoBean {
        public String member_id;
        public String psg_name;
        /**
         * surname and given_name are stored apart from psg_name, and nothing here derives one from
         * the others.
         */
        public String surname;
        public String given_name;
        public String psg_type;
        public String sex;
        public String birthday;
        public String telephone;
        public String country_code;
        /**
         * id_type, id_no, id_issue_place and id_expired carry the document as four separate
         * strings, with no format enforced here.
         */
        public String id_type;
        public String id_no;
        public String id_issue_place;
        public String id_expired;
        public String cost_center_id;
        public boolean is_organization;
        /**
         * Null until assigned, so a passenger without insurance may carry null rather than an
         * empty list.
         */
        public List<InsuranceInfoBean> insurance_infos;

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getPsg_name() {
            return psg_name;
        }

        public void setPsg_name(String psg_name) {
            this.psg_name = psg_name;
        }

        public String getSurname() {
            return surname;
        }

        public void setSurname(String surname) {
            this.surname = surname;
        }

        public String getGiven_name() {
            return given_name;
        }

        public void setGiven_name(String given_name) {
            this.given_name = given_name;
        }

        public String getPsg_type() {
            return psg_type;
        }

        public void setPsg_type(String psg_type) {
            this.psg_type = psg_type;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getCountry_code() {
            return country_code;
        }

        public void setCountry_code(String country_code) {
            this.country_code = country_code;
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

        public String getId_issue_place() {
            return id_issue_place;
        }

        public void setId_issue_place(String id_issue_place) {
            this.id_issue_place = id_issue_place;
        }

        public String getId_expired() {
            return id_expired;
        }

        public void setId_expired(String id_expired) {
            this.id_expired = id_expired;
        }

        public String getCost_center_id() {
            return cost_center_id;
        }

        public void setCost_center_id(String cost_center_id) {
            this.cost_center_id = cost_center_id;
        }

        /**
         * The getter keeps the full field name, so introspection maps it back to is_organization.
         */
        public boolean isIs_organization() {
            return is_organization;
        }

        public void setIs_organization(boolean is_organization) {
            this.is_organization = is_organization;
        }

        /**
         * Returns the live list, or null if none was set.
         */
        public List<InsuranceInfoBean> getInsurance_infos() {
            return insurance_infos;
        }

        public void setInsurance_infos(List<InsuranceInfoBean> insurance_infos) {
            this.insurance_infos = insurance_infos;
        }

        /**
         * One insurance item for its passenger: type and insurance_code as strings, price as a
         * String while count is an int, and flight_indexs as one String rather than a list. count
         * starts at 0, so an item left unset carries a count of 0.
         */
        public static class InsuranceInfoBean {
            public String type;
            public String insurance_code;
            public String price;
            public int count;
            public String flight_indexs;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getInsurance_code() {
                return insurance_code;
            }

            public void setInsurance_code(String insurance_code) {
                this.insurance_code = insurance_code;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getCount() {
                return count;
            }

            /**
             * Accepts any int, including zero or negatives; no range is checked here.
             */
            public void setCount(int count) {
                this.count = count;
            }

            public String getFlight_indexs() {
                return flight_indexs;
            }

            public void setFlight_indexs(String flight_indexs) {
                this.flight_indexs = flight_indexs;
            }
        }
    }

    /**
     * Invoice details with an int invoice_type that starts at 0 rather than null, so an unset type
     * cannot be told apart from an explicit 0; invoice_title and taxpayer_id start null.
     */
    public static class InvoiceInfoBean {
        public int invoice_type;
        public String invoice_title;
        public String taxpayer_id;

        public int getInvoice_type() {
            return invoice_type;
        }

        /**
         * Any int is stored unchecked; which codes are meaningful is not defined in this class.
         */
        public void setInvoice_type(int invoice_type) {
            this.invoice_type = invoice_type;
        }

        public String getInvoice_title() {
            return invoice_title;
        }

        public void setInvoice_title(String invoice_title) {
            this.invoice_title = invoice_title;
        }

        public String getTaxpayer_id() {
            return taxpayer_id;
        }

        /**
         * Stores the value as given; no format check on the taxpayer id happens here.
         */
        public void setTaxpayer_id(String taxpayer_id) {
            this.taxpayer_id = taxpayer_id;
        }
    }
}
