package app.privacy;

import com.jaldavex.rgpd.appsflyers.AppsFlyersOptedOutDto;

import io.reactivex.Completable;

import t50.a_2;
import t50.o_2;
import t50.t_2;

/**
 * These paths have no version prefix, and both calls share the api_token name and the DTO type.
 */
public interface AppsFlyersOptOutApi {
    @o_2("add")
    Completable addOptOut(@t_2("api_token") String str, @a_2 AppsFlyersOptedOutDto appsFlyersOptedOutDto);

    @o_2("remove")
    Completable removeOptOut(@t_2("api_token") String str, @a_2 AppsFlyersOptedOutDto appsFlyersOptedOutDto);
}
