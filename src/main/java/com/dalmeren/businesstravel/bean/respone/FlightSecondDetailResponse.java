/*
 * Holds one response as a tree of plain getter/setter objects: a root bean carrying five lists,
 * each with its own element type. The root class wraps one DadInfoBean, and that bean's lists lead
 * down through static nested classes. Their members are strings, ints, booleans, untyped Object
 * slots and further lists. getDp_info alone replaces an unset field with an empty list; every
 * other getter returns its field as stored, null included. Every class implements Serializable, so
 * a whole tree can go through Java serialization, as long as each value put in an Object field is
 * serializable too.
 */
package com.dalmeren.businesstravel.bean.respone;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Top of the tree. Its single field is the only way in, so reaching any nested value starts with
 * getDad_info. That returns null until setDad_info is called or a deserializer fills the field.
 * Java serialization records member names and types, so renaming or retyping a member here or in
 * any nested class changes the stream form.
 */
public class FlightSecondDetailResponse implements Serializable {

    /**
     * Null by default and never created here, so callers must check it before walking further
     * down.
     */
    private DadInfoBean dad_info;

    public DadInfoBean getDad_info() {
        return dad_info;
    }

    /**
     * Stores the given reference as is, so changes made later through the caller's reference show
     * up in this response, and the other way round.
     */
    public void setDad_info(DadInfoBean dad_info) {
        this.dad_info = dad_info;
    }

    /**
     * Groups five independent lists. None depends on another and nothing keeps their lengths in
     * step, so an index that is valid in one list says nothing about the others. Four of the
     * getters return null when their list was never set; getDp_info is the one exception.
     */
    public static class DadInfoBean implements Serializable{
        private ArrayList<TitleListBean> title_list;
        private ArrayList<RtdInfoBean> rtd_info;
        private ArrayList<FltInfoBean> flt_info;
        /**
         * The only list here whose getter guards against null. The field itself still stays null
         * until a setter assigns it.
         */
        private ArrayList<DpInfoBean> dp_info;
        /**
         * Uses a separate element class from dp_info even though both element classes have the
         * same five member names, so a list of one type cannot be assigned to the other.
         */
        private ArrayList<ApInfoBean> ap_info;

        /**
         * Returns the stored list or null. Unlike getDp_info there is no fallback, so check for
         * null before iterating.
         */
        public ArrayList<TitleListBean> getTitle_list() {
            return title_list;
        }

        /**
         * Keeps the caller's list itself rather than a copy. Adding to or clearing that list
         * afterwards changes what this bean reports, and passing null restores the unset state.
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

        /**
         * Each element carries three nested parts, and each part may be null on its own, so every
         * step of a path through them needs its own check.
         */
        public ArrayList<FltInfoBean> getFlt_info() {
            return flt_info;
        }

        public void setFlt_info(ArrayList<FltInfoBean> flt_info) {
            this.flt_info = flt_info;
        }

        /**
         * Returns the stored list when one is set. Otherwise it builds a new empty ArrayList on
         * every call without saving it. So while the field is null, getDp_info().add(x) adds to a
         * throwaway list and a second call still reports size 0. To add items, call setDp_info
         * first.
         */
        public ArrayList<DpInfoBean> getDp_info() {
            // This check lets callers loop over dp_info without guarding: an unset field gives
            // zero iterations instead of a NullPointerException.
            if(this.dp_info==null)
                return new ArrayList<>();
            // Returns the stored reference itself, so changes made through it alter this bean. A
            // stored empty list is returned as is, not replaced.
            return dp_info;
        }

        /**
         * Passing null makes getDp_info fall back to fresh empty lists again. Passing a list makes
         * later calls return that same list.
         */
        public void setDp_info(ArrayList<DpInfoBean> dp_info) {
            this.dp_info = dp_info;
        }

        /**
         * Returns null when unset, unlike getDp_info, so code handling both lists cannot treat
         * them the same way.
         */
        public ArrayList<ApInfoBean> getAp_info() {
            return ap_info;
        }

        public void setAp_info(ArrayList<ApInfoBean> ap_info) {
            this.ap_info = ap_info;
        }

        /**
         * Three-member element of title_list. An instance that never had setFlag called reports
         * false from isFlag, the default for a boolean field.
         */
        public static class TitleListBean implements Serializable{
            private String icon;
            private String title;
            /**
             * A primitive, so it cannot express absence: false means either stored as false or
             * never set.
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
             * Uses the is prefix that the JavaBeans convention gives boolean getters, so bean
             * tools see the property as flag.
             */
            public boolean isFlag() {
                return flag;
            }

