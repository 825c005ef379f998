package ui.listeners

/** Told when a capture starts and when it completes. */
interface CaptureCallback {
    fun onCaptureStarted(frameNumber: Int)
    fun onCaptureCompleted(frameNumber: Int)
}
