/*
 * Mutable holder for one insurance entry's url and people text plus two independent flags,
 * isonclik and isSelect, each with its own accessor pair.
 */
package com.dalmeren.businesstravel.bean;

public class DetailInsuranceBean {
    private String url;
    private String people;
    private boolean isonclik;
    /**
     * Package-private and explicitly false, which is also the boolean default.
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
