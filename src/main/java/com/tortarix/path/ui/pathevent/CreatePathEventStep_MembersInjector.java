/*
 * Supplies a CreatePathEventStep with its seven dependencies, including the Laboratory and the
 * navigation and toolbar helpers, through Dagger's MembersInjector interface. The constructor or
 * create captures the providers. Later, injectMembers resolves each one and passes the result to a
 * public static setter that assigns the step's field directly, so those fields must be visible
 * within this package.
 */
package com.tortarix.path.ui.pathevent;

import android.content.SharedPreferences;

import com.tortarix.laboratory.Laboratory;
import com.tortarix.magellan.NavigatorWrapper;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.repository.Repository;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePathEventStep_MembersInjector implements MembersInjector<CreatePathEventStep> {
  private final Provider<Repository> repositoryProvider;
  private final Provider<Toaster> toasterProvider;
  private final Provider<SharedPreferences> prefsProvider;
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;
  private final Provider<Laboratory> laboratoryProvider;
  private final Provider<ToolbarHelper> toolbarHelperProvider;
  private final Provider<NavigatorWrapper> navigatorWrapperProvider;

  /**
   * Only stores the providers. No get call happens here, so no dependency is created or looked up
   * until injection.
   */
  public CreatePathEventStep_MembersInjector(Provider<Repository> repositoryProvider,
      Provider<Toaster> toasterProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.toasterProvider = toasterProvider;
    this.prefsProvider = prefsProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.navigatorWrapperProvider = navigatorWrapperProvider;
  }

  /**
   * Same as calling the constructor, with the arguments passed through unchanged and in the same
   * order.
   */
  public static MembersInjector<CreatePathEventStep> create(
      Provider<Repository> repositoryProvider,
      Provider<Toaster> toasterProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<NavigatorWrapper> navigatorWrapperProvider) {
    return new CreatePathEventStep_MembersInjector(
        repositoryProvider,
        toasterProvider,
        prefsProvider,
        opsMetricsPublisherProvider,
        laboratoryProvider,
        toolbarHelperProvider,
        navigatorWrapperProvider);
  }

  /**
   * Assignment runs from repository down to navigatorWrapper. A provider that throws halts the
   * sequence with the earlier fields already assigned. Each call does a new get on every provider.
   */
  @Override
  public void injectMembers(CreatePathEventStep instance) {
    injectRepository(instance, repositoryProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectNavigatorWrapper(instance, navigatorWrapperProvider.get());
  }

  /**
   * Direct field write without checks, so null is stored as given. Being public and static, it
   * lets a single field be set without running the full injection.
   */
  public static void injectRepository(CreatePathEventStep instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectToaster(CreatePathEventStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectPrefs(CreatePathEventStep instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectOpsMetricsPublisher(CreatePathEventStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  /**
   * Laboratory is resolved like the other dependencies, and this setter is the only place in this
   * class that writes the step's laboratory field.
   */
  public static void injectLaboratory(CreatePathEventStep instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectToolbarHelper(CreatePathEventStep instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectNavigatorWrapper(CreatePathEventStep instance,
      NavigatorWrapper navigatorWrapper) {
    instance.navigatorWrapper = navigatorWrapper;
  }
}
