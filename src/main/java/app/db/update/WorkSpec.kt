/*
 * Describes one scheduled background job as an immutable record: identity, state, input and output
 * data, timing, retry backoff, quota handling and run constraints. A spec built with only id and
 * workerClassName starts ENQUEUED, with zero delays, exponential backoff with a delay of 30 000,
 * and -1 in lastEnqueueTime and scheduleRequestedAt. Because it is a data class, changes are made
 * with copy, and equality compares every field, including both maps.
 */
package app.db.update

import android.net.Uri

/** A row of the WorkSpec table: one unit of scheduled background work. */
data class WorkSpec(
    val id: String?,
    val state: State = State.ENQUEUED,
    val workerClassName: String?,
    val inputMergerClassName: String? = null,
    val input: Map<String, Any?> = emptyMap(),
    val output: Map<String, Any?> = emptyMap(),
    val initialDelay: Long = 0,
    val intervalDuration: Long = 0,
    val flexDuration: Long = 0,
    val runAttemptCount: Int = 0,
    val backoffPolicy: BackoffPolicy = BackoffPolicy.EXPONENTIAL,
    val backoffDelayDuration: Long = 30_000,
    val lastEnqueueTime: Long = -1,
    val minimumRetentionDuration: Long = 0,
    val scheduleRequestedAt: Long = -1,
    val runInForeground: Boolean = false,
    val outOfQuotaPolicy: OutOfQuotaPolicy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST,
    val periodCount: Int = 0,
    val generation: Int = 0,
    val constraints: Constraints? = null,
) {
    /**
     * Six states; a default spec starts in ENQUEUED.
     */
    enum class State { ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED }
    enum class BackoffPolicy { EXPONENTIAL, LINEAR }
    enum class OutOfQuotaPolicy { RUN_AS_NON_EXPEDITED_WORK_REQUEST, DROP_WORK_REQUEST }
    enum class NetworkType { NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED }

    data class ContentUriTrigger(val uri: Uri, val isTriggeredForDescendants: Boolean)

    /**
     * The defaults require nothing: NOT_REQUIRED network, no charging, idle, battery or storage
     * condition, no content URI triggers, and -1 in both trigger delays.
     */
    data class Constraints(
        val requiredNetworkType: NetworkType = NetworkType.NOT_REQUIRED,
        val requiresCharging: Boolean = false,
        val requiresDeviceIdle: Boolean = false,
        val requiresBatteryNotLow: Boolean = false,
        val requiresStorageNotLow: Boolean = false,
        val triggerContentUpdateDelay: Long = -1,
        val triggerMaxContentDelay: Long = -1,
        val contentUriTriggers: Set<ContentUriTrigger> = emptySet(),
    )
}
