/*
 * Forwards location results and availability changes to another LocationCallback held only by a
 * weak reference, so this wrapper never keeps that callback alive.
 */
package com.tortarix.cash.ui.cash.manage

import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

import java.lang.ref.WeakReference

class LocationCallbackReference(locationCallback: LocationCallback) : LocationCallback() {
    private val locationCallbackRef = WeakReference(locationCallback)

    override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)
        // Once the wrapped callback is garbage collected, get() returns null and the event is
        // silently dropped.
        locationCallbackRef.get()?.onLocationResult(locationResult)
    }

    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
        super.onLocationAvailability(locationAvailability)
        locationCallbackRef.get()?.onLocationAvailability(locationAvailability)
    }
}
