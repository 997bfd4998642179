/*
 * Drives a screen that loads one curated stock collection by id and renders its title,
 * description, disclosures, asset rows and related collections, and lets the user save or invest
 * in some or all of its assets. onShow loads the details into curatedStockCollectionDetails, which
 * many later methods read with a non-null assertion; setupBottomButtons then picks the buttons
 * from the user's stock portfolio target and the EntryState variant. Multi-select is held in
 * multiSelectState and multiSelectItemsStateMap. Confirming goes through addInvestments, which
 * either adds into the portfolio named by EntryState.EditStockPortfolio or fetches compatible
 * accounts and shows a picker built by SelectAccountSheetFactory. The picker's callbacks call back
 * into this step to create a portfolio, add to an existing account through an
 * AddToPortfolioHandler, or hand off to EntryState navigation lambdas.
 */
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
import android.app.Activity
import android.view.View
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.basis.composeui.ToolkitNoticeParams
import com.tortarix.model.CopyItem
import com.tortarix.model.MoreDetailsSection
import com.tortarix.model.Survey
import com.tortarix.time.DateFormat
import com.tortarix.ui.investment.feedback.createFeedbackNotice
import com.tortarix.views.BottomSheet
import kotlinx.coroutines.launch
import android.os.VibrationEffect
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.tortarix.assetdetail.databinding.AssetDetailStockCollectionInfoSectionBinding
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.common.R as commonR
import com.tortarix.model.AbstractInfoSection
import com.tortarix.model.CuratedStockCollectionPill
import com.tortarix.ui.investment.extensions.toListItems
import com.tortarix.ui.investment.stockportfolio.CuratedStockCollectionPillAdapter
import com.tortarix.ui.investment.stockportfolio.spanCount
import com.tortarix.model.AccountSubtype
import com.tortarix.model.utils.canInvestInAccount
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tortarix.model.AbstractStockInvestingEligibilityResponse
import com.tortarix.ui.investment.extensions.SecurityAddMethod
import com.tortarix.common.R
import com.tortarix.metrics.EventLinkClick
import com.tortarix.model.StockPortfolioCreationRequestV2
import com.tortarix.model.StockPortfolioInstrumentRequestMethod
import com.tortarix.model.StockPortfolioInstrumentRequestMethodDetails
import com.tortarix.model.investment.AssetInfo
import com.tortarix.ui.account.model.StockPortfolioDashboardJourneyStartParameters
import com.tortarix.ui.investment.extensions.sendAddSecuritySuccessMetric
import com.tortarix.ui.investment.extensions.sendCreateNewPortfolioMetric
import com.tortarix.ui.investment.extensions.sendNewPortfolioNamedMetric
import com.tortarix.ui.investment.extensions.sendStockPortfolioCreatedMetric
import java.util.UUID
import com.tortarix.api.toDataOrThrow
import com.tortarix.model.AbstractCompatibleAccountDetails
import com.tortarix.model.CompatibleAccountsRequest
import com.tortarix.ui.investment.extensions.sendAddEtfMetric
import com.tortarix.ui.investment.extensions.sendAddSecurityToSelectedAccountMetric
import android.content.Intent
import com.tortarix.magellan.DialogCreator
import com.tortarix.model.AbstractCompatibleAccountDetails.CompatibleAccountDetails
import com.tortarix.model.AbstractCompatibleAccountDetails.CompatibleAccountRequestDetails
import com.tortarix.model.AbstractCompatibleAccountDetails.CompatibleStockPortfolioDetails
import com.tortarix.model.AbstractTargetAssetAllocation
import com.tortarix.model.StockPortfolioInstrumentRequestMethod.COLLECTION_MULTI_ADD
import com.tortarix.model.StockPortfolioInstrumentRequestMethod.COLLECTION_SINGLE_ADD
import com.tortarix.model.investment.Asset
import com.tortarix.model.investment.toAsset
import com.tortarix.ui.investment.AssetDetailSource
import com.tortarix.ui.investment.EditPortfolioContext
import com.tortarix.ui.investment.EditStockPortfolioContext
import com.tortarix.ui.investment.extensions.ExploreContext
import com.tortarix.ui.investment.stockPortfolioId
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.model.ManagedPortfolioFlavor
import com.tortarix.ui.investment.extensions.appendExploreCustomProperties
import com.tortarix.ui.investment.extensions.generateBaseExploreCustomProperties
import com.tortarix.ui.investment.extensions.generateBaseExplorePropertiesMap
import java.math.BigDecimal
import com.tortarix.model.CreateAccountRequestResponse
import com.tortarix.ui.newaccount.NewAccountContext

private const val VIBRATE_DURATION_MS = 12L

/**
 * A Step inflated from AssetDetailStockCollectionDetailBinding. The assisted EntryState is fixed
 * for the step's life and decides which flows are allowed. EditStockPortfolio adds straight into
 * one portfolio, while Explore offers account pickers, onboarding and transfers. Methods that need
 * the other variant throw.
 */
@Mockable
open class StockCollectionDetailStep @AssistedInject constructor(@Assisted val entryState: EntryState) : Step<AssetDetailStockCollectionDetailBinding>(AssetDetailStockCollectionDetailBinding::inflate) {

  /**
   * The injected fields stay uninitialized until onCreate runs the component injector. If
   * injector() returns null, the safe call skips injection and the first use of any of them throws
   * UninitializedPropertyAccessException.
   */
  @Inject lateinit var api: SuspendApi

  @Inject lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
  /**
   * Built from the factory in onCreate with the logged-in-explore category and the
   * explore-collection-page name. The product analytics in this class go through it; only
   * sendAddEtfMetric uses opsMetricsPublisher.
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

    /**
     * createAddToPortfolioHandler assigns a fresh handler before each existing-account or
     * edit-portfolio add. onHide disposes it and sets it back to null.
     */
    var addToPortfolioHandler: AddToPortfolioHandler? = null

  /**
   * Assigned in this class only after a successful details load, so it is null while loading and
   * after a failed load. The share menu item stays hidden while it is null.
   */
  var curatedStockCollectionDetails: CuratedStockCollectionDetails? = null

  /**
   * Holds the last target response fetched by setupBottomButtons, or null when that call failed. A
   * NoTarget response leads to the open-account button.
   */
  var doesUserHaveStockPortfolio: StockPortfolioTargetResponse? = null

  /**
   * Captured from the toolbar's menuUpdate callback so loadCollectionDetails can hide the share
   * item later. It is null until the toolbar has delivered a menu, and the later calls then do
   * nothing.
   */
  var toolbarMenu: Menu? = null

  /**
   * Deselected items stay in the map as false rather than being removed. showMultiSelect marks
   * every asset true, and hideMultiSelect clears the map, so each session starts from an
   * all-checked state.
   */
  internal var multiSelectItemsStateMap = mutableMapOf<CuratedStockCollectionAssetOverview, Boolean>() // Item to selected bool
  /**
   * OFF means the rows are plain. SAVE, INVEST and ADD choose the confirm button's label and what
   * confirming does, and label code that meets OFF throws.
   */
  internal var multiSelectState = MultiSelectState.OFF

  /**
   * Lifecycle-bound Rx disposer, handed to the feedback notice.
   */
  private val autoDisposer by attachFieldToLifecycle(RxDisposer())

  /**
   * Lifecycle-bound dialog holder. showDialog and dismissDialog both go through it, and several
   * flows dismiss whatever it holds before opening something new.
   */
  val dialogComponent by attachFieldToLifecycle(DialogComponent())

  /**
   * Created in onCreate from the injected markupText. It turns copy paragraphs into spannables
   * whose links open dialogs through showDialog.
   */
  lateinit var inlineItemHelper: InlineItemHelper

  /**
   * Injection must come first, because inlineItemHelper needs markupText and
   * productMetricsPublisher needs the factory.
   */
  override fun onCreate(context: Context) {
    AssetDetailComponentProvider.injector()?.inject(this)
    inlineItemHelper = InlineItemHelper(markupText, context)
    productMetricsPublisher = productMetricsPublisherFactory.create(
        PageCategory("logged-in-explore"),
        PageName("explore-collection-page")
    )
  }

  /**
   * The toolbar is configured before any data arrives, so the share item starts hidden.
   * loadCollectionDetails calls initToolbar again once the details exist.
   */
  override fun onShow(context: Context, binding: AssetDetailStockCollectionDetailBinding) {
    super.onShow(context, binding)
    initToolbar()
    loadCollectionDetails()
  }

  /**
   * Disposes the handler from any add so it does not outlive the shown view; the next add creates
   * a new one.
   */
  override fun onHide(context: Context, binding: AssetDetailStockCollectionDetailBinding) {
    addToPortfolioHandler?.dispose()
    addToPortfolioHandler = null
  }

  /**
   * Reads view!!, so it runs only while the view is attached. Each time the menuUpdate lambda
   * runs, it stores the menu and sets share visibility from whether curatedStockCollectionDetails
   * is loaded.
   */
  fun initToolbar() {
    toolbarHelper.zeroActionBarElevation()
    toolbarHelper.setToolbarConfig(
        ToolbarConfig(
            colorRes = themer.getColorRes(
                com.tortarix.colorsystem.R.attr.colorToolkitSurface,
                view!!
            ),
            menuUpdate = { menu ->
              toolbarMenu = menu
              menu.findItem(com.tortarix.common.R.id.shareCollection).apply {
                isVisible = curatedStockCollectionDetails != null
                setOnMenuItemClickListener {
                  shareCollection()
                  true
                }
              }
            },
            theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
        ),
        forceUpdate = true
    )
  }

