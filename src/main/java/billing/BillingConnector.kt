/*
 * Connects a shared BillingClient on demand, with a limited number of attempts. connectWithRetry
 * returns the client at once if it already reports ready. Otherwise callers take turns under a
 * mutex. Each attempt turns startConnection's callback into a suspension that resumes with the
 * client on an OK setup result, or fails with BillingUnavailableException. A failed attempt is
 * swallowed by runCatching and the loop tries again until the shared counter passes MAX_RETRIES,
 * after which the exception is thrown.
 */
package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.melvario.cyvato.billing.exception.BillingUnavailableException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class BillingConnector(private val billingClient: BillingClient) {
    /**
     * Lets only one caller run the connection loop at a time, so concurrent callers do not start
     * overlapping connections.
     */
    private val mutex = Mutex()

    // Counts connection attempts over the connector's whole lifetime; it is never reset.
    private var retryCount = 0

    suspend fun connectWithRetry(): BillingClient {
        if (billingClient.isReady) {
            return billingClient
        }

        return mutex.withLock {
            // With the counter starting at 0, this allows four attempts in all (counter values 1
            // to 4); once the counter reaches 4, later calls on an unready client skip the loop
            // and throw at once.
            while (retryCount <= MAX_RETRIES) {
                retryCount++

                runCatching {
                    // The client may have become ready while this caller waited for the mutex, so
                    // readiness is checked again inside before starting a connection.
                    suspendCoroutine<BillingClient> { continuation ->
                        if (!billingClient.isReady) {
                            billingClient.startConnection(
                                object : BillingClientStateListener {
                                    override fun onBillingSetupFinished(result: BillingResult) {
                                        try {
                                            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                                                continuation.resume(billingClient)
                                            } else {
                                                continuation.resumeWithException(
                                                    BillingUnavailableException()
                                                )
                                            }
                                        } catch (e: IllegalStateException) {
                                            // A continuation may be resumed only once; a repeated
                                            // setup callback would make resume throw
                                            // IllegalStateException, which is printed here instead
                                            // of being propagated.
                                            e.printStackTrace()
                                        }
                                    }

                                    override fun onBillingServiceDisconnected() {
                                    }
                                }
                            )
                        } else {
                            continuation.resume(billingClient)
                        }
                    }
                }.onSuccess { result ->
                    return@withLock result
                }
            }
            throw BillingUnavailableException()
        }
    }

    private companion object {
        const val MAX_RETRIES = 3
    }
}
