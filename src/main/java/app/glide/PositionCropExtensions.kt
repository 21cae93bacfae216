/*
 * Fills the target, centring the crop horizontally and keeping the top edge.
 */
package app.glide

import com.bumptech.glide.request.BaseRequestOptions

fun <T : BaseRequestOptions<T>> BaseRequestOptions<T>.applyPositionCrop(): T =
    this.transform(PositionCropTransformation(0.5f, 0f))
