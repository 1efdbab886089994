/*
 * Binds the twenty-five views of the examine-creation layout to public fields under a
 * RelativeLayout root. These include a Button, an EditText, two RecyclerViews and a MyListView.
 * inflate builds the tree from the layout resource and calls bind, which looks up each id in a
 * fixed order. The first id that is not found stops the lookups and raises an exception naming it,
 * so a returned binding never has a null field.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.MyListView;

public final class ActivityCreateExamineBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts its argument to RelativeLayout, and getRoot returns this
   * same instance each time.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addHotelLayout;

  @NonNull
  public final RelativeLayout addMemberLayout;

  @NonNull
  public final LinearLayout addTripLayout;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView chooseType;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Typed as a plain View, so it offers only View methods unless it is cast.
   */
  @NonNull
  public final View hotelLine;

  @NonNull
  public final ConstraintLayout locationDescLayout;

  @NonNull
  public final RecyclerView memberLv;

  /**
   * Filled from the id message_, with the trailing underscore dropped from the field name.
   */
  @NonNull
  public final TextView message;

  @NonNull
  public final EditText messageEt;

  @NonNull
  public final RelativeLayout msgLayout;

  @NonNull
  public final LinearLayout proMsgLayout;

  /**
   * Filled from the id project_, in the same way as message.
   */
  @NonNull
  public final TextView project;

  @NonNull
  public final RelativeLayout projectLayout;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Uses the project's MyListView type, so the view with id trip_lv in the layout must be of that
   * class.
   */
  @NonNull
  public final MyListView tripLv;

  /**
   * A ConstraintLayout inside this same view tree, not a separate window object. typeRv is
   * resolved from the same tree.
   */
  @NonNull
  public final ConstraintLayout typeDialog;

  @NonNull
  public final RecyclerView typeRv;

  /**
   * Private, so bind is the only way in, and it has already verified that none of these arguments
   * is null.
   */
  private ActivityCreateExamineBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addHotelLayout, @NonNull RelativeLayout addMemberLayout,
      @NonNull LinearLayout addTripLayout, @NonNull TextView amountTv, @NonNull ImageView backIv,
      @NonNull Button btn, @NonNull TextView chooseType, @NonNull ImageView closeDialog,
      @NonNull TextView desc, @NonNull TextView descText, @NonNull TextView dialogTitle,
      @NonNull View hotelLine, @NonNull ConstraintLayout locationDescLayout,
      @NonNull RecyclerView memberLv, @NonNull TextView message, @NonNull EditText messageEt,
      @NonNull RelativeLayout msgLayout, @NonNull LinearLayout proMsgLayout,
      @NonNull TextView project, @NonNull RelativeLayout projectLayout,
      @NonNull TextView projectTv, @NonNull TextView titleTv, @NonNull MyListView tripLv,
      @NonNull ConstraintLayout typeDialog, @NonNull RecyclerView typeRv) {
    this.rootView = rootView;
    this.addHotelLayout = addHotelLayout;
    this.addMemberLayout = addMemberLayout;
    this.addTripLayout = addTripLayout;
    this.amountTv = amountTv;
    this.backIv = backIv;
    this.btn = btn;
    this.chooseType = chooseType;
    this.closeDialog = closeDialog;
    this.desc = desc;
    this.descText = descText;
    this.dialogTitle = dialogTitle;
    this.hotelLine = hotelLine;
    this.locationDescLayout = locationDescLayout;
    this.memberLv = memberLv;
    this.message = message;
    this.messageEt = messageEt;
    this.msgLayout = msgLayout;
    this.proMsgLayout = proMsgLayout;
    this.project = project;
    this.projectLayout = projectLayout;
    this.projectTv = projectTv;
    this.titleTv = titleTv;
    this.tripLv = tripLv;
    this.typeDialog = typeDialog;
    this.typeRv = typeRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The inflater is told not to attach, so addView
   * is what actually adds the root, and bind then runs on the attached view.
   */
  @NonNull
  public static ActivityCreateExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the descendants of rootView, and id is set before each lookup so
   * that a break leaves it pointing at the failed view. For example, if back_iv and type_rv were
   * both missing, the message would name back_iv, because it comes earlier in the sequence.
   */
  @NonNull
  public static ActivityCreateExamineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.add_hotel_layout;
      LinearLayout addHotelLayout = ViewBindings.findChildViewById(rootView, id);
      if (addHotelLayout == null) {
        break missingId;
      }

      id = R.id.add_member_layout;
      RelativeLayout addMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMemberLayout == null) {
        break missingId;
      }

      id = R.id.add_trip_layout;
      LinearLayout addTripLayout = ViewBindings.findChildViewById(rootView, id);
      if (addTripLayout == null) {
        break missingId;
      }

      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.choose_type;
      TextView chooseType = ViewBindings.findChildViewById(rootView, id);
      if (chooseType == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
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

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.hotel_line;
      View hotelLine = ViewBindings.findChildViewById(rootView, id);
      if (hotelLine == null) {
        break missingId;
      }

      id = R.id.location_desc_layout;
      ConstraintLayout locationDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationDescLayout == null) {
        break missingId;
      }

      id = R.id.member_lv;
      RecyclerView memberLv = ViewBindings.findChildViewById(rootView, id);
      if (memberLv == null) {
        break missingId;
      }

      // Note the id message_ here, which differs from the field name message.
      id = R.id.message_;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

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

      id = R.id.pro_msg_layout;
      LinearLayout proMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (proMsgLayout == null) {
        break missingId;
      }

      id = R.id.project_;
      TextView project = ViewBindings.findChildViewById(rootView, id);
      if (project == null) {
        break missingId;
      }

      id = R.id.project_layout;
      RelativeLayout projectLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectLayout == null) {
        break missingId;
      }

      id = R.id.project_tv;
      TextView projectTv = ViewBindings.findChildViewById(rootView, id);
      if (projectTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // findChildViewById returns whatever type the variable asks for. If the view with id trip_lv
      // were some other class, assigning it here would throw ClassCastException instead of
      // producing a null.
      id = R.id.trip_lv;
      MyListView tripLv = ViewBindings.findChildViewById(rootView, id);
      if (tripLv == null) {
        break missingId;
      }

      id = R.id.type_dialog;
      ConstraintLayout typeDialog = ViewBindings.findChildViewById(rootView, id);
      if (typeDialog == null) {
        break missingId;
      }

      id = R.id.type_rv;
      RecyclerView typeRv = ViewBindings.findChildViewById(rootView, id);
      if (typeRv == null) {
        break missingId;
      }

      // Runs only after all twenty-five lookups succeed. The RelativeLayout cast is the final
      // check on the root's type.
      return new ActivityCreateExamineBinding((RelativeLayout) rootView, addHotelLayout,
          addMemberLayout, addTripLayout, amountTv, backIv, btn, chooseType, closeDialog, desc,
          descText, dialogTitle, hotelLine, locationDescLayout, memberLv, message, messageEt,
          msgLayout, proMsgLayout, project, projectLayout, projectTv, titleTv, tripLv, typeDialog,
          typeRv);
    }
    // getResourceName converts the failing numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
