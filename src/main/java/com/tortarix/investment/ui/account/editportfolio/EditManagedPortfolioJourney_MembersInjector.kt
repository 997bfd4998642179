/*
 * Fills the injectable properties of an EditManagedPortfolioJourney that already exists, rather
 * than building it through a constructor. The constructor stores nine providers. injectMembers
 * then asks each provider for a value and passes it to the matching static inject helper, which
 * assigns one property on the instance. The static create factory builds the injector from the
 * same nine providers. The helpers can also be called on their own to set a single property with a
 * value that is already resolved.
 */
package com.tortarix.investment.ui.account.editportfolio

import com.tortarix.laboratory.BuildVariants
import com.tortarix.laboratory.Laboratory
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.navigation.AssetDetailPortal
import com.tortarix.navigation.SignUpPortal
import com.tortarix.navigation.TransferPortal
import com.tortarix.toaster.Toaster
import dagger.MembersInjector
import javax.inject.Provider

public class EditManagedPortfolioJourney_MembersInjector : MembersInjector<EditManagedPortfolioJourney> {
  /**
   * Each field holds a provider rather than a value, so the dependency is resolved only when
   * injectMembers runs, once for each injected instance.
   */
  private val laboratory: Provider<Laboratory>

  private val transferPortal: Provider<TransferPortal>

  private val navigatorWrapper: Provider<NavigatorWrapper>

  private val buildVariants: Provider<BuildVariants>

  private val signUpPortal: Provider<SignUpPortal>

  private val assetDetailPortal: Provider<AssetDetailPortal>

  private val transitionPreferencesStepFactory: Provider<TransitionPreferencesStepFactory>

  private val transitionConfirmationStepFactory: Provider<TransitionConfirmationStepFactory>

  private val toaster: Provider<Toaster>

  /**
   * Arguments are positional and are stored field by field in this order; create passes them in
   * the same order.
   */
  public constructor(
    laboratory: Provider<Laboratory>,
    transferPortal: Provider<TransferPortal>,
    navigatorWrapper: Provider<NavigatorWrapper>,
    buildVariants: Provider<BuildVariants>,
    signUpPortal: Provider<SignUpPortal>,
    assetDetailPortal: Provider<AssetDetailPortal>,
    transitionPreferencesStepFactory: Provider<TransitionPreferencesStepFactory>,
    transitionConfirmationStepFactory: Provider<TransitionConfirmationStepFactory>,
    toaster: Provider<Toaster>
  ) {
    this.laboratory = laboratory
    this.transferPortal = transferPortal
    this.navigatorWrapper = navigatorWrapper
    this.buildVariants = buildVariants
    this.signUpPortal = signUpPortal
    this.assetDetailPortal = assetDetailPortal
    this.transitionPreferencesStepFactory = transitionPreferencesStepFactory
    this.transitionConfirmationStepFactory = transitionConfirmationStepFactory
    this.toaster = toaster
  }

  /**
   * Calls get() on every provider each time it runs. Whether two injected journeys share an object
   * or get their own depends on how that provider is scoped. The assignments run in a fixed order,
   * laboratory first and toaster last, and an exception from any provider stops the assignments
   * that follow it.
   */
  override fun injectMembers(instance: EditManagedPortfolioJourney) {
    injectLaboratory(instance, this.laboratory.get())
    injectTransferPortal(instance, this.transferPortal.get())
    injectNavigatorWrapper(instance, this.navigatorWrapper.get())
    injectBuildVariants(instance, this.buildVariants.get())
    injectSignUpPortal(instance, this.signUpPortal.get())
    injectAssetDetailPortal(instance, this.assetDetailPortal.get())
    injectTransitionPreferencesStepFactory(instance, this.transitionPreferencesStepFactory.get())
    injectTransitionConfirmationStepFactory(instance, this.transitionConfirmationStepFactory.get())
    injectToaster(instance, this.toaster.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      laboratory: Provider<Laboratory>,
      transferPortal: Provider<TransferPortal>,
      navigatorWrapper: Provider<NavigatorWrapper>,
      buildVariants: Provider<BuildVariants>,
      signUpPortal: Provider<SignUpPortal>,
      assetDetailPortal: Provider<AssetDetailPortal>,
      transitionPreferencesStepFactory: Provider<TransitionPreferencesStepFactory>,
      transitionConfirmationStepFactory: Provider<TransitionConfirmationStepFactory>,
      toaster: Provider<Toaster>
    ): MembersInjector<EditManagedPortfolioJourney> = EditManagedPortfolioJourney_MembersInjector(
        laboratory, transferPortal, navigatorWrapper, buildVariants, signUpPortal,
        assetDetailPortal, transitionPreferencesStepFactory, transitionConfirmationStepFactory,
        toaster)

    /**
     * Each inject helper below writes one property directly on the instance without going through
     * a provider, so a caller can set a single dependency on its own.
     */
    @JvmStatic
    public fun injectLaboratory(instance: EditManagedPortfolioJourney, laboratory: Laboratory) {
      instance.laboratory = laboratory
    }

    @JvmStatic
    public fun injectTransferPortal(instance: EditManagedPortfolioJourney, transferPortal: TransferPortal) {
      instance.transferPortal = transferPortal
    }

    @JvmStatic
    public fun injectNavigatorWrapper(instance: EditManagedPortfolioJourney,
        navigatorWrapper: NavigatorWrapper) {
      instance.navigatorWrapper = navigatorWrapper
    }

    @JvmStatic
    public fun injectBuildVariants(instance: EditManagedPortfolioJourney, buildVariants: BuildVariants) {
      instance.buildVariants = buildVariants
    }

    @JvmStatic
    public fun injectSignUpPortal(instance: EditManagedPortfolioJourney, signUpPortal: SignUpPortal) {
      instance.signUpPortal = signUpPortal
    }

    @JvmStatic
    public fun injectAssetDetailPortal(instance: EditManagedPortfolioJourney,
        assetDetailPortal: AssetDetailPortal) {
      instance.assetDetailPortal = assetDetailPortal
    }

    @JvmStatic
    public fun injectTransitionPreferencesStepFactory(instance: EditManagedPortfolioJourney,
        transitionPreferencesStepFactory: TransitionPreferencesStepFactory) {
      instance.transitionPreferencesStepFactory = transitionPreferencesStepFactory
    }

    @JvmStatic
    public fun injectTransitionConfirmationStepFactory(instance: EditManagedPortfolioJourney,
        transitionConfirmationStepFactory: TransitionConfirmationStepFactory) {
      instance.transitionConfirmationStepFactory = transitionConfirmationStepFactory
    }

    @JvmStatic
    public fun injectToaster(instance: EditManagedPortfolioJourney, toaster: Toaster) {
      instance.toaster = toaster
    }
  }
}
