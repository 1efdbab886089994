/*
 * Binds the views of the activity_change_request_form_layout resource to typed final fields,
 * giving callers direct access to its text labels, input fields, image views, containers, scroll
 * view and list. The two inflate methods build the tree from the layout resource and hand it to
 * bind; bind can also be called on an existing tree. bind looks up all twenty-one required child
 * views in alphabetical order of their IDs and builds the object only when every lookup succeeds.
 * Otherwise it throws with the name of the first missing ID. The instance holds references only
 * and changes nothing in the views it binds.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

public final class ActivityChangeRequestFormLayoutBinding implements ViewBinding {
  /**
   * Reached through getRoot; it is the same view object bind received, now typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set once by the constructor from a lookup that bind has
   * already checked for null, so callers need no null checks.
   */
  @NonNull
  public final TextView addDesc;

  @NonNull
  public final EditText addDescEt;

  @NonNull
  public final TextView addFlightTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout bottomLayoutLayout;

  @NonNull
  public final ImageView deleteNameIv;

  @NonNull
  public final ImageView deletePhoneIv;

  @NonNull
  public final TextView flightDesc;

  /**
   * Bound as found in the tree; no adapter or layout manager is assigned here, so the caller must
   * set them before the list shows items.
   */
  @NonNull
  public final RecyclerView flightRecyclerView;

  /**
   * The input fields are returned as found, and any text, hints or listeners come from the layout
   * or from the caller.
   */
  @NonNull
  public final EditText inputName;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final TextView linkDesc;

  @NonNull
  public final ConstraintLayout linkLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TextView ticketNoText;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so the only way in is bind, which guarantees each argument is a non-null view of the
   * declared type.
   */
  private ActivityChangeRequestFormLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addDesc, @NonNull EditText addDescEt, @NonNull TextView addFlightTv,
      @NonNull ImageView backIv, @NonNull ConstraintLayout bottomLayoutLayout,
      @NonNull ImageView deleteNameIv, @NonNull ImageView deletePhoneIv,
      @NonNull TextView flightDesc, @NonNull RecyclerView flightRecyclerView,
      @NonNull EditText inputName, @NonNull EditText inputPhone, @NonNull TextView linkDesc,
      @NonNull ConstraintLayout linkLayout, @NonNull TextView nameTv, @NonNull TextView phoneTv,
      @NonNull NestedScrollView scrollView, @NonNull StatusBarView statusBar,
      @NonNull TextView submitTv, @NonNull TextView ticketNoText,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addDesc = addDesc;
    this.addDescEt = addDescEt;
    this.addFlightTv = addFlightTv;
    this.backIv = backIv;
    this.bottomLayoutLayout = bottomLayoutLayout;
    this.deleteNameIv = deleteNameIv;
    this.deletePhoneIv = deletePhoneIv;
    this.flightDesc = flightDesc;
    this.flightRecyclerView = flightRecyclerView;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.linkDesc = linkDesc;
    this.linkLayout = linkLayout;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
    this.submitTv = submitTv;
    this.ticketNoText = ticketNoText;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeRequestFormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is free-standing and the caller must add it
    // to a container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeRequestFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the inflater derive layout parameters
    // from it. Attaching happens only through the explicit addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_request_form_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeRequestFormLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    // Because every lookup assigns id before searching, id always holds the ID being tried when
    // the block is left early. The order of the checks decides which missing view is named when
    // several are absent.
    missingId: {
      id = R.id.add_desc;
      TextView addDesc = ViewBindings.findChildViewById(rootView, id);
      if (addDesc == null) {
        break missingId;
      }

      id = R.id.add_desc_et;
      EditText addDescEt = ViewBindings.findChildViewById(rootView, id);
      if (addDescEt == null) {
        break missingId;
      }

      id = R.id.add_flight_tv;
      TextView addFlightTv = ViewBindings.findChildViewById(rootView, id);
      if (addFlightTv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottom_layout_layout;
      ConstraintLayout bottomLayoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutLayout == null) {
        break missingId;
      }

      id = R.id.delete_name_iv;
      ImageView deleteNameIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteNameIv == null) {
        break missingId;
      }

      id = R.id.delete_phone_iv;
      ImageView deletePhoneIv = ViewBindings.findChildViewById(rootView, id);
      if (deletePhoneIv == null) {
        break missingId;
      }

      id = R.id.flight_desc;
      TextView flightDesc = ViewBindings.findChildViewById(rootView, id);
      if (flightDesc == null) {
        break missingId;
      }

      id = R.id.flight_recycler_view;
      // Typed lookup: the result is assigned straight to a RecyclerView variable, so a view of
      // another class under this ID throws ClassCastException rather than yielding null.
      RecyclerView flightRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (flightRecyclerView == null) {
        break missingId;
      }

      id = R.id.input_name;
      EditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_phone;
      EditText inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.link_desc;
      TextView linkDesc = ViewBindings.findChildViewById(rootView, id);
      if (linkDesc == null) {
        break missingId;
      }

      id = R.id.link_layout;
      ConstraintLayout linkLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkLayout == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.ticket_no_text;
      TextView ticketNoText = ViewBindings.findChildViewById(rootView, id);
      if (ticketNoText == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned views. The root cast expects a
      // ConstraintLayout and throws ClassCastException for any other root class.
      return new ActivityChangeRequestFormLayoutBinding((ConstraintLayout) rootView, addDesc,
          addDescEt, addFlightTv, backIv, bottomLayoutLayout, deleteNameIv, deletePhoneIv,
          flightDesc, flightRecyclerView, inputName, inputPhone, linkDesc, linkLayout, nameTv,
          phoneTv, scrollView, statusBar, submitTv, ticketNoText, titleLayout, titleTv);
    }
    // Example: if add_desc and add_desc_et are found but add_flight_tv is not, id is
    // R.id.add_flight_tv. The exception text is then the fixed prefix joined to that ID's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
