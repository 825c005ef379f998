/*
 * Recycler adapter for the garden's plant rows. Each bind fills one row from a QuaroZoPlant: it
 * sets the name and image, wires both taps to the callbacks, gives the row its own nested reminder
 * adapter and sets the hint's visibility. PlantDiffCallback matches rows by plant id, so list
 * updates rebind only the rows that changed.
 */
package app.garden.cards

import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.garden.nav.ReminderActions
import app.garden.reminder.ReminderAdapter
import app.ui.binding.GardenReminderBinding
import app.ui.recycler.ListAdapterBase
import app.ui.recycler.ViewHolderBase
import coil.load
import com.google.android.material.button.MaterialButton
import com.melvario.cyvato.R
import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlant
import com.melvario.cyvato.presentation.screens.garden.view.ReminderTooltipView

/**
 * The garden's plant list: each card shows the plant with its reminders, opens the plant on a tap,
 * adds a reminder from its button and shows the reminder hint while the plant asks for it.
 */
class GardenScreenCallbacks(
    private val reminderActions: ReminderActions,
    private val onCardClicked: (QuaroZoPlant) -> Unit,
    private val onAddReminderClicked: (Any?) -> Unit,
    private val onHintClosed: () -> Any?,
) : ListAdapterBase(PlantDiffCallback) {

    /**
     * Inflates the plant row and wraps its views in the shared GardenReminderBinding, passing null
     * for the slots this layout lacks.
     */
    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): ViewHolderBase {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_garden_plant, parent, false)
        // The row has no date, time, count, badge, layer, group, anchor or progress views.
        val binding = GardenReminderBinding(
            view as LinearLayoutCompat, view.findViewById<MaterialButton>(R.id.btnAddReminder),
            view.findViewById<CardView>(R.id.cvPlant), view.findViewById<AppCompatImageView>(R.id.ivPlant), null, null,
            view.findViewById<AppCompatTextView>(R.id.tvPlantName), null, null, null, null,
            view.findViewById<RecyclerView>(R.id.rvReminders), view.findViewById<ReminderTooltipView>(R.id.reminderTooltip),
            null, null,
        )
        // The holder keeps the binding, so binding a row needs no further findViewById lookups.
        return PlantViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolderBase, position: Int) {
        // The base adapter types its items as Any; every submitted item must be a QuaroZoPlant or
        // this cast throws.
        val plant = getItem(position) as QuaroZoPlant
        val binding = (holder as PlantViewHolder).binding
        binding.titleText.text = plant.name
        (binding.iconView as ImageView).load(plant.plantMainImageUrl) { placeholder(R.drawable.plant_placeholder) }
        // Listeners are set again on each bind and replace those of the plant the holder showed
        // before, so a recycled row always acts on its current plant.
        binding.actionButton.setOnClickListener { onCardClicked(plant) }
        binding.tooltipText.setOnClickListener { onAddReminderClicked(plant) }
        // Each bind makes a new nested adapter built with this plant, so its reminder rows act on
        // the right plant; the reminders then go in through submitList.
        val reminders = ReminderAdapter(plant, reminderActions)
        (binding.recyclerView as RecyclerView).adapter = reminders
        reminders.submitList(plant.reminders)
        val tooltip = binding.tooltipView as ReminderTooltipView
        // Visibility is worked out again from the flag on every bind, so a closed hint shows again
        // after a rebind unless the plant's flag has changed.
        tooltip.isVisible = plant.isReminderCloudVisible
        tooltip.setClick { onHintClosed() }
    }

    class PlantViewHolder(val binding: GardenReminderBinding) : ViewHolderBase(binding.root)

    object PlantDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * The same id means the same plant, so DiffUtil updates or moves its row instead of
         * replacing it.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = (oldItem as QuaroZoPlant).id == (newItem as QuaroZoPlant).id

        /**
         * Compares with the plant's equals; when this reports a difference, the row is bound
         * again.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }
}
