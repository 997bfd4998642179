/*
 * Sets five dependency fields on an existing RiskQuestionnaireBirthdayStep. The injector holds one
 * provider per field, received through create or the constructor in a fixed order. injectMembers
 * pulls a value from each provider and hands it to the matching static inject method. Those static
 * methods assign the field directly, so they also work on their own when a single dependency needs
 * replacing.
 */
package com.tortarix.signup.ui.newaccount.riskquestionnaire;

import com.tortarix.mainactivity.ToolbarHelper;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;
import com.tortarix.time.Clock;
import com.tortarix.toaster.Toaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RiskQuestionnaireBirthdayStep_MembersInjector implements MembersInjector<RiskQuestionnaireBirthdayStep> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  private final Provider<ToolbarHelper> toolbarHelperProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Stores the providers without calling them. Nothing is resolved until injectMembers runs, so a
   * provider that would fail only fails at injection time.
   */
  public RiskQuestionnaireBirthdayStep_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Clock> clockProvider) {
    this.toasterProvider = toasterProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
    this.clockProvider = clockProvider;
  }

  public static MembersInjector<RiskQuestionnaireBirthdayStep> create(
      Provider<Toaster> toasterProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider,
      Provider<ToolbarHelper> toolbarHelperProvider, Provider<Clock> clockProvider) {
    return new RiskQuestionnaireBirthdayStep_MembersInjector(toasterProvider, opsMetricsPublisherProvider, productMetricsPublisherFactoryProvider, toolbarHelperProvider, clockProvider);
  }

  @Override
  public void injectMembers(RiskQuestionnaireBirthdayStep instance) {
    injectToaster(instance, toasterProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactoryProvider.get());
    injectToolbarHelper(instance, toolbarHelperProvider.get());
    injectClock(instance, clockProvider.get());
  }

  public static void injectToaster(RiskQuestionnaireBirthdayStep instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  public static void injectOpsMetricsPublisher(RiskQuestionnaireBirthdayStep instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectProductMetricsPublisherFactory(RiskQuestionnaireBirthdayStep instance,
      ProductMetricsPublisherFactory productMetricsPublisherFactory) {
    instance.productMetricsPublisherFactory = productMetricsPublisherFactory;
  }

  public static void injectToolbarHelper(RiskQuestionnaireBirthdayStep instance,
      ToolbarHelper toolbarHelper) {
    instance.toolbarHelper = toolbarHelper;
  }

  /**
   * Writes the field without any check, so passing null leaves the step with a null clock.
   */
  public static void injectClock(RiskQuestionnaireBirthdayStep instance, Clock clock) {
    instance.clock = clock;
  }
}
