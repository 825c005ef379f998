package app.twilight

/** Whether it is night, and until when that answer holds. */
class TwilightInfo {
    @JvmField
    var isNight = false

    @JvmField
    var nextUpdate = 0L
}
