/*
 * Coordinator behavior for CartButton that treats any Snackbar layout as a dependency.
 */
package com.jaldavex.sport.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar

// Moves the cart button up while a snackbar is shown below it.
internal class CartBehavior(context: Context?, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<CartButton>(context, attrs) {
    override fun layoutDependsOn(
        parent: CoordinatorLayout, child: CartButton, dependency: View
    ) = dependency is Snackbar.SnackbarLayout

    override fun onDependentViewChanged(
        parent: CoordinatorLayout, child: CartButton, dependency: View
    ): Boolean {
        // The offset equals the snackbar's visible height. Fully shown (translationY 0, height 48)
        // gives -48. Sliding in at translationY 30 gives -18. min never lets the offset go
        // positive.
        val translationY = Math.min(0.0f, dependency.translationY - dependency.height)
        child.translationY = translationY
        return super.onDependentViewChanged(parent, child, dependency)
    }

    override fun onDependentViewRemoved(
        parent: CoordinatorLayout, child: CartButton, dependency: View
    ) {
        // Puts the button back in place once the snackbar is removed.
        child.translationY = 0.0f
    }
}
