/*
 * Builds a LoggedOutAccountInvestTypeScreen from a caller's SignUpFlow by forwarding it to
 * LoggedOutAccountInvestTypeScreen_Factory, which supplies the other five dependencies.
 */
package com.tortarix.signup.ui.newaccount;

import com.tortarix.signup.ui.signup.SignUpFlow;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LoggedOutAccountInvestTypeScreenFactory_Impl implements LoggedOutAccountInvestTypeScreenFactory {
  private final LoggedOutAccountInvestTypeScreen_Factory delegateFactory;

  LoggedOutAccountInvestTypeScreenFactory_Impl(
      LoggedOutAccountInvestTypeScreen_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoggedOutAccountInvestTypeScreen create(SignUpFlow signUpFlow) {
    return delegateFactory.get(signUpFlow);
  }

  /**
   * Returns a Provider that hands out this one Impl on every get, so every user of that provider
   * shares it.
   */
  public static Provider<LoggedOutAccountInvestTypeScreenFactory> create(
      LoggedOutAccountInvestTypeScreen_Factory delegateFactory) {
    return InstanceFactory.create(new LoggedOutAccountInvestTypeScreenFactory_Impl(delegateFactory));
  }
}
