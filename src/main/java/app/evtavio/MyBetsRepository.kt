/*
 * Fetches pages of the user's ended and ongoing bets through a Retrofit BetsApi and wraps each
 * page in a PagingPageItem of domain bets. Both page methods cap the limit with
 * MyBetsMapper.clampLimit and send the value of each embed type. They read the total from the
 * total-count header and map the body with MyBetsMapper.toBetList. getOngoingBets builds on
 * getOngoingPage, and invalidateBetsCache works on the OkHttp cache passed in.
 */
package app.evtavio

import com.jaldavex.match.domain.bet.Bet
import com.jaldavex.sdk.extension.invalidateCache
import com.jaldavex.sdk.paging.PagingPageItem
import com.jaldavex.sdk.paging.PagingRange
import com.jaldavex.sdk.paging.parseTotalCount
import io.reactivex.Single
import okhttp3.Cache
import retrofit2.Retrofit

class MyBetsRepository(
    retrofitClient: Retrofit,
    private val cache: Cache
) {
    private val service = retrofitClient.create(BetsApi::class.java)

    fun getEndedBets(
        range: PagingRange,
        embedType: List<LiveWidgetType>,
        onlyWonBets: Boolean
    ): Single<PagingPageItem<Bet>?> {
        // A range.limit of 35 is logged and sent as 20, while range.offset is sent unchanged.
        val limit = MyBetsMapper.clampLimit(range.limit)
        return service.fetchEndedBets(
            limit,
            range.offset,
            embedType.map { it.value },
            onlyWonBets,
            null
        ).map { response ->
            val body = response.body() ?: return@map PagingPageItem(response.headers().parseTotalCount(), emptyList())
            // A response without a body yields an empty page rather than an error; the total comes
            // from the total-count header.
            PagingPageItem(
                totalItemsCount = response.headers().parseTotalCount(),
                itemsList = MyBetsMapper.toBetList(body)
            )
        }
    }

    /**
     * Keeps only this page's bets and drops the total count; empty when the body is missing.
     */
    fun getOngoingBets(
        range: PagingRange,
        embedType: List<CashoutWidgetType>,
        onlyCashoutable: Boolean,
        onlyLiveBets: Boolean
    ): Single<List<Bet>?> =
        getOngoingPage(range, embedType, onlyCashoutable, onlyLiveBets)
            .map { page -> page?.itemsList }

    fun getOngoingPage(
        range: PagingRange,
        embedType: List<CashoutWidgetType>,
        onlyCashoutable: Boolean,
        onlyLiveBets: Boolean
    ): Single<PagingPageItem<Bet>?> {
        val limit = MyBetsMapper.clampLimit(range.limit)
        // Same flow as getEndedBets, with the cashout and live filters as the last two arguments.
        // A missing body again gives an empty page that still carries the header total.
        return service.fetchOngoingBets(
            limit,
            range.offset,
            embedType.map { it.value },
            onlyCashoutable,
            onlyLiveBets
        ).map { response ->
            val body = response.body() ?: return@map PagingPageItem(response.headers().parseTotalCount(), emptyList())
            PagingPageItem(
                totalItemsCount = response.headers().parseTotalCount(),
                itemsList = MyBetsMapper.toBetList(body)
            )
        }
    }

    /**
     * The ongoing, live and ended bet paths are passed together in one call.
     */
    fun invalidateBetsCache() {
        cache.invalidateCache(listOf("v1/me/bets/ongoing", "v1/me/bets/live", "v1/me/bets/ended"))
    }
}
