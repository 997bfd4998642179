/*
 * Renders the review screen for a transfer intent from a ReviewTransferIntentStep and submits the
 * intent when the user swipes to confirm. onCreate builds the product metrics publisher that
 * onShow, the click handlers and onBackPressed all use, so it must run before any of them. onShow
 * fills in the toolbar, title, activity cards, metadata summary lists, notices sorted into three
 * slots, and footer info, then logs a page view. Confirming goes through submitTransfer, then
 * optional session escalation, then makeSubmitApiCall, which hands its outcome to goToNextStep as
 * Done or Exit. Tooltips, notices, footer info and timing details all open their bottom sheets
 * through the single lifecycle-attached dialogComponent.
 */
package com.tortarix.transfer.moneytransfer

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.basis.composeui.theme.Dimensions
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.ToolkitBadgeView
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListView
import com.tortarix.basis.ui.lists.ToolkitSummaryList
import com.tortarix.basis.ui.lists.ToolkitSummaryListHighlight
import com.tortarix.basis.ui.lists.ToolkitSummaryListVariant
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.email.EmailSender
import com.tortarix.error.ErrorReporter
import com.tortarix.laboratory.Laboratory
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.NavigatorWrapper
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventComponentImpression
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.EventTransferReviewMetadataImpression
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.AbstractTransferIntentTriggerContentMetadata
import com.tortarix.model.ApiResponseError
import com.tortarix.model.ReviewMetadatumToolTip
import com.tortarix.model.TransferActivity
import com.tortarix.model.TransferIntentNotice
import com.tortarix.model.TransferIntentNoticeLocation
import com.tortarix.model.TransferIntentStep
import com.tortarix.model.TransferIntentTrigger
import com.tortarix.model.TransferReviewAdditionalInfo
import com.tortarix.model.TransferReviewMetadataSection
import com.tortarix.navigation.AuthPortal
import com.tortarix.navigation.SessionEscalationCallback
import com.tortarix.text.MarkupText
import com.tortarix.text.TextStyle
import com.tortarix.text.getText
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.transfer.R
import com.tortarix.transfer.TransferComponentProvider
import com.tortarix.transfer.databinding.TransferOneTransferReviewBinding
import com.tortarix.transfer.moneytransfer.OneTransferJourney.NextStep
import com.tortarix.transfer.moneytransfer.composable.TransferActivityCards
import com.tortarix.transfer.moneytransfer.extensions.metadataSectionToPayload
import com.tortarix.transfer.moneytransfer.extensions.show
import com.tortarix.transfer.moneytransfer.extensions.toPayload
import com.tortarix.transfer.moneytransfer.extensions.toPlainTextListItem
import com.tortarix.transfer.moneytransfer.extensions.toToolkitNotice
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.BottomSheet
import com.tortarix.views.setTopBottomPadding
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch

/**
 * This step that is shown when the transfer is ready for review
 *
 * The content should be configurable based on the intent step response
 */
