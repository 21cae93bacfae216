/*
 * Retrofit interface that declares one GET call to pub/v4/events. The call appends the given map
 * as query parameters, sends the headers isPublic and isCdn set to true, and emits one list of
 * SportEventDto.
 */
package app.sport.api;

import com.jaldavex.androidsportmodule.domain.models.SportEventDto;

import io.reactivex.Single;
import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
public interface SportEventsApi {
   @GET("pub/v4/events")
   @Headers({"isPublic: true", "isCdn: true"})
   Single<List<SportEventDto>> getSportEvents(@QueryMap Map<String, String> queryParams);
}
