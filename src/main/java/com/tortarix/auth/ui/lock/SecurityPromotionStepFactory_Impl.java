/*
 * Implements SecurityPromotionStepFactory by forwarding the caller's Result callback to
 * SecurityPromotionStep_Factory, which fills in the step's remaining dependencies.
 */
package com.tortarix.auth.ui.lock;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SecurityPromotionStepFactory_Impl implements SecurityPromotionStepFactory {
  private final SecurityPromotionStep_Factory delegateFactory;

  SecurityPromotionStepFactory_Impl(SecurityPromotionStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SecurityPromotionStep create(
      Function1<? super SecurityPromotionStep.Result, Unit> callback) {
    return delegateFactory.get(callback);
  }

  public static Provider<SecurityPromotionStepFactory> create(
      SecurityPromotionStep_Factory delegateFactory) {
    // The returned Provider always hands back this single wrapper; only create builds new steps.
    return InstanceFactory.create(new SecurityPromotionStepFactory_Impl(delegateFactory));
  }
}
