/*
 * Wires the views of a ticket-detail screen into a TicketDetailActivity and detaches them again.
 * The constructor looks up each required view by id under a root view and stores it in the
 * matching activity field. For thirteen ids it also sets a debounced click listener that forwards
 * every click to the activity's single onViewClicked method, which tells the views apart by the
 * clicked view. Those clickable views are also kept in this object's own fields so that unbind can
 * remove their listeners later. unbind may run only once, after the activity is done with its
 * views; a second call throws.
 */
package com.dalmeren.businesstravel.ticket.acitvity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.MaxRecyclerView;

public class TicketDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, cleared by unbind, which treats null here as the sign that bindings were
   * already released.
   */
  private TicketDetailActivity target;

  /**
   * Each ...View field holds a clickable view found in the constructor and is kept only so unbind
   * can clear its listener; tvXuzhiView is the only one with no matching activity field.
   */
  private View imgBackView;
  private View tvReshView;
  private View tvStopafterView;
  private View tvGaiqianView;
  private View tvBackticketView;
  private View tvMoneyDetailView;
  private View tvCancleView;
  private View tvNextView;
  private View imgCloseView;
  private View tvOneView;
  private View tvTwoView;
  private View tvFailresionView;
  private View tvXuzhiView;

  /**
   * Searches the window's decor view, so every id must be reachable from the whole window, and the
   * content must already be set or the required lookups below throw.
   */
  public TicketDetailActivity_ViewBinding(TicketDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException, quoting the description string, when the id
   * is missing, and the cast variants also throw when the view has another type. A layout change
   * that drops or retypes any id here therefore fails at bind time, not later when the field is
   * used.
   */
  public TicketDetailActivity_ViewBinding(final TicketDetailActivity target, View source) {
    this.target = target;

    // view is reused for each clickable id: fetched once, cast into the activity field, saved in
    // the matching ...View field, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier
    // debounced click is still being dispatched, across all such listeners, so a quick double tap
    // reaches onViewClicked once; the clicked view is passed on unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_resh, "field 'tvResh' and method 'onViewClicked'");
    target.tvResh = Utils.castView(view, R.id.tv_resh, "field 'tvResh'", TextView.class);
    tvReshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and type-checked in one call and are not kept here,
    // because unbind only has to null their activity fields.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.tvStartadress = Utils.findRequiredViewAsType(source, R.id.tv_startadress, "field 'tvStartadress'", TextView.class);
    target.tvStarttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tvStarttime'", TextView.class);
    target.tvStartdata = Utils.findRequiredViewAsType(source, R.id.tv_startdata, "field 'tvStartdata'", TextView.class);
    target.tvAlltime = Utils.findRequiredViewAsType(source, R.id.tv_alltime, "field 'tvAlltime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_stopafter, "field 'tvStopafter' and method 'onViewClicked'");
    target.tvStopafter = Utils.castView(view, R.id.tv_stopafter, "field 'tvStopafter'", TextView.class);
    tvStopafterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndadress = Utils.findRequiredViewAsType(source, R.id.tv_endadress, "field 'tvEndadress'", TextView.class);
    target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    target.tvEnddata = Utils.findRequiredViewAsType(source, R.id.tv_enddata, "field 'tvEnddata'", TextView.class);
    target.tvTrainnum = Utils.findRequiredViewAsType(source, R.id.tv_trainnum, "field 'tvTrainnum'", TextView.class);
    target.tvSeatgrade = Utils.findRequiredViewAsType(source, R.id.tv_seatgrade, "field 'tvSeatgrade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gaiqian, "field 'tvGaiqian' and method 'onViewClicked'");
    target.tvGaiqian = Utils.castView(view, R.id.tv_gaiqian, "field 'tvGaiqian'", TextView.class);
    tvGaiqianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_backticket, "field 'tvBackticket' and method 'onViewClicked'");
    target.tvBackticket = Utils.castView(view, R.id.tv_backticket, "field 'tvBackticket'", TextView.class);
    tvBackticketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBackticket = Utils.findRequiredViewAsType(source, R.id.ll_backticket, "field 'llBackticket'", LinearLayout.class);
    target.rvTicketlist = Utils.findRequiredViewAsType(source, R.id.rv_ticketlist, "field 'rvTicketlist'", MaxRecyclerView.class);
    target.rv_contacts = Utils.findRequiredViewAsType(source, R.id.rv_contacts, "field 'rv_contacts'", MaxRecyclerView.class);
    target.tvProname = Utils.findRequiredViewAsType(source, R.id.tv_proname, "field 'tvProname'", TextView.class);
    target.tvAffair = Utils.findRequiredViewAsType(source, R.id.tv_affair, "field 'tvAffair'", TextView.class);
    target.tvOverstand = Utils.findRequiredViewAsType(source, R.id.tv_overstand, "field 'tvOverstand'", TextView.class);
    target.imgMoey = Utils.findRequiredViewAsType(source, R.id.img_moey, "field 'imgMoey'", ImageView.class);
    target.tvMoneyPrice = Utils.findRequiredViewAsType(source, R.id.tv_money_price, "field 'tvMoneyPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_money_detail, "field 'tvMoneyDetail' and method 'onViewClicked'");
    target.tvMoneyDetail = Utils.castView(view, R.id.tv_money_detail, "field 'tvMoneyDetail'", TextView.class);
    tvMoneyDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    target.tv_takenum = Utils.findRequiredViewAsType(source, R.id.tv_takenum, "field 'tv_takenum'", TextView.class);
    target.tv_exceed_msg = Utils.findRequiredViewAsType(source, R.id.tv_exceed_msg, "field 'tv_exceed_msg'", TextView.class);
    target.img_bodycard = Utils.findRequiredViewAsType(source, R.id.img_bodycard, "field 'img_bodycard'", ImageView.class);
    target.img_status = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'img_status'", ImageView.class);
    target.tv_paytype = Utils.findRequiredViewAsType(source, R.id.tv_paytype, "field 'tv_paytype'", TextView.class);
    target.tv_paynow = Utils.findRequiredViewAsType(source, R.id.tv_paynow, "field 'tv_paynow'", TextView.class);
    // viewTop is stored as a plain View with no cast, so any view type in the layout satisfies it.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detalieTicketpricke = Utils.findRequiredViewAsType(source, R.id.detalie_ticketpricke, "field 'detalieTicketpricke'", TextView.class);
    target.rvBaoxian = Utils.findRequiredViewAsType(source, R.id.rv_baoxian, "field 'rvBaoxian'", RecyclerView.class);
    target.detalieServerpricke = Utils.findRequiredViewAsType(source, R.id.detalie_serverpricke, "field 'detalieServerpricke'", TextView.class);
    target.detalieTicketpeople = Utils.findRequiredViewAsType(source, R.id.detalie_ticketpeople, "field 'detalieTicketpeople'", TextView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
    target.rlBottomDetail = Utils.findRequiredViewAsType(source, R.id.rl_bottom_detail, "field 'rlBottomDetail'", RelativeLayout.class);
    target.rvPeople = Utils.findRequiredViewAsType(source, R.id.rv_people, "field 'rvPeople'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onViewClicked'");
    target.tvOne = Utils.castView(view, R.id.tv_one, "field 'tvOne'", TextView.class);
    tvOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onViewClicked'");
    target.tvTwo = Utils.castView(view, R.id.tv_two, "field 'tvTwo'", TextView.class);
    tvTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBottomButton = Utils.findRequiredViewAsType(source, R.id.rl_bottom_button, "field 'rlBottomButton'", RelativeLayout.class);
    target.detalieGaiqianpricke = Utils.findRequiredViewAsType(source, R.id.detalie_gaiqianpricke, "field 'detalieGaiqianpricke'", TextView.class);
    target.detalieGaiqianpeople = Utils.findRequiredViewAsType(source, R.id.detalie_gaiqianpeople, "field 'detalieGaiqianpeople'", TextView.class);
    target.detalieTuipricke = Utils.findRequiredViewAsType(source, R.id.detalie_tuipricke, "field 'detalieTuipricke'", TextView.class);
    target.detalieTuipiaopeople = Utils.findRequiredViewAsType(source, R.id.detalie_tuipiaopeople, "field 'detalieTuipiaopeople'", TextView.class);
    target.rlTuipiao = Utils.findRequiredViewAsType(source, R.id.rl_tuipiao, "field 'rlTuipiao'", RelativeLayout.class);
    target.detalieTuihuanpricke = Utils.findRequiredViewAsType(source, R.id.detalie_tuihuanpricke, "field 'detalieTuihuanpricke'", TextView.class);
    target.detalieTuihuanpeople = Utils.findRequiredViewAsType(source, R.id.detalie_tuihuanpeople, "field 'detalieTuihuanpeople'", TextView.class);
    target.rlTuihuan = Utils.findRequiredViewAsType(source, R.id.rl_tuihuan, "field 'rlTuihuan'", RelativeLayout.class);
    target.rl_gaiqian = Utils.findRequiredViewAsType(source, R.id.rl_gaiqian, "field 'rl_gaiqian'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_failresion, "field 'tv_failresion' and method 'onViewClicked'");
    target.tv_failresion = Utils.castView(view, R.id.tv_failresion, "field 'tv_failresion'", TextView.class);
    tvFailresionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_shiji = Utils.findRequiredViewAsType(source, R.id.rl_shiji, "field 'rl_shiji'", RelativeLayout.class);
    target.rl_oversrand = Utils.findRequiredViewAsType(source, R.id.rl_oversrand, "field 'rl_oversrand'", RelativeLayout.class);
    // Field names differ from the ids here (ticketChanging is ticket_changing_layout,
    // ticketChangingTv is ticket_changing), so a rename on either side must update the id and the
    // description string together.
    target.ticketChanging = Utils.findRequiredViewAsType(source, R.id.ticket_changing_layout, "field 'ticketChanging'", RelativeLayout.class);
    target.ticketChangingTv = Utils.findRequiredViewAsType(source, R.id.ticket_changing, "field 'ticketChangingTv'", TextView.class);
    // This id is read from a fully qualified R class in another package, not the R imported above,
    // so the lookup needs that class's order_title id to exist in the inflated layout.
    target.mOrderType = Utils.findRequiredViewAsType(source, com.changfunfly.businesstravel.R.id.order_title, "field 'mOrderType'", TextView.class);
    // tv_xuzhi is bound only as a click source; its description names just the method, and the
    // activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.tv_xuzhi, "method 'onViewClicked'");
    tvXuzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied and then nulled before any other step, so a repeated unbind hits the
    // null check and throws instead of clearing twice.
    TicketDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    View view;

    // Nulling each field set in the constructor drops the activity's references into the view
    // tree; this list must match the constructor's assignments one for one.
    target.imgBack = null;
    target.tvResh = null;
    target.rlTitle = null;
    target.tvPeople = null;
    target.tvData = null;
    target.tvStartadress = null;
    target.tvStarttime = null;
    target.tvStartdata = null;
    target.tvAlltime = null;
    target.tvStopafter = null;
    target.tvEndadress = null;
    target.tvEndtime = null;
    target.tvEnddata = null;
    target.tvTrainnum = null;
    target.tvSeatgrade = null;
    target.tvGaiqian = null;
    target.tvBackticket = null;
    target.llBackticket = null;
    target.rvTicketlist = null;
    target.rv_contacts = null;
    target.tvProname = null;
    target.tvAffair = null;
    target.tvOverstand = null;
    target.imgMoey = null;
    target.tvMoneyPrice = null;
    target.tvMoneyDetail = null;
    target.tvCancle = null;
    target.tvNext = null;
    target.rlBottom = null;
    target.tv_order_id = null;
    target.tv_takenum = null;
    target.tv_exceed_msg = null;
    target.img_bodycard = null;
    target.img_status = null;
    target.tv_paytype = null;
    target.tv_paynow = null;
    target.viewTop = null;
    target.imgClose = null;
    target.detalieTicketpricke = null;
    target.rvBaoxian = null;
    target.detalieServerpricke = null;
    target.detalieTicketpeople = null;
    target.llOne = null;
    target.rlBottomDetail = null;
    target.rvPeople = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.rlBottomButton = null;
    target.detalieGaiqianpricke = null;
    target.detalieGaiqianpeople = null;
    target.detalieTuipricke = null;
    target.detalieTuipiaopeople = null;
    target.rlTuipiao = null;
    target.detalieTuihuanpricke = null;
    target.detalieTuihuanpeople = null;
    target.rlTuihuan = null;
    target.rl_gaiqian = null;
    target.tv_failresion = null;
    target.rl_shiji = null;
    target.rl_oversrand = null;
    target.ticketChanging = null;
    target.ticketChangingTv = null;
    target.mOrderType = null;

    // Each listener is removed by taking the saved view, clearing the saved field, then setting a
    // null listener; the anonymous listeners capture target, so this ends each view's reference
    // back to the activity.
    view = imgBackView;
    imgBackView = null;
    view.setOnClickListener(null);

    view = tvReshView;
    tvReshView = null;
    view.setOnClickListener(null);

    view = tvStopafterView;
    tvStopafterView = null;
    view.setOnClickListener(null);

    view = tvGaiqianView;
    tvGaiqianView = null;
    view.setOnClickListener(null);

    view = tvBackticketView;
    tvBackticketView = null;
    view.setOnClickListener(null);

    view = tvMoneyDetailView;
    tvMoneyDetailView = null;
    view.setOnClickListener(null);

    view = tvCancleView;
    tvCancleView = null;
    view.setOnClickListener(null);

    view = tvNextView;
    tvNextView = null;
    view.setOnClickListener(null);

    view = imgCloseView;
    imgCloseView = null;
    view.setOnClickListener(null);

    view = tvOneView;
    tvOneView = null;
    view.setOnClickListener(null);

    view = tvTwoView;
    tvTwoView = null;
    view.setOnClickListener(null);

    view = tvFailresionView;
    tvFailresionView = null;
    view.setOnClickListener(null);

    // tv_xuzhi's listener is removed like the others even though it had no activity field to null.
    view = tvXuzhiView;
    tvXuzhiView = null;
    view.setOnClickListener(null);
  }
}
