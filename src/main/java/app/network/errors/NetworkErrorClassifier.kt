/*
 * Gives Log.INFO for any throwable that isOrCausedBy matches against ApiException, HttpException
 * or NetworkException, checked in that order; anything else gets null.
 */
package app.network.errors

import android.util.Log
import app.logging2.LogLevelMapper
import app.logging2.isOrCausedBy
import com.google.android.gms.common.api.ApiException
import network.NetworkException
import retrofit2.HttpException

class NetworkErrorClassifier : LogLevelMapper {
    override fun map(t: Throwable): Int? {
        return when {
            t.isOrCausedBy(ApiException::class) -> Log.INFO
            t.isOrCausedBy(HttpException::class) -> Log.INFO
            t.isOrCausedBy(NetworkException::class) -> Log.INFO
            else -> null
        }
    }
}
