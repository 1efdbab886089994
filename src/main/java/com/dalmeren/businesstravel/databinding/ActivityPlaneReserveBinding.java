/*
 * Gives typed access to the views with ids in the activity_plane_reserve layout, so the screen
 * code can reach each one without its own lookups. A caller either inflates the layout with one of
 * the inflate overloads, which pass the new tree to bind, or hands an already inflated tree
 * straight to bind. bind looks up every required id in a fixed order and stops at the first one it
 * cannot find, throwing a NullPointerException that names it. Only when every lookup succeeds does
 * it call the private constructor, which stores each reference in a public final field. Nothing
 * changes after that, and getRoot returns the top RelativeLayout.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.MyToolBar;

/**
 * Implementing ViewBinding means getRoot must return the top of the bound tree. Here that top is a
 * RelativeLayout, which bind enforces with a cast after all lookups pass.
 */
public final class ActivityPlaneReserveBinding implements ViewBinding {
  /**
   * The RelativeLayout that bind received. It is kept private and exposed only through getRoot;
   * the other fields all refer to views found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addContactLayout;

  @NonNull
  public final RelativeLayout addMemberLayout;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final TextView btn;

  /**
   * This and companyRb are AppCompatRadioButton, so code that handles them must use that type or a
   * supertype such as CompoundButton, not a plain RadioButton cast.
   */
  @NonNull
  public final AppCompatRadioButton cardRb;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ConstraintLayout chooseExamineLayout;

  @NonNull
  public final TextView chooseExamineTv;

  /**
   * Typed as the app's own MyToolBar class. The layout must declare that exact class or a subclass
   * under common_toolbar, or bind fails on the typed assignment.
   */
  @NonNull
  public final MyToolBar commonToolbar;

  @NonNull
  public final AppCompatRadioButton companyRb;

  @NonNull
  public final RecyclerView contactLv;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final ConstraintLayout electronicInvoiceLayout;

  @NonNull
  public final TextView examineNumber;

  @NonNull
  public final TextView govInfo;

  @NonNull
  public final ConstraintLayout govLayout;

  @NonNull
  public final View govLine;

  @NonNull
  public final View govLine2;

  /**
   * A RadioGroup, so only one of its child radio buttons can be checked at a time; which buttons
   * belong to it is set by the layout, not by this class.
   */
  @NonNull
  public final RadioGroup govRg;

  @NonNull
  public final TextView govTxt;

  @NonNull
  public final TextView govType;

  @NonNull
  public final RecyclerView insuranceDetailRecycleView;

  @NonNull
  public final ConstraintLayout insuranceLayout;

  @NonNull
  public final RecyclerView insuranceLv;

  @NonNull
  public final TextView invoiceDesc;

  @NonNull
  public final TextView invoiceDescText;

  @NonNull
  public final TextView invoiceName;

  @NonNull
  public final TextView invoiceTax;

  @NonNull
  public final View line;

  @NonNull
  public final TextView mailAddress;

  @NonNull
  public final TextView mailAddressText;

  @NonNull
  public final TextView mailName;

  @NonNull
  public final TextView mailPhone;

  @NonNull
  public final RecyclerView memberLv;

  /**
   * The only editable text field bound here. Its content lives in the view, and this binding holds
   * no copy.
   */
  @NonNull
  public final EditText messageEt;

  @NonNull
  public final RelativeLayout msgLayout;

  @NonNull
  public final TextView noviceMailText;

  @NonNull
  public final TextView orderMailText;

  @NonNull
  public final TextView otherMailText;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RelativeLayout projectLayout;

  @NonNull
  public final TextView projectLeft;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final ImageView redactAddress;

  @NonNull
  public final ImageView redactInvoice;

  @NonNull
  public final RelativeLayout reimbursementLayout;

  @NonNull
  public final TextView reimbursementType;

  @NonNull
  public final ImageView rmb;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout selectInvoice;

  @NonNull
  public final ConstraintLayout selectInvoiceLayout;

  @NonNull
  public final TextView selectNoAddressLayout;

  @NonNull
  public final TextView selectNoInvoiceLayout;

  @NonNull
  public final TextView sendMailDesc;

  @NonNull
  public final TextView sendMailDescText;

