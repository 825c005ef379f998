/*
 * Returns an empty string; PropertyModel uses it as the default for value.
 */
package app.settings

object EmptyAnyProvider: () -> Any {
    override fun invoke(): Any {
        return ""
    }
}
