/*
 * Extension that builds a GeocoderWrapper around the receiving Geocoder.
 */
@file:JvmName("GeocoderWrapperKt")

package com.tortarix.places

import android.location.Geocoder

fun Geocoder.wrap(): GeocoderWrapper = GeocoderWrapper(this)
