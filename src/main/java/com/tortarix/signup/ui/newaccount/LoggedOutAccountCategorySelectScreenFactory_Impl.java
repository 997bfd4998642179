/*
 * Lets callers build a LoggedOutAccountCategorySelectScreen from just a SignUpFlow by forwarding
 * it to the screen's factory, which adds the remaining dependencies from its providers.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.signup.ui.signup.SignUpFlow;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LoggedOutAccountCategorySelectScreenFactory_Impl implements LoggedOutAccountCategorySelectScreenFactory {
  private final LoggedOutAccountCategorySelectScreen_Factory delegateFactory;

  LoggedOutAccountCategorySelectScreenFactory_Impl(
      LoggedOutAccountCategorySelectScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoggedOutAccountCategorySelectScreen create(SignUpFlow signUpFlow) {
    return delegateFactory.get(signUpFlow);
  }

  /**
   * Wraps one Impl in a Provider that returns that same object on each get. The constructor is
   * package-private, so code outside this package comes in here.
   */
  public static Provider<LoggedOutAccountCategorySelectScreenFactory> create(
      LoggedOutAccountCategorySelectScreen_Factory delegateFactory) {
    return InstanceFactory.create(new LoggedOutAccountCategorySelectScreenFactory_Impl(delegateFactory));
  }
}
