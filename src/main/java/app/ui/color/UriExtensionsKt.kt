/*
 * Checks for an exact, case-sensitive match of a whole decoded path segment.
 */
package app.ui.color

import android.net.Uri

internal fun Uri.hasPathSegment(segment: String) = pathSegments.contains(segment)
