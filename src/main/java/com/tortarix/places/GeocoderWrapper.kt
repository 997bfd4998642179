/*
 * Looks up addresses for a place name and hands the list or a failure to callbacks on the Android
 * main thread. On API 33 and above it uses the platform's listener-based call; below that it runs
 * the blocking call on the RxJava io scheduler.
 */
package com.tortarix.places

import android.location.Address
import android.location.Geocoder
import android.os.Build
import com.tortarix.Mockable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@Mockable
class GeocoderWrapper(private val geocoder: Geocoder) {

  /**
   * Returns a Disposable only below API 33, where disposing it drops the pending callbacks; the
   * listener path returns null and cannot be cancelled here.
   */
  fun getFromLocationName(
    locationName: String,
    maxResults: Int,
    onResult: (List<Address>) -> Unit,
    onError: () -> Unit,
  ): Disposable? {
    return if (Build.VERSION.SDK_INT >= 33) {
      geocoder.getFromLocationName(
        locationName,
        maxResults,
        object : Geocoder.GeocodeListener {
          override fun onGeocode(addresses: MutableList<Address>) {
            AndroidSchedulers.mainThread().scheduleDirect { onResult(addresses) }
          }

          // The error message is dropped, because onError takes no arguments.
          override fun onError(errorMessage: String?) {
            AndroidSchedulers.mainThread().scheduleDirect { onError() }
          }
        }
      )
      null
    } else {
      Observable.fromCallable {
        @Suppress("DEPRECATION")
        geocoder.getFromLocationName(locationName, maxResults)
      }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { onResult(it) },
          { onError() }
        )
    }
  }
}
