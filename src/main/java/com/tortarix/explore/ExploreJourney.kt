/*
 * Runs the explore navigation journey. onCreate injects the portal fields and then opens the first
 * step chosen by the sealed start-screen value. Each navigateTo method pushes a step or
 * sub-journey onto the inherited navigator. Many of them hand function references to their own
 * navigate methods down to the steps they build, so those steps can move on through this journey.
 * Exits go either to lambdas the caller supplies or to the navigator's own back actions.
 */
package com.tortarix.explore

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.magellan.SimpleLegacyJourney
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.model.AccountSubtype
import com.tortarix.model.CreateAccountRequestResponse
import com.tortarix.model.CuratedStockCollectionSection
import com.tortarix.model.EligiblePortfolioFlavor
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.model.investment.Asset
import com.tortarix.navigation.AssetDetailPortal
import com.tortarix.navigation.InvestmentPortal
import com.tortarix.navigation.SignUpPortal
import com.tortarix.navigation.StockInvestingPortal
import com.tortarix.navigation.TransferPortal
import com.tortarix.ui.account.model.StockPortfolioDashboardJourneyStartParameters
import com.tortarix.ui.investment.AssetDetailSource
import com.tortarix.ui.investment.EditPortfolioContext
import com.tortarix.ui.investment.EditStockPortfolioContext
import com.tortarix.ui.newaccount.NewAccountContext
import javax.inject.Inject

/**
 * rootScreen is the target of navigateToRootScreen. exitJourney runs when the portfolio-detail
 * back arrow is pressed on a one-entry back stack. exitJourneyStockPortfolioOpenedAndViewed, when
 * set, replaces the default back action when the stock portfolio dashboard exits.
 */
