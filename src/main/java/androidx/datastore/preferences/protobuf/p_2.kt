package androidx.datastore.preferences.protobuf

/** Shrunk name of the protobuf output stream's size helpers: E = varint size of an int. */
object p_2 {
    @JvmStatic
    fun E(value: Int): Int = CodedOutputStream.computeUInt32SizeNoTag(value)
}
