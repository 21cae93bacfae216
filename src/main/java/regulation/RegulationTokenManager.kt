package regulation

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jaldavex.user.regulation.RegulationToken
import io.reactivex.Observable

/**
 * Holds the regulation token of a login or a registration until the flow that redirects the user
 * has handled it.
 */
class RegulationTokenManager {

    sealed class Status {
        data class ToHandle(val regulationToken: RegulationToken) : Status()
        object Handled : Status()
    }

    /**
     * Replays the latest status, so a screen resumed after the token was set still sees it.
     */
    private val statusRelay: BehaviorRelay<Status> = BehaviorRelay.create()

    val statusObservable: Observable<Status>
        get() = statusRelay

    /**
     * Setting a token asks for it to be handled.
     */
    var regulationToken: RegulationToken? = null
        set(value) {
            field = value
            value?.let { statusRelay.accept(Status.ToHandle(it)) }
        }

    fun startValidation(regulationToken: RegulationToken) {
        this.regulationToken = regulationToken
    }

    fun currentToken(): RegulationToken? = regulationToken

    fun regulationTokenHandled() {
        statusRelay.accept(Status.Handled)
    }

    fun clear() {
        regulationToken = null
    }
}
