/*
 * A maintenance screen that hides the toolbar and shows the downtime text from its assisted
 * MaintenanceMessage. While it is subscribed, it listens for network maintenance errors and
 * replaces the text with the newer message. refresh re-requests the global config only so the
 * view's refresh indicator can be dismissed.
 */
package com.tortarix.dashboard.ui.maintenance

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.api.MaintenanceMessage
import com.tortarix.api.NetworkErrorType
import com.tortarix.api.v1.DefaultApi
import com.tortarix.dashboard.DashboardComponentProvider
import com.tortarix.error.notifier.NetworkErrorListener
import com.tortarix.error.notifier.NetworkErrorNotifier
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.model.ApplicationConfig

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

@Mockable
open class MaintenanceScreen @AssistedInject constructor(
    private val api: DefaultApi,
    private val toolbarHelper: ToolbarHelper,
    private val networkErrorNotifier: NetworkErrorNotifier,
    @Assisted private val maintenanceMessage: MaintenanceMessage
) : RxScreen<MaintenanceView>(), NetworkErrorListener {

  override fun createView(context: Context): MaintenanceView {
    // The injector may be null, in which case injection is skipped. Creating the view does not
    // depend on it.
    DashboardComponentProvider.injector()?.inject(this)
    return MaintenanceView(context)
  }

  override fun onSubscribe(context: Context) {
    toolbarHelper.setToolbarConfig(
        ToolbarConfig(
            shown = false
        )
    )
    view?.setUpView()
    view?.setMaintenanceMessage(maintenanceMessage.downtimeMessage)
    // The listener is registered here and removed in onDispose, so updates arrive only while the
    // screen is subscribed. Dropping either call would leave the view stale or keep the screen
    // referenced after disposal.
    networkErrorNotifier.addListener(this)
  }

  override fun onDispose(context: Context) {
    networkErrorNotifier.removeListener(this)
  }

  /**
   * Reached only between onSubscribe and onDispose. The view may be null, so the text update is
   * skipped when no view exists.
   */
  override fun onMaintenanceMode(errorType: NetworkErrorType.Maintenance) {
    view?.setMaintenanceMessage(errorType.maintenanceMessage.downtimeMessage)
  }

  override fun handleBack() = quit()

  fun refresh() {
    // Any error is swapped for an empty stream, which completes. If the request succeeds,
    // hideRefresh runs on emission and again on completion. If it fails, hideRefresh runs once
    // through doOnComplete. Either way the indicator is cleared on the main thread, and the
    // returned config itself is ignored.
    api.globalConfig
        .observeOn(AndroidSchedulers.mainThread())
        .onErrorResumeNext(Observable.empty<ApplicationConfig>())
        .doOnComplete { view?.hideRefresh() }
        .subscribe {
          view?.hideRefresh()
        }
  }
}
