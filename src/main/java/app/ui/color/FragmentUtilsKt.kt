/*
 * Finds the topmost real fragment in an activity by scanning the fragment manager's list from the
 * end and skipping PlaceholderFragment instances.
 */
package app.ui.color

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import placeholder.PlaceholderFragment

// Walks the list backwards and returns the fragment that has `count` non-placeholder fragments above it
internal fun findFragmentAt(
    fragments: List<Fragment>,
    index: Int,
    count: Int
): Fragment? = when {
    // An empty list has lastIndex -1, so findTopFragment returns null.
    index > fragments.lastIndex || index < 0 -> null
    isNotPlaceholder(fragments[index]) && count == 0 -> fragments[index]
    // Trace for [A, Placeholder, B] with count 1: B uses up the count, the placeholder is skipped,
    // and A is returned.
    isNotPlaceholder(fragments[index]) -> findFragmentAt(fragments, index - 1, count - 1)
    else -> findFragmentAt(fragments, index - 1, count)
}

internal fun isNotPlaceholder(fragment: Fragment) = fragment !is PlaceholderFragment

internal fun FragmentActivity.findTopFragment(): Fragment? {
    val fragments = supportFragmentManager.fragments
    return findFragmentAt(fragments, fragments.lastIndex, 0)
}
