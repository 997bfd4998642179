/*
 * Builds SecurityPromotionStep objects from six injected services plus a Result callback given at
 * creation time. The services are kept as providers. get resolves all six on each call, in
 * constructor order, and passes them with the callback to newInstance. The static create mirrors
 * the constructor, and newInstance lets callers that already hold the services build a step
 * without any providers.
 */
package com.tortarix.auth.ui.lock;

import com.tortarix.authentication.BiometricCapabilitiesHelper;
import com.tortarix.authentication.LockHelper;
import com.tortarix.biometric.TortarixBiometricPrompt;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SecurityPromotionStep_Factory {
  /**
   * Each provider field is resolved only in get, never in the constructor, so building this
   * factory creates none of the six services.
   */
  private final Provider<LockHelper> lockHelperProvider;

  private final Provider<BiometricCapabilitiesHelper> biometricCapabilitiesHelperProvider;

  private final Provider<TortarixBiometricPrompt> tortarixBiometricPromptProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<SecurityPromotionManager> securityPromotionManagerProvider;

  public SecurityPromotionStep_Factory(Provider<LockHelper> lockHelperProvider,
      Provider<BiometricCapabilitiesHelper> biometricCapabilitiesHelperProvider,
      Provider<TortarixBiometricPrompt> tortarixBiometricPromptProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<SecurityPromotionManager> securityPromotionManagerProvider) {
    this.lockHelperProvider = lockHelperProvider;
    this.biometricCapabilitiesHelperProvider = biometricCapabilitiesHelperProvider;
    this.tortarixBiometricPromptProvider = tortarixBiometricPromptProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.securityPromotionManagerProvider = securityPromotionManagerProvider;
  }

  public SecurityPromotionStep get(
      Function1<? super SecurityPromotionStep.Result, Unit> callback) {
    // Every call resolves all six providers afresh. Whether steps share service instances depends
    // on how those providers are scoped, not on this factory.
    return newInstance(lockHelperProvider.get(), biometricCapabilitiesHelperProvider.get(), tortarixBiometricPromptProvider.get(), toolbarHelperProvider.get(), opsMetricsPublisherProvider.get(), securityPromotionManagerProvider.get(), callback);
  }

  public static SecurityPromotionStep_Factory create(Provider<LockHelper> lockHelperProvider,
      Provider<BiometricCapabilitiesHelper> biometricCapabilitiesHelperProvider,
      Provider<TortarixBiometricPrompt> tortarixBiometricPromptProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<SecurityPromotionManager> securityPromotionManagerProvider) {
    return new SecurityPromotionStep_Factory(lockHelperProvider, biometricCapabilitiesHelperProvider, tortarixBiometricPromptProvider, toolbarHelperProvider, opsMetricsPublisherProvider, securityPromotionManagerProvider);
  }

  /**
   * get relies on this argument order, passing the resolved services in the same sequence with the
   * callback last, matching the step's constructor call below.
   */
  public static SecurityPromotionStep newInstance(LockHelper lockHelper,
      BiometricCapabilitiesHelper biometricCapabilitiesHelper,
      TortarixBiometricPrompt tortarixBiometricPrompt, ToolbarHelper toolbarHelper,
      OpsMetricsPublisher opsMetricsPublisher, SecurityPromotionManager securityPromotionManager,
      Function1<? super SecurityPromotionStep.Result, Unit> callback) {
    return new SecurityPromotionStep(lockHelper, biometricCapabilitiesHelper, tortarixBiometricPrompt, toolbarHelper, opsMetricsPublisher, securityPromotionManager, callback);
  }
}
