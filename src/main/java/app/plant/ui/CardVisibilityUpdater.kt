/*
 * Shows the owner's card view when hidden is false and removes it from layout (GONE) when true.
 */
package app.plant.ui

import android.view.View

class CardVisibilityUpdater(
    val owner: NavigationDrawerController,
    val hidden: Boolean,
) {
    fun update() {
        val cardView = owner.binding.cardView
        cardView.setVisibility(if (!hidden) View.VISIBLE else View.GONE)
    }
}
