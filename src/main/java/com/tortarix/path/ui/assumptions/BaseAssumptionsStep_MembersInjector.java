/*
 * Sets the ops metrics publisher on any BaseAssumptionsStep, whatever ViewBinding type V it uses.
 * Subtype injectors call the static injectOpsMetricsPublisher directly, so one shared setter fills
 * the base field.
 */
package com.tortarix.path.ui.assumptions;

import androidx.viewbinding.ViewBinding;

import com.tortarix.metrics.OpsMetricsPublisher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAssumptionsStep_MembersInjector<V extends ViewBinding> implements MembersInjector<BaseAssumptionsStep<V>> {
  private final Provider<OpsMetricsPublisher> opsMetricsPublisherProvider;

  public BaseAssumptionsStep_MembersInjector(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    this.opsMetricsPublisherProvider = opsMetricsPublisherProvider;
  }

  public static <V extends ViewBinding> MembersInjector<BaseAssumptionsStep<V>> create(
      Provider<OpsMetricsPublisher> opsMetricsPublisherProvider) {
    return new BaseAssumptionsStep_MembersInjector<V>(opsMetricsPublisherProvider);
  }

  @Override
  public void injectMembers(BaseAssumptionsStep<V> instance) {
    injectOpsMetricsPublisher(instance, opsMetricsPublisherProvider.get());
  }

  /**
   * Generic over V so that one method serves every subtype's binding. It writes the field through
   * the base type, so that field must stay non-private there.
   */
  public static <V extends ViewBinding> void injectOpsMetricsPublisher(
      BaseAssumptionsStep<V> instance, OpsMetricsPublisher opsMetricsPublisher) {
    instance.opsMetricsPublisher = opsMetricsPublisher;
  }
}
