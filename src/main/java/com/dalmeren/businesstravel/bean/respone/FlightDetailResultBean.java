/*
 * Holds a flight detail response as a tree of plain serializable data holders. The outer bean
 * keeps one VarItemInfoBean of flat fields and one DetailItemBean, which groups TopInfoBean,
 * StatusInfoBean, BasicItemInfoBean and RecommendInfoBean. No type computes, validates or converts
 * anything: each accessor reads or writes exactly one field, so data enters only through setters
 * and leaves only through getters. Object and list fields stay null until set, and setters keep
 * the exact reference passed in. Every nested type is a static member class implementing
 * Serializable, so the whole tree can be written by Java serialization without an outer instance.
 */
package com.dalmeren.businesstravel.bean.respone;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of the response tree; its two child sections are independent, and either may be null when
 * read, since nothing here creates them. With no explicit serialVersionUID the JVM derives one
 * from the class structure, so adding, removing or retyping a field here or in any nested class
 * makes previously serialized instances fail to deserialize.
 */
public class FlightDetailResultBean implements Serializable {

    /**
     * Flat section; a fresh bean returns null here until setVar_item_info runs, so readers must
     * null-check before calling its getters.
     */
    private VarItemInfoBean var_item_info;
    /**
     * Nested section with the same null-before-set rule, and each of the four DetailItemBean
     * sub-sections below it can itself be null.
     */
    private DetailItemBean detail_item;

    public VarItemInfoBean getVar_item_info() {
        return var_item_info;
    }

    /**
     * Stores the given reference without copying, so later changes made through the caller's
     * reference show up through this bean, and passing null clears the section.
     */
    public void setVar_item_info(VarItemInfoBean var_item_info) {
        this.var_item_info = var_item_info;
    }

    public DetailItemBean getDetail_item() {
        return detail_item;
    }

    public void setDetail_item(DetailItemBean detail_item) {
        this.detail_item = detail_item;
    }

    /**
     * Flat holder of twenty String fields and two int fields with no nested objects; its getters
     * and setters are declared in a different order from the fields, which does not change
     * behavior.
     */
    public static class VarItemInfoBean implements Serializable {

        private String airline_code;
        private String flt_no;
        private String  airline_name;

        /**
         * The c_-prefixed trio mirrors the three fields above in name pattern and type, but no
         * code here links the two sets; each is set and read on its own, and either may be null
         * while the other is filled.
         */
        private String c_flt_no;
        private String c_airline_code;
        private String c_airline_name;

        /**
         * Primitive int, so it reads 0 when never set and cannot be null; a stored 0 and an absent
         * value look the same to callers.
         */
        private int dcid;
        /**
         * The d-prefixed fields from dcode to d_terminal mirror the a-prefixed ones from acode to
         * a_terminal below, field for field, in name pattern and type.
         */
        private String dcode;
        private String dpcode;
        private String dpname;
        private String d_terminal;

        /**
         * Same primitive rule as dcid: defaults to 0 and carries no unset state.
         */
        private int acid;

        private String acode;
        private String apcode;
        private String apname;
        private String a_terminal;
        /**
         * The four date fields are plain Strings with no parsing or format check here, so whatever
         * text the setter receives is returned unchanged; any ordering or arithmetic on them needs
         * parsing by the caller.
         */
        private String dp_date;
        private String de_date;
        private String ap_date;
        private String ae_date;
        /**
         * dc_name and ac_name are independent of TopInfoBean.dcname; setting one never updates the
         * other.
         */
        private String dc_name;
        private String ac_name;

        public String getFlt_no() {
            return flt_no;
        }

        public void setFlt_no(String flt_no) {
            this.flt_no = flt_no;
        }

        public String getAirline_code() {
            return airline_code;
        }

        public void setAirline_code(String airline_code) {
            this.airline_code = airline_code;
        }

        public String getAirline_name() {
            return airline_name;
        }

        public void setAirline_name(String airline_name) {
            this.airline_name = airline_name;
        }

        public String getC_flt_no() {
            return c_flt_no;
        }

        public void setC_flt_no(String c_flt_no) {
            this.c_flt_no = c_flt_no;
        }

        public String getC_airline_code() {
            return c_airline_code;
        }

        public void setC_airline_code(String c_airline_code) {
            this.c_airline_code = c_airline_code;
        }

        public String getC_airline_name() {
            return c_airline_name;
        }

        public void setC_airline_name(String c_airline_name) {
            this.c_airline_name = c_airline_name;
        }

        public int getDcid() {
            return dcid;
        }

        public void setDcid(int dcid) {
            this.dcid = dcid;
        }

        public String getDcode() {
            return dcode;
        }

        public void setDcode(String dcode) {
            this.dcode = dcode;
        }

