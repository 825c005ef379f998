/*
 * This action ignores the result it is given, so it is onResult's starting value and a result
 * delivered before any request is dropped.
 */
package camera

object IgnoreBooleanAction : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {}
}
