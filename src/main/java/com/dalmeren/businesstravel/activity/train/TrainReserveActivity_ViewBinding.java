/*
 * Binds a TrainReserveActivity to the views of its layout. The constructor looks up each required
 * view by resource id and writes it into a field of the activity. It also attaches a click
 * listener to 33 of those views, and every listener forwards to the activity's one onViewClicked
 * method. The binding keeps its own references to those clickable views so that unbind can later
 * detach the listeners. The call order is fixed: construct once the layout is in the window, then
 * unbind exactly once. A missing or wrongly typed view throws during construction, and a second
 * unbind throws too.
 */
package com.dalmeren.businesstravel.activity.train;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.changfunfly.businesstravel.R;

/**
 * Implements the Unbinder contract. Its lifetime runs from the constructor, which fills the
 * activity's view fields, to unbind, which empties them again. The object holds no data of its own
 * apart from the target and the listener-bearing views. So a maintainer who adds a view to the
 * activity must add a matching lookup here and a matching null assignment in unbind.
 */
public class TrainReserveActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound. It is non-null from construction until the first unbind.
   * unbind uses its null state as the marker that bindings were already cleared, so nothing else
   * may reset it.
   */
  private TrainReserveActivity target;

  /**
   * This view and the four fields after it hold the views from the upper part of the form that
   * both get an activity field and a click listener. The binding keeps its own copy because unbind
   * nulls the activity's fields before it detaches listeners.
   */
  private View addMemberTvView;

  private View addChildTvView;

  private View rlProView;

  private View rlContactsAddView;

  private View tvNextView;

  /**
   * These 24 fields hold the seat-picker images, grouped as the names show. The TwoOne and TwoTwo
   * groups use letters A, B, C, D and F, with no E. The OneOne and OneTwo groups use A to D, and
   * the two Business groups use A to C. That gives 5 + 5 + 4 + 4 + 3 + 3 = 24 clickable images,
   * and unbind releases each of them.
   */
  private View imgSeatTwoOneAView;

  private View imgSeatTwoOneBView;

  private View imgSeatTwoOneCView;

  private View imgSeatTwoOneDView;

  private View imgSeatTwoOneFView;

  private View imgSeatTwoTwoAView;

  private View imgSeatTwoTwoBView;

  private View imgSeatTwoTwoCView;

  private View imgSeatTwoTwoDView;

  private View imgSeatTwoTwoFView;

  private View imgSeatOneOneAView;

  private View imgSeatOneOneBView;

  private View imgSeatOneOneCView;

  private View imgSeatOneOneDView;

  private View imgSeatOneTwoAView;

  private View imgSeatOneTwoBView;

  private View imgSeatOneTwoCView;

  private View imgSeatOneTwoDView;

  private View imgSeatBusinessOneAView;

  private View imgSeatBusinessOneBView;

  private View imgSeatBusinessOneCView;

  private View imgSeatBusinessTwoAView;

  private View imgSeatBusinessTwoBView;

  private View imgSeatBusinessTwoCView;

  /**
   * This field and the three after it are views bound only for clicks. The activity has no field
   * for them, so these references are the only ones the binding keeps. They are what lets unbind
   * remove their listeners.
   */
  private View xuzhiView;

  private View stopAfterView;

  private View reasonView;

  private View moneyDetailView;

  /**
   * Binds against the activity's own window. getDecorView is the root of everything set with
   * setContentView. If the content view has not been set yet, the first required lookup fails with
   * an exception rather than binding to nothing.
   */
  public TrainReserveActivity_ViewBinding(TrainReserveActivity target) {
    // Delegates to the two-argument constructor, so both entry points share one lookup sequence
    // and one failure behaviour.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup relative to source. Any id that is not a descendant of source makes the
   * constructor throw before it returns, and fields assigned earlier stay set on the activity. The
   * target is final so the anonymous listeners below can capture it.
   */
  public TrainReserveActivity_ViewBinding(final TrainReserveActivity target, View source) {
    // The target is recorded first, so it is already in place for unbind's cleared-state check
    // even though unbind can only run after construction finishes.
    this.target = target;

    // Holds each clickable view between the lookup and the cast. The same view instance is then
    // stored on the activity, stored in a binding field and given a listener, so all three
    // references point at one object.
    View view;
    // findRequiredViewAsType searches source for the id and casts the result to the given class.
    // The quoted text only goes into the error message, so a missing tv_startdata reports "field
    // 'tvStartData'" in the exception.
    target.tvStartData = Utils.findRequiredViewAsType(source, R.id.tv_startdata, "field 'tvStartData'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tvStartTime'", TextView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_startadress, "field 'tvStartAddress'", TextView.class);
    target.tvAllTime = Utils.findRequiredViewAsType(source, R.id.tv_alltime, "field 'tvAllTime'", TextView.class);
    target.tvTrainNumber = Utils.findRequiredViewAsType(source, R.id.tv_trainnum, "field 'tvTrainNumber'", TextView.class);
    target.tvEndData = Utils.findRequiredViewAsType(source, R.id.tv_enddata, "field 'tvEndData'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndTime'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_endadress, "field 'tvEndAddress'", TextView.class);
    target.tvSeatGrade = Utils.findRequiredViewAsType(source, R.id.tv_seatgrade, "field 'tvSeatGrade'", TextView.class);
    // From here on, most ids come through the fully qualified com.dalmeren.businesstravel.R, while
    // others use the imported R. Whichever class an id is read from, it must name a view that
    // exists in the inflated layout, or the lookup throws.
    target.tvSeatPrice = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.tv_seatprice, "field 'tvSeatPrice'", TextView.class);
    // The activity's rvOutPeople field is filled from the id recycle_view. Field name and id
    // differ, so a search for either one alone will miss the other.
    target.rvOutPeople = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'rvOutPeople'", RecyclerView.class);
    // Looks up the view first without a type, because the same view is needed both as a typed
    // field and as a click target. The message text names both uses, so a failure points at the
    // field and at onViewClicked.
    view = Utils.findRequiredView(source, R.id.add_member_tv, "field 'addMemberTv' and method 'onViewClicked'");
    // castView applies the TextView type check separately from the lookup above. If add_member_tv
    // were some other widget in the layout, construction would stop here with a cast error naming
    // addMemberTv.
    target.addMemberTv = Utils.castView(view, R.id.add_member_tv, "field 'addMemberTv'", TextView.class);
    // Keeping this reference lets unbind clear the listener after the activity's own addMemberTv
    // field has already been nulled.
    addMemberTvView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After a click,
    // further clicks on any bound view are dropped until the main thread runs the posted
    // re-enable. For example, tapping add_member_tv and then tv_next within the same frame
    // delivers only the first tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click listener in this constructor forwards to this same method with the clicked
        // view as p0. The activity therefore has to tell the 33 views apart from the argument it
        // is given.
        target.onViewClicked(p0);
      }
    });
    // Same three-step pattern as above: find the view, cast it to TextView for the activity field,
    // then keep it and attach the shared click handler.
    view = Utils.findRequiredView(source, com.dalmeren.businesstravel.R.id.add_child_tv, "field 'addChildTv' and method 'onViewClicked'");
    target.addChildTv = Utils.castView(view, com.dalmeren.businesstravel.R.id.add_child_tv, "field 'addChildTv'", TextView.class);
    addChildTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // proName is a plain display field with no listener, while rlPro, the next lookup, is the one
    // that receives clicks. A change that attaches behaviour to proName has to go through a
    // listener set up here.
    target.proName = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.pro_name, "field 'proName'", TextView.class);
    // rlPro is cast to RelativeLayout, so the element with id rl_pro must be a RelativeLayout or a
    // subclass of it, or the binding fails.
    view = Utils.findRequiredView(source, com.dalmeren.businesstravel.R.id.rl_pro, "field 'rlPro' and method 'onViewClicked'");
    target.rlPro = Utils.castView(view, com.dalmeren.businesstravel.R.id.rl_pro, "field 'rlPro'", RelativeLayout.class);
    rlProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvMatter, edMatter and rlMatter are bound for display and input only; no click handler is
    // attached to any of them.
    target.tvMatter = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.tv_matter, "field 'tvMatter'", TextView.class);
    // edMatter is typed EditText, so the element with id ed_matter must be an EditText or a
    // subclass of it. A plain TextView there would fail the cast.
    target.edMatter = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.ed_matter, "field 'edMatter'", EditText.class);
    target.rlMatter = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.rl_matter, "field 'rlMatter'", RelativeLayout.class);
    // rvContacts is only looked up here. Its adapter and contents are left to the activity.
    target.rvContacts = Utils.findRequiredViewAsType(source, R.id.rv_contacts, "field 'rvContacts'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.dalmeren.businesstravel.R.id.rl_contactsadd, "field 'rlContactsAdd' and method 'onViewClicked'");
    target.rlContactsAdd = Utils.castView(view, com.dalmeren.businesstravel.R.id.rl_contactsadd, "field 'rlContactsAdd'", RelativeLayout.class);
    rlContactsAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvMoneyPrice has no listener. Clicks in this area come only through tv_next and
    // tv_money_detail, which are bound separately.
    target.tvMoneyPrice = Utils.findRequiredViewAsType(source, R.id.tv_money_price, "field 'tvMoneyPrice'", TextView.class);
    // tv_next gets both a TextView field and a click listener, the same as the other form controls
    // above.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Starts the seat-image bindings. Each image gets an ImageView field and a click listener, and
    // it is followed by a TextView lookup with the matching tv_ id. The two lookups therefore
    // alternate img, tv, img, tv through each group.
    view = Utils.findRequiredView(source, com.dalmeren.businesstravel.R.id.img_seattwo_one_a, "field 'imgSeatTwoOneA' and method 'onViewClicked'");
    target.imgSeatTwoOneA = Utils.castView(view, com.dalmeren.businesstravel.R.id.img_seattwo_one_a, "field 'imgSeatTwoOneA'", ImageView.class);
    imgSeatTwoOneAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Labels such as tvSeatTwoOneA are bound without listeners, so in each image-and-label pair
    // only the image reports clicks.
    target.tvSeatTwoOneA = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.tv_seattwo_one_a, "field 'tvSeatTwoOneA'", TextView.class);
    view = Utils.findRequiredView(source, com.dalmeren.businesstravel.R.id.img_seattwo_one_b, "field 'imgSeatTwoOneB' and method 'onViewClicked'");
    target.imgSeatTwoOneB = Utils.castView(view, com.dalmeren.businesstravel.R.id.img_seattwo_one_b, "field 'imgSeatTwoOneB'", ImageView.class);
    imgSeatTwoOneBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSeatTwoOneB = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.tv_seattwo_one_b, "field 'tvSeatTwoOneB'", TextView.class);
    view = Utils.findRequiredView(source, com.dalmeren.businesstravel.R.id.img_seattwo_one_c, "field 'imgSeatTwoOneC' and method 'onViewClicked'");
    target.imgSeatTwoOneC = Utils.castView(view, com.dalmeren.businesstravel.R.id.img_seattwo_one_c, "field 'imgSeatTwoOneC'", ImageView.class);
    imgSeatTwoOneCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSeatTwoOneC = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.tv_seattwo_one_c, "field 'tvSeatTwoOneC'", TextView.class);
    view = Utils.findRequiredView(source, com.dalmeren.businesstravel.R.id.img_seattwo_one_d, "field 'imgSeatTwoOneD' and method 'onViewClicked'");
    target.imgSeatTwoOneD = Utils.castView(view, com.dalmeren.businesstravel.R.id.img_seattwo_one_d, "field 'imgSeatTwoOneD'", ImageView.class);
    imgSeatTwoOneDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSeatTwoOneD = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.tv_seattwo_one_d, "field 'tvSeatTwoOneD'", TextView.class);
    view = Utils.findRequiredView(source, com.dalmeren.businesstravel.R.id.img_seattwo_one_f, "field 'imgSeatTwoOneF' and method 'onViewClicked'");
    target.imgSeatTwoOneF = Utils.castView(view, com.dalmeren.businesstravel.R.id.img_seattwo_one_f, "field 'imgSeatTwoOneF'", ImageView.class);
    imgSeatTwoOneFView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSeatTwoOneF = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.tv_seattwo_one_f, "field 'tvSeatTwoOneF'", TextView.class);
    // Second TwoOne-style group, keyed two_ instead of one_. It uses the same five letters A, B,
    // C, D and F, and the F seat again follows D directly.
    view = Utils.findRequiredView(source, com.dalmeren.businesstravel.R.id.img_seattwo_two_a, "field 'imgSeatTwoTwoA' and method 'onViewClicked'");
    target.imgSeatTwoTwoA = Utils.castView(view, com.dalmeren.businesstravel.R.id.img_seattwo_two_a, "field 'imgSeatTwoTwoA'", ImageView.class);
    imgSeatTwoTwoAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSeatTwoTwoA = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.tv_seattwo_two_a, "field 'tvSeatTwoTwoA'", TextView.class);
    view = Utils.findRequiredView(source, com.dalmeren.businesstravel.R.id.img_seattwo_two_b, "field 'imgSeatTwoTwoB' and method 'onViewClicked'");
    target.imgSeatTwoTwoB = Utils.castView(view, com.dalmeren.businesstravel.R.id.img_seattwo_two_b, "field 'imgSeatTwoTwoB'", ImageView.class);
    imgSeatTwoTwoBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSeatTwoTwoB = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.tv_seattwo_two_b, "field 'tvSeatTwoTwoB'", TextView.class);
    view = Utils.findRequiredView(source, com.dalmeren.businesstravel.R.id.img_seattwo_two_c, "field 'imgSeatTwoTwoC' and method 'onViewClicked'");
    target.imgSeatTwoTwoC = Utils.castView(view, com.dalmeren.businesstravel.R.id.img_seattwo_two_c, "field 'imgSeatTwoTwoC'", ImageView.class);
    imgSeatTwoTwoCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSeatTwoTwoC = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.tv_seattwo_two_c, "field 'tvSeatTwoTwoC'", TextView.class);
    view = Utils.findRequiredView(source, com.dalmeren.businesstravel.R.id.img_seattwo_two_d, "field 'imgSeatTwoTwoD' and method 'onViewClicked'");
    target.imgSeatTwoTwoD = Utils.castView(view, com.dalmeren.businesstravel.R.id.img_seattwo_two_d, "field 'imgSeatTwoTwoD'", ImageView.class);
    imgSeatTwoTwoDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSeatTwoTwoD = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.tv_seattwo_two_d, "field 'tvSeatTwoTwoD'", TextView.class);
    view = Utils.findRequiredView(source, com.dalmeren.businesstravel.R.id.img_seattwo_two_f, "field 'imgSeatTwoTwoF' and method 'onViewClicked'");
    target.imgSeatTwoTwoF = Utils.castView(view, com.dalmeren.businesstravel.R.id.img_seattwo_two_f, "field 'imgSeatTwoTwoF'", ImageView.class);
    imgSeatTwoTwoFView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSeatTwoTwoF = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.tv_seattwo_two_f, "field 'tvSeatTwoTwoF'", TextView.class);
    // rlSeatTwoTwo and llSeatTwo close the TwoTwo seat group. They are bound for layout access
    // only and have no listener, so the activity can show or hide the group as a whole.
    target.rlSeatTwoTwo = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.rl_seattwo_two, "field 'rlSeatTwoTwo'", RelativeLayout.class);
    // llSeatTwo is cast to LinearLayout, so the element with this id must be a LinearLayout or a
    // subclass of it.
    target.llSeatTwo = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.ll_seattwo, "field 'llSeatTwo'", LinearLayout.class);
    // Begins the OneOne and OneTwo groups, which have four letters each (A to D) rather than five.
    // They follow the same image-plus-label pattern.
    view = Utils.findRequiredView(source, com.dalmeren.businesstravel.R.id.img_seatone_one_a, "field 'imgSeatOneOneA' and method 'onViewClicked'");
    target.imgSeatOneOneA = Utils.castView(view, com.dalmeren.businesstravel.R.id.img_seatone_one_a, "field 'imgSeatOneOneA'", ImageView.class);
    imgSeatOneOneAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSeatOneOneA = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.tv_seatone_one_a, "field 'tvSeatOneOneA'", TextView.class);
    view = Utils.findRequiredView(source, com.dalmeren.businesstravel.R.id.img_seatone_one_b, "field 'imgSeatOneOneB' and method 'onViewClicked'");
    target.imgSeatOneOneB = Utils.castView(view, com.dalmeren.businesstravel.R.id.img_seatone_one_b, "field 'imgSeatOneOneB'", ImageView.class);
    imgSeatOneOneBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSeatOneOneB = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.tv_seatone_one_b, "field 'tvSeatOneOneB'", TextView.class);
    view = Utils.findRequiredView(source, com.dalmeren.businesstravel.R.id.img_seatone_one_c, "field 'imgSeatOneOneC' and method 'onViewClicked'");
    target.imgSeatOneOneC = Utils.castView(view, com.dalmeren.businesstravel.R.id.img_seatone_one_c, "field 'imgSeatOneOneC'", ImageView.class);
    imgSeatOneOneCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSeatOneOneC = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.tv_seatone_one_c, "field 'tvSeatOneOneC'", TextView.class);
    view = Utils.findRequiredView(source, com.dalmeren.businesstravel.R.id.img_seatone_one_d, "field 'imgSeatOneOneD' and method 'onViewClicked'");
    target.imgSeatOneOneD = Utils.castView(view, com.dalmeren.businesstravel.R.id.img_seatone_one_d, "field 'imgSeatOneOneD'", ImageView.class);
    imgSeatOneOneDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSeatOneOneD = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.tv_seatone_one_d, "field 'tvSeatOneOneD'", TextView.class);
    view = Utils.findRequiredView(source, com.dalmeren.businesstravel.R.id.img_seatone_two_a, "field 'imgSeatOneTwoA' and method 'onViewClicked'");
    target.imgSeatOneTwoA = Utils.castView(view, com.dalmeren.businesstravel.R.id.img_seatone_two_a, "field 'imgSeatOneTwoA'", ImageView.class);
    imgSeatOneTwoAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSeatOneTwoA = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.tv_seatone_two_a, "field 'tvSeatOneTwoA'", TextView.class);
    view = Utils.findRequiredView(source, com.dalmeren.businesstravel.R.id.img_seatone_two_b, "field 'imgSeatOneTwoB' and method 'onViewClicked'");
    target.imgSeatOneTwoB = Utils.castView(view, com.dalmeren.businesstravel.R.id.img_seatone_two_b, "field 'imgSeatOneTwoB'", ImageView.class);
    imgSeatOneTwoBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSeatOneTwoB = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.tv_seatone_two_b, "field 'tvSeatOneTwoB'", TextView.class);
    view = Utils.findRequiredView(source, com.dalmeren.businesstravel.R.id.img_seatone_two_c, "field 'imgSeatOneTwoC' and method 'onViewClicked'");
    target.imgSeatOneTwoC = Utils.castView(view, com.dalmeren.businesstravel.R.id.img_seatone_two_c, "field 'imgSeatOneTwoC'", ImageView.class);
    imgSeatOneTwoCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSeatOneTwoC = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.tv_seatone_two_c, "field 'tvSeatOneTwoC'", TextView.class);
    view = Utils.findRequiredView(source, com.dalmeren.businesstravel.R.id.img_seatone_two_d, "field 'imgSeatOneTwoD' and method 'onViewClicked'");
    target.imgSeatOneTwoD = Utils.castView(view, com.dalmeren.businesstravel.R.id.img_seatone_two_d, "field 'imgSeatOneTwoD'", ImageView.class);
    imgSeatOneTwoDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSeatOneTwoD = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.tv_seatone_two_d, "field 'tvSeatOneTwoD'", TextView.class);
    // The containers for the One groups are bound the same way as those for the Two groups,
    // without click handling.
    target.rlSeatOneTwo = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.rl_seatone_two, "field 'rlSeatOneTwo'", RelativeLayout.class);
    // llSeatOne gets the same LinearLayout cast as llSeatTwo.
    target.llSeatOne = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.ll_seatone, "field 'llSeatOne'", LinearLayout.class);
    // Begins the Business groups, which have three letters each (A to C). These are the last of
    // the 24 clickable seat images.
    view = Utils.findRequiredView(source, com.dalmeren.businesstravel.R.id.img_seatbusiness_one_a, "field 'imgSeatBusinessOneA' and method 'onViewClicked'");
    target.imgSeatBusinessOneA = Utils.castView(view, com.dalmeren.businesstravel.R.id.img_seatbusiness_one_a, "field 'imgSeatBusinessOneA'", ImageView.class);
    imgSeatBusinessOneAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSeatBusinessOneA = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.tv_seatbusiness_one_a, "field 'tvSeatBusinessOneA'", TextView.class);
    view = Utils.findRequiredView(source, com.dalmeren.businesstravel.R.id.img_seatbusiness_one_b, "field 'imgSeatBusinessOneB' and method 'onViewClicked'");
    target.imgSeatBusinessOneB = Utils.castView(view, com.dalmeren.businesstravel.R.id.img_seatbusiness_one_b, "field 'imgSeatBusinessOneB'", ImageView.class);
    imgSeatBusinessOneBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSeatBusinessOneB = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.tv_seatbusiness_one_b, "field 'tvSeatBusinessOneB'", TextView.class);
    view = Utils.findRequiredView(source, com.dalmeren.businesstravel.R.id.img_seatbusiness_one_c, "field 'imgSeatBusinessOneC' and method 'onViewClicked'");
    target.imgSeatBusinessOneC = Utils.castView(view, com.dalmeren.businesstravel.R.id.img_seatbusiness_one_c, "field 'imgSeatBusinessOneC'", ImageView.class);
    imgSeatBusinessOneCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSeatBusinessOneC = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.tv_seatbusiness_one_c, "field 'tvSeatBusinessOneC'", TextView.class);
    view = Utils.findRequiredView(source, com.dalmeren.businesstravel.R.id.img_seatbusiness_two_a, "field 'imgSeatBusinessTwoA' and method 'onViewClicked'");
    target.imgSeatBusinessTwoA = Utils.castView(view, com.dalmeren.businesstravel.R.id.img_seatbusiness_two_a, "field 'imgSeatBusinessTwoA'", ImageView.class);
    imgSeatBusinessTwoAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSeatBusinessTwoA = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.tv_seatbusiness_two_a, "field 'tvSeatBusinessTwoA'", TextView.class);
    view = Utils.findRequiredView(source, com.dalmeren.businesstravel.R.id.img_seatbusiness_two_b, "field 'imgSeatBusinessTwoB' and method 'onViewClicked'");
    target.imgSeatBusinessTwoB = Utils.castView(view, com.dalmeren.businesstravel.R.id.img_seatbusiness_two_b, "field 'imgSeatBusinessTwoB'", ImageView.class);
    imgSeatBusinessTwoBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSeatBusinessTwoB = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.tv_seatbusiness_two_b, "field 'tvSeatBusinessTwoB'", TextView.class);
    view = Utils.findRequiredView(source, com.dalmeren.businesstravel.R.id.img_seatbusiness_two_c, "field 'imgSeatBusinessTwoC' and method 'onViewClicked'");
    target.imgSeatBusinessTwoC = Utils.castView(view, com.dalmeren.businesstravel.R.id.img_seatbusiness_two_c, "field 'imgSeatBusinessTwoC'", ImageView.class);
    imgSeatBusinessTwoCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSeatBusinessTwoC = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.tv_seatbusiness_two_c, "field 'tvSeatBusinessTwoC'", TextView.class);
    // rlSeatBusinessTwo, llSeatBusiness and llSeat are containers looked up for layout access
    // only; none of them gets a listener.
    target.rlSeatBusinessTwo = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.rl_seatbusiness_two, "field 'rlSeatBusinessTwo'", RelativeLayout.class);
    target.llSeatBusiness = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.ll_seatbusiness, "field 'llSeatBusiness'", LinearLayout.class);
    // llSeat is looked up separately from the three seat-group containers. Each container is
    // therefore available to the activity as its own field.
    target.llSeat = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.ll_seat, "field 'llSeat'", LinearLayout.class);
    // The field selectNumber comes from the id tvselect_num. Several fields from here on use names
    // that differ from their ids, so an id must be matched against the lookup here and not guessed
    // from the field name.
    target.selectNumber = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.tvselect_num, "field 'selectNumber'", TextView.class);
    // The ids detalie_ticketpricke and detalie_ticketpeople are used exactly as written. Renaming
    // one in the layout without changing it here makes the lookup throw at construction.
    target.detailTicketPrice = Utils.findRequiredViewAsType(source, R.id.detalie_ticketpricke, "field 'detailTicketPrice'", TextView.class);
    target.detailTicketPeople = Utils.findRequiredViewAsType(source, R.id.detalie_ticketpeople, "field 'detailTicketPeople'", TextView.class);
    target.detailServerPrice = Utils.findRequiredViewAsType(source, R.id.detalie_serverpricke, "field 'detailServerPrice'", TextView.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.rv_detali, "field 'rvDetail'", RecyclerView.class);
    target.rlBottomDetail = Utils.findRequiredViewAsType(source, R.id.rl_bottom_detail, "field 'rlBottomDetail'", RelativeLayout.class);
    target.rl_bottom_set = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.rl_bottom_set, "field 'rl_bottom_set'", RelativeLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.loadingView, "field 'loadingView'", ImageView.class);
    // rvPeople and rvOutPeople are distinct RecyclerView fields bound from distinct ids (rv_people
    // and recycle_view).
    target.rvPeople = Utils.findRequiredViewAsType(source, R.id.rv_people, "field 'rvPeople'", RecyclerView.class);
    target.rv_insurance = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.rv_insurance, "field 'rv_insurance'", RecyclerView.class);
    // mChangeDetail is cast to LinearLayout. The element with id change_detail must therefore be a
    // LinearLayout or a subclass of it.
    target.mChangeDetail = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.change_detail, "field 'mChangeDetail'", LinearLayout.class);
    // rlGuarantee is cast to LinearLayout even though its name begins with rl. The type check
    // follows the class given here, so the element with id rl_baozhang must be a LinearLayout or a
    // subclass of it.
    target.rlGuarantee = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.rl_baozhang, "field 'rlGuarantee'", LinearLayout.class);
    target.tv_pro = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.tv_pro, "field 'tv_pro'", TextView.class);
    target.serviceTicketPeople = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.fuwu_ticketpeople, "field 'serviceTicketPeople'", TextView.class);
    // rlService, bound from id rl_fuwu, is cast to RelativeLayout. Its neighbour
    // serviceTicketPeople is a TextView from id fuwu_ticketpeople.
    target.rlService = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.rl_fuwu, "field 'rlService'", RelativeLayout.class);
    target.img_right = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.img_right, "field 'img_right'", ImageView.class);
    // view_hint uses findRequiredView without a type, so any kind of view with this id is
    // accepted. The lookup still throws if the id is absent.
    target.view_hint = Utils.findRequiredView(source, com.dalmeren.businesstravel.R.id.view_hint, "field 'view_hint'");
    target.img_id_card = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.img_id_card, "field 'img_id_card'", ImageView.class);
    // The two NestedScrollView fields are bound from separate ids, so the layout must contain both
    // scroll containers.
    target.confirm_scroll_view = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.confirm_scroll_view, "field 'confirm_scroll_view'", NestedScrollView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    target.change_order = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.change_order, "field 'change_order'", TextView.class);
    target.childTip = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.child_tip, "field 'childTip'", TextView.class);
    target.bedTip = Utils.findRequiredViewAsType(source, R.id.bed_tip, "field 'bedTip'", TextView.class);
    // loginLayout and designated_seat_layout are ConstraintLayout fields. Their elements must be
    // ConstraintLayout from the androidx library or a subclass of it, or the cast fails.
    target.loginLayout = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.login_layout, "field 'loginLayout'", ConstraintLayout.class);
    target.loginNameTv = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.login_name_tv, "field 'loginNameTv'", TextView.class);
    target.loginDescTv = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.login_desc_tv, "field 'loginDescTv'", TextView.class);
    target.loginTv = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.login_tv, "field 'loginTv'", TextView.class);
    // The rob and backup fields are bound for display only. None of them gets a click listener, so
    // any tap handling on them has to be set up somewhere else.
    target.robDate = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.rob_date, "field 'robDate'", TextView.class);
    target.robBackupDate = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.select_rob_backup_date, "field 'robBackupDate'", TextView.class);
    target.rob_number = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.rob_number, "field 'rob_number'", TextView.class);
    target.robBackupNumber = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.select_rob_backup_number, "field 'robBackupNumber'", TextView.class);
    target.robSeat = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.rob_seat, "field 'robSeat'", TextView.class);
    target.examine_number = Utils.findRequiredViewAsType(source, R.id.examine_number, "field 'examine_number'", TextView.class);
    target.robBackupSeat = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.select_rob_backup_seat, "field 'robBackupSeat'", TextView.class);
    target.stopTimeForRob = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.stop_time_for_rob, "field 'stopTimeForRob'", TextView.class);
    // select_set_is_no_seat, select_window and select_passage are ImageView fields with no
    // listener here. Their paired _text TextViews are bound right after each image.
    target.select_set_is_no_seat = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.select_set_is_no_seat, "field 'select_set_is_no_seat'", ImageView.class);
    target.designated_seat_layout = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.designated_seat_layout, "field 'designated_seat_layout'", ConstraintLayout.class);
    target.select_window = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.select_window, "field 'select_window'", ImageView.class);
    target.select_window_text = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.select_window_text, "field 'select_window_text'", TextView.class);
    target.select_passage = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.select_passage, "field 'select_passage'", ImageView.class);
    target.select_passage_text = Utils.findRequiredViewAsType(source, com.dalmeren.businesstravel.R.id.select_passage_text, "field 'select_passage_text'", TextView.class);
    // The last four bindings attach click listeners without writing any activity field. The
    // message therefore names only the method, and the binding's own field is the sole reference
    // kept.
    view = Utils.findRequiredView(source, R.id.tv_xuzhi, "method 'onViewClicked'");
    xuzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_stopafter follows the same click-only pattern as tv_xuzhi. A tap reaches onViewClicked
    // with this view as its argument.
    view = Utils.findRequiredView(source, R.id.tv_stopafter, "method 'onViewClicked'");
    stopAfterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_reason is bound for clicks only. Unlike rlPro, it has no typed field, so no layout class
    // is required for it.
    view = Utils.findRequiredView(source, com.dalmeren.businesstravel.R.id.rl_reason, "method 'onViewClicked'");
    reasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last of the 33 listener bindings. It is also the last lookup, so reaching the
    // end of the constructor means every required id was found.
    view = Utils.findRequiredView(source, R.id.tv_money_detail, "method 'onViewClicked'");
    moneyDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the binding in two phases. First every activity view field is nulled. Then each
   * listener that the constructor attached is removed, and the binding drops its own view
   * references.
   */
  @Override
  public void unbind() {
    // Copies the target into a local so the field can be nulled before the individual fields are
    // cleared.
    TrainReserveActivity target = this.target;
    // A null target means unbind already ran. A second call throws IllegalStateException instead
    // of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the field clearing means any later call is rejected by the check
    // above.
    this.target = null;

    // Each activity field assigned in the constructor is set back to null here, in the same order.
    // Once unbind returns, the activity must not read any of them without binding again.
    target.tvStartData = null;
    target.tvStartTime = null;
    target.tvStartAddress = null;
    target.tvAllTime = null;
    target.tvTrainNumber = null;
    target.tvEndData = null;
    target.tvEndTime = null;
    target.tvEndAddress = null;
    target.tvSeatGrade = null;
    target.tvSeatPrice = null;
    target.rvOutPeople = null;
    target.addMemberTv = null;
    target.addChildTv = null;
    target.proName = null;
    target.rlPro = null;
    target.tvMatter = null;
    target.edMatter = null;
    target.rlMatter = null;
    target.rvContacts = null;
    target.rlContactsAdd = null;
    target.tvMoneyPrice = null;
    target.tvNext = null;
    target.imgSeatTwoOneA = null;
    target.tvSeatTwoOneA = null;
    target.imgSeatTwoOneB = null;
    target.tvSeatTwoOneB = null;
    target.imgSeatTwoOneC = null;
    target.tvSeatTwoOneC = null;
    target.imgSeatTwoOneD = null;
    target.tvSeatTwoOneD = null;
    target.imgSeatTwoOneF = null;
    target.tvSeatTwoOneF = null;
    target.imgSeatTwoTwoA = null;
    target.tvSeatTwoTwoA = null;
    target.imgSeatTwoTwoB = null;
    target.tvSeatTwoTwoB = null;
    target.imgSeatTwoTwoC = null;
    target.tvSeatTwoTwoC = null;
    target.imgSeatTwoTwoD = null;
    target.tvSeatTwoTwoD = null;
    target.imgSeatTwoTwoF = null;
    target.tvSeatTwoTwoF = null;
    // Container and label fields are nulled alongside the images. The seat images still keep their
    // listeners until the second phase below, through the binding's own fields.
    target.rlSeatTwoTwo = null;
    target.llSeatTwo = null;
    target.imgSeatOneOneA = null;
    target.tvSeatOneOneA = null;
    target.imgSeatOneOneB = null;
    target.tvSeatOneOneB = null;
    target.imgSeatOneOneC = null;
    target.tvSeatOneOneC = null;
    target.imgSeatOneOneD = null;
    target.tvSeatOneOneD = null;
    target.imgSeatOneTwoA = null;
    target.tvSeatOneTwoA = null;
    target.imgSeatOneTwoB = null;
    target.tvSeatOneTwoB = null;
    target.imgSeatOneTwoC = null;
    target.tvSeatOneTwoC = null;
    target.imgSeatOneTwoD = null;
    target.tvSeatOneTwoD = null;
    target.rlSeatOneTwo = null;
    target.llSeatOne = null;
    target.imgSeatBusinessOneA = null;
    target.tvSeatBusinessOneA = null;
    target.imgSeatBusinessOneB = null;
    target.tvSeatBusinessOneB = null;
    target.imgSeatBusinessOneC = null;
    target.tvSeatBusinessOneC = null;
    target.imgSeatBusinessTwoA = null;
    target.tvSeatBusinessTwoA = null;
    target.imgSeatBusinessTwoB = null;
    target.tvSeatBusinessTwoB = null;
    target.imgSeatBusinessTwoC = null;
    target.tvSeatBusinessTwoC = null;
    target.rlSeatBusinessTwo = null;
    target.llSeatBusiness = null;
    target.llSeat = null;
    target.selectNumber = null;
    target.detailTicketPrice = null;
    target.detailTicketPeople = null;
    target.detailServerPrice = null;
    target.rvDetail = null;
    target.rlBottomDetail = null;
    target.rl_bottom_set = null;
    target.loadingView = null;
    target.rvPeople = null;
    target.rv_insurance = null;
    target.mChangeDetail = null;
    target.rlGuarantee = null;
    target.tv_pro = null;
    target.serviceTicketPeople = null;
    target.rlService = null;
    target.img_right = null;
    target.view_hint = null;
    target.img_id_card = null;
    target.confirm_scroll_view = null;
    target.scroll_view = null;
    target.change_order = null;
    target.childTip = null;
    target.bedTip = null;
    target.loginLayout = null;
    target.loginNameTv = null;
    target.loginDescTv = null;
    target.loginTv = null;
    target.robDate = null;
    target.robBackupDate = null;
    target.rob_number = null;
    target.robBackupNumber = null;
    target.robSeat = null;
    target.examine_number = null;
    target.robBackupSeat = null;
    target.stopTimeForRob = null;
    target.select_set_is_no_seat = null;
    target.designated_seat_layout = null;
    target.select_window = null;
    target.select_window_text = null;
    target.select_passage = null;
    target.select_passage_text = null;

    // Listeners are removed through the binding's saved views, because the matching activity
    // fields are already null by this point. Passing null to setOnClickListener detaches the
    // DebouncingOnClickListener, so a late click on this view no longer reaches the unbound
    // activity.
    addMemberTvView.setOnClickListener(null);
    addMemberTvView = null;
    addChildTvView.setOnClickListener(null);
    addChildTvView = null;
    rlProView.setOnClickListener(null);
    rlProView = null;
    rlContactsAddView.setOnClickListener(null);
    rlContactsAddView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    imgSeatTwoOneAView.setOnClickListener(null);
    imgSeatTwoOneAView = null;
    imgSeatTwoOneBView.setOnClickListener(null);
    imgSeatTwoOneBView = null;
    imgSeatTwoOneCView.setOnClickListener(null);
    imgSeatTwoOneCView = null;
    imgSeatTwoOneDView.setOnClickListener(null);
    imgSeatTwoOneDView = null;
    imgSeatTwoOneFView.setOnClickListener(null);
    imgSeatTwoOneFView = null;
    imgSeatTwoTwoAView.setOnClickListener(null);
    imgSeatTwoTwoAView = null;
    imgSeatTwoTwoBView.setOnClickListener(null);
    imgSeatTwoTwoBView = null;
    imgSeatTwoTwoCView.setOnClickListener(null);
    imgSeatTwoTwoCView = null;
    imgSeatTwoTwoDView.setOnClickListener(null);
    imgSeatTwoTwoDView = null;
    imgSeatTwoTwoFView.setOnClickListener(null);
    imgSeatTwoTwoFView = null;
    imgSeatOneOneAView.setOnClickListener(null);
    imgSeatOneOneAView = null;
    imgSeatOneOneBView.setOnClickListener(null);
    imgSeatOneOneBView = null;
    imgSeatOneOneCView.setOnClickListener(null);
    imgSeatOneOneCView = null;
    imgSeatOneOneDView.setOnClickListener(null);
    imgSeatOneOneDView = null;
    imgSeatOneTwoAView.setOnClickListener(null);
    imgSeatOneTwoAView = null;
    imgSeatOneTwoBView.setOnClickListener(null);
    imgSeatOneTwoBView = null;
    imgSeatOneTwoCView.setOnClickListener(null);
    imgSeatOneTwoCView = null;
    imgSeatOneTwoDView.setOnClickListener(null);
    imgSeatOneTwoDView = null;
    imgSeatBusinessOneAView.setOnClickListener(null);
    imgSeatBusinessOneAView = null;
    imgSeatBusinessOneBView.setOnClickListener(null);
    imgSeatBusinessOneBView = null;
    imgSeatBusinessOneCView.setOnClickListener(null);
    imgSeatBusinessOneCView = null;
    imgSeatBusinessTwoAView.setOnClickListener(null);
    imgSeatBusinessTwoAView = null;
    imgSeatBusinessTwoBView.setOnClickListener(null);
    imgSeatBusinessTwoBView = null;
    imgSeatBusinessTwoCView.setOnClickListener(null);
    imgSeatBusinessTwoCView = null;
    // These four views have no activity field at all, so this step is the only place their
    // listeners are removed.
    xuzhiView.setOnClickListener(null);
    xuzhiView = null;
    stopAfterView.setOnClickListener(null);
    stopAfterView = null;
    reasonView.setOnClickListener(null);
    reasonView = null;
    // After this last pair, the binding holds no view references and no target.
    moneyDetailView.setOnClickListener(null);
    moneyDetailView = null;
  }
}
