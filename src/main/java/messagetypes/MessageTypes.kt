package messagetypes

/** The kinds of in-app message; a wire value of 0 or one not known here is unspecified. */
enum class MessageTypes(val value: Int) {
    BANNER(1), MODAL(2), IMAGE_ONLY(3), CARD(4), UNSPECIFIED(0);

    companion object {
        @JvmStatic
        fun ordinalOf(value: Int): Int = (entries.firstOrNull { it.value == value } ?: UNSPECIFIED).ordinal
    }
}
