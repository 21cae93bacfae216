/*
 * Inflates IconRowBinding into a FrameLayout with attachToParent set to true. It checks that the
 * root became the parent's first child and that iconView and labelView sit directly under that
 * root.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.widget.FrameLayout
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IconRowBindingTest {

    @Test
    fun inflatesTheRowLayoutWithTheViewsItNamesAndAttachesWhenAsked() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)

        // With true, the root is added to parent here, so no addView call follows.
        val binding = IconRowBinding.inflate(LayoutInflater.from(context), parent, true)

        // assertSame compares identity, so these must be the very views the binding holds.
        assertSame(binding.root, parent.getChildAt(0))
        assertSame(binding.root, binding.iconView.parent)
        assertSame(binding.root, binding.labelView.parent)
    }
}
