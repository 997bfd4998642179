/*
 * Fills the three injected fields of ToolkitPageNavigationBar for Dagger. injectMembers calls
 * get() on each Provider on every call and assigns themer, activityAccess and markupText in that
 * order. It uses static setters that can also be called without an injector instance. create only
 * wraps the three providers.
 */
package com.tortarix.basis.ui.toolbar

import com.tortarix.activityaccess.ActivityAccess
import com.tortarix.text.MarkupText
import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider

class ToolkitPageNavigationBar_MembersInjector(
  private val themer: Provider<Themer>,
  private val activityAccess: Provider<ActivityAccess>,
  private val markupText: Provider<MarkupText>
) : MembersInjector<ToolkitPageNavigationBar> {

  override fun injectMembers(instance: ToolkitPageNavigationBar) {
    injectThemer(instance, themer.get())
    injectActivityAccess(instance, activityAccess.get())
    injectMarkupText(instance, markupText.get())
  }

  companion object {
    @JvmStatic
    fun create(
      themer: Provider<Themer>,
      activityAccess: Provider<ActivityAccess>,
      markupText: Provider<MarkupText>
    ): MembersInjector<ToolkitPageNavigationBar> =
      ToolkitPageNavigationBar_MembersInjector(themer, activityAccess, markupText)

    /**
     * Writes directly to the lateinit fields, which must stay non-private for these setters to
     * reach them.
     */
    @JvmStatic
    fun injectThemer(instance: ToolkitPageNavigationBar, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    fun injectActivityAccess(instance: ToolkitPageNavigationBar, activityAccess: ActivityAccess) {
      instance.activityAccess = activityAccess
    }

    @JvmStatic
    fun injectMarkupText(instance: ToolkitPageNavigationBar, markupText: MarkupText) {
      instance.markupText = markupText
    }
  }
}
