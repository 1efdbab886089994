package com.dalmeren.businesstravel.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same view as cityselect.widget.SideLetterBar. Layouts name this class, and the older cityselect
 * screens cast the same layouts' view to the cityselect type, so it extends that one.
 */
public class SideLetterBar extends com.dalmeren.businesstravel.cityselect.widget.SideLetterBar {
    public SideLetterBar(Context context) {
        super(context);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
