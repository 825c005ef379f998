package app.support

import android.graphics.Rect
import concurrent.SurfaceListFuture

/** Camera control calls handed on to another control. */
interface Delegate {
    fun addOptions(options: Options)
    fun getOptions(): Options
    fun clearOptions()
    fun setMode(mode: Int)
    fun getRect(): Rect
    fun submitRequests(first: Int, second: Int, requests: List<*>): SurfaceListFuture
    fun configure(builder: SessionBuilder)
}
