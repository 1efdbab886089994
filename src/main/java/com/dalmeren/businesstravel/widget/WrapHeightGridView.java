package com.dalmeren.businesstravel.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same view as cityselect.widget.WrapHeightGridView. Layouts name this class, and the older cityselect
 * screens cast the same layouts' view to the cityselect type, so it extends that one.
 */
public class WrapHeightGridView extends com.dalmeren.businesstravel.cityselect.widget.WrapHeightGridView {
    public WrapHeightGridView(Context context) {
        super(context);
    }

    public WrapHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
