/*
 * Lets Java callers obtain Retrofit's generated implementation of the UpdateService interface.
 */
package app.setup

import retrofit2.Retrofit
import update.UpdateService

object UpdateServiceFactory {

    @JvmStatic
    fun createUpdateService(retrofit: Retrofit): UpdateService {
        return retrofit.create(UpdateService::class.java)
    }
}