  /**
   * The Explore save and invest buttons enter SAVE and INVEST, and the edit-portfolio add button
   * enters ADD. OFF is the resting state.
   */
  enum class MultiSelectState {
    SAVE,
    INVEST,
    ADD,
    OFF
  }

  /**
   * Blocks touches behind an opaque loader for the whole fetch. The coroutine runs in shownScope,
   * and the result is applied to the binding through safe calls.
   */
  fun loadCollectionDetails() {
    viewBinding?.loadingLayout?.disableTouchEventsAndShowOpaqueLoading()
    shownScope.launch {
      when (val result = api.getCuratedStockCollectionDetails(entryState.curatedStockCollectionId)) {
        is ApiResult.Success -> {
          val data = result.data
          // Stored before initToolbar and the later click handlers run, because they read this
          // field rather than the local data.
          curatedStockCollectionDetails = data
          initToolbar()
          setupView(data)
          productMetricsPublisher.publishPageView(
            generateBaseAnalyticsProperties() + mapOf(
              "collection_name" to data.curatedStockCollection.title,
              "collection_id" to data.curatedStockCollection.id,
              "source" to entryState.analyticsSource
            )
          )
          // A missing or empty shareLink hides the share item again, because the check in
          // initToolbar only tests that details exist.
          if (data.shareLink.isNullOrEmpty()) {
            toolbarMenu?.findItem(com.tortarix.common.R.id.shareCollection)?.setVisible(false)
          }
          viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
        }
        else -> {
          // On Failure or NetworkError the share item is hidden and the loader switches to its
          // error state. The !! requires every non-success result to carry a throwable.
          toolbarMenu?.findItem(com.tortarix.common.R.id.shareCollection)?.setVisible(false)
          viewBinding?.loadingLayout?.showNetworkErrorState(result.networkErrorThrowable!!)
        }
      }
    }
  }

  /**
   * Fills the text fields, then each section in turn. The info sections container is always hidden
   * on this path, and setupBottomButtons starts its own network call for the buttons.
   */
  fun setupView(details: CuratedStockCollectionDetails) {
    viewBinding!!.collectionTitle.text = details.curatedStockCollection.title
    viewBinding!!.stockPortfolioDescription.text = details.curatedStockCollection.fullDescription
    setupStockPortfolioFeedbackNotice()
    setupLegalDisclosures(details)
    setupPerspectivesOnCollectionsNotice(details)
    updateInvestmentsInCollectionSection(details.assetOverviews)
    viewBinding!!.infoSectionsContainer.visibility = View.GONE
    setupRelatedCollectionsSection(details.relatedCollectionsPills)
    setupBottomButtons()
  }

  /**
   * Replaces the feedback list's contents with a single notice for the stock-portfolio survey. The
   * two Track objects are given this step, and the notice gets the root view, dialogs, scope and
   * snackbar displayer.
   */
  fun setupStockPortfolioFeedbackNotice() {
    viewBinding!!.stockPortfoliosBetaFeedbackList.adapter.replaceAll(
      listOf(
        createFeedbackNotice(
          Survey.STOCK_PORTFOLIO_FEEDBACK,
          viewBinding!!.root,
          dialogComponent,
          autoDisposer,
          shownScope,
          markupText,
          snackbarDisplayer,
          TrackStockPortfolioFeedbackStart(this),
          TrackStockPortfolioFeedbackSubmit(this)
        )
      )
    )
  }

  /**
   * The last-updated line appears only when lastUpdated is set; the date, formatted as month name,
   * day and year, fills the resource's format slot. The legal disclosure is always made visible,
   * whatever details.disclosure holds.
   */
  fun setupLegalDisclosures(details: CuratedStockCollectionDetails) {
    if (details.curatedStockCollection.lastUpdated != null) {
      viewBinding!!.lastUpdatedDisclosure.visibility = View.VISIBLE
      viewBinding!!.lastUpdatedDisclosure.text = String.format(
        viewBinding!!.root.context.getString(
          R.string.asset_detail_updated_at_disclosure
        ),
        details.curatedStockCollection.lastUpdated!!.toString(DateFormat.MONTH_NAME_DAY_YEAR_FORMAT)
      )
    } else {
      viewBinding!!.lastUpdatedDisclosure.visibility = View.GONE
    }

    viewBinding!!.legalDisclosure.visibility = View.VISIBLE
    viewBinding!!.legalDisclosure.text = details.disclosure
  }

  /**
   * The notice needs both a title and at least one section, or it is hidden. Its body uses only
   * the first section, while Read more opens a sheet with every section.
   */
  fun setupPerspectivesOnCollectionsNotice(details: CuratedStockCollectionDetails) {
    val hasPerspectivesInformation = details.moreDetailsTitle != null &&
      details.moreDetailsSections.isNotEmpty()

    if (!hasPerspectivesInformation) {
      viewBinding!!.perspectivesOnThisCollectionNotice.visibility = View.GONE
    } else {
      viewBinding!!.perspectivesOnThisCollectionNotice.visibility = View.VISIBLE
      viewBinding!!.perspectivesOnThisCollectionNotice.action.value = ToolkitNoticeParams.Action.Text(
        viewBinding!!.root.context.getString(com.tortarix.common.R.string.common_read_more)
      ) {
        showMoreInfoBottomSheet(
          details.moreDetailsTitle!!,
          details.moreDetailsSections
        )
      }
      viewBinding!!.perspectivesOnThisCollectionNotice.title.value =
        details.moreDetailsTitle!!.content
      // first() cannot throw here, because hasPerspectivesInformation required a non-empty list.
      val firstMoreDetailsSection = details.moreDetailsSections.first()
      val sectionHeading = firstMoreDetailsSection.sectionHeader?.content
      // Only a paragraph yields text, as a markup spannable whose links open dialogs. Bullets,
      // CTAs, headers, numbers and any other copy type return null, which sends the notice to its
      // default description.
      val sectionDescription = firstMoreDetailsSection.sectionDescription?.visit(
        object : CopyItem.CopyItemVisitor<CharSequence?> {
          override fun visit(copyItemParagraph: CopyItem.CopyItemParagraph): CharSequence =
            inlineItemHelper.getMarkupSpannable(copyItemParagraph, { dialogCreator: DialogCreator ->
              showDialog(dialogCreator)
            })

          override fun visit(copyItemBulletedList: CopyItem.CopyItemBulletedList): CharSequence? = null

          override fun visit(subclassInstance: CopyItem.CopyItemCta): CharSequence? = null

          override fun visit(copyItemHeader: CopyItem.CopyItemHeader): CharSequence? = null

          override fun visit(subclassInstance: CopyItem.CopyItemNumber): CharSequence? = null

          override fun visitDefault(instance: CopyItem): CharSequence? = null
        }
      )
      // Both parts must be non-empty. For example, heading "Risk" with paragraph "Prices swing"
      // gives "Risk: Prices swing". A missing heading or a non-paragraph description uses the
      // default resource string.
      val perspectivesContent =
        if (sectionHeading.isNullOrEmpty() || sectionDescription.isNullOrEmpty()) {
          view!!.context.getString(
            R.string.asset_detail_stock_collection_perspectives_on_this_collection_default_description
          )
        } else {
          "$sectionHeading: $sectionDescription"
        }

      viewBinding!!.perspectivesOnThisCollectionNotice.content.value = perspectivesContent
    }
  }

  /**
   * Dismisses any open dialog so the new sheet replaces it. The sheet's view is built from the
   * Activity it is given, and links inside the sheet open further dialogs through showDialog.
   */
  fun showMoreInfoBottomSheet(
    header: CopyItem.CopyItemHeader,
    moreDetailsSections: List<MoreDetailsSection>
  ) {
    dismissDialog()
    val customView = { activity: Activity ->
      StockCollectionInformationBottomSheetView(activity).apply {
        setupView({ dialogCreator -> showDialog(dialogCreator) }, header, moreDetailsSections)
      }
    }
    showDialog(BottomSheet.with().customViewBelowDescription(customView).build())
  }

  /**
   * Rebuilds every row on each call, passing whether multi-select is on and the current selection
   * map. That is why showMultiSelect and hideMultiSelect call it after changing multiSelectState.
   * An empty list hides the section.
   */
  fun updateInvestmentsInCollectionSection(investmentsList: List<CuratedStockCollectionAssetOverview>) {
    if (investmentsList.isEmpty()) {
      viewBinding!!.investmentsInCollectionSection.visibility = View.GONE
    } else {
      // The count is passed twice, once to choose the plural form and once to fill the format
      // argument.
      val investmentsInCollectionCountString =
              viewBinding!!.root.context.resources.getQuantityString(
                R.plurals.assetdetail_stock_collection_investment_count,
                investmentsList.size,
                investmentsList.size,
              )
      viewBinding!!.investmentsInCollectionHeader.text = investmentsInCollectionCountString

      // Tapping a row opens the asset sheet, and checkbox changes go to
      // onItemMultiSelectStateToggled.
      val items = investmentsList.toListItems(
          {
            onAssetClicked(it)
          },
          ::onItemMultiSelectStateToggled,
          multiSelectState != MultiSelectState.OFF,
          multiSelectItemsStateMap
      )
      with(viewBinding!!.investmentsInCollectionList) {
        this.adapter.replaceAll(items)
      }
    }
  }

