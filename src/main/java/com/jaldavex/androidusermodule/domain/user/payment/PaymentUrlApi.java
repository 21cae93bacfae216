package com.jaldavex.androidusermodule.domain.user.payment;

import com.jaldavex.androidusermodule.core.model.webview.UrlResponseDto;
import com.jaldavex.data.payment.WebViewUrlResponseDto;

import io.reactivex.t_2;

import t50.f_2;

/**
 * Fixed flags such as show_header=false are written into the path strings, so no caller can change
 * them per call.
 */
public interface PaymentUrlApi {

    @f_2("payments/cashierUrl?isWithdrawal=true")
    t_2<UrlResponseDto> getCashierUrl();

    /**
     * Only these three values vary per call. version=2 stays fixed in the path.
     */
    @f_2("payment/api/v2/urls/deposit?version=2&show_header=false")
    t_2<WebViewUrlResponseDto> getDepositUrl(@t50.t_2("rox_device_uuid") String deviceUuid,
                                                  @t50.t_2("rox_session_uuid") String sessionUuid,
                                                  @t50.t_2("rox_session_count") int sessionCount);

    @f_2("payment/api/v2/urls/withdrawal?show_header=false")
    t_2<WebViewUrlResponseDto> getWithdrawalUrl();
}
