/*
 * Shows a prompt to set up multi-factor authentication and reports what the user picks. The layout
 * is inflated into the view itself before dependencies are injected. setUpActions wires both
 * buttons and the contact link, and each button click publishes an "mfa" event carrying the stored
 * phase name. callout and metricPhaseName are read only at click time, so setupCallout and
 * setUpMetric must run before a tap for those values to be non-null.
 */
package com.tortarix.ui.authentication

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.tortarix.CommonComponent
import com.tortarix.CommonComponentProvider
import com.tortarix.Mockable
import com.tortarix.common.R
import com.tortarix.common.databinding.CommonSetupMfaNoticeBinding
import com.tortarix.fakeinject.fakeInject
import com.tortarix.magellan.Navigator
import com.tortarix.magellan.navigation.NavigableCompat
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.model.AbstractCallOut.MfaForAllCallOut
import com.tortarix.navigation.MfaSetupArgs
import com.tortarix.navigation.MfaSetupContext
import com.tortarix.navigation.MfaSetupPortal
import com.tortarix.text.MarkupText
import com.tortarix.text.getText
import javax.inject.Inject

@Mockable
class SetupMfaNoticeView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  @Inject internal lateinit var navigator: Navigator
  @Inject internal lateinit var mfaSetupPortal: MfaSetupPortal
  @Inject lateinit var markupText: MarkupText
  @Inject internal lateinit var opsMetricsPublisher: OpsMetricsPublisher
  /**
   * Stays null until setupCallout runs, and is passed unchanged to onDismissed, so the caller can
   * receive null.
   */
  var callout: MfaForAllCallOut? = null
  var metricPhaseName: String? = null

  /**
   * Property initializers and init blocks run in declaration order, so these views exist before
   * injection happens.
   */
  val binding: CommonSetupMfaNoticeBinding = CommonSetupMfaNoticeBinding.inflate(
    LayoutInflater.from(context),
    this,
    true
  )

  init {
    // Falls back to fake injection when no component is available
    val injector: CommonComponent? = CommonComponentProvider.injector()
    injector?.inject(this) ?: fakeInject()
  }

  fun setUpActions(
    onDismissed: (MfaForAllCallOut?) -> Unit,
    contactUs: () -> Unit
  ) {
    binding.setupMfaNoticeButton.setPrimaryOnClickListener {
      opsMetricsPublisher.publishEventWithPayload(
        "mfa",
        "mandatory-mfa-click",
        mapOf("MFAPhase" to metricPhaseName)
      )
      // Opens the SMS setup screen; the lambda handed to it reports the callout as dismissed and
      // then navigates back.
      navigator.goTo(
        mfaSetupPortal.createMfaSetupSmsNavigable(
          MfaSetupArgs(
            MfaSetupContext("mandatory-mfa-click"),
            {
              onDismissed(callout)
              navigator.goBack()
            }
          )
        ) as NavigableCompat
      )
    }
    binding.setupMfaNoticeButton.setSecondaryOnClickListener {
      opsMetricsPublisher.publishEventWithPayload(
        "mfa",
        "mandatory-mfa-dismiss",
        mapOf("MFAPhase" to metricPhaseName)
      )
      onDismissed(callout)
    }
    // The span tagged "contactUs" in the description string is bound to the contactUs handler.
    binding.mfaContactUsTextView.text =
      markupText.parse(context.getText(R.string.common_setup_mfa_description_2))
        .onClick("contactUs", contactUs)
        .toSpannableString()
  }

  fun setUpMetric(metricPhaseName: String) {
    this.metricPhaseName = metricPhaseName
  }

  fun setupCallout(callout: MfaForAllCallOut) {
    this.callout = callout
    // Inserts the callout's mandatory deadline into the subtitle's format argument.
    binding.mfaDeadlineTextView.text =
      context.getText(
        R.string.common_setup_mfa_subtitle,
        callout.mandatoryDeadline
      )
  }
}
