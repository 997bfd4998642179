/*
 * Shows the success screen once a Roth conversion is done. onCreate injects the metrics publisher.
 * onShow tags the root view, records a success impression, and fills in the icon, headline,
 * description and main button. It then starts the icon animation and the confetti. The main button
 * calls success(), which hands control back to the journey through doneClicked().
 */
package com.tortarix.signup.ui.newaccount.iraconversion

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.common.databinding.CommonSuccessBinding
import com.tortarix.magellan.core.Step
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.metrics.WebStandardPayload
import com.tortarix.signup.R
import com.tortarix.signup.SignUpComponentProvider
import com.tortarix.time.DateFormat
import com.tortarix.ui.setDescription
import com.tortarix.ui.setHeadline
import com.tortarix.ui.setImageIcon
import com.tortarix.ui.setMainButton
import com.tortarix.ui.startConfetti
import com.tortarix.ui.startImageIconAnimation
import com.tortarix.ui.toolkit.image.MulticolorDrawable

import javax.inject.Inject

@Mockable
open class IraConversionSuccessStep(
    val journey: IraConversionJourney
) : Step<CommonSuccessBinding>(CommonSuccessBinding::inflate) {

    @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher

    override fun onCreate(context: Context) {
        // onShow reads opsMetricsPublisher, so injection here must succeed before the step is
        // shown.
        SignUpComponentProvider.injector()?.inject(this)
    }

    override fun onShow(
        context: Context,
        binding: CommonSuccessBinding
    ) {
        binding.root.tag = "IraConversionSuccess"
        opsMetricsPublisher.publishEventWithPayload(
            "roth-conversion",
            "success",
            WebStandardPayload("success", "impression")
        )
        binding.setImageIcon(MulticolorDrawable(com.tortarix.common.R.drawable.common_encircled_check_multicolor))
        binding.setHeadline(R.string.signup_ira_conversion_success_view_headline)
        // journey.arrivalEndDate must already be set, or the force-unwrap throws. The date is
        // formatted as short month name, day and year, then inserted into the description string.
        binding.setDescription(
            context.getString(
                R.string.signup_ira_conversion_success_view_description,
                journey.arrivalEndDate!!.toString(DateFormat.SHORT_MONTH_NAME_DAY_YEAR_FORMAT)
            )
        )
        // The button does not finish the journey itself; it only forwards through success().
        binding.setMainButton(R.string.signup_ira_conversion_success_confirm_button) { success() }
        binding.startImageIconAnimation()
        binding.startConfetti()
    }

    fun success() {
        journey.doneClicked()
    }
}
