/*
 * Shows one FAQ image picked by the view id that the launching Intent passes under the key "id".
 * The toolbar gets a centred title and the status bar takes the theme blue. initView then matches
 * the id against the known entry ids and puts the matching image on the layout's single ImageView.
 */
package com.dalmeren.businesstravel.activity.service;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.dalmeren.businesstravel.R;
import com.dalmeren.businesstravel.base.BaseActivity;
import com.jaeger.library.StatusBarUtil;

public class FAQActivity extends BaseActivity {


    @Override
    protected int getContentResId() {
        return R.layout.activity_faq;
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("常见问题");
        // The last argument is the status bar alpha; 0 applies the blue with no extra shading.
        StatusBarUtil.setColor(mContext, ContextCompat.getColor(mContext, R.color.color_208cff), 0);
    }

    @Override
    public void initView() {
        // The default value 0 matches no case. A launch without the extra leaves the ImageView as
        // the layout defines it.
        int id = getIntent().getIntExtra("id", 0);
        ImageView imageView = findViewById(R.id.iv);
        // Each entry id selects the image of the same name. For example, an id of hotel_faq2 loads
        // hotel_faq2. The two bank card ids bind_tv and unbind_tv map to bankcard_faq1 and
        // bankcard_faq2.
        switch (id) {
            case R.id.flight_faq1:
                imageView.setImageResource(R.mipmap.flight_faq1);
                break;
            case R.id.flight_faq2:
                imageView.setImageResource(R.mipmap.flight_faq2);
                break;
            case R.id.flight_faq3:
                imageView.setImageResource(R.mipmap.flight_faq3);
                break;
            case R.id.flight_faq4:
                imageView.setImageResource(R.mipmap.flight_faq4);
                break;
            case R.id.train_faq1:
                imageView.setImageResource(R.mipmap.train_faq1);
                break;
            case R.id.train_faq2:
                imageView.setImageResource(R.mipmap.train_faq2);
                break;
            case R.id.train_faq3:
                imageView.setImageResource(R.mipmap.train_faq3);
                break;
            case R.id.train_faq4:
                imageView.setImageResource(R.mipmap.train_faq4);
                break;
            case R.id.hotel_faq1:
                imageView.setImageResource(R.mipmap.hotel_faq1);
                break;
            case R.id.hotel_faq2:
                imageView.setImageResource(R.mipmap.hotel_faq2);
                break;
            case R.id.hotel_faq3:
                imageView.setImageResource(R.mipmap.hotel_faq3);
                break;
            case R.id.hotel_faq4:
                imageView.setImageResource(R.mipmap.hotel_faq4);
                break;
            case com.changfunfly.businesstravel.R.id.bind_tv:
                imageView.setImageResource(R.mipmap.bankcard_faq1);
                break;
            case com.changfunfly.businesstravel.R.id.unbind_tv:
                imageView.setImageResource(R.mipmap.bankcard_faq2);
                break;
            // An id that is not listed leaves the image unchanged rather than failing.
            default:
                break;
        }
    }

}
