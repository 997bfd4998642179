/*
 * Fills the five fields of InlineInputView.InjectableContainer through Dagger's MembersInjector
 * contract. Each Provider is read once per injectMembers call, and its value is handed to a static
 * setter in the order input method manager, animator, application environment, metrics publisher,
 * clock. The static setters can also be called on their own to set a single field.
 */
package com.tortarix.basis.ui.input

import android.view.inputmethod.InputMethodManager
import com.tortarix.ApplicationEnvironment
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.time.Clock
import dagger.MembersInjector
import javax.inject.Provider

/**
 * The constructor is internal, so callers outside the module obtain an injector through create.
 */
public class InlineInputView_InjectableContainer_MembersInjector internal constructor(
  private val inputMethodManager: Provider<InputMethodManager>,
  private val animator: Provider<JavaBlend>,
  private val applicationEnvironment: Provider<ApplicationEnvironment>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val clock: Provider<Clock>,
) : MembersInjector<InlineInputView.InjectableContainer> {
  /**
   * Whether get returns a new or shared object depends on how each Provider is bound, so repeated
   * injections may hand out fresh instances.
   */
  override fun injectMembers(instance: InlineInputView.InjectableContainer) {
    injectInputMethodManager(
      instance,
      inputMethodManager.get()
    )
    injectAnimator(
      instance,
      animator.get()
    )
    injectApplicationEnvironment(
      instance,
      applicationEnvironment.get()
    )
    injectOpsMetricsPublisher(
      instance,
      opsMetricsPublisher.get()
    )
    injectClock(
      instance,
      clock.get()
    )
  }

  public companion object {
    @JvmStatic
    public fun create(
      inputMethodManager: Provider<InputMethodManager>,
      animator: Provider<JavaBlend>,
      applicationEnvironment: Provider<ApplicationEnvironment>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      clock: Provider<Clock>,
    ): MembersInjector<InlineInputView.InjectableContainer> =
        InlineInputView_InjectableContainer_MembersInjector(inputMethodManager, animator,
        applicationEnvironment, opsMetricsPublisher, clock)

    /**
     * Each setter only assigns the field, and the Kotlin non-null parameter types make a null
     * argument fail at the call boundary.
     */
    @JvmStatic
    public fun injectInputMethodManager(instance: InlineInputView.InjectableContainer,
        inputMethodManager: InputMethodManager): Unit {
      instance.inputMethodManager = inputMethodManager
    }

    @JvmStatic
    public fun injectAnimator(instance: InlineInputView.InjectableContainer, animator: JavaBlend):
        Unit {
      instance.animator = animator
    }

    @JvmStatic
    public fun injectApplicationEnvironment(instance: InlineInputView.InjectableContainer,
        applicationEnvironment: ApplicationEnvironment): Unit {
      instance.applicationEnvironment = applicationEnvironment
    }

    @JvmStatic
    public fun injectOpsMetricsPublisher(instance: InlineInputView.InjectableContainer,
        opsMetricsPublisher: OpsMetricsPublisher): Unit {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    public fun injectClock(instance: InlineInputView.InjectableContainer, clock: Clock): Unit {
      instance.clock = clock
    }
  }
}
