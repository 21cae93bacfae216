/*
 * Keeps one Firebase Performance trace per name, so repeated lookups return the same Trace object.
 */
package perf

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

internal object PerformanceTracer {
    /**
     * The Firebase instance is fetched only when the first trace is created.
     */
    private val firebasePerfLazy = lazy { FirebasePerformance.getInstance() }
    /**
     * Plain map with no locking; nothing here ever removes entries.
     */
    private val traceCache = mutableMapOf<String, Trace>()

    private val firebasePerf: FirebasePerformance by firebasePerfLazy

    private fun createTrace(traceName: String): Trace {
        val trace = firebasePerf.newTrace(traceName)
        traceCache[traceName] = trace
        return trace
    }

    fun getOrCreateTrace(traceName: String): Trace {
        return traceCache[traceName] ?: createTrace(traceName)
    }
}
