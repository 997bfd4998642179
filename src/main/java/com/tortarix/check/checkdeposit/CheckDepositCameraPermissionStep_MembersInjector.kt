/*
 * Dagger members injector that fills the three lateinit fields of CheckDepositCameraPermissionStep
 * from providers. create wraps the providers in an injector instance. injectMembers pulls one
 * value from each provider and hands it to the matching static setter, which assigns the field
 * directly. The static setters can also be called on their own to set a single field.
 */
package com.tortarix.check.checkdeposit

import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.permissions.PermissionObtainer
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider

class CheckDepositCameraPermissionStep_MembersInjector(
  private val permissionObtainer: Provider<PermissionObtainer>,
  private val toaster: Provider<Toaster>,
  private val toolbarHelper: Provider<ToolbarHelper>,
) : MembersInjector<CheckDepositCameraPermissionStep> {
  /**
   * Each call asks every provider for a value through get(), so whether instances are shared
   * depends on how the providers are scoped.
   */
  override fun injectMembers(instance: CheckDepositCameraPermissionStep) {
    injectPermissionObtainer(instance, permissionObtainer.get())
    injectToaster(instance, toaster.get())
    injectToolbarHelper(instance, toolbarHelper.get())
  }

  /**
   * Factory that returns a new injector over the given providers.
   */
  companion object {
    @JvmStatic
    fun create(
      permissionObtainer: Provider<PermissionObtainer>,
      toaster: Provider<Toaster>,
      toolbarHelper: Provider<ToolbarHelper>,
    ): MembersInjector<CheckDepositCameraPermissionStep> =
        CheckDepositCameraPermissionStep_MembersInjector(permissionObtainer, toaster, toolbarHelper)

    @JvmStatic
    fun injectPermissionObtainer(instance: CheckDepositCameraPermissionStep,
        permissionObtainer: PermissionObtainer) {
      instance.permissionObtainer = permissionObtainer
    }

    @JvmStatic
    fun injectToaster(instance: CheckDepositCameraPermissionStep, toaster: Toaster) {
      instance.toaster = toaster
    }

    @JvmStatic
    fun injectToolbarHelper(instance: CheckDepositCameraPermissionStep, toolbarHelper: ToolbarHelper)
        {
      instance.toolbarHelper = toolbarHelper
    }
  }
}
