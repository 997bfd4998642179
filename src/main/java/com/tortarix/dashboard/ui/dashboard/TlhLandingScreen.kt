/*
 * A screen that, once shown, tells the backend its merchandising was displayed and publishes an
 * impression metric. Each user exit (activities button, call to action, close, back) publishes a
 * tap event under the same "growth" and "tlh-push-notification-screen" names, with its own label,
 * before navigating. createView must inject the lateinit fields from the dashboard component
 * before onSubscribe and the handlers use them. The call to action replaces the whole back stack
 * with the dashboard on its Invites tab.
 */
package com.tortarix.dashboard.ui.dashboard

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.dashboard.DashboardComponent
import com.tortarix.dashboard.DashboardComponentProvider
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.referral.ReferralNavSource
import com.tortarix.model.referral.StaticReferralNavSource
import com.tortarix.navigation.DashboardPortal

import javax.inject.Inject

import kotlinx.coroutines.launch

@Mockable
open class TlhLandingScreen : RxScreen<TlhLandingView>() {

  @Inject
  internal lateinit var rootNavigator: Navigator

  @Inject
  internal lateinit var laboratory: Laboratory

  @Inject
  internal lateinit var dashboardPortal: DashboardPortal

  @Inject
  internal lateinit var api: SuspendApi

  @Inject
  internal lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject
  internal lateinit var networkErrorToaster: NetworkErrorToaster

  /**
   * If injector() returns null, injection is skipped and the lateinit fields stay unset, so the
   * first access in onSubscribe throws UninitializedPropertyAccessException.
   */
  override fun createView(context: Context): TlhLandingView {
    val component: DashboardComponent? = DashboardComponentProvider.injector()
    component?.inject(this)
    return TlhLandingView(context)
  }

  override fun onSubscribe(context: Context) {
    // The backend call is only launched here, so the impression event below is published without
    // waiting for its result.
    dismissMerchandising()
    opsMetricsPublisher.publishEventWithPayload(
      "growth",
      "tlh-push-notification-screen",
      WebStandardPayload("tlh-push-notification", "impression")
    )
  }

  fun goToActivityScreen() {
    opsMetricsPublisher.publishEventWithPayload(
      "growth",
      "tlh-push-notification-screen",
      WebStandardPayload("tlh-push-notification-activities", "tap")
    )
    // Pops this screen. The metric label is the only difference from closeScreen and handleBack.
    navigator.goBack()
  }

  fun goToReferralsHub() {
    opsMetricsPublisher.publishEventWithPayload(
      "growth",
      "tlh-push-notification-screen",
      WebStandardPayload("tlh-push-notification-cta", "tap")
    )
    navigator.navigate {
      // Clearing before the push leaves the dashboard as the only screen, so pressing back there
      // cannot return here.
      it.clear()
      it.push(
        dashboardPortal.getDashboardScreen(
          navigator,
          DashboardPortal.DashboardTabs.Invites(),
          ReferralNavSource.Static(StaticReferralNavSource.TLH_PUSH_PROMPT)
        )
      )
    }
  }

  fun closeScreen() {
    opsMetricsPublisher.publishEventWithPayload(
      "growth",
      "tlh-push-notification-screen",
      WebStandardPayload("tlh-push-notification-exit", "tap")
    )
    navigator.goBack()
  }

  override fun handleBack(): Boolean {
    opsMetricsPublisher.publishEventWithPayload(
      "growth",
      "tlh-push-notification-screen",
      WebStandardPayload("tlh-push-notification-back", "tap")
    )
    navigator.goBack()
    // Returning true marks the back press as handled after this screen has already popped itself.
    return true
  }

  fun dismissMerchandising() {
    shownScope.launch {
      // Success needs no action. Both failure kinds show an error toast, and the !! relies on
      // networkErrorThrowable being non-null for each of them.
      when (val result = api.markTlhMerchandisingAsShown()) {
        is ApiResult.Success -> Unit
        is ApiResult.Failure, is ApiResult.NetworkError ->
          networkErrorToaster.showErrorMessage(result.networkErrorThrowable!!)
      }
    }
  }
}
