/*
 * Binds the views of the acitivity_order_filtrate layout to typed fields, so callers can reach
 * them without lookups of their own. Callers either call inflate, which builds the view tree from
 * the layout and hands its root to bind, or call bind on a tree they already have. bind looks up
 * forty child views by id in a fixed order and throws on the first one that is absent. The private
 * constructor only stores references, so every instance comes from bind with each field already
 * found and non-null. The root must be a RelativeLayout, because bind casts it before
 * construction.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.FlowRadioGroup;

/**
 * Holds one reference for each view that bind requires. An instance is tied to the view tree it
 * was bound from, so inflating again yields a new binding rather than updating this one.
 */
public final class AcitivityOrderFiltrateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout so callers
   * get that class's methods without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final TextView allTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout btnLayout;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final ConstraintLayout endLayout;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast; the same
   * holds for line1, outside1, view1 and view11.
   */
  @NonNull
  public final View hithreto;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView myTv;

  @NonNull
  public final TextView orderFiltrate;

  @NonNull
  public final ConstraintLayout orderFiltrateContext;

  @NonNull
  public final ImageView orderTime;

  @NonNull
  public final View outside1;

  @NonNull
  public final TextView reSet;

  @NonNull
  public final TextView searchScope;

  @NonNull
  public final TextView showResult;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final ConstraintLayout startLayout;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView timeFiltrate;

  @NonNull
  public final ConstraintLayout timeFiltrateContext;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tripText;

  @NonNull
  public final ImageView tripTime;

  @NonNull
  public final RadioButton type1;

  @NonNull
  public final RadioButton type2;

  @NonNull
  public final RadioButton type3;

  @NonNull
  public final RadioGroup typeRg;

  @NonNull
  public final TextView userStatusFiltrate;

  @NonNull
  public final ConstraintLayout userStatusFiltrateContext;

  @NonNull
  public final RadioButton userStatusType1;

  @NonNull
  public final RadioButton userStatusType2;

  @NonNull
  public final RadioButton userStatusType3;

  @NonNull
  public final RadioButton userStatusType4;

  @NonNull
  public final FlowRadioGroup userStatusTypeRg;

  @NonNull
  public final View view1;

  @NonNull
  public final View view11;

  /**
   * Takes the views in the same order that bind looks them up, which follows the field order. Most
   * parameters share a type, so a swapped argument still compiles; when a view is added, the
   * parameter list, the assignments and the call in bind must be kept in step.
   */
  private AcitivityOrderFiltrateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout allLayout, @NonNull TextView allTv, @NonNull ImageView backIv,
      @NonNull ConstraintLayout btnLayout, @NonNull TextView endDate,
      @NonNull ConstraintLayout endLayout, @NonNull View hithreto, @NonNull View line1,
      @NonNull TextView myTv, @NonNull TextView orderFiltrate,
      @NonNull ConstraintLayout orderFiltrateContext, @NonNull ImageView orderTime,
      @NonNull View outside1, @NonNull TextView reSet, @NonNull TextView searchScope,
      @NonNull TextView showResult, @NonNull TextView startDate,
      @NonNull ConstraintLayout startLayout, @NonNull StatusBarView statusBar,
      @NonNull TextView timeFiltrate, @NonNull ConstraintLayout timeFiltrateContext,
      @NonNull ConstraintLayout timeLayout, @NonNull TextView timeText,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleTv, @NonNull TextView tripText,
      @NonNull ImageView tripTime, @NonNull RadioButton type1, @NonNull RadioButton type2,
      @NonNull RadioButton type3, @NonNull RadioGroup typeRg, @NonNull TextView userStatusFiltrate,
      @NonNull ConstraintLayout userStatusFiltrateContext, @NonNull RadioButton userStatusType1,
      @NonNull RadioButton userStatusType2, @NonNull RadioButton userStatusType3,
      @NonNull RadioButton userStatusType4, @NonNull FlowRadioGroup userStatusTypeRg,
      @NonNull View view1, @NonNull View view11) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.allTv = allTv;
    this.backIv = backIv;
    this.btnLayout = btnLayout;
    this.endDate = endDate;
    this.endLayout = endLayout;
    this.hithreto = hithreto;
    this.line1 = line1;
    this.myTv = myTv;
    this.orderFiltrate = orderFiltrate;
    this.orderFiltrateContext = orderFiltrateContext;
    this.orderTime = orderTime;
    this.outside1 = outside1;
    this.reSet = reSet;
    this.searchScope = searchScope;
    this.showResult = showResult;
    this.startDate = startDate;
    this.startLayout = startLayout;
    this.statusBar = statusBar;
    this.timeFiltrate = timeFiltrate;
    this.timeFiltrateContext = timeFiltrateContext;
    this.timeLayout = timeLayout;
    this.timeText = timeText;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.tripText = tripText;
    this.tripTime = tripTime;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
    this.typeRg = typeRg;
    this.userStatusFiltrate = userStatusFiltrate;
    this.userStatusFiltrateContext = userStatusFiltrateContext;
    this.userStatusType1 = userStatusType1;
    this.userStatusType2 = userStatusType2;
    this.userStatusType3 = userStatusType3;
    this.userStatusType4 = userStatusType4;
    this.userStatusTypeRg = userStatusTypeRg;
    this.view1 = view1;
    this.view11 = view11;
  }

  /**
   * Returns the inflated or supplied root; the RelativeLayout return type narrows the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout attributes from the XML are dropped, because
   * LayoutInflater needs a parent to build layout parameters.
   */
  @NonNull
  public static AcitivityOrderFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is passed to addView without
   * a check.
   */
  @NonNull
  public static AcitivityOrderFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, and bind needs that
    // root. A given parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.acitivity_order_filtrate, parent, false);
    if (attachToParent) {
      // Adding the view after inflation gives the same attached result as attachToRoot true, while
      // keeping the reference to the root.
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the root is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as a view inflated elsewhere; it must be a RelativeLayout
   * with every required id somewhere below it, or this throws.
   */
  @NonNull
  public static AcitivityOrderFiltrateBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past construction to the error path with a
    // break, instead of nesting forty ifs; the only normal exit from the block is the return.
    missingId: {
      // Each id is assigned before its lookup, so after a break, id holds exactly the view that
      // was not found.
      id = R.id.all_layout;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      LinearLayout allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        // Lookups stop at the first missing id, so only the earliest absent view in this order is
        // reported; if both all_tv and view11 are missing, the message names all_tv.
        break missingId;
      }

      id = R.id.all_tv;
      TextView allTv = ViewBindings.findChildViewById(rootView, id);
      if (allTv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      ConstraintLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.end_layout;
      ConstraintLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      // Looked up as a plain View, so a view of any class with this id is accepted.
      id = R.id.hithreto;
      View hithreto = ViewBindings.findChildViewById(rootView, id);
      if (hithreto == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.my_tv;
      TextView myTv = ViewBindings.findChildViewById(rootView, id);
      if (myTv == null) {
        break missingId;
      }

      id = R.id.order_filtrate;
      TextView orderFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (orderFiltrate == null) {
        break missingId;
      }

      id = R.id.order_filtrate_context;
      ConstraintLayout orderFiltrateContext = ViewBindings.findChildViewById(rootView, id);
      if (orderFiltrateContext == null) {
        break missingId;
      }

      id = R.id.order_time;
      ImageView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.outside1;
      View outside1 = ViewBindings.findChildViewById(rootView, id);
      if (outside1 == null) {
        break missingId;
      }

      id = R.id.reSet;
      TextView reSet = ViewBindings.findChildViewById(rootView, id);
      if (reSet == null) {
        break missingId;
      }

      id = R.id.search_scope;
      TextView searchScope = ViewBindings.findChildViewById(rootView, id);
      if (searchScope == null) {
        break missingId;
      }

      id = R.id.show_result;
      TextView showResult = ViewBindings.findChildViewById(rootView, id);
      if (showResult == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.start_layout;
      ConstraintLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // Because findChildViewById is generic, the cast to StatusBarView happens at this
      // assignment. A view of another class under this id throws ClassCastException here, not the
      // missing-view exception.
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.time_filtrate;
      TextView timeFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (timeFiltrate == null) {
        break missingId;
      }

      id = R.id.time_filtrate_context;
      ConstraintLayout timeFiltrateContext = ViewBindings.findChildViewById(rootView, id);
      if (timeFiltrateContext == null) {
        break missingId;
      }

      id = R.id.time_layout;
      ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.trip_text;
      TextView tripText = ViewBindings.findChildViewById(rootView, id);
      if (tripText == null) {
        break missingId;
      }

      id = R.id.trip_time;
      ImageView tripTime = ViewBindings.findChildViewById(rootView, id);
      if (tripTime == null) {
        break missingId;
      }

      id = R.id.type_1;
      RadioButton type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type_2;
      RadioButton type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type_3;
      RadioButton type3 = ViewBindings.findChildViewById(rootView, id);
      if (type3 == null) {
        break missingId;
      }

      id = R.id.type_rg;
      RadioGroup typeRg = ViewBindings.findChildViewById(rootView, id);
      if (typeRg == null) {
        break missingId;
      }

      id = R.id.user_status_filtrate;
      TextView userStatusFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (userStatusFiltrate == null) {
        break missingId;
      }

      id = R.id.user_status_filtrate_context;
      ConstraintLayout userStatusFiltrateContext = ViewBindings.findChildViewById(rootView, id);
      if (userStatusFiltrateContext == null) {
        break missingId;
      }

      id = R.id.user_status_type_1;
      RadioButton userStatusType1 = ViewBindings.findChildViewById(rootView, id);
      if (userStatusType1 == null) {
        break missingId;
      }

      id = R.id.user_status_type_2;
      RadioButton userStatusType2 = ViewBindings.findChildViewById(rootView, id);
      if (userStatusType2 == null) {
        break missingId;
      }

      id = R.id.user_status_type_3;
      RadioButton userStatusType3 = ViewBindings.findChildViewById(rootView, id);
      if (userStatusType3 == null) {
        break missingId;
      }

      id = R.id.user_status_type_4;
      RadioButton userStatusType4 = ViewBindings.findChildViewById(rootView, id);
      if (userStatusType4 == null) {
        break missingId;
      }

      id = R.id.user_status_type_rg;
      // The same assignment-time cast applies here, to the app's FlowRadioGroup.
      FlowRadioGroup userStatusTypeRg = ViewBindings.findChildViewById(rootView, id);
      if (userStatusTypeRg == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all forty views were found, so
      // the binding never holds a null field.
      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // The cast needs the root itself to be a RelativeLayout; a layout with a root of another
      // class passes every lookup and then fails here with ClassCastException.
      return new AcitivityOrderFiltrateBinding((RelativeLayout) rootView, allLayout, allTv, backIv,
          btnLayout, endDate, endLayout, hithreto, line1, myTv, orderFiltrate, orderFiltrateContext,
          orderTime, outside1, reSet, searchScope, showResult, startDate, startLayout, statusBar,
          timeFiltrate, timeFiltrateContext, timeLayout, timeText, titleLayout, titleTv, tripText,
          tripTime, type1, type2, type3, typeRg, userStatusFiltrate, userStatusFiltrateContext,
          userStatusType1, userStatusType2, userStatusType3, userStatusType4, userStatusTypeRg,
          view1, view11);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/all_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException that carries the name, so a caller that
    // catches it can see which required view the layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
