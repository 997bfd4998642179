/*
 * Builds PushNotificationTransferTimingStep instances by combining seven injected dependencies
 * with an exit callback supplied at call time. The factory stores one Provider per dependency and
 * resolves nothing until get is called. get then pulls a value from every provider and hands them,
 * together with onExit, to newInstance, which calls the constructor. create only wraps the
 * providers, while newInstance can be used directly with already resolved values.
 */
package com.tortarix.pushnotificationsupsell.ui

import android.content.SharedPreferences
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.permissions.PermissionObtainer
import com.tortarix.theme.Themer
import com.tortarix.time.Clock
import com.tortarix.ui.toolkit.unofficial.snackbar.SnackbarDisplayer
import javax.inject.Provider

public class PushNotificationTransferTimingStep_Factory(
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val themer: Provider<Themer>,
  private val permissionObtainer: Provider<PermissionObtainer>,
  private val snackbarDisplayer: Provider<SnackbarDisplayer>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
  private val sharedPreferences: Provider<SharedPreferences>,
  private val clock: Provider<Clock>,
) {
  /**
   * Every call asks each provider anew, so whether two steps share a dependency depends on how
   * those providers are scoped; onExit is passed through unchanged as the last constructor
   * argument.
   */
  public operator fun get(onExit: () -> Unit): PushNotificationTransferTimingStep =
      newInstance(
      toolbarHelper.get(),
      themer.get(),
      permissionObtainer.get(),
      snackbarDisplayer.get(),
      productMetricsPublisherFactory.get(),
      sharedPreferences.get(),
      clock.get(),
      onExit
      )

  public companion object {
    // Stores the providers without resolving any of them.
    @JvmStatic
    public fun create(
      toolbarHelper: Provider<ToolbarHelper>,
      themer: Provider<Themer>,
      permissionObtainer: Provider<PermissionObtainer>,
      snackbarDisplayer: Provider<SnackbarDisplayer>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      sharedPreferences: Provider<SharedPreferences>,
      clock: Provider<Clock>,
    ): PushNotificationTransferTimingStep_Factory = PushNotificationTransferTimingStep_Factory(
        toolbarHelper,
        themer,
        permissionObtainer,
        snackbarDisplayer,
        productMetricsPublisherFactory,
        sharedPreferences,
        clock,
        )

    // The arguments are positional, so their order must match the
    // PushNotificationTransferTimingStep constructor exactly, with onExit last.
    @JvmStatic
    public fun newInstance(
      toolbarHelper: ToolbarHelper,
      themer: Themer,
      permissionObtainer: PermissionObtainer,
      snackbarDisplayer: SnackbarDisplayer,
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
      sharedPreferences: SharedPreferences,
      clock: Clock,
      onExit: () -> Unit,
    ): PushNotificationTransferTimingStep = PushNotificationTransferTimingStep(
        toolbarHelper,
        themer,
        permissionObtainer,
        snackbarDisplayer,
        productMetricsPublisherFactory,
        sharedPreferences,
        clock,
        onExit,
        )
  }
}
