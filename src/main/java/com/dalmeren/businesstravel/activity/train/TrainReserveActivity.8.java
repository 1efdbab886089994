package com.dalmeren.businesstravel.activity.train;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.dalmeren.businesstravel.bean.SelectTicketBean;
import com.dalmeren.businesstravel.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.ListIterator;

public class TrainReserveActivity extends BaseActivity {

	private int adtNum = 0, childNum = 0;

	/**
	 * seatImageList and seatTextList are index-aligned; a position in selectList addresses both,
	 * and the image's tag holds the seat code.
	 */
	private ArrayList<ImageView> seatImageList = new ArrayList<>();
	private ArrayList<TextView> seatTextList = new ArrayList<>();
	/**
	 * Seat positions in tap order, oldest first, so the oldest can be dropped when full.
	 */
	private ArrayList<Integer> selectList = new ArrayList<>();
	private ArrayList<String> seatListResult = new ArrayList<>();
	private boolean isRobTicket;

	TextView selectNumber;
	TextView tvTrainNumber;
	TextView tvStartTime;
	TextView tvEndTime;
	TextView tvAllTime;
	TextView tvStartAddress;
	TextView tvEndAddress;
	TextView tvSeatGrade;
	TextView tvSeatPrice;
	TextView tvStartData;
	TextView tvEndData;
	TextView bedTip;
	ImageView img_id_card;

	SelectTicketBean mSelectTicketSeatBean;
	float adtPrice;
	float childPrice;


	private void initTitleData() {
		mSelectTicketSeatBean = (SelectTicketBean)getIntent().getSerializableExtra("mTicketBean");
		adtPrice = Float.parseFloat(mSelectTicketSeatBean.getPrice());
		// child fare is half the adult fare, rounded up when the price ends in .5
		childPrice = mSelectTicketSeatBean.getPrice().contains(".5") ? (adtPrice/2) + 0.05f : (adtPrice/2);
		if (mSelectTicketSeatBean!=null) {
			try {
				// from_time must begin "yyyy-MM-dd" and end with a five-character time; characters
				// 5–10 give month and day.
				String SDate = DateUtils.formatDate("E", new SimpleDateFormat("yyyy-MM-dd").parse(mSelectTicketSeatBean.getFrom_time().substring(0,10)));
				tvStartData.setText(mSelectTicketSeatBean.getFrom_time().substring(5,10)+"  "+SDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			tvStartAddress.setText(mSelectTicketSeatBean.getFrom_station_name());
			// run_time is in minutes, so 125 shows as "2时5分".
			tvAllTime.setText(mSelectTicketSeatBean.getRun_time()/60+"时"+(mSelectTicketSeatBean.getRun_time() % 60)+"分");
			tvSeatGrade.setText(mSelectTicketSeatBean.getSeat_type_name());
			if(isRobTicket){
                bedTip.setVisibility(View.GONE);
                bedTip.setText("系统先按抢票方案中最高价收取，抢票成功后按实际车票价格退还差价。抢票成功后系统会自动出票，并短信通知您。");
            }else{
				bedTip.setVisibility(mSelectTicketSeatBean.getSeat_type_name().contains("卧")? View.VISIBLE : View.GONE);
            }
			// ".00" is stripped before ".0" so "120.00" shows "120"; in the other order it would
			// show "1200".
			tvSeatPrice.setText(mSelectTicketSeatBean.getPrice().replace(".00","").replace(".0",""));
			tvEndAddress.setText(mSelectTicketSeatBean.getArrive_station_name());

			try {
				String EDate = DateUtils.formatDate("E", new SimpleDateFormat("yyyy-MM-dd").parse(mSelectTicketSeatBean.getArrive_time().substring(0,10)));
				tvEndData.setText(mSelectTicketSeatBean.getArrive_time().substring(5,10) + "  "+EDate);
			} catch (ParseException e) {
				e.printStackTrace();
			}

			tvTrainNumber.setText(mSelectTicketSeatBean.getTrain_code());
			tvStartTime.setText(mSelectTicketSeatBean.getFrom_time().substring(mSelectTicketSeatBean.getFrom_time().length()-5));
			tvEndTime.setText(mSelectTicketSeatBean.getArrive_time().substring(mSelectTicketSeatBean.getArrive_time().length()-5));
			// Only the exact string "1" shows the ID-card icon; null or anything else hides it.
			if ("1".equals(mSelectTicketSeatBean.getPullin_by_id_card())){
				img_id_card.setVisibility(View.VISIBLE);
			}else{
				img_id_card.setVisibility(View.GONE);
			}

		}
	}


	public void selectSeat(int position){
		if (selectList.isEmpty()){
			selectList.add(position);
			upDataSeat();
		}else {
			if (selectList.contains(position)){
				// tapping a selected seat deselects it
				ListIterator<Integer> iterator = selectList.listIterator();
				while (iterator.hasNext()){
					Integer next = iterator.next();
					// next is unboxed here, so the comparison is by value.
					if (position==next){
						iterator.remove();
						upDataSeat();
						break;
					}
				}
			}else{
				// once every passenger has a seat, the oldest choice is dropped
				if (selectList.size()>=(adtNum+childNum)){
					selectList.remove(0);
				}
				selectList.add(position);
				upDataSeat();
			}
		}
	}

	/**
	 * Rebuilds seatListResult from scratch, so its codes follow seat index order, not tap order.
	 */
	public void upDataSeat(){
		seatListResult = new ArrayList<>();
		selectNumber.setText(selectList.size()+"/"+(adtNum+childNum));
		if (!selectList.isEmpty()){
			for (int i = 0; i < seatImageList.size(); i++) {
				if (selectList.contains(i)){
					seatImageList.get(i).setImageResource(R.mipmap.img_seat_select);
					seatListResult.add((String) seatImageList.get(i).getTag());
					seatTextList.get(i).setTextColor(Color.parseColor("#FFFFFF"));
				}else{
					seatImageList.get(i).setImageResource(R.mipmap.img_seatnoselect);
					seatTextList.get(i).setTextColor(Color.parseColor("#BAB8B8"));
				}
			}
		}else {
			seatListResult.clear();
			for (int i = 0; i < seatImageList.size(); i++) {
				seatImageList.get(i).setImageResource(R.mipmap.img_seatnoselect);
				seatTextList.get(i).setTextColor(Color.parseColor("#BAB8B8"));
			}
		}
	}

}
