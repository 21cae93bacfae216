/*
 * Posts one named analytics event for each confirm or back action at the request-password and
 * new-password steps. It sends them through the event sinks handed to AnalyticsTracker.
 */
package app.forgotpassword.tracking

import app.analytics4.AnalyticsTracker
import app.analytics4.Event
import app.analytics4.EventSink

class ForgotPasswordTracker(trackers: Set<EventSink<*>>) : AnalyticsTracker(trackers){

    companion object{
        const val FORGOT_PASSWORD_REQUEST_PASSWORD_CONFIRM = "forgotPasswordRequestPasswordConfirm"
        const val FORGOT_PASSWORD_REQUEST_PASSWORD_BACK = "forgotPasswordRequestPasswordBack"

        const val FORGOT_PASSWORD_NEW_PASSWORD_CONFIRM = "forgotPasswordNewPasswordConfirm"
        const val FORGOT_PASSWORD_NEW_PASSWORD_BACK = "forgotPasswordNewPasswordBack"
    }

    /**
     * Each track method posts an Event holding only its name constant, with no extra parameters.
     */
    fun trackRequestPasswordConfirm(){
        postEvent(Event(FORGOT_PASSWORD_REQUEST_PASSWORD_CONFIRM))
    }
    fun trackRequestPasswordBack(){
        postEvent(Event(FORGOT_PASSWORD_REQUEST_PASSWORD_BACK))
    }

    fun trackNewPasswordConfirm(){
        postEvent(Event(FORGOT_PASSWORD_NEW_PASSWORD_CONFIRM))
    }
    fun trackNewPasswordBack(){
        postEvent(Event(FORGOT_PASSWORD_NEW_PASSWORD_BACK))
    }

}
