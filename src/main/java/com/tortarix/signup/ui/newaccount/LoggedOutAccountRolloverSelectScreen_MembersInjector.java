/*
 * Fills the six dependency fields of a LoggedOutAccountRolloverSelectScreen. The toaster, radio
 * list creator, ops metrics publisher, link launcher, product metrics publisher factory and
 * toolbar helper each come from a stored provider. Each injectMembers call fetches all six again
 * and routes each value through a static inject method that assigns it directly to the screen.
 * Those static methods can also be used alone.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.basis.ui.list.ToolkitRadioListCreator;
import com.tortarix.links.LinkLauncher;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoggedOutAccountRolloverSelectScreen_MembersInjector implements MembersInjector<LoggedOutAccountRolloverSelectScreen> {
  /**
   * Providers, not values, are kept, so a later injectMembers call gets whatever the providers
   * return at that time.
   */
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolkitRadioListCreator> radioListCreatorProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * Only stores the providers, so no dependency is created until injection runs.
   */
  public LoggedOutAccountRolloverSelectScreen_MembersInjector(
      Provider<Toaster> toasterProvider,
      Provider<ToolkitRadioListCreator> radioListCreatorProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.toasterProvider = toasterProvider;
    this.radioListCreatorProvider = radioListCreatorProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Passes its arguments to the constructor in the same order.
   */
  public static MembersInjector<LoggedOutAccountRolloverSelectScreen> create(
      Provider<Toaster> toasterProvider,
      Provider<ToolkitRadioListCreator> radioListCreatorProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new LoggedOutAccountRolloverSelectScreen_MembersInjector(
      toasterProvider,
      radioListCreatorProvider,
      opsMetricsPublisherProvider,
      linkLauncherProvider,
      productMetricsPublisherFactoryProvider,
      toolbarHelperProvider);
  }

  /**
   * Six fetch-and-assign steps run in order without null checks. If one get throws, the fields set
   * before it remain set and the later ones are unchanged.
   */
  @Override
  public void injectMembers(LoggedOutAccountRolloverSelectScreen instance) {
    injectToaster(instance, toasterProvider.get());
    injectRadioListCreator(instance, radioListCreatorProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  /**
   * Assigns directly, so the screen's toaster field must stay visible to this package. A repeat
   * call overwrites it.
   */
  public static void injectToaster(
      LoggedOutAccountRolloverSelectScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectRadioListCreator(
      LoggedOutAccountRolloverSelectScreen instance, ToolkitRadioListCreator radioListCreator) {
    instance.radioListCreator = radioListCreator;
  }

  public static void injectOpsMetricsPublisher(
      LoggedOutAccountRolloverSelectScreen instance, OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectLinkLauncher(
      LoggedOutAccountRolloverSelectScreen instance, LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectProductMetricsPublisherFactory(
      LoggedOutAccountRolloverSelectScreen instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  public static void injectToolbarHelper(
      LoggedOutAccountRolloverSelectScreen instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
