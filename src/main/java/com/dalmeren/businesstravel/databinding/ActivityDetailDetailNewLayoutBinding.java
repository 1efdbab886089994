/*
 * Wraps one inflated instance of the activity_detail_detail_new_layout resource and exposes its
 * child views as typed final fields, so callers reach them without their own id lookups. Control
 * flows from either inflate overload to bind. bind looks up each child id in a fixed order, stops
 * at the first one that is absent, and otherwise passes every reference to the private
 * constructor. The constructor only stores them. Instances can be obtained only through inflate or
 * bind, and their fields never change after construction, so one binding always refers to the same
 * view tree.
 */
package com.dalmeren.businesstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.dalmeren.businesstravel.widget.headerscrollview.HeaderScrollView;

public final class ActivityDetailDetailNewLayoutBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot. bind casts the root to FrameLayout, so a layout
     * whose top element is another type fails with a ClassCastException when the binding is built.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView address;

    @NonNull
    public final ImageView back1;

    @NonNull
    public final TextView business;

    @NonNull
    public final ConstraintLayout centerLayout;

    @NonNull
    public final ConstraintLayout date;

    @NonNull
    public final TextView days;

    @NonNull
    public final TextView days1;

    @NonNull
    public final ImageView detailBack;

    @NonNull
    public final LinearLayout endTimeLayout;

    @NonNull
    public final LinearLayout endTimeLayout1;

    @NonNull
    public final TextView equipment;

    @NonNull
    public final ConstraintLayout facilityLayout;

    @NonNull
    public final RecyclerView filtrate;

    @NonNull
    public final RecyclerView filtrate1;

    @NonNull
    public final ConstraintLayout fixedTopLayout;

    @NonNull
    public final TextView hotelInNumber;

    @NonNull
    public final TextView hotelInNumber1;

    @NonNull
    public final RecyclerView hotelLabelFlexRecyclerView;

    @NonNull
    public final TextView hotelName;

    @NonNull
    public final LinearLayout hotelNameLayout;

    @NonNull
    public final TextView hotelTitle;

    @NonNull
    public final TextView hotelType;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final TextView imageNumber;

    @NonNull
    public final TextView imageNumber2;

    @NonNull
    public final ConstraintLayout imageNumberLayout;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final TextView leaveTime;

    @NonNull
    public final TextView leaveTime1;

    @NonNull
    public final TextView leaveWeek;

    @NonNull
    public final TextView leaveWeek1;

    @NonNull
    public final ConstraintLayout map;

    @NonNull
    public final TextView navigation;

    @NonNull
    public final TextView openTime;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView roomArea;

    @NonNull
    public final RecyclerView roomList;

    @NonNull
    public final TextView roomNoBook;

    @NonNull
    public final TextView roomPrice;

    @NonNull
    public final TextView roomType;

    /**
     * Typed as the project's own HeaderScrollView rather than a framework scroll view. The lookup
     * in bind therefore fails unless the view carrying this id is that class or a subclass of it.
     */
    @NonNull
    public final HeaderScrollView scrollView;

    @NonNull
    public final LinearLayout startTimeAndEndLayout;

    @NonNull
    public final LinearLayout startTimeAndEndLayout1;

    @NonNull
    public final TextView stayTime;

    @NonNull
    public final TextView stayTime1;

    @NonNull
    public final TextView stayWeek;

    @NonNull
    public final TextView stayWeek1;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ConstraintLayout topLayoutDetail;

    @NonNull
    public final ConstraintLayout topsLayout;

    @NonNull
    public final ImageView unfold;

    /**
     * Declared as plain View, so any view class with this id is accepted. Callers need their own
     * cast to use anything more specific.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    /**
     * Typed as the support-library androidx ViewPager, not ViewPager2. The view found under
     * viewPager_top_image must match that class for the assignment in bind to succeed.
     */
    @NonNull
    public final ViewPager viewPagerTopImage;

    @NonNull
    public final TextView window;

    /**
     * Private, so bind is the only way to create an instance, and every argument has already
     * passed its null check there. Many neighbouring parameters share a type, so swapping two
     * TextView arguments here or at the call in bind would still compile. Each field would then
     * silently point at the wrong view.
     */
    private ActivityDetailDetailNewLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView address,
            @NonNull ImageView back1, @NonNull TextView business, @NonNull ConstraintLayout centerLayout,
            @NonNull ConstraintLayout date, @NonNull TextView days, @NonNull TextView days1,
            @NonNull ImageView detailBack, @NonNull LinearLayout endTimeLayout,
            @NonNull LinearLayout endTimeLayout1, @NonNull TextView equipment,
            @NonNull ConstraintLayout facilityLayout, @NonNull RecyclerView filtrate,
            @NonNull RecyclerView filtrate1, @NonNull ConstraintLayout fixedTopLayout,
            @NonNull TextView hotelInNumber, @NonNull TextView hotelInNumber1,
            @NonNull RecyclerView hotelLabelFlexRecyclerView, @NonNull TextView hotelName,
            @NonNull LinearLayout hotelNameLayout, @NonNull TextView hotelTitle,
            @NonNull TextView hotelType, @NonNull ImageView image, @NonNull ImageView image1,
            @NonNull ImageView image2, @NonNull TextView imageNumber, @NonNull TextView imageNumber2,
            @NonNull ConstraintLayout imageNumberLayout, @NonNull ConstraintLayout itemLayout,
            @NonNull TextView leaveTime, @NonNull TextView leaveTime1, @NonNull TextView leaveWeek,
            @NonNull TextView leaveWeek1, @NonNull ConstraintLayout map, @NonNull TextView navigation,
            @NonNull TextView openTime, @NonNull TextView priceText, @NonNull TextView roomArea,
            @NonNull RecyclerView roomList, @NonNull TextView roomNoBook, @NonNull TextView roomPrice,
            @NonNull TextView roomType, @NonNull HeaderScrollView scrollView,
            @NonNull LinearLayout startTimeAndEndLayout, @NonNull LinearLayout startTimeAndEndLayout1,
            @NonNull TextView stayTime, @NonNull TextView stayTime1, @NonNull TextView stayWeek,
            @NonNull TextView stayWeek1, @NonNull ConstraintLayout topLayout,
            @NonNull ConstraintLayout topLayoutDetail, @NonNull ConstraintLayout topsLayout,
            @NonNull ImageView unfold, @NonNull View view1, @NonNull View view2,
            @NonNull ViewPager viewPagerTopImage, @NonNull TextView window) {
        // Only references are stored and no view is copied. The fields alias the live views inside
        // rootView, so changes made through a field appear on screen.
        this.rootView = rootView;
        this.address = address;
        this.back1 = back1;
        this.business = business;
        this.centerLayout = centerLayout;
        this.date = date;
        this.days = days;
        this.days1 = days1;
        this.detailBack = detailBack;
        this.endTimeLayout = endTimeLayout;
        this.endTimeLayout1 = endTimeLayout1;
        this.equipment = equipment;
        this.facilityLayout = facilityLayout;
        this.filtrate = filtrate;
        this.filtrate1 = filtrate1;
        this.fixedTopLayout = fixedTopLayout;
        this.hotelInNumber = hotelInNumber;
        this.hotelInNumber1 = hotelInNumber1;
        this.hotelLabelFlexRecyclerView = hotelLabelFlexRecyclerView;
        this.hotelName = hotelName;
        this.hotelNameLayout = hotelNameLayout;
        this.hotelTitle = hotelTitle;
        this.hotelType = hotelType;
        this.image = image;
        this.image1 = image1;
        this.image2 = image2;
        this.imageNumber = imageNumber;
        this.imageNumber2 = imageNumber2;
        this.imageNumberLayout = imageNumberLayout;
        this.itemLayout = itemLayout;
        this.leaveTime = leaveTime;
        this.leaveTime1 = leaveTime1;
        this.leaveWeek = leaveWeek;
        this.leaveWeek1 = leaveWeek1;
        this.map = map;
        this.navigation = navigation;
        this.openTime = openTime;
        this.priceText = priceText;
        this.roomArea = roomArea;
        this.roomList = roomList;
        this.roomNoBook = roomNoBook;
        this.roomPrice = roomPrice;
        this.roomType = roomType;
        this.scrollView = scrollView;
        this.startTimeAndEndLayout = startTimeAndEndLayout;
        this.startTimeAndEndLayout1 = startTimeAndEndLayout1;
        this.stayTime = stayTime;
        this.stayTime1 = stayTime1;
        this.stayWeek = stayWeek;
        this.stayWeek1 = stayWeek1;
        this.topLayout = topLayout;
        this.topLayoutDetail = topLayoutDetail;
        this.topsLayout = topsLayout;
        this.unfold = unfold;
        this.view1 = view1;
        this.view2 = view2;
        this.viewPagerTopImage = viewPagerTopImage;
        this.window = window;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the exact FrameLayout that bind received, narrowing the View return type of
        // ViewBinding.getRoot. Callers can hand it to setContentView or add it to a container.
        return rootView;
    }

    @NonNull
    public static ActivityDetailDetailNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build LayoutParams for, so the layout_*
        // attributes on the layout's root element are not applied. The caller then decides how the
        // returned root is placed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDetailDetailNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when the caller asked for attachment.
        // With attachment, LayoutInflater.inflate returns the parent rather than the inflated
        // view, and bind must receive the layout's own root. Passing parent still lets the
        // inflater build LayoutParams that suit the parent's type.
        View root = inflater.inflate(R.layout.activity_detail_detail_new_layout, parent, false);
        if (attachToParent) {
            // Attachment happens here, after inflation and before binding. parent must be non-null
            // whenever attachToParent is true, otherwise this call throws a NullPointerException
            // before any child is looked up.
            parent.addView(root);
        }
        // Goes through bind rather than the constructor, so an inflated tree gets the same checks
        // as one supplied from outside.
        return bind(root);
    }

    @NonNull
    public static ActivityDetailDetailNewLayoutBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out of the block with its id, which is reported below.
        int id;
        // The labeled block lets each failed lookup jump straight to the error report with a
        // single break, instead of nesting fifty-odd if statements. id is written before every
        // lookup, so when the block is left early it still holds the id that failed.
        missingId: {
            // findChildViewById searches below rootView and does not match rootView itself. The
            // declared local type also acts as a check: if the view with this id is not a
            // TextView, the implicit cast on assignment throws a ClassCastException. That
            // exception comes before the missing-id report is ever reached.
            id = R.id.address;
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            // Resource ids keep their underscore spelling while the fields drop it, so the view
            // under back_1 becomes back1. When renaming an id, change both the R.id reference and
            // the matching field.
            id = R.id.back_1;
            ImageView back1 = ViewBindings.findChildViewById(rootView, id);
            if (back1 == null) {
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

            id = R.id.days_1;
            TextView days1 = ViewBindings.findChildViewById(rootView, id);
            if (days1 == null) {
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

            id = R.id.end_time_layout_1;
            LinearLayout endTimeLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (endTimeLayout1 == null) {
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

            id = R.id.filtrate_1;
            RecyclerView filtrate1 = ViewBindings.findChildViewById(rootView, id);
            if (filtrate1 == null) {
                break missingId;
            }

            id = R.id.fixed_top_layout;
            ConstraintLayout fixedTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (fixedTopLayout == null) {
                break missingId;
            }

            id = R.id.hotel_in_number;
            TextView hotelInNumber = ViewBindings.findChildViewById(rootView, id);
            if (hotelInNumber == null) {
                break missingId;
            }

            id = R.id.hotel_in_number_1;
            TextView hotelInNumber1 = ViewBindings.findChildViewById(rootView, id);
            if (hotelInNumber1 == null) {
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

            id = R.id.hotel_title;
            TextView hotelTitle = ViewBindings.findChildViewById(rootView, id);
            if (hotelTitle == null) {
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

            // Some ids, such as image1, have no underscore before the digit, while others like
            // days_1 do. Copying one pattern onto the other breaks the R.id reference at compile
            // time.
            id = R.id.image1;
            ImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.image2;
            ImageView image2 = ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.image_number;
            TextView imageNumber = ViewBindings.findChildViewById(rootView, id);
            if (imageNumber == null) {
                break missingId;
            }

            id = R.id.image_number2;
            TextView imageNumber2 = ViewBindings.findChildViewById(rootView, id);
            if (imageNumber2 == null) {
                break missingId;
            }

            id = R.id.image_number_layout;
            ConstraintLayout imageNumberLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageNumberLayout == null) {
                break missingId;
            }

            id = R.id.item_layout;
            ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.leave_time;
            TextView leaveTime = ViewBindings.findChildViewById(rootView, id);
            if (leaveTime == null) {
                break missingId;
            }

            id = R.id.leave_time_1;
            TextView leaveTime1 = ViewBindings.findChildViewById(rootView, id);
            if (leaveTime1 == null) {
                break missingId;
            }

            id = R.id.leave_week;
            TextView leaveWeek = ViewBindings.findChildViewById(rootView, id);
            if (leaveWeek == null) {
                break missingId;
            }

            id = R.id.leave_week_1;
            TextView leaveWeek1 = ViewBindings.findChildViewById(rootView, id);
            if (leaveWeek1 == null) {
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

            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.room_area;
            TextView roomArea = ViewBindings.findChildViewById(rootView, id);
            if (roomArea == null) {
                break missingId;
            }

            // roomList and scrollView are referenced by their camel-case id names, unlike most of
            // their neighbours. Field names and id spellings do not follow one rule, so each R.id
            // must be checked against the layout.
            id = R.id.roomList;
            RecyclerView roomList = ViewBindings.findChildViewById(rootView, id);
            if (roomList == null) {
                break missingId;
            }

            id = R.id.room_no_book;
            TextView roomNoBook = ViewBindings.findChildViewById(rootView, id);
            if (roomNoBook == null) {
                break missingId;
            }

            id = R.id.room_price;
            TextView roomPrice = ViewBindings.findChildViewById(rootView, id);
            if (roomPrice == null) {
                break missingId;
            }

            id = R.id.room_type;
            TextView roomType = ViewBindings.findChildViewById(rootView, id);
            if (roomType == null) {
                break missingId;
            }

            // The lookup order follows the fields, not the view hierarchy. If both hotel_name and
            // scrollView were absent, the report would name hotel_name, because it is checked
            // first and the jump skips every later lookup.
            id = R.id.scrollView;
            HeaderScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.start_time_and_end_layout;
            LinearLayout startTimeAndEndLayout = ViewBindings.findChildViewById(rootView, id);
            if (startTimeAndEndLayout == null) {
                break missingId;
            }

            id = R.id.start_time_and_end_layout_1;
            LinearLayout startTimeAndEndLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (startTimeAndEndLayout1 == null) {
                break missingId;
            }

            id = R.id.stay_time;
            TextView stayTime = ViewBindings.findChildViewById(rootView, id);
            if (stayTime == null) {
                break missingId;
            }

            id = R.id.stay_time_1;
            TextView stayTime1 = ViewBindings.findChildViewById(rootView, id);
            if (stayTime1 == null) {
                break missingId;
            }

            id = R.id.stay_week;
            TextView stayWeek = ViewBindings.findChildViewById(rootView, id);
            if (stayWeek == null) {
                break missingId;
            }

            id = R.id.stay_week_1;
            TextView stayWeek1 = ViewBindings.findChildViewById(rootView, id);
            if (stayWeek1 == null) {
                break missingId;
            }

            id = R.id.top_layout;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.top_layout_detail;
            ConstraintLayout topLayoutDetail = ViewBindings.findChildViewById(rootView, id);
            if (topLayoutDetail == null) {
                break missingId;
            }

            id = R.id.tops_layout;
            ConstraintLayout topsLayout = ViewBindings.findChildViewById(rootView, id);
            if (topsLayout == null) {
                break missingId;
            }

            id = R.id.unfold;
            ImageView unfold = ViewBindings.findChildViewById(rootView, id);
            if (unfold == null) {
                break missingId;
            }

            // Because the local is typed as View, this lookup only fails when view1 is absent. A
            // change to the view's class in the layout is never detected here.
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

            id = R.id.viewPager_top_image;
            ViewPager viewPagerTopImage = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerTopImage == null) {
                break missingId;
            }

            // Last required lookup. Reaching the constructor below means all of the ids above were
            // found, so none of the @NonNull fields can be null.
            id = R.id.window;
            TextView window = ViewBindings.findChildViewById(rootView, id);
            if (window == null) {
                break missingId;
            }

            // The cast to FrameLayout happens only after every child has been found, so a missing
            // child is reported before a wrong root type. The arguments must stay in the
            // constructor's parameter order.
            return new ActivityDetailDetailNewLayoutBinding((FrameLayout) rootView, address, back1,
                    business, centerLayout, date, days, days1, detailBack, endTimeLayout,
                    endTimeLayout1, equipment, facilityLayout, filtrate, filtrate1, fixedTopLayout,
                    hotelInNumber, hotelInNumber1, hotelLabelFlexRecyclerView, hotelName,
                    hotelNameLayout, hotelTitle, hotelType, image, image1, image2, imageNumber,
                    imageNumber2, imageNumberLayout, itemLayout, leaveTime, leaveTime1, leaveWeek,
                    leaveWeek1, map, navigation, openTime, priceText, roomArea, roomList,
                    roomNoBook, roomPrice, roomType, scrollView, startTimeAndEndLayout,
                    startTimeAndEndLayout1, stayTime, stayTime1, stayWeek, stayWeek1, topLayout,
                    topLayoutDetail, topsLayout, unfold, view1, view2, viewPagerTopImage, window);
        }
        // Reached only through a break, with id holding the first id that failed. getResourceName
        // turns the integer into a full name in package:type/entry form, which makes the failing
        // view readable in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than returning null, so a caller of inflate or
        // bind never receives a half-filled binding. For example, if leave_week_1 were removed
        // from the layout, every call would fail here with that resource's name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
