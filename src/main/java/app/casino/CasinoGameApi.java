/*
 * Declares three Retrofit calls, each returning an RxJava Single that runs its request when
 * subscribed. The calls fetch a selection list, a raw game start response and the current user.
 */
package app.casino;

import com.jaldavex.casino.api.SelectionDto;
import com.jaldavex.casino.api.UserDto;

import io.reactivex.Single;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface CasinoGameApi {
    @Headers({"isPublic: true;"})
    @GET("v1/selections?device=Mobile&embed=games&embed=game_count&embed=games.studio&game_limit=1000&game_offset=0")
    Single<List<SelectionDto>> getSelections();

    @Headers({"isPublic: true;"})
    @GET("game/StartGame/v3/{gameMode}/{gameId}?device=Mobile")
    Single<ResponseBody> getStartGame(@Path("gameMode") String gameMode, @Path("gameId") int gameId);

    /**
     * Unlike the two calls above, this one carries no isPublic header.
     */
    @GET("v1/user?device=Mobile&embed=last_played_games&embed=last_played_games.studio&embed=games_to_resume&embed=games_to_resume.studio&last_played_game_offset=0&last_played_game_limit=100")
    Single<UserDto> getUser();
}
