/*
 * Renders the debit-card part of a cash account management screen and hands every user action to
 * the DebitCardManagementSection passed in as screen. Each configure method calls resetViews to
 * hide most views, then shows only the ones for a single card state: to activate, ordering or
 * deactivated, processing, active, blocked, or unavailable for a joint account. Each click
 * listener publishes a "fast-cash"/"manage-account-press-cta" event tagged with the cta name and
 * cashAccountId, then calls into screen. Lock status is mapped by the same when block in three
 * places onto setViewForStateLocked, setViewForStateUnlocked or setViewForLockUnlockTimeout.
 * setCashAccountId must run before any listener can fire.
 */
package com.tortarix.cash.ui.cash.manage.debitcard

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import com.tortarix.Mockable
import com.tortarix.animation.blend.JavaBlend
import com.tortarix.basis.composeui.wrapped.ToolkitNoticeView
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.basis.ui.lists.ToolkitSummaryList
import com.tortarix.basis.ui.lists.ToolkitSummaryListHighlight
import com.tortarix.basis.ui.lists.ToolkitSummaryListVariant
import com.tortarix.basis.ui.text.ToolkitTextView
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.R
import com.tortarix.cash.debit.TortarixDebitCardView
import com.tortarix.error.ErrorReporter
import com.tortarix.fakeinject.fakeInject
import com.tortarix.laboratory.Experiment
import com.tortarix.laboratory.Laboratory
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.DebitCardLockStatus
import com.tortarix.theme.Themer
import com.tortarix.ui.toolkit.text.ToolkitLoadingButtonView
import com.tortarix.views.LoadingStateDisplayer
import com.tortarix.views.bindView
import javax.inject.Inject

/**
 * The view is built once and reconfigured in place for each state, so every configure method must
 * set any view it depends on; state left by an earlier call can otherwise show through. Methods
 * marked open can be overridden.
 */
@Mockable
open class DebitCardManagementView(context: Context, val screen: DebitCardManagementSection) : FrameLayout(context), LoadingStateDisplayer {

    /**
     * Resolves theme color attributes and resource ids against a given view. States use it to
     * switch text between primary, interactive and disabled colors.
     */
    @Inject
    lateinit var themer: Themer

    /**
     * Drives the expand and collapse animations of the cardLocked and cardLockedUnlockTimeout
     * banners.
     */
    @Inject
    lateinit var blend: JavaBlend

    /**
     * Gets a soft error only when a lock status arrives as ENUM_DEFAULT_VALUE.
     */
    @Inject
    lateinit var errorReporter: ErrorReporter

    /**
     * Every click listener here publishes through this before it delegates to screen.
     */
    @Inject
    lateinit var opsMetricsPublisher: OpsMetricsPublisher

    /**
     * Gates the ATM fees action behind the FREE_ATMS experiment.
     */
    @Inject
    lateinit var laboratory: Laboratory

