package reg.jaldavex.sport.application

import app.appsflyer.AppsFlyerConfig

/** The attribution SDK's developer key is the configuration's key. */
val AppsFlyerConfig.devKey: String
    get() = key
