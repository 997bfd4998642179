/*
 * Copies a Toaster and a Navigator from their Dagger providers into a CheckDepositReviewStep's
 * fields. injectMembers calls get() on each provider every time it runs, so the step holds
 * whatever instances the providers hand out at that moment. The static helpers each set one field
 * from a value that has already been resolved.
 */
package com.tortarix.check.checkdeposit

import com.tortarix.magellan.Navigator
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class CheckDepositReviewStep_MembersInjector(
  private val toaster: Provider<Toaster>,
  private val navigator: Provider<Navigator>
) : MembersInjector<CheckDepositReviewStep> {
  override fun injectMembers(instance: CheckDepositReviewStep) {
    // The toaster is assigned before the navigator, and calling this again overwrites both fields.
    instance.toaster = toaster.get()
    instance.navigator = navigator.get()
  }

  public companion object {
    @JvmStatic
    public fun create(toaster: Provider<Toaster>, navigator: Provider<Navigator>):
        MembersInjector<CheckDepositReviewStep> = CheckDepositReviewStep_MembersInjector(toaster,
        navigator)

    @JvmStatic
    public fun injectToaster(instance: CheckDepositReviewStep, toaster: Toaster) {
      instance.toaster = toaster
    }

    @JvmStatic
    public fun injectNavigator(instance: CheckDepositReviewStep, navigator: Navigator) {
      instance.navigator = navigator
    }
  }
}
