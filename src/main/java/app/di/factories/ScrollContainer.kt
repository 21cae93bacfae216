package app.di.factories

import android.widget.ScrollView
import androidx.core.widget.NestedScrollView

/**
 * The scrolling view found in a captured hierarchy, whose whole content is drawn.
 */
internal sealed class ScrollContainer {
    class Plain(val view: ScrollView) : ScrollContainer()

    class Nested(val view: NestedScrollView) : ScrollContainer()
}
