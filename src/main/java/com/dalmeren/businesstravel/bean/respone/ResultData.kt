/*
 * A generic Serializable holder whose single nullable data property starts null.
 */
package com.dalmeren.businesstravel.bean.respone

import java.io.Serializable

class ResultData<T> : Serializable {
    var data: T? = null
}
