/*
 * Binds the activity_search_flight layout: one ConstraintLayout root and 21 required child views,
 * among them two RecyclerViews, a nested ConstraintLayout with the id dialog, a Group, an
 * AppCompatEditText and a Button. inflate builds the tree and delegates to bind; bind resolves
 * each id below the root in alphabetical order of id name and passes the results to the private
 * constructor. Any missing id aborts the whole binding with a NullPointerException, so no instance
 * ever exists with an unset field.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

public final class ActivitySearchFlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView departTxt;

  /**
   * The dialog container is itself a ConstraintLayout; dialogClose, dialogFlightNo and dialogRv
   * are bound as separate fields and found by searching the whole tree, so this class requires no
   * particular nesting between them.
   */
  @NonNull
  public final ConstraintLayout dialog;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogFlightNo;

  @NonNull
  public final RecyclerView dialogRv;

  @NonNull
  public final AppCompatEditText flightNo;

  @NonNull
  public final TextView flightTxt;

  @NonNull
  public final RecyclerView historyRv;

  @NonNull
  public final TextView interTxt;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView noHistory;

  @NonNull
  public final View noHistory1;

  @NonNull
  public final View noHistory2;

  /**
   * A ConstraintLayout Group; changing its visibility also changes the views it lists in the
   * layout.
   */
  @NonNull
  public final Group noHistoryGroup;

  @NonNull
  public final Button search;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView week;

  /**
   * Private and reached only from bind, after all 21 lookups returned non-null views.
   */
  private ActivitySearchFlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull TextView date, @NonNull TextView departTxt,
      @NonNull ConstraintLayout dialog, @NonNull ImageView dialogClose,
      @NonNull TextView dialogFlightNo, @NonNull RecyclerView dialogRv,
      @NonNull AppCompatEditText flightNo, @NonNull TextView flightTxt,
      @NonNull RecyclerView historyRv, @NonNull TextView interTxt, @NonNull View line1,
      @NonNull View line2, @NonNull TextView noHistory, @NonNull View noHistory1,
      @NonNull View noHistory2, @NonNull Group noHistoryGroup, @NonNull Button search,
      @NonNull StatusBarView statusBar, @NonNull TextView title, @NonNull TextView week) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.date = date;
    this.departTxt = departTxt;
    this.dialog = dialog;
    this.dialogClose = dialogClose;
    this.dialogFlightNo = dialogFlightNo;
    this.dialogRv = dialogRv;
    this.flightNo = flightNo;
    this.flightTxt = flightTxt;
    this.historyRv = historyRv;
    this.interTxt = interTxt;
    this.line1 = line1;
    this.line2 = line2;
    this.noHistory = noHistory;
    this.noHistory1 = noHistory1;
    this.noHistory2 = noHistory2;
    this.noHistoryGroup = noHistoryGroup;
    this.search = search;
    this.statusBar = statusBar;
    this.title = title;
    this.week = week;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFlightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself, which is what
    // bind expects; attaching is done just below. A non-null parent still supplies layout params
    // even when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_search_flight, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFlightBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // findChildViewById searches the views below rootView for each id. Order is alphabetical by
      // id name, so if line2 and week are both absent the exception names line2, the earlier one.
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.depart_txt;
      TextView departTxt = ViewBindings.findChildViewById(rootView, id);
      if (departTxt == null) {
        break missingId;
      }

      id = R.id.dialog;
      ConstraintLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_flight_no;
      TextView dialogFlightNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogFlightNo == null) {
        break missingId;
      }

      id = R.id.dialog_rv;
      RecyclerView dialogRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogRv == null) {
        break missingId;
      }

      id = R.id.flight_no;
      AppCompatEditText flightNo = ViewBindings.findChildViewById(rootView, id);
      if (flightNo == null) {
        break missingId;
      }

      id = R.id.flight_txt;
      TextView flightTxt = ViewBindings.findChildViewById(rootView, id);
      if (flightTxt == null) {
        break missingId;
      }

      id = R.id.history_rv;
      RecyclerView historyRv = ViewBindings.findChildViewById(rootView, id);
      if (historyRv == null) {
        break missingId;
      }

      id = R.id.inter_txt;
      TextView interTxt = ViewBindings.findChildViewById(rootView, id);
      if (interTxt == null) {
        break missingId;
      }

      // line1 and line2 are plain View fields; only the View type is required of them, so any view
      // class with these ids binds.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // no_history is required as a TextView, while no_history1 and no_history2 below only need to
      // be Views.
      id = R.id.no_history;
      TextView noHistory = ViewBindings.findChildViewById(rootView, id);
      if (noHistory == null) {
        break missingId;
      }

      id = R.id.no_history1;
      View noHistory1 = ViewBindings.findChildViewById(rootView, id);
      if (noHistory1 == null) {
        break missingId;
      }

      id = R.id.no_history2;
      View noHistory2 = ViewBindings.findChildViewById(rootView, id);
      if (noHistory2 == null) {
        break missingId;
      }

      id = R.id.no_history_group;
      Group noHistoryGroup = ViewBindings.findChildViewById(rootView, id);
      if (noHistoryGroup == null) {
        break missingId;
      }

      // The search id must resolve to a Button; a view of another class under this id fails the
      // typed assignment with ClassCastException.
      id = R.id.search;
      Button search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after every lookup; a different root class
      // throws ClassCastException rather than the missing-view error.
      return new ActivitySearchFlightBinding((ConstraintLayout) rootView, backIv, date, departTxt,
          dialog, dialogClose, dialogFlightNo, dialogRv, flightNo, flightTxt, historyRv, interTxt,
          line1, line2, noHistory, noHistory1, noHistory2, noHistoryGroup, search, statusBar, title,
          week);
    }
    // Turns the int id left by the failed step into its resource name, e.g. one ending in
    // id/dialog_rv, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
