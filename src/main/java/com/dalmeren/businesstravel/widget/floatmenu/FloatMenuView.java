/*
 * setItems rebuilds the whole row on each call, giving each FloatItem a vertical cell with its
 * icon in a frame, an optional badge and the title beneath. A tap on a cell goes to the one
 * listener with the item's index and title. FloatLogoMenu sets both the items and the listener and
 * decides when this view is shown.
 */
package com.dalmeren.businesstravel.widget.floatmenu;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** The unfolded row of the floating menu: one icon with its title (and badge) per FloatItem. */
public class FloatMenuView extends LinearLayout {

    /**
     * position is the index within the list last passed to setItems.
     */
    public interface OnMenuClickListener {
        void onItemClick(int position, String title);

        /** The menu folded away. */
        void dismiss();
    }

    /**
     * Only one listener is kept; while it is null, taps on items do nothing.
     */
    private OnMenuClickListener listener;

    public FloatMenuView(Context context) {
        this(context, null);
    }

    public FloatMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(6);
        setPadding(padding, padding, padding, padding);
    }

    void setOnMenuClickListener(OnMenuClickListener listener) {
        this.listener = listener;
    }

    void setItems(List<FloatItem> items) {
        // Old cells are removed first, so a new list replaces the row instead of adding to it; a
        // null or empty list leaves the row empty.
        removeAllViews();
        if (items == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            final FloatItem item = items.get(i);
            // Copied into a final local so each cell's click lambda keeps its own index.
            final int position = i;
            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            cell.setPadding(dp(8), 0, dp(8), 0);

            FrameLayout iconFrame = new FrameLayout(getContext());
            ImageView icon = new ImageView(getContext());
            icon.setImageBitmap(item.icon);
            iconFrame.addView(icon, new FrameLayout.LayoutParams(dp(28), dp(28), Gravity.CENTER));
            // Only an empty string or exactly "0" hides the badge; "00" or " " would still show
            // one.
            if (!TextUtils.isEmpty(item.dotNum) && !"0".equals(item.dotNum)) {
                TextView dot = new TextView(getContext());
                dot.setText(item.dotNum);
                dot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                dot.setTextColor(0xFFFFFFFF);
                dot.setGravity(Gravity.CENTER);
                GradientDrawable badge = new GradientDrawable();
                badge.setShape(GradientDrawable.OVAL);
                badge.setColor(item.bgColor);
                dot.setBackground(badge);
                // The badge sits in the top-end corner of the frame, over the icon's edge.
                iconFrame.addView(dot, new FrameLayout.LayoutParams(dp(14), dp(14), Gravity.TOP | Gravity.END));
            }
            // The frame is 6dp larger than the 28dp icon, which leaves room for the badge.
            cell.addView(iconFrame, new LayoutParams(dp(34), dp(34)));

            TextView title = new TextView(getContext());
            title.setText(item.title);
            title.setTextColor(item.titleColor);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            cell.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            cell.setOnClickListener(v -> {
                if (listener != null) {
                    // Reports the title the item held when setItems ran, not any later change to
                    // the FloatItem.
                    listener.onItemClick(position, item.title);
                }
            });
            addView(cell, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private int dp(float value) {
        // The cast truncates: 6dp at a density of 2.625 gives 15.75, which becomes 15 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
