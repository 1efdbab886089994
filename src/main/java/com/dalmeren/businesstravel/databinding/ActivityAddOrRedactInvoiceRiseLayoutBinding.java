/*
 * Binds the views of the activity_add_or_redact_invoice_rise_layout resource to typed, final
 * fields, so callers reach each widget without their own findViewById calls or casts. The two
 * inflate methods build the view tree from the layout and hand its root to bind, which resolves
 * every required child id in a fixed order. bind either returns a complete binding with every
 * field set or throws, naming the first id it could not find. The binding keeps no state beyond
 * these view references, which it fixes once in the constructor and never changes.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

/**
 * Each field holds a view that bind found in the inflated tree, and all of them are final. So a
 * binding stays tied to the one view tree it was built from, and a new tree needs a new bind call.
 */
public final class ActivityAddOrRedactInvoiceRiseLayoutBinding implements ViewBinding {
  /**
   * The layout's root. It is private and reached only through getRoot, and it is the view to pass
   * to setContentView or to add to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreementFile;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView companyAddressText;

  @NonNull
  public final TextView companyBankAccountText;

  @NonNull
  public final TextView companyBankText;

  @NonNull
  public final TextView companyPhoneText;

  @NonNull
  public final ConstraintLayout contextTopLayout;

  @NonNull
  public final TextView deleteTv;

  /**
   * A ConstraintLayout Group, so its visibility applies to the views it references rather than to
   * a view of its own. Code that shows or hides several fields together can set it once here.
   */
  @NonNull
  public final Group extraLayoutGroup;

  @NonNull
  public final TextView identifyNumber;

  /**
   * The EditText fields are the editable inputs. The TextView fields near them are separate views,
   * so reading text from one gives nothing about the other.
   */
  @NonNull
  public final EditText inputCompanyAddress;

  @NonNull
  public final EditText inputCompanyBank;

  @NonNull
  public final EditText inputCompanyBankAccount;

  @NonNull
  public final EditText inputCompanyPhone;

  @NonNull
  public final EditText inputIdentifyNumber;

  @NonNull
  public final EditText inputInvoiceRise;

  @NonNull
  public final TextView invoiceRiseText;

  @NonNull
  public final TextView invoiceType;

  @NonNull
  public final ConstraintLayout invoiceTypeLayout;

  @NonNull
  public final TextView moreSelect;

  @NonNull
  public final TextView packUpSelect;

  @NonNull
  public final TextView person;

  @NonNull
  public final ConstraintLayout redactLayout;

  @NonNull
  public final TextView redactSave;

  @NonNull
  public final TextView redactTicketTypeShow;

  @NonNull
  public final TextView riseType;

  @NonNull
  public final TextView save;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView setInvoiceDefault;

  @NonNull
  public final TextView setInvoiceDefaultText;

  @NonNull
  public final TextView setInvoiceDefaultText1;

