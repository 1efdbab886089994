/*
 * Binds the views of the hotel_activity_hotel_list layout to typed, non-null fields so callers can
 * reach them without calling findViewById themselves. A caller either inflates the layout through
 * one of the two inflate methods, which both end in bind, or passes a root it already inflated
 * straight to bind. bind looks up every id under that root in a fixed order and builds the object
 * only when all of them are found; the first id that is absent ends the lookup with a
 * NullPointerException that names it. The resulting object holds nothing but view references,
 * which stay tied to that one inflation, and getRoot hands back the ConstraintLayout at the top of
 * it.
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
import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.maps.MapView;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.utils.StatusBarView;
import com.jaygoo.widget.RangeSeekBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once by the private constructor, so the only way to get an instance
 * is through bind, either directly or through inflate. Implementing ViewBinding lets code that
 * accepts any binding call getRoot on this one.
 */
public final class HotelActivityHotelListBinding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and exposed only through getRoot. bind casts
   * whatever root it is given to ConstraintLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout agreementDescLayout;

  @NonNull
  public final TextView agreementDescName;

  @NonNull
  public final ConstraintLayout aiLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final ConstraintLayout contextAgreementLayout;

  @NonNull
  public final TextView days;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final RecyclerView firstRecycleView;

  @NonNull
  public final TextView goList;

  @NonNull
  public final ConstraintLayout hotelFiltratePriceStarLayout;

  @NonNull
  public final ConstraintLayout hotelListMoreLayout;

  @NonNull
  public final RecyclerView hotelListsRecycleView;

  @NonNull
  public final TextView hotelStandard;

  @NonNull
  public final TextView hotelSum;

  @NonNull
  public final TextView in;

  @NonNull
  public final TextView inDate;

  @NonNull
  public final LinearLayout intelligentScreeningLayout;

  @NonNull
  public final TextView keyWord;

  @NonNull
  public final TextView locationText;

  /**
   * Typed as TextView, not as a map; the map widget itself is mapShowView, so any code that needs
   * map calls must use that field instead.
   */
  @NonNull
  public final TextView map;

  /**
   * A ViewPager2 gets its pages from an adapter set on it; the binding sets none, so the pager
   * shows nothing until its owner sets an adapter.
   */
  @NonNull
  public final ViewPager2 mapHotelListViewPager;

  @NonNull
  public final ConstraintLayout mapLayout;

  /**
   * The map widget from the AMap SDK. The binding only holds the reference, so any lifecycle calls
   * this map view needs from its activity or fragment are left to the code that owns the binding.
   */
  @NonNull
  public final MapView mapShowView;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout newStandardLayout;

  @NonNull
  public final TextView out;

  @NonNull
  public final TextView outDate;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceAndStarLayout;

  @NonNull
  public final TextView priceAndStarName;

  @NonNull
  public final RecyclerView priceListView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView reSet;

  @NonNull
  public final TextView reSetPrice;

  /**
   * Despite its name this field is a LinearLayout, so RecyclerView methods such as setAdapter are
   * not available on it; the lists in this layout are the separate RecyclerView fields.
   */
  @NonNull
  public final LinearLayout recycleView;

  @NonNull
  public final RecyclerView recycleViewAgreement;

  @NonNull
  public final RecyclerView recycleViewAi;

  @NonNull
  public final RecyclerView recycleViewStandardFit;

  @NonNull
  public final ImageView search;

  /**
   * A range seek bar from a third-party library; the binding sets no range, value or listener on
   * it, so it starts in whatever state the layout declares.
   */
  @NonNull
  public final RangeSeekBar seekBar;

  @NonNull
  public final TextView seekStart;

  @NonNull
  public final TextView showResult;

  @NonNull
  public final TextView showResultForPrice;

  /**
   * The binding attaches no refresh or load-more listener to this layout; those have to be set on
   * this field by its owner.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout standardLayout;

  @NonNull
  public final TextView standardName;

  @NonNull
  public final TextView starExplain;

  /**
   * Although named as a layout, this field is a RecyclerView, so its items come only from an
   * adapter set on it.
   */
  @NonNull
  public final RecyclerView starLayout;

  /**
   * StatusBarView is the app's own view class; it is found and cast like every other view here,
   * and the binding calls nothing on it.
   */
  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final RecyclerView threeRecycleView;

  @NonNull
  public final RecyclerView threeRecycleViewForBrands;

  @NonNull
  public final RecyclerView threeRecycleViewForFacility;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout topLayout1;

  @NonNull
  public final ConstraintLayout topLayout2;

  @NonNull
  public final RecyclerView twoRecycleView;

  /**
   * Declared as plain View, so the lookup accepts a view of any class with id view_1, and callers
   * must cast it before using type-specific methods.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so instances exist only through bind, which passes the views in field order; adding a
   * view to this binding means changing the fields, this parameter list, the assignments, bind's
   * lookups and bind's final constructor call together.
   */
  private HotelActivityHotelListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout agreementDescLayout, @NonNull TextView agreementDescName,
      @NonNull ConstraintLayout aiLayout, @NonNull ImageView back,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout centerLayout,
      @NonNull ConstraintLayout contextAgreementLayout, @NonNull TextView days,
      @NonNull ImageView delete, @NonNull RecyclerView firstRecycleView, @NonNull TextView goList,
      @NonNull ConstraintLayout hotelFiltratePriceStarLayout,
      @NonNull ConstraintLayout hotelListMoreLayout, @NonNull RecyclerView hotelListsRecycleView,
      @NonNull TextView hotelStandard, @NonNull TextView hotelSum, @NonNull TextView in,
      @NonNull TextView inDate, @NonNull LinearLayout intelligentScreeningLayout,
      @NonNull TextView keyWord, @NonNull TextView locationText, @NonNull TextView map,
      @NonNull ViewPager2 mapHotelListViewPager, @NonNull ConstraintLayout mapLayout,
      @NonNull MapView mapShowView, @NonNull ImageView moreImage, @NonNull TextView name,
      @NonNull ConstraintLayout newStandardLayout, @NonNull TextView out, @NonNull TextView outDate,
      @NonNull TextView price, @NonNull LinearLayout priceAndStarLayout,
      @NonNull TextView priceAndStarName, @NonNull RecyclerView priceListView,
      @NonNull TextView priceText, @NonNull TextView reSet, @NonNull TextView reSetPrice,
      @NonNull LinearLayout recycleView, @NonNull RecyclerView recycleViewAgreement,
      @NonNull RecyclerView recycleViewAi, @NonNull RecyclerView recycleViewStandardFit,
      @NonNull ImageView search, @NonNull RangeSeekBar seekBar, @NonNull TextView seekStart,
      @NonNull TextView showResult, @NonNull TextView showResultForPrice,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LinearLayout standardLayout,
      @NonNull TextView standardName, @NonNull TextView starExplain,
      @NonNull RecyclerView starLayout, @NonNull StatusBarView statusBar,
      @NonNull RecyclerView threeRecycleView, @NonNull RecyclerView threeRecycleViewForBrands,
      @NonNull RecyclerView threeRecycleViewForFacility, @NonNull ConstraintLayout topLayout,
      @NonNull ConstraintLayout topLayout1, @NonNull ConstraintLayout topLayout2,
      @NonNull RecyclerView twoRecycleView, @NonNull View view1) {
    // Plain reference copies. No view is ever looked up again, so the fields keep pointing at the
    // views of this inflation even if the hierarchy is changed afterwards.
    this.rootView = rootView;
    this.agreementDescLayout = agreementDescLayout;
    this.agreementDescName = agreementDescName;
    this.aiLayout = aiLayout;
    this.back = back;
    this.bottomLayout = bottomLayout;
    this.centerLayout = centerLayout;
    this.contextAgreementLayout = contextAgreementLayout;
    this.days = days;
    this.delete = delete;
    this.firstRecycleView = firstRecycleView;
    this.goList = goList;
    this.hotelFiltratePriceStarLayout = hotelFiltratePriceStarLayout;
    this.hotelListMoreLayout = hotelListMoreLayout;
    this.hotelListsRecycleView = hotelListsRecycleView;
    this.hotelStandard = hotelStandard;
    this.hotelSum = hotelSum;
    this.in = in;
    this.inDate = inDate;
    this.intelligentScreeningLayout = intelligentScreeningLayout;
    this.keyWord = keyWord;
    this.locationText = locationText;
    this.map = map;
    this.mapHotelListViewPager = mapHotelListViewPager;
    this.mapLayout = mapLayout;
    this.mapShowView = mapShowView;
    this.moreImage = moreImage;
    this.name = name;
    this.newStandardLayout = newStandardLayout;
    this.out = out;
    this.outDate = outDate;
    this.price = price;
    this.priceAndStarLayout = priceAndStarLayout;
    this.priceAndStarName = priceAndStarName;
    this.priceListView = priceListView;
    this.priceText = priceText;
    this.reSet = reSet;
    this.reSetPrice = reSetPrice;
    this.recycleView = recycleView;
    this.recycleViewAgreement = recycleViewAgreement;
    this.recycleViewAi = recycleViewAi;
    this.recycleViewStandardFit = recycleViewStandardFit;
    this.search = search;
    this.seekBar = seekBar;
    this.seekStart = seekStart;
    this.showResult = showResult;
    this.showResultForPrice = showResultForPrice;
    this.smartRefreshLayout = smartRefreshLayout;
    this.standardLayout = standardLayout;
    this.standardName = standardName;
    this.starExplain = starExplain;
    this.starLayout = starLayout;
    this.statusBar = statusBar;
    this.threeRecycleView = threeRecycleView;
    this.threeRecycleViewForBrands = threeRecycleViewForBrands;
    this.threeRecycleViewForFacility = threeRecycleViewForFacility;
    this.topLayout = topLayout;
    this.topLayout1 = topLayout1;
    this.topLayout2 = topLayout2;
    this.twoRecycleView = twoRecycleView;
    this.view1 = view1;
  }

  /**
   * Covariant return: ViewBinding declares View, and narrowing it to ConstraintLayout lets callers
   * use ConstraintLayout methods without a cast. The object returned is the same one bind received
   * as rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, for callers that add the root themselves, for
   * example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static HotelActivityHotelListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent LayoutInflater has nothing to build layout params from, so the root's
    // layout_width and layout_height from the XML are dropped and the view gets default params
    // when it is later added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView is then
   * called on it directly.
   */
  @NonNull
  public static HotelActivityHotelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root rather than the
    // parent, which is the view bind needs; a non-null parent still supplies the LayoutParams for
    // that root, so adding it next keeps its XML width and height.
    View root = inflater.inflate(R.layout.hotel_activity_hotel_list, parent, false);
    // Adding the view by hand gives the same attached result as inflating with attachToRoot true,
    // while root keeps pointing at the layout's top view instead of at parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Also accepts a root that was inflated elsewhere from this layout. Each lookup uses
   * ViewBindings.findChildViewById, which searches the root's descendants but not the root itself,
   * returns null for a root that is not a ViewGroup, and returns the first match in child order
   * when an id occurs more than once.
   */
  @NonNull
  public static HotelActivityHotelListBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // break missingId jumps past the return to the code after this block with id still holding the
    // id whose lookup failed; when every view is found the block returns and that code never runs.
    // Lookups stop at the first failure, so if in_date is absent, later ids such as key_word are
    // never tried and only in_date is reported, even if several views are missing.
    missingId: {
      id = R.id.agreement_desc_layout;
      // findChildViewById is generic, and its result is cast to the local's type on assignment, so
      // a view that has this id but another class throws ClassCastException here instead of
      // reaching the missing-view error.
      LinearLayout agreementDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementDescLayout == null) {
        break missingId;
      }

      id = R.id.agreement_desc_name;
      TextView agreementDescName = ViewBindings.findChildViewById(rootView, id);
      if (agreementDescName == null) {
        break missingId;
      }

      id = R.id.ai_layout;
      ConstraintLayout aiLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.center_layout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.context_agreement_layout;
      ConstraintLayout contextAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (contextAgreementLayout == null) {
        break missingId;
      }

      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.first_recycle_view;
      RecyclerView firstRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecycleView == null) {
        break missingId;
      }

      id = R.id.go_list;
      TextView goList = ViewBindings.findChildViewById(rootView, id);
      if (goList == null) {
        break missingId;
      }

      id = R.id.hotel_filtrate_price_star_layout;
      ConstraintLayout hotelFiltratePriceStarLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelFiltratePriceStarLayout == null) {
        break missingId;
      }

      id = R.id.hotel_list_more_layout;
      ConstraintLayout hotelListMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelListMoreLayout == null) {
        break missingId;
      }

      id = R.id.hotel_lists_recycle_view;
      RecyclerView hotelListsRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (hotelListsRecycleView == null) {
        break missingId;
      }

      id = R.id.hotel_standard;
      TextView hotelStandard = ViewBindings.findChildViewById(rootView, id);
      if (hotelStandard == null) {
        break missingId;
      }

      id = R.id.hotel_sum;
      TextView hotelSum = ViewBindings.findChildViewById(rootView, id);
      if (hotelSum == null) {
        break missingId;
      }

      id = R.id.in;
      TextView in = ViewBindings.findChildViewById(rootView, id);
      if (in == null) {
        break missingId;
      }

      id = R.id.in_date;
      TextView inDate = ViewBindings.findChildViewById(rootView, id);
      if (inDate == null) {
        break missingId;
      }

      id = R.id.intelligent_screening_layout;
      LinearLayout intelligentScreeningLayout = ViewBindings.findChildViewById(rootView, id);
      if (intelligentScreeningLayout == null) {
        break missingId;
      }

      id = R.id.key_word;
      TextView keyWord = ViewBindings.findChildViewById(rootView, id);
      if (keyWord == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      // map and map_show_view are separate ids; this one has to resolve to a TextView, and the
      // MapView is fetched under its own id further down.
      id = R.id.map;
      TextView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_hotel_list_view_pager;
      ViewPager2 mapHotelListViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mapHotelListViewPager == null) {
        break missingId;
      }

      id = R.id.map_layout;
      ConstraintLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      // The MapView is found and cast like any other view; nothing is called on it here.
      id = R.id.map_show_view;
      MapView mapShowView = ViewBindings.findChildViewById(rootView, id);
      if (mapShowView == null) {
        break missingId;
      }

      id = R.id.more_image;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.new_standard_layout;
      ConstraintLayout newStandardLayout = ViewBindings.findChildViewById(rootView, id);
      if (newStandardLayout == null) {
        break missingId;
      }

      id = R.id.out;
      TextView out = ViewBindings.findChildViewById(rootView, id);
      if (out == null) {
        break missingId;
      }

      id = R.id.out_date;
      TextView outDate = ViewBindings.findChildViewById(rootView, id);
      if (outDate == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_and_star_layout;
      LinearLayout priceAndStarLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceAndStarLayout == null) {
        break missingId;
      }

      id = R.id.price_and_star_name;
      TextView priceAndStarName = ViewBindings.findChildViewById(rootView, id);
      if (priceAndStarName == null) {
        break missingId;
      }

      id = R.id.price_list_view;
      RecyclerView priceListView = ViewBindings.findChildViewById(rootView, id);
      if (priceListView == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The ids reSet and reSetPrice are spelled in camelCase in the layout, so their field names
      // match them letter for letter.
      id = R.id.reSet;
      TextView reSet = ViewBindings.findChildViewById(rootView, id);
      if (reSet == null) {
        break missingId;
      }

      id = R.id.reSetPrice;
      TextView reSetPrice = ViewBindings.findChildViewById(rootView, id);
      if (reSetPrice == null) {
        break missingId;
      }

      // The view with id recycle_view has to be a LinearLayout; a RecyclerView with this id would
      // fail the cast on this line.
      id = R.id.recycle_view;
      LinearLayout recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recycle_view_agreement;
      RecyclerView recycleViewAgreement = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewAgreement == null) {
        break missingId;
      }

      id = R.id.recycle_view_ai;
      RecyclerView recycleViewAi = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewAi == null) {
        break missingId;
      }

      id = R.id.recycle_view_standard_fit;
      RecyclerView recycleViewStandardFit = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewStandardFit == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      RangeSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seek_start;
      TextView seekStart = ViewBindings.findChildViewById(rootView, id);
      if (seekStart == null) {
        break missingId;
      }

      id = R.id.show_result;
      TextView showResult = ViewBindings.findChildViewById(rootView, id);
      if (showResult == null) {
        break missingId;
      }

      id = R.id.show_result_for_price;
      TextView showResultForPrice = ViewBindings.findChildViewById(rootView, id);
      if (showResultForPrice == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.standard_layout;
      LinearLayout standardLayout = ViewBindings.findChildViewById(rootView, id);
      if (standardLayout == null) {
        break missingId;
      }

      id = R.id.standard_name;
      TextView standardName = ViewBindings.findChildViewById(rootView, id);
      if (standardName == null) {
        break missingId;
      }

      id = R.id.star_explain;
      TextView starExplain = ViewBindings.findChildViewById(rootView, id);
      if (starExplain == null) {
        break missingId;
      }

      id = R.id.star_layout;
      RecyclerView starLayout = ViewBindings.findChildViewById(rootView, id);
      if (starLayout == null) {
        break missingId;
      }

      // The app's StatusBarView must sit under this id; any other view class there fails the cast
      // on assignment.
      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.three_recycle_view;
      RecyclerView threeRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (threeRecycleView == null) {
        break missingId;
      }

      id = R.id.three_recycle_view_for_brands;
      RecyclerView threeRecycleViewForBrands = ViewBindings.findChildViewById(rootView, id);
      if (threeRecycleViewForBrands == null) {
        break missingId;
      }

      id = R.id.three_recycle_view_for_facility;
      RecyclerView threeRecycleViewForFacility = ViewBindings.findChildViewById(rootView, id);
      if (threeRecycleViewForFacility == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_layout_1;
      ConstraintLayout topLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (topLayout1 == null) {
        break missingId;
      }

      id = R.id.top_layout_2;
      ConstraintLayout topLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (topLayout2 == null) {
        break missingId;
      }

      id = R.id.two_recycle_view;
      RecyclerView twoRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (twoRecycleView == null) {
        break missingId;
      }

      // Last lookup in the chain; since its local is typed View, only the absence of view_1, never
      // its class, can make it fail.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after every lookup found a view. The root is cast here, after all lookups, so
      // a root that is not a ConstraintLayout but holds every id throws ClassCastException rather
      // than the missing-view error; a root that is not a ViewGroup never gets this far, because
      // every lookup under it returns null and the first one already breaks out.
      return new HotelActivityHotelListBinding((ConstraintLayout) rootView, agreementDescLayout,
          agreementDescName, aiLayout, back, bottomLayout, centerLayout, contextAgreementLayout,
          days, delete, firstRecycleView, goList, hotelFiltratePriceStarLayout,
          hotelListMoreLayout, hotelListsRecycleView, hotelStandard, hotelSum, in, inDate,
          intelligentScreeningLayout, keyWord, locationText, map, mapHotelListViewPager, mapLayout,
          mapShowView, moreImage, name, newStandardLayout, out, outDate, price, priceAndStarLayout,
          priceAndStarName, priceListView, priceText, reSet, reSetPrice, recycleView,
          recycleViewAgreement, recycleViewAi, recycleViewStandardFit, search, seekBar, seekStart,
          showResult, showResultForPrice, smartRefreshLayout, standardLayout, standardName,
          starExplain, starLayout, statusBar, threeRecycleView, threeRecycleViewForBrands,
          threeRecycleViewForFacility, topLayout, topLayout1, topLayout2, twoRecycleView, view1);
    }
    // getResourceName turns the int id into its full package:type/entry name, for example one
    // ending in id/in_date, so the message names the view instead of a raw number; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor the inflate methods declare it, and a
    // version of this layout lacking any of these ids fails at run time in whatever code called
    // them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
