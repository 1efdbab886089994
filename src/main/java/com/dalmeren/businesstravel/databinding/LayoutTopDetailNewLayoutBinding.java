/*
 * Resolves the many child views of a layout whose root is a ConstraintLayout into public final
 * fields, so screen code reaches text, image, list, pager and container views without its own
 * findViewById calls. inflate builds the tree from layout_top_detail_new_layout and passes the
 * root to bind. bind walks the IDs one at a time in field order and aborts with an exception
 * naming the first missing ID. Only when every lookup succeeds does it call the private
 * constructor. The root is exposed twice, through getRoot and through topLayout, which bind takes
 * by cast instead of by lookup.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;

public final class LayoutTopDetailNewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView business;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final ImageView collectImage;

  @NonNull
  public final ConstraintLayout date;

  @NonNull
  public final TextView days;

  @NonNull
  public final ImageView detailBack;

  @NonNull
  public final LinearLayout endTimeLayout;

  @NonNull
  public final TextView equipment;

  @NonNull
  public final ConstraintLayout facilityLayout;

  /**
   * Exposed as a plain RecyclerView. Nothing here sets an adapter or layout manager, so a caller
   * must supply both before any items appear; the same applies to hotelLabelFlexRecyclerView.
   */
  @NonNull
  public final RecyclerView filtrate;

  @NonNull
  public final TextView hotelInNumber;

  @NonNull
  public final RecyclerView hotelLabelFlexRecyclerView;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final LinearLayout hotelNameLayout;

  @NonNull
  public final TextView hotelType;

  @NonNull
  public final ImageView image;

  /**
   * Here the 1 comes straight from the ID name image1, so this field maps to R.id.image1 and is a
   * separate view from image.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final TextView imageNumber;

  @NonNull
  public final ConstraintLayout imageNumberLayout;

  @NonNull
  public final TextView leaveTime;

  @NonNull
  public final TextView leaveWeek;

  @NonNull
  public final ConstraintLayout map;

  @NonNull
  public final TextView navigation;

  @NonNull
  public final TextView openTime;

  @NonNull
  public final LinearLayout startTimeAndEndLayout;

  /**
   * Looked up like the other children, and its type must match what the layout declares under
   * status_bar for the assignment in bind to succeed.
   */
  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView stayTime;

  @NonNull
  public final TextView stayWeek;

  /**
   * Same object as rootView and as the value getRoot returns, so changes made through either
   * reference affect the same view.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Distinct from topLayout. This field is a descendant found by R.id.tops_layout, while topLayout
   * is the root itself.
   */
  @NonNull
  public final ConstraintLayout topsLayout;

  /**
   * view1 and view2 are typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * bind only locates the pager. A caller has to attach a PagerAdapter before any page is shown.
   */
  @NonNull
  public final ViewPager viewPagerTopImage;

  /**
   * Private, so bind is the only way to create an instance, and each argument is stored as given.
   * The parameter order must match the call in bind exactly. Many parameters share TextView or
   * ConstraintLayout, so a swapped pair would compile and silently bind the wrong views. rootView
   * and topLayout arrive as the same object.
   */
  private LayoutTopDetailNewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull TextView business,
      @NonNull ConstraintLayout centerLayout, @NonNull ImageView collectImage,
      @NonNull ConstraintLayout date, @NonNull TextView days, @NonNull ImageView detailBack,
      @NonNull LinearLayout endTimeLayout, @NonNull TextView equipment,
      @NonNull ConstraintLayout facilityLayout, @NonNull RecyclerView filtrate,
      @NonNull TextView hotelInNumber, @NonNull RecyclerView hotelLabelFlexRecyclerView,
      @NonNull TextView hotelName, @NonNull LinearLayout hotelNameLayout,
      @NonNull TextView hotelType, @NonNull ImageView image, @NonNull ImageView image1,
      @NonNull TextView imageNumber, @NonNull ConstraintLayout imageNumberLayout,
      @NonNull TextView leaveTime, @NonNull TextView leaveWeek, @NonNull ConstraintLayout map,
      @NonNull TextView navigation, @NonNull TextView openTime,
      @NonNull LinearLayout startTimeAndEndLayout, @NonNull StatusBarView statusBar,
      @NonNull TextView stayTime, @NonNull TextView stayWeek, @NonNull ConstraintLayout topLayout,
      @NonNull ConstraintLayout topsLayout, @NonNull View view1, @NonNull View view2,
      @NonNull ViewPager viewPagerTopImage) {
    this.rootView = rootView;
    this.address = address;
    this.business = business;
    this.centerLayout = centerLayout;
    this.collectImage = collectImage;
    this.date = date;
    this.days = days;
    this.detailBack = detailBack;
    this.endTimeLayout = endTimeLayout;
    this.equipment = equipment;
    this.facilityLayout = facilityLayout;
    this.filtrate = filtrate;
    this.hotelInNumber = hotelInNumber;
    this.hotelLabelFlexRecyclerView = hotelLabelFlexRecyclerView;
    this.hotelName = hotelName;
    this.hotelNameLayout = hotelNameLayout;
    this.hotelType = hotelType;
    this.image = image;
    this.image1 = image1;
    this.imageNumber = imageNumber;
    this.imageNumberLayout = imageNumberLayout;
    this.leaveTime = leaveTime;
    this.leaveWeek = leaveWeek;
    this.map = map;
    this.navigation = navigation;
    this.openTime = openTime;
    this.startTimeAndEndLayout = startTimeAndEndLayout;
    this.statusBar = statusBar;
    this.stayTime = stayTime;
    this.stayWeek = stayWeek;
    this.topLayout = topLayout;
    this.topsLayout = topsLayout;
    this.view1 = view1;
    this.view2 = view2;
    this.viewPagerTopImage = viewPagerTopImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopDetailNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no layout params, and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopDetailNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only for layout params. Attachment is done separately below, so
    // the method always returns the inflated root and never the parent.
    View root = inflater.inflate(R.layout.layout_top_detail_new_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopDetailNewLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID left in `id`.
    int id;
    missingId: {
      id = R.id.address;
      // findChildViewById is generic, so the assignment casts to the field's declared type. A view
      // of another class under this ID therefore fails with ClassCastException, not with the
      // missing-view exception below.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.business;
      TextView business = ViewBindings.findChildViewById(rootView, id);
      if (business == null) {
        break missingId;
      }

      id = R.id.center_layout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.collect_image;
      ImageView collectImage = ViewBindings.findChildViewById(rootView, id);
      if (collectImage == null) {
        break missingId;
      }

      id = R.id.date;
      ConstraintLayout date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.detail_back;
      ImageView detailBack = ViewBindings.findChildViewById(rootView, id);
      if (detailBack == null) {
        break missingId;
      }

      id = R.id.end_time_layout;
      LinearLayout endTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (endTimeLayout == null) {
        break missingId;
      }

      id = R.id.equipment;
      TextView equipment = ViewBindings.findChildViewById(rootView, id);
      if (equipment == null) {
        break missingId;
      }

      id = R.id.facility_layout;
      ConstraintLayout facilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (facilityLayout == null) {
        break missingId;
      }

      id = R.id.filtrate;
      RecyclerView filtrate = ViewBindings.findChildViewById(rootView, id);
      if (filtrate == null) {
        break missingId;
      }

      id = R.id.hotel_in_number;
      TextView hotelInNumber = ViewBindings.findChildViewById(rootView, id);
      if (hotelInNumber == null) {
        break missingId;
      }

      id = R.id.hotel_label_flex_recycler_view;
      RecyclerView hotelLabelFlexRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hotelLabelFlexRecyclerView == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.hotel_name_layout;
      LinearLayout hotelNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelNameLayout == null) {
        break missingId;
      }

      id = R.id.hotel_type;
      TextView hotelType = ViewBindings.findChildViewById(rootView, id);
      if (hotelType == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_number;
      TextView imageNumber = ViewBindings.findChildViewById(rootView, id);
      if (imageNumber == null) {
        break missingId;
      }

      id = R.id.image_number_layout;
      ConstraintLayout imageNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageNumberLayout == null) {
        break missingId;
      }

      id = R.id.leave_time;
      TextView leaveTime = ViewBindings.findChildViewById(rootView, id);
      if (leaveTime == null) {
        break missingId;
      }

      id = R.id.leave_week;
      TextView leaveWeek = ViewBindings.findChildViewById(rootView, id);
      if (leaveWeek == null) {
        break missingId;
      }

      id = R.id.map;
      ConstraintLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.navigation;
      TextView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.open_time;
      TextView openTime = ViewBindings.findChildViewById(rootView, id);
      if (openTime == null) {
        break missingId;
      }

      id = R.id.start_time_and_end_layout;
      LinearLayout startTimeAndEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (startTimeAndEndLayout == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.stay_time;
      TextView stayTime = ViewBindings.findChildViewById(rootView, id);
      if (stayTime == null) {
        break missingId;
      }

      id = R.id.stay_week;
      TextView stayWeek = ViewBindings.findChildViewById(rootView, id);
      if (stayWeek == null) {
        break missingId;
      }

      // No lookup happens for the root, so no break is possible and id keeps R.id.stay_week until
      // tops_layout is assigned. A root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout topLayout = (ConstraintLayout) rootView;

      id = R.id.tops_layout;
      ConstraintLayout topsLayout = ViewBindings.findChildViewById(rootView, id);
      if (topsLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The ID keeps a camel-case viewPager part, unlike the snake_case IDs above, yet it still
      // maps to the field viewPagerTopImage. The Java name does not follow the resource name
      // letter for letter.
      id = R.id.viewPager_top_image;
      ViewPager viewPagerTopImage = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTopImage == null) {
        break missingId;
      }

      // rootView is cast once more. This is the same object as topLayout, so the constructor
      // receives one view in two positions.
      return new LayoutTopDetailNewLayoutBinding((ConstraintLayout) rootView, address, business,
          centerLayout, collectImage, date, days, detailBack, endTimeLayout, equipment,
          facilityLayout, filtrate, hotelInNumber, hotelLabelFlexRecyclerView, hotelName,
          hotelNameLayout, hotelType, image, image1, imageNumber, imageNumberLayout, leaveTime,
          leaveWeek, map, navigation, openTime, startTimeAndEndLayout, statusBar, stayTime,
          stayWeek, topLayout, topsLayout, view1, view2, viewPagerTopImage);
    }
    // For example, if map is absent, the twenty-two lookups before it succeed, id stays R.id.map,
    // and the message ends with ":id/map". Later IDs such as navigation are never checked, so only
    // the first missing view is reported and the views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
