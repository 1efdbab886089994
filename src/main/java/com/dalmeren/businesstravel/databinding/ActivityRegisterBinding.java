/*
 * Gives typed access to the views of the R.layout.activity_register screen, so callers can reach
 * each view without repeated id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required child, in alphabetical order of id name, and either
 * builds the object or throws naming the first id it could not find. Instances come only from bind
 * through the private constructor, so every public field is non-null once an instance exists. The
 * root must be a RelativeLayout, because bind casts it.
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
import com.dalmeren.businesstravel.widget.DelEditText;
import com.dalmeren.businesstravel.widget.VerificationSeekBar;

/**
 * Every field is final and set once in the constructor, so a binding never changes what it points
 * to after bind returns.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; the same object is also published as the public
   * field layout.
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
  public final LinearLayout englishLayout;

  @NonNull
  public final TextView englishTv;

  @NonNull
  public final EditText firstNameEt;

  @NonNull
  public final DelEditText idEt;

  @NonNull
  public final EditText lastNameEt;

  /**
   * Not found by id: bind casts the root itself into this field, so it is the same object that
   * getRoot returns.
   */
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
  public final TextView text;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final Button verifyBtn;

  @NonNull
  public final EditText verifyEt;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * succeeded; the arguments are stored as given, without further checks.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
                                  @NonNull CheckBox agreementCb,
                                  @NonNull TextView agreementTv,
                                  @NonNull ImageView backIv,
                                  @NonNull LinearLayout bottomLayout,
                                  @NonNull Button btn,
                                  @NonNull EditText chineseNameEt,
                                  @NonNull TextView chineseTv,
                                  @NonNull DelEditText companyNameEt,
                                  @NonNull DelEditText departmentEt,
                                  @NonNull LinearLayout englishLayout,
                                  @NonNull TextView englishTv,
                                  @NonNull EditText firstNameEt,
                                  @NonNull DelEditText idEt,
                                  @NonNull EditText lastNameEt,
                                  @NonNull RelativeLayout layout,
                                  @NonNull LinearLayout layout1,
                                  @NonNull View line,
                                  @NonNull DelEditText memberCodeEt,
                                  @NonNull TextView paperTypeTv,
                                  @NonNull DelEditText phoneEt,
                                  @NonNull VerificationSeekBar sbProgress,
                                  @NonNull TextView seekTv,
                                  @NonNull TextView text,
                                  @NonNull TextView textDesc,
                                  @NonNull Button verifyBtn,
                                  @NonNull EditText verifyEt) {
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
    this.text = text;
    this.textDesc = textDesc;
    this.verifyBtn = verifyBtn;
    this.verifyEt = verifyEt;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root is detached and
   * has no layout parameters from a parent.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attachment is always false here and done by hand below, so root is the inflated layout
    // itself and never the parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. bind runs on the root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every field from the tree under rootView. The first lookup that returns null ends the
   * search, and the method throws instead of returning a partial binding.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so at a break it still holds the id that failed. For
    // example, if agreement_cb is found but agreement_tv is not, control leaves the block with id
    // equal to R.id.agreement_tv.
    missingId: {
      id = R.id.agreement_cb;
      // findChildViewById returns a generic View subtype that is cast to the local's declared
      // type, so a view of an unrelated class under this id throws ClassCastException here, not
      // NullPointerException.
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

      // The root is cast rather than looked up by id, so this step can never trigger the
      // missing-id break. A root that is not a RelativeLayout throws ClassCastException instead.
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

      // Reached only after all twenty-five lookups succeed. The root is passed twice: once as
      // rootView and once as layout.
      return new ActivityRegisterBinding((RelativeLayout) rootView, agreementCb, agreementTv,
          backIv, bottomLayout, btn, chineseNameEt, chineseTv, companyNameEt, departmentEt,
          englishLayout, englishTv, firstNameEt, idEt, lastNameEt, layout, layout1, line,
          memberCodeEt, paperTypeTv, phoneEt, sbProgress, seekTv, text, textDesc, verifyBtn,
          verifyEt);
    }
    // getResourceName turns the numeric id into its full resource name, such as package:id/entry,
    // so the message names the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports a required view that resolved to null. Nothing was
    // dereferenced, and no partially built binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
