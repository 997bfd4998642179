/*
 * Supplies an AssumptionsStep with five dependencies: path repository, toolbar helper, themer,
 * toaster and expandable container manager. The constructor and create only keep the providers.
 * injectMembers then asks each provider for a value, in field order, and hands it to a matching
 * static setter that assigns the field on the instance. Nothing here calls
 * BaseAssumptionsStep_MembersInjector, so this injector sets no ops metrics publisher.
 */
package com.tortarix.path.ui.assumptions;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.path.PathRepository;
import com.tortarix.views.ExpandableContainerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssumptionsStep_MembersInjector implements MembersInjector<AssumptionsStep> {
  private final Provider<PathRepository> pathRepositoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<ExpandableContainerManager> expandableContainerManagerProvider;

  public AssumptionsStep_MembersInjector(Provider<PathRepository> pathRepositoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider,
      Provider<Toaster> toasterProvider,
      Provider<ExpandableContainerManager> expandableContainerManagerProvider) {
    this.pathRepositoryProvider = pathRepositoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
    this.toasterProvider = toasterProvider;
    this.expandableContainerManagerProvider = expandableContainerManagerProvider;
  }

  /**
   * Same effect as the constructor. Each provider has a different generic type, so swapping two
   * arguments fails to compile instead of wiring the wrong dependency.
   */
  public static MembersInjector<AssumptionsStep> create(
      Provider<PathRepository> pathRepositoryProvider, Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<Themer> themerProvider, Provider<Toaster> toasterProvider,
      Provider<ExpandableContainerManager> expandableContainerManagerProvider) {
    return new AssumptionsStep_MembersInjector(pathRepositoryProvider, toolbarHelperProvider, themerProvider, toasterProvider, expandableContainerManagerProvider);
  }

  /**
   * Each get() happens here, once per injected instance. A provider that builds new objects
   * therefore gives every AssumptionsStep its own copy.
   */
  @Override
  public void injectMembers(AssumptionsStep instance) {
    injectPathRepository(instance, pathRepositoryProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectThemer(instance, themerProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectExpandableContainerManager(instance, expandableContainerManagerProvider.get());
  }

  /**
   * The static setters can be called alone to set one field without building the injector. They
   * assign directly with no null check, so a null argument leaves the field null.
   */
  public static void injectPathRepository(AssumptionsStep instance,
      PathRepository pathRepository) {
    instance.pathRepository = pathRepository;
  }

  public static void injectToolbarHelper(AssumptionsStep instance, ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectThemer(AssumptionsStep instance, Themer themer) {
    instance.themer = themer;
  }

  public static void injectToaster(AssumptionsStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectExpandableContainerManager(AssumptionsStep instance,
      ExpandableContainerManager expandableContainerManager) {
    instance.expandableContainerManager = expandableContainerManager;
  }
}
