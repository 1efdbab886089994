/*
 * Holds selectable airport and airline filter options, each a name with a checked flag.
 * AirportScreen and AirlineScreen carry no fields and only group the option classes; DPort, APort
 * and Airline share one shape.
 */
package com.dalmeren.businesstravel.bean;

import java.io.Serializable;

/**
 * 机票筛选项：起降机场与航司
 */
public class PlaneScreenBean implements Serializable {

    /**
     * 机场筛选
     */
    public static class AirportScreen implements Serializable {

        /**
         * 起飞机场
         */
        public static class DPort implements Serializable {
            /**
             * No setters or constructors exist, so name and checked are set only by
             * reflection-based deserialization; checked stays false and name stays null when its
             * key is absent.
             */
            private String name;
            private boolean checked;

            public String getName() {
                return name;
            }

            public boolean isChecked() {
                return checked;
            }
        }

        /**
         * 到达机场
         */
        public static class APort implements Serializable {
            private String name;
            private boolean checked;

            public String getName() {
                return name;
            }

            public boolean isChecked() {
                return checked;
            }
        }
    }

    /**
     * 航司筛选
     */
    public static class AirlineScreen implements Serializable {

        /**
         * 航司
         */
        public static class Airline implements Serializable {
            private String name;
            private boolean checked;

            public String getName() {
                return name;
            }

            public boolean isChecked() {
                return checked;
            }
        }
    }
}
