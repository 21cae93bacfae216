package updateapi

import app.update.AppUpdate
import app.update.toAppUpdate
import io.reactivex.Single
import update.UpdateService

/**
 * Reads the server's update answer as the app's AppUpdate.
 */
class UpdateApiClient(private val updateService: UpdateService) {

    fun getUpdate(): Single<AppUpdate> = updateService.getUpdate().map { it.toAppUpdate() }
}
