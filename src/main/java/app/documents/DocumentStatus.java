/*
 * Document statuses read and written by Moshi. Each @Json name is the wire string, such as Sent
 * for SENT.
 */
package app.documents;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum DocumentStatus {
  @Json(name = "NotRequested")
  NOT_REQUESTED,
  @Json(name = "Requested")
  REQUESTED,
  @Json(name = "Sent")
  SENT,
  @Json(name = "Validated")
  VALIDATED
}
