/*
 * Retrofit definition of a GET to featureflipping/v2 that sends an isPublic header, the flag names
 * and a version as query parameters, and emits the DTO list once. Retrofit repeats feature_names
 * once per list entry.
 */
package app.meldalio;

import com.jaldavex.sdk.meldalio.FeatureFlipDto;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Headers;

import io.reactivex.Single;

import java.util.List;

public interface FeatureFlipApi {
    @GET("featureflipping/v2")
    @Headers({"isPublic: true"})
    Single<List<FeatureFlipDto>> getFeatureFlips(@Query("feature_names") List<String> featureFlip, @Query("version") String version);
}
