// Stand-in for the ChinaUMS unify pay plugin (com.chinaums.pppay.unify; not served by any
// registry): one payment request, its channel and the order data from the server.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {

    public String payChannel;
    public String payData;
}
