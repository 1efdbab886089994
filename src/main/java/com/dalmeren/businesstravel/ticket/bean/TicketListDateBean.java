/*
 * Holds one entry of a ticket date list: a Date, its display strings (week name, date value, value
 * string, station name) and whether the entry is selected. Every member is a plain getter or
 * setter, and no field is derived from another.
 */
package com.dalmeren.businesstravel.ticket.bean;

import java.util.Date;

public class TicketListDateBean {

    /**
     * Starts null until setDateInt is called; getDateInt and setDateInt read and write this field
     * despite the Int in their names.
     */
    private Date dateDate = null;

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    private String stationName = "";
    private String weekName;
    private String dateValue ;
    /**
     * Defaults to false, so a new entry starts unselected until setSelected(true).
     */
    private boolean isSelected = false;
    public String getValueString() {
        return valueString;
    }

    public void setValueString(String valueString) {
        this.valueString = valueString;
    }

    private String valueString = "";

    public Date getDateInt() {
        return dateDate;
    }

    public void setDateInt(Date dateDate) {
        this.dateDate = dateDate;
    }

    public String getWeekName() {
        return weekName;
    }

    public void setWeekName(String weekName) {
        this.weekName = weekName;
    }

    public String getDateValue() {
        return dateValue;
    }

    public void setDateValue(String dateValue) {
        this.dateValue = dateValue;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }




}
