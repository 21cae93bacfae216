package legal;

import com.jaldavex.user.api.LegalContextDto;
import com.jaldavex.user.legal.api.LocationRestrictionDto;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Headers;

/**
 * All three endpoints carry the same Headers value, "isPublic: true;", which no SettingsApi call has.
 */
public interface LegalApi {
    @GET("universe/isrestricted")
    @Headers("isPublic: true;")
    Single<Boolean> getRestrictionStatus();

    @GET("legal/context")
    @Headers("isPublic: true;")
    Single<LegalContextDto> getLegalContext();

    @GET("legal/redirection")
    @Headers("isPublic: true;")
    Single<LocationRestrictionDto> getLocationRestriction();
}
