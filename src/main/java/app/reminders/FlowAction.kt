/*
 * Puts a reminders lookup into the shape of a suspend function taking a coroutine scope, so it can
 * be passed where such a block is expected.
 */
package app.reminders

import com.melvario.cyvato.domain.model.quarozo.QuaroZoPlantReminder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import reminders.GetRemindersByPlantIdUseCase
import kotlin.coroutines.Continuation

/** Gets the reminders flow of the garden plant [plantId]. */
class FlowAction(
    private val useCase: GetRemindersByPlantIdUseCase,
    private val plantId: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Flow<List<QuaroZoPlantReminder>> {
    /**
     * plantId goes to execute as is, null included.
     */
    override suspend fun invoke(scope: CoroutineScope): Flow<List<QuaroZoPlantReminder>> = useCase.execute(plantId)
}
