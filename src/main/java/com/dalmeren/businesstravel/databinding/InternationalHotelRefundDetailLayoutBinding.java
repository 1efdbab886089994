/*
 * Binds R.layout.international_hotel_refund_detail_layout, holding the root ConstraintLayout and
 * twenty-one descendant views: seventeen TextViews, one ImageView and three nested
 * ConstraintLayouts. Either inflate overload creates the tree and passes it to bind, which
 * resolves each id beneath the root in a fixed order and constructs the binding only when every
 * view is present. A missing id ends the process with a NullPointerException naming that id, so a
 * layout change that removes or renames any of these views makes every inflate call fail. Callers
 * show getRoot and fill the text views through the public fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

/**
 * Immutable: all references are final and assigned once, in the private constructor.
 */
public final class InternationalHotelRefundDetailLayoutBinding implements ViewBinding {
  /**
   * The view bind received, returned unchanged by getRoot; bind casts it to ConstraintLayout only
   * after all twenty-one child lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelType;

  @NonNull
  public final ImageView close;

  /**
   * Ids here come in six pairs such as company_refund and company_refund_text; both members of
   * each pair are required, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final TextView companyRefund;

  @NonNull
  public final TextView companyRefundText;

  @NonNull
  public final TextView companySumMoney;

  @NonNull
  public final TextView companySumMoneyText;

  @NonNull
  public final TextView integralRefund;

  @NonNull
  public final TextView integralRefundText;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout mainLayoutBottom;

  @NonNull
  public final TextView personRefund;

  @NonNull
  public final TextView personRefundText;

  @NonNull
  public final TextView priceText;

  /**
   * One of three ConstraintLayout children, with mainLayout and mainLayoutBottom; all three are
   * looked up beneath the root and are separate from the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout refundDetail;

  @NonNull
  public final TextView refundMoney;

  @NonNull
  public final TextView refundMoneyText;

  @NonNull
  public final TextView refundServiceMoney;

  @NonNull
  public final TextView refundServiceMoneyText;

  @NonNull
  public final TextView servicePriceText;

  @NonNull
  public final TextView showServicePrice;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to build an instance. Of the twenty-one child arguments
   * seventeen are TextView and they are positional, so two swapped arguments compile without
   * complaint and leave fields pointing at each other's views.
   */
  private InternationalHotelRefundDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelType, @NonNull ImageView close, @NonNull TextView companyRefund,
      @NonNull TextView companyRefundText, @NonNull TextView companySumMoney,
      @NonNull TextView companySumMoneyText, @NonNull TextView integralRefund,
      @NonNull TextView integralRefundText, @NonNull ConstraintLayout mainLayout,
      @NonNull ConstraintLayout mainLayoutBottom, @NonNull TextView personRefund,
      @NonNull TextView personRefundText, @NonNull TextView priceText,
      @NonNull ConstraintLayout refundDetail, @NonNull TextView refundMoney,
      @NonNull TextView refundMoneyText, @NonNull TextView refundServiceMoney,
      @NonNull TextView refundServiceMoneyText, @NonNull TextView servicePriceText,
      @NonNull TextView showServicePrice, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelType = cancelType;
    this.close = close;
    this.companyRefund = companyRefund;
    this.companyRefundText = companyRefundText;
    this.companySumMoney = companySumMoney;
    this.companySumMoneyText = companySumMoneyText;
    this.integralRefund = integralRefund;
    this.integralRefundText = integralRefundText;
    this.mainLayout = mainLayout;
    this.mainLayoutBottom = mainLayoutBottom;
    this.personRefund = personRefund;
    this.personRefundText = personRefundText;
    this.priceText = priceText;
    this.refundDetail = refundDetail;
    this.refundMoney = refundMoney;
    this.refundMoneyText = refundMoneyText;
    this.refundServiceMoney = refundServiceMoney;
    this.refundServiceMoneyText = refundServiceMoneyText;
    this.servicePriceText = servicePriceText;
    this.showServicePrice = showServicePrice;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the root gets no LayoutParams from a container and stays detached
   * until the caller adds getRoot to a parent.
   */
  @NonNull
  public static InternationalHotelRefundDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater only to build LayoutParams and keeps attach false there, then
   * calls addView itself. With attachToParent true, parent must be non-null, or addView throws
   * NullPointerException before any lookup.
   */
  @NonNull
  public static InternationalHotelRefundDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.international_hotel_refund_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in alphabetical order of their names, from cancel_type to title. Because title
   * is checked last, a missing title is reported only when the other twenty views are present; if
   * cancel_type and price_text were both missing, only cancel_type, the first check, would be
   * named.
   */
  @NonNull
  public static InternationalHotelRefundDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in id.
    int id;
    missingId: {
      id = R.id.cancel_type;
      TextView cancelType = ViewBindings.findChildViewById(rootView, id);
      if (cancelType == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.company_refund;
      TextView companyRefund = ViewBindings.findChildViewById(rootView, id);
      if (companyRefund == null) {
        break missingId;
      }

      id = R.id.company_refund_text;
      TextView companyRefundText = ViewBindings.findChildViewById(rootView, id);
      if (companyRefundText == null) {
        break missingId;
      }

      id = R.id.company_sum_money;
      TextView companySumMoney = ViewBindings.findChildViewById(rootView, id);
      if (companySumMoney == null) {
        break missingId;
      }

      id = R.id.company_sum_money_text;
      TextView companySumMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (companySumMoneyText == null) {
        break missingId;
      }

      id = R.id.integral_refund;
      TextView integralRefund = ViewBindings.findChildViewById(rootView, id);
      if (integralRefund == null) {
        break missingId;
      }

      id = R.id.integral_refund_text;
      TextView integralRefundText = ViewBindings.findChildViewById(rootView, id);
      if (integralRefundText == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.main_layout_bottom;
      ConstraintLayout mainLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutBottom == null) {
        break missingId;
      }

      id = R.id.person_refund;
      TextView personRefund = ViewBindings.findChildViewById(rootView, id);
      if (personRefund == null) {
        break missingId;
      }

      id = R.id.person_refund_text;
      TextView personRefundText = ViewBindings.findChildViewById(rootView, id);
      if (personRefundText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.refund_detail;
      ConstraintLayout refundDetail = ViewBindings.findChildViewById(rootView, id);
      if (refundDetail == null) {
        break missingId;
      }

      id = R.id.refund_money;
      TextView refundMoney = ViewBindings.findChildViewById(rootView, id);
      if (refundMoney == null) {
        break missingId;
      }

      id = R.id.refund_money_text;
      TextView refundMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (refundMoneyText == null) {
        break missingId;
      }

      id = R.id.refund_service_money;
      TextView refundServiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (refundServiceMoney == null) {
        break missingId;
      }

      id = R.id.refund_service_money_text;
      TextView refundServiceMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (refundServiceMoneyText == null) {
        break missingId;
      }

      id = R.id.service_price_text;
      TextView servicePriceText = ViewBindings.findChildViewById(rootView, id);
      if (servicePriceText == null) {
        break missingId;
      }

      id = R.id.show_service_price;
      TextView showServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (showServicePrice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every local here has passed its null check; the cast of rootView to ConstraintLayout is
      // the last step that can fail.
      return new InternationalHotelRefundDetailLayoutBinding((ConstraintLayout) rootView,
          cancelType, close, companyRefund, companyRefundText, companySumMoney, companySumMoneyText,
          integralRefund, integralRefundText, mainLayout, mainLayoutBottom, personRefund,
          personRefundText, priceText, refundDetail, refundMoney, refundMoneyText, refundServiceMoney,
          refundServiceMoneyText, servicePriceText, showServicePrice, title);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
