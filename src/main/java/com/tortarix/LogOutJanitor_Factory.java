/*
 * Factory for LogOutJanitor, which takes ten dependencies. The constructor and create only store
 * one provider per dependency; get() resolves all ten, in constructor order, and hands them to
 * newInstance, the only caller of the LogOutJanitor constructor. Nothing is cached here, so every
 * get() asks each provider again and returns a new janitor.
 */
package com.tortarix;

import com.tortarix.auth.ui.lock.SecurityPromotionManager;
import com.tortarix.authentication.AuthenticationHelper;
import com.tortarix.authentication.LockHelper;
import com.tortarix.authentication.UserInfoManager;
import com.tortarix.crash.CrashReporter;
import com.tortarix.link.LinkCoordinator;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductEventClient;
import com.tortarix.repository.CalloutsRepository;
import com.tortarix.repository.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no instance. Each get() builds a new LogOutJanitor.
 */
public final class LogOutJanitor_Factory implements Factory<LogOutJanitor> {
  /**
   * Providers rather than values are kept, so each dependency is looked up when get() runs, not
   * when the factory is built; whether that yields a shared or a new instance depends on the
   * provider.
   */
  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<UserInfoManager> userInfoManagerProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<AuthenticationHelper> authenticationHelperProvider;

  private final Provider<SecurityPromotionManager> securityPromotionManagerProvider;

  private final Provider<ProductEventClient> productEventClientProvider;

  private final Provider<LockHelper> lockHelperProvider;

  private final Provider<LinkCoordinator> linkCoordinatorProvider;

  private final Provider<CalloutsRepository> calloutsRepositoryProvider;

  private final Provider<RepositoryManager> repositoryManagerProvider;

  /**
   * The ten parameter types are all distinct, so passing providers in the wrong order fails to
   * type-check instead of wiring the wrong dependency.
   */
  public LogOutJanitor_Factory(Provider<CrashReporter> crashReporterProvider,
      Provider<UserInfoManager> userInfoManagerProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<SecurityPromotionManager> securityPromotionManagerProvider,
      Provider<ProductEventClient> productEventClientProvider,
      Provider<LockHelper> lockHelperProvider,
      Provider<LinkCoordinator> linkCoordinatorProvider,
      Provider<CalloutsRepository> calloutsRepositoryProvider,
      Provider<RepositoryManager> repositoryManagerProvider) {
    // A null provider is stored without a check and only fails, with NullPointerException, when
    // get() calls it.
    this.crashReporterProvider = crashReporterProvider;
    this.userInfoManagerProvider = userInfoManagerProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.authenticationHelperProvider = authenticationHelperProvider;
    this.securityPromotionManagerProvider = securityPromotionManagerProvider;
    this.productEventClientProvider = productEventClientProvider;
    this.lockHelperProvider = lockHelperProvider;
    this.linkCoordinatorProvider = linkCoordinatorProvider;
    this.calloutsRepositoryProvider = calloutsRepositoryProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * The get() calls run left to right in argument order; if one provider throws, the providers
   * after it are not consulted and no janitor is built.
   */
  @Override
  public LogOutJanitor get() {
    return newInstance(crashReporterProvider.get(), userInfoManagerProvider.get(),
        opsMetricsPublisherProvider.get(), authenticationHelperProvider.get(),
        securityPromotionManagerProvider.get(), productEventClientProvider.get(),
        lockHelperProvider.get(), linkCoordinatorProvider.get(), calloutsRepositoryProvider.get(),
        repositoryManagerProvider.get());
  }

  /**
   * Static twin of the constructor: the same ten providers, in the same order, stored unchanged.
   */
  public static LogOutJanitor_Factory create(Provider<CrashReporter> crashReporterProvider,
      Provider<UserInfoManager> userInfoManagerProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider,
      Provider<SecurityPromotionManager> securityPromotionManagerProvider,
      Provider<ProductEventClient> productEventClientProvider,
      Provider<LockHelper> lockHelperProvider,
      Provider<LinkCoordinator> linkCoordinatorProvider,
      Provider<CalloutsRepository> calloutsRepositoryProvider,
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new LogOutJanitor_Factory(crashReporterProvider, userInfoManagerProvider,
        opsMetricsPublisherProvider, authenticationHelperProvider, securityPromotionManagerProvider,
        productEventClientProvider, lockHelperProvider, linkCoordinatorProvider,
        calloutsRepositoryProvider, repositoryManagerProvider);
  }

  /**
   * Takes ready instances instead of providers, so a caller that already holds them can build a
   * janitor without any factory; the arguments pass through in the same order.
   */
  public static LogOutJanitor newInstance(CrashReporter crashReporter,
      UserInfoManager userInfoManager, OpsMetricsPublisher opsMetricsPublisher,
      AuthenticationHelper authenticationHelper, SecurityPromotionManager securityPromotionManager,
      ProductEventClient productEventClient, LockHelper lockHelper, LinkCoordinator linkCoordinator,
      CalloutsRepository calloutsRepository, RepositoryManager repositoryManager) {
    return new LogOutJanitor(crashReporter, userInfoManager, opsMetricsPublisher,
        authenticationHelper, securityPromotionManager, productEventClient, lockHelper,
        linkCoordinator, calloutsRepository, repositoryManager);
  }
}
