/*
 * Binds one inflated layout to fourteen typed view references, including a DrillView, a TabLayout,
 * a NestedScrollView and two RecyclerViews. Callers get an instance through inflate, which
 * inflates the layout and forwards the root to bind, or through bind on a root they already hold.
 * bind resolves the views in a fixed order and throws at the first one that is absent. A returned
 * instance therefore has every field non-null. Callers that only hold the instance reach the root
 * through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.DrillView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityInternationalHotelSynopsisAndPolicyLayoutBinding implements ViewBinding {
  /**
   * Private, with getRoot as its only accessor; it is the outermost view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView desc;

  /**
   * A nested container found by ID beneath the root, distinct from the root ConstraintLayout
   * itself, which is held in rootView.
   */
  @NonNull
  public final ConstraintLayout descLayout;

  /**
   * Typed as the app's own DrillView, so the view with this ID must be that class or a subclass of
   * it, or bind fails on the cast.
   */
  @NonNull
  public final DrillView drillLevel;

  @NonNull
  public final TextView englishHotelName;

  @NonNull
  public final ConstraintLayout facilityServicesLayout;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView lookRoomPriceText;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RecyclerView policyRecyclerView;

  /**
   * Found among the root's descendants like the other views; having a scrolling container does not
   * change how the views beneath it are resolved.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView serviceRecyclerView;

  /**
   * A Material Components TabLayout; the layout must declare this exact class, or a subclass,
   * under tab_layout.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Takes the views in the same alphabetical order in which bind resolves them, and stores each
   * reference as given.
   */
  private ActivityInternationalHotelSynopsisAndPolicyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView desc, @NonNull ConstraintLayout descLayout,
      @NonNull DrillView drillLevel, @NonNull TextView englishHotelName,
      @NonNull ConstraintLayout facilityServicesLayout, @NonNull TextView hotelName,
      @NonNull ImageView image, @NonNull TextView lookRoomPriceText, @NonNull TextView phone,
      @NonNull RecyclerView policyRecyclerView, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView serviceRecyclerView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.back = back;
    this.desc = desc;
    this.descLayout = descLayout;
    this.drillLevel = drillLevel;
    this.englishHotelName = englishHotelName;
    this.facilityServicesLayout = facilityServicesLayout;
    this.hotelName = hotelName;
    this.image = image;
    this.lookRoomPriceText = lookRoomPriceText;
    this.phone = phone;
    this.policyRecyclerView = policyRecyclerView;
    this.scrollView = scrollView;
    this.serviceRecyclerView = serviceRecyclerView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternationalHotelSynopsisAndPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add the root to a container,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternationalHotelSynopsisAndPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing the parent only lets the inflater apply its layout
    // params to the root.
    View root = inflater.inflate(R.layout.activity_international_hotel_synopsis_and_policy_layout, parent, false);
    if (attachToParent) {
      // Attaching manually after inflation means bind always receives the inflated root rather
      // than the parent, whichever way the flag is set.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternationalHotelSynopsisAndPolicyLayoutBinding bind(@NonNull View rootView) {
    // Stays assigned after each failed lookup because the break happens before the next
    // assignment; the message built after the block depends on this.
    int id;
    // On any null lookup, control jumps past the constructor call to the throw below. The views
    // checked after the missing one are never searched, so only the first missing ID is reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc_layout;
      ConstraintLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.drill_level;
      DrillView drillLevel = ViewBindings.findChildViewById(rootView, id);
      if (drillLevel == null) {
        break missingId;
      }

      id = R.id.english_hotel_name;
      TextView englishHotelName = ViewBindings.findChildViewById(rootView, id);
      if (englishHotelName == null) {
        break missingId;
      }

      id = R.id.facility_services_layout;
      ConstraintLayout facilityServicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (facilityServicesLayout == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.image;
      // If several descendants share the ID image, findChildViewById returns the first match,
      // found in a depth-first search of each child.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.look_room_price_text;
      TextView lookRoomPriceText = ViewBindings.findChildViewById(rootView, id);
      if (lookRoomPriceText == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.policy_recycler_view;
      RecyclerView policyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (policyRecyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.service_recycler_view;
      RecyclerView serviceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; every other
      // argument has already been null-checked above.
      return new ActivityInternationalHotelSynopsisAndPolicyLayoutBinding(
          (ConstraintLayout) rootView, back, desc, descLayout, drillLevel, englishHotelName,
          facilityServicesLayout, hotelName, image, lookRoomPriceText, phone, policyRecyclerView,
          scrollView, serviceRecyclerView, tabLayout);
    }
    // getResourceName resolves the ID through the root's Resources, producing a name such as
    // package:id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not as a resource or state exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
