/*
 * Holds resource ids for an upload item's texts and optional drawable; the button text falls back
 * to a default resource and the click callback may be null.
 */
package app.address.mode

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.res2.DefaultValues

data class DocumentUploadData(
    @StringRes val text: Int,
    @StringRes val additionalText: Int? = null,
    @StringRes val buttonText: Int = DefaultValues.document_upload_button,
    @DrawableRes val drawableRes: Int? = null,
    val isOptional: Boolean = false,
    val clickCallback: (() -> Unit)? = null,
)
