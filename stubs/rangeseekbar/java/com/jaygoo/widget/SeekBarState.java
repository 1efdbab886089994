/*
 * Stand-in for RangeSeekBar v3 (com.jaygoo.widget, not served by any registry): one thumb's value
 * and the text its indicator shows (the value without decimals).
 */
package com.jaygoo.widget;

public class SeekBarState {

    public String indicatorText;
    public float value;
}
