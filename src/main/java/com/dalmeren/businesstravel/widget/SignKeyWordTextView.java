package com.dalmeren.businesstravel.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * A TextView that shows every occurrence of its sign text (a search keyword, a phone number) in
 * the highlight colour, ignoring case. The sign may be set before or after the text.
 */
public class SignKeyWordTextView extends AppCompatTextView {
    private static final int SIGN_COLOR = Color.parseColor("#208CFF");
    private String signText;
    private CharSequence plainText;

    public SignKeyWordTextView(Context context) {
        super(context);
    }

    public SignKeyWordTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SignKeyWordTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSignText(String signText) {
        this.signText = signText;
        setText(plainText != null ? plainText : getText());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        plainText = text;
        super.setText(highlight(text), type);
    }

    private CharSequence highlight(CharSequence text) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(signText)) {
            return text;
        }
        String source = text.toString();
        String lowerSource = source.toLowerCase(Locale.ROOT);
        String lowerSign = signText.toLowerCase(Locale.ROOT);
        if (lowerSource.length() != source.length() || lowerSign.length() != signText.length()) {
            lowerSource = source;
            lowerSign = signText;
        }
        SpannableString spannable = new SpannableString(text);
        int from = lowerSource.indexOf(lowerSign);
        while (from >= 0) {
            spannable.setSpan(new ForegroundColorSpan(SIGN_COLOR), from, from + lowerSign.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = lowerSource.indexOf(lowerSign, from + lowerSign.length());
        }
        return spannable;
    }
}
