/*
 * Binds the train order detail screen's views to fields of a TrainOrderDetailActivity and sends
 * clicks on thirteen of them to its single onViewClicked method. The two-argument constructor
 * looks up each view by resource id under a root view, casts it to the field's declared type and
 * assigns it to the activity. For each clickable view it keeps a private reference and attaches a
 * debouncing listener that forwards the clicked view. unbind undoes both steps and may run only
 * once per instance, because the target field doubles as the "still bound" flag.
 */
package com.dalmeren.businesstravel.activity.train;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.widget.MaxRecyclerView;

public class TrainOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind, and a null value means the bindings are already
   * cleared. The click listeners do not read it; they capture the constructor parameter instead.
   */
  private TrainOrderDetailActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners. This includes
   * tv_stopafter, tv_xuzhi and tv_resh, which have no field on the activity and are reachable only
   * through these references.
   */
  private View imgBackView;

  private View tvGaiqianView;

  private View tvBackticketView;

  private View tvMoneyDetailView;

  private View tvCancleView;

  private View tvNextView;

  private View imgCloseView;

  private View tvOneView;

  private View tvTwoView;

  private View tvFailresionView;

  private View tvStopafterView;

  private View tvXuzhiView;

  private View tvReshView;

  public TrainOrderDetailActivity_ViewBinding(TrainOrderDetailActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must be present in the
    // activity's content once this runs. In practice that means after the layout has been set;
    // otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public TrainOrderDetailActivity_ViewBinding(TrainOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the IllegalStateException that ButterKnife throws
    // when the id is not found or the view has the wrong type. Binding stops at the first failure,
    // so later fields stay unassigned.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until its
    // posted re-enable has run on the main thread. A rapid double tap therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view on this screen funnels into this one handler, so onViewClicked must
        // branch on the id of the view passed in.
        target.onViewClicked(p0);
      }
    });
    // Combines lookup and cast in one call. It throws if the view is absent or is not a TextView,
    // so the layout cannot drop this view without the binding failing at construction.
    target.tvPeople = Utils.findRequiredViewAsType(source, com.changfunfly.businesstravel.R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_startadress, "field 'tvStartAddress'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tvStartTime'", TextView.class);
    target.tvStartData = Utils.findRequiredViewAsType(source, R.id.tv_startdata, "field 'tvStartData'", TextView.class);
    target.tvAllTime = Utils.findRequiredViewAsType(source, R.id.tv_alltime, "field 'tvAllTime'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_endadress, "field 'tvEndAddress'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndTime'", TextView.class);
    target.tvEndData = Utils.findRequiredViewAsType(source, R.id.tv_enddata, "field 'tvEndData'", TextView.class);
    target.tvTrainNum = Utils.findRequiredViewAsType(source, R.id.tv_trainnum, "field 'tvTrainNum'", TextView.class);
    target.tvSeatGrade = Utils.findRequiredViewAsType(source, R.id.tv_seatgrade, "field 'tvSeatGrade'", TextView.class);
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
    // The layout must declare a MaxRecyclerView, or a subclass of it, under this id. A plain
    // RecyclerView would fail the cast.
    target.rvTicketlist = Utils.findRequiredViewAsType(source, R.id.rv_ticketlist, "field 'rvTicketlist'", MaxRecyclerView.class);
    target.rv_contacts = Utils.findRequiredViewAsType(source, R.id.rv_contacts, "field 'rv_contacts'", MaxRecyclerView.class);
    target.tvProname = Utils.findRequiredViewAsType(source, R.id.tv_proname, "field 'tvProname'", TextView.class);
    target.tvAffair = Utils.findRequiredViewAsType(source, R.id.tv_affair, "field 'tvAffair'", TextView.class);
    target.tvOverstand = Utils.findRequiredViewAsType(source, R.id.tv_overstand, "field 'tvOverstand'", TextView.class);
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
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", ConstraintLayout.class);
    target.tv_order_id = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tv_order_id'", TextView.class);
    target.tv_takenum = Utils.findRequiredViewAsType(source, R.id.tv_takenum, "field 'tv_takenum'", TextView.class);
    target.img_bodycard = Utils.findRequiredViewAsType(source, R.id.img_bodycard, "field 'img_bodycard'", ImageView.class);
    target.img_status = Utils.findRequiredViewAsType(source, com.changfunfly.businesstravel.R.id.img_status, "field 'img_status'", ImageView.class);
    target.tv_paytype = Utils.findRequiredViewAsType(source, R.id.tv_paytype, "field 'tv_paytype'", TextView.class);
    target.tv_paynow = Utils.findRequiredViewAsType(source, R.id.tv_paynow, "field 'tv_paynow'", TextView.class);
    // Bound without a cast, so viewTop accepts any View type declared in the layout.
    target.viewTop = Utils.findRequiredView(source, com.changfunfly.businesstravel.R.id.view_top, "field 'viewTop'");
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
    // The field type is RecyclerView, unlike rvTicketlist and rv_contacts, so any RecyclerView
    // subclass in the layout satisfies this cast.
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
    // The description names the field tv_failresion exactly as declared on the activity. It is
    // reported only if this lookup fails.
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
    target.ticketChanging = Utils.findRequiredViewAsType(source, R.id.ticket_changing_layout, "field 'ticketChanging'", RelativeLayout.class);
    target.ticketChangingTv = Utils.findRequiredViewAsType(source, R.id.ticket_changing, "field 'ticketChangingTv'", TextView.class);
    target.mOrderType = Utils.findRequiredViewAsType(source, com.changfunfly.businesstravel.R.id.order_title, "field 'mOrderType'", TextView.class);
    // The description mentions only the method, because this view gets a click handler and no
    // activity field. The same applies to tv_xuzhi and tv_resh below.
    view = Utils.findRequiredView(source, R.id.tv_stopafter, "method 'onViewClicked'");
    tvStopafterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xuzhi, "method 'onViewClicked'");
    tvXuzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_resh, "method 'onViewClicked'");
    tvReshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrainOrderDetailActivity target = this.target;
    // A second unbind call, or a call after a failed one, throws here instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so the guard above catches any later call even
    // if a step below were to throw.
    this.target = null;

    // Nulls each bound field so the activity drops its view references. Any activity code that
    // reads these fields after unbind gets null.
    target.imgBack = null;
    target.tvPeople = null;
    target.tvData = null;
    target.tvStartAddress = null;
    target.tvStartTime = null;
    target.tvStartData = null;
    target.tvAllTime = null;
    target.tvEndAddress = null;
    target.tvEndTime = null;
    target.tvEndData = null;
    target.tvTrainNum = null;
    target.tvSeatGrade = null;
    target.tvGaiqian = null;
    target.tvBackticket = null;
    target.llBackticket = null;
    target.rvTicketlist = null;
    target.rv_contacts = null;
    target.tvProname = null;
    target.tvAffair = null;
    target.tvOverstand = null;
    target.tvMoneyPrice = null;
    target.tvMoneyDetail = null;
    target.tvCancle = null;
    target.tvNext = null;
    target.rlBottom = null;
    target.tv_order_id = null;
    target.tv_takenum = null;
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

    // Detaching the listeners matters because each anonymous listener holds the activity through
    // the captured constructor parameter. Nulling the fields alone would leave the views pointing
    // back at the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvGaiqianView.setOnClickListener(null);
    tvGaiqianView = null;
    tvBackticketView.setOnClickListener(null);
    tvBackticketView = null;
    tvMoneyDetailView.setOnClickListener(null);
    tvMoneyDetailView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    tvOneView.setOnClickListener(null);
    tvOneView = null;
    tvTwoView.setOnClickListener(null);
    tvTwoView = null;
    tvFailresionView.setOnClickListener(null);
    tvFailresionView = null;
    tvStopafterView.setOnClickListener(null);
    tvStopafterView = null;
    tvXuzhiView.setOnClickListener(null);
    tvXuzhiView = null;
    tvReshView.setOnClickListener(null);
    tvReshView = null;
  }
}
