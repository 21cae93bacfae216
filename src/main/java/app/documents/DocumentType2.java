/*
 * Document kinds with their Moshi wire names; BANK is serialized as BankAccount.
 */
package app.documents;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum DocumentType2 {
  @Json(name = "Identity")
  IDENTITY,
  @Json(name = "Address")
  ADDRESS,
  @Json(name = "BankAccount")
  BANK
}
