/*
 * Closed set of outcomes for an advertising ID lookup: success, no ID, the IOException and Play
 * services failures, and any other throwable. A when over it can therefore be exhaustive.
 */
package com.tortarix.singular

import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException

sealed class AdvertisingIdResponse {
    data class NetworkError(val exception: IOException) : AdvertisingIdResponse()
    /**
     * A singleton with no payload, unlike the other cases.
     */
    object NoId : AdvertisingIdResponse()
    data class Success(val advertisingId: String) : AdvertisingIdResponse()
    data class PlayServicesNotAvailable(val exception: GooglePlayServicesNotAvailableException) : AdvertisingIdResponse()
    data class PlayServicesRepairable(val exception: GooglePlayServicesRepairableException) : AdvertisingIdResponse()
    data class UnknownError(val throwable: Throwable) : AdvertisingIdResponse()
}
