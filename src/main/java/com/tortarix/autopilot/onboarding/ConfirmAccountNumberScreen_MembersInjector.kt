/*
 * Fills the injected fields of a ConfirmAccountNumberScreen from Dagger providers. The class keeps
 * one Provider per field, passed in through its constructor or the static create factory.
 * injectMembers pulls a value from each provider and assigns it to the matching property on the
 * screen. The companion's per-field inject functions assign a single, already resolved value, so a
 * caller can set one dependency without going through a Provider. Every path ends in a plain
 * assignment, so the screen's properties must be writable from here.
 */
package com.tortarix.autopilot.onboarding

import android.view.inputmethod.InputMethodManager
import com.tortarix.api.v1.DefaultApi
import com.tortarix.blend.Blend
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.navigation.LinkingPortal
import com.tortarix.repository.Repository
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import com.tortarix.views.input.validators.NonBlankStringLegacyValidator
import com.tortarix.views.input.validators.RoutingNumberLegacyValidator
import dagger.MembersInjector
import javax.inject.Provider

/**
 * Each constructor parameter maps one to one onto a screen property of the same name, including
 * inputMethodManger as spelled. Adding a field to the screen means adding a provider here, to
 * create and to injectMembers.
 */
public class ConfirmAccountNumberScreen_MembersInjector(
  private val toaster: Provider<Toaster>,
  private val toolbarHelper: Provider<ToolbarHelper>,
  private val themer: Provider<Themer>,
  private val linkingPortal: Provider<LinkingPortal>,
  private val repository: Provider<Repository>,
  private val api: Provider<DefaultApi>,
  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
  private val animator: Provider<Blend>,
  private val routingNumberValidator: Provider<RoutingNumberLegacyValidator>,
  private val nonBlankStringValidator: Provider<NonBlankStringLegacyValidator>,
  private val inputMethodManger: Provider<InputMethodManager>,
) : MembersInjector<ConfirmAccountNumberScreen> {
  /**
   * Calls get on every provider at injection time, so whether the screen receives a fresh or a
   * shared instance depends on how each Provider is bound. Injecting the same screen twice
   * overwrites all eleven fields.
   */
  override fun injectMembers(instance: ConfirmAccountNumberScreen) {
    instance.toaster = toaster.get()
    instance.toolbarHelper = toolbarHelper.get()
    instance.themer = themer.get()
    instance.linkingPortal = linkingPortal.get()
    instance.repository = repository.get()
    instance.api = api.get()
    instance.opsMetricsPublisher = opsMetricsPublisher.get()
    instance.animator = animator.get()
    instance.routingNumberValidator = routingNumberValidator.get()
    instance.nonBlankStringValidator = nonBlankStringValidator.get()
    instance.inputMethodManger = inputMethodManger.get()
  }

  public companion object {
    @JvmStatic
    public fun create(
      toaster: Provider<Toaster>,
      toolbarHelper: Provider<ToolbarHelper>,
      themer: Provider<Themer>,
      linkingPortal: Provider<LinkingPortal>,
      repository: Provider<Repository>,
      api: Provider<DefaultApi>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      animator: Provider<Blend>,
      routingNumberValidator: Provider<RoutingNumberLegacyValidator>,
      nonBlankStringValidator: Provider<NonBlankStringLegacyValidator>,
      inputMethodManger: Provider<InputMethodManager>,
    ): MembersInjector<ConfirmAccountNumberScreen> =
        ConfirmAccountNumberScreen_MembersInjector(
        toaster,
        toolbarHelper,
        themer,
        linkingPortal,
        repository,
        api,
        opsMetricsPublisher,
        animator,
        routingNumberValidator,
        nonBlankStringValidator,
        inputMethodManger)

    /**
     * This and the following inject functions each set one property from a ready value and bypass
     * the providers entirely; nothing here checks or orders them.
     */
    @JvmStatic
    public fun injectToaster(instance: ConfirmAccountNumberScreen, toaster: Toaster) {
      instance.toaster = toaster
    }

    @JvmStatic
    public fun injectToolbarHelper(instance: ConfirmAccountNumberScreen, toolbarHelper: ToolbarHelper) {
      instance.toolbarHelper = toolbarHelper
    }

    @JvmStatic
    public fun injectThemer(instance: ConfirmAccountNumberScreen, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    public fun injectLinkingPortal(instance: ConfirmAccountNumberScreen, linkingPortal: LinkingPortal) {
      instance.linkingPortal = linkingPortal
    }

    @JvmStatic
    public fun injectRepository(instance: ConfirmAccountNumberScreen, repository: Repository) {
      instance.repository = repository
    }

    @JvmStatic
    public fun injectApi(instance: ConfirmAccountNumberScreen, api: DefaultApi) {
      instance.api = api
    }

    @JvmStatic
    public fun injectOpsMetricsPublisher(instance: ConfirmAccountNumberScreen,
        opsMetricsPublisher: OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    public fun injectAnimator(instance: ConfirmAccountNumberScreen, animator: Blend) {
      instance.animator = animator
    }

    @JvmStatic
    public fun injectRoutingNumberValidator(instance: ConfirmAccountNumberScreen,
        routingNumberValidator: RoutingNumberLegacyValidator) {
      instance.routingNumberValidator = routingNumberValidator
    }

    @JvmStatic
    public fun injectNonBlankStringValidator(instance: ConfirmAccountNumberScreen,
        nonBlankStringValidator: NonBlankStringLegacyValidator) {
      instance.nonBlankStringValidator = nonBlankStringValidator
    }

    @JvmStatic
    public fun injectInputMethodManger(instance: ConfirmAccountNumberScreen,
        inputMethodManger: InputMethodManager) {
      instance.inputMethodManger = inputMethodManger
    }
  }
}
