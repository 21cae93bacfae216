package sport

import org.junit.Assert.assertEquals
import org.junit.Test

/** The sport ids of the API mapped to SportEnum and back, as the offer, match and slip screens use them. */
class SportIdMapperTest {

    @Test
    fun `each sport maps to its id and back`() {
        SportEnum.values().forEach { sport ->
            assertEquals(sport, SportIdMapper.fromId(SportIdMapper.toId(sport)))
        }
        assertEquals(SportEnum.values().size, SportEnum.values().map { it.id }.toSet().size)
    }

    @Test
    fun `an id that no sport has, or none, gives UNKNOWN`() {
        assertEquals(SportEnum.UNKNOWN, SportIdMapper.fromId(null))
        assertEquals(SportEnum.UNKNOWN, SportIdMapper.fromId(-7))
        assertEquals(SportEnum.FOOTBALL, SportIdMapper.fromId(SportEnum.FOOTBALL.id))
    }
}
