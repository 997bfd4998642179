package com.tortarix.assetdetail

import android.content.Context
import android.os.Vibrator
import android.view.Menu
import com.tortarix.Mockable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.assetdetail.databinding.AssetDetailStockCollectionDetailBinding
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.CuratedStockCollectionAssetOverview
import com.tortarix.model.CuratedStockCollectionDetails
import com.tortarix.model.StockPortfolioTargetResponse
import com.tortarix.navigation.SignUpPortal
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.ui.InlineItemHelper
import com.tortarix.ui.investment.stockportfolio.StockInvestingOnboardingRouter
import com.tortarix.ui.investment.stockportfolio.StockPortfolioPropertiesForEventLogging
import com.tortarix.ui.signup.AccountRequestCreator
import com.tortarix.ui.toolkit.unofficial.snackbar.SnackbarDisplayer
import javax.inject.Inject

@Mockable
open class StockCollectionDetailStep(val entryState: EntryState) : Step<AssetDetailStockCollectionDetailBinding>(AssetDetailStockCollectionDetailBinding::inflate) {

  @Inject lateinit var api: SuspendApi

  @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  /**
   * Built in onCreate from the injected factory rather than injected, so it is unset before
   * onCreate runs.
   */
  internal lateinit var productMetricsPublisher: ProductMetricsPublisher

  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher

  @Inject lateinit var themer: Themer

  @Inject lateinit var toolbarHelper: ToolbarHelper

  @Inject lateinit var toaster: Toaster

  @Inject lateinit var networkErrorToaster: NetworkErrorToaster

  @Inject lateinit var vibrator: Vibrator

  @Inject lateinit var moneyFormatter: MoneyFormatter

  @Inject lateinit var linkLauncher: LinkLauncher

  @Inject lateinit var stockPortfolioPropertiesForEventLogging: StockPortfolioPropertiesForEventLogging

  @Inject lateinit var laboratory: Laboratory

  @Inject lateinit var snackbarDisplayer: SnackbarDisplayer

  @Inject lateinit var stockInvestingOnboardingRouter: StockInvestingOnboardingRouter

  @Inject lateinit var markupText: MarkupText

  @Inject lateinit var accountRequestCreator: AccountRequestCreator

  @Inject lateinit var signUpPortal: SignUpPortal

  @Inject lateinit var addToPortfolioHandlerFactory: AddToPortfolioHandlerFactory

  var addToPortfolioHandler: AddToPortfolioHandler? = null

  var curatedStockCollectionDetails: CuratedStockCollectionDetails? = null

  var doesUserHaveStockPortfolio: StockPortfolioTargetResponse? = null

  var toolbarMenu: Menu? = null

  /**
   * Keys rely on the equality of the overview objects, so equal items share one selected flag.
   */
  internal var multiSelectItemsStateMap = mutableMapOf<CuratedStockCollectionAssetOverview, Boolean>() // Item to selected bool
  /**
   * OFF means no multi-select mode is active. Each other value names the pending action for the
   * selected items.
   */
  internal var multiSelectState = MultiSelectState.OFF

  private val autoDisposer by attachFieldToLifecycle(RxDisposer())

  val dialogComponent by attachFieldToLifecycle(DialogComponent())

  lateinit var inlineItemHelper: InlineItemHelper

  override fun onCreate(context: Context) {
    // Injection must run first, since the helper and metrics publisher below read injected fields.
    // If the injector is null, the later lateinit reads throw.
    AssetDetailComponentProvider.injector()?.inject(this)
    inlineItemHelper = InlineItemHelper(markupText, context)
    productMetricsPublisher = productMetricsPublisherFactory.create(
        PageCategory("logged-in-explore"),
        PageName("explore-collection-page")
    )
  }

  override fun onShow(context: Context, binding: AssetDetailStockCollectionDetailBinding) {
    super.onShow(context, binding)
    // The toolbar is set before loading starts, so the share item is first built before this
    // load's details arrive.
    initToolbar()
    loadCollectionDetails()
  }

  override fun onHide(context: Context, binding: AssetDetailStockCollectionDetailBinding) {
    // The handler is disposed and cleared on every hide, so a re-shown step must build a fresh one
    // rather than reuse it.
    addToPortfolioHandler?.dispose()
    addToPortfolioHandler = null
  }

  fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarConfig(
        ToolbarConfig(
            titleColor = themer.getColorRes(
                com.tortarix.colorsystem.R.attr.colorToolkitSurface,
                view!!
            ),
            optionsMenuFactory = { menu ->
              toolbarMenu = menu
              menu.findItem(com.tortarix.common.R.id.shareCollection).apply {
                // Visibility is read only when the menu is built. If the details are still null
                // then, share stays hidden.
                isVisible = curatedStockCollectionDetails != null
                setOnMenuItemClickListener {
                  shareCollection()
                  // Returning true marks the click as handled.
                  true
                }
              }
            },
            navIcon = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
        ),
        shouldStyleStatusBar = true
    )
  }

  enum class MultiSelectState {
    SAVE,
    INVEST,
    ADD,
    OFF
  }
}
