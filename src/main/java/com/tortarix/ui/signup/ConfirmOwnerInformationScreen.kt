/*
 * Shows the account owner's information for confirmation and sends that confirmation to the API
 * for a debit account request. The screen is built either for an existing cash account or for a
 * pending account request. Which one is set decides the metrics payload key, the validation call
 * used on refresh and the navigation bar style. When the user leaves to edit details, through
 * contact-us or the web settings, a flag makes onResume re-fetch owner information. The lifecycle
 * runs in order: onCreate injects and creates the disclosure section, createView fills in the
 * initial info, and onSubscribe attaches the disclosure view and toolbar.
 */
package com.tortarix.ui.signup

import android.content.Context
import com.tortarix.CommonComponentProvider
import com.tortarix.Mockable
import com.tortarix.api.v1.DefaultApi
import com.tortarix.common.R
import com.tortarix.error.NetworkErrorToaster
import com.tortarix.links.LinkLauncher
import com.tortarix.magellan.RxScreenGroup
import com.tortarix.magellan.rx2.RxScreen
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AbstractAccountOverview
import com.tortarix.model.AccountOwnerInformation
import com.tortarix.model.AccountRequest
import com.tortarix.model.AccountRequestRequirement
import com.tortarix.model.AccountRequestValidationResult
import com.tortarix.model.DebitAccountRequestRequirement
import com.tortarix.model.MutationResponse
import com.tortarix.navigation.ContactUsPortal
import com.tortarix.ui.disclosure.GreenDotDisclosureSection
import com.tortarix.ui.disclosure.GreenDotDisclosureSectionFactory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

const val ACCOUNT_OWNER_SETTINGS = "https://www.brand.example/settings/investment-profile"

/**
 * The private primary constructor leaves cashAccount and cashAccountRequest both null. Each
 * secondary constructor sets exactly one of them, and getBaseMetricsPayload and isNewAccountSignUp
 * rely on that.
 */
