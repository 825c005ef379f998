/*
 * Members are looked up by name on each access through field and call, which throw
 * NoSuchFieldException or NoSuchMethodException when the widget class lacks that name; view
 * lookups rely on appcompat ids instead.
 */
package ui.listeners

import android.text.Editable
import android.view.View
import androidx.appcompat.widget.SearchView
import com.google.android.material.textfield.TextInputLayout

/*
 * The SearchView and TextInputLayout state that the library's own text and layout listeners
 * work on, under the names those listeners use. Where the widget has public API it is used;
 * the rest are the widgets' private members.
 */

private fun Any.field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

/**
 * Each pair is a parameter type, used to pick the method, and its argument; only methods declared
 * on owner itself are searched.
 */
private fun Any.call(owner: Class<*>, name: String, vararg args: Pair<Class<*>, Any?>): Any? =
    owner.getDeclaredMethod(name, *args.map { it.first }.toTypedArray()).apply { isAccessible = true }
        .invoke(this, *args.map { it.second }.toTypedArray())

/**
 * Each view getter finds a child by its appcompat id; the !! throws if the layout has none.
 */
internal val SearchView.n0: SearchView.SearchAutoComplete get() = findViewById<SearchView.SearchAutoComplete>(androidx.appcompat.R.id.search_src_text)!!
internal val SearchView.p0: View get() = findViewById<View>(androidx.appcompat.R.id.search_plate)!!
internal val SearchView.s0: View get() = findViewById<View>(androidx.appcompat.R.id.search_go_btn)!!
internal val SearchView.u0: View get() = findViewById<View>(androidx.appcompat.R.id.search_voice_btn)!!
/**
 * Looks up the view whose id the query field reports as its dropdown anchor.
 */
internal val SearchView.v0: View get() = findViewById<View>(n0.dropDownAnchor)!!
internal val SearchView.K0: Boolean get() = isIconfiedByDefault
internal val SearchView.L0: Boolean get() = isIconified
internal val SearchView.S0: Boolean get() = field(SearchView::class.java, "mVoiceButtonEnabled").getBoolean(this)
/**
 * The setter writes the field directly, so no query listener or view refresh runs.
 */
internal var SearchView.T0: CharSequence?
    get() = field(SearchView::class.java, "mUserQuery").get(this) as CharSequence?
    set(value) = field(SearchView::class.java, "mUserQuery").set(this, value)

internal fun SearchView.w(hasText: Boolean) {
    // The primitive boolean class is needed to match a method declared with boolean.
    call(SearchView::class.java, "updateSubmitButton", Boolean::class.javaPrimitiveType!! to hasText)
}

internal fun SearchView.s() {
    call(SearchView::class.java, "updateCloseButton")
}

internal fun SearchView.v() {
    call(SearchView::class.java, "updateSubmitArea")
}

internal val TextInputLayout.s1: Boolean get() = field(TextInputLayout::class.java, "restoringSavedState").getBoolean(this)
internal val TextInputLayout.i0: Boolean get() = isCounterEnabled
internal val TextInputLayout.q0: Boolean get() = field(TextInputLayout::class.java, "placeholderEnabled").getBoolean(this)

internal fun TextInputLayout.t(animate: Boolean, force: Boolean) {
    // Both arguments are passed as primitive booleans, animate first, then force.
    call(TextInputLayout::class.java, "updateLabelState", Boolean::class.javaPrimitiveType!! to animate, Boolean::class.javaPrimitiveType!! to force)
}

internal fun TextInputLayout.n(text: Editable?) {
    call(TextInputLayout::class.java, "updateCounter", Editable::class.java to text)
}

internal fun TextInputLayout.u(text: Editable?) {
    call(TextInputLayout::class.java, "updatePlaceholderText", Editable::class.java to text)
}
