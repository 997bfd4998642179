/*
 * Supplies the ten dependencies of a TransactionLabelingScreen after the screen is built. These
 * are the Android context and SharedPreferences, the TransactionRepository, metrics and error or
 * plain toasters, the link coordinator, the Laboratory, the toolbar helper and the themer. The
 * constructor and create only capture one provider per dependency. injectMembers walks them in a
 * fixed sequence, fetching each value and handing it to the matching static setter, which assigns
 * the screen's package-visible field.
 */
package com.tortarix.linking.ui.transactionlabeling;

import android.content.Context;
import android.content.SharedPreferences;

import com.tortarix.error.NetworkErrorToaster;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.link.LinkCoordinator;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionLabelingScreen_MembersInjector implements MembersInjector<TransactionLabelingScreen> {
  /**
   * Kept as a provider rather than a Context so that the context is looked up only when
   * injectMembers runs.
   */
  private final Provider<Context> contextProvider;

  /**
   * The repository provider may itself build a new TransactionRepository on each get, as the
   * factory in this package does, so each injection can receive its own instance.
   */
  private final Provider<TransactionRepository> repositoryProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<NetworkErrorToaster> networkErrorToasterProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<LinkCoordinator> linkCoordinatorProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  /**
   * Parameter order matters because create and callers pass ten providers positionally, and
   * swapping two of the same type would compile but wire the wrong one.
   */
  public TransactionLabelingScreen_MembersInjector(Provider<Context> contextProvider,
      Provider<TransactionRepository> repositoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider, Provider<Toaster> toasterProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<LinkCoordinator> linkCoordinatorProvider, Provider<Laboratory> laboratoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.networkErrorToasterProvider = networkErrorToasterProvider;
    this.toasterProvider = toasterProvider;
    this.prefsProvider = prefsProvider;
    this.linkCoordinatorProvider = linkCoordinatorProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking the same ten providers in the same
   * order.
   */
  public static MembersInjector<TransactionLabelingScreen> create(
      Provider<Context> contextProvider, Provider<TransactionRepository> repositoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<NetworkErrorToaster> networkErrorToasterProvider, Provider<Toaster> toasterProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<LinkCoordinator> linkCoordinatorProvider, Provider<Laboratory> laboratoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider) {
    return new TransactionLabelingScreen_MembersInjector(contextProvider, repositoryProvider, opsMetricsPublisherProvider, networkErrorToasterProvider, toasterProvider, prefsProvider, linkCoordinatorProvider, laboratoryProvider, toolbarHelperProvider, themerProvider);
  }

  @Override
  public void injectMembers(TransactionLabelingScreen instance) {
    // Fields are filled strictly in this sequence: context first and themer last. A provider that
    // throws partway through leaves the earlier fields assigned and the later ones untouched, so
    // the screen must not be used after a failed injection.
    injectContext(instance, contextProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectNetworkErrorToaster(instance, networkErrorToasterProvider.get());
    injectToaster(instance, toasterProvider.get());
    // Receives whatever SharedPreferences the provider yields; no preference file is chosen or
    // read here.
    injectPrefs(instance, prefsProvider.get());
    injectLinkCoordinator(instance, linkCoordinatorProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    // The themer is the final value written, so once this line returns, all ten fields have been
    // assigned.
    injectThemer(instance, themerProvider.get());
  }

  /**
   * Each setter from here on is a single assignment with no null check, so passing null leaves
   * that dependency unset without any error here.
   */
  public static void injectContext(TransactionLabelingScreen instance, Context context) {
    instance.context = context;
  }

  /**
   * Usable on its own to replace just the repository, for example after injectMembers has already
   * run.
   */
  public static void injectRepository(TransactionLabelingScreen instance,
      TransactionRepository repository) {
    instance.repository = repository;
  }

  public static void injectOpsMetricsPublisher(TransactionLabelingScreen instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectNetworkErrorToaster(TransactionLabelingScreen instance,
      NetworkErrorToaster networkErrorToaster) {
    instance.networkErrorToaster = networkErrorToaster;
  }

  public static void injectToaster(TransactionLabelingScreen instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  /**
   * Overwrites the preferences reference only; existing stored values are not touched.
   */
  public static void injectPrefs(TransactionLabelingScreen instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectLinkCoordinator(TransactionLabelingScreen instance,
      LinkCoordinator linkCoordinator) {
    instance.linkCoordinator = linkCoordinator;
  }

  public static void injectLaboratory(TransactionLabelingScreen instance,
      Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectToolbarHelper(TransactionLabelingScreen instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  /**
   * Like the other setters, it replaces any earlier themer on repeated injection.
   */
  public static void injectThemer(TransactionLabelingScreen instance, Themer themer) {
    instance.themer = themer;
  }
}
