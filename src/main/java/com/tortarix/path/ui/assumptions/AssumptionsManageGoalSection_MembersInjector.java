/*
 * Supplies the metrics publisher, toaster, navigator wrapper and toolbar helper fields of an
 * AssumptionsManageGoalSection. create or the constructor stores the four providers. injectMembers
 * resolves each once per call and writes the result: the metrics publisher goes through
 * BaseAssumptionsStep_MembersInjector, and the other three through this class's static methods.
 * Calling injectMembers again replaces all four fields with new provider values.
 */
package com.tortarix.path.ui.assumptions;

import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssumptionsManageGoalSection_MembersInjector
    implements MembersInjector<AssumptionsManageGoalSection> {
  /**
   * Held as a provider, so no value exists until injectMembers calls get().
   */
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  public AssumptionsManageGoalSection_MembersInjector(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Toaster> toasterProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.toasterProvider = toasterProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<AssumptionsManageGoalSection> create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Toaster> toasterProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new AssumptionsManageGoalSection_MembersInjector(
        opsMetricsPublisherProvider,
        toasterProvider,
        navigatorWrapperProvider,
        toolbarHelperProvider);
  }

  @Override
  public void injectMembers(AssumptionsManageGoalSection instance) {
    // The shared base-step field is written first, then the toaster, navigator wrapper and toolbar
    // helper. If a get() throws, the fields after it are not written.
    BaseAssumptionsStep_MembersInjector.injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectNavigatorWrapper(instance, navigatorWrapperProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  public static void injectToaster(
      AssumptionsManageGoalSection instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  /**
   * Assigns the NavigatorWrapper directly to the section field. A null from the provider is stored
   * as-is.
   */
  public static void injectNavigatorWrapper(
      AssumptionsManageGoalSection instance, NavigatorWrapper navigatorWrapper) {
    instance.navigatorWrapper = navigatorWrapper;
  }

  /**
   * Set last in injectMembers, so the toolbar helper exists only after every earlier provider has
   * succeeded.
   */
  public static void injectToolbarHelper(
      AssumptionsManageGoalSection instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
