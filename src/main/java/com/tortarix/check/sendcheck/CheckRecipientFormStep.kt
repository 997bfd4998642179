/*
 * Collects and confirms the recipient of a check. It reads the shared send-check state from a
 * BehaviorSubject and prefills the form with any existing recipient and the source account's saved
 * payees. On confirm, an entered payee that matches a saved one is used directly. Otherwise its
 * address goes to the verification API, and a status visitor picks the next move: apply an exact
 * match, let the user pick from possible matches, show a no-match sheet, or send the user to an
 * upgrade blocker. A chosen payee is written back into the subject before navigating back, and the
 * injected fields are set only in createView, which must run first.
 */
package com.tortarix.check.sendcheck

import android.app.Activity
import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.basis.ui.ButtonEmphasis
import com.tortarix.basis.ui.containers.ToolkitAction
import com.tortarix.check.CheckComponentProvider
import com.tortarix.check.R
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.magellan.DialogCreator
import com.tortarix.magellan.LegacyStep
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AddressVerificationResponse
import com.tortarix.model.CheckPayee
import com.tortarix.model.DomesticAddress
import com.tortarix.ui.AddressConfirmationView
import com.tortarix.ui.blocker.SoftAppUpgradeBlockerStepFactory
import com.tortarix.views.BottomSheet
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * The step does not create the subject it is given. It reads the subject's current value and emits
 * updated copies, so whoever else holds the subject sees the new recipient.
 */
