/*
 * Parses server update JSON with Moshi into UpdateDto and maps it with toAppUpdate. It checks how
 * IsEmergency and UpdateType choose the app's UpdateType. Only those two values change in the
 * template. Buttons and the last version url pass through unchanged, and a null MobileSiteUrl is
 * accepted.
 */
package app.update

import com.jaldavex.update.dto.UpdateDto
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class UpdateMapperTest {

    /**
     * A plain Moshi with no custom adapters reads the capitalized JSON keys below.
     */
    private val adapter = Moshi.Builder().build().adapter(UpdateDto::class.java)

    /**
     * fromJson may return null, and !! turns that into a test failure.
     */
    private fun update(emergency: Boolean, type: Int): AppUpdate = adapter.fromJson(
        """{"CurrentVersion":{"IsEmergency":$emergency,"UpdateType":$type,"TextEmergency":"e",""" +
            """"TextUpdate":"u","Btn":["ok","later"]},"LastVersionUrl":"https://apk.test/app.apk","MobileSiteUrl":null}"""
    )!!.toAppUpdate()

    @Test
    fun `the server's update answer becomes the app's update`() {
        val update = update(emergency = false, type = 1)

        assertEquals(UpdateType.OPTIONAL, update.updateType)
        assertEquals(listOf("ok", "later"), update.buttons)
        assertEquals("https://apk.test/app.apk", update.lastVersionUrlApi)
    }

    @Test
    fun `the emergency flag wins over the type`() {
        // With IsEmergency true, the type 2 that would mean MANDATORY is ignored. Yet EMERGENCY
        // itself does not report as mandatory.
        assertEquals(UpdateType.EMERGENCY, update(emergency = true, type = 2).updateType)
        assertFalse(UpdateType.EMERGENCY.isMandatory())
    }

    @Test
    fun `type codes other than 1 and 2 mean no update`() {
        // Code 1 is OPTIONAL and 2 is MANDATORY; both 0 and 3 map to NONE.
        assertEquals(UpdateType.MANDATORY, update(emergency = false, type = 2).updateType)
        assertEquals(UpdateType.NONE, update(emergency = false, type = 0).updateType)
        assertEquals(UpdateType.NONE, update(emergency = false, type = 3).updateType)
    }
}
