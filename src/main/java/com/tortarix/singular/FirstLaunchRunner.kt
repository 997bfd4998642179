/*
 * Runs the install referrer lookup only while the launch flag is missing from shared preferences.
 * Once the flag is present, it just invokes the caller's callback.
 */
package com.tortarix.singular

import android.content.SharedPreferences
import com.tortarix.Mockable
import com.tortarix.metrics.ProductMetricsPublisher
import dagger.Reusable
import javax.inject.Inject

@Mockable
@Reusable
internal class FirstLaunchRunner @Inject constructor(
  val installReferrer: InstallReferrer,
  val sharedPreferences: SharedPreferences
) {

  fun checkFirstLaunchAndMaybeReferInstaller(productMetricsPublisher: ProductMetricsPublisher, onFinishedCallback: () -> Unit) {
    // The flag is written before the lookup starts, so a call made while a lookup is still pending
    // takes the else branch. InstallReferrer calls its finish callback after both success and
    // failure, so "app-launch" is published in either case.
    if (!sharedPreferences.contains(HAS_BEEN_LAUNCHED)) {
      sharedPreferences.edit().putBoolean(HAS_BEEN_LAUNCHED, true).apply()
      installReferrer.referInstaller(
        onFinishedCallback = {
          productMetricsPublisher.publishHighValueAction("app-launch")
          onFinishedCallback()
        },
        // Clearing the flag lets the referrer lookup run again on the next launch
        onErrorAction = { sharedPreferences.edit().remove(HAS_BEEN_LAUNCHED).apply() }
      )
    } else {
      onFinishedCallback()
    }
  }
}
