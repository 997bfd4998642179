/*
 * Supplies the Blend animator to a PathGoalsOverviewView. Each injectMembers call asks the
 * provider for a value and passes it to the static injectAnimator, which writes the internal
 * lateinit field directly.
 */
package com.tortarix.dashboard.ui.dashboard.path

import com.tortarix.blend.Blend
import dagger.MembersInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class PathGoalsOverviewView_MembersInjector : MembersInjector<PathGoalsOverviewView> {
  private val animator: Provider<Blend>

  public constructor(animator: Provider<Blend>) {
    this.animator = animator
  }

  override fun injectMembers(instance: PathGoalsOverviewView): Unit {
    injectAnimator(instance, animator.get())
  }

  public companion object {
    @JvmStatic
    public fun create(animator: Provider<Blend>): MembersInjector<PathGoalsOverviewView> =
        PathGoalsOverviewView_MembersInjector(animator)

    @JvmStatic
    public fun injectAnimator(instance: PathGoalsOverviewView, animator: Blend): Unit {
      // Any earlier value is replaced.
      instance.animator = animator
    }
  }
}
