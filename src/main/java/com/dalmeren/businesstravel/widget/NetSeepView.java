package com.dalmeren.businesstravel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The spinning wait indicator of the loading dialog (common_progress_loading_layout). */
public class NetSeepView extends ProgressBar {
    public NetSeepView(Context context) {
        this(context, null);
    }

    public NetSeepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
