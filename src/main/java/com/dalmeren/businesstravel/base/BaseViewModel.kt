/*
 * Gives view models shared LiveData for loading state and error details.
 */
package com.dalmeren.businesstravel.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {

    val loadingLiveData = MutableLiveData<LoadingStatus>()
    val errorLiveData = MutableLiveData<ErrorInfo>()

}
