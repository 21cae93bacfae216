package app.contact

/**
 * Takes a contact field (id and value) to pass it on.
 */
interface ContactFieldListener {
    fun forwardContactField(contactFieldId: Int, contactFieldValue: String)
}
