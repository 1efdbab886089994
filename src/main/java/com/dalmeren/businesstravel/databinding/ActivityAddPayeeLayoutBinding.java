/*
 * Holds typed references to thirty views of the payee form layout, so activity code can reach them
 * without casting. inflate builds the view tree from R.layout.activity_add_payee_layout, adds it
 * to a parent if asked, and hands the new root to bind. bind looks up each id in a fixed order and
 * either constructs the binding from all thirty views or throws, naming the first id it could not
 * find. Each field is final and set only in the private constructor, so a binding never changes
 * after bind returns it.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

/**
 * Instances are created only by bind, because the constructor is private, so every instance has
 * passed all thirty null checks.
 */
public final class ActivityAddPayeeLayoutBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot; bind casts the view it receives to
   * ConstraintLayout, so this is always one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText account;

  @NonNull
  public final TextView account1;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText bankAddress;

  @NonNull
  public final TextView bankAddress1;

  @NonNull
  public final EditText bankCardNo;

  @NonNull
  public final TextView bankCardNo1;

  @NonNull
  public final EditText bankNo;

  @NonNull
  public final TextView bankNo1;

  /**
   * A ConstraintLayout Group does not draw anything itself; it applies its visibility and
   * elevation to the views it references, so one call can show or hide several fields together.
   */
  @NonNull
  public final Group bankcardGroup;

  @NonNull
  public final EditText belongBank;

  @NonNull
  public final TextView belongBank1;

  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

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
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final View line9;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText no;

  /**
   * Second Group; as with bankcardGroup, changing its visibility changes the visibility of every
   * view it references.
   */
  @NonNull
  public final Group payGroup;

  @NonNull
  public final EditText receiveName;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView type;

  private ActivityAddPayeeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText account, @NonNull TextView account1, @NonNull ImageView backIv,
      @NonNull EditText bankAddress, @NonNull TextView bankAddress1, @NonNull EditText bankCardNo,
      @NonNull TextView bankCardNo1, @NonNull EditText bankNo, @NonNull TextView bankNo1,
      @NonNull Group bankcardGroup, @NonNull EditText belongBank, @NonNull TextView belongBank1,
      @NonNull CardView bottomLayout, @NonNull TextView cancel, @NonNull TextView confirm,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull View line5, @NonNull View line6, @NonNull View line7, @NonNull View line8,
      @NonNull View line9, @NonNull EditText name, @NonNull EditText no, @NonNull Group payGroup,
      @NonNull EditText receiveName, @NonNull TextView titleTv, @NonNull TextView type) {
    this.rootView = rootView;
    this.account = account;
    this.account1 = account1;
    this.backIv = backIv;
    this.bankAddress = bankAddress;
    this.bankAddress1 = bankAddress1;
    this.bankCardNo = bankCardNo;
    this.bankCardNo1 = bankCardNo1;
    this.bankNo = bankNo;
    this.bankNo1 = bankNo1;
    this.bankcardGroup = bankcardGroup;
    this.belongBank = belongBank;
    this.belongBank1 = belongBank1;
    this.bottomLayout = bottomLayout;
    this.cancel = cancel;
    this.confirm = confirm;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.name = name;
    this.no = no;
    this.payGroup = payGroup;
    this.receiveName = receiveName;
    this.titleTv = titleTv;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, which is the inflated layout root and not the parent it may
    // have been added to.
    return rootView;
  }

  @NonNull
  public static ActivityAddPayeeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // the caller must attach the root itself, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPayeeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent instead of the inflated root. The parent is still passed so the root gets layout
    // params of the right type, and addView below does the attaching. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_payee_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a lookup fails the root is already a child of parent when
    // the exception leaves.
    return bind(root);
  }

  @NonNull
  public static ActivityAddPayeeLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out to the throw below, so the return inside is reached only when
    // all thirty views are found. Lookups run in field order: if both back_iv and line3 were
    // absent, id would still hold back_iv when the block exits, and that is the id reported.
    missingId: {
      id = R.id.account;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the id. Its generic result is cast to the local's type, so a view of
      // another class under this id fails here with ClassCastException instead of yielding null.
      EditText account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.account1;
      TextView account1 = ViewBindings.findChildViewById(rootView, id);
      if (account1 == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bank_address;
      EditText bankAddress = ViewBindings.findChildViewById(rootView, id);
      if (bankAddress == null) {
        break missingId;
      }

      id = R.id.bank_address1;
      TextView bankAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (bankAddress1 == null) {
        break missingId;
      }

      id = R.id.bank_card_no;
      EditText bankCardNo = ViewBindings.findChildViewById(rootView, id);
      if (bankCardNo == null) {
        break missingId;
      }

      id = R.id.bank_card_no1;
      TextView bankCardNo1 = ViewBindings.findChildViewById(rootView, id);
      if (bankCardNo1 == null) {
        break missingId;
      }

      id = R.id.bank_no;
      EditText bankNo = ViewBindings.findChildViewById(rootView, id);
      if (bankNo == null) {
        break missingId;
      }

      id = R.id.bank_no1;
      TextView bankNo1 = ViewBindings.findChildViewById(rootView, id);
      if (bankNo1 == null) {
        break missingId;
      }

      // A Group is itself a View with an id in the hierarchy, so it is found like any other child.
      id = R.id.bankcard_group;
      Group bankcardGroup = ViewBindings.findChildViewById(rootView, id);
      if (bankcardGroup == null) {
        break missingId;
      }

      id = R.id.belong_bank;
      EditText belongBank = ViewBindings.findChildViewById(rootView, id);
      if (belongBank == null) {
        break missingId;
      }

      id = R.id.belong_bank1;
      TextView belongBank1 = ViewBindings.findChildViewById(rootView, id);
      if (belongBank1 == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      CardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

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

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line8;
      View line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.line9;
      View line9 = ViewBindings.findChildViewById(rootView, id);
      if (line9 == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no;
      EditText no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.pay_group;
      Group payGroup = ViewBindings.findChildViewById(rootView, id);
      if (payGroup == null) {
        break missingId;
      }

      id = R.id.receive_name;
      EditText receiveName = ViewBindings.findChildViewById(rootView, id);
      if (receiveName == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root throws
      // ClassCastException here, after every lookup has succeeded. Arguments must follow the
      // constructor's parameter order, since line1 to line9 share the View type and a swap would
      // still compile.
      return new ActivityAddPayeeLayoutBinding((ConstraintLayout) rootView, account, account1,
          backIv, bankAddress, bankAddress1, bankCardNo, bankCardNo1, bankNo, bankNo1, bankcardGroup,
          belongBank, belongBank1, bottomLayout, cancel, confirm, line1, line2, line3, line4, line5,
          line6, line7, line8, line9, name, no, payGroup, receiveName, titleTv, type);
    }
    // Reached only by a break, with id holding the first missing id. getResourceName returns the
    // full package:type/entry form, so the message shows the id as the layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
