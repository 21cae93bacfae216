package poker

import retrofit2.Retrofit

/**
 * Builds the poker API from the app's Retrofit.
 */
class RetrofitHelper(retrofit: Retrofit) {
    val pokerApi: PokerApi = retrofit.create(PokerApi::class.java)
}
