package flows

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * A channel read as a flow (kotlinx `receiveAsFlow`, or `consumeAsFlow` when [consume]); each
 * element reaches one collector. [context], [capacity] and [onBufferOverflow] are the defaults of
 * that flow and are not applied again.
 */
class PlantIdentificationFlow<T>(
    channel: ReceiveChannel<T>,
    consume: Boolean,
    val context: CoroutineContext,
    val capacity: Int,
    val onBufferOverflow: Int,
) : Flow<T> by (if (consume) channel.consumeAsFlow() else channel.receiveAsFlow())
