/*
 * Assembles an UpdateRequiredScreen from six injected dependencies plus an UpdateRequiredReason
 * that only the caller knows. The static create only stores the six providers, and nothing is
 * resolved until get(reason). That method pulls one value from each provider and hands all seven
 * to newInstance. UpdateRequiredScreenFactory_Impl reaches this class through its own
 * create(reason).
 */
package com.tortarix.ui;

import android.content.SharedPreferences;

import com.tortarix.api.AppGlobalConfig;
import com.tortarix.common.PlayCoreServicesManager;
import com.tortarix.laboratory.BuildVariants;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.outboundtools.PlayStoreLauncher;

import javax.inject.Provider;

public final class UpdateRequiredScreen_Factory {
  private final Provider<PlayStoreLauncher> playStoreLauncherProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<PlayCoreServicesManager> playCoreServicesManagerProvider;

  private final Provider<AppGlobalConfig> appGlobalConfigProvider;

  private final Provider<BuildVariants> buildVariantsProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UpdateRequiredScreen_Factory(Provider<PlayStoreLauncher> playStoreLauncherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<PlayCoreServicesManager> playCoreServicesManagerProvider,
      Provider<AppGlobalConfig> appGlobalConfigProvider,
      Provider<BuildVariants> buildVariantsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.playStoreLauncherProvider = playStoreLauncherProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.playCoreServicesManagerProvider = playCoreServicesManagerProvider;
    this.appGlobalConfigProvider = appGlobalConfigProvider;
    this.buildVariantsProvider = buildVariantsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Resolves every provider again on each call, so whether two screens share a dependency depends
   * on how each provider is scoped. The reason is passed through unchanged as the last constructor
   * argument.
   */
  public UpdateRequiredScreen get(UpdateRequiredReason reason) {
    return newInstance(playStoreLauncherProvider.get(), toolbarHelperProvider.get(), playCoreServicesManagerProvider.get(), appGlobalConfigProvider.get(), buildVariantsProvider.get(), sharedPreferencesProvider.get(), reason);
  }

  /**
   * Only captures the providers and calls none of them, so building this factory does no
   * dependency work.
   */
  public static UpdateRequiredScreen_Factory create(
      Provider<PlayStoreLauncher> playStoreLauncherProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<PlayCoreServicesManager> playCoreServicesManagerProvider,
      Provider<AppGlobalConfig> appGlobalConfigProvider,
      Provider<BuildVariants> buildVariantsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UpdateRequiredScreen_Factory(playStoreLauncherProvider, toolbarHelperProvider, playCoreServicesManagerProvider, appGlobalConfigProvider, buildVariantsProvider, sharedPreferencesProvider);
  }

  /**
   * Builds the screen directly from values that are already resolved, bypassing the providers, so
   * a caller can supply its own instances. The AppGlobalConfig arrives here under the name
   * appConfiguration.
   */
  public static UpdateRequiredScreen newInstance(PlayStoreLauncher playStoreLauncher,
      ToolbarHelper toolbarHelper, PlayCoreServicesManager playCoreServicesManager,
      AppGlobalConfig appConfiguration, BuildVariants buildVariants,
      SharedPreferences sharedPreferences, UpdateRequiredReason reason) {
    return new UpdateRequiredScreen(playStoreLauncher, toolbarHelper, playCoreServicesManager, appConfiguration, buildVariants, sharedPreferences, reason);
  }
}
