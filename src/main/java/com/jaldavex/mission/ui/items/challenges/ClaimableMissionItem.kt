/*
 * Drives a mission card footer through its progress animation and, when a step reaches the
 * claimable state, through a timed claim reveal. onAnimationStep snaps the bar to the previous
 * progress, and onAnimationComplete animates it to the actual progress. A claimable step hides the
 * claim views and sets a pending flag. The next resume() then fires a chain of main-thread timers
 * that swap the large card for the claimable header and show the claim button. The timers are kept
 * in one CompositeDisposable, so onDetached cancels any that have not fired yet.
 */
package com.jaldavex.mission.ui.items.challenges

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.mission.binding.MissionFlipperBinding
import com.airbnb.lottie.LottieAnimationView
import com.jaldavex.sdk.extension.addTo
import com.jaldavex.sdk.extension.makeGone
import com.jaldavex.sdk.extension.makeVisible
import com.jaldavex.sdk.extension.playThen
import com.jaldavex.sdk.widget.RoundedButton
import com.jaldavex.sdk.widget.RoundedConstraintLayout
import com.jaldavex.segmentedprogressbar.SegmentedProgressBar
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import app.mission.item.ProgressBarAnimator
import app.mission.item.MissionProgressAnimator as ProgressionState
import animation2.ProgressAnimator
import java.util.concurrent.TimeUnit