            public void setFlag(boolean flag) {
                this.flag = flag;
            }
        }

        /**
         * Element of rtd_info that pairs one DnInfoBean with a list of HdInfosBean. Either part
         * may be null independently, so check each before use.
         */
        public static class RtdInfoBean implements Serializable{
            private DnInfoBean dn_info;
            /**
             * Keeps HdInfosBean entries in the order the setter received them. Nothing here sorts
             * them by their time or utime strings.
             */
            private ArrayList<HdInfosBean> hd_infos;

            public DnInfoBean getDn_info() {
                return dn_info;
            }

            public void setDn_info(DnInfoBean dn_info) {
                this.dn_info = dn_info;
            }

            public ArrayList<HdInfosBean> getHd_infos() {
                return hd_infos;
            }

            public void setHd_infos(ArrayList<HdInfosBean> hd_infos) {
                this.hd_infos = hd_infos;
            }

            /**
             * Two text members with no rule linking them; both start null.
             */
            public static class DnInfoBean implements Serializable{
                private String notice;
                private String title;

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
             * Element of hd_infos that mixes text members, an int htype and one nested
             * FltpunctBean. time and utime are plain strings, so comparing or ordering entries by
             * them needs parsing outside this class.
             */
            public static class HdInfosBean implements Serializable{
                private String title;
                private String content;
                private String time;
                /**
                 * An int, so an entry that never had setHtype called reads 0. Code that branches
                 * on htype cannot tell an unset value from a stored 0.
                 */
                private int htype;
                private String utime;
                /**
                 * A nested bean that stays null unless set. It is the only member here with
                 * sub-objects of its own.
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

                /**
                 * Returns the nested bean or null, so a chain such as getFltpunct().getTitle()
                 * needs a null check after the first step.
                 */
                public FltpunctBean getFltpunct() {
                    return fltpunct;
                }

                public void setFltpunct(FltpunctBean fltpunct) {
                    this.fltpunct = fltpunct;
                }

                /**
                 * Mixes four avg-prefixed strings, a title, three untyped Object slots and one
                 * typed list. The avg-prefixed members are text, so arithmetic on them needs
                 * parsing. For example, Integer.parseInt on a stored "15" gives 15, while a
                 * non-numeric string throws NumberFormatException.
                 */
                public static class FltpunctBean implements Serializable{
                    private String avgdelay;
                    private String avgdname;
                    private String avgpname;
                    private String avgpunct;
                    /**
                     * fltqueue, hisdelayinfo and subtitle are typed Object and accept any value.
                     * Readers must test with instanceof before casting. Java serialization of this
                     * bean succeeds only if the value in each is serializable or null.
                     */
                    private Object fltqueue;
                    private Object hisdelayinfo;
                    private Object subtitle;
                    private String title;

                    /**
                     * A typed list, separate from the Object field hisdelayinfo whose name differs
                     * by one letter. Setting one leaves the other untouched.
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

                    /**
                     * Returns whatever was stored, typed as Object. A cast to the wrong type
                     * throws ClassCastException where the cast is made, not here.
                     */
                    public Object getSubtitle() {
                        return subtitle;
                    }

                    public void setSubtitle(Object subtitle) {
                        this.subtitle = subtitle;
                    }

                    /**
                     * Reads the untyped field, not the list that getHisdelayinfos returns.
                     */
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

                    /**
                     * Returns the typed list, or null if unset. There is no empty-list fallback
                     * here as there is in getDp_info.
                     */
                    public ArrayList<HisdelayinfosBean> getHisdelayinfos() {
                        return hisdelayinfos;
                    }

                    public void setHisdelayinfos(ArrayList<HisdelayinfosBean> hisdelayinfos) {
                        this.hisdelayinfos = hisdelayinfos;
                    }
                    /**
                     * Pairs a date string with an int delaymin. The date stays text, so ordering
                     * entries by date means parsing it in the caller. delaymin reads 0 when unset,
                     * the same as a stored 0.
                     */
                    public static class HisdelayinfosBean implements Serializable{
                        private String hisdate;
                        /**
                         * Limited to the int range of roughly plus or minus 2.1 billion. A caller
                         * summing many entries may want a long accumulator, since an int total
                         * wraps silently on overflow.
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
         * Element of flt_info made of three nested beans, a queue holder, a MyFltBeanX and a
         * TInfoBean, each null until set. Some member names repeat at different depths. So
         * reaching the inner objects takes paths such as getMy_flt().getMy_flt() and
         * getFlt_queue().getFlt_queue().
         */
        public static class FltInfoBean implements Serializable {
            /**
             * Its type, FltQueueBeanX, wraps a list of FltQueueBean under a member that is also
             * named flt_queue.
             */
            private FltQueueBeanX flt_queue;
            /**
             * Its type, MyFltBeanX, has its own my_flt member of a different class, MyFltBean.
             */
            private MyFltBeanX my_flt;
            /**
             * TInfoBean types link_text as Object and s_title as String. The t_info classes in
             * DpInfoBean and ApInfoBean do the reverse, so these types cannot be swapped.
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
             * Five members: title and s_title are String, link_text and full_title are Object, and
             * id is an int that defaults to 0. It matches TInfoBeanX in names only. Because
             * s_title and link_text have swapped types, code that reads one class cannot be reused
             * unchanged for the other.
             */
            public static class TInfoBean implements Serializable{
                private Object full_title;
                private int id;
                private Object link_text;
                private String s_title;
                private String title;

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

