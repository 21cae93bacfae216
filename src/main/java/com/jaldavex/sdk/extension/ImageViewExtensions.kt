/*
 * ImageView helpers for colour filtering, tinting, Glide loading, binding a mission eligibility
 * state and scaling the image to the screen width.
 */
package com.jaldavex.sdk.extension

import android.content.res.ColorStateList
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.bumptech.glide.Glide
import viewstate.MissionEligibilityViewState

fun ImageView.setSaturation(saturation: Float) {
    val matrix = ColorMatrix()
    // A saturation of 0 gives greyscale and 1 keeps the original colours.
    matrix.setSaturation(saturation)
    colorFilter = ColorMatrixColorFilter(matrix)
}

fun ImageView.setViewState(viewState: MissionEligibilityViewState) {
    setVisible(viewState.isVisible)
    setImageResource(viewState.imageRes)
}

fun ImageView.loadImageUrl(url: String?, @DrawableRes placeholder: Int? = null) {
    val request = Glide.with(this.context).load(url).centerCrop()
    // A placeholder is set only when a resource id is passed.
    placeholder?.let { request.placeholder(placeholder) }
    request.into(this)
}

fun ImageView.setTint(@ColorRes color: Int) = ImageViewCompat.setImageTintList(
    this,
    android.content.res.ColorStateList.valueOf(ContextCompat.getColor(this.context, color))
)

fun ImageView.fitImageWidth() {
    // MATRIX makes the view draw through imageMatrix, which the scaling below edits.
    scaleType = ImageView.ScaleType.MATRIX

    val matrix = this.imageMatrix
    // The scale is screen width divided by intrinsic width, e.g. 1080 / 540 = 2. It is applied to
    // both axes, so the aspect ratio is kept.
    val scale = resources.displayMetrics.widthPixels.toFloat() / this.drawable.intrinsicWidth
    matrix.postScale(scale, scale)

    this.imageMatrix = matrix
}
