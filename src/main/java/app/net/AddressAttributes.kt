package app.net

/** Attributes attached to a set of addresses. */
class AddressAttributes(val values: Map<String, Any?> = emptyMap()) {
    override fun toString(): String = values.toString()
}