                /**
                 * Untyped. Check the runtime type before casting; null is the unset value.
                 */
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

            /**
             * Carries the boolean p_flight, two percent strings and two nested beans, PreFltBean
             * and MyFltBean. The percent members are text, so any arithmetic needs parsing by the
             * caller. Nothing here checks that they fall in any range.
             */
            public static class MyFltBeanX implements Serializable{
                /**
                 * A primitive boolean, so an unset value reads false, the same as a stored false.
                 */
                private boolean p_flight;
                private PreFltBean pre_flt;
                private String pre_percent;
                private String my_percent;
                private MyFltBean my_flt;

                /**
                 * Returns the inner MyFltBean, not this bean. From a FltInfoBean the path is
                 * getMy_flt().getMy_flt().
                 */
                public MyFltBean getMy_flt() {
                    return my_flt;
                }

                public void setMy_flt(MyFltBean my_flt) {
                    this.my_flt = my_flt;
                }

                /**
                 * Has the is prefix, so bean tools see the property as p_flight.
                 */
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

                /**
                 * Holds a title, one FInfoBean and a list of QInfoBean. Each may be null
                 * independently.
                 */
                public static class PreFltBean implements Serializable{
                    private FInfoBean f_info;
                    private String title;
                    /**
                     * Entries stay in the order the setter received them. Nothing here removes
                     * duplicates or sorts.
                     */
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

                    public ArrayList<QInfoBean> getQ_info() {
                        return q_info;
                    }

                    public void setQ_info(ArrayList<QInfoBean> q_info) {
                        this.q_info = q_info;
                    }

                    /**
                     * Six String members treated as opaque text, including the two time members,
                     * so comparison or arithmetic on them needs parsing elsewhere. FInfoBeanX has
                     * exactly the same six members but is a different class. An instance of one
                     * cannot go where the other is expected; converting means copying each member.
                     */
                    public static class FInfoBean implements Serializable{
                        private String a_text;
                        private String a_time;
                        private String d_text;
                        private String d_time;
                        private String fno;
                        private String status;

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

                    /**
                     * Two string members, both null until set. Nothing links or validates them.
                     */
                    public static class QInfoBean implements Serializable{
                        private String a;
                        private String q;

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
                }

                /**
                 * Holds two name strings, a tag and a nested FInfoBeanX. It is reached from
                 * FltInfoBean through getMy_flt().getMy_flt().
                 */
                public static class MyFltBean implements Serializable{
                    private String ac_name;
                    /**
                     * Typed as FInfoBeanX, not the same-shaped FInfoBean that PreFltBean uses.
                     */
                    private FInfoBeanX f_info;
                    private String tag;
                    private String dc_name;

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
                     * Same six String members as FInfoBean under a separate type. Editing the
                     * member list of one does not carry over to the other, so both need matching
                     * edits when they must hold the same data.
                     */
                    public static class FInfoBeanX implements Serializable{
                        private String a_text;
                        private String a_time;
                        private String d_text;
                        private String d_time;
                        private String fno;
                        private String status;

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
             * Combines two untyped Object members, a speed string and two typed lists, one of
             * FltQueueBean entries and one of TagInfoBean entries. The two lists are independent;
             * nothing ties a tag entry to a queue entry by index.
             */
            public static class FltQueueBeanX implements Serializable{
                /**
                 * This d_time is Object, while the d_time members of FInfoBean and FInfoBeanX are
                 * String. A value read from here must be type-checked before it is used as text.
                 */
                private Object d_time;
                private Object dtext;
                /**
                 * Text, not a number; parsing is left to callers.
                 */
                private String speed;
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

