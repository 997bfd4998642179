/*
 * Fills ten dependency fields of an ExternalAccountLinkEditStep from Dagger providers. Providers
 * come in through the constructor or the static create factory and are not read until
 * injectMembers runs. injectMembers calls get() on each one and passes the value to a static
 * setter that assigns the step's field directly. Because there is one setter per field, callers
 * can inject a single dependency without building this injector. The setters name the step's
 * fields, so those fields must stay non-private and keep these names.
 */
package com.tortarix.linking.ui.link;

import com.tortarix.api.v1.DefaultApi;
import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.link.LinkCoordinator;
import com.tortarix.magellan.Navigator;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.repository.Repository;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.path.PathRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalAccountLinkEditStep_MembersInjector implements MembersInjector<ExternalAccountLinkEditStep> {
  /**
   * One provider per field of the step; none is read before injectMembers, so building the
   * injector creates no dependency objects.
   */
  private final Provider<DefaultApi> apiProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<LinkCoordinator> linkCoordinatorProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<PathRepository> pathRepositoryProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * create forwards its arguments here by position; because every provider type differs, a
   * misordered argument fails to compile rather than going to the wrong field.
   */
  public ExternalAccountLinkEditStep_MembersInjector(Provider<DefaultApi> apiProvider,
      Provider<Repository> repositoryProvider, Provider<Toaster> toasterProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<LinkCoordinator> linkCoordinatorProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<PathRepository> pathRepositoryProvider,
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Themer> themerProvider,
      Provider<Navigator> navigatorProvider) {
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.toasterProvider = toasterProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.linkCoordinatorProvider = linkCoordinatorProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.pathRepositoryProvider = pathRepositoryProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.themerProvider = themerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Static factory that only forwards to the constructor and returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<ExternalAccountLinkEditStep> create(
      Provider<DefaultApi> apiProvider, Provider<Repository> repositoryProvider,
      Provider<Toaster> toasterProvider, Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<LinkCoordinator> linkCoordinatorProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<PathRepository> pathRepositoryProvider,
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<Themer> themerProvider,
      Provider<Navigator> navigatorProvider) {
    return new ExternalAccountLinkEditStep_MembersInjector(apiProvider, repositoryProvider, toasterProvider, networkErrorToasterProvider, linkCoordinatorProvider, toolbarHelperProvider, pathRepositoryProvider, moneyFormatterProvider, themerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(ExternalAccountLinkEditStep instance) {
    // Fields are filled in a fixed order, api through navigator; an exception from any get() stops
    // the sequence, so that field and every later one keep their previous values.
    injectApi(instance, apiProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectLinkCoordinator(instance, linkCoordinatorProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectPathRepository(instance, pathRepositoryProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectThemer(instance, themerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Assigns with no null check, so passing null clears the step's api field.
   */
  public static void injectApi(ExternalAccountLinkEditStep instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectRepository(ExternalAccountLinkEditStep instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectToaster(ExternalAccountLinkEditStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectNetworkErrorToaster(ExternalAccountLinkEditStep instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  /**
   * Like every setter here, this replaces any existing value; calling injectMembers twice
   * overwrites all ten fields with newly fetched objects.
   */
  public static void injectLinkCoordinator(ExternalAccountLinkEditStep instance,
      LinkCoordinator linkCoordinator) {
    instance.linkCoordinator = linkCoordinator;
  }

  public static void injectToolbarHelper(ExternalAccountLinkEditStep instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectPathRepository(ExternalAccountLinkEditStep instance,
      PathRepository pathRepository) {
    instance.pathRepository = pathRepository;
  }

  public static void injectMoneyFormatter(ExternalAccountLinkEditStep instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectThemer(ExternalAccountLinkEditStep instance, Themer themer) {
    instance.themer = themer;
  }

  /**
   * Last setter that injectMembers calls, so the navigator is the final field set on the step.
   */
  public static void injectNavigator(ExternalAccountLinkEditStep instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
