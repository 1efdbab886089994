/*
 * Gives typed access to the name and price text views of the
 * item_ticket_list_seat_rob_select_type_one layout. Both inflate overloads end in bind, which can
 * also take a root inflated elsewhere. bind either returns an instance holding both views or
 * throws, naming the first view it could not find.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

/**
 * A view Binding object can inflate XML layout resources and provide type-safe references to its views.
 */
public final class ItemTicketListSeatRobSelectTypeOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  private ItemTicketListSeatRobSelectTypeOneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView name, @NonNull TextView price) {
    this.rootView = rootView;
    this.name = name;
    this.price = price;
  }
  // 返回布局的根视图 LinearLayout
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  //可以通过inflate方法获取该对象
  @NonNull
  public static ItemTicketListSeatRobSelectTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static ItemTicketListSeatRobSelectTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout parameters without
    // attaching it; attaching is left to the step below.
    View root = inflater.inflate(R.layout.item_ticket_list_seat_rob_select_type_one, parent, false);
    if (attachToParent) {
      // A parent must be given whenever attachToParent is true, or this throws
      // NullPointerException; the one-argument overload passes false, so it never gets here.
      parent.addView(root);
    }
    return bind(root);
  }
// 在给定的根视图中查找各子视图，缺少任何一个时抛出异常
  @NonNull
  public static ItemTicketListSeatRobSelectTypeOneBinding bind(@NonNull View rootView) {
      // 记录当前查找的 id，以便在缺失时报告
      int id;
      missingId:{
    id = R.id.name;
    TextView name = ViewBindings.findChildViewById(rootView, id);
    if (name == null) {
      break missingId;
    }

    id = R.id.price;
    TextView price = ViewBindings.findChildViewById(rootView, id);
    if (price == null) {
      break missingId;
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new ItemTicketListSeatRobSelectTypeOneBinding((LinearLayout) rootView, name, price);
  }

    // id still holds the failed lookup's value, so a missing price yields its full resource name,
    // in the form package:id/price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
