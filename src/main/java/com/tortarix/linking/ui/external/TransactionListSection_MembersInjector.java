/*
 * Fills the eight dependency fields of a TransactionListSection that already exists, taking each
 * value from a Provider handed over at construction. A caller builds the injector through create
 * or the constructor, then calls injectMembers once per instance. injectMembers asks every
 * provider for a value and passes it to the matching static setter, in the order the fields are
 * declared. The static setters can also be called alone to put one chosen value into one field
 * without any provider.
 */
package com.tortarix.linking.ui.external;

import android.content.SharedPreferences;

import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.laboratory.BuildVariants;
import com.tortarix.linking.ui.transactionlabeling.TransactionRepository;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.time.Clock;
import com.tortarix.time.EasternTime;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers, never the values they give, so each injectMembers call asks every provider
 * again; whether two sections share one repository or one SharedPreferences depends on how each
 * provider was bound, not on this class.
 */
public final class TransactionListSection_MembersInjector implements MembersInjector<TransactionListSection> {
  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<TransactionRepository> repositoryProvider;

  private final Provider<BuildVariants> variantsProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  private final Provider<Clock> easternClockProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until injectMembers
   * runs; all eight have different generic types, so passing two in the wrong order fails to
   * compile.
   */
  public TransactionListSection_MembersInjector(
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<Toaster> toasterProvider,
      Provider<TransactionRepository> repositoryProvider,
      Provider<BuildVariants> variantsProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<Clock> easternClockProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.toasterProvider = toasterProvider;
    this.repositoryProvider = repositoryProvider;
    this.variantsProvider = variantsProvider;
    this.prefsProvider = prefsProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
    this.easternClockProvider = easternClockProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  /**
   * Gives the same injector as the constructor, typed as MembersInjector so callers depend only on
   * that interface.
   */
  public static MembersInjector<TransactionListSection> create(
      Provider<NetworkErrorToaster> networkErrorToasterProvider,
      Provider<Toaster> toasterProvider,
      Provider<TransactionRepository> repositoryProvider,
      Provider<BuildVariants> variantsProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider,
      Provider<Clock> easternClockProvider,
      Provider<ToolbarHelper> toolbarHelperProvider) {
    return new TransactionListSection_MembersInjector(networkErrorToasterProvider, toasterProvider, repositoryProvider, variantsProvider, prefsProvider, navigatorWrapperProvider, easternClockProvider, toolbarHelperProvider);
  }

  @Override
  public void injectMembers(TransactionListSection instance) {
    // Each get() runs just before its own assignment, so a provider that throws leaves the fields
    // written on earlier lines set and the later ones unchanged; a null instance throws
    // NullPointerException at the first write, after the first provider has already been asked.
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectVariants(instance, variantsProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectNavigatorWrapper(instance, navigatorWrapperProvider.get());
    injectEasternClock(instance, easternClockProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
  }

  public static void injectNetworkErrorToaster(TransactionListSection instance,
      NetworkErrorToaster networkErrorToaster) {
    // A plain field write, which works only because the target field is visible from this package;
    // there is no null check, so a null value is stored as it is.
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectToaster(TransactionListSection instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectRepository(TransactionListSection instance,
      TransactionRepository repository) {
    instance.repository = repository;
  }

  public static void injectVariants(TransactionListSection instance, BuildVariants variants) {
    instance.variants = variants;
  }

  public static void injectPrefs(TransactionListSection instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectNavigatorWrapper(TransactionListSection instance,
      NavigatorWrapper navigatorWrapper) {
    instance.navigatorWrapper = navigatorWrapper;
  }

  /**
   * The EasternTime annotation ties this setter to the Clock requested under that annotation, so
   * the provider given to create has to yield that particular Clock.
   */
  @EasternTime
  public static void injectEasternClock(TransactionListSection instance,
      Clock easternClock) {
    instance.easternClock = easternClock;
  }

  public static void injectToolbarHelper(TransactionListSection instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }
}
