/*
 * Lays out RadioGroup children in wrapping rows while keeping RadioGroup's checking behaviour.
 * onMeasure and onLayout walk the children in the same order and apply the same wrap rule: a new
 * row starts when the next child, margins included, would pass the right edge, unless the current
 * row is still empty. Because both passes share that rule, the measured size matches the laid-out
 * positions. GONE children take no space in either pass.
 */
package com.dalmeren.businesstravel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

/** A RadioGroup that lays its buttons out left to right and wraps them onto new rows. */
public class FlowRadioGroup extends RadioGroup {
    public FlowRadioGroup(Context context) {
        super(context);
    }

    public FlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // available is the width left for children. bounded is false when the parent sets no width
        // limit; then nothing wraps and all children sit in one row.
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // No used width or height is passed, so each child is measured as if it had the whole
            // group to itself.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            // The cast relies on RadioGroup's own LayoutParams, which carry margins.
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The x > 0 check gives a child wider than the whole row a row of its own instead of
            // leaving an empty row first. Example: with 300 available and three 120-wide children,
            // the third would reach 360, so it starts row two.
            if (bounded && x > 0 && x + childWidth > available) {
                width = Math.max(width, x);
                height += rowHeight;
                x = 0;
                rowHeight = 0;
            }
            x += childWidth;
            rowHeight = Math.max(rowHeight, childHeight);
        }
        // The width is the widest row, including the last one, plus horizontal padding. The height
        // is all earlier rows plus the last row's height plus vertical padding.
        width = Math.max(width, x) + getPaddingLeft() + getPaddingRight();
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // right is the content edge in the group's own coordinates, which are the coordinates
        // child.layout expects.
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            // This is the same wrap rule as in onMeasure, except that x starts at the left padding
            // here instead of at 0.
            if (x > getPaddingLeft() && x + childWidth > right) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth;
            // rowHeight includes vertical margins, matching the childHeight used in onMeasure, so
            // rows land where the measure pass counted them.
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
    }
}
