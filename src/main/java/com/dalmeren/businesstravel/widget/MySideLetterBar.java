package com.dalmeren.businesstravel.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same view as cityselect.widget.MySideLetterBar. Layouts name this class, and the older cityselect
 * screens cast the same layouts' view to the cityselect type, so it extends that one.
 */
public class MySideLetterBar extends com.dalmeren.businesstravel.cityselect.widget.MySideLetterBar {
    public MySideLetterBar(Context context) {
        super(context);
    }

    public MySideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
