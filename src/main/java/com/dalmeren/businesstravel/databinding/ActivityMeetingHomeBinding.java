/*
 * Binds a ConstraintLayout-rooted form layout to sixteen typed fields, six of them editable text
 * inputs and six plain View references. inflate turns the layout resource into a view tree and
 * forwards its root to bind. bind looks up every child by id in a fixed order, and the first
 * missing one ends the process with a NullPointerException naming it. Since every field is final
 * and set only through bind, code holding a binding can read input values from the EditText fields
 * without null checks.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class ActivityMeetingHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Button btn;

  @NonNull
  public final EditText contactNameEt;

  @NonNull
  public final EditText contactPhoneEt;

  @NonNull
  public final EditText costEt;

  @NonNull
  public final EditText emailEt;

  /**
   * The line fields are typed as plain View. The binding exposes only generic View methods for
   * them, and the lookup accepts whatever view class the layout uses for these ids.
   */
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

  /**
   * A nested ConstraintLayout found by id. It is a separate object from the root even though both
   * have the same type.
   */
  @NonNull
  public final ConstraintLayout meetingLayout;

  @NonNull
  public final EditText meetingNameEt;

  @NonNull
  public final TextView myIntentionOrder;

  @NonNull
  public final EditText personNumEt;

  /**
   * Private, so bind is the only caller. Many parameters share a type: six EditText and six View.
   * The order in bind's call must match this list, because swapping two same-typed arguments would
   * compile but store views in the wrong fields.
   */
  private ActivityMeetingHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull Button btn, @NonNull EditText contactNameEt, @NonNull EditText contactPhoneEt,
      @NonNull EditText costEt, @NonNull EditText emailEt, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull View line6,
      @NonNull ConstraintLayout meetingLayout, @NonNull EditText meetingNameEt,
      @NonNull TextView myIntentionOrder, @NonNull EditText personNumEt) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.btn = btn;
    this.contactNameEt = contactNameEt;
    this.contactPhoneEt = contactPhoneEt;
    this.costEt = costEt;
    this.emailEt = emailEt;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.meetingLayout = meetingLayout;
    this.meetingNameEt = meetingNameEt;
    this.myIntentionOrder = myIntentionOrder;
    this.personNumEt = personNumEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching. The caller must place the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching. The parent, if given, still determines
    // the root's layout parameters, and addView below attaches when asked.
    View root = inflater.inflate(R.layout.activity_meeting_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingHomeBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // The label lets each of the sixteen checks leave the block with one break. Only the path
    // where all lookups succeed reaches the return.
    missingId: {
      // Setting id before each lookup keeps it pointing at the view being searched for, so the
      // message below names exactly the first one not found.
      id = com.changfunfly.businesstravel.R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView,
          com.changfunfly.businesstravel.R.id.back_iv);
      if (backIv == null) {
        break missingId;
      }

      id = com.changfunfly.businesstravel.R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView,
          com.changfunfly.businesstravel.R.id.btn);
      if (btn == null) {
        break missingId;
      }

      id = R.id.contact_name_et;
      EditText contactNameEt = ViewBindings.findChildViewById(rootView, R.id.contact_name_et);
      if (contactNameEt == null) {
        break missingId;
      }

      id = R.id.contact_phone_et;
      EditText contactPhoneEt = ViewBindings.findChildViewById(rootView, R.id.contact_phone_et);
      if (contactPhoneEt == null) {
        break missingId;
      }

      id = R.id.cost_et;
      EditText costEt = ViewBindings.findChildViewById(rootView, R.id.cost_et);
      if (costEt == null) {
        break missingId;
      }

      id = R.id.email_et;
      EditText emailEt = ViewBindings.findChildViewById(rootView, R.id.email_et);
      if (emailEt == null) {
        break missingId;
      }

      // line1 is looked up like the other five lines; each must be present for bind to succeed.
      id = androidx.media.R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, androidx.media.R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, R.id.line2);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, R.id.line3);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, R.id.line4);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, R.id.line5);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, R.id.line6);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.meeting_layout;
      ConstraintLayout meetingLayout = ViewBindings.findChildViewById(rootView, R.id.meeting_layout);
      if (meetingLayout == null) {
        break missingId;
      }

      id = R.id.meeting_name_et;
      EditText meetingNameEt = ViewBindings.findChildViewById(rootView, R.id.meeting_name_et);
      if (meetingNameEt == null) {
        break missingId;
      }

      id = R.id.my_intention_order;
      TextView myIntentionOrder = ViewBindings.findChildViewById(rootView, R.id.my_intention_order);
      if (myIntentionOrder == null) {
        break missingId;
      }

      id = R.id.person_num_et;
      EditText personNumEt = ViewBindings.findChildViewById(rootView, R.id.person_num_et);
      if (personNumEt == null) {
        break missingId;
      }

      // Sixteen arguments in constructor order. The root is cast only here, after every lookup has
      // passed.
      return new ActivityMeetingHomeBinding((ConstraintLayout) rootView, backIv, btn,
          contactNameEt, contactPhoneEt, costEt, emailEt, line1, line2, line3, line4, line5, line6,
          meetingLayout, meetingNameEt, myIntentionOrder, personNumEt);
    }
    // Example: with all views present except cost_et, the block breaks right after that lookup. id
    // still holds cost_et's id, so the message names that resource and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
