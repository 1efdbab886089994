/*
 * Declares the data-binding contract for the personal-center fragment layout. It holds final
 * references to the layout's views and two bindable variables, a MessageNewResponse and a
 * NewMyFragment.MyOnclickHandlers. Their setters are abstract and are supplied by a concrete
 * subclass. The inflate and bind factories go through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_new_personal_center_layout, so the data binding
 * library can create that subclass for this layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), while the overloads that take an explicit component are
 * deprecated.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.activity.main.NewMyFragment;
import com.dalmeren.businesstravel.bean.respone.MessageNewResponse;

/**
 * Abstract, so callers get instances only from the static factories below, never by construction.
 */
public abstract class FragmentNewPersonalCenterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutTv;

  @NonNull
  public final TextView allOrder;

  @NonNull
  public final TextView cache;

  @NonNull
  public final TextView cacheTv;

  @NonNull
  public final TextView checkUpdate;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final TextView feedbackTv;

  @NonNull
  public final TextView flightOrderTv;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ConstraintLayout headImageLayout;

  @NonNull
  public final TextView hotelOrderTv;

  @NonNull
  public final TextView integral;

  @NonNull
  public final TextView internationalFlightTv;

  @NonNull
  public final TextView internationalHotelTv;

  @NonNull
  public final TextView logoutBtn;

  @NonNull
  public final ImageView messageIv;

  @NonNull
  public final ConstraintLayout orderLayout;

  @NonNull
  public final View orderLine;

  @NonNull
  public final TextView resetPwdTv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView switchAccount;

  @NonNull
  public final TextView trainOrderTv;

  @NonNull
  public final TextView useCarTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final LinearLayout userNameTvLayout;

  @NonNull
  public final TextView versionTv;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @Bindable
  protected MessageNewResponse mMessageShow;

  @Bindable
  protected NewMyFragment.MyOnclickHandlers mMyOnclickHandlers;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
   * fields; the view arguments are already found by the caller, not looked up here.
   */
  protected FragmentNewPersonalCenterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aboutTv, TextView allOrder, TextView cache,
      TextView cacheTv, TextView checkUpdate, TextView companyNameTv, TextView feedbackTv,
      TextView flightOrderTv, ImageView headImage, ConstraintLayout headImageLayout,
      TextView hotelOrderTv, TextView integral, TextView internationalFlightTv,
      TextView internationalHotelTv, TextView logoutBtn, ImageView messageIv,
      ConstraintLayout orderLayout, View orderLine, TextView resetPwdTv,
      NestedScrollView scrollView, TextView switchAccount, TextView trainOrderTv,
      TextView useCarTv, TextView userNameTv, LinearLayout userNameTvLayout, TextView versionTv,
      View view1, View view2, View view3, View view4) {
    // Must run first, as Java requires, and sets up the root and component before the child view
    // fields are filled in.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutTv = aboutTv;
    this.allOrder = allOrder;
    this.cache = cache;
    this.cacheTv = cacheTv;
    this.checkUpdate = checkUpdate;
    this.companyNameTv = companyNameTv;
    this.feedbackTv = feedbackTv;
    this.flightOrderTv = flightOrderTv;
    this.headImage = headImage;
    this.headImageLayout = headImageLayout;
    this.hotelOrderTv = hotelOrderTv;
    this.integral = integral;
    this.internationalFlightTv = internationalFlightTv;
    this.internationalHotelTv = internationalHotelTv;
    this.logoutBtn = logoutBtn;
    this.messageIv = messageIv;
    this.orderLayout = orderLayout;
    this.orderLine = orderLine;
    this.resetPwdTv = resetPwdTv;
    this.scrollView = scrollView;
    this.switchAccount = switchAccount;
    this.trainOrderTv = trainOrderTv;
    this.useCarTv = useCarTv;
    this.userNameTv = userNameTv;
    this.userNameTvLayout = userNameTvLayout;
    this.versionTv = versionTv;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Abstract; getMessageShow below only reads mMessageShow, so it reflects whatever the
   * implementing subclass stores there.
   */
  public abstract void setMessageShow(@Nullable MessageNewResponse messageShow);

  @Nullable
  public MessageNewResponse getMessageShow() {
    return mMessageShow;
  }

  /**
   * Abstract like setMessageShow, and paired with getMyOnclickHandlers, which reads the protected
   * field.
   */
  public abstract void setMyOnclickHandlers(@Nullable NewMyFragment.MyOnclickHandlers myOnclickHandlers);

  @Nullable
  public NewMyFragment.MyOnclickHandlers getMyOnclickHandlers() {
    return mMyOnclickHandlers;
  }

  /**
   * Fills in the default component and forwards to the deprecated overload, so both variants take
   * the same inflate path.
   */
  @NonNull
  public static FragmentNewPersonalCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewPersonalCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout by its ID and returns the binding type registered for
    // it, cast to this class through the type argument.
    return ViewDataBinding.<FragmentNewPersonalCenterLayoutBinding>inflateInternal(inflater, R.layout.fragment_new_personal_center_layout, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentNewPersonalCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewPersonalCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false explicitly, matching the one-argument inflate.
    return ViewDataBinding.<FragmentNewPersonalCenterLayoutBinding>inflateInternal(inflater, R.layout.fragment_new_personal_center_layout, null, false, component);
  }

  @NonNull
  public static FragmentNewPersonalCenterLayoutBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated, for example one inflated by a fragment or a
    // list adapter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewPersonalCenterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding by the layout ID, and the cast narrows its general
    // result to this type.
    return (FragmentNewPersonalCenterLayoutBinding)bind(component, view, R.layout.fragment_new_personal_center_layout);
  }
}
