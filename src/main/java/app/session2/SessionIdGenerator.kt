/*
 * Each call returns a new random UUID string, 36 characters long.
 */
package app.session2

import java.util.UUID

object SessionIdGenerator {

    fun generateSessionId(): String {
        return UUID.randomUUID().toString()
    }

}
