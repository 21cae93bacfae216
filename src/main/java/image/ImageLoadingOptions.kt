package image

import com.bumptech.glide.request.RequestOptions

/**
 * Glide request options shared by the logo and icon loads (contestant logos, competition icons).
 * The callers give no setting of their own, so these are Glide's defaults.
 */
object ImageLoadingOptions {

    @JvmStatic
    fun defaultOptions(): RequestOptions = RequestOptions()

    @JvmStatic
    fun competitionIconOptions(): RequestOptions = defaultOptions()

    @JvmStatic
    fun logoOptions(): RequestOptions = defaultOptions()
}
