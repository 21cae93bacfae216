package app.di.modules;

import com.jaldavex.data.zalritix.ZalriTixDto;

import io.reactivex.t_2;

import app.http.GET;
import app.http.Headers;

public interface ZalriTixApi {
    /**
     * Only this call sends the isPublic header. getUserSettings declares no extra headers.
     */
    @GET("v2/bets/settings")
    @Headers({"isPublic: true;"})
    t_2<ZalriTixDto> getPublicSettings();

    @GET("v2/bets/usersettings")
    t_2<ZalriTixDto> getUserSettings();
}
