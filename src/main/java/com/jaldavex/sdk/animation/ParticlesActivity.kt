/*
 * Hosts an AnimatedParticlesView in a short-lived activity that plays one particle batch and
 * closes itself. createIntent packs the points, timings, count and Lottie resource into extras,
 * which the lazy properties read back on first use. onResume plays the batch and starts a timer
 * that finishes the activity after the total duration. onPause also finishes it, so the activity
 * does not return after being left.
 */
package com.jaldavex.sdk.animation

import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import app.ui.binding6.ParticlesBinding
import com.jaldavex.sdk.extension.discardDisposable
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import resources.R
import rx.lifecycle.RxAppCompatActivity

internal class ParticlesActivity : RxAppCompatActivity() {


    /**
     * Both points are required: a missing extra makes the !! throw on first access, in onResume.
     */
    private val startPosition: PointF by lazy {
        intent.getParcelableExtra(EXTRA_START_POSITION)!!
    }

    private val endPosition: PointF by lazy {
        intent.getParcelableExtra(EXTRA_END_POSITION)!!
    }

    /**
     * These defaults apply only when an extra is missing, since createIntent sets every one of
     * them.
     */
    private val itemDuration: Long by lazy {
        intent.getLongExtra(EXTRA_ITEM_DURATION, 1000L)
    }

    private val interval: Long by lazy {
        intent.getLongExtra(EXTRA_INTERVAL, 30L)
    }

    private val particleCount: Int by lazy {
        intent.getIntExtra(EXTRA_PARTICLE_COUNT, 30)
    }

    private val totalDuration: Long by lazy {
        intent.getLongExtra(EXTRA_TOTAL_DURATION, 30L)
    }

    private val lottieRes: Int by lazy {
        intent.getIntExtra(EXTRA_LOTTIE_RES, R.raw.default_particle)
    }

    private val binding: ParticlesBinding by lazy {
        ParticlesBinding.inflate(layoutInflater)
    }

    /**
     * Back presses are ignored, so the activity closes only through the timer or onPause.
     */
    override fun onBackPressed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Zero transition animations here and in onPause, so the activity opens and closes without
        // a visible transition.
        overridePendingTransition(0, 0)
    }

    override fun onPause() {
        super.onPause()
        overridePendingTransition(0, 0)
        // The guard skips a second finish call when the pause comes from the activity already
        // finishing.
        if (!isFinishing) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // The resource is set before playParticles because each particle reads it as it starts.
        binding.particlesView.lottieRawRes = lottieRes
        binding.particlesView.playParticles(startPosition,
                                endPosition,
                                itemDuration,
                                interval,
                                particleCount)
        // bindToLifecycle disposes the timer at the matching lifecycle end, and both success and
        // error close the activity.
        Completable.timer(totalDuration, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .compose(bindToLifecycle<Unit>())
                .subscribe(
                { finish() },
                   { finish() })
                .discardDisposable()
    }

    /**
     * The extra keys are private, so intents for this activity should come from createIntent.
     */
    companion object Launcher {
        private const val EXTRA_START_POSITION = "StartPosition"
        private const val EXTRA_END_POSITION = "EndPosition"
        private const val EXTRA_ITEM_DURATION = "ItemDuration"
        private const val EXTRA_INTERVAL = "Interval"
        private const val EXTRA_PARTICLE_COUNT = "ParticleCount"
        private const val EXTRA_TOTAL_DURATION = "TotalAnimationDuration"
        private const val EXTRA_LOTTIE_RES = "LottieRes"

              fun createIntent(
            context: Context,
            startPosition: PointF,
            endPosition: PointF,
            itemDuration: Long,
            interval: Long,
            particleCount: Int,
            totalAnimationDuration: Long,
            lottieRes: Int
        ): Intent = Intent(context, ParticlesActivity::class.java).apply {
            putExtra(EXTRA_START_POSITION, startPosition)
            putExtra(EXTRA_END_POSITION, endPosition)
            putExtra(EXTRA_ITEM_DURATION, itemDuration)
            putExtra(EXTRA_INTERVAL, interval)
            putExtra(EXTRA_PARTICLE_COUNT, particleCount)
            putExtra(EXTRA_TOTAL_DURATION, totalAnimationDuration)
            putExtra(EXTRA_LOTTIE_RES, lottieRes)
        }
    }
}
