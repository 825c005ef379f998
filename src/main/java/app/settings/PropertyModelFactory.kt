/*
 * Returns a new PropertyModel on every call, never a shared one.
 */
package app.settings

object PropertyModelFactory: () -> PropertyModel {
    override fun invoke(): PropertyModel = PropertyModel()
}
