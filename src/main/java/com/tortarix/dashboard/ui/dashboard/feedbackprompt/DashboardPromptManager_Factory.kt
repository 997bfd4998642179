/*
 * Builds DashboardPromptManager instances for Dagger from eleven providers of its dependencies.
 * The factory only holds the providers. Each get() call asks ten of them for a value and forwards
 * those values to newInstance, which calls the manager's constructor. The NetworkErrorToaster
 * provider is forwarded as the provider itself, not as a value. create wraps providers into a
 * factory without resolving any of them, so nothing is built until get() runs.
 */
package com.tortarix.dashboard.ui.dashboard.feedbackprompt

import android.content.SharedPreferences

import com.tortarix.api.AppGlobalConfig
import com.tortarix.common.PlayCoreServicesManager
import com.tortarix.email.EmailSender
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.outboundtools.PlayStoreLauncher
import com.tortarix.random.Random
import com.tortarix.repository.Repository
import com.tortarix.time.Clock

import dagger.internal.Factory

import javax.inject.Provider

/**
 * Holds one provider per constructor argument, in the same order as DashboardPromptManager's
 * parameters; the order matters because newInstance passes its arguments by position.
 */
public class DashboardPromptManager_Factory(
  private val repository: Provider<Repository>,
  private val prefs: Provider<SharedPreferences>,
  private val appConfig: Provider<AppGlobalConfig>,
  private val clock: Provider<Clock>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val random: Provider<Random>,
  private val laboratory: Provider<Laboratory>,
  private val playStoreLauncher: Provider<PlayStoreLauncher>,
  private val playCoreServicesManager: Provider<PlayCoreServicesManager>,
  private val emailSender: Provider<EmailSender>,
  private val networkErrorToaster: Provider<NetworkErrorToaster>,
) : Factory<DashboardPromptManager> {
  /**
   * Calls get() on ten providers in declaration order on every call; the toaster is handed over
   * unresolved because newInstance takes a Provider<NetworkErrorToaster>, so no toaster is
   * obtained here.
   */
  override fun get(): DashboardPromptManager =
      newInstance(
          repository.get(),
          prefs.get(),
          appConfig.get(),
          clock.get(),
          opsMetricsPublisher.get(),
          random.get(),
          laboratory.get(),
          playStoreLauncher.get(),
          playCoreServicesManager.get(),
          emailSender.get(),
          networkErrorToaster,
      )

  public companion object {
    // Only stores the given providers; calling get() on them is left to the returned factory's
    // get().
    @JvmStatic
    public fun create(
      repository: Provider<Repository>,
      prefs: Provider<SharedPreferences>,
      appConfig: Provider<AppGlobalConfig>,
      clock: Provider<Clock>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      random: Provider<Random>,
      laboratory: Provider<Laboratory>,
      playStoreLauncher: Provider<PlayStoreLauncher>,
      playCoreServicesManager: Provider<PlayCoreServicesManager>,
      emailSender: Provider<EmailSender>,
      networkErrorToaster: Provider<NetworkErrorToaster>,
    ): DashboardPromptManager_Factory =
        DashboardPromptManager_Factory(
            repository,
            prefs,
            appConfig,
            clock,
            opsMetricsPublisher,
            random,
            laboratory,
            playStoreLauncher,
            playCoreServicesManager,
            emailSender,
            networkErrorToaster,
        )

    // Builds a manager from values that are already resolved, so code that holds the dependencies
    // can skip providers; the toaster is still passed as a provider here.
    @JvmStatic
    public fun newInstance(
      repository: Repository,
      prefs: SharedPreferences,
      appConfig: AppGlobalConfig,
      clock: Clock,
      opsMetricsPublisher: OpsMetricsPublisher,
      random: Random,
      laboratory: Laboratory,
      playStoreLauncher: PlayStoreLauncher,
      playCoreServicesManager: PlayCoreServicesManager,
      emailSender: EmailSender,
      networkErrorToaster: Provider<NetworkErrorToaster>,
    ): DashboardPromptManager =
        DashboardPromptManager(
            repository,
            prefs,
            appConfig,
            clock,
            opsMetricsPublisher,
            random,
            laboratory,
            playStoreLauncher,
            playCoreServicesManager,
            emailSender,
            networkErrorToaster,
        )
  }
}
