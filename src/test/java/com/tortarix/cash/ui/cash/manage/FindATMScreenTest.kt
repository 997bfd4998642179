/*
 * Builds FindATMScreen directly with a DefaultApi proxy that records each call's arguments and
 * returns whatever answer holds at the time. Collaborators the search doesn't need are proxies
 * that return null. Each search calls retrieveAtmsFromServer with a fixed centre and radius, then
 * idles the main looper. Three answers in turn check that the sent coordinates are rounded, that
 * found locations reach the callback, that an empty answer adds nothing, and that a failed answer
 * shows the ATM error toast.
 */
package com.tortarix.cash.ui.cash.manage

import android.app.Application
import android.os.Looper
import com.tortarix.api.AppGlobalConfig
import com.tortarix.api.v1.DefaultApi
import com.tortarix.cash.R
import com.tortarix.crash.FakeCrashReporter
import com.tortarix.error.ErrorReporter
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.error.classify.ClassifiedExceptionTransformerImpl
import com.tortarix.laboratory.BuildVariants
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.NoOpOpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractApiResponse
import com.tortarix.model.Location
import com.tortarix.model.StateAbbreviation
import com.tortarix.permissions.PermissionObtainer
import com.tortarix.text.MoneyFormatterImpl
import com.tortarix.theme.Themer
import com.tortarix.time.RealClock
import com.tortarix.toaster.FakeToast
import com.tortarix.toaster.FakeToaster
import com.tortarix.toaster.Toaster
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.lang.reflect.Proxy
import java.math.BigDecimal
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FindATMScreenTest {
  /**
   * Every call on this proxy returns null, so it only fits collaborators the code here never asks
   * for a primitive result.
   */
  private inline fun <reified T> nothing(): T =
    Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

  // The ATM search sends the map centre rounded to six places; found ATMs reach the map,
  // an empty answer does not, and a refused search shows the ATM error.
  @Test
  fun atmsFoundAroundTheMapCentreReachTheMap() {
    val app = RuntimeEnvironment.getApplication()
    val sent = mutableListOf<List<Any?>>()
    // The proxy captures answer as a var, so setting it between searches changes what the next
    // call returns.
    var answer = AbstractApiResponse.LocationsResult(success = true)
    val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DefaultApi::class.java)) { _, method, args ->
      check(method.name == "getAtmLocations")
      sent += args.toList()
      Observable.just(answer)
    } as DefaultApi
    val errorReporter = ErrorReporter(BuildVariants(), FakeCrashReporter(), Provider<Toaster> { error("no toasts here") })
    val toaster = FakeToaster(app)
    val screen = FindATMScreen(toaster, api, nothing<ToolbarHelper>(), PermissionObtainer(errorReporter, NoOpOpsMetricsPublisher()),
      nothing<NetworkErrorToaster>(), NoOpOpsMetricsPublisher(),
      AppGlobalConfig(app.getSharedPreferences("atm", 0), nothing(), errorReporter, ClassifiedExceptionTransformerImpl(),
        MoneyFormatterImpl(), nothing<Laboratory>(), RealClock(), NoOpOpsMetricsPublisher()),
      Themer(), nothing<LinkLauncher>(), nothing<Laboratory>(), nothing<ProductMetricsPublisherFactory>())
    // disposables is set before the first search so the call has a CompositeDisposable to use.
    screen.disposables = CompositeDisposable()
    val found = mutableListOf<Location>()
    fun search() {
      // At six places, 40.71279999 rounds to 40.712800 and -74.0060004 rounds to -74.006000.
      screen.retrieveAtmsFromServer(BigDecimal("40.71279999"), BigDecimal("-74.0060004"), 5) { found += it.locations }
      // Idling the main looper delivers the result and runs the callback before the assertions.
      shadowOf(Looper.getMainLooper()).idle()
    }

    val atm = Location("1 Main St", "New York", StateAbbreviation.NY, "10001", "US", BigDecimal("0.4"),
      BigDecimal("40.7131"), BigDecimal("-74.0052"), "Corner ATM")
    answer = AbstractApiResponse.LocationsResult(success = true, locations = mutableListOf(atm))
    search()
    // BigDecimal equals compares scale, so the sent values must carry exactly six places.
    assertEquals(listOf<Any?>(BigDecimal("40.712800"), BigDecimal("-74.006000"), 5), sent.single())
    assertEquals(listOf(atm), found)

    answer = AbstractApiResponse.LocationsResult(success = true)
    search()
    // An empty answer leaves found holding only the one ATM from before.
    assertEquals(listOf(atm), found)

    answer = AbstractApiResponse.LocationsResult(success = false)
    search()
    // Only the failed answer toasts; the two earlier searches added none.
    assertEquals(listOf(FakeToast.Error(app.getString(R.string.cash_find_atm_api_error))), toaster.toasts)
  }
}
