/*
 * Fills in the dependencies of an InvestmentAccountSettingStep that already exists by setting its
 * properties rather than passing them to a constructor. The injector holds one Provider per
 * dependency. injectMembers asks each provider for a value and hands it to a matching static
 * helper that assigns one property. The companion's create builds an injector from the same
 * providers in the same order, and the static helpers can also be called on their own to set a
 * single property. Between calls the injector keeps nothing but the providers.
 */
package com.tortarix.investment.ui.account

import android.view.inputmethod.InputMethodManager
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.input.stores.StringInputStoreFactory
import com.tortarix.basis.ui.input.validators.CharLimitStringValidatorFactory
import com.tortarix.basis.ui.input.validators.ContainsAsciiCharactersOnlyValidatorFactory
import com.tortarix.basis.ui.input.validators.NonBlankStringValidatorFactory
import com.tortarix.blend.Blend
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.BuildVariants
import com.tortarix.laboratory.Laboratory
import com.tortarix.metrics.InvestmentAccountDashboardEventLogging
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import com.tortarix.ui.account.AccountManagementJointAccessStepFactory
import dagger.MembersInjector
import javax.inject.Provider

/**
 * Silences compiler and nullness-checker warnings for this class, including the one about
 * properties that stay uninitialized until injection runs.
 */
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
/**
 * Each constructor parameter is a Provider rather than a value, so no dependency is obtained until
 * injectMembers runs, and each is obtained again on every later call. The seventeen parameters
 * follow the same order that create and injectMembers use.
 */
