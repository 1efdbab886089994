/*
 * Defines a tree of plain data holders with no logic beyond storing and returning fields. The
 * root, FlightSecondDetailResultBean, holds one DadInfoBean, which carries five lists: dp_info and
 * ap_info entries (two parallel shapes, each with a t_info header, an emergency block, weather
 * with an hourly list, flow lists and human_flow hourly counts), flt_info entries (my_flt,
 * flt_queue and t_info blocks), rtd_info entries (a dn_info text block plus hd_infos with fltpunct
 * data), and title_list entries. Callers fill the tree through setters and read it back through
 * getters. Only getDp_info computes anything: it substitutes an empty list for null. Every class
 * implements Serializable, the root also implements Parcelable, and no state is shared between
 * instances.
 */
package com.dalmeren.businesstravel.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implements both Serializable and Parcelable. Passing an instance to an overloaded method that
 * has one version for each interface is ambiguous at compile time, so the caller must cast to pick
 * a path. The two paths differ: Java serialization writes dad_info and everything reachable from
 * it, while the Parcel path runs only writeToParcel and the Parcel constructor.
 */
public class FlightSecondDetailResultBean implements Serializable, Parcelable {

    /**
     * The whole payload. It stays null until setDad_info runs or Java deserialization restores it,
     * and getDad_info returns it with no null check.
     */
    private DadInfoBean dad_info;

    /**
     * This is the only constructor declared, so the class has no no-arg constructor. Code outside
     * this package and its subclasses can get an instance only through CREATOR or Java
     * deserialization. Deserialization does not need this constructor, because it only calls the
     * no-arg constructor of the first non-serializable superclass, Object.
     */
    protected FlightSecondDetailResultBean(Parcel in) {
    }

    public DadInfoBean getDad_info() {
        return dad_info;
    }

    /**
     * Stores the caller's reference without copying it. Later changes the caller makes to that
     * DadInfoBean are visible through this bean, and one DadInfoBean set on two roots is shared by
     * both.
     */
    public void setDad_info(DadInfoBean dad_info) {
        this.dad_info = dad_info;
    }

    /**
     * Returning 0 tells the Android Parcel framework that the flattened form contains no file
     * descriptors; the CONTENTS_FILE_DESCRIPTOR bit is not set.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Android needs a public static field named exactly CREATOR on every Parcelable class. The
     * framework finds it by reflection when it reads this type from a Parcel, so renaming the
     * field or making it non-static breaks unparcelling at runtime rather than at compile time.
     */
    public static final Creator<FlightSecondDetailResultBean> CREATOR = new Creator<FlightSecondDetailResultBean>() {
        @Override
        public FlightSecondDetailResultBean createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which is reachable here because this
            // anonymous class sits inside the bean.
            return new FlightSecondDetailResultBean(source);
        }

