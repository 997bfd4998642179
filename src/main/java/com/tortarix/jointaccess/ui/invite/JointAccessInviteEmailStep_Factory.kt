/*
 * Builds JointAccessInviteEmailStep instances from five injected dependencies plus two values the
 * caller gives for each step: the invite context and a callback that receives a String. The
 * companion's create wraps the five Providers in a factory. The factory's get then resolves every
 * provider and hands the results, with the caller's values, to newInstance. newInstance only calls
 * the constructor.
 */
package com.tortarix.jointaccess.ui.invite

import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.input.stores.EmailInputStoreFactory
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.theme.Themer
import javax.inject.Provider

class JointAccessInviteEmailStep_Factory(
  private val emailInputStoreFactory: Provider<EmailInputStoreFactory>,
  private val api: Provider<SuspendApi>,
  private val themer: Provider<Themer>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
) {
  /**
   * Calls get() on each of the five providers every time a step is built, so whatever each
   * provider yields at that moment is passed to the new step.
   */
  fun get(
    jointAccessInviteContext: com.tortarix.jointaccess.ui.invite.JointAccessInviteContext,
    emailValidated: (state: String) -> Unit,
  ): JointAccessInviteEmailStep = newInstance(
      emailInputStoreFactory.get(),
      api.get(),
      themer.get(),
      toolbarHelper.get(),
      productMetricsPublisherFactory.get(),
      jointAccessInviteContext,
      emailValidated
  )

  companion object {
    @JvmStatic
    fun create(
      emailInputStoreFactory: Provider<EmailInputStoreFactory>,
      api: Provider<SuspendApi>,
      themer: Provider<Themer>,
      toolbarHelper: Provider<ToolbarHelper>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
    ): JointAccessInviteEmailStep_Factory = JointAccessInviteEmailStep_Factory(
        emailInputStoreFactory, api, themer, toolbarHelper,
        productMetricsPublisherFactory)

    // Arguments go straight to the step's constructor in the same positional order, so reordering
    // constructor parameters means updating this call to match.
    @JvmStatic
    fun newInstance(
      emailInputStoreFactory: EmailInputStoreFactory,
      api: SuspendApi,
      themer: Themer,
      toolbarHelper: ToolbarHelper,
      productMetricsPublisherFactory: ProductMetricsPublisherFactory,
      jointAccessInviteContext: com.tortarix.jointaccess.ui.invite.JointAccessInviteContext,
      emailValidated: (state: String) -> Unit,
    ): JointAccessInviteEmailStep = JointAccessInviteEmailStep(emailInputStoreFactory, api, themer,
        toolbarHelper, productMetricsPublisherFactory, jointAccessInviteContext, emailValidated)
  }
}