        public String getDpcode() {
            return dpcode;
        }

        public void setDpcode(String dpcode) {
            this.dpcode = dpcode;
        }

        public String getDpname() {
            return dpname;
        }

        public void setDpname(String dpname) {
            this.dpname = dpname;
        }

        public String getD_terminal() {
            return d_terminal;
        }

        public void setD_terminal(String d_terminal) {
            this.d_terminal = d_terminal;
        }

        public int getAcid() {
            return acid;
        }

        public void setAcid(int acid) {
            this.acid = acid;
        }

        public String getAcode() {
            return acode;
        }

        public void setAcode(String acode) {
            this.acode = acode;
        }

        public String getApcode() {
            return apcode;
        }

        public void setApcode(String apcode) {
            this.apcode = apcode;
        }

        public String getApname() {
            return apname;
        }

        public void setApname(String apname) {
            this.apname = apname;
        }

        public String getA_terminal() {
            return a_terminal;
        }

        public void setA_terminal(String a_terminal) {
            this.a_terminal = a_terminal;
        }

        public String getDp_date() {
            return dp_date;
        }

        public void setDp_date(String dp_date) {
            this.dp_date = dp_date;
        }

        public String getDe_date() {
            return de_date;
        }

        public void setDe_date(String de_date) {
            this.de_date = de_date;
        }

        public String getAp_date() {
            return ap_date;
        }

        public void setAp_date(String ap_date) {
            this.ap_date = ap_date;
        }

        public String getAe_date() {
            return ae_date;
        }

        public void setAe_date(String ae_date) {
            this.ae_date = ae_date;
        }

        public String getDc_name() {
            return dc_name;
        }

        public void setDc_name(String dc_name) {
            this.dc_name = dc_name;
        }

        public String getAc_name() {
            return ac_name;
        }

        public void setAc_name(String ac_name) {
            this.ac_name = ac_name;
        }
    }

    /**
     * Groups four independent sections; none is created by default, so each getter may return
     * null, and setting one never touches the others.
     */
    public static class DetailItemBean implements Serializable {

        private TopInfoBean top_info;
        private StatusInfoBean status_info;
        private BasicItemInfoBean basic_item_info;
        private RecommendInfoBean recommend_info;

        public TopInfoBean getTop_info() {
            return top_info;
        }

        public void setTop_info(TopInfoBean top_info) {
            this.top_info = top_info;
        }

        public StatusInfoBean getStatus_info() {
            return status_info;
        }

        public void setStatus_info(StatusInfoBean status_info) {
            this.status_info = status_info;
        }

        public BasicItemInfoBean getBasic_item_info() {
            return basic_item_info;
        }

        public void setBasic_item_info(BasicItemInfoBean basic_item_info) {
            this.basic_item_info = basic_item_info;
        }

        public RecommendInfoBean getRecommend_info() {
            return recommend_info;
        }

        public void setRecommend_info(RecommendInfoBean recommend_info) {
            this.recommend_info = recommend_info;
        }

        /**
         * Both lists are declared with the concrete ArrayList type, so the setters accept only
         * ArrayList instances; core_info and normal_info hold different element types even though
         * those types share the same shape.
         */
        public static class RecommendInfoBean implements Serializable {
            private ArrayList<CoreInfoBean>core_info;
            private ArrayList<NormalInfoBean>normal_info;

            /**
             * Returns the stored list itself, so adding to or removing from the result changes
             * this bean's contents; null is returned until a list is set.
             */
            public ArrayList<CoreInfoBean> getCore_info() {
                return core_info;
            }

            public void setCore_info(ArrayList<CoreInfoBean> core_info) {
                this.core_info = core_info;
            }

            public ArrayList<NormalInfoBean> getNormal_info() {
                return normal_info;
            }

            public void setNormal_info(ArrayList<NormalInfoBean> normal_info) {
                this.normal_info = normal_info;
            }

            /**
             * Element of core_info: three text fields plus an optional ExtendInfoBean, which stays
             * null when no extended block was set.
             */
            public static class CoreInfoBean implements Serializable {

                private String title;
                private String content;
                private String sub_content;
                /**
                 * Nested block; reading its title or tips requires a null check on this reference
                 * first.
                 */
                private ExtendInfoBean extend_info;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getSub_content() {
                    return sub_content;
                }

                public void setSub_content(String sub_content) {
                    this.sub_content = sub_content;
                }

                public ExtendInfoBean getExtend_info() {
                    return extend_info;
                }

                public void setExtend_info(ExtendInfoBean extend_info) {
                    this.extend_info = extend_info;
                }

