// Stand-in for the in-house pickerview module (com.jiangquan.pickerview; not served by any
// registry): the item source of a WheelView, as WheelView.getAdapter() hands it to the app.
package com.jiangquan.pickerview.adapter;

public interface WheelAdapter {

    int getItemsCount();

    Object getItem(int index);

    /** Position of the item equal to o, or -1. */
    int indexOf(Object o);
}
