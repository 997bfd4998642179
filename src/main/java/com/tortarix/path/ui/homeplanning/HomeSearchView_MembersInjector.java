/*
 * Sets the five dependencies of a HomeSearchView, among them the money formatter, animator and
 * themer. It stores one Provider for each, and injectMembers copies each provider's current value
 * into the view's matching field through a static setter.
 */
package com.tortarix.path.ui.homeplanning;

import com.tortarix.animation.blend.JavaBlend;
import com.tortarix.api.v1.DefaultApi;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeSearchView_MembersInjector implements MembersInjector<HomeSearchView> {
  private final Provider<DefaultApi> apiProvider;
  private final Provider<MoneyFormatter> moneyFormatterProvider;
  private final Provider<JavaBlend> animatorProvider;
  private final Provider<Themer> themerProvider;
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  public HomeSearchView_MembersInjector(Provider<DefaultApi> apiProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<JavaBlend> animatorProvider,
      Provider<Themer> themerProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    this.apiProvider = apiProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.animatorProvider = animatorProvider;
    this.themerProvider = themerProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
  }

  public static MembersInjector<HomeSearchView> create(
      Provider<DefaultApi> apiProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<JavaBlend> animatorProvider,
      Provider<Themer> themerProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    return new HomeSearchView_MembersInjector(
        apiProvider,
        moneyFormatterProvider,
        animatorProvider,
        themerProvider,
        opsMetricsPublisherProvider);
  }

  /**
   * Fetches and assigns in a fixed order, so an exception from a provider leaves the later fields
   * as they were. Nothing here checks whether the view was already injected, so repeat calls
   * simply overwrite the fields.
   */
  @Override
  public void injectMembers(HomeSearchView instance) {
    injectApi(instance, apiProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectAnimator(instance, animatorProvider.get());
    injectThemer(instance, themerProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
  }

  public static void injectApi(HomeSearchView instance, DefaultApi api) {
    instance.api = api;
  }

  public static void injectMoneyFormatter(HomeSearchView instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  /**
   * Assigns the JavaBlend value to the field named animator. Renaming that field means changing
   * this setter too.
   */
  public static void injectAnimator(HomeSearchView instance, JavaBlend animator) {
    instance.animator = animator;
  }

  public static void injectThemer(HomeSearchView instance, Themer themer) {
    instance.themer = themer;
  }

  /**
   * Final assignment of injectMembers. Like the other setters, it accepts null and does no
   * validation.
   */
  public static void injectOpsMetricsPublisher(HomeSearchView instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }
}
