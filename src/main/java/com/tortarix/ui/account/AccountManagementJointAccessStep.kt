/*
 * Renders the owners of a joint account and lets the user act on pending co-owner invitations. A
 * caller passes the owner list to setJointAccessData, which fills in the primary owner and adds
 * one row per non-primary owner. Fully linked owners get a plain row. Pending owners get a notice
 * and a button: an invite button hands the owner to the injected callback, and a manage button
 * opens a bottom sheet that resends or cancels the invitation through the API. Successful API
 * calls close that sheet and trigger the injected account refresh.
 */
package com.tortarix.ui.account

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import com.tortarix.Mockable
import com.tortarix.api.ApiResult
import com.tortarix.api.v1.SuspendApi
import com.tortarix.common.R
import com.tortarix.common.databinding.CommonAccountManagementJointAccessBinding
import com.tortarix.common.databinding.CommonAccountManagementJointAccessSecondaryRowBinding
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.metrics.EventComponentImpression
import com.tortarix.metrics.EventLinkClick
import com.tortarix.metrics.EventLinkClick.ClickTypeEnum.OTHER_CTA
import com.tortarix.metrics.EventLinkClick.ClickTypeEnum.SUBMIT
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.model.AbstractJointAccessAccountOwner
import com.tortarix.model.AbstractJointAccessAccountOwner.AbstractJointAccessAccountOwnerVisitor
import com.tortarix.model.AbstractJointAccessAccountOwner.JointAccessAccountOwner
import com.tortarix.model.AbstractJointAccessAccountOwner.JointAccessPendingAccountOwner
import com.tortarix.model.AbstractJointAccessInvitation
import com.tortarix.model.AbstractJointAccessInvitation.AbstractJointAccessInvitationVisitor
import com.tortarix.model.AbstractJointAccessInvitation.JointAccessInProgressInvitation
import com.tortarix.model.AbstractJointAccessInvitation.JointAccessNotStartedInvitation
import com.tortarix.model.AccountSubtype
import com.tortarix.model.JointAccessAccountOwnerType.PRIMARY
import com.tortarix.model.jointaccess.fullName
import com.tortarix.theme.Themer
import com.tortarix.toaster.Toaster
import com.tortarix.ui.jointaccess.getCustomPropertiesForJointAccessMetrics
import com.tortarix.views.BottomSheet
import com.tortarix.views.setBottomMargin
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import com.tortarix.colorsystem.R as ColorR
import com.tortarix.core.R as CoreR

/**
 * The three assisted parameters are supplied by whoever creates the step. They are the metrics
 * publisher, the account refresh callback, and the handler for the invite button. The toaster,
 * themer and API come from injection.
 */
