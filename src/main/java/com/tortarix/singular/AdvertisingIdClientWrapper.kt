/*
 * Exposes the Play services advertising ID lookup as one blocking method on an open, injectable
 * class that holds the Context it needs.
 */
package com.tortarix.singular

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.tortarix.Mockable
import dagger.Reusable
import java.io.IOException
import javax.inject.Inject

@Mockable
@Reusable
open class AdvertisingIdClientWrapper @Inject constructor(val context: Context) {
    @Throws(
        IOException::class, IllegalStateException::class,
        GooglePlayServicesNotAvailableException::class,
        GooglePlayServicesRepairableException::class
    )
    /**
     * Blocks the calling thread until Play services answers. Any declared exception reaches the
     * caller unhandled. The result is null when the returned info carries no ID.
     */
    fun getAdvertisingIdBlocking(): String? {
        return AdvertisingIdClient.getAdvertisingIdInfo(context).id
    }
}
