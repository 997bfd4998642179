/*
 * Shows the settings screen for one stock portfolio as a step in a journey. On show it sets up the
 * toolbar, loads the portfolio's settings behind a loading overlay, and fills in the nickname,
 * icon and delete controls. Renaming opens a bottom sheet that calls back here to reload. Deleting
 * asks for confirmation, then calls the API and leaves the journey on success or shows an error
 * toast. The injected fields must be filled in onCreate before onShow uses them, and
 * dialogComponent holds the single open dialog that every callback dismisses.
 */
package com.tortarix.stockinvesting

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.basis.ui.unofficial.RoundedIcon
import com.tortarix.basis.ui.unofficial.StackedCircleView
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.model.AccountSubtype
import com.tortarix.model.CustomerAccountIconType
import com.tortarix.model.IconIdentifier
import com.tortarix.model.StockPortfolioSettings
import com.tortarix.stockinvesting.databinding.StockPortfolioSettingBinding
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.ui.account.InvestmentAccountIconUtils
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.views.BottomSheet
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * stockPortfolioId keys every API call and is passed to the rename sheet; journey is used only to
 * exit after a successful delete.
 */
@Mockable
class StockPortfolioSettingStep(
  val journey: StockPortfolioDashboardJourney,
  val stockPortfolioId: String
) : Step<StockPortfolioSettingBinding>(
  StockPortfolioSettingBinding::inflate
) {

  /**
   * These lateinit fields are set only by inject in onCreate; if injector() returns null they stay
   * unset and the first access throws UninitializedPropertyAccessException.
   */
  @Inject internal lateinit var api: SuspendApi
  @Inject internal lateinit var themer: Themer
  @Inject internal lateinit var toaster: Toaster
  @Inject lateinit var stockPortfolioSettingAnalytics: StockPortfolioSettingAnalytics
  @Inject lateinit var networkErrorToaster: NetworkErrorToaster
  @Inject internal lateinit var toolbarHelper: ToolbarHelper

  /**
   * Both are bound to the step's lifecycle; the rename sheet receives autoDisposer, and the
   * dismiss callbacks go through dialogComponent.dialog.
   */
  val autoDisposer by attachFieldToLifecycle(RxDisposer())
  val dialogComponent by attachFieldToLifecycle(DialogComponent())

  /**
   * Assigned only in setUpView, which is also where the edit click listener is installed, so it is
   * set before the rename sheet reads it.
   */
  lateinit var currentDisplayName: String

  override fun onCreate(context: Context) {
    StockInvestingComponentProvider.injector()?.inject(this)
  }

  /**
   * initToolbar reads view!!, so it needs the inflated view; the page view event fires each time
   * the step is shown.
   */
  override fun onShow(context: Context, binding: StockPortfolioSettingBinding) {
    initToolbar()
    loadSettings()
    stockPortfolioSettingAnalytics.sendPageView()
  }

  private fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarConfig(ToolbarConfig(
      colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
      theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
    ))
  }

  /**
   * Also called after a rename, so each call re-binds the text, the icon and all click listeners.
   */
  fun loadSettings() {
    // The opaque loading overlay hides stale content and blocks touches until the request
    // resolves.
    viewBinding!!.loadingLayout.disableTouchEventsAndShowOpaqueLoading()
    shownScope.launch {
      when (val result = api.getStockPortfolioSettings(stockPortfolioId)) {
        is ApiResult.Success -> {
          viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
          setUpView(result.data)
        }
        else -> {
          // Every non-Success result ends here and shows the overlay's network error state in
          // place of the content.
          viewBinding!!.loadingLayout.showNetworkErrorState(result.networkErrorThrowable!!)
        }
      }
    }
  }

  fun setUpView(settings: StockPortfolioSettings) {
    currentDisplayName = settings.displayName
    viewBinding!!.accountNickname.text = currentDisplayName
    renderAccountIcon(settings.stockPortfolioIcons)
    viewBinding!!.accountNicknameEdit.setOnClickListener { editAccountNameClicked() }
    // The portfolio updates section is always hidden on this screen, whatever the settings
    // contain.
    viewBinding!!.portfolioUpdatesSection.setVisibility(View.GONE)
    // The two controls mirror each other: with isDeletable false, the button is disabled and the
    // explanation is shown; with true, the button is enabled and the explanation is hidden.
    viewBinding!!.deletePortfolioButton.isEnabled = settings.isDeletable
    viewBinding!!.deletePortfolioButton.setOnClickListener { deletePortfolioClicked() }
    viewBinding!!.deletePortfolioExplanation.setVisibility(
      if (settings.isDeletable) View.GONE else View.VISIBLE
    )
  }

  /**
   * If image URLs exist, it shows a compact stack of at most three with no "more" marker, so five
   * URLs show as three icons. Otherwise it shows the generic personal stock account icon.
   */
  fun renderAccountIcon(icons: IconIdentifier.StockPortfolioIconIdentifier) {
    if (icons.stockIconImageUrls.isNotEmpty()) {
      viewBinding!!.stockPortfolioIcons.visibility = View.VISIBLE
      viewBinding!!.emptyAccountIcon.visibility = View.GONE

      viewBinding!!.stockPortfolioIcons.populate(
        StackedCircleView.ViewModel(
          assetIconIdentifier = icons,
          spacing = StackedCircleView.Grouping.COMPACT,
          sizing = RoundedIcon.Sizing.SMALL,
          maxIconsDisplayed = 3,
          showMoreIfApplicable = false
        )
      )
    } else {
      viewBinding!!.stockPortfolioIcons.visibility = View.GONE
      viewBinding!!.emptyAccountIcon.visibility = View.VISIBLE
      val customerAccountIconTypeResource = InvestmentAccountIconUtils
          .getCustomerAccountIconTypeResource(
              AccountSubtype.PERSONAL_STOCK,
              CustomerAccountIconType.STOCK
          )
      viewBinding!!.emptyAccountIcon.imageDrawable = (
        MulticolorDrawable(customerAccountIconTypeResource.iconId)
      )
    }
  }

  /**
   * The sheet gets the current name as its starting value and reports back through
   * onAccountNameUpdated or onDialogDismissed.
   */
  fun editAccountNameClicked() {
    dialogComponent.showDialog(
      BottomSheet.with().customViewBelowDescription {
        StockPortfolioRenameBottomSheetView(it).apply {
          setUpView(
            autoDisposer = autoDisposer,
            shownScope = shownScope,
            stockPortfolioId = stockPortfolioId,
            originalName = currentDisplayName,
            onNameUpdatedAction = ::onAccountNameUpdated,
            onDismissAction = ::onDialogDismissed
          )
        }
      }.build()
    )
  }

  /**
   * Reloads from the server so the screen and currentDisplayName reflect the new name.
   */
  fun onAccountNameUpdated() {
    dialogComponent.dialog?.dismiss()
    loadSettings()
  }

  fun onDialogDismissed() {
    dialogComponent.dialog?.dismiss()
  }

  fun deletePortfolioClicked() {
    showDeletePortfolioConfirmationDialog()
  }

  fun showDeletePortfolioConfirmationDialog() {
    // The analytics event records the same label text that the delete button shows.
    val deletePortfolio = view!!.context.getString(R.string.stock_portfolio_settings_delete_portfolio)
    stockPortfolioSettingAnalytics.sendDeletePortfolioClickEvent(clickText = deletePortfolio)
    val builder = BottomSheet.with()
        .bottomSheetStartState(BottomSheetBehavior.STATE_EXPANDED)
        .title(R.string.stock_portfolio_settings_delete_portfolio_confirmation_title)
        .description(R.string.stock_portfolio_settings_delete_portfolio_confirmation_description)

    dialogComponent.showDialog(
        builder
            .actions(
                ToolkitAction(
                    text = view!!.context.getString(com.tortarix.common.R.string.common_cancel),
                    emphasis = ButtonEmphasis.DEFAULT,
                    action = { dialogComponent.dialog?.dismiss() }
                ),
                ToolkitAction(
                    text = view!!.context.getString(R.string.stock_portfolio_settings_delete_portfolio),
                    emphasis = ButtonEmphasis.DESTRUCTIVE,
                    action = { deleteStockPortfolio() }
                )
            )
            .build())
  }

  fun deleteStockPortfolio() {
    val deletePortfolio = view!!.context.getString(R.string.stock_portfolio_settings_delete_portfolio)
    stockPortfolioSettingAnalytics.sendDeletePortfolioConfirmEvent(clickText = deletePortfolio)
    // This uses the non-opaque loading variant, so the settings stay visible while touches are
    // blocked.
    viewBinding!!.loadingLayout.disableTouchEventsAndShowLoading()
    shownScope.launch {
      val result = api.removeStockPortfolio(stockPortfolioId)
      // The overlay is cleared before the result is checked, so it is removed on both the success
      // and the failure paths.
      viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
      if (result is ApiResult.Success) {
        val value = result.data
        // A Success response can still report failure: then the server's message is toasted,
        // falling back to a generic "try again later" string when no message is present.
        if (value.success) {
          journey.exitJourney()
        } else {
          val errorMessage = value.error?.message
              ?: view!!.context.getString(com.tortarix.common.R.string.common_please_try_again_later)
          toaster.showShortErrorToast(errorMessage)
        }
      } else {
        networkErrorToaster.showErrorMessage(result.networkErrorThrowable!!)
      }
    }
  }
}
