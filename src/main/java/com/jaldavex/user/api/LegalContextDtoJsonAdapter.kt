/*
 * Converts LegalContextDto to and from JSON field by field, passing each value to an adapter
 * obtained from the Moshi instance. fromJson accepts the object's names in any order and records
 * in a bit mask which of the ten fields appeared. When all ten appeared it calls the constructor
 * directly; otherwise it calls the Kotlin defaults constructor through reflection, so missing
 * fields keep their declared defaults. toJson writes all ten fields in declaration order, and the
 * reflected constructor is looked up once and kept in constructorRef.
 */
package com.jaldavex.user.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LegalContextDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LegalContextDto>() {
  /**
   * Holds the cached defaults constructor and is volatile, so a value stored by one thread is seen
   * by others; concurrent first calls may each look it up, and the last store wins.
   */
  @Volatile
  private var constructorRef: Constructor<LegalContextDto>? = null

  /**
   * A name's position in this list is the index selectName returns and the bit cleared in mask0,
   * so the order must match the when branches and the constructor parameters.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("regulatorId", "shouldDisplayRegulationPage",
      "shouldDisplayAddressLookUp", "shouldDisplayTimer", "shouldDisplayAgeBanner",
      "shouldDisplayWageringLimits", "userAlraDorLegalSetting", "ageOfMajority",
      "ageOfMajorityForCasino", "maxAgeForRegistration")

  /**
   * Uses the boxed Int type, so a JSON null reads as Kotlin null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
      "regulatorId")

  /**
   * Shared by all five display flags.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "shouldDisplayRegulationPage")

  private val nullableRealityCheckLegalSettingDtoAdapter: JsonAdapter<RealityCheckLegalSettingDto?>
      = moshi.adapter<RealityCheckLegalSettingDto?>(RealityCheckLegalSettingDto::class.java,
      emptySet(), "userAlraDorLegalSetting")

  /**
   * Shared by all three age fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "ageOfMajority")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("LegalContextDto").append(')') }

  override fun fromJson(reader: JsonReader): LegalContextDto {
    // Each local starts at the data class default; on the reflective path the constructor ignores
    // the local for any field whose mask bit is still set.
    var regulatorId: Int? = null
    var shouldDisplayRegulationPage: Boolean? = false
    var shouldDisplayAddressLookUp: Boolean? = false
    var shouldDisplayTimer: Boolean? = false
    var shouldDisplayAgeBanner: Boolean? = false
    var shouldDisplayWageringLimits: Boolean? = false
    var userRealityCheckLegalSetting: RealityCheckLegalSettingDto? = null
    var ageOfMajority: Int? = 0
    var ageOfMajorityForCasino: Int? = 0
    var maxAgeForRegistration: Int? = 0
    reader.beginObject()
    // Starts with all 32 bits set; reading a field clears its own bit i, so afterwards a set bit
    // in the low ten means that field was absent.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears bit 0 and yields null, the same as the default.
          regulatorId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          // A JSON null for any non-nullable flag or age fails here with a JsonDataException that
          // names the field; it does not fall back to the default.
          shouldDisplayRegulationPage = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shouldDisplayRegulationPage", "shouldDisplayRegulationPage", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          shouldDisplayAddressLookUp = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shouldDisplayAddressLookUp", "shouldDisplayAddressLookUp", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          shouldDisplayTimer = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shouldDisplayTimer", "shouldDisplayTimer", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          shouldDisplayAgeBanner = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shouldDisplayAgeBanner", "shouldDisplayAgeBanner", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          shouldDisplayWageringLimits = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shouldDisplayWageringLimits", "shouldDisplayWageringLimits", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        6 -> {
          userRealityCheckLegalSetting = nullableRealityCheckLegalSettingDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }

        7 -> {
          ageOfMajority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ageOfMajority", "ageOfMajority", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }

        8 -> {
          ageOfMajorityForCasino = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ageOfMajorityForCasino", "ageOfMajorityForCasino", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }

        9 -> {
          maxAgeForRegistration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxAgeForRegistration", "maxAgeForRegistration", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if every field is present, bits 0 to 9 are cleared, leaving 0xfffffc00; if only
    // regulatorId and ageOfMajority appear, bits 0 and 7 are cleared, the mask is 0xffffff7e, and
    // the reflective path below runs.
    if (mask0 == 0xfffffc00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LegalContextDto(
        regulatorId = regulatorId,
        shouldDisplayRegulationPage = shouldDisplayRegulationPage!!,
        shouldDisplayAddressLookUp = shouldDisplayAddressLookUp!!,
        shouldDisplayTimer = shouldDisplayTimer!!,
        shouldDisplayAgeBanner = shouldDisplayAgeBanner!!,
        shouldDisplayWageringLimits = shouldDisplayWageringLimits!!,
        userRealityCheckLegalSetting = userRealityCheckLegalSetting,
        ageOfMajority = ageOfMajority!!,
        ageOfMajorityForCasino = ageOfMajorityForCasino!!,
        maxAgeForRegistration = maxAgeForRegistration!!
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    val localConstructor = this.constructorRef ?:  LegalContextDto::class.java.getDeclaredConstructor(Integer::class.java, java.lang.Boolean.TYPE,
        java.lang.Boolean.TYPE, java.lang.Boolean.TYPE, java.lang.Boolean.TYPE,
        java.lang.Boolean.TYPE, RealityCheckLegalSettingDto::class.java, Integer.TYPE,
        Integer.TYPE, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
    // After the ten values come the mask, whose set bits make the constructor substitute each
    // missing field's default, and a null marker argument; the lookup above must list the same
    // types in this order.
    return localConstructor.newInstance(
      /* p0 = */ regulatorId,
      /* p1 = */ shouldDisplayRegulationPage,
      /* p2 = */ shouldDisplayAddressLookUp,
      /* p3 = */ shouldDisplayTimer,
      /* p4 = */ shouldDisplayAgeBanner,
      /* p5 = */ shouldDisplayWageringLimits,
      /* p6 = */ userRealityCheckLegalSetting,
      /* p7 = */ ageOfMajority,
      /* p8 = */ ageOfMajorityForCasino,
      /* p9 = */ maxAgeForRegistration,
      /* p10 = */ mask0,
      /* p11 = */ null
    )
  }

  override fun toJson(writer: JsonWriter, value: LegalContextDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes a name for every field in declaration order, each value through the same adapter used
    // for reading.
    writer.beginObject()
    writer.name("regulatorId")
    nullableIntAdapter.toJson(writer, value.regulatorId)
    writer.name("shouldDisplayRegulationPage")
    booleanAdapter.toJson(writer, value.shouldDisplayRegulationPage)
    writer.name("shouldDisplayAddressLookUp")
    booleanAdapter.toJson(writer, value.shouldDisplayAddressLookUp)
    writer.name("shouldDisplayTimer")
    booleanAdapter.toJson(writer, value.shouldDisplayTimer)
    writer.name("shouldDisplayAgeBanner")
    booleanAdapter.toJson(writer, value.shouldDisplayAgeBanner)
    writer.name("shouldDisplayWageringLimits")
    booleanAdapter.toJson(writer, value.shouldDisplayWageringLimits)
    writer.name("userAlraDorLegalSetting")
    nullableRealityCheckLegalSettingDtoAdapter.toJson(writer, value.userRealityCheckLegalSetting)
    writer.name("ageOfMajority")
    intAdapter.toJson(writer, value.ageOfMajority)
    writer.name("ageOfMajorityForCasino")
    intAdapter.toJson(writer, value.ageOfMajorityForCasino)
    writer.name("maxAgeForRegistration")
    intAdapter.toJson(writer, value.maxAgeForRegistration)
    writer.endObject()
  }
}