  /**
   * Records the new checked state, logs a select or deselect event, then recomputes the confirm
   * button. With nothing checked the button is disabled and shows a plain label; otherwise it
   * shows the count. For example, in INVEST with 3 of 5 rows checked, the label comes from
   * common_invest_n with 3.
   */
  internal fun onItemMultiSelectStateToggled(
    toggledItem: CuratedStockCollectionAssetOverview,
    isChecked: Boolean
  ) {
    multiSelectItemsStateMap[toggledItem] = isChecked
    if (isChecked) {
      sendMultiAddItemSelectedMetric(
        toggledItem.exploreAssetResult.symbol,
        toggledItem.exploreAssetResult.displayName
      )
    } else if (!isChecked) {
      sendMultiAddItemDeselectedMetric(
        toggledItem.exploreAssetResult.symbol,
        toggledItem.exploreAssetResult.displayName
      )
    }

    // The count filters on true values rather than using the map's size, because unchecked entries
    // stay in the map as false.
    val selectedItemsCount =
      multiSelectItemsStateMap
        .filterValues { it }
        .size

    val isNothingSelected = multiSelectItemsStateMap.values.none { it }
    with(viewBinding!!) {
      confirmMultiAddButton.isEnabled = !isNothingSelected
      confirmMultiAddButton.text =
        when (multiSelectState) {
          MultiSelectState.SAVE -> {
            if (isNothingSelected) {
              root.context.getString(commonR.string.common_save)
            } else {
              root.context.getString(commonR.string.common_save_n, selectedItemsCount)
            }
          }
          MultiSelectState.INVEST -> {
            if (isNothingSelected) {
              root.context.getString(commonR.string.common_invest)
            } else {
              root.context.getString(commonR.string.common_invest_n, selectedItemsCount)
            }
          }
          MultiSelectState.ADD -> {
            if (isNothingSelected) {
              root.context.getString(commonR.string.common_add)
            } else {
              root.context.getString(commonR.string.common_add_n, selectedItemsCount)
            }
          }
          // Toggling is expected only while multi-select is on; reaching here in OFF throws
          // IllegalStateException.
          MultiSelectState.OFF -> throw IllegalStateException("Not expected state in multi select")
        }
    }
    // Each toggle ends with a 12 ms one-shot vibration at default amplitude.
    vibrator.vibrate(VibrationEffect.createOneShot(12, VibrationEffect.DEFAULT_AMPLITUDE))
  }

  /**
   * Maps each section to a custom row with the info-section layout. Every row uses item id 0L, and
   * each row's binder holds its own section.
   */
  fun setupInfoSections(sections: List<AbstractInfoSection>) {
    val items = sections.map { section ->
      ToolkitListItemViewModel.CustomListItem(
          R.layout.asset_detail_stock_collection_info_section,
          0L,
          ToolkitListItemViewModel.CustomListItem.Binding(
              BindInfoSectionBinding,
              InfoSectionBinder(section)
          )
      )
    }
    with(viewBinding!!.collectionInfoSectionsList) {
      this.adapter.replaceAll(items)
    }
  }

  /**
   * An empty list hides the section and returns. Otherwise the pills scroll horizontally in a
   * staggered grid whose span count comes from relatedCollections.spanCount(), and tapping a pill
   * opens that collection with source "related-collection".
   */
  fun setupRelatedCollectionsSection(relatedCollections: List<CuratedStockCollectionPill>) {
    if (relatedCollections.isEmpty()) {
      viewBinding!!.relatedCollectionsSection.visibility = View.GONE
      return
    }
    viewBinding!!.relatedCollectionsSection.visibility = View.VISIBLE
    val list = viewBinding!!.relatedCollectionsList
    val adapter = CuratedStockCollectionPillAdapter { curatedStockCollectionPill ->
      navigateToStockCollection(
          curatedStockCollectionPill.curatedStockCollectionId,
          "related-collection"
      )
    }

    adapter.setItems(relatedCollections)
    list.layoutManager = StaggeredGridLayoutManager(
        relatedCollections.spanCount(
        ),
        StaggeredGridLayoutManager.HORIZONTAL
    )

    list.adapter = adapter
    list.overScrollMode = View.OVER_SCROLL_NEVER
  }

  // Loads the user's stock portfolio target, shows the matching bottom buttons and attaches
  // the click handlers that drive multi-select saving and investing.
  fun setupBottomButtons() {
    // The multi-select bar starts hidden. Which entry buttons appear is decided once the target
    // call below returns.
    viewBinding!!.multiSelectButtonsLayout.visibility = View.GONE
    shownScope.launch {
      // Failure and NetworkError both become null. A null target matches neither the first nor the
      // third branch, so only an EditStockPortfolio entry still gets its add button.
      val stockPortfolioTarget =
        when (val result = api.getStockPortfolioTargetForUser(AccountSubtype.PERSONAL_STOCK)) {
          is ApiResult.Success -> result.data
          is ApiResult.Failure, is ApiResult.NetworkError -> null
        }
      doesUserHaveStockPortfolio = stockPortfolioTarget
      // Branch order decides the buttons. A user with no target stock portfolio gets the
      // open-account button in either entry state, and EditStockPortfolio is checked before the
      // opened-account case.
      if (stockPortfolioTarget is StockPortfolioTargetResponse.NoTargetStockPortfolioTargetResponse) {
        viewBinding!!.openAccountToInvestButton.visibility = View.VISIBLE
        viewBinding!!.addMultipleAssetsButton.visibility = View.GONE
        viewBinding!!.saveOrInvestButtonsLayout.visibility = View.GONE
        viewBinding!!.openAccountToInvestButton.setOnClickListener {
          beginAccountOpeningFlow(null, null)
        }
      } else if (entryState is EntryState.EditStockPortfolio) {
        viewBinding!!.openAccountToInvestButton.visibility = View.GONE
        viewBinding!!.addMultipleAssetsButton.visibility = View.VISIBLE
        viewBinding!!.saveOrInvestButtonsLayout.visibility = View.GONE
        viewBinding!!.addMultipleAssetsButton.setOnClickListener {
          showMultiSelect(MultiSelectState.ADD)
        }
        viewBinding!!.confirmMultiAddButton.setOnClickListener {
          saveMultipleInvestments(
            multiSelectItemsStateMap.filter { it.value }.keys.toList(),
            viewBinding!!.confirmMultiAddButton.text,
            null
          )
        }
      } else if (stockPortfolioTarget is StockPortfolioTargetResponse.OpenedAccountStockPortfolioTargetResponse) {
        viewBinding!!.openAccountToInvestButton.visibility = View.GONE
        viewBinding!!.addMultipleAssetsButton.visibility = View.GONE
        viewBinding!!.saveOrInvestButtonsLayout.visibility = View.VISIBLE
        viewBinding!!.saveButton.setOnClickListener {
          showMultiSelect(MultiSelectState.SAVE)
        }
        // Save stays clickable, but Invest is enabled only when canInvestInAccount allows
        // investing in the opened account.
        viewBinding!!.investButton.isEnabled = stockPortfolioTarget.canInvestInAccount()
        viewBinding!!.investButton.setOnClickListener {
          showMultiSelect(MultiSelectState.INVEST)
        }
      }
      // Set in every branch. Cancelling logs the button text, then leaves multi-select, which
      // clears the selection.
      viewBinding!!.cancelMultiSelectButton.setOnClickListener {
        sendMultiAddCancelMetric(viewBinding!!.cancelMultiSelectButton.text)
        hideMultiSelect()
      }
      // Set after the branch-specific setup, so this is the confirm listener in effect for every
      // entry state. It reads multiSelectState at click time. SAVE and ADD save the checked
      // assets, with intent "save" only for SAVE.
      viewBinding!!.confirmMultiAddButton.setOnClickListener {
        when (multiSelectState) {
          MultiSelectState.SAVE, MultiSelectState.ADD ->
            saveMultipleInvestments(
              multiSelectItemsStateMap.filter { it.value }.keys.toList(),
              viewBinding!!.confirmMultiAddButton.text,
              if (multiSelectState == MultiSelectState.SAVE) "save" else null
            )
          MultiSelectState.INVEST -> {
            val investmentsToAdd = multiSelectItemsStateMap.filter { it.value }.keys.toList()
            // One checked asset goes to investDirectlyInSingleAsset with isSingleAdd false, so it
            // is still logged as a multi-add. Any other count creates a portfolio through
            // investDirectlyInMultipleAssets.
            if (investmentsToAdd.size == 1) {
              investDirectlyInSingleAsset(
                investmentsToAdd.first(),
                viewBinding!!.confirmMultiAddButton.text,
                false
              )
            } else {
              investDirectlyInMultipleAssets(
                investmentsToAdd,
                viewBinding!!.confirmMultiAddButton.text
              )
            }
          }
          MultiSelectState.OFF -> throw IllegalStateException("Not expected for multi select")
        }
      }
    }
  }