    internal var topDivider by bindView<View>(R.id.topDivider)
    internal var debitCardTitleText by bindView<ToolkitTextView>(R.id.debitCardTitleText)
    internal var debitCardNumber by bindView<ToolkitTextView>(R.id.debitCardNumber)
    internal var debitCardInfo by bindView<ToolkitTextView>(R.id.debitCardInfo)
    internal var debitCardImage by bindView<View>(R.id.debitCardImage)
    internal var debitCardAction by bindView<ToolkitLoadingButtonView>(R.id.debitCardAction)
    internal var inlineCtaButton by bindView<ToolkitTextView>(R.id.inlineCtaButton)
    internal var debitCardActionsContainer by bindView<LinearLayout>(R.id.debitCardActionContainer)
    /**
     * resetViews never touches cardLocked or cardLockedUnlockTimeout. Only the lock-state methods
     * change them, so their visibility carries over from one configuration to the next.
     */
    internal var cardLocked by bindView<View>(R.id.cardLocked)
    internal var cardLockedUnlockTimeout by bindView<View>(R.id.cardLockedUnlockTimeout)
    /**
     * Its text, enabled flag and click listener are all rewritten by the lock-state methods, and
     * resetViews leaves them alone.
     */
    internal var lockUnlockCardAction by bindView<ToolkitLoadingButtonView>(R.id.lockUnlockCardAction)
    internal var atmFeesAction by bindView<ToolkitButtonView>(R.id.atmFeesAction)
    internal var replaceCardAction by bindView<ToolkitButtonView>(R.id.replaceCardAction)
    internal var resetPinAction by bindView<View>(R.id.resetPinAction)
    internal var orderPhysicalCardAction by bindView<View>(R.id.orderPhysicalCardAction)
    internal var debitCardNoticeView by bindView<ToolkitNoticeView>(R.id.debitCardNoticeView)
    internal var beDrivenNoticeBodyNotice by bindView<ToolkitNoticeView>(R.id.beDrivenNoticeBodyNotice)
    internal var wfDebitCardView by bindView<TortarixDebitCardView>(R.id.wfDebitCardView)
    internal var jointAccountDebitSection by bindView<LinearLayout>(R.id.jointAccountDebitSection)
    internal var jointAccountDebitSectionListView by bindView<ToolkitSummaryList>(R.id.jointAccountDebitSectionListView)

    /**
     * Read inside the click listeners when they fire. If a tap comes before setCashAccountId has
     * run, the lateinit access throws UninitializedPropertyAccessException.
     */
    private lateinit var cashAccountId: String

    /**
     * Injection runs before inflation so that themer, blend and the other fields are set before
     * any configure method uses them. When no cash component is present, fakeInject is used
     * instead.
     */
    init {
        // Falls back to fake injection when no cash component is available
        CashComponentProvider.injector()?.inject(this) ?: fakeInject()
        inflate(context, R.layout.cash_account_management_debit_card, this)
    }

    /**
     * Hides the views that differ between states. It does not touch cardLocked,
     * cardLockedUnlockTimeout, lockUnlockCardAction, replaceCardAction or resetPinAction, so their
     * enabled state, text and listeners stay as they were until the next configure call sets them.
     */
    fun resetViews() {
        debitCardTitleText.visibility = View.GONE
        debitCardNumber.visibility = View.GONE
        debitCardInfo.visibility = View.GONE
        debitCardImage.visibility = View.GONE
        debitCardAction.visibility = View.GONE
        inlineCtaButton.visibility = View.GONE
        debitCardActionsContainer.visibility = View.GONE
        debitCardNoticeView.visibility = View.GONE
        beDrivenNoticeBodyNotice.visibility = View.GONE
        orderPhysicalCardAction.visibility = View.GONE
        atmFeesAction.visibility = View.GONE
        topDivider.visibility = View.GONE
        wfDebitCardView.visibility = View.GONE
        jointAccountDebitSection.visibility = View.GONE
    }

    fun setCashAccountId(accountId: String) {
        cashAccountId = accountId
    }

    /**
     * Sets only the title text, never its visibility. The configure methods decide whether the
     * title shows and never overwrite this text, so this can be called before or after them.
     */
    fun setType(sectionDebitCardType: SectionDebitCardType) {
        debitCardTitleText.text = when (sectionDebitCardType) {
            SectionDebitCardType.PHYSICAL -> context.getString(R.string.cash_account_debit_card_title)
            SectionDebitCardType.VIRTUAL -> context.getString(R.string.cash_account_virtual_debit_card_title)
            SectionDebitCardType.UNAVAILABLE -> context.getString(R.string.cash_account_unavailable_debit_card_title)
        }
    }

    /**
     * resetViews hides the divider, so this has to be called after the configure method for the
     * current state or the divider is hidden again.
     */
    open fun addTopDivider() {
        topDivider.visibility = View.VISIBLE
    }

