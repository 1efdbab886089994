/*
 * Plain holder for an insurance entry's person label and link, plus two flags: one for a click
 * state and one for selection.
 */
package com.dalmeren.businesstravel.ticket.bean;

public class DetailInsuranceBean {
    private String people;
    private String url ;
    private boolean isonclik;
    /**
     * Package-private and starts false, so a new entry is unselected until setSelect is called.
     */
    boolean isSelect = false;
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIsonclik(boolean isonclik) {
        this.isonclik = isonclik;
    }

    public boolean isIsonclik() {
        return isonclik;
    }

    public String getPeople() {
        return people;
    }

    public void setPeople(String people) {
        this.people = people;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
