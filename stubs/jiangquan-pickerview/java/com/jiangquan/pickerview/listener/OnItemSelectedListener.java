// Stand-in for the in-house pickerview module (com.jiangquan.pickerview; not served by any
// registry): told the index a WheelView settles on after the user scrolls or taps it.
package com.jiangquan.pickerview.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
