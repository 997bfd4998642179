/*
 * Fills the seven dependency fields of a LoggedOutAccountOwnerSelectScreen that is already built.
 * The injector keeps a provider for each dependency. On every injectMembers call, it asks each
 * provider for a value and hands it to a static inject method, which writes that value into the
 * screen. Those static methods also work on their own, without the stored providers, when only one
 * field has to be set.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.basis.ui.list.ToolkitRadioListCreator;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.links.LinkLauncher;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoggedOutAccountOwnerSelectScreen_MembersInjector implements MembersInjector<LoggedOutAccountOwnerSelectScreen> {
  /**
   * Holding providers rather than values means each injection fetches anew instead of sharing one
   * value read when the injector was built.
   */
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolkitRadioListCreator> radioListCreatorProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * Here linkLauncher comes before opsMetricsPublisher, and create passes its arguments
   * positionally in this same order. Nothing is fetched yet.
   */
  public LoggedOutAccountOwnerSelectScreen_MembersInjector(
      Provider<Toaster> toasterProvider,
      Provider<ToolkitRadioListCreator> radioListCreatorProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.toasterProvider = toasterProvider;
    this.radioListCreatorProvider = radioListCreatorProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  public static MembersInjector<LoggedOutAccountOwnerSelectScreen> create(
      Provider<Toaster> toasterProvider,
      Provider<ToolkitRadioListCreator> radioListCreatorProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    // Simply wraps the constructor and adds no checks of its own.
    return new LoggedOutAccountOwnerSelectScreen_MembersInjector(
      toasterProvider,
      radioListCreatorProvider,
      linkLauncherProvider,
      opsMetricsPublisherProvider,
      productMetricsPublisherFactoryProvider,
      laboratoryProvider,
      toolbarHelperProvider);
  }

  /**
   * Fetches and assigns one field at a time, in declaration order, with no null check. An
   * exception from any get stops the sequence and leaves the earlier fields already written.
   */
  @Override
  public void injectMembers(LoggedOutAccountOwnerSelectScreen instance) {
    injectToaster(instance, toasterProvider.get());
    injectRadioListCreator(instance, radioListCreatorProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  /**
   * Writes straight into the field, so the screen's toaster field has to stay reachable from this
   * package. Calling this again replaces the earlier value.
   */
  public static void injectToaster(LoggedOutAccountOwnerSelectScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectRadioListCreator(
      LoggedOutAccountOwnerSelectScreen instance, ToolkitRadioListCreator radioListCreator) {
    instance.radioListCreator = radioListCreator;
  }

  public static void injectLinkLauncher(
      LoggedOutAccountOwnerSelectScreen instance, LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectOpsMetricsPublisher(
      LoggedOutAccountOwnerSelectScreen instance, OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  /**
   * The factory is stored as is. This class never asks it for a publisher.
   */
  public static void injectProductMetricsPublisherFactory(
      LoggedOutAccountOwnerSelectScreen instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  public static void injectLaboratory(
      LoggedOutAccountOwnerSelectScreen instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectToolbarHelper(
      LoggedOutAccountOwnerSelectScreen instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
