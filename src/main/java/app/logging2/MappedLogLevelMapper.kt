/*
 * Combines several LogLevelMappers and returns the first non-null level, so the order of the list
 * sets precedence.
 */
package app.logging2

class MappedLogLevelMapper(
    private val mappers: List<LogLevelMapper>
) : LogLevelMapper {

    override fun map(t: Throwable): Int? {
        for (mapper in mappers) {
            val logLevel = mapper.map(t)
            if (logLevel != null) {
                return logLevel
            }
        }

        // An empty list, or a list in which no mapper matches, gives null.
        return null
    }
}
