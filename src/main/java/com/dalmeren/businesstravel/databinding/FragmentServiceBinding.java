/*
 * Turns the fragment_service layout, whose root is a NestedScrollView, into a set of typed, final
 * view references. The children fall into groups by name prefix. Each of the flight, hotel and
 * train groups has four FAQ texts, one heading text and one line view, and a few single texts and
 * an image complete the set. bind looks up every child in alphabetical order of id and throws a
 * NullPointerException at the first one that is absent. The root is cast only when the constructor
 * is called, after every lookup has passed.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;

public final class FragmentServiceBinding implements ViewBinding {
  /**
   * Kept as a NestedScrollView, so getRoot can return that type and callers can use its scrolling
   * methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView bankCardTv;

  @NonNull
  public final TextView consultant;

  /**
   * Found by id below the root, so it is a separate ConstraintLayout nested inside the scroll
   * view, not the root itself.
   */
  @NonNull
  public final ConstraintLayout faqLayout;

  @NonNull
  public final TextView flightFaq1;

  @NonNull
  public final TextView flightFaq2;

  @NonNull
  public final TextView flightFaq3;

  @NonNull
  public final TextView flightFaq4;

  /**
   * Typed as plain View, so any view class at flight_line is accepted; train_line and usual_line
   * are typed the same way.
   */
  @NonNull
  public final View flightLine;

  @NonNull
  public final TextView flightText;

  @NonNull
  public final TextView hotelFaq1;

  @NonNull
  public final TextView hotelFaq2;

  @NonNull
  public final TextView hotelFaq3;

  @NonNull
  public final TextView hotelFaq4;

  @NonNull
  public final TextView hotelText;

  @NonNull
  public final TextView insuranceTv;

  @NonNull
  public final TextView serviceTelTv;

  /**
   * The view at service_tv is assigned to an ImageView here, so the layout must place an ImageView
   * at that id.
   */
  @NonNull
  public final ImageView serviceTv;

  @NonNull
  public final TextView trainFaq1;

  @NonNull
  public final TextView trainFaq2;

  @NonNull
  public final TextView trainFaq3;

  @NonNull
  public final TextView trainFaq4;

  @NonNull
  public final View trainLine;

  @NonNull
  public final TextView trainText;

  @NonNull
  public final TextView usual;

  @NonNull
  public final View usualLine;

  /**
   * The constructor is private, so instances come only from bind, which passes each argument after
   * a null check; every field is therefore non-null.
   */
  private FragmentServiceBinding(@NonNull NestedScrollView rootView, @NonNull TextView bankCardTv,
      @NonNull TextView consultant, @NonNull ConstraintLayout faqLayout,
      @NonNull TextView flightFaq1, @NonNull TextView flightFaq2, @NonNull TextView flightFaq3,
      @NonNull TextView flightFaq4, @NonNull View flightLine, @NonNull TextView flightText,
      @NonNull TextView hotelFaq1, @NonNull TextView hotelFaq2, @NonNull TextView hotelFaq3,
      @NonNull TextView hotelFaq4, @NonNull TextView hotelText, @NonNull TextView insuranceTv,
      @NonNull TextView serviceTelTv, @NonNull ImageView serviceTv, @NonNull TextView trainFaq1,
      @NonNull TextView trainFaq2, @NonNull TextView trainFaq3, @NonNull TextView trainFaq4,
      @NonNull View trainLine, @NonNull TextView trainText, @NonNull TextView usual,
      @NonNull View usualLine) {
    this.rootView = rootView;
    this.bankCardTv = bankCardTv;
    this.consultant = consultant;
    this.faqLayout = faqLayout;
    this.flightFaq1 = flightFaq1;
    this.flightFaq2 = flightFaq2;
    this.flightFaq3 = flightFaq3;
    this.flightFaq4 = flightFaq4;
    this.flightLine = flightLine;
    this.flightText = flightText;
    this.hotelFaq1 = hotelFaq1;
    this.hotelFaq2 = hotelFaq2;
    this.hotelFaq3 = hotelFaq3;
    this.hotelFaq4 = hotelFaq4;
    this.hotelText = hotelText;
    this.insuranceTv = insuranceTv;
    this.serviceTelTv = serviceTelTv;
    this.serviceTv = serviceTv;
    this.trainFaq1 = trainFaq1;
    this.trainFaq2 = trainFaq2;
    this.trainFaq3 = trainFaq3;
    this.trainFaq4 = trainFaq4;
    this.trainLine = trainLine;
    this.trainText = trainText;
    this.usual = usual;
    this.usualLine = usualLine;
  }

  /**
   * Uses a covariant return type: it satisfies the ViewBinding getRoot contract and still hands
   * back the NestedScrollView type.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false lets the parent supply layout parameters without adding the
   * view. The view is attached only by the explicit addView, and a null parent there throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required child costs one findChildViewById search of the root's subtree. The ids are
   * checked in alphabetical order, from bank_card_tv through usual_line, and that order decides
   * which one is reported when several are missing.
   */
  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is updated before every lookup, so at any break it names the lookup that returned null.
      id = R.id.bank_card_tv;
      TextView bankCardTv = ViewBindings.findChildViewById(rootView, id);
      if (bankCardTv == null) {
        break missingId;
      }

      id = R.id.consultant;
      TextView consultant = ViewBindings.findChildViewById(rootView, id);
      if (consultant == null) {
        break missingId;
      }

      // findChildViewById searches the whole subtree beneath the root, so the FAQ texts checked
      // next are found whether or not they sit inside faq_layout.
      id = R.id.faq_layout;
      ConstraintLayout faqLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqLayout == null) {
        break missingId;
      }

      id = R.id.flight_faq1;
      TextView flightFaq1 = ViewBindings.findChildViewById(rootView, id);
      if (flightFaq1 == null) {
        break missingId;
      }

      id = R.id.flight_faq2;
      TextView flightFaq2 = ViewBindings.findChildViewById(rootView, id);
      if (flightFaq2 == null) {
        break missingId;
      }

      id = R.id.flight_faq3;
      TextView flightFaq3 = ViewBindings.findChildViewById(rootView, id);
      if (flightFaq3 == null) {
        break missingId;
      }

      id = R.id.flight_faq4;
      TextView flightFaq4 = ViewBindings.findChildViewById(rootView, id);
      if (flightFaq4 == null) {
        break missingId;
      }

      id = R.id.flight_line;
      View flightLine = ViewBindings.findChildViewById(rootView, id);
      if (flightLine == null) {
        break missingId;
      }

      id = R.id.flight_text;
      TextView flightText = ViewBindings.findChildViewById(rootView, id);
      if (flightText == null) {
        break missingId;
      }

      id = R.id.hotel_faq1;
      TextView hotelFaq1 = ViewBindings.findChildViewById(rootView, id);
      if (hotelFaq1 == null) {
        break missingId;
      }

      id = R.id.hotel_faq2;
      TextView hotelFaq2 = ViewBindings.findChildViewById(rootView, id);
      if (hotelFaq2 == null) {
        break missingId;
      }

      id = R.id.hotel_faq3;
      TextView hotelFaq3 = ViewBindings.findChildViewById(rootView, id);
      if (hotelFaq3 == null) {
        break missingId;
      }

      id = R.id.hotel_faq4;
      TextView hotelFaq4 = ViewBindings.findChildViewById(rootView, id);
      if (hotelFaq4 == null) {
        break missingId;
      }

      id = R.id.hotel_text;
      TextView hotelText = ViewBindings.findChildViewById(rootView, id);
      if (hotelText == null) {
        break missingId;
      }

      id = R.id.insurance_tv;
      TextView insuranceTv = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTv == null) {
        break missingId;
      }

      id = R.id.service_tel_tv;
      TextView serviceTelTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceTelTv == null) {
        break missingId;
      }

      // The generic lookup result is assigned to ImageView here, so a view of another class at
      // service_tv fails this assignment with ClassCastException rather than the missing-view
      // error.
      id = R.id.service_tv;
      ImageView serviceTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceTv == null) {
        break missingId;
      }

      id = R.id.train_faq1;
      TextView trainFaq1 = ViewBindings.findChildViewById(rootView, id);
      if (trainFaq1 == null) {
        break missingId;
      }

      id = R.id.train_faq2;
      TextView trainFaq2 = ViewBindings.findChildViewById(rootView, id);
      if (trainFaq2 == null) {
        break missingId;
      }

      id = R.id.train_faq3;
      TextView trainFaq3 = ViewBindings.findChildViewById(rootView, id);
      if (trainFaq3 == null) {
        break missingId;
      }

      id = R.id.train_faq4;
      TextView trainFaq4 = ViewBindings.findChildViewById(rootView, id);
      if (trainFaq4 == null) {
        break missingId;
      }

      id = R.id.train_line;
      View trainLine = ViewBindings.findChildViewById(rootView, id);
      if (trainLine == null) {
        break missingId;
      }

      id = R.id.train_text;
      TextView trainText = ViewBindings.findChildViewById(rootView, id);
      if (trainText == null) {
        break missingId;
      }

      id = R.id.usual;
      TextView usual = ViewBindings.findChildViewById(rootView, id);
      if (usual == null) {
        break missingId;
      }

      id = R.id.usual_line;
      View usualLine = ViewBindings.findChildViewById(rootView, id);
      if (usualLine == null) {
        break missingId;
      }

      // The root is cast only here, after all child lookups, so a missing child is always reported
      // before a wrong root class could surface as ClassCastException.
      return new FragmentServiceBinding((NestedScrollView) rootView, bankCardTv, consultant,
          faqLayout, flightFaq1, flightFaq2, flightFaq3, flightFaq4, flightLine, flightText,
          hotelFaq1, hotelFaq2, hotelFaq3, hotelFaq4, hotelText, insuranceTv, serviceTelTv,
          serviceTv, trainFaq1, trainFaq2, trainFaq3, trainFaq4, trainLine, trainText, usual,
          usualLine);
    }
    // Example: if hotel_faq3 and usual_line are both absent, the break happens at hotel_faq3,
    // usual_line is never checked, and the message shows a name of the form package:id/hotel_faq3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
