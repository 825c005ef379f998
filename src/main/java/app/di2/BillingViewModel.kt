/*
 * Holds a BillingRepository and feeds billing events into a channel that eventFlow exposes.
 * sendEvent launches a coroutine for each send, so callers do not suspend.
 */
package app.di2

import androidx.lifecycle.ViewModel
import app.plant.ui.BillingEvent
import billing.BillingRepository
import com.google.crypto.tink.internal.u_2
import registry.ModuleRegistry
import flows.PlantIdentificationFlow
import launching.CoroutineLauncher
import kotlin.coroutines.EmptyCoroutineContext

class BillingViewModel (
    val billing: BillingRepository
) : ViewModel() {
    val events = ModuleRegistry.createChannel(0, 0, 7)
    val eventFlow= PlantIdentificationFlow(events, false, EmptyCoroutineContext, -3, 1)

    fun sendEvent(event: BillingEvent) {
        CoroutineLauncher.launch(u_2.e(this)) {
            // The channel receives the event's settingsEvent, not the BillingEvent itself.
            events.send(event.settingsEvent)
        }
    }
}
