/*
 * Holds direct references to the views of the home-screen fragment layout, so callers can reach
 * each one without repeated lookups. Both inflate methods build the view tree from
 * R.layout.fragment_new_homes_layout and pass its root to bind. bind finds each required child by
 * ID, wraps four included sub-layouts in their own binding objects, and passes everything to the
 * private constructor. If any lookup returns null, bind throws a NullPointerException that names
 * the missing resource, so a partly filled binding is never returned. Every field is final, so a
 * binding's references never change after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.youth.banner.Banner;

/**
 * Meets the ViewBinding contract through getRoot; the layout's root must be a ConstraintLayout
 * because bind casts to that type.
 */
public final class FragmentNewHomesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ConstraintLayout headImageLayout;

  @NonNull
  public final ConstraintLayout locationDescLayout;

  @NonNull
  public final RecyclerView mainBusinessRecycle;

  @NonNull
  public final ImageView messageIv;

  @NonNull
  public final ImageView myReimbursement;

  @NonNull
  public final TextView myReimbursementText;

  @NonNull
  public final TextView notice;

  @NonNull
  public final RecyclerView otherBusinessRecycle;

  @NonNull
  public final TextView quickExpense;

  /**
   * This and the next three fields are nested bindings for included layouts rather than plain
   * views, so their children are reached as showAllLayout.someView.
   */
  @NonNull
  public final HomeOnBusinessAllLayoutBinding showAllLayout;

  @NonNull
  public final HomeOnBusinessNoExamineJurisdictionLayoutBinding showNoExamineLayout;

  @NonNull
  public final HomeOnBusinessThingCenterLayoutBinding showThingCenterLayout;

  @NonNull
  public final HomeOnBusinessThingCenterNoJurisdictionLayoutBinding showThingCenterNoLayout;

  @NonNull
  public final TextView switchCom;

  @NonNull
  public final ConstraintLayout travelLayout;

  @NonNull
  public final ConstraintLayout userNameLayout;

  @NonNull
  public final TextView userNameTv;

  /**
   * Typed as a plain View because nothing here needs a more specific class for it.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so bind is the only way to create an instance, and it has checked every argument for
   * null first.
   */
  private FragmentNewHomesLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout centerLayout, @NonNull TextView companyNameTv,
      @NonNull TextView desc, @NonNull TextView descText, @NonNull ImageView headImage,
      @NonNull ConstraintLayout headImageLayout, @NonNull ConstraintLayout locationDescLayout,
      @NonNull RecyclerView mainBusinessRecycle, @NonNull ImageView messageIv,
      @NonNull ImageView myReimbursement, @NonNull TextView myReimbursementText,
      @NonNull TextView notice, @NonNull RecyclerView otherBusinessRecycle,
      @NonNull TextView quickExpense, @NonNull HomeOnBusinessAllLayoutBinding showAllLayout,
      @NonNull HomeOnBusinessNoExamineJurisdictionLayoutBinding showNoExamineLayout,
      @NonNull HomeOnBusinessThingCenterLayoutBinding showThingCenterLayout,
      @NonNull HomeOnBusinessThingCenterNoJurisdictionLayoutBinding showThingCenterNoLayout,
      @NonNull TextView switchCom, @NonNull ConstraintLayout travelLayout,
      @NonNull ConstraintLayout userNameLayout, @NonNull TextView userNameTv,
      @NonNull View view1) {
    this.rootView = rootView;
    this.banner = banner;
    this.centerLayout = centerLayout;
    this.companyNameTv = companyNameTv;
    this.desc = desc;
    this.descText = descText;
    this.headImage = headImage;
    this.headImageLayout = headImageLayout;
    this.locationDescLayout = locationDescLayout;
    this.mainBusinessRecycle = mainBusinessRecycle;
    this.messageIv = messageIv;
    this.myReimbursement = myReimbursement;
    this.myReimbursementText = myReimbursementText;
    this.notice = notice;
    this.otherBusinessRecycle = otherBusinessRecycle;
    this.quickExpense = quickExpense;
    this.showAllLayout = showAllLayout;
    this.showNoExamineLayout = showNoExamineLayout;
    this.showThingCenterLayout = showThingCenterLayout;
    this.showThingCenterNoLayout = showThingCenterNoLayout;
    this.switchCom = switchCom;
    this.travelLayout = travelLayout;
    this.userNameLayout = userNameLayout;
    this.userNameTv = userNameTv;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and is not attached; the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand below, because LayoutInflater
    // returns the parent rather than the inflated root when it attaches, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_new_homes_layout, parent, false);
    // A caller passing true must also pass a non-null parent, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookup path serves views inflated here and views inflated elsewhere.
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomesLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out, skipping the return and falling through to the
    // exception built from the current id.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so if both banner and notice were
      // absent, only banner would be reported.
      id = R.id.banner;
      // findChildViewById searches the descendants of rootView, so these views need not be its
      // direct children.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.center_layout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.company_name_tv;
      TextView companyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTv == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.head_image;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.head_image_layout;
      ConstraintLayout headImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (headImageLayout == null) {
        break missingId;
      }

      id = R.id.location_desc_layout;
      ConstraintLayout locationDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationDescLayout == null) {
        break missingId;
      }

      id = R.id.main_business_recycle;
      RecyclerView mainBusinessRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mainBusinessRecycle == null) {
        break missingId;
      }

      id = R.id.message_iv;
      ImageView messageIv = ViewBindings.findChildViewById(rootView, id);
      if (messageIv == null) {
        break missingId;
      }

      id = R.id.my_reimbursement;
      ImageView myReimbursement = ViewBindings.findChildViewById(rootView, id);
      if (myReimbursement == null) {
        break missingId;
      }

      id = R.id.my_reimbursement_text;
      TextView myReimbursementText = ViewBindings.findChildViewById(rootView, id);
      if (myReimbursementText == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.other_business_recycle;
      RecyclerView otherBusinessRecycle = ViewBindings.findChildViewById(rootView, id);
      if (otherBusinessRecycle == null) {
        break missingId;
      }

      id = R.id.quick_expense;
      TextView quickExpense = ViewBindings.findChildViewById(rootView, id);
      if (quickExpense == null) {
        break missingId;
      }

      id = R.id.show_all_layout;
      // An included layout is first found as a plain View, because its concrete type belongs to
      // the included layout.
      View showAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (showAllLayout == null) {
        break missingId;
      }
      // The included layout's own bind checks that layout's children and can throw for a view
      // missing inside it, before the lookups after this one run.
      HomeOnBusinessAllLayoutBinding binding_showAllLayout = HomeOnBusinessAllLayoutBinding.bind(showAllLayout);

      id = R.id.show_no_examine_layout;
      View showNoExamineLayout = ViewBindings.findChildViewById(rootView, id);
      if (showNoExamineLayout == null) {
        break missingId;
      }
      HomeOnBusinessNoExamineJurisdictionLayoutBinding binding_showNoExamineLayout = HomeOnBusinessNoExamineJurisdictionLayoutBinding.bind(showNoExamineLayout);

      id = R.id.show_thing_center_layout;
      View showThingCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (showThingCenterLayout == null) {
        break missingId;
      }
      HomeOnBusinessThingCenterLayoutBinding binding_showThingCenterLayout = HomeOnBusinessThingCenterLayoutBinding.bind(showThingCenterLayout);

      id = R.id.show_thing_center_no_layout;
      View showThingCenterNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (showThingCenterNoLayout == null) {
        break missingId;
      }
      HomeOnBusinessThingCenterNoJurisdictionLayoutBinding binding_showThingCenterNoLayout = HomeOnBusinessThingCenterNoJurisdictionLayoutBinding.bind(showThingCenterNoLayout);

      id = R.id.switch_com;
      TextView switchCom = ViewBindings.findChildViewById(rootView, id);
      if (switchCom == null) {
        break missingId;
      }

      id = R.id.travel_layout;
      ConstraintLayout travelLayout = ViewBindings.findChildViewById(rootView, id);
      if (travelLayout == null) {
        break missingId;
      }

      id = R.id.user_name_layout;
      ConstraintLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.view1;
      // The last required lookup; reaching the return below means all twenty-four lookups
      // succeeded.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentNewHomesLayoutBinding((ConstraintLayout) rootView, banner, centerLayout,
          companyNameTv, desc, descText, headImage, headImageLayout, locationDescLayout,
          mainBusinessRecycle, messageIv, myReimbursement, myReimbursementText, notice,
          otherBusinessRecycle, quickExpense, binding_showAllLayout, binding_showNoExamineLayout,
          binding_showThingCenterLayout, binding_showThingCenterNoLayout, switchCom, travelLayout,
          userNameLayout, userNameTv, view1);
    }
    // Reached only by a break, so id holds the ID that failed; getResourceName turns it into a
    // package:type/entry string, ending in id/banner when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this binding, instead of returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
