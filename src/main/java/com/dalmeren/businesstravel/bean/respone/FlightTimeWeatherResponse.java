/*
 * Describes a card feed result nested five levels deep. The root holds a list of groups, each
 * group has a numeric id and a list of cards, and each card bundles three optional sections. One
 * section holds punctuality figures plus a queue of flights, one holds weather and time per city,
 * and one holds a title, a topic picture and two lists of cabin info text. The classes only store
 * and return values; they neither fill defaults nor check that sections agree. Every level
 * implements Serializable, so one root object carries the full tree through Java serialization.
 */
package com.dalmeren.businesstravel.bean.respone;

import java.io.Serializable;
import java.util.ArrayList;

public class FlightTimeWeatherResponse implements Serializable {
    /**
     * Starts null. A reader walking the tree must check this list and every list below it, since
     * none is created empty.
     */
    private ArrayList<NewCardsInfo> newcards;

    public ArrayList<NewCardsInfo> getNewcards() {
        return newcards;
    }

    public void setNewcards(ArrayList<NewCardsInfo> newcards) {
        this.newcards = newcards;
    }

    /**
     * NewCardsInfo is a static nested class, so it holds no hidden link to an outer instance and
     * can be created and serialized on its own.
     */
    public static class NewCardsInfo implements Serializable {
        /**
         * A primitive int, so an unset id reads 0, and two unset groups share that id.
         */
        private int id;
        private ArrayList<CardsBean> cards;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public ArrayList<CardsBean> getCards() {
            return cards;
        }

        public void setCards(ArrayList<CardsBean> cards) {
            this.cards = cards;
        }

        /**
         * A card may carry any mix of the three sections. Each getter returns null for a section
         * that was never set, and nothing here says which section a card shows.
         */
        public static class CardsBean implements Serializable {
            private FltpunctBean fltpunct;
            private WeatherAndTimeInfoBean weather_and_time_info;
            private MyfltBean myflt;

            /**
             * Returns the stored object itself, so edits made through it change this card.
             */
            public FltpunctBean getFltpunct() {
                return fltpunct;
            }

            public void setFltpunct(FltpunctBean fltpunct) {
                this.fltpunct = fltpunct;
            }

            public WeatherAndTimeInfoBean getWeather_and_time_info() {
                return weather_and_time_info;
            }

            public void setWeather_and_time_info(WeatherAndTimeInfoBean weather_and_time_info) {
                this.weather_and_time_info = weather_and_time_info;
            }

            public MyfltBean getMyflt() {
                return myflt;
            }

            public void setMyflt(MyfltBean myflt) {
                this.myflt = myflt;
            }

            /**
             * Title, subtitle and both averages are plain strings. Any number in them must be
             * parsed by the reader, who also has to handle null.
             */
            public static class FltpunctBean implements Serializable {
                private String title;
                private String subtitle;
                private String avgpunct;
                private String avgdelay;
                /**
                 * The queue keeps the order in which its items were stored; this class never sorts
                 * it.
                 */
                private ArrayList<FltqueueBean> fltqueue;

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

                public String getAvgpunct() {
                    return avgpunct;
                }

                public void setAvgpunct(String avgpunct) {
                    this.avgpunct = avgpunct;
                }

                public String getAvgdelay() {
                    return avgdelay;
                }

                public void setAvgdelay(String avgdelay) {
                    this.avgdelay = avgdelay;
                }

                public ArrayList<FltqueueBean> getFltqueue() {
                    return fltqueue;
                }

                /**
                 * Stores the given list by reference; passing null puts the queue back in its
                 * unset state.
                 */
                public void setFltqueue(ArrayList<FltqueueBean> fltqueue) {
                    this.fltqueue = fltqueue;
                }

                public static class FltqueueBean implements Serializable {
                    /**
                     * seq_no is text, so sorting by it as a string misorders numbers: "10" comes
                     * before "9". Parse it to an int first when order matters.
                     */
                    private String seq_no;
                    private String flight_no;
                    private String ac_name;
                    private String flight_status;
                    /**
                     * ed_time is also text, with no format fixed here.
                     */
                    private String ed_time;

                    public String getSeq_no() {
                        return seq_no;
                    }

                    public void setSeq_no(String seq_no) {
                        this.seq_no = seq_no;
                    }

                    public String getFlight_no() {
                        return flight_no;
                    }

                    public void setFlight_no(String flight_no) {
                        this.flight_no = flight_no;
                    }

