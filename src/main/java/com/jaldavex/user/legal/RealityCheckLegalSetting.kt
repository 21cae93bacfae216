/*
 * Carries reality-check legal settings between Android components as a Parcelable, pairing on/off
 * and popup flags with a last-login text, a cooldown and a FeatureState.
 */
package com.jaldavex.user.legal

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import legal.FeatureState

@Parcelize
data class RealityCheckLegalSetting(
    val isEnabled: Boolean,
    val showPopup: Boolean,
    val lastLoginDate: String?,
    val cooldownTime: Long,
    val realityCheckType: FeatureState,
) : Parcelable
