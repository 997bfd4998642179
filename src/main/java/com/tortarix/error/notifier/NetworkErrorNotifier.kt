/*
 * Keeps an app-scoped set of listeners and fans out request results: success goes to every
 * listener, while errors are routed by type to the matching callback.
 */
package com.tortarix.error.notifier

import com.squareup.anvil.annotations.optional.SingleIn
import com.tortarix.Mockable
import com.tortarix.api.NetworkErrorType
import com.tortarix.di.AppScope
import java.util.concurrent.CopyOnWriteArraySet
import javax.inject.Inject

@Mockable
@SingleIn(AppScope::class)
class NetworkErrorNotifier @Inject constructor() {

    /**
     * CopyOnWriteArraySet lets listeners be added or removed, even from inside a callback, while a
     * forEach runs, since each loop walks a snapshot; adding the same listener twice keeps one
     * entry.
     */
    private val networkErrorListeners: MutableSet<NetworkErrorListener> = CopyOnWriteArraySet()

    fun notifySuccess() {
        networkErrorListeners.forEach {
            it.onApiRequestSuccess()
        }
    }

    fun notifyIfNetworkError(errorType: NetworkErrorType) {
        // Error types other than maintenance, certificate pinning and connectivity reach no
        // listener.
        when (errorType) {
            is NetworkErrorType.Maintenance -> networkErrorListeners.forEach {
                it.onMaintenanceMode(errorType)
            }

            is NetworkErrorType.CertificatePinning -> networkErrorListeners.forEach {
                it.onCertificatePinningError(errorType)
            }

            is NetworkErrorType.ConnectivityError -> networkErrorListeners.forEach {
                it.onNetworkConnectionError(errorType)
            }

            else -> Unit
        }
    }

    fun addListener(networkErrorListener: NetworkErrorListener) {
        networkErrorListeners.add(networkErrorListener)
    }

    fun removeListener(networkErrorListener: NetworkErrorListener) {
        networkErrorListeners.remove(networkErrorListener)
    }

    fun clearListener() {
        networkErrorListeners.clear()
    }
}
