package reg.jaldavex.sport.features.bottombar

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.DrawableCompat
import app.missions2.MissionTracker
import com.jaldavex.mission.manager.MissionManager
import com.jaldavex.sdk.extension.getDrawableCompat
import io.reactivex.Observable

/** Each change of the missions (new, progressed or claimable): the bar shows itself to draw the eye to the missions tab. */
val MissionManager.missionsUpdatesRelay: Observable<Unit>
    get() = claimable

/** The missions tab's animation is tracked as the missions tab shown ("mission_tab_anim"). */
fun MissionTracker.trackMissionTabAnimation() = trackMissionTabShown()

/** A tab icon read from a drawable (a state selector), wrapped so that a tint can be set on it. */
internal object TintedDrawable {
    val builder = Builder()

    class Builder {
        fun build(context: Context, @DrawableRes drawableRes: Int): Drawable =
            DrawableCompat.wrap(context.getDrawableCompat(drawableRes).mutate())
    }
}
