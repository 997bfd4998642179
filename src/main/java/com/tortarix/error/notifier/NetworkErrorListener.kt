/*
 * Callbacks for network outcomes; each has an empty default body, so implementers override only
 * the events they need.
 */
package com.tortarix.error.notifier

import com.tortarix.api.NetworkErrorType

interface NetworkErrorListener {
    fun onNetworkConnectionError(errorType: NetworkErrorType.ConnectivityError) = Unit

    fun onMaintenanceMode(errorType: NetworkErrorType.Maintenance) = Unit

    fun onCertificatePinningError(errorType: NetworkErrorType.CertificatePinning) = Unit

    fun onApiRequestSuccess() = Unit
}
