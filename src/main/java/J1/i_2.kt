package J1

/** Holder whose flag f0 records that an IOException occurred. */
class i_2 {
    @JvmField var f0: Boolean = false
}