class InvestmentAccountSettingStep_MembersInjector(
    private val toaster: Provider<Toaster>,
    private val networkErrorToaster: Provider<NetworkErrorToaster>,
    private val themer: Provider<Themer>,
    private val blend: Provider<Blend>,
    private val opsMetricsPublisher: Provider<OpsMetricsPublisher>,
    private val buildVariants: Provider<BuildVariants>,
    private val suspendApi: Provider<SuspendApi>,
    private val laboratory: Provider<Laboratory>,
    private val productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
    private val investmentAccountDashboardEventLogging: Provider<InvestmentAccountDashboardEventLogging>,
    private val accountManagementJointAccessStepFactory: Provider<AccountManagementJointAccessStepFactory>,
    private val moneyFormatter: Provider<MoneyFormatter>,
    private val stringInputStoreFactory: Provider<StringInputStoreFactory>,
    private val nonBlankStringValidatorFactory: Provider<NonBlankStringValidatorFactory>,
    private val charLimitStringValidatorFactory: Provider<CharLimitStringValidatorFactory>,
    private val containsAsciiCharactersOnlyValidatorFactory:
        Provider<ContainsAsciiCharactersOnlyValidatorFactory>,
    private val inputManager: Provider<InputMethodManager>,
) : MembersInjector<InvestmentAccountSettingStep> {
  /**
   * Calls get() on all seventeen providers in constructor order and writes each result into the
   * instance. The properties are assigned only after the instance exists, so this must run before
   * the step relies on any of them. If a provider throws, the properties earlier in this list are
   * already set and the later ones are not.
   */
  override fun injectMembers(instance: InvestmentAccountSettingStep) {
    // get() is called afresh for each instance passed in. Whether two injected steps share one
    // Toaster or get separate ones depends on how the provider is bound.
    injectToaster(instance, toaster.get())
    injectNetworkErrorToaster(instance, networkErrorToaster.get())
    injectThemer(instance, themer.get())
    injectBlend(instance, blend.get())
    injectOpsMetricsPublisher(instance, opsMetricsPublisher.get())
    injectBuildVariants(instance, buildVariants.get())
    injectSuspendApi(instance, suspendApi.get())
    injectLaboratory(instance, laboratory.get())
    injectProductMetricsPublisherFactory(instance, productMetricsPublisherFactory.get())
    injectInvestmentAccountDashboardEventLogging(instance, investmentAccountDashboardEventLogging.get())
    injectAccountManagementJointAccessStepFactory(instance, accountManagementJointAccessStepFactory.get())
    injectMoneyFormatter(instance, moneyFormatter.get())
    injectStringInputStoreFactory(instance, stringInputStoreFactory.get())
    injectNonBlankStringValidatorFactory(instance, nonBlankStringValidatorFactory.get())
    injectCharLimitStringValidatorFactory(instance, charLimitStringValidatorFactory.get())
    injectContainsAsciiCharactersOnlyValidatorFactory(instance,
        containsAsciiCharactersOnlyValidatorFactory.get())
    // InputMethodManager is an Android platform type, yet it arrives through a Provider in the
    // same way as the app's own dependencies.
    injectInputManager(instance, inputManager.get())
  }

  companion object {
    /**
     * Builds an injector from the given providers without calling any of them, since they are read
     * only when injectMembers runs. Each parameter has a distinct Provider type, so passing two of
     * them in swapped positions fails to compile rather than injecting the wrong object.
     */
    @JvmStatic
    fun create(
      toaster: Provider<Toaster>,
      networkErrorToaster: Provider<NetworkErrorToaster>,
      themer: Provider<Themer>,
      blend: Provider<Blend>,
      opsMetricsPublisher: Provider<OpsMetricsPublisher>,
      buildVariants: Provider<BuildVariants>,
      suspendApi: Provider<SuspendApi>,
      laboratory: Provider<Laboratory>,
      productMetricsPublisherFactory: Provider<ProductMetricsPublisherFactory>,
      investmentAccountDashboardEventLogging: Provider<InvestmentAccountDashboardEventLogging>,
      accountManagementJointAccessStepFactory: Provider<AccountManagementJointAccessStepFactory>,
      moneyFormatter: Provider<MoneyFormatter>,
      stringInputStoreFactory: Provider<StringInputStoreFactory>,
      nonBlankStringValidatorFactory: Provider<NonBlankStringValidatorFactory>,
      charLimitStringValidatorFactory: Provider<CharLimitStringValidatorFactory>,
      containsAsciiCharactersOnlyValidatorFactory:
          Provider<ContainsAsciiCharactersOnlyValidatorFactory>,
      inputManager: Provider<InputMethodManager>,
    ): MembersInjector<InvestmentAccountSettingStep> = InvestmentAccountSettingStep_MembersInjector(
        toaster, networkErrorToaster, themer, blend, opsMetricsPublisher, buildVariants, suspendApi,
        laboratory, productMetricsPublisherFactory, investmentAccountDashboardEventLogging,
        accountManagementJointAccessStepFactory, moneyFormatter, stringInputStoreFactory,
        nonBlankStringValidatorFactory, charLimitStringValidatorFactory,
        containsAsciiCharactersOnlyValidatorFactory, inputManager)

    /**
     * Each inject helper overwrites one property and touches nothing else. Calling it on a step
     * that was already injected replaces that single dependency and leaves the rest as they were.
     */
    @JvmStatic
    fun injectToaster(instance: InvestmentAccountSettingStep, toaster: Toaster) {
      instance.toaster = toaster
    }

    @JvmStatic
    fun injectNetworkErrorToaster(instance: InvestmentAccountSettingStep,
        networkErrorToaster: NetworkErrorToaster) {
      instance.networkErrorToaster = networkErrorToaster
    }

    @JvmStatic
    fun injectThemer(instance: InvestmentAccountSettingStep, themer: Themer) {
      instance.themer = themer
    }

    @JvmStatic
    fun injectBlend(instance: InvestmentAccountSettingStep, blend: Blend) {
      instance.blend = blend
    }

    @JvmStatic
    fun injectOpsMetricsPublisher(instance: InvestmentAccountSettingStep,
        opsMetricsPublisher: OpsMetricsPublisher) {
      instance.opsMetricsPublisher = opsMetricsPublisher
    }

    @JvmStatic
    fun injectBuildVariants(instance: InvestmentAccountSettingStep, buildVariants: BuildVariants) {
      instance.buildVariants = buildVariants
    }

    @JvmStatic
    fun injectSuspendApi(instance: InvestmentAccountSettingStep, suspendApi: SuspendApi) {
      // The SuspendApi is only stored here; no request is made on it during injection.
      instance.suspendApi = suspendApi
    }

    @JvmStatic
    fun injectLaboratory(instance: InvestmentAccountSettingStep, laboratory: Laboratory) {
      instance.laboratory = laboratory
    }

    @JvmStatic
    fun injectProductMetricsPublisherFactory(instance: InvestmentAccountSettingStep,
        productMetricsPublisherFactory: ProductMetricsPublisherFactory) {
      // The factory itself is stored, not a publisher built from it, so the step still has to
      // create any product metrics publisher it needs.
      instance.productMetricsPublisherFactory = productMetricsPublisherFactory
    }

    @JvmStatic
    fun injectInvestmentAccountDashboardEventLogging(instance: InvestmentAccountSettingStep,
        investmentAccountDashboardEventLogging: InvestmentAccountDashboardEventLogging) {
      instance.investmentAccountDashboardEventLogging = investmentAccountDashboardEventLogging
    }

    @JvmStatic
    fun injectAccountManagementJointAccessStepFactory(instance: InvestmentAccountSettingStep,
        accountManagementJointAccessStepFactory: AccountManagementJointAccessStepFactory) {
      instance.accountManagementJointAccessStepFactory = accountManagementJointAccessStepFactory
    }

    @JvmStatic
    fun injectMoneyFormatter(instance: InvestmentAccountSettingStep, moneyFormatter: MoneyFormatter)
        {
      instance.moneyFormatter = moneyFormatter
    }

    @JvmStatic
    fun injectStringInputStoreFactory(instance: InvestmentAccountSettingStep,
        stringInputStoreFactory: StringInputStoreFactory) {
      instance.stringInputStoreFactory = stringInputStoreFactory
    }

    @JvmStatic
    fun injectNonBlankStringValidatorFactory(instance: InvestmentAccountSettingStep,
        nonBlankStringValidatorFactory: NonBlankStringValidatorFactory) {
      // Like the char-limit and ASCII-only factories below, this stores a factory, so the step
      // builds its own validator instances from it.
      instance.nonBlankStringValidatorFactory = nonBlankStringValidatorFactory
    }

    @JvmStatic
    fun injectCharLimitStringValidatorFactory(instance: InvestmentAccountSettingStep,
        charLimitStringValidatorFactory: CharLimitStringValidatorFactory) {
      instance.charLimitStringValidatorFactory = charLimitStringValidatorFactory
    }

    @JvmStatic
    fun injectContainsAsciiCharactersOnlyValidatorFactory(instance: InvestmentAccountSettingStep,
        containsAsciiCharactersOnlyValidatorFactory:
        ContainsAsciiCharactersOnlyValidatorFactory) {
      // Can be called alone to replace just the ASCII-only validator factory on an existing step
      // without touching its other dependencies.
      instance.containsAsciiCharactersOnlyValidatorFactory = containsAsciiCharactersOnlyValidatorFactory
    }

    @JvmStatic
    fun injectInputManager(instance: InvestmentAccountSettingStep, inputManager: InputMethodManager)
        {
      // This is the last assignment injectMembers makes. Once it returns, all seventeen properties
      // hold values taken from their providers.
      instance.inputManager = inputManager
    }
  }
}
