package text

/** Decides text direction: 0 right-to-left, 1 left-to-right, anything else unknown. */
interface MatcherHolder {
    fun match(input: CharSequence, start: Int): Int
}
