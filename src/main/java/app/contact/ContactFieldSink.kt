package app.contact

/**
 * Where a contact field (id and value) is sent.
 */
fun interface ContactFieldSink {
    fun sendContactField(contactFieldId: Int, contactFieldValue: String)
}