        @Override
        public FlightSecondDetailResultBean[] newArray(int size) {
            // Used when a typed array of these beans is read from a Parcel. It returns an array of
            // the requested size with every slot null, and the framework fills the slots. A size
            // of 0 yields an empty array.
            return new FlightSecondDetailResultBean[size];
        }
    };

    /**
     * Static nested class, so it holds no hidden reference to an enclosing
     * FlightSecondDetailResultBean, and serializing it alone does not pull in a root. Like every
     * class in this tree, it declares no serialVersionUID, so Java derives one from the class
     * structure. Adding, removing or retyping a field changes that value, and previously
     * serialized copies then fail to load with InvalidClassException.
     */
    public static class DadInfoBean implements Serializable {
        /**
         * Read through getDp_info, which never returns null. The other four lists are returned as
         * stored, including null.
         */
        private ArrayList<DpInfoBean> dp_info;
        /**
         * Holds ApInfoBean entries. ApInfoBean has the same field names as DpInfoBean but is a
         * separate type, and so are all its nested classes. A DpInfoBean, or any of its parts,
         * cannot be placed in this list or assigned to an ApInfoBean field.
         */
        private ArrayList<ApInfoBean> ap_info;
        /**
         * Each FltInfoBean entry groups three blocks that are set independently and may each be
         * null.
         */
        private ArrayList<FltInfoBean> flt_info;
        /**
         * Each RtdInfoBean entry holds a dn_info block and an hd_infos list, both null until set.
         */
        private ArrayList<RtdInfoBean> rtd_info;
        /**
         * Each entry is an icon string, a title string and a boolean flag.
         */
        private ArrayList<TitleListBean> title_list;


        /**
         * Returns the stored ArrayList itself, not a copy, so adding or removing items through the
         * result changes this bean. The same holds for the other list getters in this class. Only
         * getDp_info differs, and only when its field is null.
         */
        public ArrayList<TitleListBean> getTitle_list() {
            return title_list;
        }

        /**
         * Keeps the caller's list object. If the same list is later modified by the caller, or
         * handed to another bean, every holder sees the change.
         */
        public void setTitle_list(ArrayList<TitleListBean> title_list) {
            this.title_list = title_list;
        }

        public ArrayList<RtdInfoBean> getRtd_info() {
            return rtd_info;
        }

        public void setRtd_info(ArrayList<RtdInfoBean> rtd_info) {
            this.rtd_info = rtd_info;
        }

        public ArrayList<FltInfoBean> getFlt_info() {
            return flt_info;
        }

        public void setFlt_info(ArrayList<FltInfoBean> flt_info) {
            this.flt_info = flt_info;
        }

        /**
         * When dp_info is null, builds a new empty list on each call and does not store it. Items
         * added to that result are lost, and two calls return different objects. Example: on a
         * fresh DadInfoBean, getDp_info().add(x) leaves dp_info null, and a following
         * getDp_info().size() is still 0. Once a list has been set, the same stored object comes
         * back every time.
         */
        public ArrayList<DpInfoBean> getDp_info() {
            if (dp_info == null) {
                return new ArrayList<>();
            }
            return dp_info;
        }

        /**
         * Passing null here brings back the empty-list fallback in getDp_info. Passing an empty
         * list instead makes getDp_info return that one stored list on every call.
         */
        public void setDp_info(ArrayList<DpInfoBean> dp_info) {
            this.dp_info = dp_info;
        }

        public ArrayList<ApInfoBean> getAp_info() {
            return ap_info;
        }

        public void setAp_info(ArrayList<ApInfoBean> ap_info) {
            this.ap_info = ap_info;
        }


        /**
         * Its icon is a String, whereas the icon in EmergencyBean and EmergencyBeanX is typed
         * Object, so code handling both kinds of icon cannot share one signature without a cast.
         */
        public static class TitleListBean implements Serializable {
            private String icon;
            private String title;
            /**
             * Primitive boolean, so it reads false when never set; a missing value and an explicit
             * false cannot be told apart.
             */
            private boolean flag;

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * The is-prefix follows the JavaBeans convention for boolean properties, so
             * introspection-based tools see a property named flag. Renaming this method to getFlag
             * would change how such tools find it.
             */
            public boolean isFlag() {
                return flag;
            }

            public void setFlag(boolean flag) {
                this.flag = flag;
            }
        }

        /**
         * Holds two blocks: dn_info, a single title and notice pair, and hd_infos, a list of
         * HdInfosBean. Each is null until set.
         */
        public static class RtdInfoBean implements Serializable {
            private DnInfoBean dn_info;
            private ArrayList<HdInfosBean> hd_infos;

            public DnInfoBean getDn_info() {
                return dn_info;
            }

            public void setDn_info(DnInfoBean dn_info) {
                this.dn_info = dn_info;
            }


            /**
             * Two strings with no defaults, so both getters return null until set.
             */
            public static class DnInfoBean implements Serializable {
                private String title;
                private String notice;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getNotice() {
                    return notice;
                }

                public void setNotice(String notice) {
                    this.notice = notice;
                }
            }

            /**
             * Returns the live list or null. Callers iterating it should check for null first,
             * since nothing here substitutes an empty list.
             */
            public ArrayList<HdInfosBean> getHd_infos() {
                return hd_infos;
            }

            public void setHd_infos(ArrayList<HdInfosBean> hd_infos) {
                this.hd_infos = hd_infos;
            }

            /**
             * Mixes text fields, an int htype and one nested fltpunct object. Apart from htype,
             * every field is a reference that starts null.
             */
            public static class HdInfosBean implements Serializable {
                private String title;
                private String content;
                private String time;
                /**
                 * Primitive int, so it reads 0 when never set. A caller switching on getHtype
                 * cannot tell an unset value from an explicit 0.
                 */
                private int htype;
                /**
                 * A String, like time, and kept exactly as given; nothing here parses it or
                 * compares it with time.
                 */
                private String utime;
                /**
                 * The only nested object in this class. It may be null even when the text fields
                 * are present, so readers must check it before descending into its lists.
                 */
                private FltpunctBean fltpunct;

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

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public int getHtype() {
                    return htype;
                }

                public void setHtype(int htype) {
                    this.htype = htype;
                }

                public String getUtime() {
                    return utime;
                }

                public void setUtime(String utime) {
                    this.utime = utime;
                }

                public FltpunctBean getFltpunct() {
                    return fltpunct;
                }

                public void setFltpunct(FltpunctBean fltpunct) {
                    this.fltpunct = fltpunct;
                }

                /**
                 * Stores its values exactly as set, with no conversion: five String fields, three
                 * fields typed Object and one typed list. Any numeric use of the string fields
                 * needs parsing by the caller.
                 */
                public static class FltpunctBean implements Serializable {
                    private String avgpunct;
                    private String avgpname;
                    private String avgdelay;
                    private String avgdname;
                    private String title;
                    /**
                     * Typed Object, so it accepts any value, and readers must test its runtime
                     * type before casting. Java serialization of this bean succeeds only if the
                     * object stored here is itself Serializable; otherwise writeObject throws
                     * NotSerializableException. The same applies to every Object-typed field in
                     * this tree.
                     */
                    private Object subtitle;
                    /**
                     * Independent of hisdelayinfos: this one is an untyped Object, while that one
                     * is a typed list, and setting either leaves the other unchanged.
                     */
                    private Object hisdelayinfo;
                    private Object fltqueue;
                    /**
                     * Elements are HisdelayinfosBean, each a date string and an int delaymin. The
                     * list is null until set and returned without copying.
                     */
                    private ArrayList<HisdelayinfosBean> hisdelayinfos;

                    public String getAvgpunct() {
                        return avgpunct;
                    }

                    public void setAvgpunct(String avgpunct) {
                        this.avgpunct = avgpunct;
                    }

                    public String getAvgpname() {
                        return avgpname;
                    }

                    public void setAvgpname(String avgpname) {
                        this.avgpname = avgpname;
                    }

                    public String getAvgdelay() {
                        return avgdelay;
                    }

                    public void setAvgdelay(String avgdelay) {
                        this.avgdelay = avgdelay;
                    }

                    public String getAvgdname() {
                        return avgdname;
                    }

                    public void setAvgdname(String avgdname) {
                        this.avgdname = avgdname;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public Object getSubtitle() {
                        return subtitle;
                    }

                    public void setSubtitle(Object subtitle) {
                        this.subtitle = subtitle;
                    }

                    public Object getHisdelayinfo() {
                        return hisdelayinfo;
                    }

                    public void setHisdelayinfo(Object hisdelayinfo) {
                        this.hisdelayinfo = hisdelayinfo;
                    }

                    public Object getFltqueue() {
                        return fltqueue;
                    }

                    public void setFltqueue(Object fltqueue) {
                        this.fltqueue = fltqueue;
                    }

                    public ArrayList<HisdelayinfosBean> getHisdelayinfos() {
                        return hisdelayinfos;
                    }

                    public void setHisdelayinfos(ArrayList<HisdelayinfosBean> hisdelayinfos) {
                        this.hisdelayinfos = hisdelayinfos;
                    }

                    /**
                     * One entry pairing a hisdate string with an int delaymin. The string is never
                     * parsed here, so entries keep whatever order the list was given.
                     */
                    public static class HisdelayinfosBean implements Serializable {
                        private String hisdate;
                        /**
                         * Primitive int defaulting to 0, so an entry whose delaymin was never set
                         * reads as 0. Being an int, it cannot hold fractions; setDelaymin(7)
                         * stores exactly 7.
                         */
                        private int delaymin;

                        public String getHisdate() {
                            return hisdate;
                        }

                        public void setHisdate(String hisdate) {
                            this.hisdate = hisdate;
                        }

                        public int getDelaymin() {
                            return delaymin;
                        }

                        public void setDelaymin(int delaymin) {
                            this.delaymin = delaymin;
                        }
                    }
                }
            }

        }

        /**
         * Bundles three independent blocks. A caller may set any subset, and unset ones read as
         * null.
         */
        public static class FltInfoBean implements Serializable {
            /**
             * Naming overlap: this field holds a MyFltBeanX, whose own my_flt field holds a
             * MyFltBean. getMy_flt().getMy_flt() walks both levels and returns a different type at
             * each step.
             */
            private MyFltBeanX my_flt;
            /**
             * Same overlap as my_flt: this field holds a FltQueueBeanX, whose own flt_queue field
             * is an ArrayList of FltQueueBean.
             */
            private FltQueueBeanX flt_queue;
            /**
             * Typed TInfoBean, which differs from the TInfoBeanX and TInfoBeanXX used by
             * DpInfoBean and ApInfoBean in which fields are String and which are Object.
             */
            private TInfoBean t_info;

            public TInfoBean getT_info() {
                return t_info;
            }

            public void setT_info(TInfoBean t_info) {
                this.t_info = t_info;
            }

            public MyFltBeanX getMy_flt() {
                return my_flt;
            }

            public void setMy_flt(MyFltBeanX my_flt) {
                this.my_flt = my_flt;
            }

            public FltQueueBeanX getFlt_queue() {
                return flt_queue;
            }

            public void setFlt_queue(FltQueueBeanX flt_queue) {
                this.flt_queue = flt_queue;
            }

            /**
             * Holds a speed string, two Object fields and two lists. getFlt_queue on this class
             * returns an ArrayList<FltQueueBean>, not another FltQueueBeanX.
             */
            public static class FltQueueBeanX implements Serializable {
                private String speed;
                /**
                 * Typed Object, unlike the String d_text in FInfoBeanX and FInfoBean, so
                 * formatting code cannot treat the three classes' fields alike without a type
                 * check.
                 */
                private Object dtext;
                /**
                 * Also typed Object here, while d_time is a String in FInfoBeanX and FInfoBean; a
                 * cast to String fails with ClassCastException if some other type was stored.
                 */
                private Object d_time;
                private ArrayList<FltQueueBean> flt_queue;
                private ArrayList<TagInfoBean> tag_info;

                public String getSpeed() {
                    return speed;
                }

                public void setSpeed(String speed) {
                    this.speed = speed;
                }

                public Object getDtext() {
                    return dtext;
                }

                public void setDtext(Object dtext) {
                    this.dtext = dtext;
                }

                public Object getD_time() {
                    return d_time;
                }

                public void setD_time(Object d_time) {
                    this.d_time = d_time;
                }

                public ArrayList<FltQueueBean> getFlt_queue() {
                    return flt_queue;
                }

                public void setFlt_queue(ArrayList<FltQueueBean> flt_queue) {
                    this.flt_queue = flt_queue;
                }

                public ArrayList<TagInfoBean> getTag_info() {
                    return tag_info;
                }

                public void setTag_info(ArrayList<TagInfoBean> tag_info) {
                    this.tag_info = tag_info;
                }

                /**
                 * One element of the queue list. All fields except user_flight are Strings, so
                 * seq_no compares as text: "10".compareTo("9") is negative, placing "10" before
                 * "9" under natural String ordering.
                 */
                public static class FltQueueBean implements Serializable {
                    private String ac_name;
                    private String ed_time;
                    private String flight_no;
                    private String flight_status;
                    private String seq_no;
                    /**
                     * Primitive boolean, false when never set, so every entry reads as not flagged
                     * until setUser_flight(true) is called.
                     */
                    private boolean user_flight;

                    public String getAc_name() {
                        return ac_name;
                    }

                    public void setAc_name(String ac_name) {
                        this.ac_name = ac_name;
                    }

                    public String getEd_time() {
                        return ed_time;
                    }

                    public void setEd_time(String ed_time) {
                        this.ed_time = ed_time;
                    }

                    public String getFlight_no() {
                        return flight_no;
                    }

                    public void setFlight_no(String flight_no) {
                        this.flight_no = flight_no;
                    }

                    public String getFlight_status() {
                        return flight_status;
                    }

                    public void setFlight_status(String flight_status) {
                        this.flight_status = flight_status;
                    }

                    public String getSeq_no() {
                        return seq_no;
                    }

                    public void setSeq_no(String seq_no) {
                        this.seq_no = seq_no;
                    }

                    /**
                     * The is-prefix matches the JavaBeans boolean convention, so introspection
                     * sees a property named user_flight.
                     */
                    public boolean isUser_flight() {
                        return user_flight;
                    }

                    public void setUser_flight(boolean user_flight) {
                        this.user_flight = user_flight;
                    }
                }

                /**
                 * A title and text pair with no defaults. Both getters return null until set.
                 */
                public static class TagInfoBean implements Serializable {
                    private String title;
                    private String text;

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public String getText() {
                        return text;
                    }

                    public void setText(String text) {
                        this.text = text;
                    }
                }
            }


            /**
             * Holds two nested blocks, my_flt (MyFltBean) and pre_flt (PreFltBean), plus two
             * percent strings and a boolean. The two blocks carry f_info objects of different
             * classes, FInfoBeanX and FInfoBean, even though those classes have identical fields.
             */
            public static class MyFltBeanX implements Serializable {
                private MyFltBean my_flt;
                private PreFltBean pre_flt;
                /**
                 * Stored as a String and returned unchanged. Any arithmetic or comparison with
                 * pre_percent needs parsing first, and a null here means it was never set.
                 */
                private String my_percent;
                private String pre_percent;
                /**
                 * Primitive boolean; reads false when unset.
                 */
                private boolean p_flight;

                public boolean isP_flight() {
                    return p_flight;
                }

                public void setP_flight(boolean p_flight) {
                    this.p_flight = p_flight;
                }

                public String getPre_percent() {
                    return pre_percent;
                }

                public void setPre_percent(String pre_percent) {
                    this.pre_percent = pre_percent;
                }

                public String getMy_percent() {
                    return my_percent;
                }

                public void setMy_percent(String my_percent) {
                    this.my_percent = my_percent;
                }

                public PreFltBean getPre_flt() {
                    return pre_flt;
                }

                public void setPre_flt(PreFltBean pre_flt) {
                    this.pre_flt = pre_flt;
                }

                public MyFltBean getMy_flt() {
                    return my_flt;
                }

                public void setMy_flt(MyFltBean my_flt) {
                    this.my_flt = my_flt;
                }

                /**
                 * Three strings and an f_info of type FInfoBeanX. The f_info may be null
                 * independently of the strings.
                 */
                public static class MyFltBean implements Serializable {
                    private String dc_name;
                    private String ac_name;
                    private String tag;
                    private FInfoBeanX f_info;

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

                    public String getTag() {
                        return tag;
                    }

                    public void setTag(String tag) {
                        this.tag = tag;
                    }

                    public FInfoBeanX getF_info() {
                        return f_info;
                    }

                    public void setF_info(FInfoBeanX f_info) {
                        this.f_info = f_info;
                    }

                    /**
                     * Has the same six String fields as PreFltBean.FInfoBean but is a separate
                     * class. Code that formats both must accept each type, or copy the fields one
                     * by one, since neither can be cast to the other.
                     */
                    public static class FInfoBeanX implements Serializable {
                        private String fno;
                        private String status;
                        private String d_text;
                        private String d_time;
                        private String a_text;
                        private String a_time;

                        public String getFno() {
                            return fno;
                        }

                        public void setFno(String fno) {
                            this.fno = fno;
                        }

                        public String getStatus() {
                            return status;
                        }

                        public void setStatus(String status) {
                            this.status = status;
                        }

                        public String getD_text() {
                            return d_text;
                        }

                        public void setD_text(String d_text) {
                            this.d_text = d_text;
                        }

                        public String getD_time() {
                            return d_time;
                        }

                        public void setD_time(String d_time) {
                            this.d_time = d_time;
                        }

                        public String getA_text() {
                            return a_text;
                        }

                        public void setA_text(String a_text) {
                            this.a_text = a_text;
                        }

                        public String getA_time() {
                            return a_time;
                        }

                        public void setA_time(String a_time) {
                            this.a_time = a_time;
                        }
                    }
                }

                /**
                 * Holds a title, an f_info of type FInfoBean, and a list of QInfoBean pairs. Each
                 * is null until set.
                 */
                public static class PreFltBean implements Serializable {
                    private String title;
                    private FInfoBean f_info;
                    private ArrayList<QInfoBean> q_info;

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public FInfoBean getF_info() {
                        return f_info;
                    }

                    public void setF_info(FInfoBean f_info) {
                        this.f_info = f_info;
                    }

                    /**
                     * Returns the live list or null; removing items from the result removes them
                     * from this bean.
                     */
                    public ArrayList<QInfoBean> getQ_info() {
                        return q_info;
                    }

                    public void setQ_info(ArrayList<QInfoBean> q_info) {
                        this.q_info = q_info;
                    }

                    /**
                     * Holds the strings q and a; neither is validated or defaulted, and both start
                     * null.
                     */
                    public static class QInfoBean implements Serializable {
                        private String q;
                        private String a;

                        public String getQ() {
                            return q;
                        }

                        public void setQ(String q) {
                            this.q = q;
                        }

                        public String getA() {
                            return a;
                        }

                        public void setA(String a) {
                            this.a = a;
                        }
                    }

                    /**
                     * Separate from FInfoBeanX despite matching fields, so adding a field to one
                     * leaves the other unchanged. Code that treats them as equivalent must be
                     * updated for both.
                     */
                    public static class FInfoBean implements Serializable {
                        private String fno;
                        private String status;
                        private String d_text;
                        private String d_time;
                        private String a_text;
                        private String a_time;

                        public String getFno() {
                            return fno;
                        }

                        public void setFno(String fno) {
                            this.fno = fno;
                        }

                        public String getStatus() {
                            return status;
                        }

                        public void setStatus(String status) {
                            this.status = status;
                        }

                        public String getD_text() {
                            return d_text;
                        }

                        public void setD_text(String d_text) {
                            this.d_text = d_text;
                        }

                        public String getD_time() {
                            return d_time;
                        }

                        public void setD_time(String d_time) {
                            this.d_time = d_time;
                        }

                        public String getA_text() {
                            return a_text;
                        }

                        public void setA_text(String a_text) {
                            this.a_text = a_text;
                        }

                        public String getA_time() {
                            return a_time;
                        }

                        public void setA_time(String a_time) {
                            this.a_time = a_time;
                        }
                    }
                }
            }

            /**
             * Header block for a flt_info entry. Here s_title is a String and link_text is an
             * Object, the reverse of TInfoBeanX and TInfoBeanXX, so getS_title and getLink_text
             * return different types across the three classes.
             */
            public static class TInfoBean implements Serializable {
                /**
                 * Primitive int, so an unset id reads as 0 and cannot be told apart from a real id
                 * of 0.
                 */
                private int id;
                private String title;
                private String s_title;
                /**
                 * Typed Object in all three header classes; callers must check the runtime type
                 * before using it as text.
                 */
                private Object full_title;
                private Object link_text;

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

                public String getS_title() {
                    return s_title;
                }

                public void setS_title(String s_title) {
                    this.s_title = s_title;
                }

                public Object getFull_title() {
                    return full_title;
                }

                public void setFull_title(Object full_title) {
                    this.full_title = full_title;
                }

                public Object getLink_text() {
                    return link_text;
                }

                public void setLink_text(Object link_text) {
                    this.link_text = link_text;
                }
            }
        }

        /**
         * One dp_info entry with five independent blocks. Its shape mirrors ApInfoBean, but every
         * nested type is separate, so shared display code needs overloads or field-by-field
         * copying.
         */
        public static class DpInfoBean implements Serializable {
            private TInfoBeanX t_info;
            private EmergencyBean emergency;
            private WeatherBean weather;
            private FlowBean flow;
            private HumanFlowBean human_flow;

            public TInfoBeanX getT_info() {
                return t_info;
            }

            public void setT_info(TInfoBeanX t_info) {
                this.t_info = t_info;
            }

            public EmergencyBean getEmergency() {
                return emergency;
            }

            public void setEmergency(EmergencyBean emergency) {
                this.emergency = emergency;
            }

            public WeatherBean getWeather() {
                return weather;
            }

            public void setWeather(WeatherBean weather) {
                this.weather = weather;
            }

            public FlowBean getFlow() {
                return flow;
            }

            public void setFlow(FlowBean flow) {
                this.flow = flow;
            }

            public HumanFlowBean getHuman_flow() {
                return human_flow;
            }

            public void setHuman_flow(HumanFlowBean human_flow) {
                this.human_flow = human_flow;
            }

            /**
             * Shares the exact field types of TInfoBeanXX: s_title and full_title are Object, and
             * link_text is String.
             */
            public static class TInfoBeanX implements Serializable {
                private int id;
                private String title;
                private Object s_title;
                private Object full_title;
                private String link_text;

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

                public Object getS_title() {
                    return s_title;
                }

                public void setS_title(Object s_title) {
                    this.s_title = s_title;
                }

                public Object getFull_title() {
                    return full_title;
                }

                public void setFull_title(Object full_title) {
                    this.full_title = full_title;
                }

                public String getLink_text() {
                    return link_text;
                }

                public void setLink_text(String link_text) {
                    this.link_text = link_text;
                }
            }

            /**
             * Two text fields and an Object icon. Unlike TitleListBean's String icon, this value
             * needs a type check before use as a string.
             */
            public static class EmergencyBean implements Serializable {
                private Object icon;
                private String title;
                private String content;

                public Object getIcon() {
                    return icon;
                }

                public void setIcon(Object icon) {
                    this.icon = icon;
                }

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

            /**
             * Stores every reading as text, including visib, temperature and wind_speed, with no
             * units or parsing. The hour_list elements are HourListBean.
             */
            public static class WeatherBean implements Serializable {
                private String weather_icon;
                private String weather;
                private String visib;
                private String temperature;
                private String wind_speed;
                private ArrayList<HourListBean> hour_list;

                public String getWeather_icon() {
                    return weather_icon;
                }

                public void setWeather_icon(String weather_icon) {
                    this.weather_icon = weather_icon;
                }

                public String getWeather() {
                    return weather;
                }

                public void setWeather(String weather) {
                    this.weather = weather;
                }

                public String getVisib() {
                    return visib;
                }

                public void setVisib(String visib) {
                    this.visib = visib;
                }

                public String getTemperature() {
                    return temperature;
                }

                public void setTemperature(String temperature) {
                    this.temperature = temperature;
                }

                public String getWind_speed() {
                    return wind_speed;
                }

                public void setWind_speed(String wind_speed) {
                    this.wind_speed = wind_speed;
                }

                /**
                 * Returns the live list of HourListBean, or null when unset.
                 */
                public ArrayList<HourListBean> getHour_list() {
                    return hour_list;
                }

                public void setHour_list(ArrayList<HourListBean> hour_list) {
                    this.hour_list = hour_list;
                }

                /**
                 * Shares field names with HumanFlowBean.HourListBeanX but not their types. Here
                 * weather_icon, weather and temperature are String, and percent, human_count and
                 * time_flag are Object; in HourListBeanX the first three are Object and the last
                 * three are int.
                 */
                public static class HourListBean implements Serializable {
                    private String time;
                    private String weather_icon;
                    private String weather;
                    private String temperature;
                    /**
                     * Typed Object, so it may hold a boxed number, a string or anything else given
                     * to setPercent. Unboxing it requires a cast matching the stored type.
                     */
                    private Object percent;
                    private Object human_count;
                    /**
                     * Typed Object here, boolean in the flow hour list classes and int in
                     * HourListBeanX. The same field name carries three different types in this
                     * tree.
                     */
                    private Object time_flag;

                    public String getTime() {
                        return time;
                    }

                    public void setTime(String time) {
                        this.time = time;
                    }

                    public String getWeather_icon() {
                        return weather_icon;
                    }

                    public void setWeather_icon(String weather_icon) {
                        this.weather_icon = weather_icon;
                    }

                    public String getWeather() {
                        return weather;
                    }

                    public void setWeather(String weather) {
                        this.weather = weather;
                    }

                    public String getTemperature() {
                        return temperature;
                    }

                    public void setTemperature(String temperature) {
                        this.temperature = temperature;
                    }

                    public Object getPercent() {
                        return percent;
                    }

                    public void setPercent(Object percent) {
                        this.percent = percent;
                    }

                    public Object getHuman_count() {
                        return human_count;
                    }

                    public void setHuman_count(Object human_count) {
                        this.human_count = human_count;
                    }

                    public Object getTime_flag() {
                        return time_flag;
                    }

                    public void setTime_flag(Object time_flag) {
                        this.time_flag = time_flag;
                    }
                }
            }

            /**
             * Holds two title and value detail lists and two hourly count lists. All four start
             * null and are returned without copying.
             */
            public static class FlowBean implements Serializable {
                private ArrayList<InFlowDetailBean> in_flow_detail;
                private ArrayList<OutFlowDetailBean> out_flow_detail;
                private ArrayList<OutAirportFlowHourListBean> out_airport_flow_hour_list;
                private ArrayList<InAirportFlowHourListBean> in_airport_flow_hour_list;

                public ArrayList<InFlowDetailBean> getIn_flow_detail() {
                    return in_flow_detail;
                }

                public void setIn_flow_detail(ArrayList<InFlowDetailBean> in_flow_detail) {
                    this.in_flow_detail = in_flow_detail;
                }

                public ArrayList<OutFlowDetailBean> getOut_flow_detail() {
                    return out_flow_detail;
                }

                public void setOut_flow_detail(ArrayList<OutFlowDetailBean> out_flow_detail) {
                    this.out_flow_detail = out_flow_detail;
                }

                public ArrayList<OutAirportFlowHourListBean> getOut_airport_flow_hour_list() {
                    return out_airport_flow_hour_list;
                }

                public void setOut_airport_flow_hour_list(ArrayList<OutAirportFlowHourListBean> out_airport_flow_hour_list) {
                    this.out_airport_flow_hour_list = out_airport_flow_hour_list;
                }

                public ArrayList<InAirportFlowHourListBean> getIn_airport_flow_hour_list() {
                    return in_airport_flow_hour_list;
                }

                public void setIn_airport_flow_hour_list(ArrayList<InAirportFlowHourListBean> in_airport_flow_hour_list) {
                    this.in_airport_flow_hour_list = in_airport_flow_hour_list;
                }

                /**
                 * Identical in fields to OutFlowDetailBean but a distinct type, so an element from
                 * one list cannot be added to the other.
                 */
                public static class InFlowDetailBean implements Serializable {
                    private String title;
                    private String value;

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }

                public static class OutFlowDetailBean implements Serializable {
                    private String title;
                    private String value;

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }

                /**
                 * One hourly row for the out list: a time string, two int counts and a boolean
                 * time_flag. Unset counts read 0 and an unset flag reads false.
                 */
                public static class OutAirportFlowHourListBean implements Serializable {
                    private String time;
                    /**
                     * Primitive int, so a missing count looks the same as zero take-offs. It holds
                     * values up to 2147483647 before overflow.
                     */
                    private int take_off_count;
                    private int delay_count;
                    /**
                     * A boolean here, whereas the matching field is an int in HourListBeanX and an
                     * Object in HourListBean.
                     */
                    private boolean time_flag;

                    public String getTime() {
                        return time;
                    }

                    public void setTime(String time) {
                        this.time = time;
                    }

                    public int getTake_off_count() {
                        return take_off_count;
                    }

                    public void setTake_off_count(int take_off_count) {
                        this.take_off_count = take_off_count;
                    }

                    public int getDelay_count() {
                        return delay_count;
                    }

                    public void setDelay_count(int delay_count) {
                        this.delay_count = delay_count;
                    }

                    public boolean isTime_flag() {
                        return time_flag;
                    }

                    public void setTime_flag(boolean time_flag) {
                        this.time_flag = time_flag;
                    }
                }

                /**
                 * Same fields and types as OutAirportFlowHourListBean but a separate class, so
                 * rows cannot move between the in and out lists without being copied.
                 */
                public static class InAirportFlowHourListBean implements Serializable {
                    private String time;
                    private int take_off_count;
                    private int delay_count;
                    private boolean time_flag;

                    public String getTime() {
                        return time;
                    }

                    public void setTime(String time) {
                        this.time = time;
                    }

                    public int getTake_off_count() {
                        return take_off_count;
                    }

                    public void setTake_off_count(int take_off_count) {
                        this.take_off_count = take_off_count;
                    }

                    public int getDelay_count() {
                        return delay_count;
                    }

                    public void setDelay_count(int delay_count) {
                        this.delay_count = delay_count;
                    }

                    public boolean isTime_flag() {
                        return time_flag;
                    }

                    public void setTime_flag(boolean time_flag) {
                        this.time_flag = time_flag;
                    }
                }
            }

            /**
             * Holds a status string, an h_count string, an int hl_count and an hourly list.
             * h_count and hl_count are unrelated as far as this class goes, and comparing them
             * needs h_count parsed first.
             */
            public static class HumanFlowBean implements Serializable {
                private String status;
                private String h_count;
                /**
                 * Primitive int defaulting to 0 when unset.
                 */
                private int hl_count;
                private ArrayList<HourListBeanX> hour_list;

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getH_count() {
                    return h_count;
                }

                public void setH_count(String h_count) {
                    this.h_count = h_count;
                }

                public int getHl_count() {
                    return hl_count;
                }

                public void setHl_count(int hl_count) {
                    this.hl_count = hl_count;
                }

                public ArrayList<HourListBeanX> getHour_list() {
                    return hour_list;
                }

                public void setHour_list(ArrayList<HourListBeanX> hour_list) {
                    this.hour_list = hour_list;
                }

                /**
                 * Hourly entry for human_flow. Its counts are primitive ints, so an unset percent,
                 * human_count or time_flag reads 0; its weather fields are Object and start null.
                 */
                public static class HourListBeanX implements Serializable {
                    private String time;
                    private Object weather_icon;
                    private Object weather;
                    private Object temperature;
                    /**
                     * An int, so only whole values fit: setPercent(12) stores 12, and a fractional
                     * share would have to be rounded by the caller before being set.
                     */
                    private int percent;
                    private int human_count;
                    /**
                     * An int here, unlike the boolean time_flag of the flow hour lists; code
                     * testing it must compare against a number rather than use it as a condition.
                     */
                    private int time_flag;

                    public String getTime() {
                        return time;
                    }

                    public void setTime(String time) {
                        this.time = time;
                    }

                    public Object getWeather_icon() {
                        return weather_icon;
                    }

                    public void setWeather_icon(Object weather_icon) {
                        this.weather_icon = weather_icon;
                    }

                    public Object getWeather() {
                        return weather;
                    }

                    public void setWeather(Object weather) {
                        this.weather = weather;
                    }

                    public Object getTemperature() {
                        return temperature;
                    }

                    public void setTemperature(Object temperature) {
                        this.temperature = temperature;
                    }

                    public int getPercent() {
                        return percent;
                    }

                    public void setPercent(int percent) {
                        this.percent = percent;
                    }

                    public int getHuman_count() {
                        return human_count;
                    }

                    public void setHuman_count(int human_count) {
                        this.human_count = human_count;
                    }

                    public int getTime_flag() {
                        return time_flag;
                    }

                    public void setTime_flag(int time_flag) {
                        this.time_flag = time_flag;
                    }
                }
            }
        }

        /**
         * One ap_info entry with the same five-block layout as DpInfoBean. Each block uses its own
         * X- or XX-suffixed class, so changes made to the DpInfoBean classes are not reflected
         * here.
         */
        public static class ApInfoBean implements Serializable {
            private TInfoBeanXX t_info;
            private EmergencyBeanX emergency;
            private WeatherBeanX weather;
            private FlowBeanX flow;
            private HumanFlowBeanX human_flow;

            public TInfoBeanXX getT_info() {
                return t_info;
            }

            public void setT_info(TInfoBeanXX t_info) {
                this.t_info = t_info;
            }

            public EmergencyBeanX getEmergency() {
                return emergency;
            }

            public void setEmergency(EmergencyBeanX emergency) {
                this.emergency = emergency;
            }

            public WeatherBeanX getWeather() {
                return weather;
            }

            public void setWeather(WeatherBeanX weather) {
                this.weather = weather;
            }

            public FlowBeanX getFlow() {
                return flow;
            }

            public void setFlow(FlowBeanX flow) {
                this.flow = flow;
            }

            public HumanFlowBeanX getHuman_flow() {
                return human_flow;
            }

            public void setHuman_flow(HumanFlowBeanX human_flow) {
                this.human_flow = human_flow;
            }

            /**
             * Matches TInfoBeanX field for field: s_title and full_title are Object, and link_text
             * is String.
             */
            public static class TInfoBeanXX implements Serializable {
                /**
                 * Primitive int; reads 0 when never set.
                 */
                private int id;
                private String title;
                private Object s_title;
                private Object full_title;
                private String link_text;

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

                public Object getS_title() {
                    return s_title;
                }

                public void setS_title(Object s_title) {
                    this.s_title = s_title;
                }

                public Object getFull_title() {
                    return full_title;
                }

                public void setFull_title(Object full_title) {
                    this.full_title = full_title;
                }

                public String getLink_text() {
                    return link_text;
                }

                public void setLink_text(String link_text) {
                    this.link_text = link_text;
                }
            }

            /**
             * Same fields as EmergencyBean, including the Object-typed icon, but a separate type.
             */
            public static class EmergencyBeanX implements Serializable {
                private Object icon;
                private String title;
                private String content;

                public Object getIcon() {
                    return icon;
                }

                public void setIcon(Object icon) {
                    this.icon = icon;
                }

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

            /**
             * Mirrors WeatherBean: all readings are Strings, and the hourly list holds
             * HourListBeanXX.
             */
            public static class WeatherBeanX implements Serializable {
                private String weather_icon;
                private String weather;
                private String visib;
                private String temperature;
                private String wind_speed;
                private ArrayList<HourListBeanXX> hour_list;

                public String getWeather_icon() {
                    return weather_icon;
                }

                public void setWeather_icon(String weather_icon) {
                    this.weather_icon = weather_icon;
                }

                public String getWeather() {
                    return weather;
                }

                public void setWeather(String weather) {
                    this.weather = weather;
                }

                public String getVisib() {
                    return visib;
                }

                public void setVisib(String visib) {
                    this.visib = visib;
                }

                public String getTemperature() {
                    return temperature;
                }

                public void setTemperature(String temperature) {
                    this.temperature = temperature;
                }

                public String getWind_speed() {
                    return wind_speed;
                }

                public void setWind_speed(String wind_speed) {
                    this.wind_speed = wind_speed;
                }

                public ArrayList<HourListBeanXX> getHour_list() {
                    return hour_list;
                }

                public void setHour_list(ArrayList<HourListBeanXX> hour_list) {
                    this.hour_list = hour_list;
                }

                /**
                 * Matches HourListBean's types, with String weather fields and Object percent,
                 * human_count and time_flag. It is not interchangeable with it or with
                 * HourListBeanXXX.
                 */
                public static class HourListBeanXX implements Serializable {
                    private String time;
                    private String weather_icon;
                    private String weather;
                    private String temperature;
                    /**
                     * Typed Object; a runtime type check is needed before any numeric use.
                     */
                    private Object percent;
                    private Object human_count;
                    private Object time_flag;

                    public String getTime() {
                        return time;
                    }

                    public void setTime(String time) {
                        this.time = time;
                    }

                    public String getWeather_icon() {
                        return weather_icon;
                    }

                    public void setWeather_icon(String weather_icon) {
                        this.weather_icon = weather_icon;
                    }

                    public String getWeather() {
                        return weather;
                    }

                    public void setWeather(String weather) {
                        this.weather = weather;
                    }

                    public String getTemperature() {
                        return temperature;
                    }

                    public void setTemperature(String temperature) {
                        this.temperature = temperature;
                    }

                    public Object getPercent() {
                        return percent;
                    }

                    public void setPercent(Object percent) {
                        this.percent = percent;
                    }

                    public Object getHuman_count() {
                        return human_count;
                    }

                    public void setHuman_count(Object human_count) {
                        this.human_count = human_count;
                    }

                    public Object getTime_flag() {
                        return time_flag;
                    }

                    public void setTime_flag(Object time_flag) {
                        this.time_flag = time_flag;
                    }
                }
            }

            /**
             * Same four lists as FlowBean, each with its own X-suffixed element type.
             */
            public static class FlowBeanX implements Serializable {
                private ArrayList<InFlowDetailBeanX> in_flow_detail;
                private ArrayList<OutFlowDetailBeanX> out_flow_detail;
                private ArrayList<OutAirportFlowHourListBeanX> out_airport_flow_hour_list;
                private ArrayList<InAirportFlowHourListBeanX> in_airport_flow_hour_list;

                public ArrayList<InFlowDetailBeanX> getIn_flow_detail() {
                    return in_flow_detail;
                }

                public void setIn_flow_detail(ArrayList<InFlowDetailBeanX> in_flow_detail) {
                    this.in_flow_detail = in_flow_detail;
                }

                public ArrayList<OutFlowDetailBeanX> getOut_flow_detail() {
                    return out_flow_detail;
                }

                public void setOut_flow_detail(ArrayList<OutFlowDetailBeanX> out_flow_detail) {
                    this.out_flow_detail = out_flow_detail;
                }

                public ArrayList<OutAirportFlowHourListBeanX> getOut_airport_flow_hour_list() {
                    return out_airport_flow_hour_list;
                }

                public void setOut_airport_flow_hour_list(ArrayList<OutAirportFlowHourListBeanX> out_airport_flow_hour_list) {
                    this.out_airport_flow_hour_list = out_airport_flow_hour_list;
                }

                public ArrayList<InAirportFlowHourListBeanX> getIn_airport_flow_hour_list() {
                    return in_airport_flow_hour_list;
                }

                public void setIn_airport_flow_hour_list(ArrayList<InAirportFlowHourListBeanX> in_airport_flow_hour_list) {
                    this.in_airport_flow_hour_list = in_airport_flow_hour_list;
                }

                /**
                 * A title and value pair, separate from OutFlowDetailBeanX and from FlowBean's
                 * detail classes.
                 */
                public static class InFlowDetailBeanX implements Serializable {
                    private String title;
                    private String value;

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }

                /**
                 * Same fields as InFlowDetailBeanX but a distinct type.
                 */
                public static class OutFlowDetailBeanX implements Serializable {
                    private String title;
                    private String value;

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }

                /**
                 * Hourly row with a String time, int counts defaulting to 0, and a boolean
                 * time_flag defaulting to false.
                 */
                public static class OutAirportFlowHourListBeanX implements Serializable {
                    private String time;
                    private int take_off_count;
                    private int delay_count;
                    private boolean time_flag;

                    public String getTime() {
                        return time;
                    }

                    public void setTime(String time) {
                        this.time = time;
                    }

                    public int getTake_off_count() {
                        return take_off_count;
                    }

                    public void setTake_off_count(int take_off_count) {
                        this.take_off_count = take_off_count;
                    }

                    public int getDelay_count() {
                        return delay_count;
                    }

                    public void setDelay_count(int delay_count) {
                        this.delay_count = delay_count;
                    }

                    public boolean isTime_flag() {
                        return time_flag;
                    }

                    public void setTime_flag(boolean time_flag) {
                        this.time_flag = time_flag;
                    }
                }

                /**
                 * Same shape as OutAirportFlowHourListBeanX; rows must be copied field by field to
                 * move between the in and out lists.
                 */
                public static class InAirportFlowHourListBeanX implements Serializable {
                    private String time;
                    private int take_off_count;
                    private int delay_count;
                    private boolean time_flag;

                    public String getTime() {
                        return time;
                    }

                    public void setTime(String time) {
                        this.time = time;
                    }

                    public int getTake_off_count() {
                        return take_off_count;
                    }

                    public void setTake_off_count(int take_off_count) {
                        this.take_off_count = take_off_count;
                    }

                    public int getDelay_count() {
                        return delay_count;
                    }

                    public void setDelay_count(int delay_count) {
                        this.delay_count = delay_count;
                    }

                    public boolean isTime_flag() {
                        return time_flag;
                    }

                    public void setTime_flag(boolean time_flag) {
                        this.time_flag = time_flag;
                    }
                }
            }

            /**
             * Mirrors HumanFlowBean: status and h_count are Strings, hl_count is an int defaulting
             * to 0, and hour_list holds HourListBeanXXX.
             */
            public static class HumanFlowBeanX implements Serializable {
                private String status;
                private String h_count;
                private int hl_count;
                private ArrayList<HourListBeanXXX> hour_list;

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getH_count() {
                    return h_count;
                }

                public void setH_count(String h_count) {
                    this.h_count = h_count;
                }

                public int getHl_count() {
                    return hl_count;
                }

                public void setHl_count(int hl_count) {
                    this.hl_count = hl_count;
                }

                public ArrayList<HourListBeanXXX> getHour_list() {
                    return hour_list;
                }

                public void setHour_list(ArrayList<HourListBeanXXX> hour_list) {
                    this.hour_list = hour_list;
                }

                /**
                 * Matches HourListBeanX: the weather fields are Object, while percent, human_count
                 * and time_flag are ints that read 0 when unset.
                 */
                public static class HourListBeanXXX implements Serializable {
                    private String time;
                    private Object weather_icon;
                    private Object weather;
                    private Object temperature;
                    private int percent;
                    private int human_count;
                    /**
                     * An int flag here versus an Object in HourListBeanXX, so the two hourly types
                     * in ApInfoBean need different handling for the same field name.
                     */
                    private int time_flag;

                    public String getTime() {
                        return time;
                    }

                    public void setTime(String time) {
                        this.time = time;
                    }

                    public Object getWeather_icon() {
                        return weather_icon;
                    }

                    public void setWeather_icon(Object weather_icon) {
                        this.weather_icon = weather_icon;
                    }

                    public Object getWeather() {
                        return weather;
                    }

                    public void setWeather(Object weather) {
                        this.weather = weather;
                    }

                    public Object getTemperature() {
                        return temperature;
                    }

                    public void setTemperature(Object temperature) {
                        this.temperature = temperature;
                    }

                    public int getPercent() {
                        return percent;
                    }

                    public void setPercent(int percent) {
                        this.percent = percent;
                    }

                    public int getHuman_count() {
                        return human_count;
                    }

                    public void setHuman_count(int human_count) {
                        this.human_count = human_count;
                    }

                    public int getTime_flag() {
                        return time_flag;
                    }

                    public void setTime_flag(int time_flag) {
                        this.time_flag = time_flag;
                    }
                }
            }
        }
    }
}
