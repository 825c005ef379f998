package app.identification

/** [stage] is the capture flash mode (ImageCapture.FLASH_MODE_*). */
data class IdentificationViewState(val stage: Int) {
    val flashMode: Int get() = stage
}