                /**
                 * Returns the list of FltQueueBean, not this bean. From FltInfoBean the list is
                 * reached as getFlt_queue().getFlt_queue().
                 */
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
                 * Two strings with no rule linking them.
                 */
                public static class TagInfoBean implements Serializable{
                    private String text;
                    private String title;

                    public String getText() {
                        return text;
                    }

                    public void setText(String text) {
                        this.text = text;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }
                }

                /**
                 * One queue entry with five strings and the boolean user_flight. seq_no is a
                 * string, so sorting entries by it compares characters and puts "10" before "9";
                 * numeric order needs parsing to an int first.
                 */
                public static class FltQueueBean implements Serializable{
                    private String ac_name;
                    private String ed_time;
                    private String flight_no;
                    private String flight_status;
                    private String seq_no;
                    /**
                     * Reads false when unset. Code looking for the entry where this is true must
                     * also handle none or several being true, since nothing here enforces exactly
                     * one.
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
                     * A boolean getter with the is prefix, following the JavaBeans convention.
                     */
                    public boolean isUser_flight() {
                        return user_flight;
                    }

                    public void setUser_flight(boolean user_flight) {
                        this.user_flight = user_flight;
                    }
                }
            }
        }

        /**
         * Element of dp_info bundling five nested beans, emergency, weather, t_info, flow and
         * human_flow, each null until set. ApInfoBean has the same five member names but its own
         * parallel classes. Code that reads both must be written against each class separately, or
         * convert member by member.
         */
        public static class DpInfoBean implements Serializable{
            private EmergencyBean emergency;
            private WeatherBean weather;
            /**
             * TInfoBeanX types link_text as String and s_title as Object, the reverse of
             * TInfoBean.
             */
            private TInfoBeanX t_info;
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
             * Identical in member names and types to TInfoBeanXX in ApInfoBean, yet a distinct
             * class. id is an int that defaults to 0.
             */
            public static class TInfoBeanX implements Serializable{
                private Object full_title;
                private int id;
                private String link_text;
                private Object s_title;
                private String title;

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

                /**
                 * Object, so any value is accepted. Callers cast after an instanceof check; null
                 * means unset.
                 */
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
             * title and content are String, while icon is Object. An icon value must be checked
             * before it is used as text, and it must be serializable for the enclosing tree to
             * serialize.
             */
            public static class EmergencyBean implements Serializable{
                private String content;
                private Object icon;
                private String title;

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
             * Five String readings plus an hour list. Every reading is held as text, so numeric
             * comparisons on temperature or wind_speed need parsing, which throws
             * NumberFormatException on a non-numeric string.
             */
            public static class WeatherBean implements Serializable{
                private String temperature;
                private String visib;
                private String weather;
                private String weather_icon;
                private String wind_speed;
                /**
                 * Elements are HourListBean, whose count-like members are untyped Object, unlike
                 * the int members of HourListBeanX used by HumanFlowBean.
                 */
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

                public ArrayList<HourListBean> getHour_list() {
                    return hour_list;
                }

                public void setHour_list(ArrayList<HourListBean> hour_list) {
                    this.hour_list = hour_list;
                }

                /**
                 * Hour entry for the weather list. time, temperature, weather and weather_icon are
                 * String, while human_count, percent and time_flag are Object. HourListBeanX has
                 * the same seven names with the two groups of types swapped, so an entry cannot
                 * move between the two lists without converting each member.
                 */
                public static class HourListBean implements Serializable{
                    private Object human_count;
                    private Object percent;
                    private String temperature;
                    private String time;
                    private Object time_flag;
                    private String weather;
                    private String weather_icon;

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

                    /**
                     * Untyped. A caller expecting a number must test the runtime type, for example
                     * with instanceof Number, before calling intValue.
                     */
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

                    /**
                     * Object here, whereas time_flag is boolean in the flow hour beans and int in
                     * HourListBeanX. The same name carries three different types across this tree.
                     */
                    public Object getTime_flag() {
                        return time_flag;
                    }

                    public void setTime_flag(Object time_flag) {
                        this.time_flag = time_flag;
                    }
                }
            }

