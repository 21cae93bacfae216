package app.glide

import pm.a_2

/**
 * Centres the crop horizontally (0.5) and keeps the top edge (0).
 */
fun <T : a_2<T>> a_2<T>.applyPositionCrop(): T =
    this.i0(PositionCropTransformation(0.5f, 0f))
