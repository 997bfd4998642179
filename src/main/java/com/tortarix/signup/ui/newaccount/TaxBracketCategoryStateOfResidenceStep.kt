/*
 * Runs one signup step that asks for the user's state of residence and reports the outcome through
 * the onResult callback. onCreate must run before onShow: it injects the dependencies and builds
 * the page's metrics publisher, which onShow and confirmButton both use. Each onShow first reports
 * a reset, then sets up the toolbar and picks the body text by account type. It also wires the
 * continue button and publishes a page view. A tap on continue runs confirmButton, which reports
 * the selected state only when the input validates.
 */
package com.tortarix.signup.ui.newaccount

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.api.v1.SuspendApi
import com.tortarix.magellan.core.Step
import com.tortarix.mainactivity.ToolbarConfig
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.PageCategory
import com.tortarix.metrics.PageName
import com.tortarix.metrics.ProductMetricsPublisher
import com.tortarix.metrics.ProductMetricsPublisherFactory
import com.tortarix.model.StateAbbreviation
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.signup.databinding.SignupTaxBracketStateOfResidenceBinding
import com.tortarix.theme.Themer
import com.tortarix.theme.TortarixTheme
import com.tortarix.toaster.Toaster
import com.tortarix.ui.newaccount.NewAccountContext
import com.tortarix.ui.newaccount.customPropertiesForMifuEventPublishing
import com.tortarix.ui.newaccount.isBondPortfolioRequest
import javax.inject.Inject

@Mockable
open class TaxBracketCategoryStateOfResidenceStep(
        private val onResult: (Result) -> Unit,
        private val newAccountContext: NewAccountContext
) : Step<SignupTaxBracketStateOfResidenceBinding>({ SignupTaxBracketStateOfResidenceBinding.inflate(it) }) {
    // Outcomes passed to onResult: ResetRequirement on every show, and SatisfyRequirement after
    // valid input, carrying the chosen state and this step's metrics publisher.
    interface Result {
        object ResetRequirement : Result

        data class SatisfyRequirement(val state: StateAbbreviation, val productMetricsPublisher: ProductMetricsPublisher) : Result
    }

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarHelper: ToolbarHelper

    @Inject
    lateinit var suspendApi: SuspendApi

    @Inject
    lateinit var themer: Themer

    @Inject
    lateinit var opsMetricsPublisher: OpsMetricsPublisher

    @Inject
    lateinit var productMetricsPublisherFactory: ProductMetricsPublisherFactory
    // Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
    lateinit var productMetricsPublisher: ProductMetricsPublisher

    override fun onCreate(context: Context) {
        // If the injector is null nothing is injected, so reading productMetricsPublisherFactory
        // on the next line throws.
        SignUpComponentProvider.injector()?.inject(this)
        productMetricsPublisher = productMetricsPublisherFactory.create(
                PageCategory("signup-funnel"),
                PageName("mifu-bond-state-of-residence")
        )
    }

    override fun onShow(
            context: Context,
            binding: SignupTaxBracketStateOfResidenceBinding
    ) {
        // Sent before any setup, so the caller sees a reset on every show, even after an earlier
        // confirmation.
        onResult(Result.ResetRequirement)
        initToolbar()
        // Bond portfolio requests get their own body text; all other requests share the default
        // string.
        binding.riskQuestionnaireStateOfResidenceBody.textRes = 
                if (newAccountContext.isBondPortfolioRequest())
                    com.tortarix.signup.R.string.signup_risk_questionnaire_state_of_residence_body_for_bond_account
                else
                    com.tortarix.signup.R.string.signup_risk_questionnaire_state_of_residence_body
        binding.stateOfResidenceContinueButton.setPrimaryOnClickListener { confirmButton() }
        // The page view carries the account context's custom properties, so events can be split by
        // request type.
        productMetricsPublisher.publishPageView(newAccountContext.customPropertiesForMifuEventPublishing)
    }

    private fun initToolbar() {
        toolbarHelper.zeroActionBarElevation()
        // view!! throws if this runs while the step has no view.
        toolbarHelper.setToolbarConfig(
                ToolbarConfig(
                        colorRes = themer.getColorRes(com.tortarix.colorsystem.R.attr.colorToolkitSurface, view!!),
                        theme = TortarixTheme.SUNRISE_SPACE_WHITE_BLURPLE_WHITE
                )
        )
    }

    // Does nothing when the binding is gone or validation fails; stateAbb!! throws if validate()
    // passes while no state is set.
    internal fun confirmButton() {
        viewBinding?.let { binding ->
            if (binding.stateOfResidenceInput.validate()) {
                onResult(
                        Result.SatisfyRequirement(binding.stateOfResidenceInput.stateAbb!!, productMetricsPublisher)
                )
            }
        }
    }
}
