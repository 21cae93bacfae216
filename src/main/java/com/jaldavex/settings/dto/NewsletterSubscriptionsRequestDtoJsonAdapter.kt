/*
 * Converts NewsletterSubscriptionsRequestDto to and from a JSON object with one nullable list
 * field. While reading, fromJson keeps a bitmask of which constructor parameters were actually
 * present. When every parameter was present, it calls the primary constructor. Otherwise it
 * reflectively calls the Kotlin synthetic defaults constructor, so the declared default applies.
 * toJson always writes the key and passes the list, even a null one, to the list adapter.
 */
package com.jaldavex.settings.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class NewsletterSubscriptionsRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewsletterSubscriptionsRequestDto>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("newsletterSubscriptions")

  private val listAdapter: JsonAdapter<List<SubscriptionRequest>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SubscriptionRequest::class.java),
      emptySet(), "newsletterSubscriptions")

  // Cached constructor taking the default-value mask.
  @Volatile
  private var constructorRef: Constructor<NewsletterSubscriptionsRequestDto>? = null

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("NewsletterSubscriptionsRequestDto").append(')') }

  public override fun fromJson(reader: JsonReader): NewsletterSubscriptionsRequestDto {
    var newsletterSubscriptions: List<SubscriptionRequest>? = null
    // All bits set means every parameter is still missing, and each field that is read clears its
    // own bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          newsletterSubscriptions = listAdapter.fromJson(reader)
          // Clearing bit 0 marks the list as supplied even when its JSON value is null, so an
          // explicit null does not fall back to the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key is present, the mask becomes 0xfffffffe (-2) and the direct constructor is used;
    // if it is absent, the mask stays -1 and the reflective path runs.
    return if (mask0 == 0xfffffffe.toInt()) {
      NewsletterSubscriptionsRequestDto(
          newsletterSubscriptions = newsletterSubscriptions
      )
    } else {
      // The lookup is cached in a volatile field; concurrent first calls may each perform it,
      // which only repeats work.
      val localConstructor: Constructor<NewsletterSubscriptionsRequestDto> =
          this.constructorRef ?: NewsletterSubscriptionsRequestDto::class.java.getDeclaredConstructor(
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The arguments are the field value, the mask telling the synthetic constructor which
      // parameters to default, and null for the marker parameter.
      localConstructor.newInstance(
        newsletterSubscriptions,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: NewsletterSubscriptionsRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("newsletterSubscriptions")
    listAdapter.toJson(writer, value_.newsletterSubscriptions)
    writer.endObject()
  }
}