@Mockable
class AccountManagementJointAccessStep @AssistedInject constructor(
    private val toaster: Toaster,
    private val themer: Themer,
    private val api: SuspendApi,
    @Assisted(value = "productMetricsPublisher")
    val productMetricsPublisher: ProductMetricsPublisher,
    @Assisted(value = "refreshAccountDetails")
    val refreshAccountDetails: () -> Unit,
    @Assisted(value = "inviteJointAccessCoOwner")
    val inviteJointAccessCoOwner: (JointAccessPendingAccountOwner) -> Unit
) : Step<CommonAccountManagementJointAccessBinding>(CommonAccountManagementJointAccessBinding::inflate) {
    /**
     * Holds the manage-invite bottom sheet. resendInvite and cancelInvite read its current dialog
     * so they can close the sheet after a successful call.
     */
    val dialogComponent: DialogComponent by attachFieldToLifecycle(DialogComponent())

    /**
     * The view binding must already exist, because every access goes through viewBinding!!. Call
     * this after the step's view is created.
     */
    fun setJointAccessData(accountOwners: List<AbstractJointAccessAccountOwner>, accountSubtype: AccountSubtype) {
        // Precondition: the list must contain a JointAccessAccountOwner whose type is PRIMARY, or
        // the !! throws. A pending owner marked PRIMARY never matches here. The secondary filter
        // also excludes it, so it is not shown anywhere.
        accountOwners.firstOrNull { it is JointAccessAccountOwner && it.accountOwnerType == PRIMARY }!!.let {
            viewBinding!!.primaryName.text = it.fullName()
            viewBinding!!.primarySubtext.text = it.subText
        }
        setupSecondaryPerson(accountOwners, accountSubtype)
    }

    private fun setupSecondaryPerson(
        accountOwners: List<AbstractJointAccessAccountOwner>,
        accountSubtype: AccountSubtype
    ) {
        // Clearing first makes repeated calls rebuild the rows instead of appending a duplicate
        // set for the same owners.
        viewBinding!!.secondaryContainer.removeAllViews()
        // Selection is by owner type only, so both linked and pending owners pass through to the
        // visitor below.
        val secondaryAccountOwners = accountOwners.filter {
            it.accountOwnerType != PRIMARY
        }
        // Each owner becomes at most one row, in list order. Subtypes that reach visitDefault add
        // no row.
        for (secondaryAccountOwner in secondaryAccountOwners) {
            secondaryAccountOwner.visit(object : AbstractJointAccessAccountOwnerVisitor<Unit> {
                override fun visit(jointAccessAccountOwner: JointAccessAccountOwner) {
                    val secondaryJointPersonView = setupViewForSecondaryFullyLinked(jointAccessAccountOwner)
                    viewBinding!!.secondaryContainer.addView(secondaryJointPersonView)
                }

                override fun visit(JointAccessPendingAccountOwner: JointAccessPendingAccountOwner) {
                    val secondaryJointPersonView = setupViewForSecondaryInviteNotStartedOrInProgress(
                        JointAccessPendingAccountOwner,
                        accountSubtype
                    )
                    viewBinding!!.secondaryContainer.addView(secondaryJointPersonView)
                }

                override fun visitDefault(instance: AbstractJointAccessAccountOwner) {}
            })
        }
    }

    /**
     * Builds a read-only row for a co-owner who has completed linking. The name uses the primary
     * content colour, and the subtext gets a medium bottom margin.
     */
    private fun setupViewForSecondaryFullyLinked(
        secondaryAccountOwner: JointAccessAccountOwner
    ): View {
        // A new row binding is inflated for every owner. Settings on one row therefore never leak
        // into another.
        val secondaryJointPersonBinding = CommonAccountManagementJointAccessSecondaryRowBinding.inflate(
            LayoutInflater.from(view!!.context)
        )

        secondaryJointPersonBinding.secondaryName.apply {
            text = secondaryAccountOwner.fullName()
            textColor = themer.getColor(ColorR.attr.colorToolkitContentPrimary, this)
        }
        secondaryJointPersonBinding.secondarySubtext.apply {
            text = secondaryAccountOwner.subText
            setBottomMargin(CoreR.dimen.mediumPadding)
        }
        // Linked owners have no pending invitation, so the action button and the notice are both
        // hidden.
        secondaryJointPersonBinding.jointAccessInviteOrManageButton.visibility = GONE
        secondaryJointPersonBinding.jointAccessInviteNoticeView.visibility = GONE

        return secondaryJointPersonBinding.root
    }

    /**
     * Builds the row for a co-owner whose invitation exists. The notice is always shown, and the
     * button depends on the invitation subtype.
     */
    private fun setupViewForSecondaryInviteNotStartedOrInProgress(
        accountOwner: JointAccessPendingAccountOwner,
        accountSubtype: AccountSubtype
    ): View {
        val secondaryJointPersonBinding = CommonAccountManagementJointAccessSecondaryRowBinding.inflate(
            LayoutInflater.from(view!!.context)
        )

        secondaryJointPersonBinding.apply {
            secondaryName.text = accountOwner.fullName()
            secondarySubtext.text = accountOwner.subText

            // Log an impression when the notice reports that the invite has expired
            if (accountOwner.invitation.noticeText.contains("expired")) {
                // This impression fires each time the row is built, so every call to
                // setJointAccessData can log it again.
                productMetricsPublisher.publishEventModel(
                    EventComponentImpression.with()
                        .targetElement("joint-access-invite-send-expired")
                        .customProps(getCustomPropertiesForJointAccessMetrics(accountSubtype))
                        .build()
                )
            }

            jointAccessInviteNoticeView.apply {
                setTextAndAction(accountOwner.invitation.noticeText)
                visibility = VISIBLE
            }

            // Not-started invitations get an invite button and in-progress ones get a manage
            // button. Any other invitation subtype leaves the button as the layout defines it,
            // with no click handler.
            accountOwner.invitation.visit(object : AbstractJointAccessInvitationVisitor<Unit> {
                override fun visit(invitation: JointAccessNotStartedInvitation) {
                    jointAccessInviteOrManageButton.apply {
                        visibility = VISIBLE
                        // The qualified this is needed because inside apply, a plain this refers
                        // to the button, not the step.
                        text = this@AccountManagementJointAccessStep.view!!.context.getString(
                            R.string.common_account_management_joint_access_account_invite
                        )
                        // The click text is read from the button when the click happens, so the
                        // metric records the label set just above.
                        setOnClickListener {
                            productMetricsPublisher.publishEventModel(
                                EventLinkClick.with()
                                    .targetElement("joint-account-manage-invite")
                                    .clickType(OTHER_CTA)
                                    .clickText(text)
                                    .customProps(getCustomPropertiesForJointAccessMetrics(accountSubtype))
                                    .build()
                            )
                            // The step does not send the invitation itself. It passes the pending
                            // owner to the injected callback after logging the click.
                            inviteJointAccessCoOwner(accountOwner)
                        }
                    }
                }

                override fun visit(invitation: JointAccessInProgressInvitation) {
                    jointAccessInviteOrManageButton.apply {
                        visibility = VISIBLE
                        text = this@AccountManagementJointAccessStep.view!!.context.getString(
                            R.string.common_account_management_joint_access_account_manage
                        )
                        setOnClickListener {
                            // The email and invitation id come from the in-progress invitation.
                            // They let the sheet show who was invited and target the right
                            // invitation in the API calls.
                            showManageInviteBottomSheet(
                                invitation.inviteeEmail,
                                invitation.invitationId,
                                accountSubtype
                            )
                        }
                    }
                }

                override fun visitDefault(instance: AbstractJointAccessInvitation) {}
            })
        }

        return secondaryJointPersonBinding.root
    }

    /**
     * The custom view is built with the activity that the sheet provides. The first callback
     * resends and the second cancels. Both receive the pressed button's text as it, log a SUBMIT
     * click, and disable the sheet's buttons before the request. enableButtons runs only when the
     * request fails, because on success the sheet is dismissed.
     */
    fun showManageInviteBottomSheet(email: String, invitationId: String, accountSubtype: AccountSubtype) {
        dialogComponent.showDialog(
            BottomSheet.with()
                .title(R.string.common_account_management_joint_access_account_manage_bottom_sheet_title)
                .customViewBelowDescription { lifecycleActivity ->
                    with(AccountManagementJointAccessManageInviteBottomSheet(lifecycleActivity)) {
                        setupView(
                            email,
                            {
                                val buttonText = it
                                productMetricsPublisher.publishEventModel(
                                    EventLinkClick.with()
                                        .targetElement("joint-account-manage-invite-resend")
                                        .clickType(SUBMIT)
                                        .clickText(buttonText)
                                        .customProps(getCustomPropertiesForJointAccessMetrics(accountSubtype))
                                        .build()
                                )
                                // Disabling before the call keeps a second tap from starting a
                                // parallel request while the first is pending.
                                disableButtons()
                                resendInvite(invitationId) { enableButtons() }
                            },
                            {
                                val buttonText = it
                                productMetricsPublisher.publishEventModel(
                                    EventLinkClick.with().targetElement("joint-account-manage-invite-cancel")
                                        .clickType(SUBMIT)
                                        .clickText(buttonText)
                                        .customProps(getCustomPropertiesForJointAccessMetrics(accountSubtype))
                                        .build()
                                )
                                disableButtons()
                                cancelInvite(invitationId) { enableButtons() }
                            }
                        )
                        // The with block yields the sheet object itself as the value returned from
                        // customViewBelowDescription.
                        this
                    }
                }
                .build()
        )
    }

    /**
     * Runs in shownScope. An ApiResult.Success means the request completed, but data.success still
     * decides between the info toast and the error toast. NetworkError and Failure only call
     * reEnableButton, so the sheet stays open and shows no toast.
     */
    internal fun resendInvite(invitationId: String, reEnableButton: () -> Unit) {
        shownScope.launch {
            api.jointAccessInviteResend(invitationId).run {
                when (this) {
                    is ApiResult.Success -> {
                        // The dialog is dismissed and the account refreshed on every Success
                        // result, including one where data.success is false. The row list can then
                        // reflect the server's current state.
                        dialogComponent.dialog?.dismiss()
                        refreshAccountDetails()
                        if (data.success) {
                            toaster.showShortInfoToast(R.string.common_account_management_joint_access_account_manage_bottom_sheet_invite_sent)
                        } else {
                            // Error messages are joined with a bare comma: messages "A" and "B"
                            // produce "A,B". An empty errors list produces an empty toast text.
                            val errorMessage = data.errors.map { it.message }.joinToString(separator = ",")
                            toaster.showShortErrorToast(errorMessage)
                        }
                    }
                    is ApiResult.NetworkError -> reEnableButton()
                    is ApiResult.Failure -> reEnableButton()
                }
            }
        }
    }

    /**
     * Follows the same flow as resendInvite. Only the endpoint and the success message differ, so
     * a change to one usually belongs in both.
     */
    internal fun cancelInvite(invitationId: String, reEnableButton: () -> Unit) {
        shownScope.launch {
            api.jointAccessInviteCancel(invitationId).run {
                when (this) {
                    is ApiResult.Success -> {
                        dialogComponent.dialog?.dismiss()
                        refreshAccountDetails()
                        if (data.success) {
                            toaster.showShortInfoToast(R.string.common_account_management_joint_access_account_manage_bottom_sheet_invite_cancel)
                        } else {
                            val errorMessage = data.errors.map { it.message }.joinToString(separator = ",")
                            toaster.showShortErrorToast(errorMessage)
                        }
                    }
                    is ApiResult.NetworkError -> reEnableButton()
                    is ApiResult.Failure -> reEnableButton()
                }
            }
        }
    }

    /**
     * Nothing is bound when the step is shown. Content arrives only through setJointAccessData.
     */
    override fun onShow(context: Context, binding: CommonAccountManagementJointAccessBinding) {}
}
