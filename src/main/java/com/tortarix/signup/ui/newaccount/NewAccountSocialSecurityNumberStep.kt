/*
 * Collects a social security number as one signup step. onCreate builds a validated input store,
 * which must exist before onShow runs. Each onShow hides the toolbar, records an impression, sets
 * the texts for the variant and binds the input field to the store. Every store change re-enables
 * or disables Next and keeps ssn set to the valid value or null. Submitting records metrics and
 * runs onSubmit in shownScope, while cancel first asks for confirmation in a dialog.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import android.view.View
import com.tortarix.Mockable
import com.tortarix.basis.ui.input.stores.InputStore
import com.tortarix.basis.ui.input.stores.InputValidationResult
import com.tortarix.basis.ui.input.stores.InputViewDisplayInfo
import com.tortarix.basis.ui.input.stores.SocialSecurityNumberInputStoreFactory
import com.tortarix.basis.ui.input.stores.receiveInputFromAndPushViewModelTo
import com.tortarix.basis.ui.input.validators.SocialSecurityNumberValidator
import com.tortarix.magellan.core.Step
import com.tortarix.magellan.lifecycle.attachFieldToLifecycle
import com.tortarix.magellan.rx2.RxDisposer
import com.tortarix.magellan.view.DialogComponent
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.EventCustomProperties
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.rx.autoDispose
import com.tortarix.signup.R
import com.tortarix.signup.databinding.SignupNewAccountSocialSecurityNumberBinding
import com.tortarix.signup.ui.newaccount.ssn.SsnAnalytics
import com.tortarix.signup.ui.newaccount.ssn.SsnAnalyticsFactory
import com.tortarix.ui.newaccount.NewAccountContext
import com.tortarix.ui.newaccount.customPropertiesForMifuEventPublishing
import com.tortarix.views.Dialogs
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import com.tortarix.common.R as CommonR

@Mockable
class NewAccountSocialSecurityNumberStep @AssistedInject constructor(
    private val opsMetricsPublisher: OpsMetricsPublisher,
    private val toolbarHelper: ToolbarHelper,
    private val socialSecurityNumberInputStoreFactory: SocialSecurityNumberInputStoreFactory,
    private val socialSecurityNumberValidator: SocialSecurityNumberValidator,
    private val ssnAnalyticsFactory: SsnAnalyticsFactory,
    @param:Assisted("metricName")
    private val metricName: String,
    @param:Assisted("newAccountContext")
    private val newAccountContext: NewAccountContext?,
    @param:Assisted("ssnVariant")
    private val ssnVariant: SsnVariant,
    @param:Assisted("resetSsnStep")
    private val resetSsnStep: (() -> Unit)?,
    @param:Assisted("onSubmit")
    private val onSubmit: suspend (String) -> Unit,
    @Assisted("onCancel")
    internal val onCancel: () -> Unit,
    @Assisted("onBack")
    private val onBack: (() -> Unit)?
) : Step<SignupNewAccountSocialSecurityNumberBinding>(SignupNewAccountSocialSecurityNumberBinding::inflate) {
    /**
     * Assigned only in onCreate; setupField and the click handlers read it, so reaching them
     * before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var socialSecurityNumberInputStore: InputStore<InputValidationResult<String>>
    /**
     * Built on first use, which is trackPageView in onShow; without a newAccountContext it falls
     * back to empty properties, and JOINT maps to the enum's default value rather than a joint
     * owner value.
     */
    private val ssnAnalytics: SsnAnalytics by lazy {
        ssnAnalyticsFactory.create(
            newAccountContext?.let {
                EventCustomProperties.with(it.customPropertiesForMifuEventPublishing)
                    .signupOwnerDetail(
                        when (ssnVariant) {
                            SsnVariant.PRIMARY -> EventCustomProperties.SignupOwnerDetailEnum.PRIMARY
                            SsnVariant.SECONDARY -> EventCustomProperties.SignupOwnerDetailEnum.SECONDARY
                            SsnVariant.JOINT -> EventCustomProperties.SignupOwnerDetailEnum.ENUM_DEFAULT_VALUE
                        }
                    )
                    .build()
            }
                ?: EventCustomProperties()
        )
    }
    private val dialogComponent: DialogComponent by attachFieldToLifecycle(DialogComponent())
    /**
     * Holds the two Rx subscriptions made in setupField, so they end with the lifecycle this field
     * is attached to.
     */
    private val autoDisposer: RxDisposer by attachFieldToLifecycle(RxDisposer())

    /**
     * Latest valid number or null; it outlives a single show, so setupField can push it back into
     * a freshly bound input.
     */
    var ssn: String? = null

    /**
     * The store gets exactly one validator, and its validity result drives the Next button and ssn
     * below.
     */
    override fun onCreate(context: Context) {
        socialSecurityNumberInputStore = socialSecurityNumberInputStoreFactory.createSocialSecurityNumberInputStore(
            listOf(
                socialSecurityNumberValidator
            )
        )
    }

    /**
     * resetSsnStep, when given, runs before the default back handling, whose result is returned
     * unchanged.
     */
    override fun onBackPressed(): Boolean {
        resetSsnStep?.invoke()
        return super.onBackPressed()
    }

    /**
     * The impression and page view are sent before the view is wired; focus waits for the
     * transition to finish.
     */
    override fun onShow(context: Context, binding: SignupNewAccountSocialSecurityNumberBinding) {
        toolbarHelper.setToolbarConfig(ToolbarConfig(shown = false))
        opsMetricsPublisher.publishEventWithPayload(
            "application-flow",
            metricName,
            WebStandardPayload(
                "social-security-number",
                "impression",
                newAccountContext?.let {
                    mapOf(
                        "accountRequestId" to it.accountRequestId
                    )
                }
            )
        )
        ssnAnalytics.trackPageView()
        binding.flowWatermark.hideWatermark()
        // This lambda fills setupField's onCancel slot, so the watermark's cancel opens a
        // confirmation; only the positive button calls the constructor's onCancel, and the
        // negative one just dismisses.
        setupField(context, onBack) {
            dialogComponent.showDialog { activity ->
                Dialogs.okDialogWith(activity)
                    .setTitle(CommonR.string.common_new_account_cancel_title)
                    .setMessage(CommonR.string.common_new_account_cancel_description)
                    .setPositiveButton(CommonR.string.common_new_account_cancel_positive) { _, _ -> onCancel() }
                    .setNegativeButton(CommonR.string.common_new_account_cancel_negative) { _, _ -> }
                    .create()
            }
        }
        whenTransitionFinished {
            focusSsnInput()
        }
    }

    /**
     * Needs a bound view because of viewBinding!!; returns null when there is no stored ssn,
     * otherwise the result of onNewInput.
     */
    fun setupField(context: Context, onBack: (() -> Unit)?, onCancel: (() -> Unit)): Unit? {
        val binding = viewBinding!!
        when (ssnVariant) {
            SsnVariant.PRIMARY -> {
                binding.newAccountSsnTitle.textRes = R.string.signup_new_account_social_security_flow_watermark_question
                binding.newAccountSsnSubtitle.textRes = R.string.signup_new_account_ssn_subtitle
            }

            SsnVariant.SECONDARY -> {
                binding.newAccountSsnTitle.textRes = R.string.signup_second_account_social_security_flow_watermark_question
                binding.newAccountSsnSubtitle.textRes = R.string.signup_new_account_ssn_subtitle_secondary
                // Autofill is turned off only for the secondary owner's field.
                binding.ssnInput.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO)
            }

            SsnVariant.JOINT -> {
                binding.newAccountSsnTitle.textRes = R.string.signup_new_account_social_security_flow_watermark_question
                binding.newAccountSsnSubtitle.textRes = R.string.signup_new_account_ssn_subtitle_joint_access
            }
        }

        binding.flowWatermark.showNavBarAndSetupBackAndCancelCallbacks(onBack, onCancel)
        socialSecurityNumberInputStore.receiveInputFromAndPushViewModelTo(
            binding.ssnInput,
            InputViewDisplayInfo(
                label = context.getString(R.string.signup_new_account_social_security_ssn_entry)
            )
        ).autoDispose(autoDisposer)
        // Each emission re-reads the store; for example an invalid partial entry disables Next and
        // clears ssn to null, and a valid one enables Next and copies currentValue.
        socialSecurityNumberInputStore.valueChangedObservable.subscribe {
            viewBinding!!.nextButton.isEnabled = socialSecurityNumberInputStore.value.isCurrentValueValid
            ssn = if (socialSecurityNumberInputStore.value.isCurrentValueValid) {
                socialSecurityNumberInputStore.value.currentValue
            } else {
                null
            }
        }.autoDispose(autoDisposer)
        // An invalid value returns true, which consumes the editor action and does nothing; a
        // valid one submits and returns false.
        binding.ssnInput.setOnEditorActionListener { _, _, _ ->
            if (!socialSecurityNumberInputStore.value.isCurrentValueValid) {
                return@setOnEditorActionListener true
            }
            nextClicked(ssn!!)
            return@setOnEditorActionListener false
        }
        // ssn!! relies on Next being enabled only while the subscription above holds a valid,
        // non-null ssn.
        binding.nextButton.setOnClickListener { nextClicked(ssn!!) }

        // Restore a previously entered number into the input
        return ssn?.let {
            // Runs after both subscriptions are registered; returns null when nothing was entered
            // before.
            socialSecurityNumberInputStore.onNewInput(it)
        }
    }

    /**
     * Sends the submit metric and the legal-steps analytics event synchronously, then runs the
     * suspend onSubmit in shownScope, so the work is tied to that scope.
     */
    fun nextClicked(ssn: String) {
        opsMetricsPublisher.publishEventWithPayload(
            "application-flow",
            metricName,
            WebStandardPayload(
                "social-security-number",
                "submit",
                newAccountContext?.let {
                    mapOf(
                        "accountRequestId" to it.accountRequestId
                    )
                }
            )
        )
        ssnAnalytics.trackLegalStepsClickEvent()
        shownScope.launch {
            onSubmit.invoke(ssn)
        }
    }

    /**
     * Public for callers, for example around a submit; it blocks touches while loading shows and
     * needs a bound view.
     */
    fun showLoading() {
        viewBinding!!.loadingLayout.disableTouchEventsAndShowLoading()
    }

    /**
     * Undoes showLoading by re-enabling touches; it also needs a bound view.
     */
    fun hideLoading() {
        viewBinding!!.loadingLayout.enableTouchEventsAndHideLoading()
    }

    /**
     * Called from onShow once the transition finishes, when the field can take focus.
     */
    fun focusSsnInput() {
        viewBinding!!.ssnInput.requestFocus()
    }
}