class ClaimableMissionItem(
  binding: MissionFlipperBinding,
  delay: Long
) : ProgressBarAnimator(binding.footer.card, binding.footer.progressBar, delay) {

  /**
   * Set by a claimable step and consumed by resume(), so the reveal runs once, on the first resume
   * after that step.
   */
  private var pendingClaimAnimation: Boolean = false
  private val largeCard: RoundedConstraintLayout = binding.footer.card
  private val largeContainer: ConstraintLayout = binding.footer.progressContainer
  private val claimButton: RoundedButton = binding.footer.detailButton
  private val claimableContainer: ConstraintLayout = binding.footer.header
  private val claimableLights: ImageView = binding.footer.progressIcon
  private val claimableTitle: TextView = binding.footer.subtitle
  private val claimableSubtitle: TextView = binding.footer.title
  private val largeProgressBar: SegmentedProgressBar = binding.footer.progressBar
  private val progressLabel: TextView = binding.footer.progressLabel
  private val largeAnimation: LottieAnimationView = binding.footer.animation
  private val boomLottie: LottieAnimationView = binding.footer.detailAnimation
  private val shieldLottie: LottieAnimationView = binding.footer.animationTertiary

  /**
   * Holds only the timer subscriptions. View property animations that have already started are not
   * tracked here.
   */
  private val disposables: CompositeDisposable = CompositeDisposable()

  override fun onDetached() {
    // clear() rather than dispose(), so the container still accepts timers if the item is resumed
    // again later.
    disposables.clear()
  }
  
  override fun onAnimationStep(animation: ProgressionState.AnimationViewEffect) {
    // The bar jumps to the old value without animation. onAnimationComplete moves it to the new
    // value with animation.
    largeProgressBar.setProgress(animation.previousProgress, false)

    progressLabel.text = progressionState?.getProgressionText()
    
    if (!animation.animateToClaimable) {
      return
    }

    // The views must be in their hidden start poses before the reveal, because every later step
    // animates from these poses.
    resetClaimableState()

    // The card stays disabled from this point on, so it cannot be tapped while the reveal is
    // waiting or running.
    largeCard.isEnabled = false
    pendingClaimAnimation = true
  }
  
  override fun onAnimationComplete(animation: ProgressionState.AnimationViewEffect) {
    largeProgressBar.setProgress(animation.actualProgress, true)
    ProgressAnimator.playProgressAnimation(
      largeAnimation,
      animation.previousProgress,
      animation.actualProgress,
      largeProgressBar.segmentCount,
      largeProgressBar.progressDuration
    )
  }
  
  fun resume() {
    // progressionState is nullable, so nothing is marked seen when it is null.
    progressionState?.markProgressionSeen()

    if (pendingClaimAnimation) {
      // The flag is cleared first, so a second resume does not start the reveal again.
      pendingClaimAnimation = false
      startAnimationSequence()
    }
  }

  private fun startAnimationSequence() {
    timer(100).subscribe {
      runAnimationSequence()
    }.addTo(disposables)
  }

  /**
   * Every timer is scheduled here at the same moment, so their delays count from this call and are
   * not chained. For example, the button appears 1750 ms after this call, which is 1850 ms after
   * resume().
   */
  private fun runAnimationSequence() {
    playBoomLottie()
    animateCardSwap()
    animateClaimableTexts()
    animateLightsRotation()
    displayShieldLottie()
    playShieldLottie()
    animateClaimButtonDisplay()
  }

  private fun animateCardSwap() {
    timer(500).subscribe {
      runCardSwap()
    }.addTo(disposables)
  }

  private fun animateClaimableTexts() {
    timer(900).subscribe {
      runClaimableTextsAnimation()
    }.addTo(disposables)
  }

  private fun animateLightsRotation() {
    timer(500).subscribe {
      rotateClaimableLights()
    }.addTo(disposables)
  }

  private fun displayShieldLottie() {
    timer(500).subscribe {
      showShieldLottie()
    }.addTo(disposables)
  }

  private fun playShieldLottie() {
    timer(1100).subscribe {
      startShieldLottie()
    }.addTo(disposables)
  }

  private fun animateClaimButtonDisplay() {
    timer(1750).subscribe {
      showClaimButton()
    }.addTo(disposables)
  }

  private fun playBoomLottie() {
    boomLottie.makeVisible()
    boomLottie.playAnimation()
    // Hides the boom view once its playback ends.
    boomLottie.playThen {
      boomLottie.makeGone()
    }
  }

  private fun runCardSwap() {
    fadeOutLargeCard()
    fadeInClaimableContainer()
  }

  private fun resetClaimableState() {
    claimableContainer.apply {
      makeVisible()
      alpha = 0f
    }
    shieldLottie.makeGone()
    // 10 ms jumps set the start poses. The lights later turn from 350 to 360 degrees, and the
    // texts slide back from +270 and -270 to 0.
    claimableLights.animate()
      .rotation(350f)
      .setDuration(10)
      .start()
    claimableTitle.animate()
      .translationY(270f)
      .setDuration(10)
      .start()
    claimableSubtitle.animate()
      .translationY(-270f)
      .setDuration(10)
      .start()
    // The button is visible but has zero alpha and scale, so showClaimButton grows it in from
    // nothing.
    claimButton.apply {
      alpha = 0f
      scaleX = 0f
      scaleY = 0f
      makeVisible()
    }
  }

  private fun fadeOutLargeCard() {
    largeContainer.animate()
      .alpha(0f)
      .setDuration(1300)
      .setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
          // Once faded, the container is set to gone, so it no longer takes layout space under the
          // claimable header.
          largeContainer.makeGone()
        }
      })
      .start()
  }

  private fun fadeInClaimableContainer() {
    claimableContainer.animate()
      .alpha(1f)
      .setDuration(1300)
      .start()
  }

  private fun runClaimableTextsAnimation() {
    animateClaimableTitle()
    animateClaimableSubtitle()
  }

  private fun animateClaimableTitle() {
    claimableTitle.animate()
      .setDuration(600)
      .translationY(0f)
      .start()
  }

  private fun animateClaimableSubtitle() {
    claimableSubtitle.animate()
      .setDuration(600)
      .translationY(0f)
      .start()
  }

  private fun rotateClaimableLights() {
    claimableLights.animate()
      .rotation(360f)
      .setDuration(1800)
      .start()
  }

  private fun showShieldLottie() {
    shieldLottie.makeVisible()
  }

  private fun startShieldLottie() {
    shieldLottie.playAnimation()
  }

  private fun showClaimButton() {
    claimButton.animate()
      .alpha(1f)
      .setDuration(400)
      .scaleX(1f)
      .scaleY(1f)
      .start()
  }

  /**
   * The timers emit on the main thread, so every subscriber can touch views directly.
   */
  private fun timer(time: Long) = Completable.timer(
    time,
    TimeUnit.MILLISECONDS,
    AndroidSchedulers.mainThread()
  )
}
