/*
 * Logs each contact field sent to it as a method-not-allowed event, carrying the field value and
 * id, the given class and the calling method's name.
 */
package app.contact

import fileloader.CallerMethodName
import app.event.LogMethodNotAllowed
import app.logging.AppLogger

class ClassContactSender(private val klass: Class<*>) : ContactFieldSink {
  override fun sendContactField(contactFieldId: Int, contactFieldValue: String) {
    val params = mapOf(
      "contact_field_value" to contactFieldValue,
      "contact_field_id" to contactFieldId
    )
    val callerMethodName = CallerMethodName.get()
    AppLogger.log(LogMethodNotAllowed(klass, callerMethodName, params))
  }
}
