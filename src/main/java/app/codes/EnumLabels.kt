/*
 * Maps small integer codes, counted from 1, to names, flags and levels, and adds hash-mixing,
 * string-building and FIPS-check helpers. The name mappers return the text "null" for unmatched
 * codes. The level, flag, clock and gravity mappers throw NullPointerException instead. The FIPS
 * checks read the shared ProviderState.fipsEnabled flag on each call, so their answer follows that
 * flag as it changes.
 */
package app.codes

import androidx.datastore.preferences.protobuf.p_2
import app.binding.FactoryBinding
import app.context.ContextHolder
import app.result.ResultHolder
import app.security.ProviderState
import app.state.FragmentState
import app.support.RequestBuilder
import app.util3.ConfigSource
import kotlin.jvm.internal.Intrinsics

/**
 * Codes outside 1..4, including 0, yield the literal string "null", not a Kotlin null.
 */
fun Int.toStatusName(): String = when (this) {
    1 -> "UNKNOWN"
    2 -> "NONE"
    3 -> "READY"
    4 -> "FIRED"
    else -> "null"
}

fun Int.toFormatName(): String = when (this) {
    1 -> "PRIV"
    2 -> "YUV"
    3 -> "JPEG"
    4 -> "RAW"
    else -> "null"
}

fun Int.toAttributeName(): String = when (this) {
    1 -> "UNKNOWN"
    2 -> "HORIZONTAL_DIMENSION"
    3 -> "VERTICAL_DIMENSION"
    4 -> "LEFT"
    5 -> "RIGHT"
    6 -> "TOP"
    7 -> "BOTTOM"
    8 -> "BASELINE"
    else -> "null"
}

fun Int.toOriginName(): String = when (this) {
    1 -> "SOURCE"
    2 -> "TRANSFORMED"
    3 -> "NONE"
    else -> "null"
}

fun Int.toJobStateName(): String = when (this) {
    1 -> "IDLE"
    2 -> "QUEUING"
    3 -> "QUEUED"
    4 -> "RUNNING"
    else -> "null"
}

fun Int.toStateName(): String = when (this) {
    1 -> "PENDING_OPEN"
    2 -> "OPENING"
    3 -> "OPEN"
    4 -> "CLOSING"
    5 -> "CLOSED"
    else -> "null"
}

// Code 1 is allowed only outside FIPS mode; every other code needs a Conscrypt FIPS build while FIPS mode is on.
fun Int.isFipsMode(): Boolean {
    // The receiver only picks which check runs; neither helper reads it.
    return when (this) {
        1 -> isFipsDisabled()
        else -> isConscryptFipsBuild()
    }
}

fun Int.isFipsDisabled(): Boolean {
    return !ProviderState.fipsEnabled.get()
}

/**
 * Returns true whenever FIPS mode is off, and only asks Conscrypt by reflection when the mode is
 * on.
 */
fun Int.isConscryptFipsBuild(): Boolean {
    if (ProviderState.fipsEnabled.get()) {
        // A missing class or method, or a failing invoke, is logged and counted as false.
        val isFipsBuild = try {
            val clazz = Class.forName("org.conscrypt.Conscrypt")
            val method = clazz.getMethod("isBoringSslFIPSBuild")
            method.invoke(null) as Boolean?
        } catch (e: Exception) {
            ProviderState.logger.info("Conscrypt is not available or does not support checking for FIPS build.")
            false
        }
        return isFipsBuild!!
    } else {
        return true
    }
}

/**
 * Shifts each code down by one, so 3 becomes 2L.
 */
fun Int.toLevelValue(): Long = when (this) {
    1 -> 0L
    2 -> 1L
    3 -> 2L
    4 -> 3L
    5 -> 4L
    else -> throw NullPointerException()
}

fun Int.isActiveCode(): Boolean = when (this) {
    1 -> true
    2 -> true
    3 -> false
    4 -> false
    else -> throw NullPointerException()
}

fun Int.isWakeupType(): Boolean = when (this) {
    1 -> true
    2 -> false
    3 -> true
    4 -> false
    else -> throw NullPointerException()
}

fun Int.toClockName(): String = when (this) {
    1 -> "BASE"
    2 -> "REALTIME"
    else -> throw NullPointerException()
}

fun Int.toGravityName(): String = when (this) {
    1 -> "NONE"
    2 -> "LEFT"
    3 -> "TOP"
    4 -> "RIGHT"
    5 -> "BOTTOM"
    6 -> "BASELINE"
    7 -> "CENTER"
    8 -> "CENTER_X"
    9 -> "CENTER_Y"
    else -> throw NullPointerException()
}

/**
 * Shifts by min, scales, then offsets: 5f with min 2, lives 3 and family 1 gives (5-2)*3+1 = 10.
 */
fun Float.scaleValue(min: Float, lives: Float, family: Float): Float {
    return (this - min) * lives + family
}

/**
 * An Int's hashCode is itself, so 7 with isLocal 3 and intValue 31 gives (7+3)*31 = 310; overflow
 * wraps silently.
 */
fun Int.combineHash(isLocal: Int, intValue: Int): Int {
    return (this.hashCode() + isLocal) * intValue
}

fun Int.combineHashes4(a: Int, b: Int, c: Int): Int {
    return p_2.E(this) + a + b + c
}

fun Long.combineLongHash(intValue: Int, type: Int): Int {
    return (this.hashCode() + intValue) * type
}

fun String.combineStringHash(fontHash: Int, fontId: Int): Int {
    return (this.hashCode() + fontHash) * fontId
}

fun Boolean.combineBooleanHash(i: Int, type: Int): Int {
    return (this.hashCode() + i) * type
}

/**
 * A null b is appended as the text "null".
 */
fun String.concatMixed(a: Int, b: String?, foldedCode: Int): String {
    return StringBuilder(this)
        .append(a)
        .append(b)
        .append(foldedCode)
        .toString()
}

fun String.concatWithValue(value: FragmentState?, suffix: String?): String {
    return StringBuilder(this)
        .append(value)
        .append(suffix)
        .toString()
}

fun StringBuilder.appendLong(a: Long, c: String?): String {
    return append(a).append(c).toString()
}

fun StringBuilder.appendChar(cause: String?, accessModifier: Char): String {
    return append(cause).append(accessModifier).toString()
}

fun StringBuilder.appendBoolean(Final: Boolean, i: Char): String {
    return append(Final).append(i).toString()
}


fun newBuilder(text: String?): StringBuilder {
    return StringBuilder().append(text)
}

fun newBuilderWith(first: String?, second: String?): StringBuilder {
    return StringBuilder().append(first).append(second)
}

fun ConfigSource.buildFrom(holder: RequestBuilder): ResultHolder {
    holder.put(this.value())
    return holder.build()
}

/**
 * The Nothing return type lets callers use it in expression position, such as a when branch.
 */
fun Any?.failCast(): Nothing {
    throw ClassCastException()
}

/**
 * Multiplying before the integer division keeps the fraction: this 3, maxItems 10, threshold 4 and
 * index 1 give 30/4+1 = 8. A zero threshold throws ArithmeticException.
 */
fun Int.scaleDivide(maxItems: Int, nextLevelThreshold: Int, currentIndex: Int): Int {
    return (maxItems * this) / nextLevelThreshold + currentIndex
}

/**
 * A null receiver throws, with paramName in the message; otherwise the receiver is unused.
 */
fun ContextHolder?.createFlagPair(paramName: String?, initFlag: Boolean, featureFlag: Boolean): FactoryBinding {
    Intrinsics.checkParameterIsNotNull(this, paramName)
    return FactoryBinding(initFlag, featureFlag)
}
