package com.jaldavex.rgpd.ui

/** Injects the privacy centre; the app component implements it. */
interface PrivacyCenterInjector {
    fun inject(rgpdPrivacyCenterFragment: RgpdPrivacyCenterFragment)
}
