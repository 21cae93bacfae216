package settings;

import com.jaldavex.settings.dto.AutoAcceptRequestDto;
import com.jaldavex.settings.dto.NewsletterSubscriptionsRequestDto;
import com.jaldavex.settings.dto.SettingsDto;

import io.reactivex.Completable;
import io.reactivex.t_2;

import t50.n_2;

/**
 * All three calls use the same path. The two updates share the n_2 annotation and differ only in
 * request body.
 */
public interface SettingsApi {
    @t50.f_2("v2/user/settings")
    t_2<SettingsDto> getSettings();

    @n_2("v2/user/settings")
    Completable updateNewsletterSubscriptions(@t50.a_2 NewsletterSubscriptionsRequestDto body);

    @n_2("v2/user/settings")
    Completable updateAutoAccept(@t50.a_2 AutoAcceptRequestDto body);
}
