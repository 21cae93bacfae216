package app.sport.icons

import org.junit.Assert.assertEquals
import org.junit.Test
import sport.R
import sport.SportEnum

/** The sport icon that the offer lists, cards and slip rows show for a sport id. */
class SportIconsTest {

    @Test
    fun `a sport id gives its sport's icon`() {
        assertEquals(R.drawable.sport_soccer_symbol_str, SportIcons.getSportIconRes(SportEnum.FOOTBALL.id))
        assertEquals(R.drawable.sport_tennis_symbol_str, SportIcons.getSportIconRes(SportEnum.TENNIS_SPECIALS.id))
    }

    @Test
    fun `an unknown sport, or none, gets the default icon`() {
        assertEquals(R.drawable.sport_default_symbol_str, SportIcons.getSportIconRes(-1))
        assertEquals(R.drawable.sport_default_symbol_str, SportIcons.getSportResId(null))
    }
}
