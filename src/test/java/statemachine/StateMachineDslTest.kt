/*
 * Builds small machines from two private sealed classes: Step for states and Signal for events.
 * emitting() supplies each state's handler, which logs the state's name into entered and feeds its
 * events back to the machine from onEnter. The tests cover chaining, an ignored event, and the
 * order of several emitted events.
 */
package statemachine

import com.jaldavex.sdk.statemachine.State
import com.jaldavex.sdk.statemachine.StateMachine
import com.jaldavex.sdk.statemachine.StateMachineListener
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The rule tables the login and onboarding flows are written in: each state's handler emits an
 * event on entry and the state's rule picks the next state.
 */
class StateMachineDslTest {

    private sealed class Step {
        object Start : Step()
        object Check : Step()
        object Done : Step()
        object End : Step()
    }

    private sealed class Signal {
        object Go : Signal()
        object Ok : Signal()
    }

    private val entered = mutableListOf<String>()

    /**
     * A null element is skipped, so emitting(name, null) makes a handler that only logs its name.
     */
    private fun emitting(name: String, vararg events: Signal?) = object : State<Signal>() {
        override fun onEnter(eventEmitter: StateMachineListener<Signal>) {
            entered += name
            events.forEach { event -> event?.let { eventEmitter.handleEvent(it) } }
        }
    }

    /**
     * The initial state's handler has run by the time an event is handled, since both tests below
     * find "start" first.
     */
    private fun machine() = StateMachine.create<Step, Signal>(initialState = Step.Start, tag = null) {
        configureState(Step.Start, stateHandler = emitting("start", null)) {
            transitionFor(Signal.Go).to(Step.Check)
        }
        configureState(Step.Check, stateHandler = emitting("check", Signal.Ok)) {
            // transitionTo acts here as to does above: the first test reaches Done through it.
            transitionFor(Signal.Ok).transitionTo(Step.Done)
        }
        configureState(Step.Done, stateHandler = emitting("done", null)) {}
    }

    @Test
    fun `an event chains through the handlers that emit on entry`() {
        val machine = machine()

        // Go takes Start to Check. Check's handler then emits Ok, which moves on to Done, all
        // before this call returns.
        machine.handleEvent(Signal.Go)

        assertEquals(Step.Done, machine.state)
        assertEquals(listOf("start", "check", "done"), entered)
    }

    @Test
    fun `an event the state's rule does not list leaves the state as it is`() {
        val machine = machine()

        machine.handleEvent(Signal.Ok)

        assertEquals(Step.Start, machine.state)
        assertEquals(listOf("start"), entered)
    }

    @Test
    fun `every event a handler emits on entry is handled in order`() {
        val machine = StateMachine.create<Step, Signal>(initialState = Step.Start, tag = null) {
            configureState(Step.Start, stateHandler = emitting("start", null)) {
                transitionFor(Signal.Go).to(Step.Check)
            }
            configureState(Step.Check, stateHandler = emitting("check", Signal.Ok)) {
                transitionFor(Signal.Ok).to(Step.Done)
            }
            // Done emits Ok and then Go. Ok moves to End, and Go is then handled in End, which
            // leads back to Start. Start's handler emits nothing, so the chain ends there.
            configureState(Step.Done, stateHandler = emitting("done", Signal.Ok, Signal.Go)) {
                transitionFor(Signal.Ok).to(Step.End)
            }
            configureState(Step.End, stateHandler = emitting("end", null)) {
                transitionFor(Signal.Go).to(Step.Start)
            }
        }

        machine.handleEvent(Signal.Go)

        assertEquals(listOf("start", "check", "done", "end", "start"), entered)
    }
}
