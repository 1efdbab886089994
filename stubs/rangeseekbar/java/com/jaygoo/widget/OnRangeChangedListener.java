/*
 * Stand-in for RangeSeekBar v3 (com.jaygoo.widget, not served by any registry): told when the
 * range changes (by a drag, isFromUser true, or by setProgress) and when a drag starts and ends.
 */
package com.jaygoo.widget;

public interface OnRangeChangedListener {

    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
