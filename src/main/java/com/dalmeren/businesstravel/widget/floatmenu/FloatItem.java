package com.dalmeren.businesstravel.widget.floatmenu;

import android.graphics.Bitmap;

/**
 * One entry of the floating menu: its title and title colour, its icon, and the count shown on
 * its badge (dotNum; "0" or empty shows no badge) on a badge of bgColor.
 */
public class FloatItem {
    public String title;
    public int titleColor;
    public int bgColor;
    public Bitmap icon;
    public String dotNum;

    public FloatItem(String title, int titleColor, int bgColor, Bitmap icon, String dotNum) {
        this.title = title;
        this.titleColor = titleColor;
        this.bgColor = bgColor;
        this.icon = icon;
        this.dotNum = dotNum;
    }
}