    /**
     * Shows a touch-blocking loader, then routes on the eligibility state. Eligible users and
     * users with a cash account get onboarding and the open-account metric. Users who already have
     * a stock account, or are ineligible, get a dialog. A null or default-empty response leaves an
     * error state. symbol and securityName may be null, and the bottom button passes null for
     * both.
     */
    fun beginAccountOpeningFlow(symbol: String?, securityName: String?) {
        viewBinding?.loadingLayout?.disableTouchEventsAndShowLoading()
        // This when throws for EditStockPortfolio and lets the compiler treat entryState as
        // Explore below, where the onboarding lambdas live.
        when (entryState) {
            is EntryState.Explore -> Unit
            is EntryState.EditStockPortfolio -> error("Cannot open a new stock account when editing a stock portfolio")
        }
        shownScope.launch {
            when (stockInvestingOnboardingRouter.getStockInvestingEligibilityState()) {
                is AbstractStockInvestingEligibilityResponse.StitchedOnboardingEligibleStockInvestingEligibilityResponse -> {
                    trackOpenAccountToInvestMetric(symbol, securityName)
                    stockInvestingOnboardingRouter.startStitchedOnboarding(
                        productMetricsPublisher,
                        entryState.navigateToStitchedOnboardingChapterStep
                    )
                    viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
                }

                is AbstractStockInvestingEligibilityResponse.HasCashAccountStockInvestingEligibilityResponse -> {
                    trackOpenAccountToInvestMetric(symbol, securityName)
                    stockInvestingOnboardingRouter.startOnboardingForAddOnStockAccount(
                        productMetricsPublisher,
                        entryState.navigateToStockPortfolioInvestChapterStep
                    )
                    viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
                }

                is AbstractStockInvestingEligibilityResponse.HasStockAccountStockInvestingEligibilityResponse -> {
                    stockInvestingOnboardingRouter.showAlreadyHasStockAccountDialog(view!!.context, dialogComponent)
                    viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
                }

                is AbstractStockInvestingEligibilityResponse.IneligibleStockInvestingEligibilityResponse -> {
                    stockInvestingOnboardingRouter.showHardFailCashAccountDialog(view!!.context, dialogComponent)
                    viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
                }

                // Here the loader is left in its error state instead of being hidden.
                null, is AbstractStockInvestingEligibilityResponse.DefaultEmptyAbstractStockInvestingEligibilityResponse -> {
                    viewBinding?.loadingLayout?.showNetworkErrorState("Could not open Stock Account, please try again")
                }
            }
        }
    }

    /**
     * The curatedStockCollectionDetails!! holds on the button path, because setupBottomButtons
     * runs only after the details are stored.
     */
    fun trackOpenAccountToInvestMetric(symbol: String?, securityName: String?) {
        productMetricsPublisher.publishClick(
            "stock-portfolio-open-account-to-invest",
            "other-cta",
            viewBinding!!.openAccountToInvestButton.text ?: "",
            mapOf(
                "source" to "collection",
                "collection_name" to curatedStockCollectionDetails!!.curatedStockCollection.title,
                "symbol" to symbol,
                "security_name" to securityName
            )
        )
    }

    /**
     * Sets the state before redrawing so the rows render with checkboxes, then checks every listed
     * asset. The label shows the full count: for example, 8 assets in SAVE uses common_save_n with
     * 8.
     */
    fun showMultiSelect(
        investmentsList: List<CuratedStockCollectionAssetOverview>,
        multiSelectState: MultiSelectState
    ) {
        this.multiSelectState = multiSelectState
        updateInvestmentsInCollectionSection(investmentsList)
        investmentsList.forEach { multiSelectItemsStateMap[it] = true }
        viewBinding!!.run {
            addMultipleAssetsButton.isVisible = false
            saveOrInvestButtonsLayout.isVisible = false
            multiSelectButtonsLayout.isVisible = true
            val buttonTextResResponse = when (multiSelectState) {
                MultiSelectState.SAVE -> com.tortarix.common.R.string.common_save_n
                MultiSelectState.INVEST -> com.tortarix.common.R.string.common_invest_n
                MultiSelectState.ADD -> com.tortarix.common.R.string.common_add_n
                MultiSelectState.OFF -> error("Expected to be in multi select")
            }
            confirmMultiAddButton.text = root.context.getString(buttonTextResResponse, investmentsList.size)
        }
    }

    /**
     * Turns multi-select off and redraws plain rows. Editing entries get the add-multiple button
     * back and Explore entries the save/invest layout. It then hides the confirm/cancel bar and
     * empties the selection map.
     */
    fun hideMultiSelect(investmentsList: List<CuratedStockCollectionAssetOverview>) {
        multiSelectState = MultiSelectState.OFF
        updateInvestmentsInCollectionSection(investmentsList)
        when (entryState) {
            is EntryState.EditStockPortfolio -> {
                viewBinding!!.addMultipleAssetsButton.isVisible = true
                viewBinding!!.saveOrInvestButtonsLayout.isVisible = false
            }

            is EntryState.Explore -> {
                viewBinding!!.addMultipleAssetsButton.isVisible = false
                viewBinding!!.saveOrInvestButtonsLayout.isVisible = true
            }
        }
        viewBinding!!.multiSelectButtonsLayout.isVisible = false
        multiSelectItemsStateMap.clear()
    }

    /**
     * Track asset clicked, then render the bottom sheet which calls for collection asset details
     */
    fun onAssetClicked(assetOverview: CuratedStockCollectionAssetOverview) {
        trackStockFromStockCollectionDetailScreenClicked(assetOverview = assetOverview)
        showAssetBottomSheet(assetOverview = assetOverview)
    }

    /**
     * Dismiss current bottom sheet showing, call collection asset details and show them in a bottom sheet;
     * the bottom sheet is shown without details if the call fails
     */
    fun showAssetBottomSheet(assetOverview: CuratedStockCollectionAssetOverview) {
        // Any open dialog is closed before the fetch starts. The details are then looked up by the
        // asset's explore id within this collection's id.
        dismissDialog()

        shownScope.launch {
            when (val apiResult = api.getCollectionAssetDetails(
                assetOverview.exploreAssetResult.exploreAssetId,
                entryState.curatedStockCollectionId
            )) {
                is ApiResult.Failure, is ApiResult.NetworkError -> showDialog(
                    BottomSheet.with()
                        .bottomSheetStartState(BottomSheetBehavior.STATE_EXPANDED)
                        .customViewBelowDescription(
                            CreateAssetBottomSheet(
                                assetOverview,
                                null,
                                this@StockCollectionDetailStep
                            )
                        )
                        .build()
                )

                is ApiResult.Success -> showDialog(
                    BottomSheet.with()
                        .bottomSheetStartState(BottomSheetBehavior.STATE_EXPANDED)
                        .customViewBelowDescription(
                            CreateAssetBottomSheet(
                                assetOverview,
                                apiResult.data,
                                this@StockCollectionDetailStep
                            )
                        )
                        .build()
                )
            }
        }
    }

    /**
     * isSingleAdd only picks the logged add method; intent is always "invest". addInvestments then
     * runs with investDirectlyAfterAdd true, so the picker opens in invest mode.
     */
    fun investDirectlyInSingleAsset(
        investmentsToAdd: CuratedStockCollectionAssetOverview,
        clickText: String?,
        isSingleAdd: Boolean
    ) {
        sendAddSecurityMetric(
            clickText ?: "", when (isSingleAdd) {
                true -> SecurityAddMethod.COLLECTION_SINGLE_ADD
                false -> SecurityAddMethod.COLLECTION_MULTI_ADD
            },
            listOf(investmentsToAdd),
            curatedStockCollectionDetails!!.totalStocksCount,
            curatedStockCollectionDetails!!.curatedStockCollection.title,
            "invest"
        )
        addInvestments(listOf(investmentsToAdd), true, isSingleAdd)
    }