                    public String getAc_name() {
                        return ac_name;
                    }

                    public void setAc_name(String ac_name) {
                        this.ac_name = ac_name;
                    }

                    public String getFlight_status() {
                        return flight_status;
                    }

                    public void setFlight_status(String flight_status) {
                        this.flight_status = flight_status;
                    }

                    public String getEd_time() {
                        return ed_time;
                    }

                    public void setEd_time(String ed_time) {
                        this.ed_time = ed_time;
                    }
                }
            }

            public static class WeatherAndTimeInfoBean implements Serializable {
                /**
                 * Holds one entry per city as given. Two entries for the same city are both kept,
                 * with no merging.
                 */
                private ArrayList<CityWeatherTimeInfoBean> city_weather_time_info;

                public ArrayList<CityWeatherTimeInfoBean> getCity_weather_time_info() {
                    return city_weather_time_info;
                }

                public void setCity_weather_time_info(ArrayList<CityWeatherTimeInfoBean> city_weather_time_info) {
                    this.city_weather_time_info = city_weather_time_info;
                }

                public static class CityWeatherTimeInfoBean implements Serializable {
                    private String city_name;
                    /**
                     * temp is a string, so a sign, a unit or an empty value all pass through
                     * untouched.
                     */
                    private String temp;
                    private String weather_name;

                    public String getCity_name() {
                        return city_name;
                    }

                    public void setCity_name(String city_name) {
                        this.city_name = city_name;
                    }

                    public String getTemp() {
                        return temp;
                    }

                    public void setTemp(String temp) {
                        this.temp = temp;
                    }

                    public String getWeather_name() {
                        return weather_name;
                    }

                    public void setWeather_name(String weather_name) {
                        this.weather_name = weather_name;
                    }
                }
            }

            /**
             * Groups a title with two optional sub-objects. Either may be null while the title is
             * set, as nothing links them.
             */
            public static class MyfltBean implements Serializable {
                private String title;
                private TopicInfoBean topic_info;
                private FltcabininfoBean fltcabininfo;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public TopicInfoBean getTopic_info() {
                    return topic_info;
                }

                public void setTopic_info(TopicInfoBean topic_info) {
                    this.topic_info = topic_info;
                }

                public FltcabininfoBean getFltcabininfo() {
                    return fltcabininfo;
                }

                public void setFltcabininfo(FltcabininfoBean fltcabininfo) {
                    this.fltcabininfo = fltcabininfo;
                }

                public static class TopicInfoBean implements Serializable {
                    /**
                     * topic_pic is stored as a plain string and is neither checked nor loaded
                     * here.
                     */
                    private String topic_pic;

                    public String getTopic_pic() {
                        return topic_pic;
                    }

                    public void setTopic_pic(String topic_pic) {
                        this.topic_pic = topic_pic;
                    }
                }

                /**
                 * Keeps two separate lists that nothing in this class aligns by index, so a reader
                 * should not pair item i of one with item i of the other.
                 */
                public static class FltcabininfoBean implements Serializable {
                    private ArrayList<FltinfosBean> fltinfos;
                    private ArrayList<NewcontentsBean> newcontents;

                    public ArrayList<FltinfosBean> getFltinfos() {
                        return fltinfos;
                    }

                    public void setFltinfos(ArrayList<FltinfosBean> fltinfos) {
                        this.fltinfos = fltinfos;
                    }

                    public ArrayList<NewcontentsBean> getNewcontents() {
                        return newcontents;
                    }

                    public void setNewcontents(ArrayList<NewcontentsBean> newcontents) {
                        this.newcontents = newcontents;
                    }

                    /**
                     * Each entry pairs a title with its cnt text.
                     */
                    public static class FltinfosBean implements Serializable {
                        private String title;
                        private String cnt;

                        public String getTitle() {
                            return title;
                        }

                        public void setTitle(String title) {
                            this.title = title;
                        }

                        public String getCnt() {
                            return cnt;
                        }

                        public void setCnt(String cnt) {
                            this.cnt = cnt;
                        }
                    }

                    /**
                     * Unlike FltinfosBean, an entry here has only cnt and no title.
                     */
                    public static class NewcontentsBean implements Serializable {
                        private String cnt;

                        public String getCnt() {
                            return cnt;
                        }

                        public void setCnt(String cnt) {
                            this.cnt = cnt;
                        }
                    }
                }
            }
        }
    }
}
