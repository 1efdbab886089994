/*
 * Binds the views of the activity_check_phone resource to typed final fields, with a
 * RelativeLayout as the root. inflate creates the tree from the layout resource and passes it to
 * bind, which resolves all eleven required child views in a fixed order. A missing ID stops the
 * process with an exception naming it, so a returned binding always has every field set. The
 * object holds only these references and no other state.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.MaxRecyclerView;
import com.dalmeren.businesstravel.widget.MyToolBar;

public final class ActivityCheckPhoneBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the root passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are final and non-null once constructed, because bind refuses to build the
   * object if any lookup fails.
   */
  @NonNull
  public final MyToolBar commonToolbar;

  @NonNull
  public final LinearLayout llResh;

  @NonNull
  public final MaxRecyclerView rvCheckphone;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvBlacktwo;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvDesctitle;

  @NonNull
  public final TextView tvReshstatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Private constructor; bind is the only caller and supplies views it has already checked.
   */
  private ActivityCheckPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull MyToolBar commonToolbar, @NonNull LinearLayout llResh,
      @NonNull MaxRecyclerView rvCheckphone, @NonNull StatusBarView statusBar,
      @NonNull TextView timeTv, @NonNull TextView tvBlack, @NonNull TextView tvBlacktwo,
      @NonNull TextView tvContinue, @NonNull TextView tvDesctitle, @NonNull TextView tvReshstatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.llResh = llResh;
    this.rvCheckphone = rvCheckphone;
    this.statusBar = statusBar;
    this.timeTv = timeTv;
    this.tvBlack = tvBlack;
    this.tvBlacktwo = tvBlacktwo;
    this.tvContinue = tvContinue;
    this.tvDesctitle = tvDesctitle;
    this.tvReshstatus = tvReshstatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root stays detached until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater, so it
    // requires a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_check_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    // After a break, id still holds the ID whose lookup came back null; only the first missing
    // view in this order is reported.
    missingId: {
      id = R.id.common_toolbar;
      // Assigned directly to the custom view type, so a view of another class under this ID causes
      // a ClassCastException instead of a null result.
      MyToolBar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.ll_resh;
      LinearLayout llResh = ViewBindings.findChildViewById(rootView, id);
      if (llResh == null) {
        break missingId;
      }

      id = R.id.rv_checkphone;
      MaxRecyclerView rvCheckphone = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckphone == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_black;
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_blacktwo;
      TextView tvBlacktwo = ViewBindings.findChildViewById(rootView, id);
      if (tvBlacktwo == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_desctitle;
      TextView tvDesctitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDesctitle == null) {
        break missingId;
      }

      id = R.id.tv_reshstatus;
      TextView tvReshstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReshstatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeeded; the root must be a RelativeLayout or the cast
      // throws.
      return new ActivityCheckPhoneBinding((RelativeLayout) rootView, commonToolbar, llResh,
          rvCheckphone, statusBar, timeTv, tvBlack, tvBlacktwo, tvContinue, tvDesctitle,
          tvReshstatus, tvTime);
    }
    // Example: if only tv_time is missing, every earlier check passes and id ends as R.id.tv_time.
    // The message then shows that ID's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
