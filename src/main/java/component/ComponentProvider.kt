package component

import android.content.Context
import clock.Clock
import config.Config

/** Hands out the parts of the app component. */
interface ComponentProvider {
    fun getClock(): Clock
    fun getContext(): Context
    fun getClientComponent(): ClientComponent
    fun getReleasable(): Releasable
    fun getConfig(): Config
}
