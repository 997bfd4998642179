/*
 * Shows an account's source settings: the view inflates its own layout, gets its formatter
 * injected in init, and then setAutopilotSettings fills it from an AutopilotSettingsContext. It
 * fills a one-row account list and three value rows for threshold, interval and start date. Every
 * tap is passed on to the step, which handles navigation and editing. The account row may show,
 * below its text, either a plan-limit card or a warning notice, or nothing at all.
 */
package com.tortarix.autopilot.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.tortarix.AutopilotComponentProvider
import com.tortarix.Mockable
import com.tortarix.autopilot.R
import com.tortarix.autopilot.databinding.AutopilotPlanPromptCardBinding
import com.tortarix.autopilot.databinding.AutopilotSourceSettingsBinding
import com.tortarix.autopilot.models.AutopilotAccount
import com.tortarix.autopilot.models.getDisplayStringRes
import com.tortarix.basis.ui.containers.ToolkitNoticeView
import com.tortarix.basis.ui.list.ListItemTertiaryContent
import com.tortarix.basis.ui.list.ToolkitListItemView
import com.tortarix.basis.ui.list.ToolkitListItemView.Highlight
import com.tortarix.basis.ui.list.ToolkitListItemView.MainAccessory
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.ListItem
import com.tortarix.blend.Blend
import com.tortarix.common.R as CommonR
import com.tortarix.fakeinject.fakeInject
import com.tortarix.model.AutopilotExternalSourceAccountWarningMessageType.ENUM_DEFAULT_VALUE
import com.tortarix.model.AutopilotExternalSourceAccountWarningMessageType.INELIGIBLE_ACCOUNT
import com.tortarix.model.AutopilotExternalSourceAccountWarningMessageType.UNSTABLE_LINK
import com.tortarix.model.InstitutionLogoIdentifier.DEFAULT
import com.tortarix.model.SourceAccountStateCode.DELETED
import com.tortarix.text.MoneyFormatter
import com.tortarix.time.DateFormat.MONTH_NAME_DAY_YEAR_FORMAT
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import javax.inject.Inject

@Mockable
class SourceSettingsView(
  val step: SourceSettingsStep,
  context: Context
) : FrameLayout(context), LoadableView<LoadingLayout> {

  @Inject
  internal lateinit var animator: Blend
  @Inject
  internal lateinit var moneyFormatter: MoneyFormatter

  /**
   * Inflated with attachToRoot true, so the layout's views become children of this FrameLayout; it
   * is declared before sourceAdapter because property initializers run in order.
   */
  val binding: AutopilotSourceSettingsBinding =
    AutopilotSourceSettingsBinding.inflate(LayoutInflater.from(context), this, true)
  val sourceAdapter = binding.sourceAccountView.adapter

  init {
    // Falls back to fake injection when no component is available
    (AutopilotComponentProvider.injector()?.inject(this) ?: fakeInject())
  }

  /**
   * The loading overlay that LoadableView exposes is the one inside the inflated layout, not a
   * separate view.
   */
  override fun getLoadingLayout(): LoadingLayout {
    return binding.loadingLayout
  }

  fun setAutopilotSettings(settingsContext: AutopilotSettingsContext) {
    // A single-item list is passed, so each call replaces the row instead of appending one; a null
    // account still produces a placeholder row.
    sourceAdapter.replaceAll(
      listOf(
        settingsContext.sourceAccount.toSourceListItem()
      )
    )
    // Uses the injected moneyFormatter, so this must run after init has completed injection.
    binding.thresholdEditView.setValueButtonEditIconAndOnClickDo(
      moneyFormatter.moneyOrUnknown(settingsContext.threshold)
    ) { step.editCashThreshold() }
    binding.intervalEditView
      .setValueButtonEditIconAndOnClickDo(
        context.getString(
          settingsContext.frequency.getDisplayStringRes()
        )
      ) { step.intervalClicked() }
    binding.startDateEditView
      .setValueButtonEditIconAndOnClickDo(
        settingsContext
          .startDate
          .toString(MONTH_NAME_DAY_YEAR_FORMAT)
      ) { step.startDateClicked() }
  }

  /**
   * A null receiver gives the name "--", no secondary text or notice, the default institution logo
   * and no highlight, but the edit action stays clickable.
   */
  private fun AutopilotAccount?.toSourceListItem(): ListItem =
    ListItem(
      primaryContent = this?.accountName ?: "--",
      secondaryContent = this?.institutionDisplayName,
      tertiaryContent = this?.toOptionalNotice(),
      mainAccessory = this
        ?.logo
        ?.let { MainAccessory.MulticolorImage(it) }
        ?: MainAccessory.Institution(DEFAULT),
      highlight = when {
        // Checking null first lets the next branch read accountNotSupported through a smart cast.
        this == null -> Highlight.NONE
        this.accountNotSupported -> Highlight.DISABLED_APPEARANCE
        else -> Highlight.NONE
      },
      primaryValue = ToolkitListItemView.Value.CallToAction(context.getString(CommonR.string.common_edit)),
      onClick = { step.goToSourceAccountEditScreen() }
    )

  private fun AutopilotAccount.toOptionalNotice(): ListItemTertiaryContent<out View>? {
    // Branch order sets priority: a DELETED account with a plan-limitation subheader shows the
    // card even when a warningMessage is also set.
    return when {
      this.sourceAccountState?.planLimitationSubheader != null &&
        this.sourceAccountState?.code == DELETED -> {
        // Runs when the card layout is bound, copying the plan-limitation header and subheader
        // into the card.
        val binding = ListItemTertiaryContent.CustomTertiaryContent.Binding(AutopilotPlanPromptCardBinding::bind) { promptCardBinding ->
          promptCardBinding.cardContent.title = this.sourceAccountState?.planLimitationHeader
          promptCardBinding.cardContent.description = this.sourceAccountState?.planLimitationSubheader
        }
        ListItemTertiaryContent.CustomTertiaryContent(R.layout.autopilot_plan_prompt_card, binding)
      }
      this.warningMessage != null -> {
        // ENUM_DEFAULT_VALUE shows no notice, and the null branch is needed for the when on a
        // nullable enum to be exhaustive.
        when (this.warningMessage) {
          UNSTABLE_LINK -> {
            ListItemTertiaryContent.Notice(
              context.getString(R.string.autopilot_account_may_be_incompatible_message),
              action = ToolkitNoticeView.Action(context.getString(R.string.autopilot_account_may_be_incompatible_cta)) {
                // Passes the account itself, so the step receives the account whose link is
                // flagged.
                step.learnMoreUnstableLink(this)
              }
            )
          }
          INELIGIBLE_ACCOUNT -> {
            ListItemTertiaryContent.Notice(
              context.getString(R.string.autopilot_account_needs_verification_message),
              action = ToolkitNoticeView.Action(context.getString(R.string.autopilot_account_needs_verification_cta)) {
                step.goToConfirmAccount()
              }
            )
          }
          ENUM_DEFAULT_VALUE -> {
            null
          }
          null -> null
        }
      }
      else -> null
    }
  }
}
