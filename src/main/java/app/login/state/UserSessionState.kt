/*
 * Adds nothing of its own: it is a LoginStateMachine built from the given UserSessionManager.
 */
package app.login.state

import com.jaldavex.user.UserSessionManager
import reg.jaldavex.sport.core.states.LoginStateMachine

class UserSessionState(userManager: UserSessionManager) : LoginStateMachine(userManager)
