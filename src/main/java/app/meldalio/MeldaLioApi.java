package app.meldalio;

import com.jaldavex.sdk.meldalio.MeldaLioDto;

import http.HttpGet;
import http.QueryParam;
import http.RequestHeaders;

import io.reactivex.t_2;

import java.util.List;

public interface MeldaLioApi {
    /**
     * The requested feature names and the version are both sent as query parameters, and the
     * header flags the call as public.
     */
    @HttpGet("featureflipping/v2")
    @RequestHeaders({"isPublic: true"})
    t_2<List<MeldaLioDto>> getFeatureFlips(@QueryParam("feature_names") List<String> meldaLio, @QueryParam("version") String version);
}
