/*
 * Binds the twenty-one child views of the activity_register_12306_layout layout to final fields:
 * eleven TextViews, five EditTexts, two PasswordEditTexts, an ImageView, a StatusBarView and one
 * plain View. Both inflate overloads funnel into bind, which resolves the ids in alphabetical
 * order of their resource names, the same order as the constructor parameters. Construction
 * happens only when every lookup succeeds. Otherwise bind throws a NullPointerException naming the
 * first id that was not found, so no binding is ever built with a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.dalmeren.businesstravel.widget.PasswordEditText;

public final class ActivityRegister12306LayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view as returned by getRoot. bind casts it to ConstraintLayout, so the
   * layout root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView card;

  @NonNull
  public final TextView cardNumberText;

  @NonNull
  public final TextView cardText;

  /**
   * Typed EditText, while the similarly named cardText is a TextView. bind checks them under
   * separate ids, card_text1 and card_text.
   */
  @NonNull
  public final EditText cardText1;

  @NonNull
  public final TextView confirm12306;

  @NonNull
  public final PasswordEditText confirmPassword;

  @NonNull
  public final TextView confirmPasswordText;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final EditText namePassenger;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final PasswordEditText password;

  @NonNull
  public final TextView passwordText;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText userName;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final View v1;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * it.
   */
  private ActivityRegister12306LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView card, @NonNull TextView cardNumberText,
      @NonNull TextView cardText, @NonNull EditText cardText1, @NonNull TextView confirm12306,
      @NonNull PasswordEditText confirmPassword, @NonNull TextView confirmPasswordText,
      @NonNull EditText email, @NonNull TextView emailText, @NonNull EditText namePassenger,
      @NonNull TextView nameText, @NonNull PasswordEditText password,
      @NonNull TextView passwordText, @NonNull EditText phone, @NonNull TextView phoneText,
      @NonNull StatusBarView statusBar, @NonNull TextView title, @NonNull EditText userName,
      @NonNull TextView userNameText, @NonNull View v1) {
    this.rootView = rootView;
    this.back = back;
    this.card = card;
    this.cardNumberText = cardNumberText;
    this.cardText = cardText;
    this.cardText1 = cardText1;
    this.confirm12306 = confirm12306;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordText = confirmPasswordText;
    this.email = email;
    this.emailText = emailText;
    this.namePassenger = namePassenger;
    this.nameText = nameText;
    this.password = password;
    this.passwordText = passwordText;
    this.phone = phone;
    this.phoneText = phoneText;
    this.statusBar = statusBar;
    this.title = title;
    this.userName = userName;
    this.userNameText = userNameText;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegister12306LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegister12306LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies LayoutParams,
    // and the addView below keeps the returned root as this layout.
    View root = inflater.inflate(R.layout.activity_register_12306_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegister12306LayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Twenty-one lookups follow, each breaking out on null. Falling past the end of the block
    // means all of them succeeded.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.card;
      TextView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_number_text;
      TextView cardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberText == null) {
        break missingId;
      }

      id = R.id.card_text;
      TextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.card_text1;
      EditText cardText1 = ViewBindings.findChildViewById(rootView, id);
      if (cardText1 == null) {
        break missingId;
      }

      // The id confirm_12306 becomes the field confirm12306. Each field name is its id in camel
      // case without underscores.
      id = R.id.confirm_12306;
      TextView confirm12306 = ViewBindings.findChildViewById(rootView, id);
      if (confirm12306 == null) {
        break missingId;
      }

      id = R.id.confirm_password;
      // Assigned to a PasswordEditText variable, so a different widget class at confirm_password
      // fails with ClassCastException here rather than reaching the null check.
      PasswordEditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.confirm_password_text;
      TextView confirmPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordText == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.name_passenger;
      EditText namePassenger = ViewBindings.findChildViewById(rootView, id);
      if (namePassenger == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.password;
      PasswordEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_text;
      TextView passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // user_name and user_name_text are separate ids: the first must hold an EditText, the second
      // a TextView.
      id = R.id.user_name;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_name_text;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // Resolved as a plain View, so any widget class at v1 passes. It is the last lookup, after
      // which the binding is built.
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Every argument is non-null here, which is what makes the @NonNull fields hold. The cast
      // throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityRegister12306LayoutBinding((ConstraintLayout) rootView, back, card,
          cardNumberText, cardText, cardText1, confirm12306, confirmPassword, confirmPasswordText,
          email, emailText, namePassenger, nameText, password, passwordText, phone, phoneText,
          statusBar, title, userName, userNameText, v1);
    }
    // Turns the numeric id back into its full resource name for the message. For example, with
    // email and phone both missing, email is checked first and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the name returned above, so the message ends with the package-qualified id
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
