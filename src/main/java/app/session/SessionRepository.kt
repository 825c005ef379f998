/*
 * Mirrors the preferences DataStore into memory: a coroutine launched on the background dispatcher
 * at construction collects sessionDataFlow and stores each SessionData atomically for readers. A
 * read error emits empty preferences instead, yielding a null session id, after which collection
 * ends; a corrupted file is likewise reset to empty.
 */
package app.session

import android.content.Context
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class SessionRepository(
    val context: Context,
    val backgroundDispatcher: CoroutineContext,
) : SessionStore {
    /**
     * Null until the first emission has been collected.
     */
    val currentSessionData = AtomicReference<SessionData?>()

    val sessionDataFlow = FlowWrapper(
        context.dataStore.data.catch { emit(emptyPreferences()) },
        this,
        0
    )

    init {
        CoroutineScope(backgroundDispatcher).launch {
            sessionDataFlow.collect { currentSessionData.set(it as SessionData) }
        }
    }

    companion object {
        val Context.dataStore by preferencesDataStore(
            name = SessionStoreConfig.dataStoreName,
            corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() }
        )
    }
}
