/*
 * Sets the vibrator of a ToolkitSeekBarView from a provider, calling get() once per injection; the
 * static helpers let component code build the injector or set the field directly.
 */
package com.tortarix.basis.ui.unofficial

import android.os.Vibrator
import dagger.MembersInjector
import javax.inject.Provider

public class ToolkitSeekBarView_MembersInjector(
  private val vibrator: Provider<Vibrator>) : MembersInjector<ToolkitSeekBarView> {
  override fun injectMembers(instance: ToolkitSeekBarView) {
    injectVibrator(instance, vibrator.get())
  }

  public companion object {
    @JvmStatic
    public fun create(vibrator: Provider<Vibrator>): MembersInjector<ToolkitSeekBarView> =
      ToolkitSeekBarView_MembersInjector(vibrator)

    @JvmStatic
    public fun injectVibrator(instance: ToolkitSeekBarView, vibrator: Vibrator): Unit {
      instance.vibrator = vibrator
    }
  }
}