class OneTransferReviewStep(
    private val intentId: String,
    private val intentStep: TransferIntentStep.ReviewTransferIntentStep,
    private val goToNextStep: (NextStep) -> Unit,
    private val amplitudeRiskProperties: Map<String, Any?>?,
) : Step<TransferOneTransferReviewBinding>(TransferOneTransferReviewBinding::inflate) {
    /**
     * The one dialog host shared by every bottom sheet on this screen: the timing dialog, footer
     * info dialog, notice sheets and metadata tooltips.
     */
    val dialogComponent: DialogComponent by attachFieldToLifecycle(DialogComponent())
    /**
     * Assigned only in onCreate; touching it earlier, even from onBackPressed, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var productMetricsPublisher: ProductMetricsPublisher

    @Inject
    lateinit var api: SuspendApi

    @Inject
    lateinit var authPortal: AuthPortal

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var emailSender: EmailSender

    @Inject
    lateinit var errorReporter: ErrorReporter

    @Inject
    lateinit var laboratory: Laboratory

    @Inject
    lateinit var linkLauncher: LinkLauncher

    @Inject
    lateinit var markupText: MarkupText

    @Inject
    lateinit var navigatorWrapper: NavigatorWrapper

    @Inject
    lateinit var opsMetricsPublisher: OpsMetricsPublisher

    @Inject
    lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory

    @Inject
    lateinit var themer: Themer

    @Inject
    internal lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarHelper: ToolbarHelper

    init {
        // Injection runs in the constructor. If injector() returns null, nothing is injected, and
        // each @Inject field throws on its first use.
        TransferComponentProvider.injector()?.inject(this)
    }

    override fun onBackPressed(): Boolean {
        // Records the back click before delegating, so the event is sent even when super consumes
        // or declines the back press.
        productMetricsPublisher.publishEventModel(
            EventLinkClick.with()
                .targetElement("transfer-review-back-button")
                .clickType(EventLinkClick.ClickTypeEnum.BACK)
                .build(),
        )
        // The return value is whatever the base Step decides; this override only adds the metric.
        return super.onBackPressed()
    }

    override fun onCreate(context: Context) {
        // Every metric on this screen is tagged with this page category and name.
        productMetricsPublisher = productMetricsPublisherFactory.create(
            PageCategory("transfers"),
            PageName("transfer-review"),
        )
    }

    override fun onShow(context: Context, binding: TransferOneTransferReviewBinding) {
        // Runs first because initToolbar reads view!!, and the toolbar should be styled before the
        // content is filled in.
        initToolbar()
        setUpTitleDescriptionAndCTA(binding, context)
        setUpActivityCard(binding)
        // Metadata sections and footer info are built only when their lists have entries, so empty
        // lists leave their containers untouched.
        if (intentStep.metadataSections.isNotEmpty()) {
            showSummaryListItems(binding, intentStep.metadataSections, context)
        }
        // The restricted-instruments metric is sent before the notice is rendered, and only when a
        // notice exists.
        intentStep.notice?.let { notice ->
            maybeSendRestrictedStockWarningNoticeSeenMetric(notice)
            showNotice(binding, notice, context)
        }
        if (intentStep.additionalInfo.isNotEmpty()) {
            showFooterInfo(binding, intentStep.additionalInfo)
        }
        // Sent last, after the page is fully populated, with the current activity as the payload.
        logPageView()
    }

    private fun maybeSendRestrictedStockWarningNoticeSeenMetric(notice: TransferIntentNotice) {
        // Only the first trigger carrying restricted-investments metadata counts. Any later such
        // triggers add no symbols to the metric.
        val stockRestrictedInvestmentsTrigger = notice.triggers.firstOrNull {
            it.content.metadata is AbstractTransferIntentTriggerContentMetadata.StockPortfolioRestrictedInvestmentsMetadata
        }
        if (stockRestrictedInvestmentsTrigger != null) {
            // The cast repeats the type test from the firstOrNull predicate. It is needed because
            // the compiler cannot smart-cast through the nested property chain.
            val metadata =
                stockRestrictedInvestmentsTrigger.content.metadata as AbstractTransferIntentTriggerContentMetadata.StockPortfolioRestrictedInvestmentsMetadata
            // The symbols list from the metadata is sent as-is under the restricted_instruments
            // key.
            productMetricsPublisher.publishComponentImpressions(
                "transfer-review-notice-restricted-instruments-warning",
                mapOf("restricted_instruments" to metadata.symbols),
            )
        }
    }

    private fun setUpTitleDescriptionAndCTA(
        binding: TransferOneTransferReviewBinding,
        context: Context,
    ) {
        binding.oneTransferReviewSubtitle.text = intentStep.title
        // A null confirmationText falls back to the localized default label. An empty string is
        // used as given.
        binding.oneTransferReviewConfirm.setSliderTextLabel(
            intentStep.confirmationText
                ?: context.getString(R.string.transfer_one_transfer_review_confirm),
        )

        // A null description leaves the description view at its layout visibility. A non-null one
        // both sets the text and makes the view visible.
        intentStep.description?.let {
            binding.oneTransferReviewDescription.text = it
            binding.oneTransferReviewDescription.visibility = View.VISIBLE
        }
    }

    private fun logPageView() {
        // The page view payload is built from the current activity and carries each activity's
        // payload under all_activities. Example: with two activities, all_activities holds two
        // payloads.
        val currentActivity = intentStep.activity
        val allActivities = intentStep.activities.map { it.toPayload() }
        val allActivitiesMetadata = mapOf("all_activities" to allActivities)
        productMetricsPublisher.publishPageView(currentActivity.toPayload(allActivitiesMetadata))
    }

    private fun initToolbar() {
        // Removes the action bar elevation before the surface color is applied, so the toolbar
        // blends with the review content.
        toolbarHelper.zeroActionBarElevation()
        // The color is resolved against the step's view, so this must run while the view exists;
        // it is called from onShow.
        toolbarHelper.setToolbarConfig(ToolbarConfig(
            colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
            theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE,
        ))
    }

    private fun setUpActivityCard(binding: TransferOneTransferReviewBinding) {
        // Triggers that are shown below the activity card
        val hasSlotTriggers = intentStep.notice?.triggers?.any {
            // Treats null and ENUM_DEFAULT_VALUE like BELOW_DETAILS, matching the bottom bucket
            // that showNotice fills. ABOVE_ACTIVITY and other locations do not count.
            when (it.content.displayLocation) {
                TransferIntentNoticeLocation.BELOW_DETAILS,
                TransferIntentNoticeLocation.DISCLOSURE,
                TransferIntentNoticeLocation.ENUM_DEFAULT_VALUE,
                null,
                -> true

                else -> false
            }
        } ?: false
        // Footer info also counts as content below the activity, alongside the slot triggers.
        val hasFooterInfo = intentStep.additionalInfo.isNotEmpty()
        val hasContentBelowActivity = hasSlotTriggers || hasFooterInfo
        // The divider shows whenever metadata sections exist, or when nothing sits below the
        // activity. Example: no sections plus one BELOW_DETAILS trigger gives false; one section
        // gives true regardless of triggers.
        val showDividerLine = intentStep.metadataSections.isNotEmpty() || !hasContentBelowActivity
        // The swipe-to-confirm slider is wired here, so confirming is only possible after onShow
        // has run this method.
        binding.oneTransferReviewConfirm.confirmCallback = { submitTransfer() }
        val hasTransferActivity = intentStep.activities.isNotEmpty()
        // True if even one activity lacks a timing header. Example: two activities where only one
        // has a header picks the summary list item, not the timing cards.
        val usesNewSummaryList = intentStep.activities.any { it.transferTimingActivityHeader == null }
        // An empty activities list always takes the else branch and renders the Compose timing
        // cards with no entries.
        if (hasTransferActivity && usesNewSummaryList) {
            binding.oneTransferSuccessActivityItem.setActivities(
                intentStep.activities,
                showDividerLine,
            )
            binding.oneTransferSuccessActivityItem.visibility = View.VISIBLE
        } else {
            setBetterTimingActivities(binding, intentStep.activities, showDividerLine)
        }
    }

    private fun setBetterTimingActivities(
        binding: TransferOneTransferReviewBinding,
        listOfActivities: List<TransferActivity>,
        showDividerLine: Boolean,
    ) {
        // Clears the container first so a repeated onShow does not stack content.
        binding.betterTimingTransferActivityContainer.removeAllViews()
        binding.betterTimingTransferActivityContainer.setContent {
            // Tapping a card header always publishes the click metric, even when that activity has
            // no timing dialog to open.
            TransferActivityCards(
                activities = listOfActivities.toPersistentList(),
                showBottomDivider = showDividerLine,
                modifier = Modifier.padding(vertical = Dimensions.mediumPadding),
            ) { activity ->
                productMetricsPublisher.publishEventModel(
                    EventLinkClick.with()
                        .targetElement("transfer-activity-header-cta")
                        .clickType(EventLinkClick.ClickTypeEnum.MODAL_LAUNCHER)
                        .build(),
                )
                // The bottom sheet opens only when the activity has both a timing header and a
                // timing dialog; otherwise the tap does nothing beyond the metric.
                activity.transferTimingActivityHeader?.transferTimingDialog?.let { dialog ->
                    dialogComponent.showDialog(
                        BottomSheet.with()
                            .customViewBelowDescription {
                                // Builds the custom view from the context `it` supplied by the
                                // bottom sheet builder, then fills it from the timing dialog.
                                BetterTimingTransferContextView(it).apply {
                                    renderView(dialog)
                                }
                            }
                            .build(),
                    )
                }
            }
        }
        // Made visible only after the content is set.
        binding.betterTimingTransferActivityContainer.visibility = View.VISIBLE
    }

    private fun showFooterInfo(
        binding: TransferOneTransferReviewBinding,
        additionalInfo: List<TransferReviewAdditionalInfo>,
    ) {
        // Cleared first so a repeated onShow does not duplicate the rows; each info entry then
        // inflates one row.
        binding.oneTransferReviewFooterInfo.removeAllViews()
        additionalInfo.forEach { info ->
            val footerInfoView = View.inflate(
                view!!.context,
                R.layout.transfer_one_transfer_review_footer_info,
                null,
            )

            val badgeView = footerInfoView.findViewById<ToolkitBadgeView>(R.id.oneTransferReviewFooterInfoBadge)
            // The badge always shows the info header, whether or not a CTA exists.
            badgeView.text = info.header

            val footerInfoTextView = footerInfoView.findViewById<ToolkitTextView>(R.id.oneTransferReviewFooterInfoText)
            // With a CTA, the row's text comes from a string resource that combines info.text and
            // the CTA text. The "clickCta" markup span opens info.dialog, which must be non-null
            // whenever ctaText is set, or the tap throws.
            info.ctaText?.let {
                footerInfoTextView.text = markupText.parse(
                    context.getText(
                        R.string.transfer_one_transfer_review_text_with_click,
                        info.text,
                        it,
                    ),
                ).onClick("clickCta") { openDialog(info.dialog!!) }.toSpannableString()
            } ?: run {
                // Without a CTA, the row shows the plain info text and has no click handling.
                footerInfoTextView.text = info.text
            }

            binding.oneTransferReviewFooterInfo.addView(footerInfoView)
            // Set inside the loop, so the container becomes visible as soon as the first row is
            // added.
            binding.oneTransferReviewFooterInfo.visibility = View.VISIBLE
        }
    }

    /**
     * Shows a footer info dialog as a bottom sheet.
     */
    private fun openDialog(dialog: ReviewMetadatumToolTip) {
        val ctaText = dialog.ctaText
        val ctaUrl = dialog.ctaUrl

        // An action button is added only when both ctaText and ctaUrl are non-null and non-empty.
        // If either is missing, the sheet has no actions.
        val cta = if (ctaText.isNullOrEmpty() || ctaUrl.isNullOrEmpty()) {
            emptyList()
        } else {
            listOf(
                ToolkitAction(
                    text = ctaText,
                    emphasis = ButtonEmphasis.DEFAULT,
                    action = {
                        linkLauncher.launchLink(dialog.ctaUrl!!)
                    },
                ),
            )
        }
        // Body lines are joined with newlines into one description. Example: ["a", "b"] becomes
        // "a\nb".
        dialogComponent.showDialog(
            BottomSheet.with()
                .title(dialog.header)
                .description(dialog.body.joinToString("\n"))
                .actions(cta)
                .build(),
        )
    }

    private fun showNotice(
        binding: TransferOneTransferReviewBinding,
        notice: TransferIntentNotice,
        context: Context,
    ) {
        // First pass: every trigger that has an eventTrackingIdentifier gets one impression event,
        // regardless of where it will be shown or whether it is shown at all.
        notice.triggers.forEach { trigger ->
            trigger.content.eventTrackingIdentifier?.let {
                productMetricsPublisher.publishEventModel(
                    EventComponentImpression.with()
                        .targetElement("transfer-review-notice")
                        .customProps(
                            EventCustomProperties.with()
                                .contentIdentifier(trigger.content.eventTrackingIdentifier)
                                .build(),
                        )
                        .build(),
                )
            }
        }

        // Second pass sorts triggers into three slots, keeping each slot in server order.
        val metaDataSectionTriggers = mutableListOf<TransferIntentTrigger>()
        val bottomTriggers = mutableListOf<TransferIntentTrigger>()
        val disclosureTriggers = mutableListOf<TransferIntentTrigger>()

        notice.triggers.forEach { trigger ->
            when (trigger.content.displayLocation) {
                // Triggers with locations not listed below fall into the else branch and are not
                // rendered anywhere.
                TransferIntentNoticeLocation.ABOVE_ACTIVITY -> metaDataSectionTriggers.add(
                    trigger,
                )

                // Null and ENUM_DEFAULT_VALUE land in the bottom slot, the same rule
                // setUpActivityCard uses for hasSlotTriggers.
                TransferIntentNoticeLocation.BELOW_DETAILS,
                TransferIntentNoticeLocation.ENUM_DEFAULT_VALUE,
                null,
                -> bottomTriggers.add(trigger)

                TransferIntentNoticeLocation.DISCLOSURE -> disclosureTriggers.add(trigger)

                else -> Unit
            }
        }
        // Only the above-activity slot is drawn without a leading divider; the bottom and
        // disclosure slots get one.
        showNoticesInSlot(metaDataSectionTriggers, binding.oneTransferReviewNoticeAboveActivitySlot, showTopDivider = false, context)
        showNoticesInSlot(bottomTriggers, binding.oneTransferReviewNoticeBottomSlot, showTopDivider = true, context)
        showNoticesInSlot(disclosureTriggers, binding.oneTransferReviewNoticeDisclosureSlot, showTopDivider = true, context)
    }

    /**
     * Fills one notice slot from its triggers.
     */
    private fun showNoticesInSlot(
        triggers: List<TransferIntentTrigger>,
        slot: ToolkitListView,
        showTopDivider: Boolean,
        context: Context,
    ) {
        // partition keeps the relative order inside each group. Triggers flagged displayAsNotice
        // become toolkit notices; the rest become plain text rows.
        val (notices, textListItems) = triggers.partition { it.content.displayAsNotice }
        // Notice sheets stringify title and description. Link taps publish a CTA click metric with
        // the trigger's action text before going through launchLink.
        val toolkitNotices =
            notices.map { trigger ->
                trigger.toToolkitNotice(
                    displayBottomSheet = { title, description ->
                        dialogComponent.showDialog(
                            BottomSheet.with()
                                .title(title.toString())
                                .description(description.toString())
                                .build(),
                        )
                    },
                    launchLink = { link ->
                        productMetricsPublisher.publishEventModel(
                            EventLinkClick.with()
                                .targetElement("transfer-review-cta-click")
                                .clickText(trigger.content.actionText)
                                .clickType(EventLinkClick.ClickTypeEnum.INTERACTION_ELEMENT)
                                .build(),
                        )
                        launchLink(link)
                    },
                )
            }
        // Plain text rows get the same CTA-click metric and bottom sheet handling as the toolkit
        // notices, only rendered as list items.
        val plainTextSlotItems = textListItems.map { trigger ->
            trigger.toPlainTextListItem(
                themer = themer,
                markupText = markupText,
                context = context,
                launchLink = { link ->
                    productMetricsPublisher.publishEventModel(
                        EventLinkClick.with()
                            .targetElement("transfer-review-cta-click")
                            .clickText(trigger.content.actionText)
                            .clickType(EventLinkClick.ClickTypeEnum.INTERACTION_ELEMENT)
                            .build(),
                    )
                    launchLink(link)
                },
                displayBottomSheet = { title, description ->
                    dialogComponent.showDialog(
                        BottomSheet.with()
                            .title(title.toString())
                            .description(description.toString())
                            .build(),
                    )
                },
            )
        }
        // Toolkit notices always come before plain text rows. Example: [text A, notice B, text C]
        // renders as B, A, C.
        val orderedToolkitNotices = (toolkitNotices + plainTextSlotItems)
        // An empty slot is left untouched, so it keeps its layout visibility and adapter contents.
        if (orderedToolkitNotices.isNotEmpty()) {
            slot.visibility = View.VISIBLE
            val items = if (showTopDivider) {
                // With showTopDivider, the divider is placed ahead of the items to separate this
                // slot from the content above.
                ToolkitListItemViewModel.Divider + orderedToolkitNotices
            } else {
                orderedToolkitNotices
            }
            // replaceAll swaps the adapter's whole list, so calling this again for the same slot
            // replaces rather than appends.
            slot.adapter.replaceAll(items)
        }
    }

    private fun showSummaryListItems(
        binding: TransferOneTransferReviewBinding,
        metadataSections: List<TransferReviewMetadataSection>,
        context: Context,
    ) {
        // Cleared first, since each section appends a header view and a summary view.
        binding.oneTransferMetaDataSectionContainer.removeAllViews()
        // Only the final section is flagged. Example: with three sections, only index 2 passes
        // true and gets the last-row highlight.
        metadataSections.forEachIndexed { index, section ->
            addSummaryListSection(binding, context, section, index == metadataSections.size - 1)
        }
        // One impression event covers all sections and is sent after they are rendered.
        productMetricsPublisher.publishEventModel(
            EventTransferReviewMetadataImpression.with()
                .metadata(metadataSections.metadataSectionToPayload())
                .build(),
        )
    }

    private fun addSummaryListSection(
        binding: TransferOneTransferReviewBinding,
        context: Context,
        section: TransferReviewMetadataSection,
        defaultPositionInActivityCardWasFinalSection: Boolean,
    ) {
        // A section without headerText gets no header view. Otherwise the header is
        // secondary-colored bold subtext with half content padding above and below.
        val header = section.headerText?.let { headerText ->
            ToolkitTextView(context).apply {
                text = headerText
                textStyle = TextStyle.SUBTEXT_BOLD
                textColor = themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentSecondary, this)
                setTopBottomPadding(com.tortarix.core.R.dimen.halfContentPadding)
            }
        }
        // Each metadatum becomes one summary row; a null displayValue shows as an empty string.
        val items = section.metadata.map { metadatum ->
            val tooltip = metadatum.tooltip
            ToolkitSummaryList.ItemViewModel(
                name = metadatum.displayName,
                value = metadatum.displayValue ?: "",
                actionAccessory = tooltip?.let {
                    // The info accessory exists only when the metadatum has a tooltip. A null
                    // shouldTrack is treated as false, which skips both the click metric and the
                    // modal impression.
                    ToolkitSummaryList.ActionAccessory(
                        SingleColorDrawable(com.tortarix.ui.toolkit.R.drawable.ui_toolkit_info_icon_singlecolor),
                        onClick = {
                            val shouldTrackTooltip = metadatum.shouldTrack ?: false
                            if (shouldTrackTooltip) {
                                // The whole metadatum object is attached as a debug property of
                                // the click.
                                productMetricsPublisher.publishClick(
                                    "transfer-review-metadatum-tooltip",
                                    "modal-launcher",
                                    properties = mapOf("debug-metadatum" to metadatum),
                                )
                            }
                            showTooltip(tooltip, shouldTrackTooltip)
                        },
                    )
                },
            )
        }

        // Rows use the BODY variant. The LASTROW highlight is applied only to the final section of
        // the list.
        val summary = ToolkitSummaryList(context).apply {
            viewModel = ToolkitSummaryList.ViewModel(
                items = items,
                variant = ToolkitSummaryListVariant.BODY,
                highlight = if (defaultPositionInActivityCardWasFinalSection) ToolkitSummaryListHighlight.LASTROW else ToolkitSummaryListHighlight.NONE,
            )
        }
        // The header goes in before its summary list, so each section reads header then rows.
        header?.let { binding.oneTransferMetaDataSectionContainer.addView(header) }
        binding.oneTransferMetaDataSectionContainer.addView(summary)
        binding.oneTransferMetaDataSectionContainer.visibility = View.VISIBLE
    }

    /**
     * Publishes the modal impression when tracking is enabled, then opens the tooltip.
     */
    private fun showTooltip(
        tooltip: ReviewMetadatumToolTip,
        shouldTrackTooltip: Boolean,
    ) {
        if (shouldTrackTooltip) {
            productMetricsPublisher.publishModalImpressions(
                "transfer-review-metadatum-tooltip-dialog",
                "transfer-review-metadatum-tooltip",
                mapOf("debug-tooltip" to tooltip),
            )
        }
        // Display is delegated to the tooltip show extension, which gets the injected context, the
        // shared dialogComponent, the link launcher and the email sender.
        tooltip.show(context, dialogComponent, linkLauncher, emailSender)
    }

    private fun launchLink(link: String?) {
        // A null link is reported as a soft error and nothing is launched or navigated.
        link ?: run {
            errorReporter.reportSoftError(
                NullPointerException("Expected action text link url to be non null"),
                "OneTransferReviewStep",
            )
            return
        }
        // This one fixed link is not opened; instead it leaves the flow with Exit(null). Every
        // other link goes to the link launcher.
        if (link == "https://www.finance.example/transfer-money") {
            goToNextStep(NextStep.Exit(null))
        } else {
            linkLauncher.launchLink(link)
        }
    }

    private fun submitTransfer() {
        // Both loading indicators start before auth or the network call, and this method does not
        // reset them on any path.
        viewBinding?.oneTransferReviewConfirm?.showLoading()
        viewBinding?.loadingLayout?.disableTouchEventsAndShowLoading()
        // The submit metric is published on every swipe, before knowing whether auth or the API
        // call succeeds.
        productMetricsPublisher.publishEventModel(
            EventLinkClick.with()
                .targetElement("transfer-swipe-to-confirm")
                .clickType(EventLinkClick.ClickTypeEnum.SUBMIT)
                .build(),
        )
        // When step-up auth is required, the submit runs only from onAuthenticationSucceeded; no
        // other callback is overridden, so a failed or cancelled escalation submits nothing.
        if (intentStep.stepUpAuthRequired) {
            authPortal.startSessionEscalationFlowIfNecessaryAndThenDo(
                null,
                object : SessionEscalationCallback {
                    override fun onAuthenticationSucceeded() {
                        makeSubmitApiCall()
                    }
                },
            )
        } else {
            makeSubmitApiCall()
        }
    }

    private fun makeSubmitApiCall() {
        // The request runs in shownScope, a coroutine scope from the base Step.
        shownScope.launch {
            val result = api.submitTransferIntent(intentId)
            // A Success result still needs its success flag checked, because the server can accept
            // the call yet reject the transfer.
            if (result is ApiResult.Success) {
                val response = result.data
                // The confirmation metric is built from the response's activity, and is skipped when
                // the response carries none.
                if (response.success) {
                    response.activity?.let { activity ->
                        productMetricsPublisher.publishHighValueAction(
                            "transfer-confirmed",
                            activity.toPayload(amplitudeRiskProperties),
                        )
                    }
                    // Done carries the whole response to the next step whether or not an activity
                    // was present.
                    goToNextStep(NextStep.Done(response))
                } else {
                    // Server rejections first show their messages, then publish the error metric
                    // with the message list, then exit the flow.
                    showTransferError(errors = response.errors)
                    productMetricsPublisher.publishComponentImpressions(
                        "transfer-error-submission",
                        mapOf("list of errors" to response.errors.map { error -> error.message }),
                    )
                    goToNextStep(NextStep.Exit(null))
                }
            } else if (result is ApiResult.Failure || result is ApiResult.NetworkError) {
                // Failure and NetworkError share one generic toast and log the fixed "network
                // error" entry, with no detail from the result.
                showDefaultTransferError()
                productMetricsPublisher.publishComponentImpressions(
                    "transfer-error-submission",
                    mapOf("list of errors" to listOf("network error")),
                )
                goToNextStep(NextStep.Exit(null))
            }
        }
    }

    /**
     * Toasts the server's error messages, or the default error when there are none.
     */
    private fun showTransferError(errors: List<ApiResponseError>?) {
        var message: String
        // If the API returns a list of errors forward them to the user, otherwise show a generic
        // error message
        if (errors.isNullOrEmpty()) {
            // With no errors, the ops event carries no payload, and the user sees the default
            // string.
            opsMetricsPublisher.publishEvent(this@OneTransferReviewStep, "SubmitError")
            showDefaultTransferError()
        } else {
            // Messages are joined one per line, and a null message adds an empty line. Example:
            // messages "A" and null give "A\n".
            message = errors.joinToString(separator = "\n") { it.message.orEmpty() }
            opsMetricsPublisher.publishEventWithPayload(
                this@OneTransferReviewStep,
                "SubmitError",
                mapOf("messages" to message),
            )
            // The same joined text sent in the ops payload is shown in the short error toast.
            toaster.showShortErrorToast(message)
        }
    }

    private fun showDefaultTransferError() {
        // Used both for network or API failures and for a rejected response that lists no errors.
        toaster.showShortErrorToast(R.string.transfer_one_transfer_submit_error)
    }
}
