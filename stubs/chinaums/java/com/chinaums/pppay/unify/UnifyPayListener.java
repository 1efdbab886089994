// Stand-in for the ChinaUMS unify pay plugin (com.chinaums.pppay.unify; not served by any
// registry): told how a payment ended; resultCode "0000" is paid.
package com.chinaums.pppay.unify;

public interface UnifyPayListener {

    void onResult(String resultCode, String resultInfo);
}