@Mockable
open class CheckRecipientFormStep internal constructor(
    val sendCheckContext: BehaviorSubject<SendCheckContext>,
    val navigationListener: CheckRecipientFormStepListener,
) : LegacyStep<CheckRecipientFormView>() {

    /**
     * Like the other lateinit fields, this is set only by the inject call in createView. If that
     * injector is null, the field stays unset and using it throws.
     */
    @Inject lateinit var api: DefaultApi
    @Inject lateinit var networkErrorToaster: NetworkErrorToaster
    @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
    @Inject lateinit var softAppUpgradeBlockerStepFactory: SoftAppUpgradeBlockerStepFactory
    @Inject lateinit var toolbarHelper: ToolbarHelper

    /**
     * The verification subscription from confirmButton is handed to this disposer, which is
     * attached through the lifecycle helper.
     */
    private val autoDisposer by attachFieldToLifecycle(RxDisposer())

    override fun createView(context: Context): CheckRecipientFormView {
        // The safe call means a missing injector is skipped silently rather than failing here.
        CheckComponentProvider.injector()?.inject(this)
        return CheckRecipientFormView(context, this)
    }

    override fun onShow(context: Context) {
        toolbarHelper.setTitle(R.string.check_recipient_form_title)

        // Both reads assert that the subject already holds a value, so the step must only be shown
        // after the context has been seeded.
        val existingPayee = sendCheckContext.value!!.recipient
        val sourceAccount = sendCheckContext.value!!.sourceAccount
        // A null source account yields an empty list, so the saved-payee dropdown is left unset.
        val payees = sourceAccount?.payees.orEmpty()

        view!!.setUpAddressPrediction()
        view!!.setUpValidation()
        // Prefills the form when the user is returning to edit an already chosen recipient.
        existingPayee?.let { payee -> view!!.setPayee(payee) }
        if (payees.isNotEmpty()) {
            view!!.setSavedPayeesInPayeeNameDropdown(payees)
        }
    }

    /**
     * Replaces only the recipient in a copy of the context, keeping its other fields. The new
     * value is emitted before goBack, so it is already current when navigation happens.
     */
    private fun usePayee(payee: CheckPayee) {
        sendCheckContext.onNext(sendCheckContext.value!!.copy(recipient = payee))
        opsMetricsPublisher.publishEventWithPayload(
            "fast-cash",
            "send-check-save-payee",
            mapOf("payee-id" to payee.externalId)
        )
        navigationListener.goBack()
    }

    // A saved payee matches when it equals the entered one apart from its external id.
    private fun findSavedPayeeMatch(enteredPayee: CheckPayee): CheckPayee? {
        // Unlike onShow, this asserts that a source account exists and throws if it is null.
        val sourceAccount = sendCheckContext.value!!.sourceAccount!!
        for (otherPayee in sourceAccount.payees) {
            // Clearing the saved payee's external id makes the comparison ignore it. For example,
            // a saved payee with name A, address X and an id equals an entered payee with name A,
            // address X and a null id, and the saved one is returned. The first match in list
            // order wins.
            if (CheckPayee.with(otherPayee).externalId(null).build() == enteredPayee) {
                return otherPayee
            }
        }
        return null
    }

    /**
     * A saved match is preferred because it carries the external id reported in the metric. With
     * no match, the entered payee is used as is.
     */
    internal fun useSuggestedPayee(enteredPayee: CheckPayee) {
        val matchedPayee = findSavedPayeeMatch(enteredPayee)
        usePayee(matchedPayee ?: enteredPayee)
    }

    /**
     * Entry point from the form's confirm button.
     */
    internal fun confirmButton(payee: CheckPayee) {
        val savedPayee = findSavedPayeeMatch(payee)
        // A saved match skips address verification entirely: no network call and no loading state.
        if (savedPayee != null) {
            opsMetricsPublisher.publishEventWithPayload(
                this,
                "matches-saved-payee",
                mapOf("payee-id" to savedPayee.externalId)
            )
            usePayee(savedPayee)
            return
        }

        // Results are observed on the main thread because both callbacks touch views.
        // doOnTerminate runs after success or error, so the loading overlay shown on subscribe is
        // always hidden.
        val disposable =
            api
                .verifyAddress2(payee.address)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view?.showTransparentLoading() }
                .doOnTerminate { view?.hideLoadingAndErrorStates() }
                .subscribe(
                    { response -> visitStatusToConfirmAddress(response, payee) },
                    { error ->
                        networkErrorToaster.showErrorMessage(
                            error,
                            R.string.check_recipient_form_address_verification_error
                        )
                    }
                )

        // Hands the request to the disposer.
        autoDisposer.autoDispose(disposable)
    }

    private fun visitStatusToConfirmAddress(
        response: AddressVerificationResponse,
        payee: CheckPayee
    ) {
        // Asserts the response has a status, then dispatches on it. Any status the visitor does
        // not name falls to the default case.
        response.status!!
            .visit(
                object : AddressVerificationResponse.StatusEnum.StatusEnumVisitor<Unit> {
                    override fun caseEnumDefaultValue(statusEnum: AddressVerificationResponse.StatusEnum) {
                        navigationListener.goToSoftAppUpgradeBlockerStep()
                    }

                    override fun caseExactMatch(statusEnum: AddressVerificationResponse.StatusEnum) {
                        opsMetricsPublisher.publishEvent(this@CheckRecipientFormStep, "exact-address-match")
                        // Asserts that an exact-match status always comes with an exact address.
                        // The corrected address is applied before matching saved payees, so a
                        // saved payee with that address is reused.
                        val updatedPayee = withUpdatedAddress(payee, response.exactMatch!!)
                        useSuggestedPayee(updatedPayee)
                    }

                    override fun casePossibleMatches(statusEnum: AddressVerificationResponse.StatusEnum) {
                        // An empty possible-match list is shown as the no-match sheet. Its primary
                        // button only dismisses so the user can edit the form, and its secondary
                        // button opens contact us.
                        if (response.possibleMatches.isEmpty()) {
                            opsMetricsPublisher.publishEvent(this@CheckRecipientFormStep, "no-address-match")
                            val bottomSheet = BottomSheet.with()
                                .title(R.string.check_recipient_no_matches_title)
                                .description(R.string.check_recipient_no_matches_message)
                                .actions(
                                    listOf(
                                        ToolkitAction(
                                            view!!.context.getString(
                                                R.string.check_recipient_no_matches_primary_button
                                            ),
                                            ButtonEmphasis.PRIMARY,
                                            action = {
                                                dialogComponent.dialog!!.dismiss()
                                            }
                                        ),
                                        ToolkitAction(
                                            view!!.context.getString(
                                                R.string.check_recipient_no_matches_secondary_button
                                            ),
                                            ButtonEmphasis.DEFAULT,
                                            action = {
                                                navigationListener.goToGeneralQuestionContactUsScreen()
                                            }
                                        )
                                    )
                                )
                                .build()
                            dialogComponent.showDialog(bottomSheet)
                            // Stops here so the multiple-match dialog below is not also shown.
                            return
                        }
                        opsMetricsPublisher.publishEvent(this@CheckRecipientFormStep, "many-address-match")
                        // The dialog is built lazily from the Activity the dialog component
                        // supplies, not from the view's context.
                        dialogComponent.showDialog(
                            DialogCreator { activityContext: Activity ->
                                val contentView = AddressConfirmationView(activityContext)
                                // The confirm action reads contentView.chosenIndex and uses it as
                                // an index into this same possibleMatches list.
                                contentView.setUpAddressOptions(response.possibleMatches)

                                // The builder is kept unbuilt so a description can be added
                                // conditionally before build.
                                val dialog =
                                    BottomSheet.with()
                                        .title(R.string.check_send_check_address_confirmation_title)
                                        .customViewBelowDescription { contentView }
                                        .actions(
                                            listOf(
                                                ToolkitAction(
                                                    view!!.context.getString(
                                                        R.string.check_send_check_address_confirmation_primary
                                                    ),
                                                    ButtonEmphasis.PRIMARY,
                                                    action = {
                                                        val selectedAddress =
                                                            response.possibleMatches[contentView.chosenIndex]
                                                        opsMetricsPublisher.publishEvent(
                                                            "fast-cash",
                                                            "send-check-address-validation"
                                                        )
                                                        useSuggestedPayee(withUpdatedAddress(payee, selectedAddress))
                                                    }
                                                ),
                                                ToolkitAction(
                                                    view!!.context.getString(
                                                        R.string.check_send_check_address_confirmation_secondary
                                                    ),
                                                    ButtonEmphasis.DEFAULT,
                                                    action = {
                                                        opsMetricsPublisher.publishEvent(
                                                            "fast-cash",
                                                            "send-check-address-edit"
                                                        )
                                                        dialogComponent.dialog!!.dismiss()
                                                    }
                                                )
                                            )
                                        )
                                // The subtitle appears only when there is a choice to make. One
                                // match shows just the title and the address, while three matches
                                // add the subtitle.
                                if (response.possibleMatches.size > 1) {
                                    dialog.description(R.string.check_send_check_address_confirmation_subtitle)
                                }
                                // Builds the sheet and creates the dialog for the Activity.
                                dialog.build().createDialog(activityContext)
                            }
                        )
                    }
                }
            )
    }

    /**
     * Builds a copy of the payee with only the address replaced, leaving the external id and other
     * fields unchanged.
     */
    fun withUpdatedAddress(
        payee: CheckPayee,
        newAddress: DomesticAddress
    ): CheckPayee =
        CheckPayee.with(payee).address(newAddress).build()
}
