/*
 * Renders the autopilot steady-state screen from an AutopilotSteadyStateViewModel: plan-detail
 * rows, in-progress transfers, upcoming transfers, an excess cash card and the activate or
 * feedback controls. setSteadyStateView is the entry point. It hides loading and error states,
 * fills each list through its setup method, then sets card visibility from the transfer state
 * code. Injection runs in init, before any injected field is read. User taps are forwarded to the
 * owning screen's methods.
 */
package com.tortarix.autopilot.steadystate

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.tortarix.AutopilotComponentProvider
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.autopilot.R
import com.tortarix.autopilot.databinding.AutopilotSteadyStateBinding
import com.tortarix.autopilot.databinding.AutopilotSteadyStateEditPlanBinding
import com.tortarix.autopilot.views.expandCollapseViews
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemView.AccessorySize
import com.tortarix.basis.ui.list.ToolkitListItemView.MainAccessory
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.ListItem
import com.tortarix.fakeinject.fakeInject
import com.tortarix.laboratory.BuildVariants
import com.tortarix.magellan.BaseScreenView
import com.tortarix.model.AutopilotTransferStateCode
import com.tortarix.model.AutopilotUpcomingTransfer
import com.tortarix.model.AutopilotUpcomingTransfer.AutopilotRecurringTransfer
import com.tortarix.model.DepositPlanState
import com.tortarix.model.cash.getLogoDrawable
import com.tortarix.model.link.getLogoDrawable
import com.tortarix.text.CustomTypefaceSpan
import com.tortarix.text.MarkupText
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import java.math.RoundingMode
import javax.inject.Inject
import com.tortarix.colorsystem.R as ColorSystemR
import com.tortarix.common.R as CommonR
import com.tortarix.core.R as CoreR

