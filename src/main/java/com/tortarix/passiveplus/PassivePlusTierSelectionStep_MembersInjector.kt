/*
 * Fills the injectable properties of a PassivePlusTierSelectionStep from eleven Dagger Providers.
 * The constructor, or the static create factory, only stores the providers. Later, each
 * injectMembers call runs get() on every provider in a fixed order and passes each result to the
 * matching static inject method, which assigns one property on the instance. Those static methods
 * can also be called on their own to set a single property, for example in a test.
 */
package com.tortarix.passiveplus

import com.tortarix.api.v1.DefaultApi
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.links.LinkLauncher
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.navigation.SignUpPortal
import com.tortarix.repository.Repository
import com.tortarix.text.MarkupText
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider

class PassivePlusTierSelectionStep_MembersInjector :
    MembersInjector<PassivePlusTierSelectionStep> {
  /**
   * Each field holds a Provider rather than a value, so nothing is looked up until injectMembers
   * runs. Whether repeated calls receive the same object or a new one depends on how each provider
   * is bound.
   */
  private val toaster: Provider<Toaster>

  private val opsMetricsPublisher: Provider<OpsMetricsPublisher>

  private val passivePlusIntentSelector: Provider<PassivePlusIntentSelector>

  private val linkLauncher: Provider<LinkLauncher>

  private val tierUpgradeChecker: Provider<TierUpgradeChecker>

  private val repository: Provider<Repository>

  private val api: Provider<DefaultApi>

  private val networkErrorToaster: Provider<NetworkErrorToaster>

  private val signUpPortal: Provider<SignUpPortal>

  private val markupText: Provider<MarkupText>

  private val toolbarHelper: Provider<ToolbarHelper>

  /**
   * Only stores the providers and calls get() on none of them, so building the injector triggers
   * no dependency creation.
   */
  constructor(
      toaster: Provider<Toaster>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      passivePlusIntentSelector: Provider<PassivePlusIntentSelector>,
      linkLauncher: Provider<LinkLauncher>,
      tierUpgradeChecker: Provider<TierUpgradeChecker>,
      repository: Provider<Repository>,
      api: Provider<DefaultApi>,
      networkErrorToaster: Provider<NetworkErrorToaster>,
      signUpPortal: Provider<SignUpPortal>,
      markupText: Provider<MarkupText>,
      toolbarHelper: Provider<ToolbarHelper>
  ) {
    this.toaster = toaster
    this.opsMetricsPublisher = opsMetricsPublisher
    this.passivePlusIntentSelector = passivePlusIntentSelector
    this.linkLauncher = linkLauncher
    this.tierUpgradeChecker = tierUpgradeChecker
    this.repository = repository
    this.api = api
    this.networkErrorToaster = networkErrorToaster
    this.signUpPortal = signUpPortal
    this.markupText = markupText
    this.toolbarHelper = toolbarHelper
  }

  /**
   * Properties are assigned one at a time, in the order of the calls below. If a provider's get()
   * throws, the properties before it are already set and the ones after it stay unset. Calling
   * this again on the same instance overwrites every property with whatever the providers return
   * at that moment.
   */
  override fun injectMembers(instance: PassivePlusTierSelectionStep) {
    PassivePlusTierSelectionStep_MembersInjector.injectToaster(instance, toaster.get())
    PassivePlusTierSelectionStep_MembersInjector.injectOpsMetricsPublisher(
        instance,
        opsMetricsPublisher.get()
    )
    PassivePlusTierSelectionStep_MembersInjector.injectPassivePlusIntentSelector(
        instance,
        passivePlusIntentSelector.get()
    )
    PassivePlusTierSelectionStep_MembersInjector.injectLinkLauncher(instance, linkLauncher.get())
    PassivePlusTierSelectionStep_MembersInjector.injectTierUpgradeChecker(
        instance,
        tierUpgradeChecker.get()
    )
    PassivePlusTierSelectionStep_MembersInjector.injectRepository(instance, repository.get())
    PassivePlusTierSelectionStep_MembersInjector.injectApi(instance, api.get())
    PassivePlusTierSelectionStep_MembersInjector.injectNetworkErrorToaster(
        instance,
        networkErrorToaster.get()
    )
    PassivePlusTierSelectionStep_MembersInjector.injectSignUpPortal(instance, signUpPortal.get())
    PassivePlusTierSelectionStep_MembersInjector.injectMarkupText(instance, markupText.get())
    PassivePlusTierSelectionStep_MembersInjector.injectToolbarHelper(instance, toolbarHelper.get())
  }

  companion object {
    @JvmStatic
    fun create(
        toaster: Provider<Toaster>,
        opsMetricsPublisher: Provider<OpsMetricsPublisher>,
        passivePlusIntentSelector: Provider<PassivePlusIntentSelector>,
        linkLauncher: Provider<LinkLauncher>,
        tierUpgradeChecker: Provider<TierUpgradeChecker>,
        repository: Provider<Repository>,
        api: Provider<DefaultApi>,
        networkErrorToaster: Provider<NetworkErrorToaster>,
        signUpPortal: Provider<SignUpPortal>,
        markupText: Provider<MarkupText>,
        toolbarHelper: Provider<ToolbarHelper>
    ): MembersInjector<PassivePlusTierSelectionStep> = PassivePlusTierSelectionStep_MembersInjector(
        toaster,
        opsMetricsPublisher,
        passivePlusIntentSelector,
        linkLauncher,
        tierUpgradeChecker,
        repository,
        api,
        networkErrorToaster,
        signUpPortal,
        markupText,
        toolbarHelper
    )

    /**
     * Each inject method assigns straight to the instance's property with no check of any earlier
     * value, so it replaces whatever was there. Because the parameters are non-null Kotlin types,
     * a null passed from Java fails at the call boundary rather than being stored.
     */
    @JvmStatic
    fun injectToaster(instance: PassivePlusTierSelectionStep, toaster: Toaster) {
      instance.toaster = toaster
    }

    @JvmStatic
    fun injectOpsMetricsPublisher(
        instance: PassivePlusTierSelectionStep,
        opsMetricsPublisher: OpsMetricsPublisher
    ) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    fun injectPassivePlusIntentSelector(
        instance: PassivePlusTierSelectionStep,
        passivePlusIntentSelector: PassivePlusIntentSelector
    ) {
      instance.passivePlusIntentSelector = passivePlusIntentSelector
    }

    @JvmStatic
    fun injectLinkLauncher(instance: PassivePlusTierSelectionStep, linkLauncher: LinkLauncher) {
      instance.linkLauncher = linkLauncher
    }

    /**
     * Here the instance gets the provider's result as its TierUpgradeChecker, with the same
     * assignment rule as the other inject methods.
     */
    @JvmStatic
    fun injectTierUpgradeChecker(
        instance: PassivePlusTierSelectionStep,
        tierUpgradeChecker: TierUpgradeChecker
    ) {
      instance.tierUpgradeChecker = tierUpgradeChecker
    }

    @JvmStatic
    fun injectRepository(instance: PassivePlusTierSelectionStep, repository: Repository) {
      instance.repository = repository
    }

    /**
     * The DefaultApi is stored as given, with no wrapping, and each provider call can hand over a
     * different client.
     */
    @JvmStatic
    fun injectApi(instance: PassivePlusTierSelectionStep, api: DefaultApi) {
      instance.api = api
    }

    @JvmStatic
    fun injectNetworkErrorToaster(
        instance: PassivePlusTierSelectionStep,
        networkErrorToaster: NetworkErrorToaster
    ) {
      instance.networkErrorToaster = networkErrorToaster
    }

    @JvmStatic
    fun injectSignUpPortal(instance: PassivePlusTierSelectionStep, signUpPortal: SignUpPortal) {
      instance.signUpPortal = signUpPortal
    }

    @JvmStatic
    fun injectMarkupText(instance: PassivePlusTierSelectionStep, markupText: MarkupText) {
      instance.markupText = markupText
    }

    @JvmStatic
    fun injectToolbarHelper(instance: PassivePlusTierSelectionStep, toolbarHelper: ToolbarHelper) {
      // Last in the injectMembers order, so the toolbar helper is only set after every other
      // property has been assigned without error.
      instance.toolbarHelper = toolbarHelper
    }
  }
}
