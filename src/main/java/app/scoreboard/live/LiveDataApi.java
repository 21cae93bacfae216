/*
 * Declares a Retrofit GET call to pub/v3/livedata whose query parameters all come from the
 * supplied map, emitting one list of live data DTOs.
 */
package app.scoreboard.live;

import com.jaldavex.scoreboard.dto.LiveDataDto;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

public interface LiveDataApi {

    /**
     * These header names match the keys of HeaderKey.IS_PUBLIC and HeaderKey.IS_CDN.
     */
    @Headers({"isPublic: true;", "isCdn: true"})
    @GET("pub/v3/livedata")
    Single<List<LiveDataDto>> fetchLiveData(@QueryMap Map<String, String> queryMap);
}
