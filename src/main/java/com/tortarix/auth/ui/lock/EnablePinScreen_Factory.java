/*
 * Builds EnablePinScreen instances by combining a lock helper, a toolbar helper and an ops metrics
 * publisher, each from a provider, with a callback that takes a String. create only stores the
 * providers. get resolves them when a screen is requested and passes them, with the callback, to
 * newInstance, which invokes the constructor.
 */
package com.tortarix.auth.ui.lock;

import com.tortarix.authentication.LockHelper;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EnablePinScreen_Factory {
  private final Provider<LockHelper> lockHelperProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  public EnablePinScreen_Factory(Provider<LockHelper> lockHelperProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    this.lockHelperProvider = lockHelperProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
  }

  /**
   * Every call asks each provider again, so sharing between screens depends on their bindings.
   */
  public EnablePinScreen get(Function1<? super String, Unit> onResult) {
    return newInstance(lockHelperProvider.get(), toolbarHelperProvider.get(), opsMetricsPublisherProvider.get(), onResult);
  }

  public static EnablePinScreen_Factory create(Provider<LockHelper> lockHelperProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    return new EnablePinScreen_Factory(lockHelperProvider, toolbarHelperProvider, opsMetricsPublisherProvider);
  }

  /**
   * Builds a screen from dependencies already in hand. Argument order follows the constructor.
   */
  public static EnablePinScreen newInstance(LockHelper lockHelper, ToolbarHelper toolbarHelper,
      OpsMetricsPublisher opsMetricsPublisher, Function1<? super String, Unit> onResult) {
    return new EnablePinScreen(lockHelper, toolbarHelper, opsMetricsPublisher, onResult);
  }
}
