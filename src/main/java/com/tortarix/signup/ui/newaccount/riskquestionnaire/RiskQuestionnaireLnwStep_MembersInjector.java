/*
 * Fills the injectable fields of an already constructed RiskQuestionnaireLnwStep from eight Dagger
 * providers. The providers are captured once at construction. Each call to injectMembers asks
 * every provider for a value and hands it to a matching static setter that writes one field. The
 * static setters can also be called on their own, so a caller can set a single field without the
 * other seven providers. Nothing here builds the step itself: the step must exist before
 * injection, and its fields stay unset until injectMembers runs.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire;

import android.view.inputmethod.InputMethodManager;

import com.tortarix.basis.ui.input.stores.MoneyInputStoreFactory;
import com.tortarix.basis.ui.input.validators.MinNumberValidatorFactory;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RiskQuestionnaireLnwStep_MembersInjector implements MembersInjector<RiskQuestionnaireLnwStep> {
  /**
   * Each provider field is final and read only inside injectMembers, so the same eight sources
   * serve every step instance passed to this injector.
   */
  private final Provider<Toaster> toasterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<MoneyInputStoreFactory> moneyInputStoreFactoryProvider;

  private final Provider<MinNumberValidatorFactory> minNumberValidatorFactoryProvider;

  private final Provider<Laboratory> laboratoryProvider;

  /**
   * Stores the providers without calling them; no value is fetched until injectMembers, so a
   * provider that cannot yet supply its object does not fail here.
   */
  public RiskQuestionnaireLnwStep_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<MoneyInputStoreFactory> moneyInputStoreFactoryProvider,
      Provider<MinNumberValidatorFactory> minNumberValidatorFactoryProvider,
      Provider<Laboratory> laboratoryProvider) {
    this.toasterProvider = toasterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.moneyInputStoreFactoryProvider = moneyInputStoreFactoryProvider;
    this.minNumberValidatorFactoryProvider = minNumberValidatorFactoryProvider;
    this.laboratoryProvider = laboratoryProvider;
  }

  /**
   * Static entry point that forwards its eight arguments unchanged to the constructor and returns
   * the result typed as the MembersInjector interface.
   */
  public static MembersInjector<RiskQuestionnaireLnwStep> create(Provider<Toaster> toasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<MoneyInputStoreFactory> moneyInputStoreFactoryProvider,
      Provider<MinNumberValidatorFactory> minNumberValidatorFactoryProvider,
      Provider<Laboratory> laboratoryProvider) {
    return new RiskQuestionnaireLnwStep_MembersInjector(toasterProvider, opsMetricsPublisherProvider, productMetricsPublisherFactoryProvider, toolbarHelperProvider, inputMethodManagerProvider, moneyInputStoreFactoryProvider, minNumberValidatorFactoryProvider, laboratoryProvider);
  }

  /**
   * Assigns the fields in a fixed sequence and calls get on each provider once per call. If one
   * get throws, the fields set before it stay assigned and the ones after it keep their previous
   * values. Values are stored without a null check.
   */
  @Override
  public void injectMembers(RiskQuestionnaireLnwStep instance) {
    injectToaster(instance, toasterProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
    injectMoneyInputStoreFactory(instance, moneyInputStoreFactoryProvider.get());
    injectMinNumberValidatorFactory(instance, minNumberValidatorFactoryProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
  }

  /**
   * Writes the field directly, so the field on the step cannot be private; each setter below
   * follows the same single-assignment pattern and overwrites any earlier value.
   */
  public static void injectToaster(RiskQuestionnaireLnwStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectOpsMetricsPublisher(RiskQuestionnaireLnwStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectProductMetricsPublisherFactory(RiskQuestionnaireLnwStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  public static void injectToolbarHelper(RiskQuestionnaireLnwStep instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  public static void injectInputMethodManager(RiskQuestionnaireLnwStep instance,
      InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }

  public static void injectMoneyInputStoreFactory(RiskQuestionnaireLnwStep instance,
      MoneyInputStoreFactory moneyInputStoreFactory) {
    instance.moneyInputStoreFactory = moneyInputStoreFactory;
  }

  public static void injectMinNumberValidatorFactory(RiskQuestionnaireLnwStep instance,
      MinNumberValidatorFactory minNumberValidatorFactory) {
    instance.minNumberValidatorFactory = minNumberValidatorFactory;
  }

  /**
   * Last in the injection sequence, so this field is left unset whenever any earlier provider
   * throws during injectMembers.
   */
  public static void injectLaboratory(RiskQuestionnaireLnwStep instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }
}