    /**
     * Shows only the title and a one-row summary list that marks the debit card as unsupported for
     * joint accounts. No card actions or listeners are set up.
     */
    open fun configureUnavailableDebitCardForJointAccounts() {
        resetViews()
        debitCardTitleText.visibility = View.VISIBLE
        jointAccountDebitSection.visibility = View.VISIBLE

        // One item with VALUE highlight in the BODY variant. The final false is passed through as
        // given.
        jointAccountDebitSectionListView.viewModel = (
            ToolkitSummaryList.ViewModel(
                listOf(
                    ToolkitSummaryList.ItemViewModel(
                        context.getString(R.string.cash_joint_cash_account_debit_card_number),
                        context.getString(R.string.cash_joint_cash_account_debit_card_unsupported)
                    )
                ),
                ToolkitSummaryListVariant.BODY,
                ToolkitSummaryListHighlight.VALUE,
                false
            )
        )
    }

    /**
     * When the experiment is off, the button keeps the GONE state that resetViews gave it. Each
     * call installs a new listener, replacing the earlier one.
     */
    open fun showAtmFeesAction() {
        if (laboratory.isTrialEnabled(Experiment.FREE_ATMS)) {
            atmFeesAction.visibility = View.VISIBLE
            atmFeesAction.setOnClickListener { screen.showAtmFeesDialog() }
        }
    }

