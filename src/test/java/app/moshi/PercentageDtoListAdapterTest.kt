/*
 * Reads a JSON object whose keys are numbers of selections into a list of PercentageDto, through a
 * PercentageDtoListAdapter registered for the exact List<PercentageDto> type.
 */
package app.moshi

import com.jaldavex.data.zalritix.PercentageDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Test

class PercentageDtoListAdapterTest {

    /**
     * The parameterized type is the key the adapter is registered and looked up under; a raw List
     * would not find it.
     */
    private val listType = Types.newParameterizedType(List::class.java, PercentageDto::class.java)

    /** Registered for List<PercentageDto> as the application's Moshi does. */
    private val adapter: JsonAdapter<List<PercentageDto>> =
        Moshi.Builder().add(listType, PercentageDtoListAdapter()).build().adapter(listType)

    @Test
    fun `each key is a number of selections and its value the percentage`() {
        // String keys become ints and the integer 20 becomes 20.0; the list keeps the JSON's
        // order, so "10" comes after "3".
        val percentages = adapter.fromJson("""{"2": 5.0, "3": 7.5, "10": 20}""")

        assertEquals(
            listOf(PercentageDto(2, 5.0), PercentageDto(3, 7.5), PercentageDto(10, 20.0)),
            percentages
        )
    }

    @Test
    fun `an empty object gives an empty list`() {
        assertEquals(emptyList<PercentageDto>(), adapter.fromJson("{}"))
    }
}