                /**
                 * Extended block of a core entry: a title, a sub_title, a list of tip strings and
                 * a list of title/content pairs. Both lists may be null, empty or hold duplicates,
                 * since nothing here filters them.
                 */
                public static class ExtendInfoBean implements Serializable {

                    private String title;
                    private String sub_title;
                    /**
                     * ArrayList of plain strings; it may contain null elements, because ArrayList
                     * permits them and the setter does not check.
                     */
                    private ArrayList<String>tips;
                    /**
                     * Each element is an ExtendDetialInfoBean title/content pair, kept in the
                     * order of the list the setter received.
                     */
                    private ArrayList<ExtendDetialInfoBean>extend_detial_info;

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public String getSub_title() {
                        return sub_title;
                    }

                    public void setSub_title(String sub_title) {
                        this.sub_title = sub_title;
                    }

                    public ArrayList<ExtendDetialInfoBean> getExtend_detial_info() {
                        return extend_detial_info;
                    }

                    public void setExtend_detial_info(ArrayList<ExtendDetialInfoBean> extend_detial_info) {
                        this.extend_detial_info = extend_detial_info;
                    }

                    public ArrayList<String> getTips() {
                        return tips;
                    }

                    public void setTips(ArrayList<String> tips) {
                        this.tips = tips;
                    }

                    /**
                     * Leaf pair of two Strings; it has the same shape as ExtendDetialInfoBeanX but
                     * is a separate type, so its instances cannot be placed in the other list.
                     */
                    public static class ExtendDetialInfoBean implements Serializable {

                        private String title;
                        private String content;

                        public String getTitle() {
                            return title;
                        }

                        public void setTitle(String title) {
                            this.title = title;
                        }

                        public String getContent() {
                            return content;
                        }

                        public void setContent(String content) {
                            this.content = content;
                        }
                    }
                }
            }

            /**
             * Element of normal_info with the same four fields as CoreInfoBean; because the types
             * are distinct, code handling both must treat them separately or copy field by field,
             * and a change to one class does not carry over to the other.
             */
            public static class NormalInfoBean implements Serializable {

                private String title;
                private String content;
                private String sub_content;
                /**
                 * Typed as ExtendInfoBeanX, the parallel of ExtendInfoBean, so a core entry's
                 * extended block cannot be assigned here directly.
                 */
                private ExtendInfoBeanX extend_info;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getSub_content() {
                    return sub_content;
                }

                public void setSub_content(String sub_content) {
                    this.sub_content = sub_content;
                }

                public ExtendInfoBeanX getExtend_info() {
                    return extend_info;
                }

                public void setExtend_info(ExtendInfoBeanX extend_info) {
                    this.extend_info = extend_info;
                }

                /**
                 * Same fields as ExtendInfoBean, with the tips accessors declared before those for
                 * extend_detial_info; behavior matches field for field.
                 */
                public static class ExtendInfoBeanX implements Serializable {

                    private String title;
                    private String sub_title;
                    private ArrayList<String>tips;
                    /**
                     * Accepts only ExtendDetialInfoBeanX elements, never ExtendDetialInfoBean
                     * ones, because the generic element type differs.
                     */
                    private ArrayList<ExtendDetialInfoBeanX>extend_detial_info;

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public String getSub_title() {
                        return sub_title;
                    }

                    public void setSub_title(String sub_title) {
                        this.sub_title = sub_title;
                    }

                    public ArrayList<String> getTips() {
                        return tips;
                    }

                    public void setTips(ArrayList<String> tips) {
                        this.tips = tips;
                    }

                    public ArrayList<ExtendDetialInfoBeanX> getExtend_detial_info() {
                        return extend_detial_info;
                    }

                    public void setExtend_detial_info(ArrayList<ExtendDetialInfoBeanX> extend_detial_info) {
                        this.extend_detial_info = extend_detial_info;
                    }

                    /**
                     * Leaf title/content pair for normal entries; structurally identical to
                     * ExtendDetialInfoBean but not interchangeable with it.
                     */
                    public static class ExtendDetialInfoBeanX implements Serializable{

                        private String title;
                        private String content;

                        public String getTitle() {
                            return title;
                        }

                        public void setTitle(String title) {
                            this.title = title;
                        }

                        public String getContent() {
                            return content;
                        }

                        public void setContent(String content) {
                            this.content = content;
                        }
                    }
                }
            }
        }

        /**
         * Status section: a status string, a color string, a boolean tag and two lists. Unlike
         * RecommendInfoBean, its lists are declared as List, so any List implementation is
         * accepted; for Java serialization of the bean to succeed, the list passed in must itself
         * be serializable, otherwise writing the object throws NotSerializableException.
         */
        public static class StatusInfoBean implements Serializable {

