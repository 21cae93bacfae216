package app.format

import com.jaldavex.sdk.extension.isWithinTolerance
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min

object ProgressInterpolator {

    /**
     * Generates an Observable that interpolates values for an amount of time from one value to another
     *
     * @param startValue the starting value
     * @param endValue the ending value
     * @param tolerance when the interpolated value is within this tolerance of the end value, the value will be delivered and the interpolation stopped
     * @param timeBetweenEvents delay before the first interpolated value, in [timeUnit]
     * @param interpolationTime time over which the interpolation should occur, in [timeUnit]; a negative value only emits the end value
     * @param timeUnit time unit of the initial delay, the emission period and the interpolation time
     * @param framerate the emission period is (1 / framerate) in [timeUnit]
     * @param getTimeInMs a closure that should return the current time in milliseconds
     */
    fun interpolateOverTime(
        startValue: Double,
        endValue: Double,
        tolerance: Double,
        timeBetweenEvents: Long,
        interpolationTime: Long,
        timeUnit: TimeUnit,
        framerate: Int,
        getTimeInMs: () -> Long = { System.currentTimeMillis() }
    ): Observable<Double> {
        val interpolatingUp = endValue > startValue
        return when {
            /*
             Immediate exit if the interpolation time is < 0; there is no interpolation and we immediately want to return the end value
            */
            interpolationTime < 0L -> Observable.just(endValue)

            else -> Observable.defer {
                var startTime = 0L
                Observable
                /*
                    Interval represents the time over which the interpolation occurs; once every set amount of time we get an interpolated value
                 */
                .interval(
                    timeUnit.toNanos(timeBetweenEvents),
                    (timeUnit.toNanos(1L) / framerate.toDouble()).toLong(),
                    TimeUnit.NANOSECONDS
                )
                .doOnNext {
                    // startTime belongs to this subscription, so it is taken on the first tick and
                    // kept for the rest of that subscription.
                    if (startTime <= 0L) {
                        startTime = getTimeInMs()
                    }
                }
                /*
                    Map provides us the interpolated value between the start and end value, checking each time that we are not going over the end value.
                 */
                .map {
                    // Elapsed time is measured from the first tick, so the initial delay is not
                    // counted in the interpolation.
                    val currentTime = getTimeInMs()
                    val deltaTime = currentTime - startTime
                    // Example: interpolationTime 2 with SECONDS gives 2000 ms; 500 ms elapsed
                    // gives 0.25, so start 0 and end 10 yield 2.5.
                    val interpolationMs = timeUnit.toMillis(interpolationTime)
                    val fraction =
                        if (interpolationMs > 0L) deltaTime.toFloat() / interpolationMs else 1f
                    val value = startValue + ((endValue - startValue) * fraction)
                    // Late ticks can push the fraction above 1; clamping in the direction of
                    // travel keeps values from passing endValue. Equal start and end take the max
                    // branch.
                    when {
                        interpolatingUp -> min(endValue, value)
                        else -> max(endValue, value)
                    }
                }
                /*
                    takeUntil stops the stream once a value is within the tolerance of the end value; that value is still emitted.
                 */
                .takeUntil {
                    // Thanks to the clamp, the value equals endValue exactly once the
                    // interpolation time has passed.
                    it.isWithinTolerance(endValue, tolerance)
                }
            }
        }
    }
}
