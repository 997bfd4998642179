/*
 * Shows an autopilot deposit plan as one toolkit list of rows: a header, a "when money is
 * deposited" row, a row for the source account or a prompt to choose one, one row per target
 * account, and a footer of action buttons. setAutopilotSettings is the only entry point that fills
 * the list, and it rebuilds every row from an AutopilotSettingsContext on each call. Every click,
 * drag and card action in those rows is forwarded to the owning AutopilotPlanStep, which handles
 * navigation and saving. The footer also decides which buttons are shown and whether they are
 * enabled, from the plan id, plan state, threshold and account list in that same context.
 */
package com.tortarix.autopilot.settings

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding
import com.tortarix.AutopilotComponentProvider
import com.tortarix.Mockable
import com.tortarix.autopilot.R
import com.tortarix.autopilot.databinding.AutopilotPlanBinding
import com.tortarix.autopilot.databinding.AutopilotPlanFooterBinding
import com.tortarix.autopilot.databinding.AutopilotPlanPromptCardBinding
import com.tortarix.autopilot.models.AutopilotAccount
import com.tortarix.autopilot.models.getFullAccountName
import com.tortarix.autopilot.models.isIra
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.IconStyle
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.basis.ui.containers.ToolkitNoticeView
import com.tortarix.basis.ui.extensions.layoutInflater
import com.tortarix.basis.ui.list.ListItemTertiaryContent
import com.tortarix.basis.ui.list.ListItemTertiaryContent.CustomTertiaryContent
import com.tortarix.basis.ui.list.ListItemTertiaryContent.Notice
import com.tortarix.basis.ui.list.ToolkitListAdapter
import com.tortarix.basis.ui.list.ToolkitListItemView.ActionAccessory
import com.tortarix.basis.ui.list.ToolkitListItemView.Highlight.DISABLED_APPEARANCE
import com.tortarix.basis.ui.list.ToolkitListItemView.Highlight.NONE
import com.tortarix.basis.ui.list.ToolkitListItemView.LineType.SOLID
import com.tortarix.basis.ui.list.ToolkitListItemView.MainAccessory.MulticolorImage
import com.tortarix.basis.ui.list.ToolkitListItemView.MainAccessory.SingleColorImage
import com.tortarix.basis.ui.list.ToolkitListItemViewModel
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.CustomListItem
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.CustomListItem.Binding
import com.tortarix.basis.ui.list.ToolkitListItemViewModel.ListItem
import com.tortarix.blend.Blend
import com.tortarix.fakeinject.fakeInject
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.model.AccountSubtype
import com.tortarix.model.AutopilotExternalSourceAccountWarningMessageType
import com.tortarix.model.DepositPlanState
import com.tortarix.model.DestinationAccountStateCode
import com.tortarix.model.SourceAccountStateCode
import com.tortarix.text.CustomTypefaceSpan
import com.tortarix.text.MoneyFormatter
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.image.MulticolorDrawable
import com.tortarix.ui.toolkit.image.SingleColorDrawable
import com.tortarix.views.LoadableView
import com.tortarix.views.LoadingLayout
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Row id for the header; createHeaderItem passes the literal 3, which has this same value.
 */
const val HEADER_ID = 3L

/**
 * Row id for the footer; createFooterItem passes the literal 4, which has this same value.
 */
const val FOOTER_ID = 4L

