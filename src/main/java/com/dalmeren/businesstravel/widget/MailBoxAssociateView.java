/*
 * Keeps the tokenizer it is given so callers can read it back, and allows filtering only once the
 * text contains an '@'. Each constructor sets the threshold to 1.
 */
package com.dalmeren.businesstravel.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

/**
 * An e-mail field that, once an '@' is typed, suggests mail domains (its adapter) for the part
 * after it, split off by MailBoxAssociateTokenizer.
 */
public class MailBoxAssociateView extends AppCompatMultiAutoCompleteTextView {
    private Tokenizer tokenizer;

    public MailBoxAssociateView(Context context) {
        super(context);
        // With a threshold of 1 and a token that begins at '@', typing the '@' alone is enough to
        // show suggestions.
        setThreshold(1);
    }

    public MailBoxAssociateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setThreshold(1);
    }

    public MailBoxAssociateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setThreshold(1);
    }

    @Override
    public void setTokenizer(Tokenizer tokenizer) {
        this.tokenizer = tokenizer;
        // The tokenizer is stored before being passed on, so getTokenizer returns the one last
        // set, or null if none has been set.
        super.setTokenizer(tokenizer);
    }

    public Tokenizer getTokenizer() {
        return tokenizer;
    }

    @Override
    public boolean enoughToFilter() {
        CharSequence text = getText();
        // Three checks must pass: the text is present, it contains an '@' somewhere, and the
        // superclass threshold test passes on the current token. Text without an '@' never shows
        // suggestions.
        return !TextUtils.isEmpty(text) && TextUtils.indexOf(text, '@') >= 0 && super.enoughToFilter();
    }
}
