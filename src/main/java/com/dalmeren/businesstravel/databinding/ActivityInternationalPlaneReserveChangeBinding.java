/*
 * Holds typed references to the views of the activity_international_plane_reserve_change layout,
 * so callers do not repeat id lookups. Callers get an instance in one of two ways: inflate, which
 * inflates the layout, may add it to a parent and then passes the root to bind; or bind called
 * directly on a view tree already built from that layout. bind looks up each id in a fixed order
 * and constructs the object only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first missing id. Once built, every field is final and keeps
 * pointing at the same view objects.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.MaxRecyclerView;
import com.dalmeren.businesstravel.widget.MyToolBar;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the layout through
 * getRoot. Every public field is set exactly once, in the private constructor.
 */
public final class ActivityInternationalPlaneReserveChangeBinding implements ViewBinding {
  /**
   * The layout's top-level RelativeLayout. It is private and reachable only through getRoot, which
   * returns it with the narrowed RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final TextView btn;

  @NonNull
  public final MyToolBar commonToolbar;

  @NonNull
  public final RecyclerView contactLv;

  @NonNull
  public final ConstraintLayout detailDialog;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final MaxRecyclerView dialogInsurance;

  @NonNull
  public final View dialogLine1;

  @NonNull
  public final View dialogLine2;

  @NonNull
  public final View dialogLine3;

  @NonNull
  public final TextView dialogService;

  @NonNull
  public final TextView dialogTax;

  @NonNull
  public final TextView dialogTicket;

  @NonNull
  public final RecyclerView flightRv;

  @NonNull
  public final TextView human1;

  @NonNull
  public final TextView human2;

  @NonNull
  public final TextView human3;

  @NonNull
  public final TextView insurance;

  /**
   * A ConstraintLayout Group is a helper, not a drawn view: changing its visibility changes the
   * visibility of every view it references.
   */
  @NonNull
  public final Group insuranceGroup;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView memberLv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final RelativeLayout msgLayout;

  @NonNull
  public final View outside;

  @NonNull
  public final TextView pdfTv;

  @NonNull
  public final RelativeLayout projectLayout;

  @NonNull
  public final TextView projectLeft;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final RelativeLayout reimbursementLayout;

  @NonNull
  public final TextView reimbursementType;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tripText;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked are
   * non-null. Many parameters share a type such as TextView or View, so a swapped pair in bind's
   * call would still compile; the argument order there must match this list exactly.
   */
  private ActivityInternationalPlaneReserveChangeBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView bottomLayout, @NonNull TextView btn, @NonNull MyToolBar commonToolbar,
      @NonNull RecyclerView contactLv, @NonNull ConstraintLayout detailDialog,
      @NonNull ImageView dialogClose, @NonNull MaxRecyclerView dialogInsurance,
      @NonNull View dialogLine1, @NonNull View dialogLine2, @NonNull View dialogLine3,
      @NonNull TextView dialogService, @NonNull TextView dialogTax, @NonNull TextView dialogTicket,
      @NonNull RecyclerView flightRv, @NonNull TextView human1, @NonNull TextView human2,
      @NonNull TextView human3, @NonNull TextView insurance, @NonNull Group insuranceGroup,
      @NonNull ConstraintLayout layout, @NonNull View line, @NonNull RecyclerView memberLv,
      @NonNull TextView messageTv, @NonNull RelativeLayout msgLayout, @NonNull View outside,
      @NonNull TextView pdfTv, @NonNull RelativeLayout projectLayout, @NonNull TextView projectLeft,
      @NonNull TextView projectTv, @NonNull RelativeLayout reimbursementLayout,
      @NonNull TextView reimbursementType, @NonNull NestedScrollView scrollView,
      @NonNull StatusBarView statusBar, @NonNull TextView statusTv, @NonNull TextView text,
      @NonNull TextView tripText, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btn = btn;
    this.commonToolbar = commonToolbar;
    this.contactLv = contactLv;
    this.detailDialog = detailDialog;
    this.dialogClose = dialogClose;
    this.dialogInsurance = dialogInsurance;
    this.dialogLine1 = dialogLine1;
    this.dialogLine2 = dialogLine2;
    this.dialogLine3 = dialogLine3;
    this.dialogService = dialogService;
    this.dialogTax = dialogTax;
    this.dialogTicket = dialogTicket;
    this.flightRv = flightRv;
    this.human1 = human1;
    this.human2 = human2;
    this.human3 = human3;
    this.insurance = insurance;
    this.insuranceGroup = insuranceGroup;
    this.layout = layout;
    this.line = line;
    this.memberLv = memberLv;
    this.messageTv = messageTv;
    this.msgLayout = msgLayout;
    this.outside = outside;
    this.pdfTv = pdfTv;
    this.projectLayout = projectLayout;
    this.projectLeft = projectLeft;
    this.projectTv = projectTv;
    this.reimbursementLayout = reimbursementLayout;
    this.reimbursementType = reimbursementType;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
    this.statusTv = statusTv;
    this.text = text;
    this.tripText = tripText;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, already cast to RelativeLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityInternationalPlaneReserveChangeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The layout_ attributes on the XML root are then
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternationalPlaneReserveChangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return the parent rather
    // than the layout root, and bind needs the layout root. Passing the parent still lets the
    // inflater build the root's layout params from its XML attributes.
    View root = inflater.inflate(R.layout.activity_international_plane_reserve_change, parent, false);
    // The root is attached by hand instead. attachToParent true therefore requires a non-null
    // parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookups run whether or not the root has just been placed in a parent.
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout, whether it was inflated here or elsewhere.
   * rootView must be the RelativeLayout at the top of that layout; the final constructor call
   * casts it, and another view type would throw a ClassCastException.
   */
  @NonNull
  public static ActivityInternationalPlaneReserveChangeBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first failure. For example, if both btn and
    // flight_rv are absent, only btn is reported, because the break happens before flight_rv is
    // searched.
    missingId: {
      id = R.id.bottom_layout;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches. Assigning the result to a CardView local assumes the view in the XML is a
      // CardView; any other class fails here with a ClassCastException.
      CardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      MyToolBar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.contact_lv;
      RecyclerView contactLv = ViewBindings.findChildViewById(rootView, id);
      if (contactLv == null) {
        break missingId;
      }

      id = R.id.detail_dialog;
      ConstraintLayout detailDialog = ViewBindings.findChildViewById(rootView, id);
      if (detailDialog == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_insurance;
      MaxRecyclerView dialogInsurance = ViewBindings.findChildViewById(rootView, id);
      if (dialogInsurance == null) {
        break missingId;
      }

      id = R.id.dialog_line1;
      View dialogLine1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogLine1 == null) {
        break missingId;
      }

      id = R.id.dialog_line2;
      View dialogLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogLine2 == null) {
        break missingId;
      }

