/*
 * Holds a member list result as a tree of plain data objects that have getters and setters and no
 * logic of their own. The outer object carries a passenger count, a company header, a flat list of
 * bookable passengers, a list of employee groups and a list of strings. The company header's
 * department tree runs from one root node to child nodes, and only the child nodes list employees.
 * Every class implements Serializable and has only the default constructor, so a new instance
 * starts with zero ints and longs, false booleans, and null strings, objects and lists. Getters
 * hand back the stored references, so callers share the same lists and objects and can change
 * them.
 */
package com.dalmeren.businesstravel.bean.respone;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level result object. Nothing here checks one field against another or derives one field from
 * another, so whatever code fills it must keep the parts consistent. Readers must allow for any
 * list or object being null if it was never set. For Java serialization to succeed, each List
 * stored here must also be a serializable implementation, because the List interface itself is not
 * Serializable.
 */
public class MemberListResultBean implements Serializable {

    /**
     * Stored count that is independent of the lists below. Setting common_passenger_book_infos
     * does not update it, so a count of 5 can sit beside a list of 3 entries if that is what the
     * filler supplies.
     */
    private int common_passengercount;
    /**
     * Company header that leads to the department tree. It stays null until
     * setCommon_passenger_company_info is called, so a reader must check it before walking the
     * tree.
     */
    private CommonPassengerCompanyInfoBean common_passenger_company_info;
    /**
     * Flat list of passengers. Each entry owns its own certificate list. It is null until set.
     */
    private List<CommonPassengerBookInfosBean> common_passenger_book_infos;
    /**
     * Each inner list is a separate group of employees. The element type is the member class
     * TripDepartmentEmployeesBean declared at the end of this outer class, not the class of the
     * same name nested inside ChildrenDepartmentsBean. The two are distinct types and cannot be
     * assigned to each other. Inner lists may be empty or null, and nothing here prevents either.
     */
    private List<List<TripDepartmentEmployeesBean>> trip_department_employees;
    /**
     * Plain list of strings kept beside trip_department_employees. Nothing in this class ties its
     * length or order to those groups, so any pairing by index depends entirely on the code that
     * fills both.
     */
    private List<String> first_py;

    /**
     * Returns the stored value, or 0 if nothing was ever set. A stored 0 cannot be told apart from
     * an unset one.
     */
    public int getCommon_passengercount() {
        return common_passengercount;
    }

    public void setCommon_passengercount(int common_passengercount) {
        this.common_passengercount = common_passengercount;
    }

    /**
     * Returns null when no header was set. Code that then calls getDepartment_tree_response on the
     * result will throw NullPointerException.
     */
    public CommonPassengerCompanyInfoBean getCommon_passenger_company_info() {
        return common_passenger_company_info;
    }

