/*
 * Builds NewAccountEmploymentStep objects from six injected services plus a journey given on each
 * call. The services include the Android InputMethodManager and factories for non-blank string
 * validators and string input stores. The constructor and the static create only store the six
 * providers. get resolves each provider once per call and hands the values and the journey to
 * newInstance, which invokes the step constructor with the same argument order.
 */
package com.tortarix.signup.ui.newaccount;

import android.view.inputmethod.InputMethodManager;

import com.tortarix.basis.ui.input.stores.StringInputStoreFactory;
import com.tortarix.basis.ui.input.validators.NonBlankStringValidatorFactory;
import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;

import javax.inject.Provider;

public final class NewAccountEmploymentStep_Factory {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  /**
   * Android's soft-keyboard service, supplied through a provider like the other dependencies, so
   * this class never looks it up itself.
   */
  private final Provider<InputMethodManager> inputManagerProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  /**
   * The step receives the validator and input-store factories themselves, not objects built from
   * them.
   */
  private final Provider<NonBlankStringValidatorFactory> nonBlankStringValidatorFactoryProvider;

  private final Provider<StringInputStoreFactory> stringInputStoreFactoryProvider;

  /**
   * Parameters are stored in the same order as the fields; nothing is resolved until get runs.
   */
  public NewAccountEmploymentStep_Factory(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<InputMethodManager> inputManagerProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<NonBlankStringValidatorFactory> nonBlankStringValidatorFactoryProvider,
      Provider<StringInputStoreFactory> stringInputStoreFactoryProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.inputManagerProvider = inputManagerProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.nonBlankStringValidatorFactoryProvider = nonBlankStringValidatorFactoryProvider;
    this.stringInputStoreFactoryProvider = stringInputStoreFactoryProvider;
  }

  public NewAccountEmploymentStep get(NewAccountAbstractPersonJourney journey) {
    // The order here matches newInstance and the step constructor: ops metrics, input manager,
    // product metrics factory, toolbar, validator factory, input store factory, journey. Each of
    // the six providers is read once per call, so building two steps asks every provider twice.
    // Whether the same service objects come back depends on each binding.
    return newInstance(opsMetricsPublisherProvider.get(), inputManagerProvider.get(), productMetricsPublisherFactoryProvider.get(), toolbarHelperProvider.get(), nonBlankStringValidatorFactoryProvider.get(), stringInputStoreFactoryProvider.get(), journey);
  }

  /**
   * Static counterpart of the constructor with the identical six-provider parameter list.
   */
  public static NewAccountEmploymentStep_Factory create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<InputMethodManager> inputManagerProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider,
      Provider<NonBlankStringValidatorFactory> nonBlankStringValidatorFactoryProvider,
      Provider<StringInputStoreFactory> stringInputStoreFactoryProvider) {
    return new NewAccountEmploymentStep_Factory(opsMetricsPublisherProvider, inputManagerProvider, productMetricsPublisherFactoryProvider, toolbarHelperProvider, nonBlankStringValidatorFactoryProvider, stringInputStoreFactoryProvider);
  }

  /**
   * For callers that already hold all six services; the journey is still passed last.
   */
  public static NewAccountEmploymentStep newInstance(OpsMetricsPublisher opsMetricsPublisher,
      InputMethodManager inputManager, ProductMetricsPublisherFactory productMetricsPublisherFactory,
      ToolbarHelper toolbarHelper, NonBlankStringValidatorFactory nonBlankStringValidatorFactory,
      StringInputStoreFactory stringInputStoreFactory, NewAccountAbstractPersonJourney personJourney) {
    return new NewAccountEmploymentStep(opsMetricsPublisher, inputManager, productMetricsPublisherFactory, toolbarHelper, nonBlankStringValidatorFactory, stringInputStoreFactory, personJourney);
  }
}
