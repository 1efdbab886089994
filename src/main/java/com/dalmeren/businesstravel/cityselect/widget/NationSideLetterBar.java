package com.dalmeren.businesstravel.cityselect.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The index bar of the country/region list, whose rows start with the same 历史 and 热门 rows. */
public class NationSideLetterBar extends SideLetterBar {
    public NationSideLetterBar(Context context) {
        super(context);
    }

    public NationSideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