@Mockable
class ExploreJourney(
  val rootScreen: NavigableCompat,
  val startScreen: ExploreJourneyStartScreen,
  val exitJourney: () -> Unit,
  val exitJourneyStockPortfolioOpenedAndViewed: (() -> Unit)? = null,
) : SimpleLegacyJourney() {

  /**
   * onCreate matches these subclasses with an exhaustive when, so a new subclass also needs a
   * branch there.
   */
  sealed class ExploreJourneyStartScreen {
    /**
     * Opened with no edit-portfolio context, so the explore variant of the collection step is
     * used.
     */
    data class StockCollection(
      val stockCollectionId: Long,
      val analyticsSource: String,
    ) : ExploreJourneyStartScreen()

    data class StockCollectionSection(
      val section: CuratedStockCollectionSection,
    ) : ExploreJourneyStartScreen()

    data class TbybChoosePortfolio(
      val accountRequestId: String,
    ) : ExploreJourneyStartScreen()

    /**
     * accountRequestId is nullable and is passed unchanged to PortfolioDetailStep.
     */
    data class PortfolioDetails(
      val flavor: EligiblePortfolioFlavor,
      val isLogoutExperience: Boolean,
      val accountRequestId: String?,
    ) : ExploreJourneyStartScreen()

    /**
     * Opened with no edit context, like StockCollection.
     */
    data class AssetDetail(
      val asset: Asset,
      val currentAssetAllocation: List<Asset>,
      val analyticsSource: AssetDetailSource,
    ) : ExploreJourneyStartScreen()
  }

  /**
   * Must run before any navigate call, because those methods read the lateinit portal fields.
   */
  override fun onCreate(context: Context) {
    // If injector() returns null, the inject call is skipped and the portal fields stay unset.
    ExploreComponentProvider.injector()?.inject(this)
    // Copying the property into a local val lets each branch smart-cast it to its subclass.
    when (val startScreen = startScreen) {
      is ExploreJourneyStartScreen.StockCollection -> {
        navigateToStockCollection(
          editStockPortfolioContext = null,
          stockCollectionId = startScreen.stockCollectionId,
          analyticsSource = startScreen.analyticsSource,
        )
      }
      is ExploreJourneyStartScreen.PortfolioDetails -> {
        navigateToPortfolioDetails(
          flavor = startScreen.flavor,
          isLogoutExperience = startScreen.isLogoutExperience,
          accountRequestId = startScreen.accountRequestId,
        )
      }
      is ExploreJourneyStartScreen.AssetDetail -> {
        navigateToAssetDetail(
          editStockPortfolioContext = null,
          asset = startScreen.asset,
          currentAssetAllocation = startScreen.currentAssetAllocation,
          analyticsSource = startScreen.analyticsSource,
        )
      }
      is ExploreJourneyStartScreen.TbybChoosePortfolio -> {
        navigateToTbybChoosePortfolio(startScreen.accountRequestId)
      }
      is ExploreJourneyStartScreen.StockCollectionSection -> {
        navigateToCollectionSection(startScreen.section)
      }
    }
  }

  /**
   * These fields are filled by the inject call in onCreate, so reading them earlier throws.
   */
  @Inject lateinit var assetDetailPortal: AssetDetailPortal
  @Inject lateinit var investmentPortal: InvestmentPortal
  @Inject lateinit var signUpPortal: SignUpPortal
  @Inject lateinit var stockInvestingPortal: StockInvestingPortal
  @Inject lateinit var transferPortal: TransferPortal

  /**
   * Pops the back stack back to the rootScreen given at construction.
   */
  open fun navigateToRootScreen() {
    navigator.goBackTo(rootScreen)
  }

  /**
   * Picks one of four transfer journeys from two inputs: whether the destination is editable, and
   * whether a completion callback was given. For example, canEditDestination = false with a null
   * callback reaches the else branch: a non-editable journey whose exit calls navigator.goBack.
   */
  open fun navigateToOneTransfer(
    canEditDestination: Boolean,
    stockPortfolioId: String,
    onOneTransferFlowCompleted: (() -> Unit)?,
    onFlowAbandoned: (suspend () -> Unit)?,
  ) {
    // A null abandon handler becomes a no-op suspend lambda. This means both non-editable variants
    // always receive one.
    val abandon = onFlowAbandoned ?: suspend {}

    when {
      // Editable destination with a completion callback: that callback becomes the journey's exit.
      canEditDestination && onOneTransferFlowCompleted != null -> {
        navigator.goTo(
          transferPortal.getStockPortfolioDepositOneTransferJourney(
            stockPortfolioId = stockPortfolioId,
            exitJourney = onOneTransferFlowCompleted,
          ),
        )
      }
      // Editable destination with no callback: exit falls back to popping the transfer journey.
      canEditDestination && onOneTransferFlowCompleted == null -> {
        navigator.goTo(
          transferPortal.getStockPortfolioDepositOneTransferJourney(
            stockPortfolioId = stockPortfolioId,
            exitJourney = navigator::goBack,
          ),
        )
      }
      // Non-editable destination with a callback: the callback exits, and the abandon handler is
      // also passed.
      !canEditDestination && onOneTransferFlowCompleted != null -> {
        navigator.goTo(
          transferPortal.getStockPortfolioDepositNonEditableDestinationOneTransferJourney(
            stockPortfolioId = stockPortfolioId,
            exitJourney = onOneTransferFlowCompleted,
            onAbandonFlow = abandon,
          ),
        )
      }
      else -> {
        navigator.goTo(
          transferPortal.getStockPortfolioDepositNonEditableDestinationOneTransferJourney(
            stockPortfolioId = stockPortfolioId,
            exitJourney = navigator::goBack,
            onAbandonFlow = abandon,
          ),
        )
      }
    }
  }

  /**
   * Unlike navigateToOneTransfer, the completion callback is required here and is always used as
   * the exit. A null instrumentId is passed through as is.
   */
  open fun navigateToOneTransferForSingleAssetInvest(
    stockPortfolioId: String,
    instrumentId: Long?,
    onOneTransferFlowCompleted: () -> Unit,
  ) {
    navigator.goTo(
      transferPortal.getStockPortfolioAssetInvestOneTransferJourney(
        stockPortfolioId = stockPortfolioId,
        instrumentId = instrumentId,
        exitJourney = onOneTransferFlowCompleted,
      ),
    )
  }

  /**
   * A non-null edit context picks the edit-portfolio variant of the collection step. A null one
   * picks the explore variant, which also receives onboarding, invest-chapter, managed-edit and
   * transfer callbacks.
   */
  open fun navigateToStockCollection(
    editStockPortfolioContext: EditStockPortfolioContext?,
    stockCollectionId: Long,
    analyticsSource: String,
  ) {
    navigator.goTo(
      editStockPortfolioContext?.let {
        // Passing navigateToStockCollection back in lets the step open further collections through
        // this same journey.
        assetDetailPortal.getStockCollectionDetailStepForEditStockPortfolio(
          stockCollectionId = stockCollectionId,
          analyticsSource = analyticsSource,
          editStockPortfolioContext = it,
          navigateToAccountTypeSelectionStep = ::navigateToAccountTypeSelectionStep,
          navigateToAssetDetail = ::navigateToAssetDetail,
          navigateToStockPortfolioDashboard = ::navigateToStockPortfolioDashboard,
          navigateToStockCollection = ::navigateToStockCollection,
          navigateToRootScreen = ::navigateToRootScreen,
        )
      } ?: assetDetailPortal.getStockCollectionDetailStepForExplore(
        stockCollectionId = stockCollectionId,
        analyticsSource = analyticsSource,
        navigateToStitchedOnboardingChapterStep = ::navigateToStitchedOnboardingChapterStep,
        navigateToStockPortfolioInvestChapterStep = ::navigateToStockPortfolioInvestChapterStep,
        navigateToAccountTypeSelectionStep = ::navigateToAccountTypeSelectionStep,
        navigateToAssetDetail = ::navigateToAssetDetail,
        navigateToStockPortfolioDashboard = ::navigateToStockPortfolioDashboard,
        navigateToStockCollection = ::navigateToStockCollection,
        navigateToRootScreen = ::navigateToRootScreen,
        navigateToManagedPortfolioEdit = ::navigateToManagedPortfolioEdit,
        navigateToOneTransferForSingleAssetInvest = ::navigateToOneTransferForSingleAssetInvest,
        navigateToOneTransfer = ::navigateToOneTransfer,
      ),
    )
  }

  /**
   * Opens the managed-portfolio edit journey. When it exits, it pops back to the screen that
   * opened it.
   */
  open fun navigateToManagedPortfolioEdit(
    editPortfolioContext: EditPortfolioContext,
    currentAssets: List<Asset>,
    assetToAdd: Asset?,
    assetsToRemove: List<Asset>?,
    singleTop: Boolean,
  ) {
    navigator.goTo(
      investmentPortal.getEditManagedPortfolioJourney(
        editPortfolioContext = editPortfolioContext,
        currentAssets = currentAssets,
        assetToAdd = assetToAdd,
        assetsToRemove = assetsToRemove,
        exitJourney = navigator::goBack,
      ),
    )
  }

  /**
   * Builds the portfolio detail step with this journey as its owner.
   */
  open fun navigateToPortfolioDetails(
    flavor: EligiblePortfolioFlavor,
    isLogoutExperience: Boolean,
    accountRequestId: String?,
  ) {
    // With a back stack of exactly 1, this step is the journey's only entry, for example when it
    // started from PortfolioDetails. Back then leaves the whole journey through exitJourney;
    // otherwise it acts as a normal back press.
    navigator.goTo(
      PortfolioDetailStep(
        journey = this,
        portfolio = flavor,
        isLogoutExperience = isLogoutExperience,
        accountRequestId = accountRequestId,
        onBackArrowClicked = {
          if (navigator.backStack.size == 1) {
            exitJourney()
          } else {
            navigator.backPressed()
          }
        },
      ),
    )
  }

  /**
   * The step gets this journey so it can call the navigate methods later.
   */
  open fun navigateToTbybChoosePortfolio(accountRequestId: String) {
    navigator.goTo(
      ChoosePortfolioStep(
        accountRequestId = accountRequestId,
        journey = this,
      ),
    )
  }

  /**
   * Pushes the category step for one curated section, handing it this journey for further
   * navigation.
   */
  open fun navigateToCollectionSection(section: CuratedStockCollectionSection) {
    navigator.goTo(
      StockCollectionCategoryStep(
        journey = this,
        section = section,
      ),
    )
  }

  /**
   * Builds the explore asset-detail step with callbacks covering onboarding, invest chapter,
   * account type, managed edit, collections, the dashboard and single-asset transfer.
   */
  open fun navigateToAssetDetail(
    editStockPortfolioContext: EditStockPortfolioContext?,
    asset: Asset,
    currentAssetAllocation: List<Asset>?,
    analyticsSource: AssetDetailSource,
  ) {
    navigator.goTo(
      assetDetailPortal.getAssetDetailStepForExplore(
        asset = asset,
        analyticsSource = analyticsSource,
        navigateToStitchedOnboardingChapterStep = ::navigateToStitchedOnboardingChapterStep,
        navigateToStockPortfolioInvestChapterStep = ::navigateToStockPortfolioInvestChapterStep,
        navigateToAccountTypeSelectionStep = ::navigateToAccountTypeSelectionStep,
        navigateToRootScreen = ::navigateToRootScreen,
        navigateToManagedPortfolioEdit = ::navigateToManagedPortfolioEdit,
        navigateToStockCollection = ::navigateToStockCollection,
        navigateToStockPortfolioDashboard = ::navigateToStockPortfolioDashboard,
        navigateToOneTransferForSingleAssetInvest = ::navigateToOneTransferForSingleAssetInvest,
      ),
    )
  }

  /**
   * Used from portfolio details. This variant receives only the account-type, root-screen and
   * managed-edit callbacks.
   */
  open fun navigateToAssetDetailFromPortfolioDetail(
    asset: Asset,
    analyticsSource: AssetDetailSource,
  ) {
    navigator.goTo(
      assetDetailPortal.getAssetDetailStepForPortfolioDetails(
        asset = asset,
        analyticsSource = analyticsSource,
        navigateToAccountTypeSelectionStep = ::navigateToAccountTypeSelectionStep,
        navigateToRootScreen = ::navigateToRootScreen,
        navigateToManagedPortfolioEdit = ::navigateToManagedPortfolioEdit,
      ),
    )
  }

  /**
   * Opens the stock portfolio dashboard journey with the given start parameters.
   */
  open fun navigateToStockPortfolioDashboard(
    startParameters: StockPortfolioDashboardJourneyStartParameters,
  ) {
    // When the dashboard exits, it calls the optional constructor callback if one was given;
    // otherwise it just pops the dashboard.
    navigator.goTo(
      stockInvestingPortal.getStockPortfolioDashboardJourney(
        startParameters = startParameters,
        exitJourney = {
          if (exitJourneyStockPortfolioOpenedAndViewed != null) {
            exitJourneyStockPortfolioOpenedAndViewed?.invoke()
          } else {
            navigator.goBack()
          }
        },
      ),
    )
  }

  /**
   * Pushes the invest chapter step built from the new-account context and the account-request
   * result.
   */
  open fun navigateToStockPortfolioInvestChapterStep(
    newAccountContext: NewAccountContext,
    accountRequestResult: CreateAccountRequestResponse,
  ) {
    navigator.goTo(
      stockInvestingPortal.getStockPortfolioInvestChapterStep(
        newAccountContext = newAccountContext,
        accountRequestResult = accountRequestResult,
      ),
    )
  }

  /**
   * On next, the chapter asks the sign-up portal to handle the new-account opening requirement for
   * this context. On back, it pops the chapter.
   */
  open fun navigateToStitchedOnboardingChapterStep(
    newAccountContext: NewAccountContext,
    accountRequestResult: CreateAccountRequestResponse,
  ) {
    navigator.goTo(
      signUpPortal.getStitchedOnboardingChapterStep(
        doOnNext = {
          signUpPortal.handleNewAccountOpeningRequirement(newAccountContext)
        },
        doOnBack = { navigator.goBack() },
      ),
    )
  }

  /**
   * Starts account-type selection limited to the allowed subtypes. managedPortfolioFlavor may be
   * null.
   */
  open fun navigateToAccountTypeSelectionStep(
    allowedAccountSubtypes: List<AccountSubtype>,
    managedPortfolioFlavor: ManagedPortfolioFlavor?,
  ) {
    navigator.goTo(
      signUpPortal.getAccountTypeSelectionFlow(
        allowedAccountSubtypes = allowedAccountSubtypes,
        managedPortfolioFlavor = managedPortfolioFlavor,
      ),
    )
  }
}
