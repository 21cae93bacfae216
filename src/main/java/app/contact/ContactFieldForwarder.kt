/*
 * For each call, picks the enabled or disabled sink from ContactSinks based on the constructor
 * flag, and passes the contact field to that sink.
 */
package app.contact

import contactsink.ContactSinks

open class ContactFieldForwarder(private val enabled: Boolean = false) : ContactFieldListener {
  override fun forwardContactField(contactFieldId: Int, contactFieldValue: String) {
    if (enabled) {
      ContactSinks.get().enabledSink()
    } else {
      ContactSinks.get().disabledSink()
    }.sendContactField(contactFieldId, contactFieldValue)
  }
}
