/*
 * Creates ProfileStep objects from seven providers plus a Navigator passed in for each step. get
 * pulls one value from every provider and calls newInstance, which calls the ProfileStep
 * constructor with the navigator last. The profileJourneyFactoryProvider field can take the
 * Provider built by ProfileJourneyFactory_Impl.create, so a step can build journeys through that
 * chain. Apart from the providers, the factory keeps no state between calls.
 */
package com.tortarix.userprofile.ui;

import com.squareup.otto.Bus;
import com.tortarix.admin.Admin;
import com.tortarix.laboratory.BuildVariants;
import com.tortarix.links.LinkLauncher;
import com.tortarix.magellan.Navigator;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.metrics.ProductMetricsPublisherFactory;

import javax.inject.Provider;

public final class ProfileStep_Factory {
  /**
   * This provider has the same type that ProfileJourneyFactory_Impl.create returns, which lets the
   * step reach ProfileJourney_Factory.
   */
  private final Provider<ProfileJourneyFactory> profileJourneyFactoryProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<LinkLauncher> linkLauncherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<BuildVariants> buildVariantsProvider;

  private final Provider<Admin> adminProvider;

  private final Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider;

  public ProfileStep_Factory(Provider<ProfileJourneyFactory> profileJourneyFactoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<LinkLauncher> linkLauncherProvider, Provider<Bus> busProvider,
      Provider<BuildVariants> buildVariantsProvider, Provider<Admin> adminProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    this.profileJourneyFactoryProvider = profileJourneyFactoryProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.linkLauncherProvider = linkLauncherProvider;
    this.busProvider = busProvider;
    this.buildVariantsProvider = buildVariantsProvider;
    this.adminProvider = adminProvider;
    this.productMetricsPublisherFactoryProvider = productMetricsPublisherFactoryProvider;
  }

  /**
   * All seven providers are asked again on every call, in constructor order. Only the navigator
   * changes from call to call.
   */
  public ProfileStep get(Navigator navigator) {
    return newInstance(profileJourneyFactoryProvider.get(), opsMetricsPublisherProvider.get(), linkLauncherProvider.get(), busProvider.get(), buildVariantsProvider.get(), adminProvider.get(), productMetricsPublisherFactoryProvider.get(), navigator);
  }

  public static ProfileStep_Factory create(
      Provider<ProfileJourneyFactory> profileJourneyFactoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider,
      Provider<LinkLauncher> linkLauncherProvider, Provider<Bus> busProvider,
      Provider<BuildVariants> buildVariantsProvider, Provider<Admin> adminProvider,
      Provider<ProductMetricsPublisherFactory> productMetricsPublisherFactoryProvider) {
    return new ProfileStep_Factory(profileJourneyFactoryProvider, opsMetricsPublisherProvider, linkLauncherProvider, busProvider, buildVariantsProvider, adminProvider, productMetricsPublisherFactoryProvider);
  }

  /**
   * The navigator is named passedNavigator here and placed after the seven fixed dependencies,
   * matching the ProfileStep constructor. Swapping arguments of different types will not compile.
   */
  public static ProfileStep newInstance(ProfileJourneyFactory profileJourneyFactory,
      OpsMetricsPublisher opsMetricsPublisher, LinkLauncher linkLauncher, Bus bus,
      BuildVariants buildVariants, Admin admin,
      ProductMetricsPublisherFactory productMetricsPublisherFactory, Navigator passedNavigator) {
    return new ProfileStep(profileJourneyFactory, opsMetricsPublisher, linkLauncher, bus, buildVariants, admin, productMetricsPublisherFactory, passedNavigator);
  }
}
