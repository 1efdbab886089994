/*
 * Binds the passenger-entry layout's views to typed fields so callers can reach each one without
 * their own id lookups. A caller either goes through an inflate overload, which builds the layout
 * and passes its root to bind, or hands an already inflated root straight to bind. bind resolves
 * every child by id beneath that root. Only when all of them are found does it call the private
 * constructor, which stores them in final fields. If any child is absent, bind throws instead of
 * returning a partial binding.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

/**
 * The constructor is private, so bind is the only way to create an instance. Every public field is
 * therefore assigned exactly once and has already passed bind's null check.
 */
public final class ActivityAdd12306PassengerLayoutBinding implements ViewBinding {
  /**
   * This is the outermost view, reached through getRoot. bind fills it by casting the root it
   * receives, so that root has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addRule;

  @NonNull
  public final TextView adult;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final ConstraintLayout birthdayLayout;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView cardNumberText;

  @NonNull
  public final TextView cardText;

  /**
   * Unlike cardText, this field is typed as EditText, so callers can use editing calls such as
   * getText(), which returns an Editable, without casting.
   */
  @NonNull
  public final EditText cardText1;

  @NonNull
  public final CoordinatorLayout centerLayout;

  @NonNull
  public final TextView children;

  @NonNull
  public final TextView confirm12306;

  @NonNull
  public final TextView delete;

  @NonNull
  public final RadioButton genderRb1;

  @NonNull
  public final RadioButton genderRb2;

  /**
   * Because the field is typed as RadioGroup, getCheckedRadioButtonId() is available on it and
   * returns -1 while none of its buttons is checked.
   */
  @NonNull
  public final RadioGroup genderRg;

  @NonNull
  public final TextView idCardTime;

  @NonNull
  public final ConstraintLayout idCardTimeLayout;

  @NonNull
  public final TextView idCardTimeText;

  @NonNull
  public final TextView idCardType;

  @NonNull
  public final EditText namePassenger;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nameType;

  @NonNull
  public final TextView nation;

  @NonNull
  public final ConstraintLayout nationLayout;

  @NonNull
  public final TextView nationText;

  @NonNull
  public final CoordinatorLayout otherLayout;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final TextView sexText;