  @NonNull
  public final RecyclerView sendMailRecycleView;

  @NonNull
  public final RelativeLayout serviceLayout;

  @NonNull
  public final TextView servicePriceTv;

  /**
   * Typed as the app's StatusBarView class; the same rule on declared class applies as for
   * commonToolbar.
   */
  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView trainSafe;

  @NonNull
  public final TextView trainSafeText;

  /**
   * view1 and view5 through view8 come from ids written with an underscore (view_1 and so on); the
   * field names drop it, so searching the layout needs the underscored form.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Private, so bind is the only way to get an instance. The parameter order must match the
   * argument list at the return in bind exactly: many parameters share the type TextView or View,
   * so swapping two would still compile but would silently wire the wrong view to a field.
   */
  private ActivityPlaneReserveBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addContactLayout, @NonNull RelativeLayout addMemberLayout,
      @NonNull ConstraintLayout addressLayout, @NonNull CardView bottomLayout,
      @NonNull TextView btn, @NonNull AppCompatRadioButton cardRb, @NonNull CheckBox cb,
      @NonNull ConstraintLayout chooseExamineLayout, @NonNull TextView chooseExamineTv,
      @NonNull MyToolBar commonToolbar, @NonNull AppCompatRadioButton companyRb,
      @NonNull RecyclerView contactLv, @NonNull TextView detailTv,
      @NonNull ConstraintLayout electronicInvoiceLayout, @NonNull TextView examineNumber,
      @NonNull TextView govInfo, @NonNull ConstraintLayout govLayout, @NonNull View govLine,
      @NonNull View govLine2, @NonNull RadioGroup govRg, @NonNull TextView govTxt,
      @NonNull TextView govType, @NonNull RecyclerView insuranceDetailRecycleView,
      @NonNull ConstraintLayout insuranceLayout, @NonNull RecyclerView insuranceLv,
      @NonNull TextView invoiceDesc, @NonNull TextView invoiceDescText,
      @NonNull TextView invoiceName, @NonNull TextView invoiceTax, @NonNull View line,
      @NonNull TextView mailAddress, @NonNull TextView mailAddressText, @NonNull TextView mailName,
      @NonNull TextView mailPhone, @NonNull RecyclerView memberLv, @NonNull EditText messageEt,
      @NonNull RelativeLayout msgLayout, @NonNull TextView noviceMailText,
      @NonNull TextView orderMailText, @NonNull TextView otherMailText, @NonNull TextView priceTv,
      @NonNull RelativeLayout projectLayout, @NonNull TextView projectLeft,
      @NonNull TextView projectTv, @NonNull ImageView redactAddress,
      @NonNull ImageView redactInvoice, @NonNull RelativeLayout reimbursementLayout,
      @NonNull TextView reimbursementType, @NonNull ImageView rmb,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout selectInvoice,
      @NonNull ConstraintLayout selectInvoiceLayout, @NonNull TextView selectNoAddressLayout,
      @NonNull TextView selectNoInvoiceLayout, @NonNull TextView sendMailDesc,
      @NonNull TextView sendMailDescText, @NonNull RecyclerView sendMailRecycleView,
      @NonNull RelativeLayout serviceLayout, @NonNull TextView servicePriceTv,
      @NonNull StatusBarView statusBar, @NonNull TextView text, @NonNull TextView trainSafe,
      @NonNull TextView trainSafeText, @NonNull View view1, @NonNull View view5, @NonNull View view6,
      @NonNull View view7, @NonNull View view8) {
    // No null checks are needed here, because bind only reaches this call after every lookup has
    // returned a non-null view. That is what makes the @NonNull marks on the fields hold.
    this.rootView = rootView;
    this.addContactLayout = addContactLayout;
    this.addMemberLayout = addMemberLayout;
    this.addressLayout = addressLayout;
    this.bottomLayout = bottomLayout;
    this.btn = btn;
    this.cardRb = cardRb;
    this.cb = cb;
    this.chooseExamineLayout = chooseExamineLayout;
    this.chooseExamineTv = chooseExamineTv;
    this.commonToolbar = commonToolbar;
    this.companyRb = companyRb;
    this.contactLv = contactLv;
    this.detailTv = detailTv;
    this.electronicInvoiceLayout = electronicInvoiceLayout;
    this.examineNumber = examineNumber;
    this.govInfo = govInfo;
    this.govLayout = govLayout;
    this.govLine = govLine;
    this.govLine2 = govLine2;
    this.govRg = govRg;
    this.govTxt = govTxt;
    this.govType = govType;
    this.insuranceDetailRecycleView = insuranceDetailRecycleView;
    this.insuranceLayout = insuranceLayout;
    this.insuranceLv = insuranceLv;
    this.invoiceDesc = invoiceDesc;
    this.invoiceDescText = invoiceDescText;
    this.invoiceName = invoiceName;
    this.invoiceTax = invoiceTax;
    this.line = line;
    this.mailAddress = mailAddress;
    this.mailAddressText = mailAddressText;
    this.mailName = mailName;
    this.mailPhone = mailPhone;
    this.memberLv = memberLv;
    this.messageEt = messageEt;
    this.msgLayout = msgLayout;
    this.noviceMailText = noviceMailText;
    this.orderMailText = orderMailText;
    this.otherMailText = otherMailText;
    this.priceTv = priceTv;
    this.projectLayout = projectLayout;
    this.projectLeft = projectLeft;
    this.projectTv = projectTv;
    this.redactAddress = redactAddress;
    this.redactInvoice = redactInvoice;
    this.reimbursementLayout = reimbursementLayout;
    this.reimbursementType = reimbursementType;
    this.rmb = rmb;
    this.scrollView = scrollView;
    this.selectInvoice = selectInvoice;
    this.selectInvoiceLayout = selectInvoiceLayout;
    this.selectNoAddressLayout = selectNoAddressLayout;
    this.selectNoInvoiceLayout = selectNoInvoiceLayout;
    this.sendMailDesc = sendMailDesc;
    this.sendMailDescText = sendMailDescText;
    this.sendMailRecycleView = sendMailRecycleView;
    this.serviceLayout = serviceLayout;
    this.servicePriceTv = servicePriceTv;
    this.statusBar = statusBar;
    this.text = text;
    this.trainSafe = trainSafe;
    this.trainSafeText = trainSafeText;
    this.view1 = view1;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
  }

  /**
   * Returns the same object bind was given, already typed as RelativeLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaneReserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. Because LayoutInflater is given no parent, it
    // cannot build layout params for the top element, so the layout attributes on that element are
    // not applied until some caller adds the tree to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaneReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and, when asked, attaches afterwards by hand. A
    // non-null parent still lets the inflater build fitting layout params for the root. Calling
    // this with attachToParent true requires a non-null parent, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_plane_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated root rather than the parent. The lookups therefore start at this
    // layout's own tree, even after it has been added to a larger one.
    return bind(root);
  }

  @NonNull
  public static ActivityPlaneReserveBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that failed. The error
    // path uses it to name that view.
    int id;
    // A labeled block used as a forward jump. Each failed check breaks out past the return,
    // straight to the exception at the end; falling through the last check means all views were
    // found.
    missingId: {
      // The lookups run in a fixed order and the first miss wins. For example, if both gov_line
      // and view_8 were absent, the exception would name gov_line, since it is checked earlier.
      id = R.id.add_contact_layout;
      // findChildViewById is generic, so the result is cast to the variable's type on assignment.
      // A view that exists under this id but has an incompatible class throws ClassCastException
      // here, not the missing-id exception.
      RelativeLayout addContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (addContactLayout == null) {
        break missingId;
      }

      id = R.id.add_member_layout;
      RelativeLayout addMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMemberLayout == null) {
        break missingId;
      }

      id = R.id.address_layout;
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      CardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.card_rb;
      AppCompatRadioButton cardRb = ViewBindings.findChildViewById(rootView, id);
      if (cardRb == null) {
        break missingId;
      }

      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.choose_examine_layout;
      ConstraintLayout chooseExamineLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseExamineLayout == null) {
        break missingId;
      }

      id = R.id.choose_examine_tv;
      TextView chooseExamineTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseExamineTv == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      MyToolBar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.company_rb;
      AppCompatRadioButton companyRb = ViewBindings.findChildViewById(rootView, id);
      if (companyRb == null) {
        break missingId;
      }

      id = R.id.contact_lv;
      RecyclerView contactLv = ViewBindings.findChildViewById(rootView, id);
      if (contactLv == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      TextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.electronic_invoice_layout;
      ConstraintLayout electronicInvoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (electronicInvoiceLayout == null) {
        break missingId;
      }

      id = R.id.examine_number;
      TextView examineNumber = ViewBindings.findChildViewById(rootView, id);
      if (examineNumber == null) {
        break missingId;
      }

      id = R.id.gov_info;
      TextView govInfo = ViewBindings.findChildViewById(rootView, id);
      if (govInfo == null) {
        break missingId;
      }

      id = R.id.gov_layout;
      ConstraintLayout govLayout = ViewBindings.findChildViewById(rootView, id);
      if (govLayout == null) {
        break missingId;
      }

      // gov_line and gov_line2 are typed only as View, so any view class in the layout satisfies
      // them. A later change of their class in the layout would need no change here.
      id = R.id.gov_line;
      View govLine = ViewBindings.findChildViewById(rootView, id);
      if (govLine == null) {
        break missingId;
      }

      id = R.id.gov_line2;
      View govLine2 = ViewBindings.findChildViewById(rootView, id);
      if (govLine2 == null) {
        break missingId;
      }

      id = R.id.gov_rg;
      RadioGroup govRg = ViewBindings.findChildViewById(rootView, id);
      if (govRg == null) {
        break missingId;
      }

      id = R.id.gov_txt;
      TextView govTxt = ViewBindings.findChildViewById(rootView, id);
      if (govTxt == null) {
        break missingId;
      }

      id = R.id.gov_type;
      TextView govType = ViewBindings.findChildViewById(rootView, id);
      if (govType == null) {
        break missingId;
      }

      id = R.id.insurance_detail_recycle_view;
      RecyclerView insuranceDetailRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceDetailRecycleView == null) {
        break missingId;
      }

      id = R.id.insurance_layout;
      ConstraintLayout insuranceLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLayout == null) {
        break missingId;
      }

      // insurance_lv and insurance_detail_recycle_view are separate RecyclerViews. Each needs its
      // own layout manager and adapter set by the caller before it shows anything.
      id = R.id.insurance_lv;
      RecyclerView insuranceLv = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLv == null) {
        break missingId;
      }

      id = R.id.invoice_desc;
      TextView invoiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDesc == null) {
        break missingId;
      }

      id = R.id.invoice_desc_text;
      TextView invoiceDescText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDescText == null) {
        break missingId;
      }

      id = R.id.invoice_name;
      TextView invoiceName = ViewBindings.findChildViewById(rootView, id);
      if (invoiceName == null) {
        break missingId;
      }

      id = R.id.invoice_tax;
      TextView invoiceTax = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTax == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mail_address;
      TextView mailAddress = ViewBindings.findChildViewById(rootView, id);
      if (mailAddress == null) {
        break missingId;
      }

      id = R.id.mail_address_text;
      TextView mailAddressText = ViewBindings.findChildViewById(rootView, id);
      if (mailAddressText == null) {
        break missingId;
      }

      id = R.id.mail_name;
      TextView mailName = ViewBindings.findChildViewById(rootView, id);
      if (mailName == null) {
        break missingId;
      }

      id = R.id.mail_phone;
      TextView mailPhone = ViewBindings.findChildViewById(rootView, id);
      if (mailPhone == null) {
        break missingId;
      }

      id = R.id.member_lv;
      RecyclerView memberLv = ViewBindings.findChildViewById(rootView, id);
      if (memberLv == null) {
        break missingId;
      }

      // The element under message_et must be an EditText or a subclass of it for the typed
      // assignment to pass.
      id = R.id.message_et;
      EditText messageEt = ViewBindings.findChildViewById(rootView, id);
      if (messageEt == null) {
        break missingId;
      }

      id = R.id.msg_layout;
      RelativeLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.novice_mail_text;
      TextView noviceMailText = ViewBindings.findChildViewById(rootView, id);
      if (noviceMailText == null) {
        break missingId;
      }

      id = R.id.order_mail_text;
      TextView orderMailText = ViewBindings.findChildViewById(rootView, id);
      if (orderMailText == null) {
        break missingId;
      }

      id = R.id.other_mail_text;
      TextView otherMailText = ViewBindings.findChildViewById(rootView, id);
      if (otherMailText == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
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

      id = R.id.redact_address;
      ImageView redactAddress = ViewBindings.findChildViewById(rootView, id);
      if (redactAddress == null) {
        break missingId;
      }

      id = R.id.redact_invoice;
      ImageView redactInvoice = ViewBindings.findChildViewById(rootView, id);
      if (redactInvoice == null) {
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

      id = R.id.rmb;
      ImageView rmb = ViewBindings.findChildViewById(rootView, id);
      if (rmb == null) {
        break missingId;
      }

      // A NestedScrollView holds a single direct child. The views found after it may sit inside
      // that child, since the search is not limited to direct children of the root.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_invoice;
      ConstraintLayout selectInvoice = ViewBindings.findChildViewById(rootView, id);
      if (selectInvoice == null) {
        break missingId;
      }

      id = R.id.select_invoice_layout;
      ConstraintLayout selectInvoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectInvoiceLayout == null) {
        break missingId;
      }

      id = R.id.select_no_address_layout;
      TextView selectNoAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectNoAddressLayout == null) {
        break missingId;
      }

      id = R.id.select_no_invoice_layout;
      TextView selectNoInvoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectNoInvoiceLayout == null) {
        break missingId;
      }

      id = R.id.send_mail_desc;
      TextView sendMailDesc = ViewBindings.findChildViewById(rootView, id);
      if (sendMailDesc == null) {
        break missingId;
      }

      id = R.id.send_mail_desc_text;
      TextView sendMailDescText = ViewBindings.findChildViewById(rootView, id);
      if (sendMailDescText == null) {
        break missingId;
      }

      id = R.id.send_mail_recycle_view;
      RecyclerView sendMailRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (sendMailRecycleView == null) {
        break missingId;
      }

      id = R.id.service_layout;
      RelativeLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.service_price_tv;
      TextView servicePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (servicePriceTv == null) {
        break missingId;
      }

      // status_bar must be declared in the layout as StatusBarView or a subclass, for the reason
      // given at the toolbar lookup.
      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The id is simply text; findChildViewById returns the first match it meets, so a second
      // view with the same id elsewhere in this tree would not be the one bound.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.train_safe;
      TextView trainSafe = ViewBindings.findChildViewById(rootView, id);
      if (trainSafe == null) {
        break missingId;
      }

      id = R.id.train_safe_text;
      TextView trainSafeText = ViewBindings.findChildViewById(rootView, id);
      if (trainSafeText == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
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

      // Last required lookup; passing it is the only way control reaches the constructor call
      // below.
      id = R.id.view_8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the last check. A tree whose top is some other view class
      // passes every lookup and then throws ClassCastException here.
      return new ActivityPlaneReserveBinding((RelativeLayout) rootView, addContactLayout,
          addMemberLayout, addressLayout, bottomLayout, btn, cardRb, cb, chooseExamineLayout,
          chooseExamineTv, commonToolbar, companyRb, contactLv, detailTv, electronicInvoiceLayout,
          examineNumber, govInfo, govLayout, govLine, govLine2, govRg, govTxt, govType,
          insuranceDetailRecycleView, insuranceLayout, insuranceLv, invoiceDesc, invoiceDescText,
          invoiceName, invoiceTax, line, mailAddress, mailAddressText, mailName, mailPhone, memberLv,
          messageEt, msgLayout, noviceMailText, orderMailText, otherMailText, priceTv, projectLayout,
          projectLeft, projectTv, redactAddress, redactInvoice, reimbursementLayout,
          reimbursementType, rmb, scrollView, selectInvoice, selectInvoiceLayout,
          selectNoAddressLayout, selectNoInvoiceLayout, sendMailDesc, sendMailDescText,
          sendMailRecycleView, serviceLayout, servicePriceTv, statusBar, text, trainSafe,
          trainSafeText, view1, view5, view6, view7, view8);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName yields the
    // package:type/entry form, for example com.dalmeren.businesstravel:id/gov_rg. It throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException carrying its resource name, rather than
    // as a partly filled binding. Code that catches it to try a fallback layout must catch that
    // exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
