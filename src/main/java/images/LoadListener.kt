package images

import app.mapper.ReminderMapper
import coil.request.ImageRequest

/** A Coil listener: [onStart] when loading starts, [onEnd] when it ends in any way. */
fun loadListener(onStart: () -> Unit, onEnd: () -> Unit): ImageRequest.Listener = ReminderMapper.loadingListener(onStart, onEnd)
