/*
 * Declares Retrofit GET endpoints that fetch payment page URLs, each delivered as an RxJava Single
 * and resolved against the base URL of the Retrofit that builds it.
 */
package com.jaldavex.androidusermodule.domain.user.payment;

import com.jaldavex.androidusermodule.core.model.webview.UrlResponseDto;
import com.jaldavex.data.payment.WebViewUrlResponseDto;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface PaymentUrlApi {

    @GET("payments/cashierUrl?isWithdrawal=true")
    Single<UrlResponseDto> getCashierUrl();

    /**
     * Retrofit appends the three arguments as rox_device_uuid, rox_session_uuid and
     * rox_session_count after the fixed query already in the path.
     */
    @GET("payment/api/v2/urls/deposit?version=2&show_header=false")
    Single<WebViewUrlResponseDto> getDepositUrl(@retrofit2.http.Query("rox_device_uuid") String deviceUuid,
                                                  @retrofit2.http.Query("rox_session_uuid") String sessionUuid,
                                                  @retrofit2.http.Query("rox_session_count") int sessionCount);

    @GET("payment/api/v2/urls/withdrawal?show_header=false")
    Single<WebViewUrlResponseDto> getWithdrawalUrl();
}
