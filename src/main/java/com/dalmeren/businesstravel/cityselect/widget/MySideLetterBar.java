package com.dalmeren.businesstravel.cityselect.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The index bar of the traveller lists: 常 (the frequent travellers at the top), A-Z and #.
 */
public class MySideLetterBar extends SideLetterBar {
    static final String[] MEMBER_LETTERS = {"常", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public MySideLetterBar(Context context) {
        this(context, null);
    }

    public MySideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLetterBar(MEMBER_LETTERS);
    }
}
