/*
 * Fills the injectable fields of an existing CashCategoryCalloutView: a theming object, a callouts
 * repository, a metrics publisher and a Blend instance. injectMembers pulls one value from each
 * stored provider and writes it into the view through static setters, which other code can also
 * call to set a single field.
 */
package com.tortarix.cash.ui.cash.category;

import com.tortarix.basis.ui.containers.ToolkitCardView_MembersInjector;
import com.tortarix.blend.Blend;
import com.tortarix.metrics.OpsMetricsPublisher;
import com.tortarix.repository.CalloutsRepository;
import com.tortarix.theme.Themer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashCategoryCalloutView_MembersInjector implements MembersInjector<CashCategoryCalloutView> {
  private final Provider<Themer> themerProvider;

  private final Provider<CalloutsRepository> calloutsRepositoryProvider;

  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  private final Provider<Blend> blendProvider;

  public CashCategoryCalloutView_MembersInjector(Provider<Themer> themerProvider,
      Provider<CalloutsRepository> calloutsRepositoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider, Provider<Blend> blendProvider) {
    this.themerProvider = themerProvider;
    this.calloutsRepositoryProvider = calloutsRepositoryProvider;
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
    this.blendProvider = blendProvider;
  }

  public static MembersInjector<CashCategoryCalloutView> create(
      Provider<Themer> themerProvider, Provider<CalloutsRepository> calloutsRepositoryProvider,
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider, Provider<Blend> blendProvider) {
    return new CashCategoryCalloutView_MembersInjector(themerProvider, calloutsRepositoryProvider, opsMetricsPublisherProvider, blendProvider);
  }

  /**
   * The themer is written through ToolkitCardView_MembersInjector's helper rather than a local
   * one, so that field is handled by the card view's injector; it is set first, before the three
   * fields this class assigns itself.
   */
  @Override
  public void injectMembers(CashCategoryCalloutView instance) {
    ToolkitCardView_MembersInjector.injectThemer(instance, themerProvider.get());
    injectCalloutsRepository(instance, calloutsRepositoryProvider.get());
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
    injectBlend(instance, blendProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null argument is stored and overwrites any
   * earlier value; the other two helpers behave the same way.
   */
  public static void injectCalloutsRepository(CashCategoryCalloutView instance,
      CalloutsRepository calloutsRepository) {
    instance.calloutsRepository = calloutsRepository;
  }

  public static void injectOpsMetricsPublisher(CashCategoryCalloutView instance,
      OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }

  public static void injectBlend(CashCategoryCalloutView instance, Blend blend) {
    instance.blend = blend;
  }
}
