/*
 * Stores key and value under the "key" and "value" names in the j_2 base. Reads fall back to the
 * empty providers, and writes to value pass forceChange = true.
 */
package app.settings

import com.onesignal.common.modeling.j_2

class PropertyModel: j_2() {
    var key: String
        get() = super.getStringProperty("key", EmptyStringProvider)
        set(value) { super.setStringProperty("key", value) }

    var value: Any
        get() = super.getAnyProperty("value", EmptyAnyProvider)
        set(value) { super.setAnyProperty("value", value, forceChange = true) }
}
