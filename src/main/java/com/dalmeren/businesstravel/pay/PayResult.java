package com.dalmeren.businesstravel.pay;

import java.util.Map;

/**
 * The answer of Alipay's PayTask.payV2 for this package's callers; read as utils.PayResult reads it.
 */
public class PayResult extends com.dalmeren.businesstravel.utils.PayResult {
    public PayResult(Map<String, String> rawResult) {
        super(rawResult);
    }
}
