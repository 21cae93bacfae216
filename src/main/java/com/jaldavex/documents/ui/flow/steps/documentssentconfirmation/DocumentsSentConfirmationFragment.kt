/*
 * Shows the screen that confirms documents were sent, and animates it in on entry. On entering, an
 * AnimatorSet runs a targetless delay animator and then a fade-in of the Lottie layout. The
 * delay's end listener calls showConfirmation, which plays both checkmark animations and moves the
 * close button to the bottom of the container. The close button finishes the host activity.
 */
package com.jaldavex.documents.ui.flow.steps.documentssentconfirmation

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager
import com.airbnb.lottie.LottieAnimationView
import com.jaldavex.sdk.navigation.TransactionAwareActivity as NavigationAwareFragment
import com.jaldavex.sdk.widget.RoundedButton
import documents.R
import androidx.transition.AutoTransition

class DocumentsSentConfirmationFragment :
        NavigationAwareFragment(R.layout.documents_sent_confirmation) {

  /**
   * Lazy, so resources are read on first use, once the fragment has a context.
   */
  private val animationDuration by lazy {
    resources.getInteger(R.integer.default_animation_duration).toLong()
  }

  override fun onCreateAnimator(transit: Int, enter: Boolean, nextAnim: Int): Animator? {
    if (enter) {
      // Animates 0 to 1 with no target, so its only effect is a pause of animationDuration before
      // the fade starts.
      val sharedElementPropertyAnimator = ValueAnimator.ofInt(0, 1)
      sharedElementPropertyAnimator.duration = animationDuration
      sharedElementPropertyAnimator.addListener(
          object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
              // Fires at the end of the pause, which is when the fade starts, so the checkmarks
              // play alongside the fade.
              if (view != null) showConfirmation()
            }
          }
      )
      val fadeInAnimator = AnimatorInflater.loadAnimator(context, R.animator.alpha_transition)

      fadeInAnimator.setTarget(view?.findViewById<View>(R.id.lottieAnimationLayout))

      AnimatorSet().apply {
        playSequentially(listOf(sharedElementPropertyAnimator, fadeInAnimator))
        start()
      }
    }

    // The set above is started directly and not returned, so the fragment transition still uses
    // the value from super.
    return super.onCreateAnimator(transit, enter, nextAnim)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    this.view?.findViewById<RoundedButton>(R.id.closeButton)!!
        .setOnClickListener(
            View.OnClickListener {
              // Finishing the activity closes the whole host screen, not just this fragment.
              requireActivity().finish()
            }
        )
  }

  private fun showConfirmation() {
    // Runs when the enter delay ends, and only while the view still exists.
    view?.findViewById<LottieAnimationView>(R.id.lottieCheckmark)!!.playAnimation()
    // Alpha is forced to 1 before playing, so the counter checkmark shows even if it starts
    // transparent.
    view?.findViewById<LottieAnimationView>(R.id.lottieCounterCheckmark)!!.alpha = 1f
    view?.findViewById<LottieAnimationView>(R.id.lottieCounterCheckmark)!!.playAnimation()
    val transition = AutoTransition()
    transition.setDuration(animationDuration)
    val layout = view?.findViewById<ConstraintLayout>(R.id.documents_sent_confirmation_content_container)!!
    // The constraints are cloned from the live layout, so only the close button's vertical anchor
    // changes: its top link is dropped and its bottom is pinned to the parent bottom.
    val set = ConstraintSet()
    set.clone(layout)
    set.clear(R.id.closeButton, ConstraintSet.TOP)
    set.connect(R.id.closeButton, ConstraintSet.BOTTOM,
        ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
    // Must run before applyTo so the constraint change is animated over animationDuration instead
    // of jumping.
    TransitionManager.beginDelayedTransition(
        view?.findViewById<ViewGroup>(R.id.documents_sent_confirmation_content_container)!!, transition)
    set.applyTo(layout)
  }
}
