package com.jaldavex.register;

import com.jaldavex.register.api.WelcomeOfferDto;

import io.reactivex.t_2;

public interface WelcomeOfferApi {
    /**
     * application_id is an int, but universe, partner and zone are all Strings. Swapping two of
     * those compiles without error, so callers must keep this order.
     */
    @t50.f_2("v1/acquisition/bonus")
    t_2<WelcomeOfferDto> getWelcomeOffer(@t50.t_2("application_id") int i, @t50.t_2("universe") String str, @t50.t_2("partner") String str2, @t50.t_2("zone") String str3);
}
