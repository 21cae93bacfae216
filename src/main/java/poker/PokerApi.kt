package poker

import com.jaldavex.androidpokermodule.domain.api.TwisterTablesDto
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The poker back end: the twister tables, and the end of the player's table session (its funds go
 * back to the main balance).
 */
interface PokerApi {
    @GET("v1/twisters")
    fun getTwisterTables(): Single<TwisterTablesDto>

    @POST("v1/twisters/session/close")
    fun closeSession(): Completable
}
