package reg.jaldavex.sport.start

import app.meldalio.FeatureFlip
import app.meldalio.FeatureFlipRegistry
import app.meldalio.MutableFeatureFlip
import javax.inject.Provider

/** The started app's one registry of feature flips (the component has no getter for it). */
val StartedApp.flips: FeatureFlipRegistry
    get() = component.javaClass.getDeclaredField("meldaLioManagerProvider")
        .apply { isAccessible = true }.get(component).let { (it as Provider<*>).get() as FeatureFlipRegistry }

/** Sets a flip by hand, as the admin screen's switch does. */
fun FeatureFlip.force(value: Boolean) = (this as MutableFeatureFlip).updateForcedValue(value)
