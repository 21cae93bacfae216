package app.auth2;

import com.jaldavex.network.api.jwt.JwtDto;
import com.jaldavex.network.api.jwt.JwtRequestBodyDto;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface JwtApi {

    /**
     * This takes a JwtRequestBodyDto and returns its JwtDto result wrapped in Single.
     */
    @POST("pub/handshake")
    Single<JwtDto> requestHandshake(@Body JwtRequestBodyDto body);
}
