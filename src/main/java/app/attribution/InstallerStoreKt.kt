/*
 * Fills in the install store on the AppsFlyer instance when the SDK reports none. It asks the
 * package manager which package installed this app and maps known store packages to readable
 * names. A value AppsFlyer already holds is never overwritten; each branch only writes a debug log
 * line.
 */
package app.attribution

import android.content.Context
import com.appsflyer.AppsFlyerLib
import logging.DebugLog

internal fun AppsFlyerLib.applyInstallerStore(context: Context) {
    val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
    // A null or blank value from AppsFlyer counts as "not detected".
    if (getOutOfStore(context).isNullOrBlank()) {
        if (installerPackageName != null) {
            val storePackageName = storeName(installerPackageName)
            DebugLog.log("AF didn't detect the store but we did: $installerPackageName -> $storePackageName")
            setOutOfStore(storePackageName)
        } else {
            DebugLog.log("AF didn't detect the store and we were not able to infer it")
        }
    } else {
        DebugLog.log("AF did detect the store: ${getOutOfStore(context)}")
    }
}

private fun storeName(packageName: String): String {
    return when (packageName) {
        "com.amazon.venezia" -> "Amazon Appstore"
        "com.apkupdater" -> "APKUpdater"
        "com.huawei.appmarket" -> "App Gallery"
        "com.sec.android.app.samsungapps" -> "Galaxy Store"
        "com.android.vending" -> "Play Store"
        "com.apkpure.aegon" -> "APKPure"
        "org.fdroid.fdroid" -> "F-Droid"
        "cm.aptoide.pt" -> "Aptoide"
        else -> {
            // Unknown installers pass through unchanged, so the raw package name becomes the store
            // value.
            packageName
        }
    }
}
