/*
 * Builds EntryJourney objects from twelve injected dependencies. They cover the coroutine scope,
 * root navigation, log-out cleanup, authentication, metrics, security provider setup, first-launch
 * work and affiliate linking. They also include factories for the initialization step, the
 * update-required screen, and the logged-in and logged-out components. Each dependency stays a
 * Provider until get is called; get then resolves all twelve at once and passes them by position
 * through newInstance to the EntryJourney constructor. Because the journey receives factories
 * rather than finished steps or components, it can create those pieces after its own construction.
 */
package com.tortarix.entry;

import com.tortarix.LogOutJanitor;
import com.tortarix.authentication.ReadAuthenticator;
import com.tortarix.magellan.Navigator;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.security.SecurityProviderInstaller;
import com.tortarix.singular.FirstLaunchRunner;
import com.tortarix.ui.UpdateRequiredScreenFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Unlike the step factories in this package, its get takes no argument, so
 * EntryJourneyFactory_Impl can forward to it without any runtime value.
 */
public final class EntryJourney_Factory {
  private final Provider<CoroutineScope> parentScopeProvider;

  private final Provider<Navigator> rootNavigatorProvider;

  private final Provider<LogOutJanitor> logOutJanitorProvider;

  private final Provider<ReadAuthenticator> readAuthenticatorProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<SecurityProviderInstaller> securityProviderInstallerProvider;

  private final Provider<FirstLaunchRunner> firstLaunchRunnerProvider;

  private final Provider<AffiliateLinker> affiliateLinkerProvider;

  /**
   * This yields a factory rather than a step, so the journey can supply its own completion
   * callback whenever it creates an EntryInitializationStep.
   */
  private final Provider<EntryInitializationStepFactory> entryInitializationStepFactoryProvider;

  private final Provider<UpdateRequiredScreenFactory> updateRequiredScreenFactoryProvider;

  /**
   * Both of these are component factories, not components, so resolving them in get builds neither
   * component.
   */
  private final Provider<LoggedInComponent.Factory> loggedInComponentFactoryProvider;

  private final Provider<LoggedOutComponent.Factory> loggedOutComponentFactoryProvider;

  public EntryJourney_Factory(Provider<CoroutineScope> parentScopeProvider,
      Provider<Navigator> rootNavigatorProvider,
      Provider<LogOutJanitor> logOutJanitorProvider,
      Provider<ReadAuthenticator> readAuthenticatorProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<SecurityProviderInstaller> securityProviderInstallerProvider,
      Provider<FirstLaunchRunner> firstLaunchRunnerProvider,
      Provider<AffiliateLinker> affiliateLinkerProvider,
      Provider<EntryInitializationStepFactory> entryInitializationStepFactoryProvider,
      Provider<UpdateRequiredScreenFactory> updateRequiredScreenFactoryProvider,
      Provider<LoggedInComponent.Factory> loggedInComponentFactoryProvider,
      Provider<LoggedOutComponent.Factory> loggedOutComponentFactoryProvider) {
    // The constructor only stores the providers and resolves nothing, so building this factory
    // does no work until get runs.
    this.parentScopeProvider = parentScopeProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.logOutJanitorProvider = logOutJanitorProvider;
    this.readAuthenticatorProvider = readAuthenticatorProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.securityProviderInstallerProvider = securityProviderInstallerProvider;
    this.firstLaunchRunnerProvider = firstLaunchRunnerProvider;
    this.affiliateLinkerProvider = affiliateLinkerProvider;
    this.entryInitializationStepFactoryProvider = entryInitializationStepFactoryProvider;
    this.updateRequiredScreenFactoryProvider = updateRequiredScreenFactoryProvider;
    this.loggedInComponentFactoryProvider = loggedInComponentFactoryProvider;
    this.loggedOutComponentFactoryProvider = loggedOutComponentFactoryProvider;
  }

  public EntryJourney get() {
    // Every provider is resolved on each call. The Navigator arrives here as an instance, unlike
    // in CertificatePinningErrorObserver_Factory, which passes its navigator provider through
    // unresolved.
    return newInstance(parentScopeProvider.get(), rootNavigatorProvider.get(), logOutJanitorProvider.get(), readAuthenticatorProvider.get(), productMetricsPublisherFactoryProvider.get(), securityProviderInstallerProvider.get(), firstLaunchRunnerProvider.get(), affiliateLinkerProvider.get(), entryInitializationStepFactoryProvider.get(), updateRequiredScreenFactoryProvider.get(), loggedInComponentFactoryProvider.get(), loggedOutComponentFactoryProvider.get());
  }

  public static EntryJourney_Factory create(Provider<CoroutineScope> parentScopeProvider,
      Provider<Navigator> rootNavigatorProvider,
      Provider<LogOutJanitor> logOutJanitorProvider,
      Provider<ReadAuthenticator> readAuthenticatorProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<SecurityProviderInstaller> securityProviderInstallerProvider,
      Provider<FirstLaunchRunner> firstLaunchRunnerProvider,
      Provider<AffiliateLinker> affiliateLinkerProvider,
      Provider<EntryInitializationStepFactory> entryInitializationStepFactoryProvider,
      Provider<UpdateRequiredScreenFactory> updateRequiredScreenFactoryProvider,
      Provider<LoggedInComponent.Factory> loggedInComponentFactoryProvider,
      Provider<LoggedOutComponent.Factory> loggedOutComponentFactoryProvider) {
    return new EntryJourney_Factory(parentScopeProvider, rootNavigatorProvider, logOutJanitorProvider, readAuthenticatorProvider, productMetricsPublisherFactoryProvider, securityProviderInstallerProvider, firstLaunchRunnerProvider, affiliateLinkerProvider, entryInitializationStepFactoryProvider, updateRequiredScreenFactoryProvider, loggedInComponentFactoryProvider, loggedOutComponentFactoryProvider);
  }

  /**
   * All twelve arguments have distinct types, so putting one in the wrong position fails to
   * compile. Adding a dependency means updating the field list, the constructor, create, get and
   * this method together, in the same order.
   */
  public static EntryJourney newInstance(CoroutineScope parentScope, Navigator rootNavigator,
      LogOutJanitor logOutJanitor, ReadAuthenticator readAuthenticator,
      ProductMetricsPublisherFactory productMetricsPublisherFactory,
      SecurityProviderInstaller securityProviderInstaller, FirstLaunchRunner firstLaunchRunner,
      AffiliateLinker affiliateLinker,
      EntryInitializationStepFactory entryInitializationStepFactory,
      UpdateRequiredScreenFactory updateRequiredScreenFactory,
      LoggedInComponent.Factory loggedInComponentFactory,
      LoggedOutComponent.Factory loggedOutComponentFactory) {
    return new EntryJourney(parentScope, rootNavigator, logOutJanitor, readAuthenticator, productMetricsPublisherFactory, securityProviderInstaller, firstLaunchRunner, affiliateLinker, entryInitializationStepFactory, updateRequiredScreenFactory, loggedInComponentFactory, loggedOutComponentFactory);
  }
}