  /**
   * Skips the account picker. It fetches the user's target and requires an opened stock account,
   * then creates a portfolio named after the collection in that account with all chosen
   * instruments. It then opens the multi-asset transfer. The metrics, tagged invest and implicit,
   * are sent before any request.
   */
  fun investDirectlyInMultipleAssets(investmentsToAdd: List<CuratedStockCollectionAssetOverview>, clickText: String?) {
    hideMultiSelect()
    // instrumentId!! requires every chosen asset to have an instrument id; one without it throws
    // here, before any request.
    val assetSelected = investmentsToAdd.map {
      AssetInfo(
        it.exploreAssetResult.instrumentId!!,
        it.exploreAssetResult.symbol,
        it.exploreAssetResult.displayName,
        it.price,
        it.exploreAssetResult.supportedAsStock)
    }

    sendAddSecurityMetric(
      clickText.orEmpty(),
      SecurityAddMethod.COLLECTION_MULTI_ADD,
      investmentsToAdd,
      curatedStockCollectionDetails!!.totalStocksCount,
      curatedStockCollectionDetails!!.curatedStockCollection.title,
      "invest")
    productMetricsPublisher.sendCreateNewPortfolioMetric(
      clickText.orEmpty(),
      assetSelected,
      generateBaseAnalyticsProperties(),
      entryState.analyticsSource,
      "invest",
      "implicit")
    productMetricsPublisher.sendNewPortfolioNamedMetric(
      generateBaseAnalyticsProperties(),
      clickText.orEmpty(),
      assetSelected,
      entryState.analyticsSource,
      curatedStockCollectionDetails!!.curatedStockCollection.title,
      "invest",
      "implicit")
    shownScope.launch {
      // check throws IllegalStateException unless the response is an opened-account target; the
      // Invest button is offered only in that case.
      when (val createStockPortfolioTargetResponse = api.getStockPortfolioTargetForUser(AccountSubtype.PERSONAL_STOCK)) {
        is ApiResult.Success -> {
          val stockPortfolioTargetResponse = createStockPortfolioTargetResponse.data
          check(stockPortfolioTargetResponse is StockPortfolioTargetResponse.OpenedAccountStockPortfolioTargetResponse) {
            "Expecting an open stock account to perform this action"
          }
          val accountId = stockPortfolioTargetResponse.accountId
          val createRequest = StockPortfolioCreationRequestV2.ExistingAccountStockPortfolioCreationRequestV2.with()
            .displayName(curatedStockCollectionDetails!!.curatedStockCollection.title)
            .externalizedAccountId(accountId)
            .instrumentsInPortfolio(investmentsToAdd.map { it.exploreAssetResult.instrumentId!! })
            .requestMethodDetails(
              StockPortfolioInstrumentRequestMethodDetails.with()
                .requestMethod(StockPortfolioInstrumentRequestMethod.COLLECTION_MULTI_ADD)
                .stockCollectionId(entryState.curatedStockCollectionId)
                .build())
            .build()

          when (val createStockPortfolioResponse = api.createStockPortfolioV2(UUID.randomUUID().toString(), createRequest)) {
            is ApiResult.Success -> {
              val createStockPortfolioSuccessResponse = createStockPortfolioResponse.data
              val stockPortfolioId = createStockPortfolioSuccessResponse.externalizedStockPortfolioId
              val account = StockPortfolioDashboardJourneyStartParameters.StockPortfolioAccountId(stockPortfolioId)
              // Multi-select is left again once the portfolio exists, before the success metrics
              // and the navigation.
              hideMultiSelect()
              productMetricsPublisher.sendStockPortfolioCreatedMetric(
                generateBaseAnalyticsProperties(),
                assetSelected,
                curatedStockCollectionDetails!!.curatedStockCollection.title,
                stockPortfolioId,
                "invest",
                "implicit")

              productMetricsPublisher.sendAddSecuritySuccessMetric(
                generateBaseAnalyticsProperties(),
                assetSelected,
                clickText.orEmpty(),
                curatedStockCollectionDetails!!.curatedStockCollection.title,
                stockPortfolioId,
                "invest")
              // The lambda, passed as onFlowAbandoned, deletes the portfolio created just above.
              navigateToOneTransferMultipleAssets(
                stockPortfolioId,
                account,
                { deleteStockPortfolio(stockPortfolioId) })
            }
            else -> {
              networkErrorToaster.showErrorMessage(createStockPortfolioResponse.networkErrorThrowable!!)
            }
          }
        }
        else -> {
          networkErrorToaster.showErrorMessage(createStockPortfolioTargetResponse.networkErrorThrowable!!)
        }
      }
    }
  }

  /**
   * Suspends on the removal call. A success flag logs an implicit delete event named after the
   * collection. A false flag toasts the server's message, or the retry string when there is none.
   * A failed call shows the network error.
   */
  suspend fun deleteStockPortfolio(stockPortfolioId: String) {
    when (val response = api.removeStockPortfolio(stockPortfolioId)) {
      is ApiResult.Success -> {
        if (response.data.success) {
          productMetricsPublisher.publishEventModel(
            EventLinkClick.with()
              .targetElement("stock-portfolio-delete-portfolio")
              .clickType(EventLinkClick.ClickTypeEnum.OTHER_CTA)
              .customProps(
                generateBaseCustomProperties().copy()
                  .portfolioName(curatedStockCollectionDetails!!.curatedStockCollection.title)
                  .deleteMethod("implicit")
                  .build())
              .build())
        } else {
          toaster.showShortErrorToast(
            response.data.error?.message
              ?: view!!.context.getString(R.string.common_please_try_again_later))
        }
      }
      else -> {
        networkErrorToaster.showErrorMessage(response.networkErrorThrowable!!)
      }
    }
  }

  /**
   * Logs a collection_add_stock high-value action and the add-security events, with the percentage
   * based on one asset: 1 of 20 gives 0.05. It then opens the save flow as a single add without
   * investing.
   */
  fun saveSingleInvestment(assetToAdd: CuratedStockCollectionAssetOverview, clickText: String?, intent: String?) {
    productMetricsPublisher.publishHighValueAction(
      "collection_add_stock",
      generateBaseAnalyticsProperties() + mapOf(
        "collection_name" to curatedStockCollectionDetails!!.curatedStockCollection.title))
    sendAddSecurityMetric(
      clickText.orEmpty(),
      SecurityAddMethod.COLLECTION_SINGLE_ADD,
      listOf(assetToAdd),
      curatedStockCollectionDetails!!.totalStocksCount,
      curatedStockCollectionDetails!!.curatedStockCollection.title,
      intent)
    addInvestments(listOf(assetToAdd), false, true)
  }

  /**
   * intent is "save" from SAVE mode and null from ADD mode. isSingleAdd false marks these adds as
   * COLLECTION_MULTI_ADD further on.
   */
  fun saveMultipleInvestments(investmentsToAdd: List<CuratedStockCollectionAssetOverview>, clickText: String?, intent: String?) {
    sendAddSecurityMetric(
      clickText.orEmpty(),
      SecurityAddMethod.COLLECTION_MULTI_ADD,
      investmentsToAdd,
      curatedStockCollectionDetails!!.totalStocksCount,
      curatedStockCollectionDetails!!.curatedStockCollection.title,
      intent)
    addInvestments(investmentsToAdd, false, false)
  }

  /**
   * Shared entry for the save and invest paths. Editing entries add straight into their portfolio.
   * Explore entries load the accounts that can take all chosen assets, log the sheet impression,
   * and show either the empty-state sheet or the account picker.
   */
  internal fun addInvestments(
      investmentsToAdd: List<CuratedStockCollectionAssetOverview>,
      investDirectlyAfterAdd: Boolean,
      isSingleAdd: Boolean
  ) {
    dismissDialog()
    // Returns without effect when the view is detached, because later steps use viewBinding!! and
    // view!!.
    if (view == null) return
    // Because let is inline, the return leaves addInvestments itself, so an editing entry never
    // reaches the accounts call.
    entryState.let {
      if (it is EntryState.EditStockPortfolio) {
        addToEditingStockPortfolio(it.editStockPortfolioContext, investmentsToAdd, isSingleAdd)
        return
      }
    }

    shownScope.launch {
      viewBinding?.loadingLayout?.disableTouchEventsAndShowLoading()
      val assetIds = investmentsToAdd.map { it.exploreAssetResult.exploreAssetId }
      // One asset uses the single-id request, two or more the list request; for example, 3 checked
      // assets give a list request with 3 ids. An empty list throws IllegalStateException, so
      // callers must pass at least one asset.
      val request = when (assetIds.size) {
        1 -> CompatibleAccountsRequest.ExploreAssetIdCompatibleAccountsRequest.with()
            .exploreAssetId(assetIds.first()).build()
        0 -> throw IllegalStateException()
        else -> CompatibleAccountsRequest.ExploreAssetIdListCompatibleAccountsRequest.with()
            .exploreAssetIds(assetIds).build()
      }
      val response = api.getCompatibleAccounts2(request)
      if (response is ApiResult.Success) {
        viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
        val compatibleAccounts = response.toDataOrThrow().accounts
        val intent = if (investDirectlyAfterAdd) "invest" else "save"
        // The impression records how many accounts came back and whether the flow saves or
        // invests.
        trackAddSecurityBottomSheetImpression(compatibleAccounts.size, intent)
        val assetInfoList = investmentsToAdd.map {
          AssetInfo(
              it.exploreAssetResult.instrumentId!!,
              it.exploreAssetResult.symbol,
              it.exploreAssetResult.displayName,
              it.price,
              it.exploreAssetResult.supportedAsStock
          )
        }
        if (compatibleAccounts.isEmpty()) {
          showNoEligibleAccountsBottomSheet(assetInfoList)
        } else {
          showSelectPortfolioBottomSheet(compatibleAccounts, assetInfoList, investDirectlyAfterAdd, isSingleAdd)
        }
      } else {
        // Unlike the success path, the loader is not hidden here; it switches to its error state.
        viewBinding!!.loadingLayout.showNetworkErrorState(response.networkErrorThrowable!!)
      }
    }
  }

