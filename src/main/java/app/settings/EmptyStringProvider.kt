/*
 * Returns an empty string; PropertyModel uses it as the default for key.
 */
package app.settings

object EmptyStringProvider : () -> String{
    override fun invoke(): String {
        return ""
    }
}
