/*
 * Populates thirteen fields of a SavingsPlanStep from Providers captured when the injector is
 * built: repositories, reporting, formatting, navigation, toolbar and theme helpers. Construction
 * only stores the providers and never calls them, so no dependency is resolved until injectMembers
 * runs against a concrete step. injectMembers hands each assignment to a matching public static
 * setter, which can also be called on its own to set a single field without a provider. Because
 * the setters write the fields directly, the target fields on SavingsPlanStep must stay visible to
 * this package.
 */
package com.tortarix.path.ui.savingsplan;

import com.tortarix.account.AccountOverviewNavigator;
import com.tortarix.error.ErrorReporter;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.link.LinkCoordinator;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.navigation.LinkingPortal;
import com.tortarix.repository.Repository;
import com.tortarix.text.MarkupText;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;
import com.tortarix.toaster.Toaster;
import com.tortarix.ui.path.PathRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One instance can inject any number of steps, since it holds no per-step state, only the
 * providers.
 */
public final class SavingsPlanStep_MembersInjector implements MembersInjector<SavingsPlanStep> {
  /**
   * Every field holds a Provider rather than a resolved value, so each injectMembers call asks its
   * binding for the instance at that moment.
   */
  private final Provider<PathRepository> pathRepositoryProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<LinkCoordinator> linkCoordinatorProvider;

  private final Provider<AccountOverviewNavigator> accountOverviewNavigatorProvider;

  private final Provider<LinkingPortal> linkingPortalProvider;

  private final Provider<MarkupText> markupTextProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Themer> themerProvider;

  /**
   * Each argument is stored unchanged with no null check. A null provider is accepted here and
   * only fails with a NullPointerException when injectMembers reaches its get() call.
   */
  public SavingsPlanStep_MembersInjector(Provider<PathRepository> pathRepositoryProvider,
      Provider<Toaster> toasterProvider, Provider<Laboratory> laboratoryProvider,
      Provider<Repository> repositoryProvider, Provider<ErrorReporter> errorReporterProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<LinkCoordinator> linkCoordinatorProvider,
      Provider<AccountOverviewNavigator> accountOverviewNavigatorProvider,
      Provider<LinkingPortal> linkingPortalProvider, Provider<MarkupText> markupTextProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider) {
    this.pathRepositoryProvider = pathRepositoryProvider;
    this.toasterProvider = toasterProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.linkCoordinatorProvider = linkCoordinatorProvider;
    this.accountOverviewNavigatorProvider = accountOverviewNavigatorProvider;
    this.linkingPortalProvider = linkingPortalProvider;
    this.markupTextProvider = markupTextProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.themerProvider = themerProvider;
  }

  /**
   * Passes its arguments straight to the constructor in the same order. Every parameter has a
   * distinct type, so a reordered call would fail to compile rather than cross-wire two
   * dependencies.
   */
  public static MembersInjector<SavingsPlanStep> create(
      Provider<PathRepository> pathRepositoryProvider, Provider<Toaster> toasterProvider,
      Provider<Laboratory> laboratoryProvider, Provider<Repository> repositoryProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<LinkCoordinator> linkCoordinatorProvider,
      Provider<AccountOverviewNavigator> accountOverviewNavigatorProvider,
      Provider<LinkingPortal> linkingPortalProvider, Provider<MarkupText> markupTextProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Themer> themerProvider) {
    return new SavingsPlanStep_MembersInjector(pathRepositoryProvider, toasterProvider, laboratoryProvider, repositoryProvider, errorReporterProvider, moneyFormatterProvider, opsMetricsPublisherProvider, linkCoordinatorProvider, accountOverviewNavigatorProvider, linkingPortalProvider, markupTextProvider, toolbarHelperProvider, themerProvider);
  }

  /**
   * Reads the providers one after another in declaration order, starting with the path repository
   * and ending with the themer. If one get() throws, for example the fifth, the first four fields
   * are already assigned and the remaining eight are left as they were. A step whose injection
   * failed is therefore only partly set up.
   */
  @Override
  public void injectMembers(SavingsPlanStep instance) {
    injectPathRepository(instance, pathRepositoryProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectLinkCoordinator(instance, linkCoordinatorProvider.get());
    injectAccountOverviewNavigator(instance, accountOverviewNavigatorProvider.get());
    injectLinkingPortal(instance, linkingPortalProvider.get());
    injectMarkupText(instance, markupTextProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectThemer(instance, themerProvider.get());
  }

  /**
   * Each static setter below overwrites its field unconditionally, including with null. Calling
   * one after injectMembers replaces the value that injection supplied.
   */
  public static void injectPathRepository(SavingsPlanStep instance,
      PathRepository pathRepository) {
    instance.pathRepository = pathRepository;
  }

  public static void injectToaster(SavingsPlanStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectLaboratory(SavingsPlanStep instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectRepository(SavingsPlanStep instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectErrorReporter(SavingsPlanStep instance,
      ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectMoneyFormatter(SavingsPlanStep instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectOpsMetricsPublisher(SavingsPlanStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectLinkCoordinator(SavingsPlanStep instance,
      LinkCoordinator linkCoordinator) {
    instance.linkCoordinator = linkCoordinator;
  }

  public static void injectAccountOverviewNavigator(SavingsPlanStep instance,
      AccountOverviewNavigator accountOverviewNavigator) {
    instance.accountOverviewNavigator = accountOverviewNavigator;
  }

  public static void injectLinkingPortal(SavingsPlanStep instance,
      LinkingPortal linkingPortal) {
    instance.linkingPortal = linkingPortal;
  }

  public static void injectMarkupText(SavingsPlanStep instance, MarkupText markupText) {
    instance.markupText = markupText;
  }

  public static void injectToolbarHelper(SavingsPlanStep instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  /**
   * Last in the sequence: when reached through injectMembers, this runs only after all twelve
   * earlier providers returned without throwing.
   */
  public static void injectThemer(SavingsPlanStep instance, Themer themer) {
    instance.themer = themer;
  }
}
