/*
 * Builds CloseAccountStep objects from five injected dependencies, each taken from its own
 * Provider, plus three callbacks supplied at call time. get() resolves the providers and forwards
 * everything to newInstance, which calls the constructor directly. create() only stores the
 * providers, so building the factory calls none of them. The two AbstractAccountOverview callbacks
 * share a type, so swapping them in any of these argument lists would still compile; their order
 * must match CloseAccountStep's constructor exactly.
 */
package com.tortarix.userprofile.ui.closeaccount;

import com.tortarix.email.EmailSender;
import com.tortarix.links.LinkLauncher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.model.AbstractAccountOverview;
import com.tortarix.repository.RepositoryManager;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class CloseAccountStep_Factory {
  /**
   * The factory holds providers rather than values, so each get() asks every provider again.
   * Whether that returns a new object or a shared one depends on how the provider is bound.
   */
  private final Provider<CoroutineScope> parentScopeProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<RepositoryManager> repositoryProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<EmailSender> emailSenderProvider;

  public CloseAccountStep_Factory(Provider<CoroutineScope> parentScopeProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<RepositoryManager> repositoryProvider,
      Provider<LinkLauncher> linkLauncherProvider, Provider<EmailSender> emailSenderProvider) {
    this.parentScopeProvider = parentScopeProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.emailSenderProvider = emailSenderProvider;
  }

  public CloseAccountStep get(
      Function1<? super AbstractAccountOverview, Unit> accountOverviewSelectedFunc,
      Function1<? super AbstractAccountOverview, Unit> accountOverviewChangedFunc,
      Function1<? super CloseAccountResult, Unit> onCloseAccountFinished) {
    // Calls each of the five providers once per step, in the same order as the constructor
    // parameters.
    return newInstance(parentScopeProvider.get(), productMetricsPublisherFactoryProvider.get(), repositoryProvider.get(), linkLauncherProvider.get(), emailSenderProvider.get(), accountOverviewSelectedFunc, accountOverviewChangedFunc, onCloseAccountFinished);
  }

  public static CloseAccountStep_Factory create(
      Provider<CoroutineScope> parentScopeProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<RepositoryManager> repositoryProvider,
      Provider<LinkLauncher> linkLauncherProvider, Provider<EmailSender> emailSenderProvider) {
    return new CloseAccountStep_Factory(parentScopeProvider, productMetricsPublisherFactoryProvider, repositoryProvider, linkLauncherProvider, emailSenderProvider);
  }

  /**
   * Static path that skips the providers. Callers that already hold the dependencies can build a
   * step with it, and get() also routes through it.
   */
  public static CloseAccountStep newInstance(CoroutineScope parentScope,
      ProductMetricsPublisherFactory productMetricsPublisherFactory,
      RepositoryManager repository, LinkLauncher linkLauncher, EmailSender emailSender,
      Function1<? super AbstractAccountOverview, Unit> accountOverviewSelectedFunc,
      Function1<? super AbstractAccountOverview, Unit> accountOverviewChangedFunc,
      Function1<? super CloseAccountResult, Unit> onCloseAccountFinished) {
    return new CloseAccountStep(parentScope, productMetricsPublisherFactory, repository, linkLauncher, emailSender, accountOverviewSelectedFunc, accountOverviewChangedFunc, onCloseAccountFinished);
  }
}
