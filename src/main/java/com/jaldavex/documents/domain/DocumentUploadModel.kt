/*
 * Sealed parent for upload payloads, so a when over it is exhaustiveness-checked.
 */
package com.jaldavex.documents.domain

import android.os.Parcelable
import androidx.annotation.Keep

@Keep
sealed class DocumentUploadModel : Parcelable
