/*
 * Binds the item_ticket_list_date layout: two TextViews and a nested LinearLayout under a
 * LinearLayout root. inflate creates the view unattached, adds it to parent on request and calls
 * bind. bind looks up date_name, date_time and item_ticket_date in that order and throws naming
 * the first that is absent.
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

public final class ItemTicketListDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateName;

  @NonNull
  public final TextView dateTime;

  /**
   * Found by id among the root's children, so it is a different view from rootView even though
   * both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout itemTicketDate;

  private ItemTicketListDateBinding(@NonNull LinearLayout rootView, @NonNull TextView dateName,
      @NonNull TextView dateTime, @NonNull LinearLayout itemTicketDate) {
    this.rootView = rootView;
    this.dateName = dateName;
    this.dateTime = dateTime;
    this.itemTicketDate = itemTicketDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketListDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketListDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps the layout root as the view handed to bind.
    View root = inflater.inflate(R.layout.item_ticket_list_date, parent, false);
    // Requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketListDateBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // id is updated before each lookup. With date_name present but date_time missing, the
      // exception names date_time.
      id = R.id.date_name;
      TextView dateName = ViewBindings.findChildViewById(rootView, id);
      if (dateName == null) {
        break missingId;
      }

      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.item_ticket_date;
      LinearLayout itemTicketDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemTicketListDateBinding((LinearLayout) rootView, dateName, dateTime,
          itemTicketDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
