/*
 * Fills the four injected fields of a ContactUsDisputeTransactionStep from Dagger providers.
 * injectMembers pulls one value from each provider and assigns it through the matching static
 * helper, which writes the step's field directly. create only wraps the providers, and nothing is
 * fetched until injectMembers runs.
 */
package com.tortarix.contactus

import android.content.Context
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.phonecall.PhoneCaller
import com.tortarix.theme.Themer
import dagger.MembersInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class ContactUsDisputeTransactionStep_MembersInjector(
  private val context: Provider<Context>,
  private val phoneCaller: Provider<PhoneCaller>,
  private val themer: Provider<Themer>,
  private val toolbarHelper: Provider<ToolbarHelper>
) : MembersInjector<ContactUsDisputeTransactionStep> {
  /**
   * Each call asks every provider again, so whether the step gets a shared or a fresh instance
   * depends on how each binding is scoped.
   */
  override fun injectMembers(instance: ContactUsDisputeTransactionStep) {
    injectContext(instance, context.get())
    injectPhoneCaller(instance, phoneCaller.get())
    injectThemer(instance, themer.get())
    injectToolbarHelper(instance, toolbarHelper.get())
  }

  companion object {
    @JvmStatic
    fun create(
      context: Provider<Context>,
      phoneCaller: Provider<PhoneCaller>,
      themer: Provider<Themer>,
      toolbarHelper: Provider<ToolbarHelper>
    ): MembersInjector<ContactUsDisputeTransactionStep> = ContactUsDisputeTransactionStep_MembersInjector(context, phoneCaller, themer, toolbarHelper)

    /**
     * Each inject helper assigns one field and can be called on its own, with no providers
     * involved.
     */
    @JvmStatic
    fun injectContext(instance: ContactUsDisputeTransactionStep, context: Context) {
      instance.context = context
    }

    @JvmStatic
    fun injectPhoneCaller(instance: ContactUsDisputeTransactionStep, phoneCaller: PhoneCaller) {
      instance.phoneCaller = phoneCaller
    }

    @JvmStatic
    fun injectThemer(instance: ContactUsDisputeTransactionStep, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    fun injectToolbarHelper(instance: ContactUsDisputeTransactionStep, toolbarHelper: ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }
  }
}
