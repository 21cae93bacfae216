package app.sport.api;

import com.jaldavex.androidsportmodule.domain.models.SportEventDto;

import io.reactivex.t_2;

import java.util.List;
import java.util.Map;

import t50.GET;
import t50.Headers;
import t50.QueryMap;

public interface SportEventsApi {
   /**
    * Every query parameter comes from the map. Both headers are sent as fixed values on each
    * request.
    */
   @GET("pub/v4/events")
   @Headers({"isPublic: true", "isCdn: true"})
   t_2<List<SportEventDto>> getSportEvents(@QueryMap Map<String, String> queryParams);
}
