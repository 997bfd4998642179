/*
 * Fills the dependency fields of a LoggedOutAccountIraTypeSelectScreen that already exists, on
 * Dagger's members-injection path. The seven providers are handed in once, through the constructor
 * or the static create, and are kept for the injector's whole life. Each injectMembers call then
 * asks every provider for a value and passes it to the matching static inject method, which writes
 * it straight into the screen's field. The static inject methods can also be called on their own
 * to set a single field.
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

public final class LoggedOutAccountIraTypeSelectScreen_MembersInjector implements MembersInjector<LoggedOutAccountIraTypeSelectScreen> {
  /**
   * The providers are kept rather than their values, so every injectMembers call fetches afresh
   * instead of reusing a value read when the injector was built.
   */
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolkitRadioListCreator> radioListCreatorProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * Only stores the seven providers and fetches nothing, so a provider that would fail does so
   * only once injectMembers runs.
   */
  public LoggedOutAccountIraTypeSelectScreen_MembersInjector(
      Provider<Toaster> toasterProvider,
      Provider<ToolkitRadioListCreator> radioListCreatorProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.toasterProvider = toasterProvider;
    this.radioListCreatorProvider = radioListCreatorProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Does the same as the constructor, passing the arguments through in this exact order.
   */
  public static MembersInjector<LoggedOutAccountIraTypeSelectScreen> create(
      Provider<Toaster> toasterProvider,
      Provider<ToolkitRadioListCreator> radioListCreatorProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new LoggedOutAccountIraTypeSelectScreen_MembersInjector(
      toasterProvider,
      radioListCreatorProvider,
      opsMetricsPublisherProvider,
      linkLauncherProvider,
      laboratoryProvider,
      productMetricsPublisherFactoryProvider,
      toolbarHelperProvider);
  }

  /**
   * Runs the seven assignments from top to bottom with no null check, so a null from a provider
   * lands in the field as is. If a provider's get throws, the fields written before it stay set
   * and the later ones keep whatever value they had.
   */
  @Override
  public void injectMembers(LoggedOutAccountIraTypeSelectScreen instance) {
    injectToaster(instance, toasterProvider.get());
    injectRadioListCreator(instance, radioListCreatorProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  /**
   * Assigns the field directly, so the screen's toaster field must stay visible to this package. A
   * second call overwrites the value from the first.
   */
  public static void injectToaster(
      LoggedOutAccountIraTypeSelectScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectRadioListCreator(
      LoggedOutAccountIraTypeSelectScreen instance, ToolkitRadioListCreator radioListCreator) {
    instance.radioListCreator = radioListCreator;
  }

  public static void injectOpsMetricsPublisher(
      LoggedOutAccountIraTypeSelectScreen instance, OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectLinkLauncher(
      LoggedOutAccountIraTypeSelectScreen instance, LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectLaboratory(
      LoggedOutAccountIraTypeSelectScreen instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  /**
   * This method is split across two lines only for width. Like the others, it makes a plain field
   * write and returns nothing.
   */
  public static void injectProductMetricsPublisherFactory(
      LoggedOutAccountIraTypeSelectScreen instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  public static void injectToolbarHelper(
      LoggedOutAccountIraTypeSelectScreen instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