@Mockable
open class AutopilotPlanView(
	val step: AutopilotPlanStep,
	context: Context,
) : FrameLayout(context), LoadableView<LoadingLayout> {

	@Inject
	internal lateinit var animator: Blend

	@Inject
	lateinit var themer: Themer

	@Inject
	lateinit var moneyFormatter: MoneyFormatter

	@Inject
	lateinit var opsMetricsPublisher: OpsMetricsPublisher

	/**
	 * Inflated and attached to this view when the property initializers run, and these run before
	 * the init block below, so binding and adapter exist before injection happens.
	 */
	val binding = AutopilotPlanBinding.inflate(context.layoutInflater, this, true)
	val adapter: ToolkitListAdapter = binding.contentList.adapter

	init {
		// Injects the @Inject fields through the autopilot component when one is available and
		// otherwise falls back to fakeInject. Because this runs inside the constructor, every
		// lateinit field is set before any public method can be called; reading one before it is
		// set throws UninitializedPropertyAccessException.
		val autopilotComponent = AutopilotComponentProvider.injector()
		if (autopilotComponent != null) {
			autopilotComponent.inject(this)
		} else {
			fakeInject()
		}
	}

	override fun getLoadingLayout(): LoadingLayout =
		binding.loadingLayout

	/**
	 * Loads the font from resources again on every read; the !! turns a null result from getFont
	 * into an exception.
	 */
	val regularFont: Typeface
		get() = ResourcesCompat.getFont(context, com.tortarix.core.R.font.calibre)!!

	/**
	 * Replaces the whole list instead of patching it: the header first, then the rows from
	 * createAccountsItems spread in as varargs, then the footer last. With two target accounts and
	 * a source account, the list has 1 + (1 + 1 + 2) + 1 = 6 rows.
	 */
	fun setAutopilotSettings(settingsContext: AutopilotSettingsContext) {
		hideLoadingAndErrorStates()
		adapter.replaceAll(
			listOf(
				createHeaderItem(),
				*createAccountsItems(settingsContext).toTypedArray(),
				createFooterItem(settingsContext),
			),
		)
	}

	private fun createHeaderItem(): CustomListItem<ViewBinding> =
		CustomListItem(
			layoutRes = R.layout.autopilot_plan_header,
			itemId = 3,
		)

	private fun createAccountsItems(
		autopilotSettingsContext: AutopilotSettingsContext,
	): List<ToolkitListItemViewModel> {
		// The solid trailing line under this row is drawn only when at least one target account
		// follows.
		val headerItem = ListItem(
			primaryContent =
			context.getString(R.string.autopilot_plan_when_money_deposited)
				.makeTextSecondaryColorAndNotBold(),
			mainAccessory = SingleColorImage(
				drawable = SingleColorDrawable(com.tortarix.common.R.drawable.common_deposit_lg_singlecolor),
				colorAttr = com.tortarix.colorsystem.R.attr.colorToolkitContentSecondary,
			),
			trailingLineType = if (autopilotSettingsContext.targetAccounts.isEmpty()) null else SOLID,
		)
		val toolkitListItems = mutableListOf<ToolkitListItemViewModel>(headerItem)
		val sourceAccount = autopilotSettingsContext.sourceAccount
		val sourceSectionVisible = sourceAccount != null
		// With a source account, its configured row is shown; without one, a prompt row is shown
		// instead, and its divider likewise depends on whether any target accounts exist.
		if (sourceAccount != null) {
			toolkitListItems.add(
				toSourceListItem(
					account = sourceAccount,
					threshold = autopilotSettingsContext.threshold,
					hasDestinations = autopilotSettingsContext.targetAccounts.isNotEmpty(),
				),
			)
		} else {
			toolkitListItems.add(
				createSourceAccountPromptListItem(
					autopilotSettingsContext.targetAccounts.isNotEmpty(),
				),
			)
		}
		val sourceLimitationSubheader = autopilotSettingsContext.sourceAccount?.sourceAccountState?.planLimitationSubheader
		// Destination notices are hidden while the source is missing or shows its own limitation notice
		val hideDestNotice = !sourceSectionVisible || sourceLimitationSubheader != null
		val targetAccounts = autopilotSettingsContext.targetAccounts
		// Example with three target accounts: indexes 0 and 1 get a solid trailing line and index
		// 2 gets none. All three get a drag-and-drop accessory, because isSingleListItem is false.
		// With exactly one target account, the row gets a plain click accessory and no trailing
		// line.
		toolkitListItems.addAll(
			targetAccounts.mapIndexed { index, account ->
				toDestinationListItem(
					account = account,
					isSingleListItem = targetAccounts.size == 1,
					isLastListItem = index == targetAccounts.lastIndex,
					allItems = targetAccounts,
					hideDestNotice = hideDestNotice,
				)
			},
		)
		return toolkitListItems
	}

	private fun createSourceAccountPromptListItem(
		hasDestinations: Boolean,
	): ListItem {
		// The prompt row's card button and a tap anywhere on the row both call
		// step.gotToSourceSelection.
		val sourcePromptContent = CustomTertiaryContent(
			layoutRes = R.layout.autopilot_plan_prompt_card,
			binding = CustomTertiaryContent.Binding(AutopilotPlanPromptCardBinding::bind) { with(it) {
				cardContent.title =
					context.getString(R.string.autopilot_source_prompt_title)
				cardContent.description =
					context.getString(R.string.autopilot_source_prompt_description)
				cardContent.actions = (
					listOf(
						ToolkitAction(
							text = context.getString(R.string.autopilot_choose_an_account),
							emphasis = ButtonEmphasis.SUBTLE,
							iconStyle = IconStyle.TRAILING_RIGHT_CHEVRON,
							action = { step.gotToSourceSelection() },
						),
					)
				)
			} },
		)
		return ListItem(
			primaryContent = context.getString(R.string.autopilot_keep_a_cash_balance),
			secondaryContent = context.getString(R.string.autopilot_cash_or_checking_balance),
			tertiaryContent = sourcePromptContent,
			mainAccessory = MulticolorImage(
				drawable = MulticolorDrawable(
					res = com.tortarix.common.R.drawable.common_add_icon_multicolor,
				),
			),
			trailingLineType = if (hasDestinations) SOLID else null,
			onClick = { step.gotToSourceSelection() },
		)
	}

	/**
	 * Both spans cover the whole string, from 0 to length, with inclusive flags. The result is
	 * copied into an immutable SpannedString so later edits to the builder cannot change it.
	 */
	private fun String.makeTextSecondaryColorAndNotBold(): CharSequence {
		val spannableString = SpannableStringBuilder(this)
		// The color is resolved from a theme attribute against this view, so it follows whatever
		// theme applies to the view.
		val colorSecondary = themer.getColor(
			com.tortarix.colorsystem.R.attr.colorToolkitContentSecondary,
			this@AutopilotPlanView,
		)
		spannableString.setSpan(
			CustomTypefaceSpan(typeface = regularFont),
		0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE,
		)

		spannableString.setSpan(
			ForegroundColorSpan(colorSecondary),
			0,
			length,
			Spanned.SPAN_INCLUSIVE_INCLUSIVE,
		)
		return SpannedString.valueOf(spannableString)
	}

	private fun createFooterItem(
		autopilotSettingsContext: AutopilotSettingsContext,
	): CustomListItem<AutopilotPlanFooterBinding> =
		CustomListItem(
			layoutRes = R.layout.autopilot_plan_footer,
			itemId = 4,
			binding = Binding(AutopilotPlanFooterBinding::bind) { with(it) {
				enableAutopilotButton.setOnClickListener { step.showResumeDialog() }
				disableAutopilotButton.setOnClickListener { step.showPauseDialog() }
				addAccount.setOnClickListener { step.goToAddAccount() }
				// Uses "--" in place of the account name when there is no source account.
				autopilotSettingsDescription.text = context.getString(
					R.string.autopilot_plan_disclaimer,
					autopilotSettingsContext.sourceAccount?.accountName ?: "--",
				)
				// The disclaimer is shown only when all three hold: the plan is IN_REVIEW, a
				// source account exists and a threshold is set.
				autopilotSettingsDescription.visibility = if (
					autopilotSettingsContext.depositPlanState == DepositPlanState.IN_REVIEW &&
							autopilotSettingsContext.sourceAccount != null &&
							autopilotSettingsContext.threshold != null
				) View.VISIBLE else View.GONE
				footerDivider.visibility =
					if (autopilotSettingsContext.depositPlanId != null) View.VISIBLE else View.GONE
				maybeShowPauseResumeButtons(this, autopilotSettingsContext)
				saveAutopilot.setPrimaryOnClickListener { step.saveButtonClicked() }
				createAutopilotPlan.confirmCallback = { step.maybeCreateAutopilotPlan() }
				addDestination.setPrimaryOnClickListener { step.goToAddAccount() }
				// Picks which footer button to show. With no saved plan, a source account and no
				// target accounts, only "add destination" is shown. With no saved plan in any
				// other case, only "create" is shown. With a saved plan id, only "save" is shown.
				if (autopilotSettingsContext.depositPlanId == null
					&& autopilotSettingsContext.sourceAccount != null
					&& autopilotSettingsContext.targetAccounts.isEmpty()) {
					saveAutopilot.visibility = View.GONE
					createAutopilotPlan.visibility = View.GONE
					addDestination.visibility = View.VISIBLE
				} else if (autopilotSettingsContext.depositPlanId == null) {
					saveAutopilot.visibility = View.GONE
					createAutopilotPlan.visibility = View.VISIBLE
					addDestination.visibility = View.GONE
					// Because this sits inside the binding block, an impression event is published
					// each time the block runs while the create button is chosen, not only once
					// per screen.
					opsMetricsPublisher.publishEventWithPayload(
						"autopilot",
						"autopilot-plan-config",
						payload =
						WebStandardPayload("view-confirmation", "impression"),
					)
				} else {
					saveAutopilot.visibility = View.VISIBLE
					createAutopilotPlan.visibility = View.GONE
					addDestination.visibility = View.GONE
				}
				// Both buttons use the same rule, so whichever of the two is visible is enabled
				// under the same conditions.
				saveAutopilot.isEnabled = canSaveAutopilot(autopilotSettingsContext)
				createAutopilotPlan.isEnabled = canSaveAutopilot(autopilotSettingsContext)
			} },
		)

	private fun toSourceListItem(
		account: AutopilotAccount,
		threshold: BigDecimal?,
		hasDestinations: Boolean,
	): ListItem {
		// With a threshold, the title shows it formatted with cents; without one, the title falls
		// back to the generic keep-a-cash-balance prompt.
		val titleId = if (threshold != null) {
			context.getString(
				R.string.autopilot_monitor_for_excess_of,
				moneyFormatter.moneyWithCents(threshold),
			)
		} else {
			context.getString(R.string.autopilot_keep_a_cash_balance)
		}
		val optionalNotice = account.toOptionalSourceNotice()
		return ListItem(
			primaryContent = titleId,
			secondaryContent = account.getFullAccountName(context),
			tertiaryContent = optionalNotice,
			mainAccessory = MulticolorImage(account.logo),
			highlight = if (account.accountNotSupported) DISABLED_APPEARANCE else NONE,
			trailingLineType = if (hasDestinations) SOLID else null,
			itemId = account.listItemId,
			onClick = {
				when (account.sourceAccountState?.code) {
					// A source that still needs a cash threshold opens target-balance setup; every
					// other state, including a null state, opens the source account settings
					// screen.
					SourceAccountStateCode.NEEDS_CASH_THRESHOLD -> step.setATargetBalance()
					else -> step.goToSourceAccountSettingsScreen()
				}
			},
		)
	}

	private fun toDestinationListItem(
		account: AutopilotAccount,
		isSingleListItem: Boolean,
		isLastListItem: Boolean,
		allItems: List<AutopilotAccount>,
		hideDestNotice: Boolean = false,
	): ListItem {
		// When hideDestNotice is true, the notice is dropped without calling toOptionalDestNotice.
		val optionalNotice = if (!hideDestNotice) account.toOptionalDestNotice() else null
		return ListItem(
			primaryContent = account.destinationAccountState?.header,
			secondaryContent = account.destinationAccountState?.subHeader,
			tertiaryContent = optionalNotice,
			mainAccessory = MulticolorImage(account.logo),
			highlight = if (account.accountNotSupported) DISABLED_APPEARANCE else NONE,
			itemId = account.listItemId,
			trailingLineType = if (!isLastListItem) SOLID else null,
			actionAccessory = if (isSingleListItem) {
				ActionAccessory.Click { step.goToTargetAccountEditScreen(account) }
			} else {
				// onDrop maps the target row id back to an account by comparing it with listItemId
				// on every account in allItems, the same derivation that canDrop uses to accept an
				// id.
				ActionAccessory.DragAndDrop(
					onTouchUp = { step.onDragEnded() },
					onAccessoryClick = { step.goToTargetAccountEditScreen(account) },
					onDrop = { targetId ->
						step.accountDraggedTo(
							account,
							allItems.find { it.listItemId == targetId }!!,
						)
					},
					canDrop = { id -> allItems.any { it.listItemId == id } },
				)
			},
		)
	}

	/**
	 * Derived from the hashCode of accountId widened to Long, so the same accountId always yields
	 * the same row id, and drag-and-drop lookups depend on that.
	 */
	val AutopilotAccount.listItemId: Long
		get() = accountId.hashCode().toLong()

	private fun AutopilotAccount.toOptionalSourceNotice(): ListItemTertiaryContent<*>? {
		// The branches are checked in order, so a deleted or threshold-needing limitation card
		// wins over the not-supported notice, which in turn wins over the unstable-link warning. A
		// limitation subheader paired with any other state code falls through to the later checks.
		return when {
			// A deleted source shows its limitation header and subheader in a card with no action
			// button.
			sourceAccountState
				?.planLimitationSubheader != null && sourceAccountState.code == SourceAccountStateCode.DELETED ->
				CustomTertiaryContent(
					layoutRes = R.layout.autopilot_plan_prompt_card,
					binding = CustomTertiaryContent.Binding(AutopilotPlanPromptCardBinding::bind) { with(it) {
						cardContent.title =
							sourceAccountState.planLimitationHeader
						cardContent.description =
							sourceAccountState.planLimitationSubheader
					} },
				)

			sourceAccountState?.planLimitationSubheader != null && sourceAccountState.code ==
					SourceAccountStateCode.NEEDS_CASH_THRESHOLD -> CustomTertiaryContent(
				layoutRes = R.layout.autopilot_plan_prompt_card,
				binding = CustomTertiaryContent.Binding(AutopilotPlanPromptCardBinding::bind) { with(it) {
					cardContent.title =
						sourceAccountState.planLimitationHeader
					cardContent.description =
						sourceAccountState.planLimitationSubheader
					cardContent.actions = (
						listOf(
							ToolkitAction(
								text = context.getString(R.string.autopilot_set_a_target_balance),
								emphasis = ButtonEmphasis.SUBTLE,
								iconStyle = IconStyle.TRAILING_RIGHT_CHEVRON,
								action = { step.setATargetBalance() },
							),
						)
					)
				} },
			)

			// Shown only when neither limitation card applies, and its action calls
			// step.goToConfirmAccount.
			accountNotSupported -> Notice(
				text =
				context.getString(R.string.autopilot_account_needs_verification_message),
				action = ToolkitNoticeView.Action(
					text = context.getString(R.string.autopilot_account_needs_verification_cta),
				) { step.goToConfirmAccount() },
			)

			warningMessage ==
					AutopilotExternalSourceAccountWarningMessageType.UNSTABLE_LINK -> Notice(
				text =
				context.getString(R.string.autopilot_account_may_be_incompatible_message),
				action = ToolkitNoticeView.Action(
					text = context.getString(R.string.autopilot_account_may_be_incompatible_cta),
				) { step.learnMoreUnstableLink(this) },
			)

			else -> null
		}
	}

	private fun AutopilotAccount.toOptionalDestNotice(): ListItemTertiaryContent<*>? {
		// A card appears only when the destination state has a limitation subheader; whether it
		// has a button then depends on the state code.
		return if (destinationAccountState?.planLimitationSubheader != null) {
			CustomTertiaryContent(
				layoutRes = R.layout.autopilot_plan_prompt_card,
				binding = CustomTertiaryContent.Binding(AutopilotPlanPromptCardBinding::bind) { with(it) {
					cardContent.title =
						destinationAccountState.planLimitationHeader
					cardContent.description =
						destinationAccountState.planLimitationSubheader
					cardContent.actions = getDestinationCtaActions()
				} },
			)
		} else {
			null
		}
	}

	private fun AutopilotAccount.getDestinationCtaActions() =
		when (this.destinationAccountState?.code) {
			DestinationAccountStateCode.CLOSE_TO_CONTRIBUTION_LIMIT,
			DestinationAccountStateCode.CONTRIBUTION_LIMIT_REACHED -> listOf(
				ToolkitAction(
					text = context.getString(com.tortarix.common.R.string.common_learn_more),
					emphasis = ButtonEmphasis.SUBTLE,
					iconStyle = IconStyle.TRAILING_RIGHT_CHEVRON,
					action = {
						when {
							// Near or at the contribution limit, the learn-more action opens IRA
							// or 529 content depending on the subtype; any other subtype throws
							// IllegalStateException through error() when the action runs.
							accountSubtype.isIra() -> step.learnMoreIra()
							accountSubtype == AccountSubtype.COLLEGE -> step.learnMore529()
							else -> error("Account subtype close to contribution limit is not an IRA or college account: $accountSubtype")
						}
					},
				),
			)

			DestinationAccountStateCode.REACHABLE_UNLIMITED_REMAINDER_LIMITS_PLAN -> listOf(
				ToolkitAction(
					text = context.getString(R.string.autopilot_plan_set_a_target),
					emphasis = ButtonEmphasis.SUBTLE,
					iconStyle = IconStyle.TRAILING_RIGHT_CHEVRON,
					action = { step.goToTargetAccountEditScreen(this) },
				),
			)

			// These codes, and a null state, give no button, so the card shows only its title and
			// description.
			DestinationAccountStateCode.REACHABLE,
			DestinationAccountStateCode.UNREACHABLE,
			DestinationAccountStateCode.DELETED,
			DestinationAccountStateCode.ENUM_DEFAULT_VALUE,
			null -> null
		}

	/**
	 * Saving is allowed only when all of these hold: a supported source account, a threshold, at
	 * least one target account, settings that count as updated, and step.canSaveAutopilot().
	 * Example: a saved plan with settingsUpdated false returns false even when everything else
	 * holds.
	 */
	fun canSaveAutopilot(settingsContext: AutopilotSettingsContext): Boolean {
		return isSourceAccountSupported(settingsContext) &&
				settingsContext.threshold != null &&
				settingsContext.targetAccounts.isNotEmpty() &&
				areSettingsUpdated(settingsContext) &&
				step.canSaveAutopilot()
	}

	private fun areSettingsUpdated(autopilotSettingsContext: AutopilotSettingsContext): Boolean {
		// For a new plan, where depositPlanId is null, this always counts as updated, so a first
		// plan can be created without any edits.
		return autopilotSettingsContext.depositPlanId == null || autopilotSettingsContext.settingsUpdated
	}

	private fun isSourceAccountSupported(autopilotSettingsContext: AutopilotSettingsContext) =
		autopilotSettingsContext.sourceAccount?.accountNotSupported == false

	private fun maybeShowPauseResumeButtons(
		footerBinding: AutopilotPlanFooterBinding,
		autopilotSettingsContext: AutopilotSettingsContext,
	) {
		when {
			// IN_REVIEW and FAILED leave both button visibilities as they already are; ACTIVE
			// shows pause, and every other state, including null, shows resume.
			autopilotSettingsContext.depositPlanState == DepositPlanState.IN_REVIEW ||
					autopilotSettingsContext.depositPlanState == DepositPlanState.FAILED -> {}

			autopilotSettingsContext.depositPlanState == DepositPlanState.ACTIVE -> {
				footerBinding.disableAutopilotButton.visibility = View.VISIBLE
				footerBinding.enableAutopilotButton.visibility = View.GONE
			}

			else -> {
				footerBinding.disableAutopilotButton.visibility = View.GONE
				footerBinding.enableAutopilotButton.visibility = View.VISIBLE
			}
		}
	}
}
