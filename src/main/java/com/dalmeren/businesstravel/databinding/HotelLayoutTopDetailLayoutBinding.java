/*
 * Binds the hotel_layout_top_detail_layout layout to typed, non-null fields for its text, image,
 * list, pager and custom widget views, including DrillView and StarView. Both inflate overloads
 * read the layout and pass the root to bind, and the second can also attach it to a parent. bind
 * searches for each required child by ID in a fixed, mostly alphabetical order and passes every
 * result, plus the root, to the private constructor. The root must be a ConstraintLayout; it fills
 * both rootView and topLayout. The first missing child ends the search with a NullPointerException
 * naming its ID, so a returned binding always has every field set.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.DrillView;
import com.dalmeren.businesstravel.widget.StarView;

public final class HotelLayoutTopDetailLayoutBinding implements ViewBinding {
    /**
     * getRoot returns this view; topLayout holds the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView addressDesc;

    @NonNull
    public final TextView business;

    /**
     * bind matches this field by class only as CardView. Its card styling comes from the layout
     * and is not changed here.
     */
    @NonNull
    public final CardView centerLayout;

    @NonNull
    public final ImageView collectImage;

    @NonNull
    public final LinearLayout date;

    @NonNull
    public final TextView days;

    @NonNull
    public final ImageView detailBack;

    /**
     * This is the app's own DrillView class; bind only finds it under drill_levels and casts it.
     */
    @NonNull
    public final DrillView drillLevels;

    @NonNull
    public final TextView equipment;

    @NonNull
    public final ConstraintLayout equipmentList;

    @NonNull
    public final RecyclerView filtrate;

    @NonNull
    public final ImageView fitnessImage;

    @NonNull
    public final TextView hotelIn;

    @NonNull
    public final TextView hotelName;

    @NonNull
    public final TextView hotelType;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView imageNumber;

    @NonNull
    public final ImageView imageRight;

    @NonNull
    public final TextView leaveTime;

    @NonNull
    public final TextView leaveWeek;

    @NonNull
    public final ImageView liftImage;

    /**
     * This field is typed as plain View, so a view of any class under ID line satisfies the
     * lookup. The same holds for shape1, shape2 and view10.
     */
    @NonNull
    public final View line;

    @NonNull
    public final ConstraintLayout map;

    @NonNull
    public final TextView navigation;

    @NonNull
    public final TextView openTime;

    @NonNull
    public final ImageView parkImage;

    @NonNull
    public final TextView score;

    @NonNull
    public final TextView scoreSum;

    @NonNull
    public final View shape1;

    @NonNull
    public final View shape2;

    /**
     * This is the app's own StarView class, found under star_levels with no further setup in this
     * binding.
     */
    @NonNull
    public final StarView starLevels;

    @NonNull
    public final TextView stayTime;

    @NonNull
    public final TextView stayWeek;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final View view10;

    /**
     * This is the ViewPager found under viewPager_top_image. bind attaches no adapter to it.
     */
    @NonNull
    public final ViewPager viewPagerTopImage;

    /**
     * The constructor takes the root plus 37 views, in the exact order bind passes them. Many
     * parameters share a type, for example the TextViews address, addressDesc and business.
     * Swapping two of them would still compile but would wire the fields to the wrong views, so
     * the order must change together with bind's call.
     */
    private HotelLayoutTopDetailLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
                                              @NonNull TextView addressDesc, @NonNull TextView business,
                                              @NonNull CardView centerLayout, @NonNull ImageView collectImage,
                                              @NonNull LinearLayout date,
                                              @NonNull TextView days,
                                              @NonNull ImageView detailBack, @NonNull DrillView drillLevels,
                                              @NonNull TextView equipment,
                                              @NonNull ConstraintLayout equipmentList,
                                              @NonNull RecyclerView filtrate,
                                              @NonNull ImageView fitnessImage, @NonNull TextView hotelIn,
                                              @NonNull TextView hotelName,
                                              @NonNull TextView hotelType,
                                              @NonNull ImageView image, @NonNull TextView imageNumber,
                                              @NonNull ImageView imageRight,
                                              @NonNull TextView leaveTime,
                                              @NonNull TextView leaveWeek,
                                              @NonNull ImageView liftImage, @NonNull View line,
                                              @NonNull ConstraintLayout map,
                                              @NonNull TextView navigation,
                                              @NonNull TextView openTime,
                                              @NonNull ImageView parkImage, @NonNull TextView score,
                                              @NonNull TextView scoreSum,
                                              @NonNull View shape1,
                                              @NonNull View shape2, @NonNull StarView starLevels,
                                              @NonNull TextView stayTime,
                                              @NonNull TextView stayWeek,
                                              @NonNull ConstraintLayout topLayout, @NonNull View view10,
                                              @NonNull ViewPager viewPagerTopImage) {
        this.rootView = rootView;
        this.address = address;
        this.addressDesc = addressDesc;
        this.business = business;
        this.centerLayout = centerLayout;
        this.collectImage = collectImage;
        this.date = date;
        this.days = days;
        this.detailBack = detailBack;
        this.drillLevels = drillLevels;
        this.equipment = equipment;
        this.equipmentList = equipmentList;
        this.filtrate = filtrate;
        this.fitnessImage = fitnessImage;
        this.hotelIn = hotelIn;
        this.hotelName = hotelName;
        this.hotelType = hotelType;
        this.image = image;
        this.imageNumber = imageNumber;
        this.imageRight = imageRight;
        this.leaveTime = leaveTime;
        this.leaveWeek = leaveWeek;
        this.liftImage = liftImage;
        this.line = line;
        this.map = map;
        this.navigation = navigation;
        this.openTime = openTime;
        this.parkImage = parkImage;
        this.score = score;
        this.scoreSum = scoreSum;
        this.shape1 = shape1;
        this.shape2 = shape2;
        this.starLevels = starLevels;
        this.stayTime = stayTime;
        this.stayWeek = stayWeek;
        this.topLayout = topLayout;
        this.view10 = view10;
        this.viewPagerTopImage = viewPagerTopImage;
    }

    /**
     * Returns the root as a ConstraintLayout, narrowing the View return type of ViewBinding, so
     * callers can use it without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout_* attributes are not
     * resolved. The caller must place getRoot() in a hierarchy.
     */
    @NonNull
    public static HotelLayoutTopDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is handed to inflate only to build layout parameters, with attach always false.
     * addView is then called when attachToParent is true, which requires parent to be non-null.
     */
    @NonNull
    public static HotelLayoutTopDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hotel_layout_top_detail_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotelLayoutTopDetailLayoutBinding bind(@NonNull View rootView) {
        // id is kept outside the labeled block so that the code after a break can read the ID that
        // failed.
        int id;
        // Every lookup below breaks out of this block on the first null, so later IDs are never
        // checked. For example, if address_desc and map are both missing, the message names
        // address_desc.
        missingId:
        {
            id = R.id.address;
            // ViewBindings.findChildViewById searches the descendants of rootView, and its return
            // type is inferred from the local variable. A view with this ID but of a different
            // class throws ClassCastException here, not the missing-ID exception.
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.address_desc;
            TextView addressDesc = ViewBindings.findChildViewById(rootView, id);
            if (addressDesc == null) {
                break missingId;
            }

            id = R.id.business;
            TextView business = ViewBindings.findChildViewById(rootView, id);
            if (business == null) {
                break missingId;
            }

            id = R.id.center_layout;
            // The lookup only needs a CardView somewhere under rootView with this ID. Its depth in
            // the tree does not matter.
            CardView centerLayout = ViewBindings.findChildViewById(rootView, id);
            if (centerLayout == null) {
                break missingId;
            }

            id = R.id.collect_image;
            ImageView collectImage = ViewBindings.findChildViewById(rootView, id);
            if (collectImage == null) {
                break missingId;
            }

            id = R.id.date;
            LinearLayout date = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.drill_levels;
            // A DrillView is required here. Replacing it in the layout with a different class
            // breaks bind with ClassCastException even though the ID is present.
            DrillView drillLevels = ViewBindings.findChildViewById(rootView, id);
            if (drillLevels == null) {
                break missingId;
            }

            id = R.id.equipment;
            TextView equipment = ViewBindings.findChildViewById(rootView, id);
            if (equipment == null) {
                break missingId;
            }

            id = R.id.equipment_list;
            ConstraintLayout equipmentList = ViewBindings.findChildViewById(rootView, id);
            if (equipmentList == null) {
                break missingId;
            }

            id = R.id.filtrate;
            RecyclerView filtrate = ViewBindings.findChildViewById(rootView, id);
            if (filtrate == null) {
                break missingId;
            }

            id = R.id.fitness_image;
            ImageView fitnessImage = ViewBindings.findChildViewById(rootView, id);
            if (fitnessImage == null) {
                break missingId;
            }

            id = R.id.hotel_in;
            TextView hotelIn = ViewBindings.findChildViewById(rootView, id);
            if (hotelIn == null) {
                break missingId;
            }

            id = R.id.hotel_name;
            TextView hotelName = ViewBindings.findChildViewById(rootView, id);
            if (hotelName == null) {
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

            id = R.id.image_number;
            TextView imageNumber = ViewBindings.findChildViewById(rootView, id);
            if (imageNumber == null) {
                break missingId;
            }

            id = R.id.image_right;
            ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
            if (imageRight == null) {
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

            id = R.id.lift_image;
            ImageView liftImage = ViewBindings.findChildViewById(rootView, id);
            if (liftImage == null) {
                break missingId;
            }

            id = R.id.line;
            // Because the local is a plain View, any element with ID line passes, and the caller
            // must not assume a more specific class.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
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

            id = R.id.park_image;
            ImageView parkImage = ViewBindings.findChildViewById(rootView, id);
            if (parkImage == null) {
                break missingId;
            }

            id = R.id.score;
            TextView score = ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }

            id = R.id.score_sum;
            TextView scoreSum = ViewBindings.findChildViewById(rootView, id);
            if (scoreSum == null) {
                break missingId;
            }

            id = R.id.shape_1;
            View shape1 = ViewBindings.findChildViewById(rootView, id);
            if (shape1 == null) {
                break missingId;
            }

            id = R.id.shape_2;
            View shape2 = ViewBindings.findChildViewById(rootView, id);
            if (shape2 == null) {
                break missingId;
            }

            id = R.id.star_levels;
            // The same rule applies to StarView: the ID must exist and the view must be that class
            // or a subclass.
            StarView starLevels = ViewBindings.findChildViewById(rootView, id);
            if (starLevels == null) {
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

            // The root is cast here, in the middle of the sequence. If it is not a
            // ConstraintLayout, the ClassCastException appears only when address through stay_week
            // were all found; an earlier missing ID reports first.
            ConstraintLayout topLayout = (ConstraintLayout) rootView;

            id = R.id.view_10;
            View view10 = ViewBindings.findChildViewById(rootView, id);
            if (view10 == null) {
                break missingId;
            }

            id = R.id.viewPager_top_image;
            // This is the last lookup. Passing it means every ID checked above was found with a
            // compatible class.
            ViewPager viewPagerTopImage = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerTopImage == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument. It is the same object as
            // topLayout, so both fields refer to one view.
            return new HotelLayoutTopDetailLayoutBinding((ConstraintLayout) rootView, address, addressDesc,
                    business, centerLayout, collectImage, date, days, detailBack, drillLevels, equipment,
                    equipmentList, filtrate, fitnessImage, hotelIn, hotelName, hotelType, image, imageNumber,
                    imageRight, leaveTime, leaveWeek, liftImage, line, map, navigation, openTime, parkImage,
                    score, scoreSum, shape1, shape2, starLevels, stayTime, stayWeek, topLayout, view10,
                    viewPagerTopImage);
        }
        // Converts the failing numeric ID into its full resource name, in the form
        // package:id/address, so the message shows which ID was missing.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException is used, so inflate and bind callers declare nothing
        // but still fail fast on a layout that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
