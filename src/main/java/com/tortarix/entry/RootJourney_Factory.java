/*
 * Builds RootJourney instances for Dagger from nine injected providers. The get method resolves
 * seven of them on each call. It hands the other two, the log-out janitor and auth portal
 * providers, to RootJourney unresolved, so RootJourney itself decides when, and how often, to
 * obtain those objects. The static create and newInstance methods offer the same construction,
 * with or without the provider wrapping.
 */
package com.tortarix.entry;

import com.tortarix.LogOutJanitor;
import com.tortarix.authentication.LockHelper;
import com.tortarix.authentication.ReadAuthenticator;
import com.tortarix.dashboard.ui.dashboard.feedbackprompt.DashboardPromptManager;
import com.tortarix.magellan.lifecycle.LifecycleAware;
import com.tortarix.navigation.AuthPortal;
import com.tortarix.sms.MfaCodeRetriever;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RootJourney_Factory implements Factory<RootJourney> {
  private final Provider<CoroutineScope> parentScopeProvider;

  private final Provider<LogOutJanitor> logOutJanitorProvider;

  private final Provider<ReadAuthenticator> readAuthenticatorProvider;

  private final Provider<LockHelper> lockHelperProvider;

  private final Provider<AuthPortal> authPortalProvider;

  private final Provider<MfaCodeRetriever> mfaCodeRetrieverProvider;

  private final Provider<DashboardPromptManager> feedbackPromptManagerProvider;

  private final Provider<EntryComponent.Factory> entryComponentFactoryProvider;

  /**
   * Supplies the whole set of lifecycle-aware objects as one value, which get passes straight
   * through as the last constructor argument without filtering it.
   */
  private final Provider<Set<LifecycleAware>> lifecycleAwaresProvider;

  /**
   * Only stores the providers; nothing is resolved here, so building the factory does not request
   * any dependency.
   */
  public RootJourney_Factory(Provider<CoroutineScope> parentScopeProvider,
      Provider<LogOutJanitor> logOutJanitorProvider,
      Provider<ReadAuthenticator> readAuthenticatorProvider,
      Provider<LockHelper> lockHelperProvider, Provider<AuthPortal> authPortalProvider,
      Provider<MfaCodeRetriever> mfaCodeRetrieverProvider,
      Provider<DashboardPromptManager> feedbackPromptManagerProvider,
      Provider<EntryComponent.Factory> entryComponentFactoryProvider,
      Provider<Set<LifecycleAware>> lifecycleAwaresProvider) {
    this.parentScopeProvider = parentScopeProvider;
    this.logOutJanitorProvider = logOutJanitorProvider;
    this.readAuthenticatorProvider = readAuthenticatorProvider;
    this.lockHelperProvider = lockHelperProvider;
    this.authPortalProvider = authPortalProvider;
    this.mfaCodeRetrieverProvider = mfaCodeRetrieverProvider;
    this.feedbackPromptManagerProvider = feedbackPromptManagerProvider;
    this.entryComponentFactoryProvider = entryComponentFactoryProvider;
    this.lifecycleAwaresProvider = lifecycleAwaresProvider;
  }

  /**
   * Each call constructs a fresh RootJourney and calls get once on every eager provider. Whether
   * those calls return shared or new objects depends on how each provider was bound, not on this
   * factory.
   */
  @Override
  public RootJourney get() {
    return newInstance(parentScopeProvider.get(), logOutJanitorProvider, readAuthenticatorProvider.get(), lockHelperProvider.get(), authPortalProvider, mfaCodeRetrieverProvider.get(), feedbackPromptManagerProvider.get(), entryComponentFactoryProvider.get(), lifecycleAwaresProvider.get());
  }

  /**
   * Static entry point used when wiring a dependency graph; equivalent to calling the constructor.
   */
  public static RootJourney_Factory create(Provider<CoroutineScope> parentScopeProvider,
      Provider<LogOutJanitor> logOutJanitorProvider,
      Provider<ReadAuthenticator> readAuthenticatorProvider,
      Provider<LockHelper> lockHelperProvider, Provider<AuthPortal> authPortalProvider,
      Provider<MfaCodeRetriever> mfaCodeRetrieverProvider,
      Provider<DashboardPromptManager> feedbackPromptManagerProvider,
      Provider<EntryComponent.Factory> entryComponentFactoryProvider,
      Provider<Set<LifecycleAware>> lifecycleAwaresProvider) {
    return new RootJourney_Factory(parentScopeProvider, logOutJanitorProvider, readAuthenticatorProvider, lockHelperProvider, authPortalProvider, mfaCodeRetrieverProvider, feedbackPromptManagerProvider, entryComponentFactoryProvider, lifecycleAwaresProvider);
  }

  /**
   * Builds a RootJourney from already resolved objects, for callers that handle injection
   * themselves; the two Provider parameters still stay lazy here.
   */
  public static RootJourney newInstance(CoroutineScope parentScope,
      Provider<LogOutJanitor> logOutJanitorProvider, ReadAuthenticator readAuthenticator,
      LockHelper lockHelper, Provider<AuthPortal> authPortalProvider,
      MfaCodeRetriever mfaCodeRetriever, DashboardPromptManager feedbackPromptManager,
      EntryComponent.Factory entryComponentFactory, Set<LifecycleAware> lifecycleAwares) {
    return new RootJourney(parentScope, logOutJanitorProvider, readAuthenticator, lockHelper, authPortalProvider, mfaCodeRetriever, feedbackPromptManager, entryComponentFactory, lifecycleAwares);
  }
}