  /**
   * Typed as the app's own StatusBarView, so the layout must declare that exact class under
   * status_bar, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView titleTv;

  /**
   * view2 to view9 are typed only as View, so a caller can reach just View methods such as
   * visibility or layout params without casting.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Private, so bind is the only way to build a binding, and it passes views only after each one
   * has passed its null check. The arguments follow the order of the field declarations, and
   * swapping two views of the same type here would compile but wire the wrong widget.
   */
  private ActivityAddOrRedactInvoiceRiseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreementFile, @NonNull ImageView backIv,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView company,
      @NonNull TextView companyAddressText, @NonNull TextView companyBankAccountText,
      @NonNull TextView companyBankText, @NonNull TextView companyPhoneText,
      @NonNull ConstraintLayout contextTopLayout, @NonNull TextView deleteTv,
      @NonNull Group extraLayoutGroup, @NonNull TextView identifyNumber,
      @NonNull EditText inputCompanyAddress, @NonNull EditText inputCompanyBank,
      @NonNull EditText inputCompanyBankAccount, @NonNull EditText inputCompanyPhone,
      @NonNull EditText inputIdentifyNumber, @NonNull EditText inputInvoiceRise,
      @NonNull TextView invoiceRiseText, @NonNull TextView invoiceType,
      @NonNull ConstraintLayout invoiceTypeLayout, @NonNull TextView moreSelect,
      @NonNull TextView packUpSelect, @NonNull TextView person,
      @NonNull ConstraintLayout redactLayout, @NonNull TextView redactSave,
      @NonNull TextView redactTicketTypeShow, @NonNull TextView riseType, @NonNull TextView save,
      @NonNull ScrollView scrollView, @NonNull ImageView setInvoiceDefault,
      @NonNull TextView setInvoiceDefaultText, @NonNull TextView setInvoiceDefaultText1,
      @NonNull StatusBarView statusBar, @NonNull TextView titleTv, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull View view6,
      @NonNull View view7, @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.agreementFile = agreementFile;
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.company = company;
    this.companyAddressText = companyAddressText;
    this.companyBankAccountText = companyBankAccountText;
    this.companyBankText = companyBankText;
    this.companyPhoneText = companyPhoneText;
    this.contextTopLayout = contextTopLayout;
    this.deleteTv = deleteTv;
    this.extraLayoutGroup = extraLayoutGroup;
    this.identifyNumber = identifyNumber;
    this.inputCompanyAddress = inputCompanyAddress;
    this.inputCompanyBank = inputCompanyBank;
    this.inputCompanyBankAccount = inputCompanyBankAccount;
    this.inputCompanyPhone = inputCompanyPhone;
    this.inputIdentifyNumber = inputIdentifyNumber;
    this.inputInvoiceRise = inputInvoiceRise;
    this.invoiceRiseText = invoiceRiseText;
    this.invoiceType = invoiceType;
    this.invoiceTypeLayout = invoiceTypeLayout;
    this.moreSelect = moreSelect;
    this.packUpSelect = packUpSelect;
    this.person = person;
    this.redactLayout = redactLayout;
    this.redactSave = redactSave;
    this.redactTicketTypeShow = redactTicketTypeShow;
    this.riseType = riseType;
    this.save = save;
    this.scrollView = scrollView;
    this.setInvoiceDefault = setInvoiceDefault;
    this.setInvoiceDefaultText = setInvoiceDefaultText;
    this.setInvoiceDefaultText1 = setInvoiceDefaultText1;
    this.statusBar = statusBar;
    this.titleTv = titleTv;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  /**
   * Returns the same ConstraintLayout that bind was given, so the return type is narrower than the
   * View that ViewBinding requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and nothing attached. The root then gets no layout params from a
   * container, which suits setContentView, where the window supplies them.
   */
  @NonNull
  public static ActivityAddOrRedactInvoiceRiseLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly. When attachToParent is false, parent may be null, and then it only affects whether
   * the root gets layout params.
   */
  @NonNull
  public static ActivityAddOrRedactInvoiceRiseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes LayoutInflater return the inflated root itself
    // rather than the parent. The parent still supplies layout params for the root, and bind needs
    // the root itself.
    View root = inflater.inflate(R.layout.activity_add_or_redact_invoice_rise_layout, parent, false);
    // Attaching here, after inflating, keeps root pointing at the layout's own top view while
    // still adding it to the parent when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing-view exception comes after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Looks up each id with ViewBindings.findChildViewById, which searches under rootView, and
   * passes the results to the constructor only after all of them are non-null. The result holds no
   * view that has not passed its null check.
   */
  @NonNull
  public static ActivityAddOrRedactInvoiceRiseLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block replaces an exception or flag per lookup. Any null breaks out to the throw
    // below with id still set, and only a full pass through the block reaches its return. Lookups
    // after the first miss are skipped.
    missingId: {
      id = R.id.agreement_file;
      // findChildViewById returns the view declared type through generics, so a view of the wrong
      // class under this id fails at this assignment with a ClassCastException, not with the
      // missing-view message.
      TextView agreementFile = ViewBindings.findChildViewById(rootView, id);
      if (agreementFile == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.company_address_text;
      TextView companyAddressText = ViewBindings.findChildViewById(rootView, id);
      if (companyAddressText == null) {
        break missingId;
      }

      id = R.id.company_bank_account_text;
      TextView companyBankAccountText = ViewBindings.findChildViewById(rootView, id);
      if (companyBankAccountText == null) {
        break missingId;
      }

      id = R.id.company_bank_text;
      TextView companyBankText = ViewBindings.findChildViewById(rootView, id);
      if (companyBankText == null) {
        break missingId;
      }

      id = R.id.company_phone_text;
      TextView companyPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (companyPhoneText == null) {
        break missingId;
      }

      id = R.id.context_top_layout;
      ConstraintLayout contextTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (contextTopLayout == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.extra_layout_group;
      // Looked up like any other view, so the Group must be a child in the tree under rootView, or
      // bind fails at this step.
      Group extraLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (extraLayoutGroup == null) {
        break missingId;
      }

      id = R.id.identify_number;
      TextView identifyNumber = ViewBindings.findChildViewById(rootView, id);
      if (identifyNumber == null) {
        break missingId;
      }

      id = R.id.input_company_address;
      EditText inputCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputCompanyAddress == null) {
        break missingId;
      }

      id = R.id.input_company_bank;
      EditText inputCompanyBank = ViewBindings.findChildViewById(rootView, id);
      if (inputCompanyBank == null) {
        break missingId;
      }

      id = R.id.input_company_bank_account;
      EditText inputCompanyBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (inputCompanyBankAccount == null) {
        break missingId;
      }

      id = R.id.input_company_phone;
      EditText inputCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputCompanyPhone == null) {
        break missingId;
      }

      id = R.id.input_identify_number;
      EditText inputIdentifyNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputIdentifyNumber == null) {
        break missingId;
      }

