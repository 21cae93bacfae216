/*
 * Loads the server state through a service built from Retrofit and converts the DTO into a
 * ServerState, using the back-office channel name and the current language code.
 */
package app.serverstate2

import app.di.factories2.LanguageCodeHolder
import com.jaldavex.server_state.dto.ServerStateDto
import config.BackOfficeConstants
import io.reactivex.Single
import retrofit2.Retrofit
import serverstate.ServerState
import serverstate.toServerState

class ServerStateRepository(
  retrofit: Retrofit,
  private val languageCodeManager: LanguageCodeHolder,
  private val backOfficeConstants: BackOfficeConstants,
) {

  private val service: ServerStateApi = retrofit.create(ServerStateApi::class.java)

  fun getServerState(): Single<ServerState> {
    return service.fetchState().map { mapServerState(it) }
  }

  private fun mapServerState(it: ServerStateDto): ServerState {
    // If no language code is held yet, the !! throws inside map, so the returned Single fails with
    // a NullPointerException instead of emitting.
    return it.toServerState(
      backOfficeConstants.channelName,
      languageCodeManager.languageCode!!
    )
  }
}
