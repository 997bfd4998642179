/*
 * Builds SettingsStep objects by pairing fourteen injected dependencies with a SettingsJourney
 * that the caller supplies when it asks for a step. The static create method wraps one Provider
 * per dependency into a factory. Each call to get then pulls a value from every provider and hands
 * the whole set, plus the journey, to the static newInstance, which calls the SettingsStep
 * constructor. Because the journey is a call argument rather than a provider, one factory can be
 * built once and reused for any number of steps. The only state is the set of final providers
 * fixed at construction.
 */
package com.tortarix.userprofile.ui;

import android.content.SharedPreferences;

import com.squareup.otto.Bus;
import com.tortarix.authentication.BiometricCapabilitiesHelper;
import com.tortarix.authentication.LockHelper;
import com.tortarix.authentication.UserInfoManager;
import com.tortarix.biometric.TortarixBiometricPrompt;
import com.tortarix.demo.DemoModeSettings;
import com.tortarix.demo.DemoShaker;
import com.tortarix.links.LinkLauncher;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.theme.AppThemeApplier;
import com.tortarix.theme.Themer;

import javax.inject.Provider;

public final class SettingsStep_Factory {
  /**
   * One provider per SettingsStep dependency, in the same order as the SettingsStep constructor
   * parameters; demoModeConfigProvider yields DemoModeSettings. None is read until get is called,
   * so dependencies are resolved separately for each step.
   */
  private final Provider<DemoShaker> demoShakerProvider;
  private final Provider<LockHelper> lockHelperProvider;
  private final Provider<BiometricCapabilitiesHelper> biometricCapabilitiesHelperProvider;
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;
  private final Provider<SharedPreferences> prefsProvider;
  private final Provider<TortarixBiometricPrompt> tortarixBiometricPromptProvider;
  private final Provider<LinkLauncher> linkLauncherProvider;
  private final Provider<AppThemeApplier> appThemeApplierProvider;
  private final Provider<UserInfoManager> userInfoManagerProvider;
  private final Provider<DemoModeSettings> demoModeConfigProvider;
  private final Provider<Themer> themerProvider;
  private final Provider<ToolbarHelper> toolbarHelperProvider;
  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;
  private final Provider<Bus> busProvider;

  /**
   * Stores the providers without calling them or checking them for null; a null provider only
   * shows up later, as a NullPointerException inside get.
   */
  public SettingsStep_Factory(Provider<DemoShaker> demoShakerProvider,
      Provider<LockHelper> lockHelperProvider,
      Provider<BiometricCapabilitiesHelper> biometricCapabilitiesHelperProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<TortarixBiometricPrompt> tortarixBiometricPromptProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<AppThemeApplier> appThemeApplierProvider,
      Provider<UserInfoManager> userInfoManagerProvider,
      Provider<DemoModeSettings> demoModeConfigProvider, Provider<Themer> themerProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<Bus> busProvider) {
    this.demoShakerProvider = demoShakerProvider;
    this.lockHelperProvider = lockHelperProvider;
    this.biometricCapabilitiesHelperProvider = biometricCapabilitiesHelperProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.prefsProvider = prefsProvider;
    this.tortarixBiometricPromptProvider = tortarixBiometricPromptProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.appThemeApplierProvider = appThemeApplierProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
    this.demoModeConfigProvider = demoModeConfigProvider;
    this.themerProvider = themerProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.busProvider = busProvider;
  }

  /**
   * Calls get on every provider each time, so nothing is cached here: two steps from this factory
   * share a dependency only if that provider returns the same object. The journey is passed
   * through unchecked, including null.
   */
  public SettingsStep get(SettingsJourney journey) {
    return newInstance(demoShakerProvider.get(), lockHelperProvider.get(),
        biometricCapabilitiesHelperProvider.get(), opsMetricsPublisherProvider.get(),
        prefsProvider.get(), tortarixBiometricPromptProvider.get(), linkLauncherProvider.get(),
        appThemeApplierProvider.get(), userInfoManagerProvider.get(), demoModeConfigProvider.get(),
        themerProvider.get(), toolbarHelperProvider.get(),
        productMetricsPublisherFactoryProvider.get(), busProvider.get(), journey);
  }

  /**
   * Static entry point that does the same as the constructor, so callers can build the factory
   * without naming the constructor.
   */
  public static SettingsStep_Factory create(Provider<DemoShaker> demoShakerProvider,
      Provider<LockHelper> lockHelperProvider,
      Provider<BiometricCapabilitiesHelper> biometricCapabilitiesHelperProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<TortarixBiometricPrompt> tortarixBiometricPromptProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<AppThemeApplier> appThemeApplierProvider,
      Provider<UserInfoManager> userInfoManagerProvider,
      Provider<DemoModeSettings> demoModeConfigProvider, Provider<Themer> themerProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<Bus> busProvider) {
    return new SettingsStep_Factory(demoShakerProvider, lockHelperProvider,
        biometricCapabilitiesHelperProvider, opsMetricsPublisherProvider, prefsProvider,
        tortarixBiometricPromptProvider, linkLauncherProvider, appThemeApplierProvider,
        userInfoManagerProvider, demoModeConfigProvider, themerProvider, toolbarHelperProvider,
        productMetricsPublisherFactoryProvider, busProvider);
  }

  /**
   * Builds a step directly from values the caller has already resolved, bypassing the providers.
   * Argument order mirrors the SettingsStep constructor. Adding or removing a dependency there
   * requires matching changes here and in get, create, the constructor and the fields.
   */
  public static SettingsStep newInstance(DemoShaker demoShaker, LockHelper lockHelper,
      BiometricCapabilitiesHelper biometricCapabilitiesHelper,
      OpsMetricsPublisher opsMetricsPublisher, SharedPreferences prefs,
      TortarixBiometricPrompt tortarixBiometricPrompt, LinkLauncher linkLauncher,
      AppThemeApplier appThemeApplier, UserInfoManager userInfoManager,
      DemoModeSettings demoModeConfig, Themer themer, ToolbarHelper toolbarHelper,
      ProductMetricsPublisherFactory productMetricsPublisherFactory, Bus bus,
      SettingsJourney journey) {
    return new SettingsStep(demoShaker, lockHelper, biometricCapabilitiesHelper, opsMetricsPublisher, prefs, tortarixBiometricPrompt, linkLauncher, appThemeApplier, userInfoManager, demoModeConfig, themer, toolbarHelper, productMetricsPublisherFactory, bus, journey);
  }
}
