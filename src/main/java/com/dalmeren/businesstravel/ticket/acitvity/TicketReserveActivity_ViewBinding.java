/*
 * Connects TicketReserveActivity to the views of its layout. The two-argument constructor looks up
 * each view by resource id, checks its class and stores it in a field of the activity. For
 * clickable views it also installs a debounced listener that forwards to the activity's single
 * onViewClicked(View) handler. Each view that gets a listener is kept in a private reference
 * field, because unbind() needs it to remove that listener later. One call to unbind() reverses
 * everything: it nulls every bound field on the activity, drops the activity reference and
 * detaches every listener. Binding must run after the layout is inflated, since every lookup is
 * required.
 */
package com.dalmeren.businesstravel.ticket.acitvity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.MaxRecyclerView;

/**
 * Implements ButterKnife's Unbinder, so whoever builds this object keeps it and calls unbind()
 * exactly once when the views are no longer needed; a second call throws.
 */
public class TicketReserveActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is non-null from construction until unbind(), which
   * sets it to null and then treats that null as the sign that the bindings were already cleared.
   */
  private TicketReserveActivity target;

  /**
   * Each field from here down holds a view that received a click listener, 32 in all, declared in
   * the same order the constructor installs them; unbind() walks them to set each listener back to
   * null and then drops the reference.
   */
  private View tvStopAfterViewRef;
  private View rlOutPeopleAddViewRef;
  private View rlProViewRef;
  private View rlReasonViewRef;
  private View rlContactsAddViewRef;
  private View tvMoneyDetailViewRef;
  private View tvNextViewRef;
  /**
   * The first seat block uses letters A, B, C, D and F in each of two rows. Each image here is
   * paired with a label field on the activity that is bound without a listener.
   */
  private View imgSeatTwoOneAViewRef;
  private View imgSeatTwoOneBViewRef;
  private View imgSeatTwoOneCViewRef;
  private View imgSeatTwoOneDViewRef;
  private View imgSeatTwoOneFViewRef;
  private View imgSeatTwoTwoAViewRef;
  private View imgSeatTwoTwoBViewRef;
  private View imgSeatTwoTwoCViewRef;
  private View imgSeatTwoTwoDViewRef;
  private View imgSeatTwoTwoFViewRef;
  /**
   * The next block has four seat images per row, lettered A through D, again in two rows.
   */
  private View imgSeatOneOneAViewRef;
  private View imgSeatOneOneBViewRef;
  private View imgSeatOneOneCViewRef;
  private View imgSeatOneOneDViewRef;
  private View imgSeatOneTwoAViewRef;
  private View imgSeatOneTwoBViewRef;
  private View imgSeatOneTwoCViewRef;
  private View imgSeatOneTwoDViewRef;
  /**
   * The last seat block has three seat images per row, lettered A through C, in two rows.
   */
  private View imgSeatBusinessOneAViewRef;
  private View imgSeatBusinessOneBViewRef;
  private View imgSeatBusinessOneCViewRef;
  private View imgSeatBusinessTwoAViewRef;
  private View imgSeatBusinessTwoBViewRef;
  private View imgSeatBusinessTwoCViewRef;
  /**
   * This is the only place the view is stored: the constructor gives it a click listener but
   * writes no field on the activity, so unbind() can detach it only through this reference.
   */
  private View tvXuzhiViewRef;

  /**
   * Convenience constructor that uses the activity window's decor view as the search root, so
   * every id below may sit anywhere in the window hierarchy. Call it only after the content view
   * is set, or the first required lookup throws.
   */
  public TicketReserveActivity_ViewBinding(TicketReserveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. target is final because each anonymous listener captures it, and
   * that keeps the activity reachable from the views until unbind() removes the listeners. Lookups
   * run strictly in order. If an id is missing or has the wrong class, ButterKnife's Utils throws
   * IllegalStateException with the quoted description. By then, earlier fields are already set and
   * earlier listeners installed, and no Unbinder exists to undo them.
   */
  public TicketReserveActivity_ViewBinding(final TicketReserveActivity target, View source) {
    this.target = target;

    // Reused scratch variable for each view that needs both a field and a listener. It keeps the
    // raw View so it can be cast for the field and also saved in the reference field.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. The quoted string only
    // names the field in the exception message when the view is absent or of another class.
    target.tvStartData = Utils.findRequiredViewAsType(source, R.id.tv_startdata, "field 'tvStartData'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tvStartTime'", TextView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_startadress, "field 'tvStartAddress'", TextView.class);
    target.tvAllTime = Utils.findRequiredViewAsType(source, R.id.tv_alltime, "field 'tvAllTime'", TextView.class);
    // Views with a click handler are fetched untyped first. The description names both the field
    // and the method, so a failure message points at either use.
    view = Utils.findRequiredView(source, R.id.tv_stopafter, "field 'tvStopAfter' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws with the field name if the layout
    // declares an unrelated class under this id.
    target.tvStopAfter = Utils.castView(view, R.id.tv_stopafter, "field 'tvStopAfter'", TextView.class);
    tvStopAfterViewRef = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view until
    // the main thread has handled the current one, so a fast double tap reaches doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener in this class forwards the clicked View to the same activity method, so
        // onViewClicked has to tell the sources apart from the view it receives.
        target.onViewClicked(clicked);
      }
    });
    // These route labels are bound without listeners. They fail the binding only if absent or not
    // a TextView.
    target.tvTrainNumber = Utils.findRequiredViewAsType(source, R.id.tv_trainnum, "field 'tvTrainNumber'", TextView.class);
    target.tvEndData = Utils.findRequiredViewAsType(source, R.id.tv_enddata, "field 'tvEndData'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndTime'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_endadress, "field 'tvEndAddress'", TextView.class);
    target.tvSeatGrade = Utils.findRequiredViewAsType(source, R.id.tv_seatgrade, "field 'tvSeatGrade'", TextView.class);
    target.tvSeatPrice = Utils.findRequiredViewAsType(source, R.id.tv_seatprice, "field 'tvSeatPrice'", TextView.class);
    // The field is declared as MaxRecyclerView from the app's widget package, so the cast fails if
    // the layout puts a plain RecyclerView under this id.
    target.rvOutPeople = Utils.findRequiredViewAsType(source, R.id.rv_outpeople, "field 'rvOutPeople'", MaxRecyclerView.class);
    target.layoutOutPeopleList = Utils.findRequiredViewAsType(source, R.id.layout_outpeoplelist, "field 'layoutOutPeopleList'", LinearLayout.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    // The listener goes on the RelativeLayout, while tvAdd just above is bound without one. Clicks
    // reach the handler only through this container.
    view = Utils.findRequiredView(source, R.id.rl_outpeopleadd, "field 'rlOutPeopleAdd' and method 'onViewClicked'");
    target.rlOutPeopleAdd = Utils.castView(view, R.id.rl_outpeopleadd, "field 'rlOutPeopleAdd'", RelativeLayout.class);
    rlOutPeopleAddViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.proName = Utils.findRequiredViewAsType(source, R.id.pro_name, "field 'proName'", TextView.class);
    // rlPro, rlReason and rlContactsAdd follow the same pattern: the container layout is both
    // stored on the activity and made clickable.
    view = Utils.findRequiredView(source, R.id.rl_pro, "field 'rlPro' and method 'onViewClicked'");
    target.rlPro = Utils.castView(view, R.id.rl_pro, "field 'rlPro'", RelativeLayout.class);
    rlProViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMatter = Utils.findRequiredViewAsType(source, R.id.tv_matter, "field 'tvMatter'", TextView.class);
    // The cast demands an EditText. A plain TextView with this id fails it, while any subclass of
    // EditText passes.
    target.edMatter = Utils.findRequiredViewAsType(source, R.id.ed_matter, "field 'edMatter'", EditText.class);
    // rlMatter is bound but not clickable, unlike the rlReason row that follows.
    target.rlMatter = Utils.findRequiredViewAsType(source, R.id.rl_matter, "field 'rlMatter'", RelativeLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_reason, "field 'rlReason' and method 'onViewClicked'");
    target.rlReason = Utils.castView(view, R.id.rl_reason, "field 'rlReason'", RelativeLayout.class);
    rlReasonViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // rvContacts, like rvOutPeople, must be a MaxRecyclerView; rvPeople further down accepts any
    // RecyclerView.
    target.rvContacts = Utils.findRequiredViewAsType(source, R.id.rv_contacts, "field 'rvContacts'", MaxRecyclerView.class);
    target.tvAddContacts = Utils.findRequiredViewAsType(source, R.id.tv_addcontacts, "field 'tvAddContacts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_contactsadd, "field 'rlContactsAdd' and method 'onViewClicked'");
    target.rlContactsAdd = Utils.castView(view, R.id.rl_contactsadd, "field 'rlContactsAdd'", RelativeLayout.class);
    rlContactsAddViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvMoneyPrice is only stored, while tvMoneyDetail next to it also gets a listener.
    target.tvMoneyPrice = Utils.findRequiredViewAsType(source, R.id.tv_money_price, "field 'tvMoneyPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_money_detail, "field 'tvMoneyDetail' and method 'onViewClicked'");
    target.tvMoneyDetail = Utils.castView(view, R.id.tv_money_detail, "field 'tvMoneyDetail'", TextView.class);
    tvMoneyDetailViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // rlBottom is a plain container; only tvNext below it in this sequence is clickable.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // tvNext is the last of the seven non-seat clickable views. All of them share the one handler
    // with the seat images that follow.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Start of the seat grid. Each seat's ImageView is made clickable, and its TextView label is
    // bound right after it. The image id and label id differ only in the img_/tv_ prefix.
    view = Utils.findRequiredView(source, R.id.img_seattwo_one_a, "field 'imgSeatTwoOneA' and method 'onViewClicked'");
    target.imgSeatTwoOneA = Utils.castView(view, R.id.img_seattwo_one_a, "field 'imgSeatTwoOneA'", ImageView.class);
    imgSeatTwoOneAViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Label for the seat image above. It has no listener of its own and is cleared in unbind()
    // next to its image.
    target.tvSeatTwoOneA = Utils.findRequiredViewAsType(source, R.id.tv_seattwo_one_a, "field 'tvSeatTwoOneA'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_seattwo_one_b, "field 'imgSeatTwoOneB' and method 'onViewClicked'");
    target.imgSeatTwoOneB = Utils.castView(view, R.id.img_seattwo_one_b, "field 'imgSeatTwoOneB'", ImageView.class);
    imgSeatTwoOneBViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSeatTwoOneB = Utils.findRequiredViewAsType(source, R.id.tv_seattwo_one_b, "field 'tvSeatTwoOneB'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_seattwo_one_c, "field 'imgSeatTwoOneC' and method 'onViewClicked'");
    target.imgSeatTwoOneC = Utils.castView(view, R.id.img_seattwo_one_c, "field 'imgSeatTwoOneC'", ImageView.class);
    imgSeatTwoOneCViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSeatTwoOneC = Utils.findRequiredViewAsType(source, R.id.tv_seattwo_one_c, "field 'tvSeatTwoOneC'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_seattwo_one_d, "field 'imgSeatTwoOneD' and method 'onViewClicked'");
    target.imgSeatTwoOneD = Utils.castView(view, R.id.img_seattwo_one_d, "field 'imgSeatTwoOneD'", ImageView.class);
    imgSeatTwoOneDViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSeatTwoOneD = Utils.findRequiredViewAsType(source, R.id.tv_seattwo_one_d, "field 'tvSeatTwoOneD'", TextView.class);
    // The letters in this row run A, B, C, D, F; the next row uses the same five.
    view = Utils.findRequiredView(source, R.id.img_seattwo_one_f, "field 'imgSeatTwoOneF' and method 'onViewClicked'");
    target.imgSeatTwoOneF = Utils.castView(view, R.id.img_seattwo_one_f, "field 'imgSeatTwoOneF'", ImageView.class);
    imgSeatTwoOneFViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSeatTwoOneF = Utils.findRequiredViewAsType(source, R.id.tv_seattwo_one_f, "field 'tvSeatTwoOneF'", TextView.class);
    // Second row of the five-letter block. It mirrors the first row id for id, with "two" in place
    // of "one" after the block name.
    view = Utils.findRequiredView(source, R.id.img_seattwo_two_a, "field 'imgSeatTwoTwoA' and method 'onViewClicked'");
    target.imgSeatTwoTwoA = Utils.castView(view, R.id.img_seattwo_two_a, "field 'imgSeatTwoTwoA'", ImageView.class);
    imgSeatTwoTwoAViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSeatTwoTwoA = Utils.findRequiredViewAsType(source, R.id.tv_seattwo_two_a, "field 'tvSeatTwoTwoA'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_seattwo_two_b, "field 'imgSeatTwoTwoB' and method 'onViewClicked'");
    target.imgSeatTwoTwoB = Utils.castView(view, R.id.img_seattwo_two_b, "field 'imgSeatTwoTwoB'", ImageView.class);
    imgSeatTwoTwoBViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSeatTwoTwoB = Utils.findRequiredViewAsType(source, R.id.tv_seattwo_two_b, "field 'tvSeatTwoTwoB'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_seattwo_two_c, "field 'imgSeatTwoTwoC' and method 'onViewClicked'");
    target.imgSeatTwoTwoC = Utils.castView(view, R.id.img_seattwo_two_c, "field 'imgSeatTwoTwoC'", ImageView.class);
    imgSeatTwoTwoCViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSeatTwoTwoC = Utils.findRequiredViewAsType(source, R.id.tv_seattwo_two_c, "field 'tvSeatTwoTwoC'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_seattwo_two_d, "field 'imgSeatTwoTwoD' and method 'onViewClicked'");
    target.imgSeatTwoTwoD = Utils.castView(view, R.id.img_seattwo_two_d, "field 'imgSeatTwoTwoD'", ImageView.class);
    imgSeatTwoTwoDViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSeatTwoTwoD = Utils.findRequiredViewAsType(source, R.id.tv_seattwo_two_d, "field 'tvSeatTwoTwoD'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_seattwo_two_f, "field 'imgSeatTwoTwoF' and method 'onViewClicked'");
    target.imgSeatTwoTwoF = Utils.castView(view, R.id.img_seattwo_two_f, "field 'imgSeatTwoTwoF'", ImageView.class);
    imgSeatTwoTwoFViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSeatTwoTwoF = Utils.findRequiredViewAsType(source, R.id.tv_seattwo_two_f, "field 'tvSeatTwoTwoF'", TextView.class);
    // Containers for that block's second row and for the whole block. Both are plain layouts with
    // no listener, bound after their seats.
    target.rlSeatTwoTwo = Utils.findRequiredViewAsType(source, R.id.rl_seattwo_two, "field 'rlSeatTwoTwo'", RelativeLayout.class);
    target.llSeatTwo = Utils.findRequiredViewAsType(source, R.id.ll_seattwo, "field 'llSeatTwo'", LinearLayout.class);
    // Four-letter block, A to D per row, bound with the same image-then-label pattern.
    view = Utils.findRequiredView(source, R.id.img_seatone_one_a, "field 'imgSeatOneOneA' and method 'onViewClicked'");
    target.imgSeatOneOneA = Utils.castView(view, R.id.img_seatone_one_a, "field 'imgSeatOneOneA'", ImageView.class);
    imgSeatOneOneAViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSeatOneOneA = Utils.findRequiredViewAsType(source, R.id.tv_seatone_one_a, "field 'tvSeatOneOneA'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_seatone_one_b, "field 'imgSeatOneOneB' and method 'onViewClicked'");
    target.imgSeatOneOneB = Utils.castView(view, R.id.img_seatone_one_b, "field 'imgSeatOneOneB'", ImageView.class);
    imgSeatOneOneBViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSeatOneOneB = Utils.findRequiredViewAsType(source, R.id.tv_seatone_one_b, "field 'tvSeatOneOneB'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_seatone_one_c, "field 'imgSeatOneOneC' and method 'onViewClicked'");
    target.imgSeatOneOneC = Utils.castView(view, R.id.img_seatone_one_c, "field 'imgSeatOneOneC'", ImageView.class);
    imgSeatOneOneCViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSeatOneOneC = Utils.findRequiredViewAsType(source, R.id.tv_seatone_one_c, "field 'tvSeatOneOneC'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_seatone_one_d, "field 'imgSeatOneOneD' and method 'onViewClicked'");
    target.imgSeatOneOneD = Utils.castView(view, R.id.img_seatone_one_d, "field 'imgSeatOneOneD'", ImageView.class);
    imgSeatOneOneDViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSeatOneOneD = Utils.findRequiredViewAsType(source, R.id.tv_seatone_one_d, "field 'tvSeatOneOneD'", TextView.class);
    // Second row of the four-letter block.
    view = Utils.findRequiredView(source, R.id.img_seatone_two_a, "field 'imgSeatOneTwoA' and method 'onViewClicked'");
    target.imgSeatOneTwoA = Utils.castView(view, R.id.img_seatone_two_a, "field 'imgSeatOneTwoA'", ImageView.class);
    imgSeatOneTwoAViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSeatOneTwoA = Utils.findRequiredViewAsType(source, R.id.tv_seatone_two_a, "field 'tvSeatOneTwoA'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_seatone_two_b, "field 'imgSeatOneTwoB' and method 'onViewClicked'");
    target.imgSeatOneTwoB = Utils.castView(view, R.id.img_seatone_two_b, "field 'imgSeatOneTwoB'", ImageView.class);
    imgSeatOneTwoBViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSeatOneTwoB = Utils.findRequiredViewAsType(source, R.id.tv_seatone_two_b, "field 'tvSeatOneTwoB'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_seatone_two_c, "field 'imgSeatOneTwoC' and method 'onViewClicked'");
    target.imgSeatOneTwoC = Utils.castView(view, R.id.img_seatone_two_c, "field 'imgSeatOneTwoC'", ImageView.class);
    imgSeatOneTwoCViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSeatOneTwoC = Utils.findRequiredViewAsType(source, R.id.tv_seatone_two_c, "field 'tvSeatOneTwoC'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_seatone_two_d, "field 'imgSeatOneTwoD' and method 'onViewClicked'");
    target.imgSeatOneTwoD = Utils.castView(view, R.id.img_seatone_two_d, "field 'imgSeatOneTwoD'", ImageView.class);
    imgSeatOneTwoDViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSeatOneTwoD = Utils.findRequiredViewAsType(source, R.id.tv_seatone_two_d, "field 'tvSeatOneTwoD'", TextView.class);
    // Containers for the four-letter block's second row and for the whole block.
    target.rlSeatOneTwo = Utils.findRequiredViewAsType(source, R.id.rl_seatone_two, "field 'rlSeatOneTwo'", RelativeLayout.class);
    target.llSeatOne = Utils.findRequiredViewAsType(source, R.id.ll_seatone, "field 'llSeatOne'", LinearLayout.class);
    // Three-letter block, A to C per row, still image first and label second.
    view = Utils.findRequiredView(source, R.id.img_seatbusiness_one_a, "field 'imgSeatBusinessOneA' and method 'onViewClicked'");
    target.imgSeatBusinessOneA = Utils.castView(view, R.id.img_seatbusiness_one_a, "field 'imgSeatBusinessOneA'", ImageView.class);
    imgSeatBusinessOneAViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSeatBusinessOneA = Utils.findRequiredViewAsType(source, R.id.tv_seatbusiness_one_a, "field 'tvSeatBusinessOneA'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_seatbusiness_one_b, "field 'imgSeatBusinessOneB' and method 'onViewClicked'");
    target.imgSeatBusinessOneB = Utils.castView(view, R.id.img_seatbusiness_one_b, "field 'imgSeatBusinessOneB'", ImageView.class);
    imgSeatBusinessOneBViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSeatBusinessOneB = Utils.findRequiredViewAsType(source, R.id.tv_seatbusiness_one_b, "field 'tvSeatBusinessOneB'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_seatbusiness_one_c, "field 'imgSeatBusinessOneC' and method 'onViewClicked'");
    target.imgSeatBusinessOneC = Utils.castView(view, R.id.img_seatbusiness_one_c, "field 'imgSeatBusinessOneC'", ImageView.class);
    imgSeatBusinessOneCViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSeatBusinessOneC = Utils.findRequiredViewAsType(source, R.id.tv_seatbusiness_one_c, "field 'tvSeatBusinessOneC'", TextView.class);
    // Second row of the three-letter block, the last clickable seat images bound.
    view = Utils.findRequiredView(source, R.id.img_seatbusiness_two_a, "field 'imgSeatBusinessTwoA' and method 'onViewClicked'");
    target.imgSeatBusinessTwoA = Utils.castView(view, R.id.img_seatbusiness_two_a, "field 'imgSeatBusinessTwoA'", ImageView.class);
    imgSeatBusinessTwoAViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSeatBusinessTwoA = Utils.findRequiredViewAsType(source, R.id.tv_seatbusiness_two_a, "field 'tvSeatBusinessTwoA'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_seatbusiness_two_b, "field 'imgSeatBusinessTwoB' and method 'onViewClicked'");
    target.imgSeatBusinessTwoB = Utils.castView(view, R.id.img_seatbusiness_two_b, "field 'imgSeatBusinessTwoB'", ImageView.class);
    imgSeatBusinessTwoBViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSeatBusinessTwoB = Utils.findRequiredViewAsType(source, R.id.tv_seatbusiness_two_b, "field 'tvSeatBusinessTwoB'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_seatbusiness_two_c, "field 'imgSeatBusinessTwoC' and method 'onViewClicked'");
    target.imgSeatBusinessTwoC = Utils.castView(view, R.id.img_seatbusiness_two_c, "field 'imgSeatBusinessTwoC'", ImageView.class);
    imgSeatBusinessTwoCViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSeatBusinessTwoC = Utils.findRequiredViewAsType(source, R.id.tv_seatbusiness_two_c, "field 'tvSeatBusinessTwoC'", TextView.class);
    // Containers for the three-letter block's second row and whole block, then llSeat, a separate
    // id from the three block containers; none of these four gets a listener.
    target.rlSeatBusinessTwo = Utils.findRequiredViewAsType(source, R.id.rl_seatbusiness_two, "field 'rlSeatBusinessTwo'", RelativeLayout.class);
    target.llSeatBusiness = Utils.findRequiredViewAsType(source, R.id.ll_seatbusiness, "field 'llSeatBusiness'", LinearLayout.class);
    target.llSeat = Utils.findRequiredViewAsType(source, R.id.ll_seat, "field 'llSeat'", LinearLayout.class);
    // From here on the views are only stored on the activity. The one exception is tv_xuzhi at the
    // end, which is clickable but not stored.
    target.selectNumber = Utils.findRequiredViewAsType(source, R.id.tvselect_num, "field 'selectNumber'", TextView.class);
    target.detailTicketPrice = Utils.findRequiredViewAsType(source, R.id.detalie_ticketpricke, "field 'detailTicketPrice'", TextView.class);
    target.detailTicketPeople = Utils.findRequiredViewAsType(source, R.id.detalie_ticketpeople, "field 'detailTicketPeople'", TextView.class);
    target.detailServerPrice = Utils.findRequiredViewAsType(source, R.id.detalie_serverpricke, "field 'detailServerPrice'", TextView.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detali, "field 'rvDetail'", MaxRecyclerView.class);
    target.rlBottomDetail = Utils.findRequiredViewAsType(source, R.id.rl_bottom_detail, "field 'rlBottomDetail'", RelativeLayout.class);
    target.rl_bottom_set = Utils.findRequiredViewAsType(source, R.id.rl_bottom_set, "field 'rl_bottom_set'", RelativeLayout.class);
    // loadingView must be an ImageView or a subclass, or the cast throws.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", ImageView.class);
    target.tv_Msg = Utils.findRequiredViewAsType(source, R.id.tv_Msg, "field 'tv_Msg'", TextView.class);
    // This is the one list checked only against RecyclerView, so any RecyclerView subclass under
    // this id is accepted.
    target.rvPeople = Utils.findRequiredViewAsType(source, R.id.rv_people, "field 'rvPeople'", RecyclerView.class);
    target.rv_insurance = Utils.findRequiredViewAsType(source, R.id.rv_insurance, "field 'rv_insurance'", MaxRecyclerView.class);
    target.mChangeDetail = Utils.findRequiredViewAsType(source, R.id.change_detail, "field 'mChangeDetail'", LinearLayout.class);
    target.rlGuarantee = Utils.findRequiredViewAsType(source, R.id.rl_baozhang, "field 'rlGuarantee'", LinearLayout.class);
    target.tv_pro = Utils.findRequiredViewAsType(source, R.id.tv_pro, "field 'tv_pro'", TextView.class);
    target.serviceTicketPeople = Utils.findRequiredViewAsType(source, R.id.fuwu_ticketpeople, "field 'serviceTicketPeople'", TextView.class);
    target.rlService = Utils.findRequiredViewAsType(source, R.id.rl_fuwu, "field 'rlService'", RelativeLayout.class);
    target.img_right = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'img_right'", ImageView.class);
    // Bound with findRequiredView and no cast, so any view class under this id satisfies it, and
    // the field receives it as a View.
    target.view_hint = Utils.findRequiredView(source, R.id.view_hint, "field 'view_hint'");
    target.tv_oldChaiLv = Utils.findRequiredViewAsType(source, R.id.tv_oldchailv, "field 'tv_oldChaiLv'", TextView.class);
    target.rl_oldChaiLv = Utils.findRequiredViewAsType(source, R.id.rl_oldchailv, "field 'rl_oldChaiLv'", RelativeLayout.class);
    target.img_id_card = Utils.findRequiredViewAsType(source, R.id.img_id_card, "field 'img_id_card'", ImageView.class);
    // The two ScrollView fields are looked up under different ids and cast separately, so each
    // must exist on its own.
    target.confirm_scroll_view = Utils.findRequiredViewAsType(source, R.id.confirm_scroll_view, "field 'confirm_scroll_view'", ScrollView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, com.changfunfly.businesstravel.R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    target.change_order = Utils.findRequiredViewAsType(source, R.id.change_order, "field 'change_order'", TextView.class);
    // The description mentions only the method, because no field on the activity receives this
    // view.
    view = Utils.findRequiredView(source, R.id.tv_xuzhi, "method 'onViewClicked'");
    tvXuzhiViewRef = view;
    // This is the last listener installed. If any earlier lookup threw, it is never set.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local and null-checks it, so a second call throws IllegalStateException
    // instead of clearing twice.
    TicketReserveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field resets. If a later step threw, a retry would still fail
    // fast on the null check rather than resume halfway.
    this.target = null;

    // Nulls every view field the constructor set, in the same order, so the activity stops holding
    // its views. Any activity code that reads these fields afterwards sees null.
    target.tvStartData = null;
    target.tvStartTime = null;
    target.tvStartAddress = null;
    target.tvAllTime = null;
    target.tvStopAfter = null;
    target.tvTrainNumber = null;
    target.tvEndData = null;
    target.tvEndTime = null;
    target.tvEndAddress = null;
    target.tvSeatGrade = null;
    target.tvSeatPrice = null;
    target.rvOutPeople = null;
    target.layoutOutPeopleList = null;
    target.tvAdd = null;
    target.rlOutPeopleAdd = null;
    target.proName = null;
    target.rlPro = null;
    target.tvMatter = null;
    target.edMatter = null;
    target.rlMatter = null;
    target.tvReason = null;
    target.rlReason = null;
    target.rvContacts = null;
    target.tvAddContacts = null;
    target.rlContactsAdd = null;
    target.tvMoneyPrice = null;
    target.tvMoneyDetail = null;
    target.rlBottom = null;
    target.tvNext = null;
    // Seat images and labels are cleared in pairs, in the same order they were bound.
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
    target.tv_Msg = null;
    target.rvPeople = null;
    target.rv_insurance = null;
    target.mChangeDetail = null;
    target.rlGuarantee = null;
    target.tv_pro = null;
    target.serviceTicketPeople = null;
    target.rlService = null;
    target.img_right = null;
    // view_hint, held only as a View, is cleared like the typed fields.
    target.view_hint = null;
    target.tv_oldChaiLv = null;
    target.rl_oldChaiLv = null;
    target.img_id_card = null;
    target.confirm_scroll_view = null;
    target.scroll_view = null;
    target.change_order = null;

    // Listeners are removed through the stored references, not the activity fields. Those fields
    // are already null, and tv_xuzhi never had one. Each reference is non-null here because a
    // completed constructor set all 32.
    tvStopAfterViewRef.setOnClickListener(null);
    // Dropping the reference after removing the listener leaves this object holding no views once
    // unbind() returns.
    tvStopAfterViewRef = null;
    rlOutPeopleAddViewRef.setOnClickListener(null);
    rlOutPeopleAddViewRef = null;
    rlProViewRef.setOnClickListener(null);
    rlProViewRef = null;
    rlReasonViewRef.setOnClickListener(null);
    rlReasonViewRef = null;
    rlContactsAddViewRef.setOnClickListener(null);
    rlContactsAddViewRef = null;
    tvMoneyDetailViewRef.setOnClickListener(null);
    tvMoneyDetailViewRef = null;
    tvNextViewRef.setOnClickListener(null);
    tvNextViewRef = null;
    // The five-letter seat block, both rows: detach, then drop, one image at a time.
    imgSeatTwoOneAViewRef.setOnClickListener(null);
    imgSeatTwoOneAViewRef = null;
    imgSeatTwoOneBViewRef.setOnClickListener(null);
    imgSeatTwoOneBViewRef = null;
    imgSeatTwoOneCViewRef.setOnClickListener(null);
    imgSeatTwoOneCViewRef = null;
    imgSeatTwoOneDViewRef.setOnClickListener(null);
    imgSeatTwoOneDViewRef = null;
    imgSeatTwoOneFViewRef.setOnClickListener(null);
    imgSeatTwoOneFViewRef = null;
    imgSeatTwoTwoAViewRef.setOnClickListener(null);
    imgSeatTwoTwoAViewRef = null;
    imgSeatTwoTwoBViewRef.setOnClickListener(null);
    imgSeatTwoTwoBViewRef = null;
    imgSeatTwoTwoCViewRef.setOnClickListener(null);
    imgSeatTwoTwoCViewRef = null;
    imgSeatTwoTwoDViewRef.setOnClickListener(null);
    imgSeatTwoTwoDViewRef = null;
    imgSeatTwoTwoFViewRef.setOnClickListener(null);
    imgSeatTwoTwoFViewRef = null;
    // The same detach-and-drop for the four-letter block, A to D in each row.
    imgSeatOneOneAViewRef.setOnClickListener(null);
    imgSeatOneOneAViewRef = null;
    imgSeatOneOneBViewRef.setOnClickListener(null);
    imgSeatOneOneBViewRef = null;
    imgSeatOneOneCViewRef.setOnClickListener(null);
    imgSeatOneOneCViewRef = null;
    imgSeatOneOneDViewRef.setOnClickListener(null);
    imgSeatOneOneDViewRef = null;
    imgSeatOneTwoAViewRef.setOnClickListener(null);
    imgSeatOneTwoAViewRef = null;
    imgSeatOneTwoBViewRef.setOnClickListener(null);
    imgSeatOneTwoBViewRef = null;
    imgSeatOneTwoCViewRef.setOnClickListener(null);
    imgSeatOneTwoCViewRef = null;
    imgSeatOneTwoDViewRef.setOnClickListener(null);
    imgSeatOneTwoDViewRef = null;
    // The three-letter block, A to C in each row.
    imgSeatBusinessOneAViewRef.setOnClickListener(null);
    imgSeatBusinessOneAViewRef = null;
    imgSeatBusinessOneBViewRef.setOnClickListener(null);
    imgSeatBusinessOneBViewRef = null;
    imgSeatBusinessOneCViewRef.setOnClickListener(null);
    imgSeatBusinessOneCViewRef = null;
    imgSeatBusinessTwoAViewRef.setOnClickListener(null);
    imgSeatBusinessTwoAViewRef = null;
    imgSeatBusinessTwoBViewRef.setOnClickListener(null);
    imgSeatBusinessTwoBViewRef = null;
    imgSeatBusinessTwoCViewRef.setOnClickListener(null);
    imgSeatBusinessTwoCViewRef = null;
    // tv_xuzhi is handled last, matching its place in the constructor. Without this step its
    // listener would keep the captured activity reachable from the view.
    tvXuzhiViewRef.setOnClickListener(null);
    tvXuzhiViewRef = null;
  }
}
