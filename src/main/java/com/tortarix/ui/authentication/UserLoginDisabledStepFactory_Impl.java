/*
 * Adapts the delegate factory to the UserLoginDisabledStepFactory interface: callers give only the
 * per-login values (state, details and the fetchUserInfo callback), and the delegate fills in the
 * injected services.
 */
package com.tortarix.ui.authentication;

import com.tortarix.model.DisabledUserDetails;
import com.tortarix.model.UserLoginState;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UserLoginDisabledStepFactory_Impl implements UserLoginDisabledStepFactory {
  private final UserLoginDisabledStep_Factory delegateFactory;

  UserLoginDisabledStepFactory_Impl(UserLoginDisabledStep_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UserLoginDisabledStep create(UserLoginState state, DisabledUserDetails details,
      Function0<Unit> fetchUserInfo) {
    return delegateFactory.get(state, details, fetchUserInfo);
  }

  public static Provider<UserLoginDisabledStepFactory> create(
      UserLoginDisabledStep_Factory delegateFactory) {
    // InstanceFactory hands back this same adapter on every get, so one adapter and its delegate
    // serve every request.
    return InstanceFactory.create(new UserLoginDisabledStepFactory_Impl(delegateFactory));
  }
}