            private String status;
            private String status_color;
            /**
             * Primitive boolean: false until set, with no separate unset state.
             */
            private boolean exception_tag;
            /**
             * Message strings kept in the order of the list the setter received; null until set.
             */
            private List<String> status_msg;
            private List<StatusTagsBean> status_tags;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStatus_color() {
                return status_color;
            }

            public void setStatus_color(String status_color) {
                this.status_color = status_color;
            }

            /**
             * Uses the is prefix, the JavaBeans form for a boolean getter, so bean introspection
             * exposes this as the property exception_tag.
             */
            public boolean isException_tag() {
                return exception_tag;
            }

            public void setException_tag(boolean exception_tag) {
                this.exception_tag = exception_tag;
            }

            public List<String> getStatus_msg() {
                return status_msg;
            }

            public void setStatus_msg(List<String> status_msg) {
                this.status_msg = status_msg;
            }

            public List<StatusTagsBean> getStatus_tags() {
                return status_tags;
            }

            public void setStatus_tags(List<StatusTagsBean> status_tags) {
                this.status_tags = status_tags;
            }

            /**
             * Element of status_tags: three independent Strings, each null until its setter runs.
             */
            public static class StatusTagsBean implements Serializable {

                private String title;
                private String content;
                private String desc;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }
            }
        }

        /**
         * Holds two blocks, a_item_info and d_item_info, whose classes have identical fields but
         * are distinct types, so one cannot be assigned to the other's slot.
         */
        public static class BasicItemInfoBean implements Serializable {
            private AItemInfoBean a_item_info;
            private DItemInfoBean d_item_info;

            public DItemInfoBean getD_item_info() {
                return d_item_info;
            }

            public void setD_item_info(DItemInfoBean d_item_info) {
                this.d_item_info = d_item_info;
            }

            public AItemInfoBean getA_item_info() {
                return a_item_info;
            }

            public void setA_item_info(AItemInfoBean a_item_info) {
                this.a_item_info = a_item_info;
            }

            /**
             * Six independent String fields: ap_name and terminal_name, then the m_ pair and the
             * sub_ pair; no field is derived from another.
             */
            public static class AItemInfoBean implements Serializable {
                private String ap_name;
                private String terminal_name;
                /**
                 * The m_ and sub_ pairs are stored as separate strings, so a time without a
                 * status, or the reverse, is possible.
                 */
                private String m_status;
                private String m_time;
                private String sub_status;
                private String sub_time;

                public String getAp_name() {
                    return ap_name;
                }

                public void setAp_name(String ap_name) {
                    this.ap_name = ap_name;
                }

                public String getTerminal_name() {
                    return terminal_name;
                }

                public void setTerminal_name(String terminal_name) {
                    this.terminal_name = terminal_name;
                }

                public String getM_status() {
                    return m_status;
                }

                public void setM_status(String m_status) {
                    this.m_status = m_status;
                }

                public String getM_time() {
                    return m_time;
                }

                public void setM_time(String m_time) {
                    this.m_time = m_time;
                }

                public String getSub_status() {
                    return sub_status;
                }

                public void setSub_status(String sub_status) {
                    this.sub_status = sub_status;
                }

                public String getSub_time() {
                    return sub_time;
                }

                public void setSub_time(String sub_time) {
                    this.sub_time = sub_time;
                }
            }

            /**
             * Same six fields as AItemInfoBean; editing one class does not change the other, so a
             * shape change meant for both must be made in each.
             */
            public static class DItemInfoBean implements Serializable {
                private String ap_name;
                private String terminal_name;
                private String m_status;
                private String m_time;
                private String sub_status;
                private String sub_time;

                public String getAp_name() {
                    return ap_name;
                }

                public void setAp_name(String ap_name) {
                    this.ap_name = ap_name;
                }

                public String getTerminal_name() {
                    return terminal_name;
                }

                public void setTerminal_name(String terminal_name) {
                    this.terminal_name = terminal_name;
                }

                public String getM_status() {
                    return m_status;
                }

                public void setM_status(String m_status) {
                    this.m_status = m_status;
                }

                public String getM_time() {
                    return m_time;
                }

                public void setM_time(String m_time) {
                    this.m_time = m_time;
                }

                public String getSub_status() {
                    return sub_status;
                }

                public void setSub_status(String sub_status) {
                    this.sub_status = sub_status;
                }

                public String getSub_time() {
                    return sub_time;
                }

                public void setSub_time(String sub_time) {
                    this.sub_time = sub_time;
                }
            }
        }

        /**
         * Header section of three independent Strings, each null until its setter runs.
         */
        public static class TopInfoBean implements Serializable {

            private String title;
            private String subtitle;
            private String dcname;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public String getDcname() {
                return dcname;
            }

            public void setDcname(String dcname) {
                this.dcname = dcname;
            }
        }
    }
}
