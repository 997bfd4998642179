package com.tortarix.google

// Distinguishes Google's availability class from this package's GoogleApiAvailability interface.
typealias GoogleApiAvailabilityLibrary = com.google.android.gms.common.GoogleApiAvailability
