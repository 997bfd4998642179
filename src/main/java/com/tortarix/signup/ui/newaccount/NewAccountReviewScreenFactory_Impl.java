/*
 * Adapts NewAccountReviewScreen_Factory to the NewAccountReviewScreenFactory interface, so callers
 * supply only the context and review requirement while the delegate fills in every injected
 * dependency.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.model.AccountRequestRequirement;
import com.tortarix.ui.newaccount.NewAccountContext;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NewAccountReviewScreenFactory_Impl implements NewAccountReviewScreenFactory {
  private final NewAccountReviewScreen_Factory delegateFactory;

  /**
   * Package-private, so outside this package instances come only from the static create.
   */
  NewAccountReviewScreenFactory_Impl(NewAccountReviewScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NewAccountReviewScreen create(NewAccountContext newAccountContext,
      AccountRequestRequirement.ReviewAccountRequestRequirement reviewRequest) {
    return delegateFactory.get(newAccountContext, reviewRequest);
  }

  public static Provider<NewAccountReviewScreenFactory> create(
      NewAccountReviewScreen_Factory delegateFactory) {
    // InstanceFactory returns this same adapter on every get.
    return InstanceFactory.create(new NewAccountReviewScreenFactory_Impl(delegateFactory));
  }
}