  /**
   * Logs the empty state to ops metrics, then shows a titled sheet. Its view sends the no-eligible
   * click metric, using the button's text, as soon as it is built, and it is given dismissDialog
   * in setUpView.
   */
  internal fun showNoEligibleAccountsBottomSheet(assetInfoList: List<AssetInfo>) {
    opsMetricsPublisher.sendAddEtfMetric(
        assetInfoList,
        "add-etf-empty-state"
    )
    dialogComponent.showDialog(
        BottomSheet.with()
            .title(
                view!!.context.getString(
                    R.string.asset_detail_add_to_portfolio_no_compatible_accounts_bottom_sheet_title
                )
            )
            .customViewBelowDescription {
              SelectPortfoliosEmptyBottomSheetView(it).apply {
                sendNoEligibleAccountsMetric(binding.seePortfoliosButton.text ?: "", assetInfoList)
                setUpView { dismissDialog() }
              }
            }
            .build()
    )
  }

  /**
   * Logs to ops metrics, then shows the expanded picker.
   */
  internal fun showSelectPortfolioBottomSheet(
      compatibleAccounts: List<AbstractCompatibleAccountDetails>,
      assetInfoList: List<AssetInfo>,
      investDirectlyAfterAdd: Boolean,
      isSingleAdd: Boolean
  ) {
    opsMetricsPublisher.sendAddEtfMetric(
        assetInfoList,
        "add-etf-in-explore-cta"
    )
    // The new-portfolio option needs every asset to be supported as stock. For example, two stocks
    // plus one asset with supportedAsStock false gives false.
    val areAllSupportedAsStock = assetInfoList.all(AssetInfo::supportedAsStock)
    dialogComponent.showDialog(
        BottomSheet.with()
            .bottomSheetStartState(BottomSheetBehavior.STATE_EXPANDED)
            .customViewBelowDescription(
                SelectAccountSheetFactory(
                    investDirectlyAfterAdd,
                    assetInfoList,
                    areAllSupportedAsStock,
                    compatibleAccounts,
                    this,
                    isSingleAdd
                )
            )
            .build()
    )
  }

  /**
   * Called from the picker's new-account row. It logs the intent, chooses the portfolio name and
   * hands everything to AddAssetsToNewStockPortfolioFlow with this step's scope, loader and
   * dialogs. The success sheet is requested only for saves, and onStockPortfolioCreatedAction
   * decides what happens with the new id.
   */
  fun addInvestmentsToNewAccount(
      clickText: String,
      assetInfoList: List<AssetInfo>,
      showCreationSuccessBottomSheet: Boolean,
      isSingleAdd: Boolean,
      onStockPortfolioCreatedAction: (stockPortfolioId: String) -> Unit
  ) {
    dismissDialog()

    productMetricsPublisher.sendCreateNewPortfolioMetric(
        clickText,
        assetInfoList,
        generateBaseAnalyticsProperties(),
        entryState.analyticsSource,
        if (showCreationSuccessBottomSheet) "save" else "invest",
        "user-tap"
    )
    // The !! relies on a successful details load, the only place in this class that assigns the
    // field.
    val curatedStockCollectionDetails = curatedStockCollectionDetails!!
    // Only a portfolio made of the whole collection is named after it
    val stockPortfolioName =
        if (curatedStockCollectionDetails.totalStocksCount == assetInfoList.size)
          // The check compares counts only. For example, totalStocksCount 10 with 10 assets uses
          // the title, while 4 assets pass an empty name.
          curatedStockCollectionDetails.curatedStockCollection.title
        else
          ""

    AddAssetsToNewStockPortfolioFlow(
        api = api,
        laboratory = laboratory,
        accountRequestCreator = accountRequestCreator,
        shownScope = shownScope,
        loadingLayout = viewBinding!!.loadingLayout,
        networkErrorToaster = networkErrorToaster,
        dialogComponent = dialogComponent,
        productMetricsPublisher = productMetricsPublisher,
        baseAnalyticsProperties = generateBaseAnalyticsProperties(),
        analyticsSource = "stock-collection",
        assetInfoList = assetInfoList,
        initialPortfolioName = stockPortfolioName,
        requestMethod = if (isSingleAdd) {
          StockPortfolioInstrumentRequestMethod.COLLECTION_SINGLE_ADD
        } else {
          StockPortfolioInstrumentRequestMethod.COLLECTION_MULTI_ADD
        },
        addedFromStockCollectionId = entryState.curatedStockCollectionId,
        showCreationSuccessBottomSheet = showCreationSuccessBottomSheet,
        stockPortfolioCreatedAction = onStockPortfolioCreatedAction,
        navigateToStockPortfolioDashboard = { navigateToStockPortfolioDashboard(it) }
    ).start()
  }

  /**
   * Reached from ExistingAccountCallback. The ops metric gets the account id or the
   * account-request id; any other account kind sends null. The picker is then closed, the
   * selection logged, and the add continues in addInvestmentsToSelectedAccount.
   */
  fun saveInvestmentsToExistingAccount(
      selectedAccount: AbstractCompatibleAccountDetails,
      assetInfoList: List<AssetInfo>,
      investDirectlyAfterAdd: Boolean,
      isSingleAdd: Boolean
  ) {
    val selectedAccountId = when (selectedAccount) {
      is AbstractCompatibleAccountDetails.CompatibleAccountDetails -> selectedAccount.accountId
      is AbstractCompatibleAccountDetails.CompatibleAccountRequestDetails -> selectedAccount.accountRequestId
      else -> null
    }
    opsMetricsPublisher.sendAddEtfMetric(
        assetInfoList,
        "add-etf-in-explore-to-account",
        selectedAccountId
    )
    dismissDialog()
    productMetricsPublisher.sendAddSecurityToSelectedAccountMetric(
        selectedAccount,
        assetInfoList,
        generateBaseAnalyticsProperties(),
        "stock-collection",
        if (investDirectlyAfterAdd) "invest" else "save"
    )
    addInvestmentsToSelectedAccount(selectedAccount, assetInfoList, investDirectlyAfterAdd, isSingleAdd)
  }

  /**
   * Only Explore can start a transfer; EditStockPortfolio throws. The trailing lambda opens the
   * stock portfolio dashboard with the given parameters.
   */
  fun navigateToOneTransferSingleAsset(
      stockPortfolioId: String,
      instrumentId: Long?,
      stockPortfolioDashboardStartParams: StockPortfolioDashboardJourneyStartParameters
  ) {
    entryState.let {
      when (it) {
        is EntryState.Explore -> it.navigateToOneTransferForSingleAssetInvest.invoke(stockPortfolioId, instrumentId) {
          navigateToStockPortfolioDashboard(stockPortfolioDashboardStartParams)
        }
        is EntryState.EditStockPortfolio -> throw IllegalStateException("Cannot enter one transfer from edit stock context")
      }
    }
  }

  /**
   * Only Explore can start a transfer; EditStockPortfolio throws. onFlowAbandoned is passed
   * through unchanged as the last argument, and the third argument opens the dashboard.
   */
  fun navigateToOneTransferMultipleAssets(
      stockPortfolioId: String,
      stockPortfolioDashboardStartParams: StockPortfolioDashboardJourneyStartParameters,
      onFlowAbandoned: suspend () -> Unit
  ) {
    entryState.let {
      when (it) {
        is EntryState.Explore -> it.navigateToOneTransfer.invoke(
            false,
            stockPortfolioId,
            {
              navigateToStockPortfolioDashboard(
                  stockPortfolioDashboardStartParams
              )
            }, onFlowAbandoned
        )
        is EntryState.EditStockPortfolio -> throw IllegalStateException("Cannot enter one transfer from edit stock context")
      }
    }
  }

  fun navigateToStockPortfolioDashboard(
      stockPortfolioDashboardStartParams: StockPortfolioDashboardJourneyStartParameters
  ) {
    // Delegates to the entry's navigation lambda, which every EntryState variant provides.
    entryState.navigateToStockPortfolioDashboard.invoke(stockPortfolioDashboardStartParams)
  }

    /**
     * Replaces the handler, then branches on the account kind. Accounts and account requests go
     * through the ETF add flow, whose callback launches the matching edit method with the asset to
     * add and the assets to remove. Stock portfolios get request details, and any other kind shows
     * an error toast.
     */
    internal fun addInvestmentsToSelectedAccount(
        selectedAccount: AbstractCompatibleAccountDetails,
        assetInfoList: List<AssetInfo>,
        investDirectlyAfterAdd: Boolean,
        isSingleAdd: Boolean
    ) {
        createAddToPortfolioHandler()
        when (selectedAccount) {
            is CompatibleAccountDetails -> {
                addToPortfolioHandler!!.run {
                    addToETFPortfolioInExploreExperience(
                        selectedAccount.validateManagedInvestmentIntentResponse,
                        { assetToAdd: Asset, assetsToRemove: List<Asset> ->
                            shownScope.launch {
                                editSelectedAccountPortfolio(
                                    selectedAccount,
                                    assetToAdd,
                                    assetsToRemove
                                )
                            }
                        }
                    )
                }
            }
            is CompatibleAccountRequestDetails -> {
                addToPortfolioHandler!!.run {
                    addToETFPortfolioInExploreExperience(
                        selectedAccount.validateManagedInvestmentIntentResponse,
                        { assetToAdd: Asset, assetsToRemove: List<Asset> ->
                            shownScope.launch {
                                editSelectedAccountRequestPortfolio(
                                    selectedAccount,
                                    assetToAdd,
                                    assetsToRemove
                                )
                            }
                        }
                    )
                }
            }
            is CompatibleStockPortfolioDetails -> {
                // The request details carry the single or multi add method and this collection's
                // id.
                val stockPortfolioInstrumentRequestMethodDetails =
                    StockPortfolioInstrumentRequestMethodDetails.with()
                        .requestMethod(
                            if (isSingleAdd) {
                                COLLECTION_SINGLE_ADD
                            } else {
                                COLLECTION_MULTI_ADD
                            }
                        )
                        .stockCollectionId(entryState.curatedStockCollectionId)
                        .build()
                addToPortfolioHandler!!.addToStockPortfolioInExploreExperience(
                    selectedAccount,
                    assetInfoList,
                    stockPortfolioInstrumentRequestMethodDetails,
                    investDirectlyAfterAdd,
                    // Runs once the stock portfolio add finishes. It either continues into a
                    // transfer or closes multi-select.
                    AddInvestmentsToSelectedAccountAction(
                        investDirectlyAfterAdd,
                        this@StockCollectionDetailStep,
                        selectedAccount,
                        assetInfoList
                    )
                )
            }
            else -> {
                toaster.showShortErrorToast("Cannot convert this account")
            }
        }
    }