  /**
   * StatusBarView is a project view type. If the view found under status_bar belongs to another
   * class, bind fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView trainRule;

  @NonNull
  public final TextView tvChecked;

  /**
   * The constructor only stores references and performs no checks of its own; bind verifies every
   * argument first. Its parameter order must match the order in which bind passes the views,
   * because several neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityAdd12306PassengerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addRule, @NonNull TextView adult, @NonNull ImageView back,
      @NonNull TextView birthday, @NonNull ConstraintLayout birthdayLayout,
      @NonNull TextView birthdayText, @NonNull ConstraintLayout cardLayout,
      @NonNull TextView cardNumberText, @NonNull TextView cardText, @NonNull EditText cardText1,
      @NonNull CoordinatorLayout centerLayout, @NonNull TextView children,
      @NonNull TextView confirm12306, @NonNull TextView delete, @NonNull RadioButton genderRb1,
      @NonNull RadioButton genderRb2, @NonNull RadioGroup genderRg, @NonNull TextView idCardTime,
      @NonNull ConstraintLayout idCardTimeLayout, @NonNull TextView idCardTimeText,
      @NonNull TextView idCardType, @NonNull EditText namePassenger, @NonNull TextView nameText,
      @NonNull TextView nameType, @NonNull TextView nation, @NonNull ConstraintLayout nationLayout,
      @NonNull TextView nationText, @NonNull CoordinatorLayout otherLayout,
      @NonNull EditText phoneEt, @NonNull TextView phoneText, @NonNull ScrollView scrollLayout,
      @NonNull TextView sexText, @NonNull StatusBarView statusBar, @NonNull TextView titleTv,
      @NonNull ConstraintLayout topLayout, @NonNull TextView trainRule,
      @NonNull TextView tvChecked) {
    this.rootView = rootView;
    this.addRule = addRule;
    this.adult = adult;
    this.back = back;
    this.birthday = birthday;
    this.birthdayLayout = birthdayLayout;
    this.birthdayText = birthdayText;
    this.cardLayout = cardLayout;
    this.cardNumberText = cardNumberText;
    this.cardText = cardText;
    this.cardText1 = cardText1;
    this.centerLayout = centerLayout;
    this.children = children;
    this.confirm12306 = confirm12306;
    this.delete = delete;
    this.genderRb1 = genderRb1;
    this.genderRb2 = genderRb2;
    this.genderRg = genderRg;
    this.idCardTime = idCardTime;
    this.idCardTimeLayout = idCardTimeLayout;
    this.idCardTimeText = idCardTimeText;
    this.idCardType = idCardType;
    this.namePassenger = namePassenger;
    this.nameText = nameText;
    this.nameType = nameType;
    this.nation = nation;
    this.nationLayout = nationLayout;
    this.nationText = nationText;
    this.otherLayout = otherLayout;
    this.phoneEt = phoneEt;
    this.phoneText = phoneText;
    this.scrollLayout = scrollLayout;
    this.sexText = sexText;
    this.statusBar = statusBar;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.trainRule = trainRule;
    this.tvChecked = tvChecked;
  }

  /**
   * Returns the same ConstraintLayout that bind received, not a new view. Since a View can have
   * only one parent, callers must not attach it to a second container while it is still attached
   * somewhere.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes have no parent to build LayoutParams from,
   * and the returned view is left unattached.
   */
  @NonNull
  public static ActivityAdd12306PassengerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used to generate the root's LayoutParams even when attachToParent is
   * false. Passing attachToParent as true requires a non-null parent, because the root is then
   * added through parent.addView.
   */
  @NonNull
  public static ActivityAdd12306PassengerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never requested from the inflater. With attach set to true, inflate would
    // return the parent, and bind would then search and cast the wrong view. Inflating detached
    // keeps root equal to the layout's own ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_add_12306_passenger_layout, parent, false);
    if (attachToParent) {
      // addView with no index appends the root as the parent's last child.
      parent.addView(root);
    }
    // When attachToParent is true, the root is already inside parent before bind runs. If bind
    // then throws, the view stays attached even though no binding is returned.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere. The search covers only views below rootView, so an
   * id carried by rootView itself is never matched. The root must also be a ConstraintLayout, or
   * the final cast fails after all the lookups have succeeded.
   */
  @NonNull
  public static ActivityAdd12306PassengerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labelled block has a single way out besides the return: a break. A break leaves id set
    // to the value of the lookup that just failed, and the lines after the block turn that value
    // into a name.
    missingId: {
      // Each step assigns id before looking it up. Without that assignment, a failure would report
      // the id of the previous, successful view.
      id = R.id.add_rule;
      // findChildViewById returns null when nothing beneath rootView has this id. Its result is
      // cast to the declared type without a check, so a view of the wrong class fails right at
      // this assignment with a ClassCastException.
      TextView addRule = ViewBindings.findChildViewById(rootView, id);
      if (addRule == null) {
        break missingId;
      }

      id = R.id.adult;
      TextView adult = ViewBindings.findChildViewById(rootView, id);
      if (adult == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      // Worked case: suppose add_rule, adult, back and birthday are all found but no view carries
      // birthday_layout. id then equals R.id.birthday_layout at the break, the message names that
      // entry, and later lookups such as birthday_text never run.
      id = R.id.birthday_layout;
      ConstraintLayout birthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLayout == null) {
        break missingId;
      }

      id = R.id.birthday_text;
      TextView birthdayText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.card_layout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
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

      id = R.id.center_layout;
      CoordinatorLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.children;
      TextView children = ViewBindings.findChildViewById(rootView, id);
      if (children == null) {
        break missingId;
      }

      id = R.id.confirm_12306;
      TextView confirm12306 = ViewBindings.findChildViewById(rootView, id);
      if (confirm12306 == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.gender_rb1;
      RadioButton genderRb1 = ViewBindings.findChildViewById(rootView, id);
      if (genderRb1 == null) {
        break missingId;
      }

      id = R.id.gender_rb2;
      RadioButton genderRb2 = ViewBindings.findChildViewById(rootView, id);
      if (genderRb2 == null) {
        break missingId;
      }

      id = R.id.gender_rg;
      RadioGroup genderRg = ViewBindings.findChildViewById(rootView, id);
      if (genderRg == null) {
        break missingId;
      }

      id = R.id.id_card_time;
      TextView idCardTime = ViewBindings.findChildViewById(rootView, id);
      if (idCardTime == null) {
        break missingId;
      }

      id = R.id.id_card_time_layout;
      ConstraintLayout idCardTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (idCardTimeLayout == null) {
        break missingId;
      }

      id = R.id.id_card_time_text;
      TextView idCardTimeText = ViewBindings.findChildViewById(rootView, id);
      if (idCardTimeText == null) {
        break missingId;
      }

      id = R.id.id_card_type;
      TextView idCardType = ViewBindings.findChildViewById(rootView, id);
      if (idCardType == null) {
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

      id = R.id.name_type;
      TextView nameType = ViewBindings.findChildViewById(rootView, id);
      if (nameType == null) {
        break missingId;
      }

      id = R.id.nation;
      TextView nation = ViewBindings.findChildViewById(rootView, id);
      if (nation == null) {
        break missingId;
      }

      id = R.id.nation_layout;
      ConstraintLayout nationLayout = ViewBindings.findChildViewById(rootView, id);
      if (nationLayout == null) {
        break missingId;
      }

      id = R.id.nation_text;
      TextView nationText = ViewBindings.findChildViewById(rootView, id);
      if (nationText == null) {
        break missingId;
      }

      id = R.id.other_layout;
      CoordinatorLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      ScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.sex_text;
      TextView sexText = ViewBindings.findChildViewById(rootView, id);
      if (sexText == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.train_rule;
      TextView trainRule = ViewBindings.findChildViewById(rootView, id);
      if (trainRule == null) {
        break missingId;
      }

      id = R.id.tv_checked;
      TextView tvChecked = ViewBindings.findChildViewById(rootView, id);
      if (tvChecked == null) {
        break missingId;
      }

      // This point is reached only after every lookup has returned non-null. The lookups never
      // check rootView's own type, so a root that is not a ConstraintLayout passes all of them and
      // fails only at this cast.
      return new ActivityAdd12306PassengerLayoutBinding((ConstraintLayout) rootView, addRule, adult,
          back, birthday, birthdayLayout, birthdayText, cardLayout, cardNumberText, cardText,
          cardText1, centerLayout, children, confirm12306, delete, genderRb1, genderRb2, genderRg,
          idCardTime, idCardTimeLayout, idCardTimeText, idCardType, namePassenger, nameText,
          nameType, nation, nationLayout, nationText, otherLayout, phoneEt, phoneText, scrollLayout,
          sexText, statusBar, titleTv, topLayout, trainRule, tvChecked);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies the
    // exact layout id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on failure, so a caller gets either every view or an exception.
    // Because a NullPointerException is thrown here, a catch for that type also catches this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