      id = R.id.input_invoice_rise;
      EditText inputInvoiceRise = ViewBindings.findChildViewById(rootView, id);
      if (inputInvoiceRise == null) {
        break missingId;
      }

      id = R.id.invoice_rise_text;
      TextView invoiceRiseText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRiseText == null) {
        break missingId;
      }

      id = R.id.invoice_type;
      TextView invoiceType = ViewBindings.findChildViewById(rootView, id);
      if (invoiceType == null) {
        break missingId;
      }

      id = R.id.invoice_type_layout;
      ConstraintLayout invoiceTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTypeLayout == null) {
        break missingId;
      }

      id = R.id.more_select;
      TextView moreSelect = ViewBindings.findChildViewById(rootView, id);
      if (moreSelect == null) {
        break missingId;
      }

      id = R.id.pack_up_select;
      TextView packUpSelect = ViewBindings.findChildViewById(rootView, id);
      if (packUpSelect == null) {
        break missingId;
      }

      id = R.id.person;
      TextView person = ViewBindings.findChildViewById(rootView, id);
      if (person == null) {
        break missingId;
      }

      id = R.id.redact_layout;
      ConstraintLayout redactLayout = ViewBindings.findChildViewById(rootView, id);
      if (redactLayout == null) {
        break missingId;
      }

      id = R.id.redact_save;
      TextView redactSave = ViewBindings.findChildViewById(rootView, id);
      if (redactSave == null) {
        break missingId;
      }

      id = R.id.redact_ticket_type_show;
      TextView redactTicketTypeShow = ViewBindings.findChildViewById(rootView, id);
      if (redactTicketTypeShow == null) {
        break missingId;
      }

      id = R.id.rise_type;
      TextView riseType = ViewBindings.findChildViewById(rootView, id);
      if (riseType == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.set_invoice_default;
      ImageView setInvoiceDefault = ViewBindings.findChildViewById(rootView, id);
      if (setInvoiceDefault == null) {
        break missingId;
      }

      id = R.id.set_invoice_default_text;
      TextView setInvoiceDefaultText = ViewBindings.findChildViewById(rootView, id);
      if (setInvoiceDefaultText == null) {
        break missingId;
      }

      id = R.id.set_invoice_default_text_1;
      TextView setInvoiceDefaultText1 = ViewBindings.findChildViewById(rootView, id);
      if (setInvoiceDefaultText1 == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // A missing status_bar is reported only if every id checked before it was found. The order
      // of these checks decides which name the message shows when several views are missing.
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view_2;
      // View matches any view class, so this lookup and the ones after it can fail only on a
      // missing id and never on a type mismatch.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view_7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view_8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view_9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's root is a
      // ConstraintLayout. If it is not, this line throws a ClassCastException even though every
      // child was found.
      return new ActivityAddOrRedactInvoiceRiseLayoutBinding((ConstraintLayout) rootView,
          agreementFile, backIv, bottomLayout, company, companyAddressText, companyBankAccountText,
          companyBankText, companyPhoneText, contextTopLayout, deleteTv, extraLayoutGroup,
          identifyNumber, inputCompanyAddress, inputCompanyBank, inputCompanyBankAccount,
          inputCompanyPhone, inputIdentifyNumber, inputInvoiceRise, invoiceRiseText, invoiceType,
          invoiceTypeLayout, moreSelect, packUpSelect, person, redactLayout, redactSave,
          redactTicketTypeShow, riseType, save, scrollView, setInvoiceDefault,
          setInvoiceDefaultText, setInvoiceDefaultText1, statusBar, titleTv, view2, view3, view4,
          view5, view6, view7, view8, view9);
    }
    // id still holds the value set just before the failed lookup. Example: if agreement_file and
    // back_iv are found but bottom_layout is not, id is R.id.bottom_layout, and getResourceName
    // turns it into the full package:type/entry name, such as
    // com.dalmeren.businesstravel:id/bottom_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a null binding returned, so callers never get a
    // binding with unset fields. The message names only the first missing view, even when more are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