    /**
     * Physical card that still needs activation: a masked number, an activate link, and the action
     * row with pin reset disabled. A null lockStatus is treated as unlocked, both here and for the
     * lock button.
     */
    fun configurePhysicalDebitCardToActivateInlineCta(
        lockStatus: DebitCardLockStatus?,
        noticeBody: String?,
    ) {
        resetViews()
        debitCardTitleText.visibility = View.VISIBLE
        debitCardNumber.visibility = View.VISIBLE
        inlineCtaButton.visibility = View.VISIBLE

        // Shows the masked number resource instead of digits, since no last four digits are passed
        // in for this state.
        debitCardNumber.textRes = R.string.cash_account_debit_card_number_hidden
        debitCardNumber.textColor = themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentPrimary, debitCardNumber)
        inlineCtaButton.text = context.getString(R.string.cash_account_debit_card_inline_cta_activate)
        inlineCtaButton.textColor = themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault, inlineCtaButton)
        inlineCtaButton.background = AppCompatResources.getDrawable(context, themer.getResourceId(androidx.appcompat.R.attr.selectableItemBackground, inlineCtaButton))
        inlineCtaButton.setOnClickListener {
            opsMetricsPublisher.publishEventWithPayload(
                "fast-cash",
                "manage-account-press-cta",
                mapOf(
                    "cta" to "order-new-card",
                    "account-id" to cashAccountId
                )
            )
            screen.activatePhysicalDebitCard()
        }

        // Re-enabled on every call because the processing state disables this same button and the
        // view is reused.
        inlineCtaButton.isEnabled = true

        // A locked card cannot be activated. For example, LOCKED leaves the link disabled and
        // grey, while UNLOCKED or null leave it enabled in the interactive color.
        if (lockStatus == DebitCardLockStatus.LOCKED) {
            inlineCtaButton.isEnabled = false
            inlineCtaButton.textColor = themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentDisabled, inlineCtaButton)
        }

        // With a null noticeBody the notice stays hidden, as resetViews left it.
        noticeBody?.let {
            beDrivenNoticeBodyNotice.visibility = View.VISIBLE
            beDrivenNoticeBodyNotice.content.value = it
        }

        debitCardActionsContainer.visibility = View.VISIBLE
        replaceCardAction.isEnabled = true
        replaceCardAction.setOnClickListener {
            opsMetricsPublisher.publishEventWithPayload(
                "fast-cash",
                "manage-account-press-cta",
                mapOf(
                    "cta" to "replace-card",
                    "account-id" to cashAccountId
                )
            )
            screen.goToReplaceCard()
        }

        // Enabled before the lock dispatch because setViewForLockUnlockTimeout is the only branch
        // that disables it again.
        lockUnlockCardAction.isEnabled = true
        lockUnlockCardAction.visibility = View.VISIBLE

        when (lockStatus) {
            DebitCardLockStatus.LOCKED -> setViewForStateLocked()
            DebitCardLockStatus.UNLOCKED,
            null,
            -> setViewForStateUnlocked()
            DebitCardLockStatus.PENDING_LOCK,
            DebitCardLockStatus.PENDING_UNLOCK,
            -> setViewForLockUnlockTimeout()
            // An unrecognized status is reported, and the lock banners and button keep whatever
            // state they had before.
            DebitCardLockStatus.ENUM_DEFAULT_VALUE -> errorReporter.reportSoftError(IllegalStateException("unexpected lockStatus $lockStatus"), "DebitCardManagementSection")
        }

        // PIN reset stays unavailable until the card is activated, whatever the lock status.
        resetPinAction.isEnabled = false
        showAtmFeesAction()
    }

    /**
     * No physical card, or a deactivated one. The caller supplies the order action as a lambda
     * instead of it going through screen. The title shows only when no virtual card is shown.
     */
    fun configurePhysicalDebitCardOrderOrDeactivatedState(
        isVirtualDebitCardShown: Boolean,
        orderDebitCard: () -> Unit,
        noticeBody: String?,
    ) {
        resetViews()
        if (!isVirtualDebitCardShown) {
            debitCardTitleText.visibility = View.VISIBLE
        }
        orderPhysicalCardAction.visibility = View.VISIBLE
        orderPhysicalCardAction.setOnClickListener {
            opsMetricsPublisher.publishEventWithPayload(
                "fast-cash",
                "manage-account-press-cta",
                mapOf(
                    "cta" to "order-new-card",
                    "account-id" to cashAccountId
                )
            )
            // Runs after the metrics event, so the event is published even if the order action
            // navigates away.
            orderDebitCard.invoke()
        }

        noticeBody?.let {
            beDrivenNoticeBodyNotice.visibility = View.VISIBLE
            beDrivenNoticeBodyNotice.content.value = it
        }

        showAtmFeesAction()
    }

    /**
     * An order is being processed: masked number, greyed title row and a disabled "processing"
     * link, with no action row.
     */
    fun configurePhysicalDebitCardSectionForProcessingOrderState(
        noticeBody: String?,
    ) {
        resetViews()
        debitCardTitleText.visibility = View.VISIBLE
        debitCardNumber.visibility = View.VISIBLE

        debitCardNumber.textRes = R.string.cash_account_debit_card_number_hidden
        debitCardNumber.textColor = themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentDisabled, debitCardNumber)
        inlineCtaButton.textColor = themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentDisabled, inlineCtaButton)
        // Disabled instead of having its listener cleared, so a listener left from an earlier
        // activate or details state does not fire on tap.
        inlineCtaButton.isEnabled = false
        inlineCtaButton.text = context.getString(R.string.cash_account_debit_card_inline_cta_processing)
        inlineCtaButton.background = AppCompatResources.getDrawable(context, themer.getResourceId(androidx.appcompat.R.attr.selectableItemBackground, inlineCtaButton))
        inlineCtaButton.visibility = View.VISIBLE

        noticeBody?.let {
            beDrivenNoticeBodyNotice.visibility = View.VISIBLE
            beDrivenNoticeBodyNotice.content.value = it
        }

        showAtmFeesAction()
    }

    /**
     * Delegates to the shared active layout, then adds the experiment-gated ATM fees button.
     * Virtual cards never get that button.
     */
    open fun configurePhysicalDebitCardSectionForActiveState(last4Pan: String, lockStatus: DebitCardLockStatus?, noticeBody: String?) {
        configureDebitCardForActiveState(last4Pan, lockStatus, noticeBody)
        showAtmFeesAction()
    }

    /**
     * Same as the active wrapper, but with the blocked layout, where every action is disabled.
     */
    fun configurePhysicalDebitCardSectionForBlockedState(last4Pan: String, lockStatus: DebitCardLockStatus?, noticeBody: String?) {
        configureDebitCardForBlockedState(last4Pan, lockStatus, noticeBody)
        showAtmFeesAction()
    }

    /**
     * The shared active layout hides the inline link through resetViews, so the "see details" link
     * is shown and wired afterwards. The virtual card has no notice body.
     */
    fun configureVirtualDebitCardForActiveState(last4Pan: String, lockStatus: DebitCardLockStatus?) {
        configureDebitCardForActiveState(last4Pan, lockStatus, noticeBody = null)

        inlineCtaButton.visibility = View.VISIBLE
        inlineCtaButton.text = context.getString(R.string.cash_account_debit_card_inline_cta_see_details)

        inlineCtaButton.textColor = themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault, inlineCtaButton)
        inlineCtaButton.background = AppCompatResources.getDrawable(context, themer.getResourceId(androidx.appcompat.R.attr.selectableItemBackground, inlineCtaButton))
        inlineCtaButton.setOnClickListener {
            opsMetricsPublisher.publishEventWithPayload(
                "fast-cash",
                "manage-account-press-cta",
                mapOf(
                    "cta" to "see-virtual-card-details",
                    "account-id" to cashAccountId
                )
            )
            screen.seeVirtualCardDetails()
        }

        // Relabels the replace action for a virtual card. The listener set by the shared method
        // still calls goToReplaceCard.
        replaceCardAction.text =
            resources.getString(R.string.cash_account_replace_virtual_card)
    }

    /**
     * Virtual card awaiting activation: the last four digits in primary color, an activate link
     * and a fixed notice. The action row stays hidden.
     */
    fun configureVirtualDebitCardToActivateInlineCta(last4Pan: String) {
        resetViews()
        debitCardTitleText.visibility = View.VISIBLE
        debitCardNumber.visibility = View.VISIBLE
        inlineCtaButton.visibility = View.VISIBLE

        debitCardNumber.text = resources.getString(R.string.cash_account_debit_card_number_last4_visible, last4Pan)
        debitCardNumber.textColor = themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentPrimary, debitCardNumber)
        inlineCtaButton.text = context.getString(R.string.cash_account_debit_card_inline_cta_activate)
        inlineCtaButton.textColor = themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentInteractiveDefault, inlineCtaButton)
        inlineCtaButton.background = AppCompatResources.getDrawable(context, themer.getResourceId(androidx.appcompat.R.attr.selectableItemBackground, inlineCtaButton))
        inlineCtaButton.setOnClickListener {
            opsMetricsPublisher.publishEventWithPayload(
                "fast-cash",
                "manage-account-press-cta",
                mapOf(
                    "cta" to "activate-virtual-card",
                    "account-id" to cashAccountId
                )
            )
            screen.activateVirtualDebitCard()
        }

        // Shows a fixed resource string, unlike the notice filled from a noticeBody parameter in
        // other states.
        debitCardNoticeView.visibility = View.VISIBLE
        debitCardNoticeView.content.value = context.getString(R.string.cash_account_debit_card_activate_virtual_notice)
    }

    /**
     * Active virtual card without the "see details" link, otherwise the same as
     * configureVirtualDebitCardForActiveState.
     */
    open fun configureVirtualDebitCardSectionForActiveState(last4Pan: String, lockStatus: DebitCardLockStatus?) {
        configureDebitCardForActiveState(last4Pan, lockStatus, noticeBody = null)

        replaceCardAction.text =
            resources.getString(R.string.cash_account_replace_virtual_card)
    }

    /**
     * Blocked virtual card: the shared blocked layout with the virtual replace label and no
     * notice.
     */
    open fun configureVirtualDebitCardSectionForBlockedState(last4Pan: String, lockStatus: DebitCardLockStatus?) {
        configureDebitCardForBlockedState(last4Pan, lockStatus, noticeBody = null)

        replaceCardAction.text =
            resources.getString(R.string.cash_account_replace_virtual_card)
    }

    /**
     * Shared by the physical and virtual active states. It enables all three actions before the
     * lock dispatch, because the locked and timeout branches then hide PIN reset or disable the
     * lock button as needed.
     */
    private fun configureDebitCardForActiveState(
        last4Pan: String,
        lockStatus: DebitCardLockStatus?,
        noticeBody: String?,
    ) {
        resetViews()
        debitCardTitleText.visibility = View.VISIBLE
        debitCardNumber.visibility = View.VISIBLE

        // Formats the number from last4Pan. For example, "1234" is substituted into the
        // last4-visible resource.
        debitCardNumber.text = resources.getString(R.string.cash_account_debit_card_number_last4_visible, last4Pan)
        debitCardNumber.textColor = themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentPrimary, debitCardNumber)

        debitCardActionsContainer.visibility = View.VISIBLE
        lockUnlockCardAction.isEnabled = true
        replaceCardAction.isEnabled = true
        resetPinAction.isEnabled = true

        noticeBody?.let {
            beDrivenNoticeBodyNotice.visibility = View.VISIBLE
            beDrivenNoticeBodyNotice.content.value = it
        }

        lockUnlockCardAction.visibility = View.VISIBLE

        // Null is treated as UNLOCKED, so a card with an unknown lock status gets the lock button
        // and PIN reset.
        when (lockStatus) {
            DebitCardLockStatus.LOCKED -> setViewForStateLocked()
            DebitCardLockStatus.UNLOCKED, null -> setViewForStateUnlocked()
            DebitCardLockStatus.PENDING_LOCK, DebitCardLockStatus.PENDING_UNLOCK -> setViewForLockUnlockTimeout()
            DebitCardLockStatus.ENUM_DEFAULT_VALUE -> errorReporter.reportSoftError(
                IllegalStateException("unexpected lockStatus $lockStatus"),
                "DebitCardManagementSection",
            )
        }

        // Installed on every call, so the listener always uses the current screen and reads
        // cashAccountId when tapped.
        replaceCardAction.setOnClickListener {
            opsMetricsPublisher.publishEventWithPayload(
                "fast-cash",
                "manage-account-press-cta",
                mapOf(
                    "cta" to "replace-card",
                    "account-id" to cashAccountId
                )
            )
            screen.goToReplaceCard()
        }
        resetPinAction.setOnClickListener {
            opsMetricsPublisher.publishEventWithPayload(
                "fast-cash",
                "manage-account-press-cta",
                mapOf(
                    "cta" to "reset-pin",
                    "account-id" to cashAccountId
                )
            )
            screen.resetDebitCardPin()
        }
    }

    /**
     * Blocked card: the number is greyed, and all actions are shown but disabled. The lock
     * dispatch still runs so the locked or timeout banner reflects the card.
     */
    private fun configureDebitCardForBlockedState(last4Pan: String, lockStatus: DebitCardLockStatus?, noticeBody: String?) {
        resetViews()
        debitCardTitleText.visibility = View.VISIBLE
        debitCardNumber.visibility = View.VISIBLE

        debitCardNumber.text = resources.getString(R.string.cash_account_debit_card_number_last4_visible, last4Pan)
        debitCardNumber.textColor = themer.getColor(com.tortarix.colorsystem.R.attr.colorToolkitContentDisabled, debitCardNumber)

        noticeBody?.let {
            beDrivenNoticeBodyNotice.visibility = View.VISIBLE
            beDrivenNoticeBodyNotice.content.value = it
        }

        when (lockStatus) {
            DebitCardLockStatus.LOCKED -> setViewForStateLocked()
            DebitCardLockStatus.UNLOCKED, null -> setViewForStateUnlocked()
            DebitCardLockStatus.PENDING_LOCK, DebitCardLockStatus.PENDING_UNLOCK -> setViewForLockUnlockTimeout()
            DebitCardLockStatus.ENUM_DEFAULT_VALUE -> errorReporter.reportSoftError(
                IllegalStateException("unexpected lockStatus $lockStatus"),
                "DebitCardManagementSection"
            )
        }
        // These lines must come after the dispatch, because they override what it set. For
        // example, with LOCKED, setViewForStateLocked sets the "unlock" label and listener, and
        // this block then sets the label back to "lock" and disables the button.
        debitCardActionsContainer.visibility = View.VISIBLE
        lockUnlockCardAction.textRes = R.string.cash_account_management_lock_card
        lockUnlockCardAction.isEnabled = false
        lockUnlockCardAction.visibility = View.VISIBLE

        replaceCardAction.isEnabled = false
        resetPinAction.isEnabled = false
    }

    /**
     * Expands the locked banner, making it visible when the animation starts. Changes the button
     * to "unlock", hides PIN reset and hides the timeout banner. It does not re-enable the button;
     * callers set isEnabled beforehand.
     */
    open fun setViewForStateLocked() {
        blend.animate(cardLocked).expand()
            .doOnStart { cardLocked.visibility = View.VISIBLE }
            .start()

        lockUnlockCardAction.hideLoading()
        lockUnlockCardAction.textRes = R.string.cash_account_management_unlock_card
        lockUnlockCardAction.setOnClickListener {
            opsMetricsPublisher.publishEventWithPayload(
                "fast-cash",
                "manage-account-press-cta",
                mapOf(
                    "cta" to "unlock-card",
                    "account-id" to cashAccountId
                )
            )
            // Unlocking needs no confirmation here, unlike locking, which first opens a bottom
            // sheet.
            screen.unlockDebitCard()
        }

        resetPinAction.visibility = View.GONE
        cardLockedUnlockTimeout.visibility = View.GONE
    }

    /**
     * A lock or unlock is still pending. This shows the timeout banner and disables the button,
     * and leaves cardLocked and resetPinAction as they were. A later locked or unlocked call does
     * not re-enable the button by itself.
     */
    open fun setViewForLockUnlockTimeout() {
        blend.animate(cardLockedUnlockTimeout).expand()
            .doOnStart { cardLockedUnlockTimeout.visibility = View.VISIBLE }
            .start()

        lockUnlockCardAction.hideLoading()
        lockUnlockCardAction.isEnabled = false
    }

    /**
     * Collapses the locked banner. It is set to GONE even if the animation is interrupted, so it
     * cannot stay half-visible. Changes the button to "lock" and makes PIN reset visible again.
     */
    open fun setViewForStateUnlocked() {
        blend.animate(cardLocked).collapse()
            .doOnFinishedEvenIfInterrupted { cardLocked.visibility = View.GONE }
            .start()

        lockUnlockCardAction.hideLoading()
        lockUnlockCardAction.textRes = R.string.cash_account_management_lock_card
        lockUnlockCardAction.setOnClickListener {
            opsMetricsPublisher.publishEventWithPayload(
                "fast-cash",
                "manage-account-press-cta",
                mapOf(
                    "cta" to "lock-card",
                    "account-id" to cashAccountId
                )
            )
            // Locking goes through a confirmation bottom sheet instead of acting right away.
            screen.showLockDebitCardConfirmBottomSheet()
        }

        resetPinAction.visibility = View.VISIBLE
        cardLockedUnlockTimeout.visibility = View.GONE
    }

    /**
     * Shows the spinner on the lock button while a request is in flight. The next lock-state call
     * clears it through hideLoading.
     */
    fun showLoadingForPendingLockUnlockDebitCard() {
        lockUnlockCardAction.showLoading()
        resetPinAction.visibility = View.GONE
    }

    /**
     * Does not call resetViews, so the unknown-status message is added on top of whatever the
     * current configuration shows.
     */
    fun configureCardToHandleUnknown() {
        debitCardInfo.visibility = View.VISIBLE
        debitCardInfo.textRes = R.string.cash_account_unknown_debit_card_status
    }

    /**
     * The LoadingStateDisplayer contract is served by debitCardAction, which resetViews hides. The
     * spinner is therefore only seen if something else makes that button visible.
     */
    override fun showLoading() {
        debitCardAction.showLoading()
    }

    override fun hideLoading() {
        debitCardAction.hideLoading()
    }
}
