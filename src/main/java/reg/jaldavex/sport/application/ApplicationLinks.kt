package reg.jaldavex.sport.application

import app.appsflyer.AppsFlyerConfig
import app.datadog3.ProductVertical
import app.datadog3.RemoteLogTree
import config.Environment2
import logging.DebugLog

/** The attribution SDK's developer key is the configuration's key. */
val AppsFlyerConfig.devKey: String
    get() = key

/** The remote log tree, built for the app's vertical and the Rox device id, receives the app's logs from the start on. */
fun RemoteLogTree.Builder.initialize(logUniverse: ProductVertical, roxDeviceId: String) =
    DebugLog.plant(build(logUniverse, roxDeviceId))

/** No environment in the tree enables an optional service (the component's startService starts none). */
val Environment2.isServiceEnabled: Boolean
    get() = false