@Mockable
class ConfirmOwnerInformationScreen private constructor(
        private val debitAccountRequestId: String,
        private val accountOwnerInformation: AccountOwnerInformation,
        private val screenListeners: ConfirmOwnerInformationScreenListeners) : RxScreenGroup<RxScreen<*>, ConfirmOwnerInformationView>() {

    @Inject lateinit var api: DefaultApi
    @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher
    @Inject lateinit var linkLauncher: LinkLauncher
    @Inject lateinit var toolbarHelper: ToolbarHelper
    @Inject lateinit var contactUsPortal : ContactUsPortal
    /**
     * Set before leaving to edit details and cleared only after refreshed owner info arrives, so a
     * failed refresh is tried again on the next resume.
     */
    var userInfoNeedsRefresh = false
    @Inject lateinit var greenDotDisclosureSectionFactory: GreenDotDisclosureSectionFactory
    @Inject lateinit var networkErrorToaster: NetworkErrorToaster

    private var cashAccount: AbstractAccountOverview.CashAccountOverview? = null
    private var cashAccountRequest: AccountRequest? = null
    /**
     * Created in onCreate. onSubscribe reads its view, so it must not run before onCreate.
     */
    lateinit var disclosureSection: GreenDotDisclosureSection

    constructor(cashAccount: AbstractAccountOverview.CashAccountOverview,
                debitAccountRequestId: String,
                accountOwnerInformation: AccountOwnerInformation,
                screenListeners: ConfirmOwnerInformationScreenListeners) : this(debitAccountRequestId = debitAccountRequestId, accountOwnerInformation = accountOwnerInformation, screenListeners = screenListeners) {
        this.cashAccount = cashAccount
    }

    constructor(cashAccountRequest: AccountRequest,
                debitAccountRequestId: String,
                accountOwnerInformation: AccountOwnerInformation,
                screenListeners: ConfirmOwnerInformationScreenListeners) : this(debitAccountRequestId = debitAccountRequestId, accountOwnerInformation = accountOwnerInformation, screenListeners = screenListeners) {
        this.cashAccountRequest = cashAccountRequest
    }

    override fun onCreate(context: Context) {
        // Without an injector nothing is injected, and the factory access on the next line throws
        // UninitializedPropertyAccessException.
        CommonComponentProvider.injector()?.inject(this)
        disclosureSection = greenDotDisclosureSectionFactory.create(R.string.common_green_dot_disclosure_account_owner_info)
        // Ties the section to this screen's lifecycle; onSubscribe expects its view to be non-null
        // by then.
        attachToLifecycle(disclosureSection)
    }

    override fun createView(context: Context): ConfirmOwnerInformationView {
        val view = ConfirmOwnerInformationView(context)

        view.setOwnerInfo(accountOwnerInformation)

        return view
    }

    override fun onSubscribe(context: Context) {
        toolbarHelper.setToolbarConfig(ToolbarConfig(shown = false))
        view!!.setDisclosureView(disclosureSection.view!!)
        setUpNavBar()
    }

    override fun onResume(context: Context) {
        // Runs only after one of the update actions set the flag, so a normal resume makes no
        // network call.
        if(userInfoNeedsRefresh){
            refreshAccountOwnerInformation()
        }
    }

    /**
     * Uses account-id when an existing account was given, otherwise account-request-id. Each call
     * returns a fresh mutable map so callers can add keys. Example: for a request with id r1 the
     * result is {account-request-id=r1}, and updateUserInfo then adds action=settings.
     */
    private fun getBaseMetricsPayload(): HashMap<String, String> {
        return cashAccount?.run { hashMapOf("account-id" to accountId) } ?: hashMapOf("account-request-id" to cashAccountRequest!!.id)
    }

    internal fun ownerInfoConfirmed() {
        opsMetricsPublisher.publishEventWithPayload("fast-cash", "open-account-information-confirm", getBaseMetricsPayload())
        // The loading overlay appears on subscribe and is hidden after either success or error. On
        // success the view goes to the listener's successCallBack; on failure a toast with the
        // confirm-failed message is shown.
        autoDispose(api.confirmAccountOwnerInformation(debitAccountRequestId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view!!.showTransparentLoading() }
                .doAfterTerminate { view!!.hideLoadingAndErrorStates() }
                .subscribe(
                        { screenListeners.successCallBack(view!!) },
                        { throwable -> networkErrorToaster.showErrorMessage(throwable, R.string.common_unable_to_confirm_owner_information) }
                ))
    }

    /**
     * Logs the update with action contact-us, marks the info for refresh and pushes the contact-us
     * journey, passing navigator::goBack as its exit callback.
     */
    internal fun updateSensitiveUserInfo() {
        val payload = getBaseMetricsPayload()
        payload["action"] = "contact-us"
        opsMetricsPublisher.publishEventWithPayload("fast-cash", "open-account-information-update", payload)
        userInfoNeedsRefresh = true
        navigator.goTo(contactUsPortal.getContactUsJourney(navigator::goBack))
    }

    /**
     * Same pattern as the contact-us path, but with action settings, and it opens the
     * investment-profile settings in the logged-in web experience.
     */
    internal fun updateUserInfo() {
        val payload = getBaseMetricsPayload()
        payload["action"] = "settings"
        opsMetricsPublisher.publishEventWithPayload("fast-cash", "open-account-information-update", payload)
        userInfoNeedsRefresh = true
        linkLauncher.launchLinkToLoggedInWebExperience("https://www.app.example/settings/investment-profile")
    }

    /**
     * Keeps only debit-agreements requirements. The !! makes a requirement with null owner info
     * throw inside flatMap, so the stream ends in the error handler.
     */
    private fun accountOwnerInfos(validateResponse: MutationResponse.DebitAccountRequestValidateResponse)
            : List<AccountOwnerInformation> = validateResponse.requirements
            .filterIsInstance<DebitAccountRequestRequirement.DebitAgreementsDebitAccountRequestRequirement>()
            .map { it.accountOwnerInformation!! }

    /**
     * Keeps only owner-information requirements, whose owner info is non-null by type.
     */
    private fun accountOwnerInfos(validationResult: AccountRequestValidationResult)
            : List<AccountOwnerInformation> = validationResult.requirements
            .filterIsInstance<AccountRequestRequirement.AccountOwnerInformationAccountRequestRequirement>()
            .map { it.accountOwnerInformation }

    private fun refreshAccountOwnerInformation() {
        // Chooses the endpoint by which constructor was used. Either way, each matching owner info
        // is emitted as its own item.
        val singleVar =
                if(cashAccountRequest != null) {
                    api.validateAccountRequest(cashAccountRequest!!.id).flatMap { validationResult ->
                        Observable.fromIterable(accountOwnerInfos(validationResult))
                    }
                } else {
                    api.debitAccountRequestValidate(debitAccountRequestId).flatMap { validationResult ->
                        Observable.fromIterable(accountOwnerInfos(validationResult))
                    }
                }

        // Every emitted owner info runs the success lambda, so with several matches the last one
        // stays shown. With zero matches the lambda never runs and the refresh flag stays true.
        autoDispose(singleVar.observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view!!.showTransparentLoading() }
                .subscribe(
                        { accountOwnerInfo ->
                            view!!.hideLoadingAndErrorStates()
                            view!!.setOwnerInfo(accountOwnerInfo)
                            userInfoNeedsRefresh = false
                        },
                        { throwable -> view!!.showNetworkErrorState(throwable, R.string.common_confirm_owner_information_loading_failed) }
                ))
    }

    /**
     * A pending account request means a new account sign-up; an existing cash account means a
     * debit upgrade.
     */
    private fun isNewAccountSignUp(): Boolean = cashAccountRequest != null

    private fun setUpNavBar() {
        // Both setups send the bar's exit action to the listener's exitFlow; only the bar variant
        // differs.
        if(isNewAccountSignUp()) {
            view!!.navigationBar.setupForNewAccountFlow {
                this.screenListeners.exitFlow()
            }
        } else {
            view!!.navigationBar.setupForDebitUpgradeFlow {
                this.screenListeners.exitFlow()
            }
        }
    }
}
