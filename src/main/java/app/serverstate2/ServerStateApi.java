/*
 * Declares one Retrofit GET call to the relative path state that emits a single ServerStateDto.
 */
package app.serverstate2;

import com.jaldavex.server_state.dto.ServerStateDto;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface ServerStateApi {

    @GET("state")
    Single<ServerStateDto> fetchState();
}
