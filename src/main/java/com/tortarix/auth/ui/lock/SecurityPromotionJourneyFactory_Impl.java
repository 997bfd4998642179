/*
 * Implements SecurityPromotionJourneyFactory by passing the completion callback through to
 * SecurityPromotionJourney_Factory, which supplies the remaining dependencies from its providers.
 */
package com.tortarix.auth.ui.lock;

import com.tortarix.navigation.SecurityPromotionResult;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SecurityPromotionJourneyFactory_Impl implements SecurityPromotionJourneyFactory {
  private final SecurityPromotionJourney_Factory delegateFactory;

  SecurityPromotionJourneyFactory_Impl(SecurityPromotionJourney_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SecurityPromotionJourney create(
      Function1<? super SecurityPromotionResult, Unit> promotionCompletedCallback) {
    return delegateFactory.get(promotionCompletedCallback);
  }

  public static Provider<SecurityPromotionJourneyFactory> create(
      SecurityPromotionJourney_Factory delegateFactory) {
    // InstanceFactory holds this one wrapper, so every get on the returned Provider yields the
    // same factory object, while each create call still builds a new journey.
    return InstanceFactory.create(new SecurityPromotionJourneyFactory_Impl(delegateFactory));
  }
}