@Mockable
open class AutopilotSteadyStateView(context: Context) :
  BaseScreenView<AutopilotSteadyStateScreen>(context), LoadableView<LoadingLayout> {

  /**
   * Injected fields are filled in the init block, either by the component injector or by
   * fakeInject, and must not be read before that block runs.
   */
  @Inject lateinit var moneyFormatter: MoneyFormatter
  @Inject lateinit var themer: Themer
  @Inject lateinit var markupText: MarkupText
  @Inject internal lateinit var animator: JavaBlend
  @Inject lateinit var buildVariants: BuildVariants

  /**
   * Holds the transfer state code from the most recent setSteadyStateView call and stays null
   * until the first call.
   */
  var steadyStateCodeForE2ETest: AutopilotTransferStateCode? = null

  override fun getLoadingLayout(): LoadingLayout =
    binding.loadingLayout

  /**
   * Inflated and attached to this view during construction. Kotlin initializes properties in
   * declaration order, so it must stay above the adapter fields, which read it while they are
   * initialized.
   */
  val binding = AutopilotSteadyStateBinding.inflate(
    LayoutInflater.from(context), this, true
  )

  /**
   * Each adapter is taken from its inflated list view, and the setup methods replace its whole
   * contents with replaceAll.
   */
  internal val inProgressTransfersAdapter = binding
    .inProgressTransfers
    .adapter
  internal val upcomingTransfersAdapter = binding
    .upcomingTransfers
    .adapter
  internal val activitiesAdapter = binding
    .activitiesRecycler
    .adapter
  internal val autopilotDetailsAdapter = binding
    .autopilotPlanDetails
    .adapter

  /**
   * The delete dialog on long press is wired only in internal builds. This reads buildVariants, so
   * it needs injection to have run first. The lambda's result, from showDeleteDialog, is reported
   * as whether the long press was consumed.
   */
  fun initInternalTool() {
    if (buildVariants.isInternal) {
      binding.steadyStateTitle.setOnLongClickListener {
        screen.showDeleteDialog()
      }
    }
  }

  init {
    // Injection runs before any handler is wired, so injected fields exist before first use. When
    // the injector is null, fakeInject is used instead.
    AutopilotComponentProvider.injector()?.inject(this) ?: fakeInject()
    binding.activateAutopilot.confirmCallback = { screen.activateAutopilotPlan() }
    binding.shareFeedback.setOnClickListener { screen.shareFeedback() }
    binding.createTransferFrame.setOnClickListener { screen.createTransfer() }
    id = R.id.autopilot_steadyStateView
  }

  /**
   * The order matters: setupInProgressAdapter must fill the in-progress adapter before its isEmpty
   * check decides whether the card is shown.
   */
  fun setSteadyStateView(viewModel: AutopilotSteadyStateViewModel) {
    hideLoadingAndErrorStates()

    steadyStateCodeForE2ETest = viewModel.transferState.code
    // These three callbacks forward to editAutopilot, onStateActionClicked and
    // showTransferDetails, and are handed to the excess cash view.
    val listeners = AutopilotSteadyStateListeners(
      { screen.editAutopilot() },
      { screen.onStateActionClicked() },
      { screen.showTransferDetails() }
    )

    setupPlanDetailsAdapter(viewModel)

    // In review, the activate button and disclosure are shown outright. In every other state,
    // expandCollapseViews animates between the share-feedback frame and those two views.
    if (viewModel.depositPlanState == DepositPlanState.IN_REVIEW) {
      binding.activateAutopilot.visibility = View.VISIBLE
      binding.autopilotDisclosure.visibility = View.VISIBLE
    } else {
      animator.expandCollapseViews(
        arrayListOf(binding.shareFeedbackFrame),
        arrayListOf(binding.activateAutopilot, binding.autopilotDisclosure)
      )
    }

    binding.excessCashView.setViewModelAndListeners(viewModel, listeners)

    // In the skipped-until-next-processing-date state, the excess cash card is hidden.
    // setupUpcomingTransfersAdapter shows that state as a row in the upcoming list instead.
    val hideInProgressExcessCash = viewModel.transferState.code ==
      AutopilotTransferStateCode.SKIPPED_UNTIL_NEXT_PROCESSING_DATE
    if (hideInProgressExcessCash) {
      binding.excessCashView.visibility = View.GONE
    } else {
      binding.excessCashView.visibility = View.VISIBLE
    }

    setupInProgressAdapter(viewModel, hideInProgressExcessCash)
    // The card hides only when both hold. When transfers exist and the excess cash is hidden, the
    // adapter holds a header plus rows, so it is not empty.
    if (inProgressTransfersAdapter.isEmpty() && hideInProgressExcessCash) {
      binding.inProgressCard.visibility = View.GONE
    } else {
      binding.inProgressCard.visibility = View.VISIBLE
    }
    setupUpcomingTransfersAdapter(viewModel)

    binding.autopilotDisclosure.text = context.getText(R.string.autopilot_plan_disclaimer)
  }

  /**
   * Builds one row per plan-detail entry and always appends the edit-plan row last, replacing
   * everything the adapter held.
   */
  fun setupPlanDetailsAdapter(viewModel: AutopilotSteadyStateViewModel) {
    val items = mutableListOf<ToolkitListItemViewModel>()
    viewModel.planDetailsInfo.forEach { planDetailsInfo ->
      val logoDrawable = if (planDetailsInfo.cashCategoryIconType != null) {
        planDetailsInfo.cashCategoryIconType!!.getLogoDrawable()
      } else {
        planDetailsInfo.institutionLogoIdentifier.getLogoDrawable()
      }

      val max = createTextSpanForContent(
        planDetailsInfo.formattedCurrentBalanceHeader,
        planDetailsInfo.targetInfoHeader
      )

      val mainAccessory = planDetailsInfo.targetBalanceInfoDetails?.run {
        // The ring's progress is the expected balance divided by the target, rounded half-up to
        // two decimals: 750 of 1000 gives 0.75, and 2 of 3 gives 0.67. Entries without target
        // details get a plain image instead.
        val progress = expectedBalanceAfterTransferIsComplete.divide(targetBalance, 2, RoundingMode.HALF_UP)

        MainAccessory.MultiColorCircleProgress(
          image = logoDrawable,
          progress = progress
        )
      } ?: MainAccessory.MulticolorImage(drawable = logoDrawable)

      // Unreachable accounts are drawn with the disabled appearance.
      val appearance = if (planDetailsInfo.isAccountReachable) {
        ToolkitListItemView.Highlight.NONE
      } else {
        ToolkitListItemView
          .Highlight
          .DISABLED_APPEARANCE
      }

      // Comparison is by equality with the last element, so any entry equal to the last one also
      // gets no trailing line.
      val lineType =
        if (viewModel.planDetailsInfo.last() == planDetailsInfo) null else ToolkitListItemView
          .LineType
          .SOLID

      val item = ToolkitListItemViewModel.ListItem(
        primaryContent = max,
        secondaryContent = planDetailsInfo.subHeader,
        mainAccessory = mainAccessory,
        highlight = appearance,
        trailingLineType = lineType
      )
      items.add(item)
    }

    // This local binding shadows the view's binding field within this method. Tapping the
    // edit-plan row calls editAutopilot, and the row is given the id 0L.
    val binding =
      ToolkitListItemViewModel.CustomListItem.Binding(
        createViewBindingFromView = AutopilotSteadyStateEditPlanBinding::bind,
        bind = { binding -> binding.root.setOnClickListener { screen.editAutopilot() } })
    items.add(ToolkitListItemViewModel.CustomListItem(R.layout.autopilot_steady_state_edit_plan, 0L, binding))
    autopilotDetailsAdapter.replaceAll(items)
  }

  /**
   * Without a target header, the balance header is returned unstyled. With one, for example
   * "$1,000" and "$5,000", the text becomes "$1,000 / $5,000". Both spans run from the end of the
   * balance part to the end, so only " / $5,000" gets the regular font and secondary color.
   */
  private fun createTextSpanForContent(
    balanceHeader: String,
    targetHeader: String?
  ): CharSequence {
    if (targetHeader == null) {
      return balanceHeader
    }
    val output = "$balanceHeader / $targetHeader"
    val headerSpan = SpannableString(output)
    val contentSecondaryColor = themer.getColor(ColorSystemR.attr.colorToolkitContentSecondary, this)
    headerSpan.setSpan(
      CustomTypefaceSpan(
        regularFont
      ), balanceHeader.length, output.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
    )
    headerSpan.setSpan(
      ForegroundColorSpan(
        contentSecondaryColor
      ), balanceHeader.length, output.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
    )

    return headerSpan
  }

  /**
   * The font is loaded again on every access rather than cached, and the not-null assertion throws
   * if loading returns null.
   */
  val regularFont: Typeface
    get() = ResourcesCompat.getFont(context, CoreR.font.calibre)!!

  /**
   * There are three cases. With transfers and the excess cash shown, the divider is made visible
   * and no header is added. With transfers and the excess cash hidden, a section header leads the
   * list. With no transfers, neither happens.
   */
  fun setupInProgressAdapter(
    viewModel: AutopilotSteadyStateViewModel,
    hideInProgressExcessCash: Boolean
  ) {
    val items: MutableList<ToolkitListItemViewModel> = ArrayList()
    if (viewModel.inProgressUpcomingTransfers.isNotEmpty() && !hideInProgressExcessCash) {
      binding.inProgressDivider.visibility = View.VISIBLE
    } else if (viewModel.inProgressUpcomingTransfers.isNotEmpty() && hideInProgressExcessCash) {
      val autopilotInProgress = context.getString(R.string.autopilot_in_progress)
      val header =
        ToolkitListItemViewModel.SectionHeader(primaryContent = autopilotInProgress)
      items.add(header)
    }

    // Recurring transfers use their own sub-header, and other transfers get a formatted string
    // naming the destination account.
    viewModel.inProgressUpcomingTransfers.forEachIndexed { index, upcomingTransfer: AutopilotUpcomingTransfer ->
      val subTitle =
        if (upcomingTransfer is AutopilotRecurringTransfer) {
          upcomingTransfer
            .subHeader
        } else {
          context.getString(
            R
              .string
              .autopilot_upcoming_singletransfer_details,
            upcomingTransfer.destinationAccountDisplayName
          )
        }

      val item = ListItem(
        primaryContent = upcomingTransfer.header,
        secondaryContent = subTitle,
        longformCallToAction = context.getString(R.string.autopilot_details),
        mainAccessory = MainAccessory.SingleColorImage(
          drawable = SingleColorDrawable(
            res = CommonR.drawable.common_transfer_cash_to_investment_singlecolor
          ),
          colorAttr = ColorSystemR.attr.colorToolkitContentInteractiveDefault,
          size = AccessorySize.SMALL
        ),
        onClick = { screen.showRecurringTransferDetails(upcomingTransfer) })

      items.add(item)
      // Dividers go only between rows: three transfers give row, divider, row, divider, row.
      if (index != viewModel.inProgressUpcomingTransfers.size - 1) {
        items.add(ToolkitListItemViewModel.Divider)
      }
    }
    inProgressTransfersAdapter.replaceAll(items)
  }

  /**
   * The section header is added when there are scheduled transfers or the skipped state holds. The
   * skipped-state row comes first, followed by the scheduled transfers.
   */
  fun setupUpcomingTransfersAdapter(viewModel: AutopilotSteadyStateViewModel) {
    val items: MutableList<ToolkitListItemViewModel> = ArrayList()

    val hasExcessCashRecurringTxn =
      viewModel.transferState.code == AutopilotTransferStateCode.SKIPPED_UNTIL_NEXT_PROCESSING_DATE
    if (viewModel.scheduledUpcomingTransfers.isNotEmpty() || hasExcessCashRecurringTxn) {
      val autopilotUpcoming = context.getString(R.string.autopilot_upcoming)
      val header =
        ToolkitListItemViewModel.SectionHeader(primaryContent = autopilotUpcoming)
      items.add(header)
    }

    // The skipped-state row takes its text from the transfer state itself, and tapping it opens
    // showTransferDetails rather than a single transfer.
    if (hasExcessCashRecurringTxn) {

      items.add(
        ListItem(
          primaryContent = viewModel.transferState.header,
          secondaryContent = viewModel.transferState.subHeader,
          mainAccessory = MainAccessory.SingleColorImage(
            drawable = SingleColorDrawable(
              res = CommonR.drawable.common_steady_state_settings_singlecolor
            ),
            size = AccessorySize.SMALL
          ),
          onClick = { screen.showTransferDetails() })
      )
    }

    // Each scheduled transfer becomes one row, and tapping a row opens that transfer's details.
    viewModel.scheduledUpcomingTransfers.forEach { upcomingTransfer: AutopilotRecurringTransfer ->
      val item = ListItem(
        primaryContent = upcomingTransfer.header,
        secondaryContent = upcomingTransfer.subHeader,
        mainAccessory = MainAccessory.SingleColorImage(
          drawable = SingleColorDrawable(
            res = CommonR.drawable.common_transfer_cash_to_investment_singlecolor
          ),
          size = AccessorySize.SMALL,
          colorAttr = ColorSystemR.attr.colorToolkitContentInteractiveDefault
        ),
        onClick = { screen.showRecurringTransferDetails(upcomingTransfer) }
      )
      items.add(item)
    }

    upcomingTransfersAdapter.replaceAll(items)
  }
}
