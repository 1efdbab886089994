/*
 * Reports a clicked item by its parent position and own position.
 */
package com.dalmeren.businesstravel.widget;

public interface ItemClickCallBackListener {
    void onItemClick(int parentPosition, int position);
}
