/*
 * Wraps the activity_about_us layout and exposes its twenty-three child views as public final
 * fields, with the ConstraintLayout root available from getRoot. Callers either inflate a new view
 * tree or hand an existing root to bind, and both paths meet in bind. bind resolves the ids one by
 * one in a fixed order and stops at the first one it cannot find, then reports it by resource
 * name. Otherwise it passes all views to the private constructor, so a returned binding never
 * holds a null field.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.MyToolBar;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot. It is the same view object that bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final TextView buildDebugging;

  @NonNull
  public final TextView buildGetConfig;

  @NonNull
  public final TextView buildGetFileLog;

  @NonNull
  public final TextView buildTime;

  @NonNull
  public final MyToolBar commonToolbar;

  @NonNull
  public final TextView companyDesc;

  /**
   * A ConstraintLayout Group is itself a View, so it is looked up and null-checked the same way as
   * the text and image views.
   */
  @NonNull
  public final Group jPushGroup;

  @NonNull
  public final TextView jPushSet;

  @NonNull
  public final ImageView jPushSetStatus;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final TextView linkUs;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView name;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView tel;

  @NonNull
  public final TextView userAgreement;

  /**
   * The parameter order must match the argument order of the single call in bind. Several
   * parameters share a type, such as the six line views and many TextViews, so a swapped order
   * would still compile but would wire the wrong views to fields.
   */
  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreement,
      @NonNull TextView buildDebugging, @NonNull TextView buildGetConfig,
      @NonNull TextView buildGetFileLog, @NonNull TextView buildTime,
      @NonNull MyToolBar commonToolbar, @NonNull TextView companyDesc,
      @NonNull Group jPushGroup, @NonNull TextView jPushSet, @NonNull ImageView jPushSetStatus,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull View line5, @NonNull View line6, @NonNull TextView linkUs,
      @NonNull ImageView logoIv, @NonNull TextView logout, @NonNull TextView name,
      @NonNull StatusBarView statusBar, @NonNull TextView tel, @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.buildDebugging = buildDebugging;
    this.buildGetConfig = buildGetConfig;
    this.buildGetFileLog = buildGetFileLog;
    this.buildTime = buildTime;
    this.commonToolbar = commonToolbar;
    this.companyDesc = companyDesc;
    this.jPushGroup = jPushGroup;
    this.jPushSet = jPushSet;
    this.jPushSetStatus = jPushSetStatus;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.linkUs = linkUs;
    this.logoIv = logoIv;
    this.logout = logout;
    this.name = name;
    this.statusBar = statusBar;
    this.tel = tel;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The caller decides later where getRoot is
    // placed, and the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because attachment is always off in this
    // call. Attaching is handled below, so bind runs on the inflated layout root in both cases.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException at this call. A null
      // parent is only valid together with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run alphabetically by id, and that order decides which view is named when
      // several are missing. If both agreement and tel are absent, only agreement is reported
      // because it is checked first.
      id = R.id.agreement;
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.build_debugging;
      TextView buildDebugging = ViewBindings.findChildViewById(rootView, id);
      if (buildDebugging == null) {
        break missingId;
      }

      id = R.id.build_get_config;
      TextView buildGetConfig = ViewBindings.findChildViewById(rootView, id);
      if (buildGetConfig == null) {
        break missingId;
      }

      id = R.id.build_get_file_log;
      TextView buildGetFileLog = ViewBindings.findChildViewById(rootView, id);
      if (buildGetFileLog == null) {
        break missingId;
      }

      id = R.id.build_time;
      TextView buildTime = ViewBindings.findChildViewById(rootView, id);
      if (buildTime == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      MyToolBar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.company_desc;
      TextView companyDesc = ViewBindings.findChildViewById(rootView, id);
      if (companyDesc == null) {
        break missingId;
      }

      // Group lookups search under rootView like any other child. A layout that drops j_push_group
      // stops binding here, even if the views it references are present.
      id = R.id.j_push_group;
      Group jPushGroup = ViewBindings.findChildViewById(rootView, id);
      if (jPushGroup == null) {
        break missingId;
      }

      id = R.id.j_push_set;
      TextView jPushSet = ViewBindings.findChildViewById(rootView, id);
      if (jPushSet == null) {
        break missingId;
      }

      id = R.id.j_push_set_status;
      ImageView jPushSetStatus = ViewBindings.findChildViewById(rootView, id);
      if (jPushSetStatus == null) {
        break missingId;
      }

      // The six divider views are checked separately. A layout with only five of them fails at the
      // first absent one, such as line6.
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

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.link_us;
      TextView linkUs = ViewBindings.findChildViewById(rootView, id);
      if (linkUs == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tel;
      TextView tel = ViewBindings.findChildViewById(rootView, id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // This point is reached only after all twenty-three lookups returned non-null. The cast
      // still throws ClassCastException if bind was given a view that is not a ConstraintLayout.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, agreement, buildDebugging,
          buildGetConfig, buildGetFileLog, buildTime, commonToolbar, companyDesc, jPushGroup,
          jPushSet, jPushSetStatus, line1, line2, line3, line4, line5, line6, linkUs, logoIv,
          logout, name, statusBar, tel, userAgreement);
    }
    // id still holds the value set just before the failed check, so the message names exactly that
    // view. The NullPointerException carries the resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
