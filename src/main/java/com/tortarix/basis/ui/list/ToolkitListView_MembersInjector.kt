/*
 * Fills the three injected fields of a ToolkitListView. injectMembers resolves each Provider with
 * get() on every call and passes the value to a static setter that writes the internal field
 * directly. The order is animator, then themer, then blend. create only wraps the three providers.
 */
package com.tortarix.basis.ui.list

import androidx.recyclerview.widget.RecyclerView
import com.tortarix.blend.Blend
import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

@Suppress(
  "KotlinInternal",
  "KotlinInternalInJava",
  "RedundantSuppression",
  "RedundantVisibilityModifier",
  "UNCHECKED_CAST",
)
class ToolkitListView_MembersInjector(
  private val customItemAnimator: Provider<RecyclerView.ItemAnimator>,
  private val themer: Provider<Themer>,
  private val blend: Provider<Blend>
) : MembersInjector<ToolkitListView> {
  override fun injectMembers(instance: ToolkitListView) {
    // get() is called anew on every injection, so whether views share instances depends on how
    // each Provider is scoped.
    injectCustomItemAnimator(instance, customItemAnimator.get())
    injectThemer(instance, themer.get())
    injectBlend(instance, blend.get())
  }

  companion object {
    /**
     * Static entry points let callers build the injector or set a single field without holding an
     * instance of this class.
     */
    @JvmStatic
    fun create(
      customItemAnimator: Provider<RecyclerView.ItemAnimator>,
      themer: Provider<Themer>,
      blend: Provider<Blend>
    ): MembersInjector<ToolkitListView> = ToolkitListView_MembersInjector(customItemAnimator,
        themer, blend)

    @JvmStatic
    fun injectCustomItemAnimator(instance: ToolkitListView, customItemAnimator: RecyclerView.ItemAnimator) {
      instance.customItemAnimator = customItemAnimator
    }

    @JvmStatic
    fun injectThemer(instance: ToolkitListView, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    fun injectBlend(instance: ToolkitListView, blend: Blend) {
      instance.blend = blend
    }
  }
}
