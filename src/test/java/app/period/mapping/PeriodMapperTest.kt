package app.period.mapping

import com.jaldavex.scoreboard.domain.PeriodType
import org.junit.Assert.assertEquals
import org.junit.Test
import reg.jaldavex.sport.R

/**
 * A live period id from the feed gives the scoreboards their label: the short one for the light
 * cards, the full one for the match page, and the period type.
 */
class PeriodMapperTest {

    @Test
    fun `a known period id gives its short label, full label and type`() {
        assertEquals(R.string.period_first_half_short, PeriodMapper.toPeriodStartId(15494))
        assertEquals(R.string.period_first_half, PeriodMapper.toPeriodEndId(15494))
        assertEquals(PeriodType.FirstHalf, PeriodMapper.toPeriodType(15494))

        assertEquals(R.string.period_regulartime, PeriodMapper.toPeriodStartId(15493))
        assertEquals(R.string.period_end_regulartime, PeriodMapper.toPeriodEndId(15493))
        assertEquals(PeriodType.EndOfRegularTime, PeriodMapper.toPeriodType(15493))
    }

    @Test
    fun `an unknown period id gives no label and no type`() {
        assertEquals(0, PeriodMapper.toPeriodStartId(42))
        assertEquals(0, PeriodMapper.toPeriodEndId(42))
        assertEquals(PeriodType.None, PeriodMapper.toPeriodType(42))
    }
}
