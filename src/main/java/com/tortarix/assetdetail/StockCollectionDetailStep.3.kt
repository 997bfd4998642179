package com.tortarix.assetdetail

import android.app.Activity
import android.view.Menu
import android.view.View
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.networkErrorThrowable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.assetdetail.databinding.AssetDetailStockCollectionDetailBinding
import com.tortarix.basis.composeui.ToolkitNoticeParams
import com.tortarix.magellan.core.Step
import com.tortarix.model.CopyItem
import com.tortarix.model.CuratedStockCollectionDetails
import com.tortarix.model.MoreDetailsSection
import com.tortarix.model.Survey
import com.tortarix.time.DateFormat
import com.tortarix.ui.investment.feedback.createFeedbackNotice
import com.tortarix.views.BottomSheet
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shows the details of a curated stock collection: title, description, feedback,
 * disclosures, the perspectives notice, and the more-info bottom sheet.
 */
@Mockable
class StockCollectionDetailStep : Step<AssetDetailStockCollectionDetailBinding>() {

  @Inject lateinit var api: SuspendApi

  var toolbarMenu: Menu? = null

  fun loadCollectionDetails() {
    viewBinding?.loadingLayout?.disableTouchEventsAndShowOpaqueLoading()
    shownScope.launch {
      when (val result = api.getCuratedStockCollectionDetails(entryState.curatedStockCollectionId)) {
        is ApiResult.Success -> {
          val data = result.data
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
          // A null or empty share link hides the share item. On failure the item is hidden too, so
          // sharing is only offered after a successful load that returned a link.
          if (data.shareLink.isNullOrEmpty()) {
            toolbarMenu?.findItem(com.tortarix.common.R.id.shareCollection)?.setVisible(false)
          }
          // Touch stays disabled from the start of loading until here. A failed load never
          // re-enables it and shows the network error state instead.
          viewBinding?.loadingLayout?.enableTouchEventsAndHideLoading()
        }
        else -> {
          toolbarMenu?.findItem(com.tortarix.common.R.id.shareCollection)?.setVisible(false)
          viewBinding?.loadingLayout?.showNetworkErrorState(result.networkErrorThrowable!!)
        }
      }
    }
  }

  fun setupView(details: CuratedStockCollectionDetails) {
    viewBinding!!.collectionTitle.text = details.curatedStockCollection.title
    viewBinding!!.stockPortfolioDescription.text = details.curatedStockCollection.fullDescription
    setupStockPortfolioFeedbackNotice()
    setupLegalDisclosures(details)
    setupPerspectivesOnCollectionsNotice(details)
    updateInvestmentsInCollectionSection(details.assetOverviews)
    // The info sections container is hidden on every setup.
    viewBinding!!.infoSectionsContainer.visibility = View.GONE
    setupRelatedCollectionsSection(details.relatedCollectionsPills)
    setupBottomButtons()
  }

  fun setupStockPortfolioFeedbackNotice() {
    // Replacing the list with one element means repeated loads still show exactly one feedback
    // notice.
    viewBinding!!.stockPortfoliosBetaFeedbackList.adapter_2.replaceAll(
      listOf(
        createFeedbackNotice(
          Survey.STOCK_PORTFOLIO_FEEDBACK,
          viewBinding!!.root,
          dialogComponent,
          autoDisposer,
          shownScope,
          markupText,
          snackbarDisplayer,
          { eventName, properties ->
            productMetricsPublisher.publishEvent(eventName, generateBaseAnalyticsProperties() + properties)
          },
          { eventName, properties ->
            productMetricsPublisher.publishClick(eventName, generateBaseAnalyticsProperties() + properties)
          }
        )
      )
    )
  }

  fun setupLegalDisclosures(details: CuratedStockCollectionDetails) {
    // With no lastUpdated date, the updated disclosure is hidden. The legal disclosure below is
    // shown regardless.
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

  fun setupPerspectivesOnCollectionsNotice(details: CuratedStockCollectionDetails) {
    // The notice is shown only with a title and at least one section, so the first() and !! calls
    // below always have a value.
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
      val firstMoreDetailsSection = details.moreDetailsSections.first()
      val sectionHeading = firstMoreDetailsSection.sectionHeader?.content
      // Only a paragraph description is rendered, as markup with clickable inline items. Every
      // other copy item kind yields null and falls back to the default text.
      val sectionDescription = firstMoreDetailsSection.sectionDescription?.visit(
        object : CopyItem.CopyItemVisitor<CharSequence?> {
          override fun visit(copyItemParagraph: CopyItem.CopyItemParagraph): CharSequence =
            inlineItemHelper.getMarkupSpannable(copyItemParagraph, { inlineItem ->
              inlineItemHelper.onInlineItemClick(inlineItem)
            })

          override fun visit(copyItemBulletedList: CopyItem.CopyItemBulletedList): CharSequence? = null

          override fun visit(subclassInstance: CopyItem.CopyItemCta): CharSequence? = null

          override fun visit(copyItemHeader: CopyItem.CopyItemHeader): CharSequence? = null

          override fun visit(subclassInstance: CopyItem.CopyItemNumber): CharSequence? = null

          override fun visitDefault(instance: CopyItem): CharSequence? = null
        }
      )
      // Heading and description are both needed. For example, heading "Risk" and description
      // "Concentrated holdings" give "Risk: Concentrated holdings". If either is null or empty,
      // the whole text is the default string.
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

  fun showMoreInfoBottomSheet(
    header: CopyItem.CopyItemHeader,
    moreDetailsSections: List<MoreDetailsSection>
  ) {
    // Any dialog already shown is dismissed before the bottom sheet is shown.
    dismissDialog()
    // The sheet's view is built from the activity it is shown in, not from this step's view.
    val customView = { activity: Activity ->
      StockCollectionInformationBottomSheetView(activity).apply {
        setupView({ inlineItem -> inlineItemHelper.onInlineItemClick(inlineItem) }, header, moreDetailsSections)
      }
    }
    showDialog(BottomSheet.with().customViewBelowDescription(customView).build())
  }

}
