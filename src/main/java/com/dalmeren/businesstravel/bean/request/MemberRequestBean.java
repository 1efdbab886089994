/*
 * Mutable member query with conventional getters and setters: member and contact ids, key word,
 * scope and business_type as strings, and an is_private flag. The String fields have no
 * initializers, so they stay null until set, and is_private starts false.
 */
package com.dalmeren.businesstravel.bean.request;

public class MemberRequestBean {
    private String member_id;
    private String contact_member_id;
    private String key_word;
    private String scope;
    private String business_type;
    private boolean is_private;

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getContact_member_id() {
        return contact_member_id;
    }

    public void setContact_member_id(String contact_member_id) {
        this.contact_member_id = contact_member_id;
    }

    public String getKey_word() {
        return key_word;
    }

    public void setKey_word(String key_word) {
        this.key_word = key_word;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(String business_type) {
        this.business_type = business_type;
    }

    /**
     * JavaBeans introspection strips the is prefix and lowercases the rest, so isIs_private is
     * read as property is_private, matching the field name.
     */
    public boolean isIs_private() {
        return is_private;
    }

    public void setIs_private(boolean is_private) {
        this.is_private = is_private;
    }
}