    /**
     * Used for editing entries. Every instrument id must be non-null. The ids go with the
     * portfolio id from the edit context, the add method and this collection's id, and the final
     * lambda returns to the root screen.
     */
    internal fun addToEditingStockPortfolio(
        editStockPortfolioContext: EditStockPortfolioContext,
        investmentsToAdd: List<CuratedStockCollectionAssetOverview>,
        isSingleAdd: Boolean
    ) {
        createAddToPortfolioHandler()
        val instrumentIds =
            investmentsToAdd.map { it.exploreAssetResult.instrumentId!! }
        addToPortfolioHandler!!.addToEditingStockPortfolioSkipValidationAndToasts(
            editStockPortfolioContext.stockPortfolioId(),
            instrumentIds,
            if (isSingleAdd) {
                COLLECTION_SINGLE_ADD
            } else {
                COLLECTION_MULTI_ADD
            },
            entryState.curatedStockCollectionId,
            { entryState.navigateToRootScreen.invoke() }
        )
    }

    /**
     * Needs an attached view, since view!! is passed as both the activity context and the parent
     * view, along with the current loader. The handler's dialogs go through showDialog, and its
     * dashboard navigation comes back to this step.
     */
    fun createAddToPortfolioHandler() {
        addToPortfolioHandler = addToPortfolioHandlerFactory.create(
            activityContext = view!!.context,
            productMetricsPublisher = productMetricsPublisher,
            shownScope = shownScope,
            loadingLayout = viewBinding!!.loadingLayout,
            parentView = view!!,
            null,
            null,
            currentAssetAllocation = emptyList(),
            basePropertiesMap = generateBaseAnalyticsProperties(),
            dialogDisplayer = { dialogCreator: DialogCreator -> showDialog(dialogCreator) },
            navigateToStockPortfolioDashboard = ::navigateToStockPortfolioDashboard
        )
    }

    /**
     * Each symbol falls back to the display name, then to an empty string.
     */
    internal fun sendNoEligibleAccountsMetric(
        clickText: String,
        assetInfoList: List<AssetInfo>
    ) {
        productMetricsPublisher.publishClick(
            "add-security-none-eligible-see-portfolios",
            "next",
            clickText = clickText,
            properties = (
                generateBaseAnalyticsProperties() +
                    mapOf("symbol" to assetInfoList.map { it.symbol ?: it.displayName ?: "" })
                )
        )
    }

    /**
     * Fills the edit context from the recommended plan. When the plan names a flavor, that flavor
     * is set and becomes the single eligible flavor; otherwise the flavor is null and the list
     * empty. The context is then marked as an explore ETF add, the allocations are converted to
     * assets, and only Explore navigates; editing throws.
     */
    internal fun navigateToEditManagedPortfolio(
        editPortfolioContext: EditPortfolioContext,
        assetAllocation: AbstractTargetAssetAllocation,
        assetToAdd: Asset,
        assetsToRemove: List<Asset>?
    ) {
        editPortfolioContext.portfolioFlavor = assetAllocation.recommendedAssetAllocationPlan?.eligiblePortfolioFlavor

        editPortfolioContext.eligiblePortfolioFlavors = if (assetAllocation.recommendedAssetAllocationPlan?.eligiblePortfolioFlavor != null) {
            listOf(assetAllocation.recommendedAssetAllocationPlan!!.eligiblePortfolioFlavor)
        } else {
            emptyList()
        }

        editPortfolioContext.isAddingEtfFromExplore = true
        dismissDialog()
        val assetAllocationsList = assetAllocation.allocations.map {
            it.toAsset()
        }
        editPortfolioContext.contextForEventLogging = ExploreContext.EXPLORE.analyticsValue
        when (entryState) {
            is EntryState.Explore -> {
                entryState.navigateToManagedPortfolioEdit.invoke(
                    editPortfolioContext,
                    assetAllocationsList,
                    assetToAdd,
                    assetsToRemove,
                    false
                )
            }
            is EntryState.EditStockPortfolio -> {
                throw IllegalStateException("Cannot edit a managed portfolio from an edit stock portfolio context")
            }
        }
    }

    /**
     * Shows every asset of the loaded collection, so the details must already be loaded.
     */
    fun showMultiSelect(multiSelectState: MultiSelectState) {
        showMultiSelect(curatedStockCollectionDetails!!.assetOverviews, multiSelectState)
    }

    /**
     * Uses the loaded collection's assets to redraw the rows, so it also needs the details.
     */
    fun hideMultiSelect() {
        hideMultiSelect(curatedStockCollectionDetails!!.assetOverviews)
    }

    /**
     * Editing entries forward their edit context to the next collection; Explore passes null.
     */
    fun navigateToStockCollection(stockCollectionId: Long, analyticsSource: String) {
        entryState.let {
            when (it) {
                is EntryState.EditStockPortfolio -> {
                    it.navigateToStockCollection.invoke(
                        it.editStockPortfolioContext,
                        stockCollectionId,
                        analyticsSource
                    )
                }
                is EntryState.Explore -> {
                    it.navigateToStockCollection.invoke(
                        null,
                        stockCollectionId,
                        analyticsSource
                    )
                }
            }
        }
    }

    /**
     * Closes any sheet and logs the click, with the symbol falling back to the display name.
     * toAsset()!! throws when the asset cannot be converted.
     */
    fun navigateToAssetDetails(
        assetOverview: CuratedStockCollectionAssetOverview,
        clickText: String?
    ) {
        dismissDialog()
        productMetricsPublisher.publishClick(
            "see-more-security-details",
            "other-cta",
            clickText = clickText ?: "",
            properties = generateBaseAnalyticsProperties() +
                mapOf(
                    "symbol" to (assetOverview.exploreAssetResult.symbol ?: assetOverview.exploreAssetResult.displayName),
                    "security_name" to assetOverview.exploreAssetResult.displayName
                )
        )
        val asset = assetOverview.exploreAssetResult.toAsset()!!
        // The first argument is the edit context for editing entries and null for Explore; the
        // list of other assets is always empty.
        entryState.navigateToAssetDetail.invoke(
            when (entryState) {
                is EntryState.EditStockPortfolio -> {
                    entryState.editStockPortfolioContext
                }
                is EntryState.Explore -> {
                    null
                }
            },
            asset,
            emptyList(),
            AssetDetailSource.STOCK_COLLECTION
        )
    }

    /**
     * The collection id is sent as a string from the loaded details, alongside the asset's name
     * and symbol.
     */
    private fun trackStockFromStockCollectionDetailScreenClicked(assetOverview: CuratedStockCollectionAssetOverview) {
        productMetricsPublisher.publishClick(
            "stock-portfolio-collection-individual-asset-row",
            "interaction-element",
            assetOverview.exploreAssetResult.displayName,
            generateBaseAnalyticsProperties() + mapOf(
                "collection_name" to curatedStockCollectionDetails!!.curatedStockCollection.title,
                "collection_id" to curatedStockCollectionDetails!!.curatedStockCollection.id.toString(),
                "security_name" to assetOverview.exploreAssetResult.displayName,
                "symbol" to assetOverview.exploreAssetResult.symbol
            )
        )
    }

    internal fun trackAddSecurityBottomSheetImpression(
        numCompatibleAccounts: Int,
        intent: String
    ) {
        // Records the number of accounts offered and whether the flow saves or invests.
        productMetricsPublisher.publishModalImpressions(
            "add-security-bottom-sheet",
            "modal_impression: add-security:submit",
            generateBaseAnalyticsProperties() + mapOf(
                "num_eligible_portfolios" to numCompatibleAccounts,
                "intent" to intent
            )
        )
    }

    /**
     * Logs the click, then opens a chooser titled from resources with shareLink as plain-text
     * EXTRA_TEXT. The menu item that calls this is hidden when shareLink is null or empty.
     */
    fun shareCollection() {
        trackStockCollectionShareClicked()
        val shareIntent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(
            Intent.EXTRA_TEXT,
            curatedStockCollectionDetails!!.shareLink
        )

        val chooserIntent = Intent.createChooser(
            shareIntent, view!!.context.getString(
                R.string.asset_detail_stock_collection_share_link
            )
        )
        chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        view!!.context.startActivity(chooserIntent)
    }

