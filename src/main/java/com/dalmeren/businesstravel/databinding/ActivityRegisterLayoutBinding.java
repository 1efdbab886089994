/*
 * Turns the register screen's layout into one object holding a typed reference to each of its
 * required views. inflate builds the view tree from R.layout.activity_register_layout and passes
 * its root to bind. bind looks up every child by id and hands them all to the private constructor,
 * so a caller gets either a fully filled object or an exception. The root must be a
 * RelativeLayout, and it is exposed both through getRoot and the layout field. All fields are
 * final and set once, so the object only ever points at the tree it was built from.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.DelEditText;
import com.dalmeren.businesstravel.widget.MailBoxAssociateView;
import com.dalmeren.businesstravel.widget.VerificationSeekBar;

public final class ActivityRegisterLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind stores the same object in layout as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox agreementCb;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btn;

  @NonNull
  public final EditText chineseNameEt;

  @NonNull
  public final TextView chineseTv;

  @NonNull
  public final DelEditText companyNameEt;

  @NonNull
  public final DelEditText departmentEt;

  @NonNull
  public final MailBoxAssociateView emailEt;

  @NonNull
  public final LinearLayout englishLayout;

  @NonNull
  public final TextView englishTv;

  @NonNull
  public final EditText firstNameEt;

  @NonNull
  public final DelEditText idEt;

  @NonNull
  public final EditText lastNameEt;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final View line;

  @NonNull
  public final DelEditText memberCodeEt;

  @NonNull
  public final TextView paperTypeTv;

  @NonNull
  public final DelEditText phoneEt;

  @NonNull
  public final VerificationSeekBar sbProgress;

  @NonNull
  public final TextView seekTv;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final Button verifyBtn;

  @NonNull
  public final EditText verifyEt;

  /**
   * Only bind calls this, and only after every lookup has found its view, so no argument is null
   * here; the values are stored without further checks.
   */
  private ActivityRegisterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox agreementCb, @NonNull TextView agreementTv, @NonNull ImageView backIv,
      @NonNull LinearLayout bottomLayout, @NonNull Button btn, @NonNull EditText chineseNameEt,
      @NonNull TextView chineseTv, @NonNull DelEditText companyNameEt,
      @NonNull DelEditText departmentEt, @NonNull MailBoxAssociateView emailEt,
      @NonNull LinearLayout englishLayout, @NonNull TextView englishTv,
      @NonNull EditText firstNameEt, @NonNull DelEditText idEt, @NonNull EditText lastNameEt,
      @NonNull RelativeLayout layout, @NonNull LinearLayout layout1, @NonNull View line,
      @NonNull DelEditText memberCodeEt, @NonNull TextView paperTypeTv,
      @NonNull DelEditText phoneEt, @NonNull VerificationSeekBar sbProgress,
      @NonNull TextView seekTv, @NonNull StatusBarView statusBar, @NonNull TextView text,
      @NonNull TextView textDesc, @NonNull Button verifyBtn, @NonNull EditText verifyEt) {
    this.rootView = rootView;
    this.agreementCb = agreementCb;
    this.agreementTv = agreementTv;
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.btn = btn;
    this.chineseNameEt = chineseNameEt;
    this.chineseTv = chineseTv;
    this.companyNameEt = companyNameEt;
    this.departmentEt = departmentEt;
    this.emailEt = emailEt;
    this.englishLayout = englishLayout;
    this.englishTv = englishTv;
    this.firstNameEt = firstNameEt;
    this.idEt = idEt;
    this.lastNameEt = lastNameEt;
    this.layout = layout;
    this.layout1 = layout1;
    this.line = line;
    this.memberCodeEt = memberCodeEt;
    this.paperTypeTv = paperTypeTv;
    this.phoneEt = phoneEt;
    this.sbProgress = sbProgress;
    this.seekTv = seekTv;
    this.statusBar = statusBar;
    this.text = text;
    this.textDesc = textDesc;
    this.verifyBtn = verifyBtn;
    this.verifyEt = verifyEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below; passing parent still lets the inflater build
    // the root's layout params from that container.
    View root = inflater.inflate(R.layout.activity_register_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind then throws for a missing id, the root has already been added to parent whenever
    // attachToParent was true.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView, or throws naming the first one that is absent, so
   * no partly filled binding is ever returned.
   */
  @NonNull
  public static ActivityRegisterLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's id.
    int id;
    // Each step records its id before searching, so a break leaves id naming the view just looked
    // for. Example: if agreement_cb and agreement_tv are found but back_iv is not, id holds
    // R.id.back_iv and no later ids are searched. The lookups run in field-name order, which
    // decides which id is reported when several are missing.
    missingId: {
      id = R.id.agreement_cb;
      // findChildViewById searches the views below rootView, not rootView itself. The result's
      // type comes from the assignment target, so a view that exists under this id but has another
      // class fails with ClassCastException instead of the missing-id error.
      CheckBox agreementCb = ViewBindings.findChildViewById(rootView, id);
      if (agreementCb == null) {
        break missingId;
      }

      id = R.id.agreement_tv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.chinese_name_et;
      EditText chineseNameEt = ViewBindings.findChildViewById(rootView, id);
      if (chineseNameEt == null) {
        break missingId;
      }

      id = R.id.chinese_tv;
      TextView chineseTv = ViewBindings.findChildViewById(rootView, id);
      if (chineseTv == null) {
        break missingId;
      }

      id = R.id.company_name_et;
      DelEditText companyNameEt = ViewBindings.findChildViewById(rootView, id);
      if (companyNameEt == null) {
        break missingId;
      }

      id = R.id.department_et;
      DelEditText departmentEt = ViewBindings.findChildViewById(rootView, id);
      if (departmentEt == null) {
        break missingId;
      }

      id = R.id.email_et;
      MailBoxAssociateView emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.english_layout;
      LinearLayout englishLayout = ViewBindings.findChildViewById(rootView, id);
      if (englishLayout == null) {
        break missingId;
      }

      id = R.id.english_tv;
      TextView englishTv = ViewBindings.findChildViewById(rootView, id);
      if (englishTv == null) {
        break missingId;
      }

      id = R.id.first_name_et;
      EditText firstNameEt = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEt == null) {
        break missingId;
      }

      id = R.id.id_et;
      DelEditText idEt = ViewBindings.findChildViewById(rootView, id);
      if (idEt == null) {
        break missingId;
      }

      id = R.id.last_name_et;
      EditText lastNameEt = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEt == null) {
        break missingId;
      }

      // The root cannot be found as its own child, so it is taken directly; the cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.member_code_et;
      DelEditText memberCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (memberCodeEt == null) {
        break missingId;
      }

      id = R.id.paper_type_tv;
      TextView paperTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (paperTypeTv == null) {
        break missingId;
      }

      id = R.id.phone_et;
      DelEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      VerificationSeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.seek_tv;
      TextView seekTv = ViewBindings.findChildViewById(rootView, id);
      if (seekTv == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.verify_btn;
      Button verifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtn == null) {
        break missingId;
      }

      id = R.id.verify_et;
      EditText verifyEt = ViewBindings.findChildViewById(rootView, id);
      if (verifyEt == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast once more for the rootView
      // field, so rootView and layout refer to the same view.
      return new ActivityRegisterLayoutBinding((RelativeLayout) rootView, agreementCb, agreementTv,
          backIv, bottomLayout, btn, chineseNameEt, chineseTv, companyNameEt, departmentEt, emailEt,
          englishLayout, englishTv, firstNameEt, idEt, lastNameEt, layout, layout1, line,
          memberCodeEt, paperTypeTv, phoneEt, sbProgress, seekTv, statusBar, text, textDesc,
          verifyBtn, verifyEt);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry name of
    // the id that was not found, and throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name, even though
    // nothing was dereferenced; callers that catch other exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
