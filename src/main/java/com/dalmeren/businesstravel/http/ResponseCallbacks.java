package com.dalmeren.businesstravel.http;

import com.dalmeren.businesstravel.bean.hotel.BaseResponse;

/**
 * The two callbacks of {@link BaseResponseObserver}, declared in Java so that the observers' Kotlin
 * overrides compile in both of the forms the code writes them: with nullable parameters
 * ({@code BaseResponse<T>?}, {@code Throwable?}) and with non-null ones; Java overrides take
 * {@code BaseResponse<? extends T>}, as for a Kotlin {@code BaseResponse<T>} parameter.
 */
public abstract class ResponseCallbacks<T> {
    public abstract void onSuccess(BaseResponse<? extends T> resBean);

    public abstract void onFailure(Throwable e);
}
