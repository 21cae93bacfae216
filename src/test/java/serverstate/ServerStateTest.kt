package serverstate

import com.jaldavex.server_state.dto.ServerStateDto
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The server state the app checks at start: KO only stops the channels it names.
 */
class ServerStateTest {

    @Test
    fun `KO holds only for a listed channel or ALL`() {
        assertEquals(ServerStateType.KO, ServerStateDto("KO", listOf("APP")).toServerState("APP", "pt").status)
        assertEquals(ServerStateType.KO, ServerStateDto("KO", listOf("ALL")).toServerState("APP", "pt").status)
        assertEquals(ServerStateType.OK, ServerStateDto("KO", listOf("WEB")).toServerState("APP", "pt").status)
        assertEquals(ServerStateType.OK, ServerStateDto("KO", null).toServerState("APP", "pt").status)
    }
}
