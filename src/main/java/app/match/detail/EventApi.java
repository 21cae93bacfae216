/*
 * Declares Retrofit calls that fetch one event by numeric id from two endpoint versions, v4
 * returning SportEventDto and v5 returning EventDto, each as an RxJava Single with extra query
 * parameters taken from a map.
 */
package app.match.detail;

import com.jaldavex.androidsportmodule.domain.models.SportEventDto;
import com.jaldavex.match.api.event.EventDto;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface EventApi
{
    /**
     * Both calls send the same isPublic and isCdn headers, each set to true.
     */
    @Headers({ "isPublic: true", "isCdn: true" })
    @GET("pub/v4/events/{eventId}")
    Single<SportEventDto> getEventV4(@Path("eventId") final long eventId, @QueryMap final Map<String, String> params);
    
    @Headers({ "isPublic: true", "isCdn: true" })
    @GET("pub/v5/events/{eventId}")
    Single<EventDto> getEventV5(@Path("eventId") final long eventId, @QueryMap final Map<String, String> params);
}