    public void setCommon_passenger_company_info(CommonPassengerCompanyInfoBean common_passenger_company_info) {
        this.common_passenger_company_info = common_passenger_company_info;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean. The same holds for every list getter in this file.
     */
    public List<CommonPassengerBookInfosBean> getCommon_passenger_book_infos() {
        return common_passenger_book_infos;
    }

    /**
     * Stores the caller's list reference as given. Later changes the caller makes to that list
     * show up here as well.
     */
    public void setCommon_passenger_book_infos(List<CommonPassengerBookInfosBean> common_passenger_book_infos) {
        this.common_passenger_book_infos = common_passenger_book_infos;
    }

    /**
     * May return null, or a list that contains null or empty inner lists, if the filler left them
     * that way. Callers iterating both levels should check each level.
     */
    public List<List<TripDepartmentEmployeesBean>> getTrip_department_employees() {
        return trip_department_employees;
    }

    public void setTrip_department_employees(List<List<TripDepartmentEmployeesBean>> trip_department_employees) {
        this.trip_department_employees = trip_department_employees;
    }

    /**
     * Returns the shared list reference, or null if it was never set.
     */
    public List<String> getFirst_py() {
        return first_py;
    }

    public void setFirst_py(List<String> first_py) {
        this.first_py = first_py;
    }

    /**
     * Company header for the member list. id is 0 and company_name and department_tree_response
     * are null until set. Like the outer class, this class implements Serializable.
     */
    public static class CommonPassengerCompanyInfoBean implements Serializable {

        private int id;
        private String company_name;
        /**
         * Root node of the department tree. These types allow exactly two levels: this node's
         * children_departments list holds ChildrenDepartmentsBean nodes, and those nodes carry
         * employees but have no children list of their own. Deeper departments cannot be
         * represented without changing the types.
         */
        private DepartmentTreeResponseBean department_tree_response;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public DepartmentTreeResponseBean getDepartment_tree_response() {
            return department_tree_response;
        }

        public void setDepartment_tree_response(DepartmentTreeResponseBean department_tree_response) {
            this.department_tree_response = department_tree_response;
        }

        /**
         * Root department node. Its text and flag fields match those of ChildrenDepartmentsBean,
         * but employees hang only from the children, never from this root.
         */
        public static class DepartmentTreeResponseBean implements Serializable {

            /**
             * int id, which reads as 0 until set. It is a different field from the id of the
             * enclosing company header.
             */
            private int id;
            private String title;
            private String field;
            /**
             * spread, checked and disabled are three independent flags, all false until set.
             * Setting one never changes another.
             */
            private boolean spread;
            private boolean checked;
            private boolean disabled;
            /**
             * check_arr is held as a single String, not a list. Nothing in this class parses or
             * validates its contents.
             */
            private String check_arr;
            /**
             * Second and last level of the tree. It is null until set.
             */
            private List<ChildrenDepartmentsBean> children_departments;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getField() {
                return field;
            }

            public void setField(String field) {
                this.field = field;
            }

            public boolean isSpread() {
                return spread;
            }

            public void setSpread(boolean spread) {
                this.spread = spread;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public boolean isDisabled() {
                return disabled;
            }

            public void setDisabled(boolean disabled) {
                this.disabled = disabled;
            }

            public String getCheck_arr() {
                return check_arr;
            }

            public void setCheck_arr(String check_arr) {
                this.check_arr = check_arr;
            }

            /**
             * Returns the stored child list directly, so edits through it alter this root's tree
             * in place.
             */
            public List<ChildrenDepartmentsBean> getChildren_departments() {
                return children_departments;
            }

            public void setChildren_departments(List<ChildrenDepartmentsBean> children_departments) {
                this.children_departments = children_departments;
            }

            /**
             * Child department node. It repeats the root's fields but has an employee list in
             * place of a children list, which makes it the end of the tree.
             */
            public static class ChildrenDepartmentsBean implements Serializable {

                private int id;
                private String title;
                private String field;
                /**
                 * These three flags are separate from the root node's flags. Changing a child's
                 * checked leaves the root's checked as it was, and the reverse is also true.
                 */
                private boolean spread;
                private boolean checked;
                private boolean disabled;
                private String check_arr;
                /**
                 * Inside this class the simple name TripDepartmentEmployeesBean resolves to the
                 * class nested just below, which shadows the outer class's member of the same
                 * name. The employees of a child department are therefore a different type from
                 * those in MemberListResultBean.trip_department_employees.
                 */
                private List<TripDepartmentEmployeesBean> trip_department_employees;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getField() {
                    return field;
                }

                public void setField(String field) {
                    this.field = field;
                }

                public boolean isSpread() {
                    return spread;
                }

                public void setSpread(boolean spread) {
                    this.spread = spread;
                }

                public boolean isChecked() {
                    return checked;
                }

                public void setChecked(boolean checked) {
                    this.checked = checked;
                }

                public boolean isDisabled() {
                    return disabled;
                }

                public void setDisabled(boolean disabled) {
                    this.disabled = disabled;
                }

                public String getCheck_arr() {
                    return check_arr;
                }

                public void setCheck_arr(String check_arr) {
                    this.check_arr = check_arr;
                }

                /**
                 * Returns the stored employee list or null. Elements are of the nested employee
                 * type declared below.
                 */
                public List<TripDepartmentEmployeesBean> getTrip_department_employees() {
                    return trip_department_employees;
                }

                public void setTrip_department_employees(List<TripDepartmentEmployeesBean> trip_department_employees) {
                    this.trip_department_employees = trip_department_employees;
                }
                /**
                 * Employee record under a child department. It shares many field names with the
                 * outer TripDepartmentEmployeesBean, but it lacks pinyin, nationality_name, number
                 * and the Object-typed date, certificate and place-name fields. Copying between
                 * the two types has to map fields one by one.
                 */
                public static class TripDepartmentEmployeesBean implements Serializable {

                    private String member_id;
                    /**
                     * user_id is an int while member_id is a String. An unset user_id reads as 0,
                     * which cannot be told apart from a stored 0.
                     */
                    private int user_id;
                    private String cost_center_id;
                    /**
                     * check and audit are booleans separate from checked below. Each has its own
                     * getter and setter, and none of them affects another.
                     */
                    private boolean check;
                    private boolean audit;

                    private String member_phone;
                    /**
                     * Unlike the other fields, checked is public, so code can read or write it
                     * directly as well as through isChecked and setChecked. Both paths reach the
                     * same field.
                     */
                    public boolean checked;
                    private String common_passenger_uuid;
                    private String member_name;
                    private String member_english_name;
                    private String member_sex;
                    private String certification_name;
                    private String certification_type;
                    /**
                     * policy_id is a String here and in the outer TripDepartmentEmployeesBean, but
                     * an Object in CommonPassengerBookInfosBean. Values moved between them need an
                     * explicit conversion.
                     */
                    private String policy_id;
                    private String certification_number;
                    private String member_type;
                    /**
                     * companynumber and trip_department_id are ints, so both read as 0 until set.
                     */
                    private int companynumber;
                    private String nationalitycode;
                    private String placeissue;
                    private int trip_department_id;
                    private String trip_department_name;
                    private String train_verification_status;
                    private String approval_id;
                    private String out_reservation;
                    private String cost_name;
                    private String audit_description;

                    public String getMember_id() {
                        return member_id;
                    }

                    public void setMember_id(String member_id) {
                        this.member_id = member_id;
                    }

                    public int getUser_id() {
                        return user_id;
                    }

                    public void setUser_id(int user_id) {
                        this.user_id = user_id;
                    }

                    /**
                     * isChecked returns the checked field, while isCheck further down returns the
                     * separate check field. Mixing them up reads the wrong flag.
                     */
                    public boolean isChecked() {
                        return checked;
                    }

                    public void setChecked(boolean checked) {
                        this.checked = checked;
                    }

                    public String getCost_center_id() {
                        return cost_center_id;
                    }

                    public void setCost_center_id(String cost_center_id) {
                        this.cost_center_id = cost_center_id;
                    }

                    public boolean isCheck() {
                        return check;
                    }

                    public void setCheck(boolean check) {
                        this.check = check;
                    }

                    public boolean isAudit() {
                        return audit;
                    }

                    public void setAudit(boolean audit) {
                        this.audit = audit;
                    }

                    public String getMember_phone() {
                        return member_phone;
                    }

                    public void setMember_phone(String member_phone) {
                        this.member_phone = member_phone;
                    }

                    public String getCommon_passenger_uuid() {
                        return common_passenger_uuid;
                    }

                    public void setCommon_passenger_uuid(String common_passenger_uuid) {
                        this.common_passenger_uuid = common_passenger_uuid;
                    }

                    public String getMember_name() {
                        return member_name;
                    }

                    public void setMember_name(String member_name) {
                        this.member_name = member_name;
                    }

                    public String getMember_english_name() {
                        return member_english_name;
                    }

                    public void setMember_english_name(String member_english_name) {
                        this.member_english_name = member_english_name;
                    }

                    public String getMember_sex() {
                        return member_sex;
                    }

                    public void setMember_sex(String member_sex) {
                        this.member_sex = member_sex;
                    }

                    public String getCertification_name() {
                        return certification_name;
                    }

                    public void setCertification_name(String certification_name) {
                        this.certification_name = certification_name;
                    }

                    public String getCertification_type() {
                        return certification_type;
                    }

                    public void setCertification_type(String certification_type) {
                        this.certification_type = certification_type;
                    }

                    public String getPolicy_id() {
                        return policy_id;
                    }

                    public void setPolicy_id(String policy_id) {
                        this.policy_id = policy_id;
                    }

                    public String getCertification_number() {
                        return certification_number;
                    }

                    public void setCertification_number(String certification_number) {
                        this.certification_number = certification_number;
                    }

                    public String getMember_type() {
                        return member_type;
                    }

                    public void setMember_type(String member_type) {
                        this.member_type = member_type;
                    }

                    public int getCompanynumber() {
                        return companynumber;
                    }

                    public void setCompanynumber(int companynumber) {
                        this.companynumber = companynumber;
                    }

                    public String getNationalitycode() {
                        return nationalitycode;
                    }

                    public void setNationalitycode(String nationalitycode) {
                        this.nationalitycode = nationalitycode;
                    }

                    public String getPlaceissue() {
                        return placeissue;
                    }

                    public void setPlaceissue(String placeissue) {
                        this.placeissue = placeissue;
                    }

                    public int getTrip_department_id() {
                        return trip_department_id;
                    }

                    public void setTrip_department_id(int trip_department_id) {
                        this.trip_department_id = trip_department_id;
                    }

                    public String getTrip_department_name() {
                        return trip_department_name;
                    }

                    public void setTrip_department_name(String trip_department_name) {
                        this.trip_department_name = trip_department_name;
                    }

                    public String getTrain_verification_status() {
                        return train_verification_status;
                    }

                    public void setTrain_verification_status(String train_verification_status) {
                        this.train_verification_status = train_verification_status;
                    }

                    public String getApproval_id() {
                        return approval_id;
                    }

                    public void setApproval_id(String approval_id) {
                        this.approval_id = approval_id;
                    }

                    public String getOut_reservation() {
                        return out_reservation;
                    }

                    public void setOut_reservation(String out_reservation) {
                        this.out_reservation = out_reservation;
                    }

                    public String getCost_name() {
                        return cost_name;
                    }

                    public void setCost_name(String cost_name) {
                        this.cost_name = cost_name;
                    }

                    public String getAudit_description() {
                        return audit_description;
                    }

                    public void setAudit_description(String audit_description) {
                        this.audit_description = audit_description;
                    }
                }
            }
        }
    }

    /**
     * One bookable passenger in the flat list. Besides its own fields, it owns a list of
     * certificate records. It also offers getPhone and setPhone as a second pair of accessors for
     * member_phone.
     */
    public static class CommonPassengerBookInfosBean implements Serializable {

        private String department_id;
        private String approval_id;
        private String id;
        /**
         * policy_id is typed Object, so whatever value was stored comes back unconverted. Callers
         * must test its runtime type before use, for example before treating it as a String.
         */
        private Object policy_id;
        private String audit_description;
        private String birth_day;
        private String country_code;
        /**
         * create_time and update_time are longs that start at 0. This class performs no unit or
         * time-zone conversion on them.
         */
        private long create_time;
        private String common_passenger_id;
        private String member_name;
        private String department_name;
        private String remark;
        private String sex;
        private long update_time;
        private String country_cnname;
        private String country_enname;
        private String member_id;
        /**
         * check and audit stay private here, while checked below is public.
         */
        private boolean check;
        private boolean audit;
        private String train_verification_status;
        private String member_english_name;
        private String member_phone;
        private String pinyin;
        private String passenger_id;
        private String passenger_type;
        /**
         * checked is public here as well, so direct field writes and setChecked reach the same
         * value.
         */
        public boolean checked;

        /**
         * Certificate records for this passenger. It is null until set.
         */
        private List<CommonPassengerCertificatesBean> common_passenger_certificates;

        private String cost_center_id;
        private String cost_name;
        private String contact_member_id;
        private String out_reservation;
        /**
         * mUuid is accessed through getmUuid and setmUuid, which keep the field's lower-case first
         * letter after get and set.
         */
        private String mUuid;
        /**
         * init_phone is a field of its own and is not linked to member_phone. setPhone and
         * setMember_phone both leave it unchanged.
         */
        private String init_phone;
        public String getInit_phone() {
            return init_phone;
        }

        public void setInit_phone(String init_phone) {
            this.init_phone = init_phone;
        }

        public String getmUuid() {
            return mUuid;
        }

        public void setmUuid(String mUuid) {
            this.mUuid = mUuid;
        }

        public String getPassenger_id() {
            return passenger_id;
        }

        public void setPassenger_id(String passenger_id) {
            this.passenger_id = passenger_id;
        }

        public String getMember_phone() {
            return member_phone;
        }

        /**
         * Writes the same field that setPhone writes.
         */
        public void setMember_phone(String member_phone) {
            this.member_phone = member_phone;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getCommon_passenger_id() {
            return common_passenger_id;
        }

        public void setCommon_passenger_id(String common_passenger_id) {
            this.common_passenger_id = common_passenger_id;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public String getMember_english_name() {
            return member_english_name;
        }

        public void setMember_english_name(String member_english_name) {
            this.member_english_name = member_english_name;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        // Alias of member_phone
        public String getPhone() {
            return member_phone;
        }

        /**
         * Writes member_phone, the same field that setMember_phone writes. Whichever of the two
         * runs last decides the value that getPhone and getMember_phone both return.
         */
        public void setPhone(String phone) {
            this.member_phone = phone;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public String getBirth_day() {
            return birth_day;
        }

        public void setBirth_day(String birth_day) {
            this.birth_day = birth_day;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getCountry_code() {
            return country_code;
        }

        public void setCountry_code(String country_code) {
            this.country_code = country_code;
        }

        public String getCountry_cnname() {
            return country_cnname;
        }

        public void setCountry_cnname(String country_cnname) {
            this.country_cnname = country_cnname;
        }

        public String getCountry_enname() {
            return country_enname;
        }

        public void setCountry_enname(String country_enname) {
            this.country_enname = country_enname;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * department_id is a String here, whereas the employee classes keep trip_department_id as
         * an int. Comparing the two needs a conversion.
         */
        public String getDepartment_id() {
            return department_id;
        }

        public void setDepartment_id(String department_id) {
            this.department_id = department_id;
        }

        public String getContact_member_id() {
            return contact_member_id;
        }

        public void setContact_member_id(String contact_member_id) {
            this.contact_member_id = contact_member_id;
        }

        public String getOut_reservation() {
            return out_reservation;
        }

        public void setOut_reservation(String out_reservation) {
            this.out_reservation = out_reservation;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public long getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(long update_time) {
            this.update_time = update_time;
        }

        public String getCost_center_id() {
            return cost_center_id;
        }

        public void setCost_center_id(String cost_center_id) {
            this.cost_center_id = cost_center_id;
        }

        public String getCost_name() {
            return cost_name;
        }

        public void setCost_name(String cost_name) {
            this.cost_name = cost_name;
        }

        public String getPassenger_type() {
            return passenger_type;
        }

        public void setPassenger_type(String passenger_type) {
            this.passenger_type = passenger_type;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public boolean isAudit() {
            return audit;
        }

        public void setAudit(boolean audit) {
            this.audit = audit;
        }

        /**
         * id is a String, unlike the int ids of the department nodes and company header.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getApproval_id() {
            return approval_id;
        }

        public void setApproval_id(String approval_id) {
            this.approval_id = approval_id;
        }

        /**
         * Returns the stored Object as it is. No cast or conversion happens here.
         */
        public Object getPolicy_id() {
            return policy_id;
        }

        public void setPolicy_id(Object policy_id) {
            this.policy_id = policy_id;
        }

        public String getAudit_description() {
            return audit_description;
        }

        public void setAudit_description(String audit_description) {
            this.audit_description = audit_description;
        }

        public String getTrain_verification_status() {
            return train_verification_status;
        }

        public void setTrain_verification_status(String train_verification_status) {
            this.train_verification_status = train_verification_status;
        }

        /**
         * Returns the stored list itself. Each entry's common_passenger_id is a separate field,
         * and nothing here checks that it matches this passenger's common_passenger_id.
         */
        public List<CommonPassengerCertificatesBean> getCommon_passenger_certificates() {
            return common_passenger_certificates;
        }

        public void setCommon_passenger_certificates(List<CommonPassengerCertificatesBean> common_passenger_certificates) {
            this.common_passenger_certificates = common_passenger_certificates;
        }

        /**
         * Certificate record held by a passenger. Every field is a String, certification_deadline
         * included, unlike the Object-typed certification_deadline of the outer
         * TripDepartmentEmployeesBean.
         */
        public static class CommonPassengerCertificatesBean implements Serializable{
            private String uuid;
            private String common_passenger_id;
            private String certification_type;
            private String certification_number;
            private String certification_name;
            private String certification_deadline;
            /**
             * place_issue and place_issue_name are stored separately. Setting one does not fill in
             * the other.
             */
            private String place_issue;
            private String place_issue_name;

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getCommon_passenger_id() {
                return common_passenger_id;
            }

            public void setCommon_passenger_id(String common_passenger_id) {
                this.common_passenger_id = common_passenger_id;
            }

            public String getCertification_type() {
                return certification_type;
            }

            public void setCertification_type(String certification_type) {
                this.certification_type = certification_type;
            }

            public String getCertification_number() {
                return certification_number;
            }

            public void setCertification_number(String certification_number) {
                this.certification_number = certification_number;
            }

            public String getCertification_name() {
                return certification_name;
            }

            public void setCertification_name(String certification_name) {
                this.certification_name = certification_name;
            }

            public String getCertification_deadline() {
                return certification_deadline;
            }

            public void setCertification_deadline(String certification_deadline) {
                this.certification_deadline = certification_deadline;
            }

            public String getPlace_issue() {
                return place_issue;
            }

            public void setPlace_issue(String place_issue) {
                this.place_issue = place_issue;
            }

            public String getPlace_issue_name() {
                return place_issue_name;
            }

            public void setPlace_issue_name(String place_issue_name) {
                this.place_issue_name = place_issue_name;
            }
        }
    }

    /**
     * Employee record used in the outer trip_department_employees groups. Its checked field is
     * private, unlike the same field in the nested employee class and in
     * CommonPassengerBookInfosBean, so it is reached only through isChecked and setChecked.
     */
    public static class TripDepartmentEmployeesBean implements Serializable {

        private String member_phone;
        private String pinyin;
        /**
         * checked, check and audit are three independent flags, all false until set.
         */
        private boolean checked;
        private String member_id;
        private int user_id;
        private String common_passenger_uuid;
        private String member_name;
        private String member_english_name;
        private String member_sex;
        private String certification_name;
        private String certification_type;
        /**
         * policy_id is a String here, matching the nested employee class but not
         * CommonPassengerBookInfosBean, where it is an Object.
         */
        private String policy_id;
        private String certification_number;
        private String member_type;
        /**
         * companynumber, user_id and trip_department_id are ints and read as 0 until set.
         */
        private int companynumber;
        private String nationalitycode;
        /**
         * nationality_name sits beside nationalitycode, and nothing keeps the two in step.
         * Updating the code alone leaves the old name in place.
         */
        private String nationality_name;
        /**
         * placeissue is a String but placeissue_name further down is an Object, so reading the
         * name needs a runtime type check that the code does not need.
         */
        private String placeissue;
        private int trip_department_id;
        private String trip_department_name;
        private String train_verification_status;
        private String number;
        private boolean check;
        private boolean audit;
        private String approval_id;
        private String cost_center_id;
        private String out_reservation;
        private String cost_name;
        /**
         * certification_deadline, confirm_certificate_id and birth_day, like placeissue_name
         * below, are typed Object. Their getters return whatever was stored, without conversion.
         */
        private Object certification_deadline;
        private Object confirm_certificate_id;
        private Object birth_day;
        private String audit_description;
        private Object placeissue_name;
        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        /**
         * Returns the stored Object unchanged. A caller that expects a particular type must check
         * it with instanceof before casting, or risk a ClassCastException.
         */
        public Object getConfirm_certificate_id() {
            return confirm_certificate_id;
        }

        public void setConfirm_certificate_id(Object confirm_certificate_id) {
            this.confirm_certificate_id = confirm_certificate_id;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getCommon_passenger_uuid() {
            return common_passenger_uuid;
        }

        public void setCommon_passenger_uuid(String common_passenger_uuid) {
            this.common_passenger_uuid = common_passenger_uuid;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public String getMember_english_name() {
            return member_english_name;
        }

        public void setMember_english_name(String member_english_name) {
            this.member_english_name = member_english_name;
        }

        public String getMember_sex() {
            return member_sex;
        }

        public void setMember_sex(String member_sex) {
            this.member_sex = member_sex;
        }

        public String getMember_phone() {
            return member_phone;
        }

        public void setMember_phone(String member_phone) {
            this.member_phone = member_phone;
        }

        public String getCertification_name() {
            return certification_name;
        }

        public void setCertification_name(String certification_name) {
            this.certification_name = certification_name;
        }

        public String getCertification_type() {
            return certification_type;
        }

        public void setCertification_type(String certification_type) {
            this.certification_type = certification_type;
        }

        public String getCertification_number() {
            return certification_number;
        }

        public void setCertification_number(String certification_number) {
            this.certification_number = certification_number;
        }

        public String getMember_type() {
            return member_type;
        }

        public void setMember_type(String member_type) {
            this.member_type = member_type;
        }

        public int getCompanynumber() {
            return companynumber;
        }

        public void setCompanynumber(int companynumber) {
            this.companynumber = companynumber;
        }

        public String getNationalitycode() {
            return nationalitycode;
        }

        public void setNationalitycode(String nationalitycode) {
            this.nationalitycode = nationalitycode;
        }

        public String getNationality_name() {
            return nationality_name;
        }

        public void setNationality_name(String nationality_name) {
            this.nationality_name = nationality_name;
        }

        public String getPlaceissue() {
            return placeissue;
        }

        public void setPlaceissue(String placeissue) {
            this.placeissue = placeissue;
        }

        /**
         * Returns an Object, not a String, so callers that display it must convert it themselves.
         * For example, calling toString on a null value throws.
         */
        public Object getPlaceissue_name() {
            return placeissue_name;
        }

        public void setPlaceissue_name(Object placeissue_name) {
            this.placeissue_name = placeissue_name;
        }

        public int getTrip_department_id() {
            return trip_department_id;
        }

        public void setTrip_department_id(int trip_department_id) {
            this.trip_department_id = trip_department_id;
        }

        public String getTrip_department_name() {
            return trip_department_name;
        }

        public void setTrip_department_name(String trip_department_name) {
            this.trip_department_name = trip_department_name;
        }

        public String getTrain_verification_status() {
            return train_verification_status;
        }

        public void setTrain_verification_status(String train_verification_status) {
            this.train_verification_status = train_verification_status;
        }

        public String getOut_reservation() {
            return out_reservation;
        }

        public void setOut_reservation(String out_reservation) {
            this.out_reservation = out_reservation;
        }

        public String getCost_center_id() {
            return cost_center_id;
        }

        public void setCost_center_id(String cost_center_id) {
            this.cost_center_id = cost_center_id;
        }

        public String getCost_name() {
            return cost_name;
        }

        public void setCost_name(String cost_name) {
            this.cost_name = cost_name;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public boolean isAudit() {
            return audit;
        }

        public void setAudit(boolean audit) {
            this.audit = audit;
        }

        public String getApproval_id() {
            return approval_id;
        }

        public void setApproval_id(String approval_id) {
            this.approval_id = approval_id;
        }

        public String getPolicy_id() {
            return policy_id;
        }

        public void setPolicy_id(String policy_id) {
            this.policy_id = policy_id;
        }

        public String getAudit_description() {
            return audit_description;
        }

        public void setAudit_description(String audit_description) {
            this.audit_description = audit_description;
        }

        /**
         * Returns the stored Object as it is. A birth_day stored as a String comes back typed
         * Object, and the caller must cast it.
         */
        public Object getBirth_day() {
            return birth_day;
        }

        public void setBirth_day(Object birth_day) {
            this.birth_day = birth_day;
        }

        /**
         * Same handling as getBirth_day: no parsing or conversion, and null until set.
         */
        public Object getCertification_deadline() {
            return certification_deadline;
        }

        public void setCertification_deadline(Object certification_deadline) {
            this.certification_deadline = certification_deadline;
        }

        /**
         * number is a String with no link to member_phone or certification_number. Setting it
         * changes neither.
         */
        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

}
}
