/*
 * Declares two Retrofit GET calls, each returning a Single that emits one count for the current
 * user.
 */
package notification

import com.jaldavex.data.notification.NewMessageCountDto
import io.reactivex.Single
import retrofit2.http.GET

/**
 * Retrofit service used by NotificationCountCache.
 */
interface NotificationService {
    /**
     * The paths are relative, so they resolve against the base URL of the Retrofit instance that
     * creates this service.
     */
    @GET("v1/me/messages/count")
    fun getNewMessageCount(): Single<NewMessageCountDto>

    @GET("v1/me/bonuses/optin/count")
    fun getAvailableBonusCount(): Single<Int>
}
