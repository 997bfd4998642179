/*
 * Builds PathAdvisor instances for Dagger through constructor injection. The six providers are
 * stored unresolved by create or the constructor. Each get() pulls one value from every provider
 * and passes them in a fixed order to newInstance, which calls the PathAdvisor constructor
 * directly. newInstance can also take dependencies the caller already holds, skipping the
 * providers.
 */
package com.tortarix.path.ui.advice;

import android.content.Context;

import com.tortarix.links.LinkLauncher;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.random.Random;
import com.tortarix.text.MoneyFormatter;
import com.tortarix.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PathAdvisor_Factory implements Factory<PathAdvisor> {
  /**
   * Providers are kept instead of values, so each get() resolves the dependencies again, and any
   * caching is up to the provider bindings.
   */
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Random> randomProvider;

  public PathAdvisor_Factory(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Clock> clockProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<Context> contextProvider,
      Provider<Random> randomProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.clockProvider = clockProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.contextProvider = contextProvider;
    this.randomProvider = randomProvider;
  }

  @Override
  public PathAdvisor get() {
    // The argument order must match the PathAdvisor constructor: metrics publisher, clock, money
    // formatter, link launcher, context, random. All six types differ, so a swapped argument fails
    // to compile. A new constructor parameter needs a matching provider field, constructor
    // argument and create argument.
    return newInstance(
        opsMetricsPublisherProvider.get(),
        clockProvider.get(),
        moneyFormatterProvider.get(),
        linkLauncherProvider.get(),
        contextProvider.get(),
        randomProvider.get());
  }

  public static PathAdvisor_Factory create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<Clock> clockProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<LinkLauncher> linkLauncherProvider,
      Provider<Context> contextProvider,
      Provider<Random> randomProvider) {
    return new PathAdvisor_Factory(
        opsMetricsPublisherProvider,
        clockProvider,
        moneyFormatterProvider,
        linkLauncherProvider,
        contextProvider,
        randomProvider);
  }

  /**
   * Takes resolved values rather than providers. A provider that throws in get() never reaches
   * this point, so PathAdvisor is built only when all six values were obtained.
   */
  public static PathAdvisor newInstance(
      OpsMetricsPublisher opsMetricsPublisher,
      Clock clock,
      MoneyFormatter moneyFormatter,
      LinkLauncher linkLauncher,
      Context context,
      Random random) {
    return new PathAdvisor(
        opsMetricsPublisher,
        clock,
        moneyFormatter,
        linkLauncher,
        context,
        random);
  }
}
