/*
 * Holds the photo tips screen's state and events. At construction it logs a tips_shown event with
 * source Diagnose, then fills the state flow with five fixed instruction items whose titles come
 * from string resources. The screen collects screenState to fill the pager and navigationEvent to
 * go back.
 */
package app.selradex

import android.content.res.Resources
import app.analytics.AnalyticsLoggers
import app.base.BaseViewModel
import app.instructions.InstructionItem
import com.melvario.cyvato.R
import kotlinx.coroutines.flow.MutableStateFlow

class SelraDexViewModel(private val resources: Resources, analytics: AnalyticsLoggers) :
    BaseViewModel() {
    /**
     * Starts as an empty list that init replaces before the constructor returns, so any later
     * collector first sees the five items.
     */
    val screenState: MutableStateFlow<SelraDexScreenState>
    /**
     * Returns events under the name the screen collects.
     */
    val navigationEvent get() = events

    init {
        screenState = MutableStateFlow(SelraDexScreenState(emptyList()))
        analytics.logEvent("tips_shown", mapOf(Pair("source", "Diagnose")))
        // Replaces the empty state with the fixed list of photo tips.
        do {
            val currentState = screenState.value
            // The first item passes 0 for both numeric fields, and items 3 to 5 set the final flag
            // to true.
            val insts = listOf(
                InstructionItem(
                    1,
                    resources.getString(R.string.title_instruction1_photo),
                    0,
                    0,
                    false
                ),
                InstructionItem(
                    2,
                    resources.getString(R.string.title_instruction2_photo),
                    2131231148,
                    2131231149,
                    false
                ),
                InstructionItem(
                    3,
                    resources.getString(R.string.title_instruction3_photo),
                    2131231150,
                    2131231151,
                    true
                ),
                InstructionItem(
                    4,
                    resources.getString(R.string.title_instruction4_photo),
                    2131231146,
                    2131231147,
                    true
                ),
                InstructionItem(
                    5,
                    resources.getString(R.string.title_instruction5_registration),
                    2131231144,
                    2131231145,
                    true
                )
            )
        } while (!screenState.compareAndSet(currentState, currentState.copy(listInstruction = insts)))
    }
}
