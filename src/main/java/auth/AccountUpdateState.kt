/*
 * Models the stages of an account update as a sealed hierarchy: identification by id, birthdate
 * verification, and applied limits.
 */
package auth

import com.jaldavex.limits.model.Limits

sealed class AccountUpdateState {

    class Identified(val id: String) : AccountUpdateState()

    class BirthdateVerification(val id: String, val birthdate: String) : AccountUpdateState()

    class LimitsUpdated(val id: String, val limits: Limits) : AccountUpdateState() {

        companion object {
            /**
             * Shared instance with an empty id and Limits.empty.
             */
            val EMPTY: LimitsUpdated = LimitsUpdated("", Limits.empty)
        }

    }

}
