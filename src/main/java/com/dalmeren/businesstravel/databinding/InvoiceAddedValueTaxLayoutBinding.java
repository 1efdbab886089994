/*
 * Binds the views of the invoice_added_value_tax_layout resource to typed, non-null fields so
 * callers can reach them without repeated ID lookups. The usual path is inflate, which builds the
 * view tree and hands its root to bind; bind finds each required child by ID and then calls the
 * private constructor. If bind cannot find a child, it throws instead of returning a binding. The
 * root is a ConstraintLayout and is exposed twice, through getRoot and through invoiceAddedLayout.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

/**
 * Instances exist only through bind, which passes the constructor a non-null view for every field,
 * so a caller never has to null-check a field of a returned binding.
 */
public final class InvoiceAddedValueTaxLayoutBinding implements ViewBinding {
  /**
   * Holds the same object as invoiceAddedLayout, because bind casts its one rootView argument and
   * passes that result in both constructor positions.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addBuyName;

  @NonNull
  public final EditText addBuyRecognition;

  @NonNull
  public final TextView addBuyRecognitionText;

  @NonNull
  public final TextView addBuyText;

  @NonNull
  public final EditText addHeSeller;

  @NonNull
  public final TextView addHeSellerText;

  @NonNull
  public final TextView addInvoiceCodeText;

  @NonNull
  public final EditText addInvoiceMoney;

  @NonNull
  public final TextView addInvoiceMoneyText;

  @NonNull
  public final EditText addInvoiceNumber;

  @NonNull
  public final TextView addInvoiceNumberText;

  /**
   * Declared as a TextView, unlike the EditText money, number and remark fields, so
   * EditText-specific methods are not available through this reference without a cast.
   */
  @NonNull
  public final TextView addInvoiceTime;

  @NonNull
  public final TextView addInvoiceTimeText;

  @NonNull
  public final EditText addNoSumTallageMoney;

  @NonNull
  public final TextView addNoSumTallageText;

  @NonNull
  public final EditText addPayee;

  @NonNull
  public final EditText addRemark;

  @NonNull
  public final TextView addRemarkText;

  @NonNull
  public final EditText addSumTallageMoney;

  @NonNull
  public final TextView addSumTallageText;

  @NonNull
  public final EditText addTheSalesParty;

  @NonNull
  public final TextView addTheSalesPartyText;

  /**
   * The addView fields are typed as plain View, so only View methods are reachable through them;
   * bind applies no narrower type to these IDs.
   */
  @NonNull
  public final View addView10;

  @NonNull
  public final View addView11;

  @NonNull
  public final View addView12;

  @NonNull
  public final View addView2;

  @NonNull
  public final View addView3;

  @NonNull
  public final View addView4;

  @NonNull
  public final View addView5;

  @NonNull
  public final View addView6;

  @NonNull
  public final View addView7;

  @NonNull
  public final View addView8;

  @NonNull
  public final View addView9;

  /**
   * Found last among the child lookups in bind, so if several IDs are missing from the layout,
   * this one is reported only when every earlier lookup succeeded.
   */
  @NonNull
  public final TextView feeMessage;

