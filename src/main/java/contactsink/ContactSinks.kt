package contactsink

import app.contact.ClassContactSender
import app.contact.ContactFieldForwarder
import app.contact.ContactFieldSink
import com.zenvoto.Zenvoto

/**
 * The two sinks of contact fields: the enabled one sets the field on the marketing SDK, the
 * disabled one only logs that the call was not allowed.
 */
class ContactSinks(
    private val enabled: ContactFieldSink,
    private val disabled: ContactFieldSink
) {
    fun enabledSink(): ContactFieldSink = enabled

    fun disabledSink(): ContactFieldSink = disabled

    companion object {
        private val default = ContactSinks(
            ContactFieldSink { id, value -> Zenvoto.setContact(id, value) },
            ClassContactSender(ContactFieldForwarder::class.java)
        )

        fun get(): ContactSinks = default
    }
}
