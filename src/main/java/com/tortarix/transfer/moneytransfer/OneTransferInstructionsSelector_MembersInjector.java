/*
 * Fills the ten injectable fields of an OneTransferInstructionsSelector that has already been
 * constructed. Each field has one Provider, held from construction. Each call to injectMembers
 * asks every provider for a value once and hands it to a matching static setter, which just
 * assigns the field. Callers that build the instance some other way can use the static setters to
 * fill single fields. Because the setters write the fields directly, those fields must be
 * reachable from this package.
 */
package com.tortarix.transfer.moneytransfer;

import com.tortarix.basis.ui.input.stores.MoneyInputStoreFactory;
import com.tortarix.blend.Blend;
import com.tortarix.error.ErrorReporter;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.links.LinkLauncher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.theme.Themer;
import com.tortarix.time.Clock;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract. Injection happens after construction, so the
 * selector's fields stay unset until injectMembers runs on it.
 */
public final class OneTransferInstructionsSelector_MembersInjector implements MembersInjector<OneTransferInstructionsSelector> {
  private final Provider<MoneyInputStoreFactory> moneyInputStoreFactoryProvider;

  private final Provider<Blend> blendProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<OneTransferNumberValidatorFactory> oneTransferNumberValidatorFactoryProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<Laboratory> laboratoryProvider;

  /**
   * Stores the providers without calling them. No dependency is resolved until injectMembers runs,
   * so building this injector does not trigger creation of the ten dependencies.
   */
  public OneTransferInstructionsSelector_MembersInjector(
      Provider<MoneyInputStoreFactory> moneyInputStoreFactoryProvider,
      Provider<Blend> blendProvider, Provider<Toaster> toasterProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<OneTransferNumberValidatorFactory> oneTransferNumberValidatorFactoryProvider,
      Provider<LinkLauncher> linkLauncherProvider, Provider<Clock> clockProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<Themer> themerProvider, Provider<Laboratory> laboratoryProvider) {
    this.moneyInputStoreFactoryProvider = moneyInputStoreFactoryProvider;
    this.blendProvider = blendProvider;
    this.toasterProvider = toasterProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.oneTransferNumberValidatorFactoryProvider = oneTransferNumberValidatorFactoryProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.clockProvider = clockProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.themerProvider = themerProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  /**
   * Static entry point that does the same as the constructor and returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<OneTransferInstructionsSelector> create(
      Provider<MoneyInputStoreFactory> moneyInputStoreFactoryProvider,
      Provider<Blend> blendProvider, Provider<Toaster> toasterProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<OneTransferNumberValidatorFactory> oneTransferNumberValidatorFactoryProvider,
      Provider<LinkLauncher> linkLauncherProvider, Provider<Clock> clockProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<Themer> themerProvider, Provider<Laboratory> laboratoryProvider) {
    return new OneTransferInstructionsSelector_MembersInjector(moneyInputStoreFactoryProvider, blendProvider, toasterProvider, errorReporterProvider, oneTransferNumberValidatorFactoryProvider, linkLauncherProvider, clockProvider, productMetricsPublisherFactoryProvider, themerProvider, laboratoryProvider);
  }

  /**
   * Calls get on each provider once per injected instance, in the fixed order of the field list.
   * If a provider throws, the run stops part way: fields before it are already assigned and fields
   * after it stay unset on the caller's instance.
   */
  @Override
  public void injectMembers(OneTransferInstructionsSelector instance) {
    injectMoneyInputStoreFactory(instance, moneyInputStoreFactoryProvider.get());
    injectBlend(instance, blendProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    // A provider of this type can be a OneTransferNumberValidatorFactory_Factory, which builds a
    // new validator factory from a Context and a MoneyFormatter on each get.
    injectOneTransferNumberValidatorFactory(instance, oneTransferNumberValidatorFactoryProvider.get());
    injectLinkLauncher(instance, linkLauncherProvider.get());
    injectClock(instance, clockProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectThemer(instance, themerProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
  }

  /**
   * Assigns the field with no null check, so passing null leaves the field null. Every setter
   * below works the same way.
   */
  public static void injectMoneyInputStoreFactory(
      OneTransferInstructionsSelector instance, MoneyInputStoreFactory moneyInputStoreFactory) {
    instance.moneyInputStoreFactory = moneyInputStoreFactory;
  }

  public static void injectBlend(OneTransferInstructionsSelector instance, Blend blend) {
    instance.blend = blend;
  }

  public static void injectToaster(OneTransferInstructionsSelector instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectErrorReporter(OneTransferInstructionsSelector instance,
      ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectOneTransferNumberValidatorFactory(
      OneTransferInstructionsSelector instance,
      OneTransferNumberValidatorFactory oneTransferNumberValidatorFactory) {
    instance.oneTransferNumberValidatorFactory = oneTransferNumberValidatorFactory;
  }

  public static void injectLinkLauncher(OneTransferInstructionsSelector instance,
      LinkLauncher linkLauncher) {
    instance.linkLauncher = linkLauncher;
  }

  public static void injectClock(OneTransferInstructionsSelector instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectProductMetricsPublisherFactory(
      OneTransferInstructionsSelector instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  public static void injectThemer(OneTransferInstructionsSelector instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectLaboratory(OneTransferInstructionsSelector instance,
      Laboratory laboratory) {
    instance.laboratory = laboratory;
  }
}
