/*
 * Builds EnablePinConfirmationScreen instances by combining a lock helper, a toolbar helper and an
 * ops metrics publisher, each from a provider, with the previous PIN and result callback passed in
 * for each screen. create only stores the providers. get resolves them when called and hands all
 * five values to newInstance, which calls the constructor.
 */
package com.tortarix.auth.ui.lock;

import com.tortarix.authentication.LockHelper;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.navigation.EnablePinResult;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EnablePinConfirmationScreen_Factory {
  private final Provider<LockHelper> lockHelperProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  public EnablePinConfirmationScreen_Factory(Provider<LockHelper> lockHelperProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    this.lockHelperProvider = lockHelperProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
  }

  /**
   * The providers are asked again on every call, and the previous PIN is passed on without any
   * check here.
   */
  public EnablePinConfirmationScreen get(String previousPin,
      Function1<? super EnablePinResult, Unit> onResult) {
    return newInstance(lockHelperProvider.get(), toolbarHelperProvider.get(), opsMetricsPublisherProvider.get(), previousPin, onResult);
  }

  public static EnablePinConfirmationScreen_Factory create(
      Provider<LockHelper> lockHelperProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    return new EnablePinConfirmationScreen_Factory(lockHelperProvider, toolbarHelperProvider, opsMetricsPublisherProvider);
  }

  /**
   * Builds a screen directly from values the caller already holds. The order matches the
   * constructor.
   */
  public static EnablePinConfirmationScreen newInstance(LockHelper lockHelper,
      ToolbarHelper toolbarHelper, OpsMetricsPublisher opsMetricsPublisher, String previousPin,
      Function1<? super EnablePinResult, Unit> onResult) {
    return new EnablePinConfirmationScreen(lockHelper, toolbarHelper, opsMetricsPublisher, previousPin, onResult);
  }
}
