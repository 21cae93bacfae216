package regulation

import config.AppRegulation
import legal.Regulator
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * UserRegulationBehaviorImpl, what the build's regulation asks of the account: the bank account and
 * the regulator check.
 */
class RegulationBehaviorImplTest {

    @Test
    fun `a bank account is asked for under FR and PT only, and only then is the regulation left to complete`() {
        val pt = UserRegulationBehaviorImpl(AppRegulation.PT)
        val com = UserRegulationBehaviorImpl(AppRegulation.COM)

        assertTrue(pt.isBankAccountRequired())
        assertFalse(pt.isRegulationCompleted())
        assertFalse(com.isBankAccountRequired())
        assertTrue(com.isRegulationCompleted())
    }

    @Test
    fun `another regulator than the build's own restricts, and FORBIDDEN always does`() {
        val pt = UserRegulationBehaviorImpl(AppRegulation.PT)
        val com = UserRegulationBehaviorImpl(AppRegulation.COM)

        assertFalse(pt.isRegulatorIdRestricted(Regulator.INSPEC_GERAL_JOGOS))
        assertTrue(pt.isRegulatorIdRestricted(Regulator.ANJ))
        assertTrue(pt.isRegulatorIdRestricted(Regulator.FORBIDDEN))
        assertFalse(com.isRegulatorIdRestricted(Regulator.MALTA_GAMING_AUTHORITY))
        assertTrue(com.isRegulatorIdRestricted(Regulator.FORBIDDEN))
    }
}
