/*
 * Completes an existing BlogsStep by writing four dependencies into its fields: a Repository, a
 * ToolbarHelper, a Themer and a ProductMetricsPublisherFactory. The stored providers are read only
 * when injectMembers runs, with one get per field, so the instance receives whatever each provider
 * yields at that moment. The static inject methods let a caller set any single field from a value
 * it already holds, leaving the others untouched.
 */
package com.tortarix.userprofile.ui.blog;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.repository.Repository;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlogsStep_MembersInjector implements MembersInjector<BlogsStep> {
  /**
   * Kept in the same order as the assignments in injectMembers and the parameters of the
   * constructor and create.
   */
  private final Provider<Repository> repositoryProvider;
  private final Provider<ToolbarHelper> toolbarHelperProvider;
  private final Provider<Themer> themerProvider;
  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public BlogsStep_MembersInjector(Provider<Repository> repositoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  public static MembersInjector<BlogsStep> create(Provider<Repository> repositoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new BlogsStep_MembersInjector(repositoryProvider, toolbarHelperProvider, themerProvider, productMetricsPublisherFactoryProvider);
  }

  /**
   * Assigns in a fixed order: repository, toolbar helper, themer, then metrics factory. If one
   * provider throws, the fields before it are already set and the rest stay as they were.
   */
  @Override
  public void injectMembers(BlogsStep instance) {
    injectRepository(instance, repositoryProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectThemer(instance, themerProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
  }

  public static void injectRepository(BlogsStep instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectToolbarHelper(BlogsStep instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectThemer(BlogsStep instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectProductMetricsPublisherFactory(BlogsStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }
}