  /**
   * Not looked up by ID: bind fills it by casting the root view itself, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout invoiceAddedLayout;

  /**
   * Kept private so the only way to get an instance is through bind, which checks every argument
   * for null first.
   */
  private InvoiceAddedValueTaxLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText addBuyName, @NonNull EditText addBuyRecognition,
      @NonNull TextView addBuyRecognitionText, @NonNull TextView addBuyText,
      @NonNull EditText addHeSeller, @NonNull TextView addHeSellerText,
      @NonNull TextView addInvoiceCodeText, @NonNull EditText addInvoiceMoney,
      @NonNull TextView addInvoiceMoneyText, @NonNull EditText addInvoiceNumber,
      @NonNull TextView addInvoiceNumberText, @NonNull TextView addInvoiceTime,
      @NonNull TextView addInvoiceTimeText, @NonNull EditText addNoSumTallageMoney,
      @NonNull TextView addNoSumTallageText, @NonNull EditText addPayee,
      @NonNull EditText addRemark, @NonNull TextView addRemarkText,
      @NonNull EditText addSumTallageMoney, @NonNull TextView addSumTallageText,
      @NonNull EditText addTheSalesParty, @NonNull TextView addTheSalesPartyText,
      @NonNull View addView10, @NonNull View addView11, @NonNull View addView12,
      @NonNull View addView2, @NonNull View addView3, @NonNull View addView4,
      @NonNull View addView5, @NonNull View addView6, @NonNull View addView7,
      @NonNull View addView8, @NonNull View addView9, @NonNull TextView feeMessage,
      @NonNull ConstraintLayout invoiceAddedLayout) {
    this.rootView = rootView;
    this.addBuyName = addBuyName;
    this.addBuyRecognition = addBuyRecognition;
    this.addBuyRecognitionText = addBuyRecognitionText;
    this.addBuyText = addBuyText;
    this.addHeSeller = addHeSeller;
    this.addHeSellerText = addHeSellerText;
    this.addInvoiceCodeText = addInvoiceCodeText;
    this.addInvoiceMoney = addInvoiceMoney;
    this.addInvoiceMoneyText = addInvoiceMoneyText;
    this.addInvoiceNumber = addInvoiceNumber;
    this.addInvoiceNumberText = addInvoiceNumberText;
    this.addInvoiceTime = addInvoiceTime;
    this.addInvoiceTimeText = addInvoiceTimeText;
    this.addNoSumTallageMoney = addNoSumTallageMoney;
    this.addNoSumTallageText = addNoSumTallageText;
    this.addPayee = addPayee;
    this.addRemark = addRemark;
    this.addRemarkText = addRemarkText;
    this.addSumTallageMoney = addSumTallageMoney;
    this.addSumTallageText = addSumTallageText;
    this.addTheSalesParty = addTheSalesParty;
    this.addTheSalesPartyText = addTheSalesPartyText;
    this.addView10 = addView10;
    this.addView11 = addView11;
    this.addView12 = addView12;
    this.addView2 = addView2;
    this.addView3 = addView3;
    this.addView4 = addView4;
    this.addView5 = addView5;
    this.addView6 = addView6;
    this.addView7 = addView7;
    this.addView8 = addView8;
    this.addView9 = addView9;
    this.feeMessage = feeMessage;
    this.invoiceAddedLayout = invoiceAddedLayout;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, which lets callers use
   * layout-specific methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is detached and the caller must add getRoot to a
   * container itself; without a parent, LayoutInflater does not build layout params from the
   * root's layout attributes.
   */
  @NonNull
  public static InvoiceAddedValueTaxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent may be passed just to supply layout params while attachToParent stays false;
   * attachToParent set to true requires a non-null parent, since parent.addView is then called on
   * it.
   */
  @NonNull
  public static InvoiceAddedValueTaxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so the call returns the layout's own root; with true,
    // LayoutInflater would return the parent instead, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.invoice_added_value_tax_layout, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation finishes, which makes the result the same as asking
      // the inflater to attach while still keeping a reference to the layout root.
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing-view exception from bind can leave root already
    // added to parent.
    return bind(root);
  }

  /**
   * Finds the 34 child views in a fixed order and stops at the first one that is absent. For
   * example, if add_remark were missing, every lookup up to add_payee would succeed, id would then
   * hold R.id.add_remark, the break would skip the return, and the exception message would name
   * that resource.
   */
  @NonNull
  public static InvoiceAddedValueTaxLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The labeled block can only be left by a break, because its last statement is a return; so
    // the code after the block runs only when a lookup has failed.
    missingId: {
      id = R.id.add_buy_name;
      // A null result means no view with this ID was found under rootView, and that sends control
      // straight to the exception with id still set to this lookup.
      EditText addBuyName = ViewBindings.findChildViewById(rootView, id);
      if (addBuyName == null) {
        break missingId;
      }

      id = R.id.add_buy_recognition;
      EditText addBuyRecognition = ViewBindings.findChildViewById(rootView, id);
      if (addBuyRecognition == null) {
        break missingId;
      }

      id = R.id.add_buy_recognition_text;
      TextView addBuyRecognitionText = ViewBindings.findChildViewById(rootView, id);
      if (addBuyRecognitionText == null) {
        break missingId;
      }

      id = R.id.add_buy_text;
      TextView addBuyText = ViewBindings.findChildViewById(rootView, id);
      if (addBuyText == null) {
        break missingId;
      }

      id = R.id.add_he_seller;
      EditText addHeSeller = ViewBindings.findChildViewById(rootView, id);
      if (addHeSeller == null) {
        break missingId;
      }

      id = R.id.add_he_seller_text;
      TextView addHeSellerText = ViewBindings.findChildViewById(rootView, id);
      if (addHeSellerText == null) {
        break missingId;
      }

      id = R.id.add_invoice_code_text;
      TextView addInvoiceCodeText = ViewBindings.findChildViewById(rootView, id);
      if (addInvoiceCodeText == null) {
        break missingId;
      }

      id = R.id.add_invoice_money;
      EditText addInvoiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (addInvoiceMoney == null) {
        break missingId;
      }

      id = R.id.add_invoice_money_text;
      TextView addInvoiceMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (addInvoiceMoneyText == null) {
        break missingId;
      }

      id = R.id.add_invoice_number;
      EditText addInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (addInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.add_invoice_number_text;
      TextView addInvoiceNumberText = ViewBindings.findChildViewById(rootView, id);
      if (addInvoiceNumberText == null) {
        break missingId;
      }

      id = R.id.add_invoice_time;
      TextView addInvoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (addInvoiceTime == null) {
        break missingId;
      }

      id = R.id.add_invoice_time_text;
      TextView addInvoiceTimeText = ViewBindings.findChildViewById(rootView, id);
      if (addInvoiceTimeText == null) {
        break missingId;
      }

      id = R.id.add_no_sum_tallage_money;
      EditText addNoSumTallageMoney = ViewBindings.findChildViewById(rootView, id);
      if (addNoSumTallageMoney == null) {
        break missingId;
      }

      id = R.id.add_no_sum_tallage_text;
      TextView addNoSumTallageText = ViewBindings.findChildViewById(rootView, id);
      if (addNoSumTallageText == null) {
        break missingId;
      }

      id = R.id.add_payee;
      EditText addPayee = ViewBindings.findChildViewById(rootView, id);
      if (addPayee == null) {
        break missingId;
      }

      id = R.id.add_remark;
      EditText addRemark = ViewBindings.findChildViewById(rootView, id);
      if (addRemark == null) {
        break missingId;
      }

      id = R.id.add_remark_text;
      TextView addRemarkText = ViewBindings.findChildViewById(rootView, id);
      if (addRemarkText == null) {
        break missingId;
      }

      id = R.id.add_sum_tallage_money;
      EditText addSumTallageMoney = ViewBindings.findChildViewById(rootView, id);
      if (addSumTallageMoney == null) {
        break missingId;
      }

      id = R.id.add_sum_tallage_text;
      TextView addSumTallageText = ViewBindings.findChildViewById(rootView, id);
      if (addSumTallageText == null) {
        break missingId;
      }

      id = R.id.add_the_sales_party;
      EditText addTheSalesParty = ViewBindings.findChildViewById(rootView, id);
      if (addTheSalesParty == null) {
        break missingId;
      }

      id = R.id.add_the_sales_party_text;
      TextView addTheSalesPartyText = ViewBindings.findChildViewById(rootView, id);
      if (addTheSalesPartyText == null) {
        break missingId;
      }

      // The lookups run 10, 11 and 12 before 2 through 9; the order changes nothing for a complete
      // layout and only decides which ID is reported when several are missing.
      id = R.id.add_view10;
      View addView10 = ViewBindings.findChildViewById(rootView, id);
      if (addView10 == null) {
        break missingId;
      }

      id = R.id.add_view11;
      View addView11 = ViewBindings.findChildViewById(rootView, id);
      if (addView11 == null) {
        break missingId;
      }

      id = R.id.add_view12;
      View addView12 = ViewBindings.findChildViewById(rootView, id);
      if (addView12 == null) {
        break missingId;
      }

      id = R.id.add_view2;
      View addView2 = ViewBindings.findChildViewById(rootView, id);
      if (addView2 == null) {
        break missingId;
      }

      id = R.id.add_view3;
      View addView3 = ViewBindings.findChildViewById(rootView, id);
      if (addView3 == null) {
        break missingId;
      }

      id = R.id.add_view4;
      View addView4 = ViewBindings.findChildViewById(rootView, id);
      if (addView4 == null) {
        break missingId;
      }

      id = R.id.add_view5;
      View addView5 = ViewBindings.findChildViewById(rootView, id);
      if (addView5 == null) {
        break missingId;
      }

      id = R.id.add_view6;
      View addView6 = ViewBindings.findChildViewById(rootView, id);
      if (addView6 == null) {
        break missingId;
      }

      id = R.id.add_view7;
      View addView7 = ViewBindings.findChildViewById(rootView, id);
      if (addView7 == null) {
        break missingId;
      }

      id = R.id.add_view8;
      View addView8 = ViewBindings.findChildViewById(rootView, id);
      if (addView8 == null) {
        break missingId;
      }

      id = R.id.add_view9;
      View addView9 = ViewBindings.findChildViewById(rootView, id);
      if (addView9 == null) {
        break missingId;
      }

      id = R.id.fee_message;
      TextView feeMessage = ViewBindings.findChildViewById(rootView, id);
      if (feeMessage == null) {
        break missingId;
      }

      // The root gets no ID lookup and is simply cast; a root that is not a ConstraintLayout
      // throws ClassCastException here, and only after all child lookups have succeeded.
      ConstraintLayout invoiceAddedLayout = (ConstraintLayout) rootView;

      // Argument order must match the constructor's parameter list exactly: many neighbouring
      // parameters share a type, such as EditText, TextView or View, so swapping two of them would
      // still compile but bind the wrong views.
      return new InvoiceAddedValueTaxLayoutBinding((ConstraintLayout) rootView, addBuyName,
          addBuyRecognition, addBuyRecognitionText, addBuyText, addHeSeller, addHeSellerText,
          addInvoiceCodeText, addInvoiceMoney, addInvoiceMoneyText, addInvoiceNumber,
          addInvoiceNumberText, addInvoiceTime, addInvoiceTimeText, addNoSumTallageMoney,
          addNoSumTallageText, addPayee, addRemark, addRemarkText, addSumTallageMoney,
          addSumTallageText, addTheSalesParty, addTheSalesPartyText, addView10, addView11, addView12,
          addView2, addView3, addView4, addView5, addView6, addView7, addView8, addView9, feeMessage,
          invoiceAddedLayout);
    }
    // Reached only through a break, so id holds the ID of the first lookup that returned null;
    // getResourceName turns it into a readable package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with NullPointerException rather than returning null, so callers
    // cannot receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
