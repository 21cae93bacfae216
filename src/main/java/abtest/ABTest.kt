/*
 * Holds a named set of experiences and tracks the selected one, falling back to the default
 * whenever a requested name is not found.
 */
package abtest

import app.logging2.logThrowable

open class ABTest<T : Experience>(
    val name: String,
    var defaultExperience: T,
    vararg experiences: T
) {
    /**
     * The list is built once, so reassigning defaultExperience later changes the fallback but not
     * which names can be found.
     */
    private var experiences = experiences.toList() + defaultExperience
    var selected: T = defaultExperience
        private set

    fun selectExperience(experienceName: String) {
        val experience = experiences.find { it.name == experienceName }
        // find returns the first match, so a vararg experience sharing the default's name wins;
        // unknown names are logged before falling back.
        if (experience == null) logThrowable(Exception("Failed setting experience $experienceName of A/B test $name"))
        selected = experience ?: defaultExperience
    }
}
