package com.jaldavex.epoxy

import android.widget.FrameLayout
import android.widget.Space
import app.ui.binding3.SpaceBinding
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The empty model of the mission and tutorial lists: Epoxy inflates its layout from the app's
 * resources, and the model binds it through SpaceBinding, found by reflection.
 */
@RunWith(RobolectricTestRunner::class)
class EmptyBindingModelTest {

    @Test
    fun inflatesTheSpaceLayoutAndBindsItThroughSpaceBinding() {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())

        val view = EmptyBindingModel.buildView(parent)
        EmptyBindingModel.bind(view)

        assertTrue(view is Space)
        val binding = view.getTag(EpoxyLayoutIds.headerLayoutRes) as SpaceBinding
        assertSame(view, binding.root)
    }

    @Test
    fun aRecycledViewKeepsItsBinding() {
        val view = EmptyBindingModel.buildView(FrameLayout(RuntimeEnvironment.getApplication()))
        EmptyBindingModel.bind(view)
        val first = view.getTag(EpoxyLayoutIds.headerLayoutRes)

        EmptyBindingModel.bind(view)

        assertSame(first, view.getTag(EpoxyLayoutIds.headerLayoutRes))
    }
}
