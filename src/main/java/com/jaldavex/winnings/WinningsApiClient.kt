package com.jaldavex.winnings

import com.jaldavex.winnings.domain.Winnings
import io.reactivex.Single
import com.jaldavex.winnings.api.toDomain
import retrofit2.Retrofit

class WinningsApiClient(retrofit: Retrofit) {
    private val service: WinningsApi = retrofit.create(WinningsApi::class.java)

    /**
     * Every successful response is mapped to the domain model. Errors pass through unchanged.
     */
    fun getWinnings(): Single<Winnings> = service.getWinnings().map { it.toDomain() }
}
