package app.time

/**
 * Converts [value] expressed in [sourceUnit] into [targetUnit].
 */
fun convertToUnit(value: Long, sourceUnit: TimeUnit, targetUnit: TimeUnit): Long =
    targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)

/**
 * Converts [value] expressed in [sourceUnit] into [targetUnit].
 */
fun convertBetweenUnits(value: Long, sourceUnit: TimeUnit, targetUnit: TimeUnit): Long =
    targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)
