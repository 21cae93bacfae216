package settings;

import com.jaldavex.settings.dto.AutoAcceptRequestDto;
import com.jaldavex.settings.dto.NewsletterSubscriptionsRequestDto;
import com.jaldavex.settings.dto.SettingsDto;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;

/**
 * All three calls use the same path. The two updates share the PATCH annotation and differ only in
 * request body.
 */
public interface SettingsApi {
    @GET("v2/user/settings")
    Single<SettingsDto> getSettings();

    @PATCH("v2/user/settings")
    Completable updateNewsletterSubscriptions(@Body NewsletterSubscriptionsRequestDto body);

    @PATCH("v2/user/settings")
    Completable updateAutoAccept(@Body AutoAcceptRequestDto body);
}
