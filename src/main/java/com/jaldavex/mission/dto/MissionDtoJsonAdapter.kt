/*
 * Converts MissionDto to and from a JSON object, using sub-adapters that Moshi supplies when the
 * adapter is constructed. fromJson reads keys in any order, skips unknown ones and records in
 * mask0 which defaulted properties were absent. It then calls the constructor directly when none
 * were absent, and otherwise calls Kotlin's synthetic defaults constructor by reflection, cached
 * in constructorRef. toJson writes all eleven keys in a fixed order.
 */
package com.jaldavex.mission.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MissionDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MissionDto>() {
  /**
   * The position of each name here is what selectName returns and what the when branches in
   * fromJson match, so the order must stay in step with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifier",
      "concrete_mission_identifier", "status", "claimables", "claim_rules", "start_date", "end_date",
      "start_delay", "end_delay", "display", "children")

  /**
   * Backs the required identifier; a JSON null read through it becomes an error in fromJson rather
   * than a stored value.
   */
  private val identifierAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "identifier")

  /**
   * Also reused for status, since both are String-typed.
   */
  private val concreteMissionIdentifierAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "concreteMissionIdentifier")

  private val claimablesAdapter: JsonAdapter<List<MissionClaimableDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MissionClaimableDto::class.java),
      emptySet(), "claimables")

  private val claimRulesAdapter: JsonAdapter<MissionClaimRulesDto> =
      moshi.adapter(MissionClaimRulesDto::class.java, emptySet(), "claimRules")

  /**
   * One boxed-Long adapter serves start_date, end_date, start_delay and end_delay.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "startDate")

  private val displayAdapter: JsonAdapter<MissionDisplayDto> =
      moshi.adapter(MissionDisplayDto::class.java, emptySet(), "display")

  private val childrenAdapter: JsonAdapter<List<MissionChildDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MissionChildDto::class.java),
      emptySet(), "children")

  @Volatile
  private var constructorRef: Constructor<MissionDto>? = null

  override fun fromJson(reader: JsonReader): MissionDto {
    var identifier: String? = null
    var concreteMissionIdentifier: String? = null
    var status: String? = null
    var claimables: List<MissionClaimableDto>? = null
    var claimRules: MissionClaimRulesDto? = null
    var startDate: Long? = null
    var endDate: Long? = null
    var startDelayInS: Long? = null
    var endDelayInS: Long? = null
    var display: MissionDisplayDto? = null
    var children: List<MissionChildDto>? = null
    // A set bit i means constructor parameter i was not read; all bits start set. Only bits 2 to
    // 10 (status through children) are ever cleared, because identifier and
    // concreteMissionIdentifier have no defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index into options, or -1 for an unknown name; a repeated key simply
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for identifier fails here with unexpectedNull; an absent key
          // fails after the loop with missingProperty.
          identifier = identifierAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier",
              "identifier", reader)
        }
        // No mask bit is cleared because this parameter has no default; if the key is absent, null
        // is passed.
        1 -> concreteMissionIdentifier = concreteMissionIdentifierAdapter.fromJson(reader)
        2 -> {
          status = concreteMissionIdentifierAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          claimables = claimablesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          claimRules = claimRulesAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          startDate = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          endDate = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          startDelayInS = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          endDelayInS = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          display = displayAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          children = childrenAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well, or the loop would read it as the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff803 is -1 with bits 2 to 10 cleared, which holds only when all nine defaulted keys
    // appeared. If status alone is missing, bit 2 stays set, mask0 is 0xfffff807, and the
    // reflective path runs.
    if (mask0 == 0xfffff803.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MissionDto(
        identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
        concreteMissionIdentifier = concreteMissionIdentifier,
        status = status,
        claimables = claimables,
        claimRules = claimRules,
        startDate = startDate,
        endDate = endDate,
        startDelayInS = startDelayInS,
        endDelayInS = endDelayInS,
        display = display,
        children = children
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MissionDto> = this.constructorRef ?:
          MissionDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, List::class.java, MissionClaimRulesDto::class.java,
          Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
          Long::class.javaObjectType, MissionDisplayDto::class.java, List::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the parameter types looked up above: the eleven properties, then mask0,
      // whose set bits make the constructor substitute each parameter's default, then null for the
      // marker parameter.
      return localConstructor.newInstance(
          identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
          concreteMissionIdentifier,
          status,
          claimables,
          claimRules,
          startDate,
          endDate,
          startDelayInS,
          endDelayInS,
          display,
          children,
          mask0,
          null
      )
    }
  }

  /**
   * Writes keys in declaration order; a null property is still handed to its adapter, and whether
   * it appears in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: MissionDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifier")
    identifierAdapter.toJson(writer, value.identifier)
    writer.name("concrete_mission_identifier")
    concreteMissionIdentifierAdapter.toJson(writer, value.concreteMissionIdentifier)
    writer.name("status")
    concreteMissionIdentifierAdapter.toJson(writer, value.status)
    writer.name("claimables")
    claimablesAdapter.toJson(writer, value.claimables)
    writer.name("claim_rules")
    claimRulesAdapter.toJson(writer, value.claimRules)
    writer.name("start_date")
    nullableLongAdapter.toJson(writer, value.startDate)
    writer.name("end_date")
    nullableLongAdapter.toJson(writer, value.endDate)
    writer.name("start_delay")
    nullableLongAdapter.toJson(writer, value.startDelayInS)
    writer.name("end_delay")
    nullableLongAdapter.toJson(writer, value.endDelayInS)
    writer.name("display")
    displayAdapter.toJson(writer, value.display)
    writer.name("children")
    childrenAdapter.toJson(writer, value.children)
    writer.endObject()
  }

  /**
   * Produces GeneratedJsonAdapter(MissionDto); 32 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("MissionDto").append(')')
    }
}
