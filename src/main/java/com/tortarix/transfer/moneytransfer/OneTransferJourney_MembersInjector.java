/*
 * Sets the four injected fields of an existing OneTransferJourney: the navigation wrapper and
 * three step factories. Providers are kept from construction and queried only when injectMembers
 * runs. Each static setter assigns one field directly, so the fields must be visible within this
 * package.
 */
package com.tortarix.transfer.moneytransfer;

import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.ui.blocker.SoftAppUpgradeBlockerStepFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injection happens after the journey is built. When this injector is the one filling the fields,
 * code in the journey's constructor would still see them unset.
 */
public final class OneTransferJourney_MembersInjector implements MembersInjector<OneTransferJourney> {
  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  private final Provider<SoftAppUpgradeBlockerStepFactory> softAppUpgradeBlockerStepFactoryProvider;

  private final Provider<WireRiskyRoutingNumberStepFactory> wireRiskyRoutingNumberStepFactoryProvider;

  private final Provider<OneTransferSuccessStepFactory> oneTransferSuccessStepFactoryProvider;

  /**
   * Holds the providers only; none is called here.
   */
  public OneTransferJourney_MembersInjector(Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<SoftAppUpgradeBlockerStepFactory> softAppUpgradeBlockerStepFactoryProvider,
      Provider<WireRiskyRoutingNumberStepFactory> wireRiskyRoutingNumberStepFactoryProvider,
      Provider<OneTransferSuccessStepFactory> oneTransferSuccessStepFactoryProvider) {
    this.navigatorWrapperProvider = navigatorWrapperProvider;
    this.softAppUpgradeBlockerStepFactoryProvider = softAppUpgradeBlockerStepFactoryProvider;
    this.wireRiskyRoutingNumberStepFactoryProvider = wireRiskyRoutingNumberStepFactoryProvider;
    this.oneTransferSuccessStepFactoryProvider = oneTransferSuccessStepFactoryProvider;
  }

  public static MembersInjector<OneTransferJourney> create(
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<SoftAppUpgradeBlockerStepFactory> softAppUpgradeBlockerStepFactoryProvider,
      Provider<WireRiskyRoutingNumberStepFactory> wireRiskyRoutingNumberStepFactoryProvider,
      Provider<OneTransferSuccessStepFactory> oneTransferSuccessStepFactoryProvider) {
    return new OneTransferJourney_MembersInjector(navigatorWrapperProvider, softAppUpgradeBlockerStepFactoryProvider, wireRiskyRoutingNumberStepFactoryProvider, oneTransferSuccessStepFactoryProvider);
  }

  @Override
  public void injectMembers(OneTransferJourney instance) {
    injectNavigatorWrapper(instance, navigatorWrapperProvider.get());
    injectSoftAppUpgradeBlockerStepFactory(instance, softAppUpgradeBlockerStepFactoryProvider.get());
    injectWireRiskyRoutingNumberStepFactory(instance, wireRiskyRoutingNumberStepFactoryProvider.get());
    injectOneTransferSuccessStepFactory(instance, oneTransferSuccessStepFactoryProvider.get());
  }

  /**
   * Plain assignment with no check, so a null argument leaves the field null. The three setters
   * below work the same way and overwrite any earlier value.
   */
  public static void injectNavigatorWrapper(OneTransferJourney instance,
      NavigatorWrapper navigatorWrapper) {
    instance.navigatorWrapper = navigatorWrapper;
  }

  public static void injectSoftAppUpgradeBlockerStepFactory(OneTransferJourney instance,
      SoftAppUpgradeBlockerStepFactory softAppUpgradeBlockerStepFactory) {
    instance.softAppUpgradeBlockerStepFactory = softAppUpgradeBlockerStepFactory;
  }

  public static void injectWireRiskyRoutingNumberStepFactory(OneTransferJourney instance,
      WireRiskyRoutingNumberStepFactory wireRiskyRoutingNumberStepFactory) {
    instance.wireRiskyRoutingNumberStepFactory = wireRiskyRoutingNumberStepFactory;
  }

  public static void injectOneTransferSuccessStepFactory(OneTransferJourney instance,
      OneTransferSuccessStepFactory oneTransferSuccessStepFactory) {
    instance.oneTransferSuccessStepFactory = oneTransferSuccessStepFactory;
  }
}
