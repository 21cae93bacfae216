/*
 * Retrofit declarations of two GET calls, each returning a Single of BetsSettingsDto. Only the
 * public-settings call adds the isPublic header.
 */
package app.di.modules;

import com.jaldavex.data.zalritix.BetsSettingsDto;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface BetsSettingsApi {
    @GET("v2/bets/settings")
    @Headers({"isPublic: true;"})
    Single<BetsSettingsDto> getPublicSettings();

    @GET("v2/bets/usersettings")
    Single<BetsSettingsDto> getUserSettings();
}