      id = R.id.dialog_line3;
      View dialogLine3 = ViewBindings.findChildViewById(rootView, id);
      if (dialogLine3 == null) {
        break missingId;
      }

      id = R.id.dialog_service;
      TextView dialogService = ViewBindings.findChildViewById(rootView, id);
      if (dialogService == null) {
        break missingId;
      }

      id = R.id.dialog_tax;
      TextView dialogTax = ViewBindings.findChildViewById(rootView, id);
      if (dialogTax == null) {
        break missingId;
      }

      id = R.id.dialog_ticket;
      TextView dialogTicket = ViewBindings.findChildViewById(rootView, id);
      if (dialogTicket == null) {
        break missingId;
      }

      id = R.id.flight_rv;
      RecyclerView flightRv = ViewBindings.findChildViewById(rootView, id);
      if (flightRv == null) {
        break missingId;
      }

      id = R.id.human1;
      TextView human1 = ViewBindings.findChildViewById(rootView, id);
      if (human1 == null) {
        break missingId;
      }

      id = R.id.human2;
      TextView human2 = ViewBindings.findChildViewById(rootView, id);
      if (human2 == null) {
        break missingId;
      }

      id = R.id.human3;
      TextView human3 = ViewBindings.findChildViewById(rootView, id);
      if (human3 == null) {
        break missingId;
      }

      id = R.id.insurance;
      TextView insurance = ViewBindings.findChildViewById(rootView, id);
      if (insurance == null) {
        break missingId;
      }

      id = R.id.insurance_group;
      // The Group is found by id like any other view, so a layout without it fails here, even
      // though it draws nothing.
      Group insuranceGroup = ViewBindings.findChildViewById(rootView, id);
      if (insuranceGroup == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.member_lv;
      RecyclerView memberLv = ViewBindings.findChildViewById(rootView, id);
      if (memberLv == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.msg_layout;
      RelativeLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.outside;
      View outside = ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
        break missingId;
      }

      id = R.id.pdf_tv;
      TextView pdfTv = ViewBindings.findChildViewById(rootView, id);
      if (pdfTv == null) {
        break missingId;
      }

      id = R.id.project_layout;
      RelativeLayout projectLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectLayout == null) {
        break missingId;
      }

      id = R.id.project_left;
      TextView projectLeft = ViewBindings.findChildViewById(rootView, id);
      if (projectLeft == null) {
        break missingId;
      }

      id = R.id.project_tv;
      TextView projectTv = ViewBindings.findChildViewById(rootView, id);
      if (projectTv == null) {
        break missingId;
      }

      id = R.id.reimbursement_layout;
      RelativeLayout reimbursementLayout = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementLayout == null) {
        break missingId;
      }

      id = R.id.reimbursement_type;
      TextView reimbursementType = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementType == null) {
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

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.trip_text;
      TextView tripText = ViewBindings.findChildViewById(rootView, id);
      if (tripText == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Last lookup. If it succeeds, every field is known to be non-null, which is what the
      // @NonNull on each field relies on.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when every lookup above has returned a view. The cast of rootView is the
      // point where a root of another type would fail.
      return new ActivityInternationalPlaneReserveChangeBinding((RelativeLayout) rootView,
          bottomLayout, btn, commonToolbar, contactLv, detailDialog, dialogClose, dialogInsurance,
          dialogLine1, dialogLine2, dialogLine3, dialogService, dialogTax, dialogTicket, flightRv,
          human1, human2, human3, insurance, insuranceGroup, layout, line, memberLv, messageTv,
          msgLayout, outside, pdfTv, projectLayout, projectLeft, projectTv, reimbursementLayout,
          reimbursementType, scrollView, statusBar, statusTv, text, tripText, view1, view2);
    }
    // Runs only after a break, with id still holding the failed lookup. getResourceName gives the
    // package:type/entry form, so a missing btn produces a message ending in ":id/btn".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so bind and inflate need no throws clause. A broken layout fails at
    // binding time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
