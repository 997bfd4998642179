/*
 * Implements UserActivityStepFactory by forwarding every create call to the delegate
 * UserActivityStep_Factory's get. The static create wraps one new instance in an InstanceFactory,
 * so that provider always returns the same instance.
 */
package com.tortarix.dashboard.ui.activity

import dagger.internal.InstanceFactory

import javax.inject.Provider

@Suppress("UNCHECKED_CAST", "ClassName")
class UserActivityStepFactory_Impl(
  private val delegateFactory: UserActivityStep_Factory
) : UserActivityStepFactory {
  override fun create(): UserActivityStep = delegateFactory.get()

  public companion object {
    @JvmStatic
    public fun create(delegateFactory: UserActivityStep_Factory): Provider<UserActivityStepFactory>
        {
      return InstanceFactory.create(UserActivityStepFactory_Impl(delegateFactory))
    }
  }
}
