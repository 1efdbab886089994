package com.dalmeren.businesstravel.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same view as cityselect.widget.NationSideLetterBar. Layouts name this class, and the older cityselect
 * screens cast the same layouts' view to the cityselect type, so it extends that one.
 */
public class NationSideLetterBar extends com.dalmeren.businesstravel.cityselect.widget.NationSideLetterBar {
    public NationSideLetterBar(Context context) {
        super(context);
    }

    public NationSideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
