package com.dalmeren.businesstravel.widget;

import android.widget.MultiAutoCompleteTextView;

/**
 * Splits an e-mail address at its last '@': the part from the '@' on ("@q") is what the
 * suggestions ("@qq.com") complete, and a chosen suggestion replaces just that part.
 */
public class MailBoxAssociateTokenizer implements MultiAutoCompleteTextView.Tokenizer {

    @Override
    public int findTokenStart(CharSequence text, int cursor) {
        for (int i = cursor - 1; i >= 0; i--) {
            if (text.charAt(i) == '@') {
                return i;
            }
        }
        return cursor;
    }

    @Override
    public int findTokenEnd(CharSequence text, int cursor) {
        return text.length();
    }

    @Override
    public CharSequence terminateToken(CharSequence text) {
        return text;
    }
}
