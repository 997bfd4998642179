/*
 * Sets the navigatorWrapper field of a PassivePlusJourney. injectMembers takes a new value from
 * the provider on each call and passes it to the static injectNavigatorWrapper, which callers can
 * also use directly with a wrapper they already have.
 */
package com.tortarix.passiveplus

import com.tortarix.magellan.NavigatorWrapper

import dagger.MembersInjector

import javax.inject.Provider

@Suppress(
  "unchecked",
  "rawtypes"
)
public class PassivePlusJourney_MembersInjector(
  private val navigatorWrapper: Provider<NavigatorWrapper>
) : MembersInjector<PassivePlusJourney> {
  public override fun injectMembers(instance: PassivePlusJourney): Unit {
    injectNavigatorWrapper(instance, navigatorWrapper.get())
  }

  public companion object {
    @JvmStatic
    public fun create(navigatorWrapper: Provider<NavigatorWrapper>):
        MembersInjector<PassivePlusJourney> = PassivePlusJourney_MembersInjector(navigatorWrapper)

    @JvmStatic
    public fun injectNavigatorWrapper(instance: PassivePlusJourney,
        navigatorWrapper: NavigatorWrapper) {
      instance.navigatorWrapper = navigatorWrapper
    }
  }
}