            /**
             * Four independent lists: two title and value detail lists and two hourly count lists.
             * Nothing keeps the in and out lists the same length or aligned by time. Pairing them
             * by index needs a check that the sizes and the time strings match.
             */
            public static class FlowBean implements Serializable{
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
                 * A title and value pair held as text; value is not parsed here.
                 */
                public static class InFlowDetailBean implements Serializable{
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
                 * Same two members as InFlowDetailBean but a separate type, so an in entry cannot
                 * be placed in the out list.
                 */
                public static class OutFlowDetailBean implements Serializable{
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
                 * One hour slot with two int counts, a time string and the boolean time_flag. The
                 * counts default to 0 when unset. Dividing delay_count by take_off_count needs a
                 * zero check: 3 over 0 in int division throws ArithmeticException. 3 over 12 in
                 * int division gives 0, so cast to double first to get 0.25.
                 */
                public static class OutAirportFlowHourListBean implements Serializable{
                    private int delay_count;
                    private int take_off_count;
                    private String time;
                    /**
                     * A primitive boolean, so an unset slot reads false.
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
                 * Identical members to OutAirportFlowHourListBean under a separate type, so the
                 * two cannot be mixed in one list.
                 */
                public static class InAirportFlowHourListBean implements Serializable{
                    private int delay_count;
                    private int take_off_count;
                    private String time;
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
             * Pairs a String h_count with an int hl_count, plus a status string and an hour list.
             * The two counts differ in type, so comparing them means parsing h_count first.
             * Integer.parseInt("120") gives 120 to compare with hl_count, and a non-numeric
             * h_count throws NumberFormatException.
             */
            public static class HumanFlowBean implements Serializable{
                private String h_count;
                private int hl_count;
                private String status;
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
                 * Human-flow hour entry whose percent, human_count and time_flag are ints
                 * defaulting to 0, and whose weather members are Object. Because percent is an
                 * int, a stored 0 and an unset field read alike, and nothing here clamps percent
                 * to any range.
                 */
                public static class HourListBeanX implements Serializable{
                    private String time;
                    private Object weather_icon;
                    private Object weather;
                    private Object temperature;
                    private int percent;
                    private int human_count;
                    /**
                     * An int here, not limited to 0 and 1, so any int value can be stored.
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
         * Parallel of DpInfoBean with its own X-suffixed nested classes. The DadInfoBean list of
         * these has no null fallback, so getAp_info() can return null where getDp_info() would
         * return an empty list.
         */
        public static class ApInfoBean implements Serializable {
            private EmergencyBeanX emergency;
            private WeatherBeanX weather;
            private TInfoBeanXX t_info;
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
             * Same five members and types as TInfoBeanX, but a distinct class.
             */
            public static class TInfoBeanXX implements Serializable{
                private Object full_title;
                private int id;
                private String link_text;
                private Object s_title;
                private String title;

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
             * Same shape as EmergencyBean. icon is Object and must be type-checked before use.
             */
            public static class EmergencyBeanX implements Serializable {
                private String content;
                private Object icon;
                private String title;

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
             * Same members as WeatherBean, but its hour list holds HourListBeanXX, so a
             * WeatherBean hour list cannot be assigned here.
             */
            public static class WeatherBeanX implements Serializable {
                private String temperature;
                private String visib;
                private String weather;
                private String weather_icon;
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
                 * Same seven members and types as HourListBean: String readings, with Object
                 * human_count, percent and time_flag.
                 */
                public static class HourListBeanXX implements Serializable {
                    private Object human_count;
                    private Object percent;
                    private String temperature;
                    private String time;
                    private Object time_flag;
                    private String weather;
                    private String weather_icon;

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
             * Mirrors FlowBean with four lists of X-suffixed element types. Nothing aligns its in
             * and out lists by index or by time.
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
                 * A title and value text pair, a separate type from OutFlowDetailBeanX.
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
                 * The two int counts default to 0, so divide by take_off_count only after checking
                 * that it is nonzero.
                 */
                public static class OutAirportFlowHourListBeanX implements Serializable {
                    private int delay_count;
                    private int take_off_count;
                    private String time;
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
                 * Identical members to OutAirportFlowHourListBeanX.
                 */
                public static class InAirportFlowHourListBeanX implements Serializable {
                    private int delay_count;
                    private int take_off_count;
                    private String time;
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
             * Same members as HumanFlowBean: h_count is a String and hl_count an int, so comparing
             * the two needs parsing.
             */
            public static class HumanFlowBeanX implements Serializable {
                private String h_count;
                private int hl_count;
                private String status;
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
                 * Same types as HourListBeanX with the members declared in a different order.
                 * Declaration order does not affect how Java serialization matches fields, which
                 * goes by name and type.
                 */
                public static class HourListBeanXXX implements Serializable {
                    private int human_count;
                    private int percent;
                    private Object temperature;
                    private String time;
                    private int time_flag;
                    private Object weather;
                    private Object weather_icon;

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

                    /**
                     * An int time_flag with no range limit, matching HourListBeanX rather than the
                     * boolean of the flow hour beans or the Object of HourListBeanXX.
                     */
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
