package reg.jaldavex.sport.start

import app.meldalio.MeldaLio
import app.meldalio.MeldaLioRegistry
import app.meldalio.MutableMeldaLio
import javax.inject.Provider

/** The started app's one registry of feature flips (the component has no getter for it). */
val StartedApp.flips: MeldaLioRegistry
    get() = component.javaClass.getDeclaredField("meldaLioManagerProvider")
        .apply { isAccessible = true }.get(component).let { (it as Provider<*>).get() as MeldaLioRegistry }

/** Sets a flip by hand, as the admin screen's switch does. */
fun MeldaLio.force(value: Boolean) = (this as MutableMeldaLio).updateForcedValue(value)