    /**
     * EntryState is the only constructor argument; the other dependencies arrive later through
     * field injection in onCreate.
     */
    @AssistedFactory
    interface Factory {
        fun create(entryState: EntryState): StockCollectionDetailStep
    }

  fun sendAddSecurityMetric(
    clickText: String?,
    addMethod: SecurityAddMethod,
    investmentsToAdd: List<CuratedStockCollectionAssetOverview>,
    numInCollection: Int,
    collectionAddedFrom: String,
    intent: String?,
  ) {
    // Example: 3 of 12 assets gives 0.25. The result goes through moneyFormatter's two-decimal
    // formatting and is parsed back as a Double.
    val percentageAdded = investmentsToAdd.size.toDouble() / numInCollection
    val formattedPercentage =
      moneyFormatter.numberWithForcedTwoDecimal(BigDecimal(percentageAdded)).toDouble()

    // The click event and the high-value action below get the same properties. Each symbol falls
    // back to the display name, and intent may be null.
    productMetricsPublisher.publishClick(
      "add-security",
      "submit",
      clickText ?: "",
      generateBaseAnalyticsProperties() +
          mapOf(
            "symbol" to investmentsToAdd.map { it.exploreAssetResult.symbol ?: it.exploreAssetResult.displayName },
            "security_name" to investmentsToAdd.map { it.exploreAssetResult.displayName },
            "add_method" to addMethod.analyticsValue,
            "percentage_added" to formattedPercentage,
            "collection_added_from" to collectionAddedFrom,
            "intent" to intent,
          ),
    )

    productMetricsPublisher.publishHighValueAction(
      "add-security",
      generateBaseAnalyticsProperties() +
          mapOf(
            "symbol" to investmentsToAdd.map { it.exploreAssetResult.symbol ?: it.exploreAssetResult.displayName },
            "security_name" to investmentsToAdd.map { it.exploreAssetResult.displayName },
            "add_method" to addMethod.analyticsValue,
            "percentage_added" to formattedPercentage,
            "collection_added_from" to collectionAddedFrom,
            "intent" to intent,
          ),
    )
  }

  fun sendMultiAddItemSelectedMetric(symbol: String?, displayName: String) {
    // The symbol falls back to the display name, which is also the click text.
    productMetricsPublisher.publishClick(
      "multi-add-security-select",
      "interaction-element",
      displayName,
      generateBaseAnalyticsProperties() +
          mapOf(
            "symbol" to (symbol ?: displayName),
            "security_name" to displayName,
          ),
    )
  }

  fun sendMultiAddItemDeselectedMetric(symbol: String?, displayName: String) {
    // Mirrors the select metric under a separate deselect target.
    productMetricsPublisher.publishClick(
      "multi-add-security-deselect",
      "interaction-element",
      displayName,
      generateBaseAnalyticsProperties() +
          mapOf(
            "symbol" to (symbol ?: displayName),
            "security_name" to displayName,
          ),
    )
  }

  fun sendMultiAddCancelMetric(clickText: String?) {
    // Carries only the base properties plus the cancel button's text.
    productMetricsPublisher.publishClick(
      "multi-add-cancel",
      "interaction-element",
      clickText ?: "",
      generateBaseAnalyticsProperties(),
    )
  }

  fun trackStockPortfolioFeedbackStart(clickText: String, feedbackType: String) {
    // Tags the feedback start with the stock_collection section and the given feedback type.
    productMetricsPublisher.publishClick(
      "starts-feedback",
      "interaction-element",
      clickText,
      generateBaseAnalyticsProperties() +
          mapOf(
            "section_name" to "stock_collection",
            "feedback_type" to feedbackType,
          ),
    )
  }

  fun trackStockPortfolioFeedbackSubmit(clickText: String, feedbackType: String) {
    // Tags the feedback submit with the stock_collection section and the given feedback type.
    productMetricsPublisher.publishClick(
      "sends-feedback",
      "interaction-element",
      clickText,
      generateBaseAnalyticsProperties() +
          mapOf(
            "section_name" to "stock_collection",
            "feedback_type" to feedbackType,
          ),
    )
  }

  fun trackStockCollectionShareClicked() {
    // The click text is empty. The title comes from the loaded details, and the id from the entry
    // state.
    productMetricsPublisher.publishClick(
      "shared-collection",
      "interaction-element",
      "",
      generateBaseAnalyticsProperties() +
          mapOf(
            "collection_name" to curatedStockCollectionDetails!!.curatedStockCollection.title,
            "collection_id" to entryState.curatedStockCollectionId,
          ),
    )
  }

  fun showDialog(dialogCreator: DialogCreator) {
    dialogComponent.showDialog(dialogCreator)
  }

  fun dismissDialog() {
    // Does nothing when no dialog is held.
    dialogComponent.dialog?.dismiss()
  }

  /**
   * Editing entries use the ACCOUNT context plus the stock portfolio base properties, while
   * Explore uses EXPLORE alone. With map +, keys from the right-hand map win on clashes.
   */
  fun generateBaseAnalyticsProperties(): Map<String, Any> {
    val isEditStockPortfolio = entryState is EntryState.EditStockPortfolio
    val exploreContext = if (isEditStockPortfolio) ExploreContext.ACCOUNT else ExploreContext.EXPLORE

    return generateBaseExplorePropertiesMap(exploreContext) +
      if (isEditStockPortfolio) {
        stockPortfolioPropertiesForEventLogging.getBaseProperties
      } else {
        emptyMap()
      }
  }

  /**
   * Makes the same context choice. Editing entries start from the stock portfolio base event
   * properties and append the explore fields, while Explore builds fresh explore properties.
   */
  fun generateBaseCustomProperties(): EventCustomProperties {
    val isEditStockPortfolio = entryState is EntryState.EditStockPortfolio
    val exploreContext = if (isEditStockPortfolio) ExploreContext.ACCOUNT else ExploreContext.EXPLORE
    return if (isEditStockPortfolio) {
      stockPortfolioPropertiesForEventLogging.getBaseEventProperties.copy()
        .appendExploreCustomProperties(exploreContext)
    } else {
      generateBaseExploreCustomProperties(exploreContext)
    }
  }

  /**
   * Each when over this interface covers both variants. Shared members are the collection id, the
   * analytics source and the navigation lambdas that every flow may call.
   */
  sealed interface EntryState {
    val analyticsSource: String
    val curatedStockCollectionId: Long
    val navigateToAccountTypeSelectionStep: (List<AccountSubtype>, ManagedPortfolioFlavor?) -> Unit
    val navigateToAssetDetail: (EditStockPortfolioContext?, Asset, List<Asset>, AssetDetailSource) -> Unit
    val navigateToStockPortfolioDashboard: (StockPortfolioDashboardJourneyStartParameters) -> Unit
    val navigateToStockCollection: (EditStockPortfolioContext?, Long, String) -> Unit
    val navigateToRootScreen: () -> Unit

    /**
     * Carries the portfolio being edited. Onboarding, transfer and managed-portfolio edits throw
     * for this variant.
     */
    data class EditStockPortfolio(
      override val curatedStockCollectionId: Long,
      override val analyticsSource: String,
      val editStockPortfolioContext: EditStockPortfolioContext,
      override val navigateToAccountTypeSelectionStep: (List<AccountSubtype>, ManagedPortfolioFlavor?) -> Unit,
      override val navigateToAssetDetail: (EditStockPortfolioContext?, Asset, List<Asset>, AssetDetailSource) -> Unit,
      override val navigateToStockPortfolioDashboard: (StockPortfolioDashboardJourneyStartParameters) -> Unit,
      override val navigateToStockCollection: (EditStockPortfolioContext?, Long, String) -> Unit,
      override val navigateToRootScreen: () -> Unit,
    ) : EntryState

    /**
     * Adds the onboarding, managed-portfolio edit and transfer lambdas that only the Explore flows
     * use.
     */
    data class Explore(
        override val curatedStockCollectionId: Long,
        override val analyticsSource: String,
        val navigateToStitchedOnboardingChapterStep:
            (NewAccountContext, CreateAccountRequestResponse) -> Unit,
        val navigateToStockPortfolioInvestChapterStep:
            (NewAccountContext, CreateAccountRequestResponse) -> Unit,
        override val navigateToAccountTypeSelectionStep:
            (List<AccountSubtype>, ManagedPortfolioFlavor?) -> Unit,
        override val navigateToAssetDetail:
            (EditStockPortfolioContext?, Asset, List<Asset>, AssetDetailSource) -> Unit,
        override val navigateToStockPortfolioDashboard:
            (StockPortfolioDashboardJourneyStartParameters) -> Unit,
        override val navigateToStockCollection:
            (EditStockPortfolioContext?, Long, String) -> Unit,
        override val navigateToRootScreen: () -> Unit,
        val navigateToManagedPortfolioEdit:
            (EditPortfolioContext, List<Asset>, Asset?, List<Asset>?, Boolean) -> Unit,
        val navigateToOneTransferForSingleAssetInvest:
            (String, Long?, () -> Unit) -> Unit,
        val navigateToOneTransfer:
            (Boolean, String, () -> Unit, suspend () -> Unit) -> Unit,
    ) : EntryState
  }
}
