/*
 * Fills the five injectable fields of a NewAccountReviewView from Dagger providers. The
 * constructor, or create, stores one provider per dependency. injectMembers then asks each
 * provider for a value and hands it to the matching static inject method, which writes it straight
 * into the view's field. The static inject methods can also be called alone to set a single field,
 * for example when a test supplies its own formatter or metrics publisher.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.laboratory.Laboratory;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.ui.TimeFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewAccountReviewView_MembersInjector implements MembersInjector<NewAccountReviewView> {
  // Providers are kept instead of values so that each call to injectMembers fetches its values at
  // that moment. Whether the same object comes back every time depends on how each provider is
  // bound.
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<JavaBlend> animatorProvider;

  private final Provider<TimeFormatter> timeFormatterProvider;

  private final Provider<Laboratory> laboratoryProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  public NewAccountReviewView_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<JavaBlend> animatorProvider, Provider<TimeFormatter> timeFormatterProvider,
      Provider<Laboratory> laboratoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.animatorProvider = animatorProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.laboratoryProvider = laboratoryProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
  }

  public static MembersInjector<NewAccountReviewView> create(
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<JavaBlend> animatorProvider,
      Provider<TimeFormatter> timeFormatterProvider, Provider<Laboratory> laboratoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    // Only forwards to the constructor, with the providers in the same order, and keeps no cache,
    // so each call returns a separate injector.
    return new NewAccountReviewView_MembersInjector(moneyFormatterProvider, animatorProvider, timeFormatterProvider, laboratoryProvider, opsMetricsPublisherProvider);
  }

  // Fetches one value from each provider per call, in a fixed order: money formatter, animator,
  // time formatter, laboratory, then metrics publisher. If a provider throws, the fields already
  // set stay assigned and the later ones are left untouched.
  @Override
  public void injectMembers(NewAccountReviewView instance) {
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectAnimator(instance, animatorProvider.get());
    injectTimeFormatter(instance, timeFormatterProvider.get());
    injectLaboratory(instance, laboratoryProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
  }

  public static void injectMoneyFormatter(NewAccountReviewView instance,
      MoneyFormatter moneyFormatter) {
    // Assigns the field directly, so the view's field must be visible within this package. The
    // value is stored exactly as given.
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectAnimator(NewAccountReviewView instance, JavaBlend animator) {
    instance.animator = animator;
  }

  public static void injectTimeFormatter(NewAccountReviewView instance,
      TimeFormatter timeFormatter) {
    instance.timeFormatter = timeFormatter;
  }

  public static void injectLaboratory(NewAccountReviewView instance, Laboratory laboratory) {
    instance.laboratory = laboratory;
  }

  public static void injectOpsMetricsPublisher(NewAccountReviewView instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }
}
