/*
 * Menu view that inflates the document-choice layout, injects the metrics publisher and wires two
 * buttons to the owning DebitIdentityVerificationMenuScreen. Each tap first publishes the same
 * identity-verification-select-document-type event, which differs only in its type payload, and
 * then calls the matching screen method.
 */
package com.tortarix.cash.debit

import android.content.Context
import com.tortarix.Mockable
import com.tortarix.basis.ui.ToolkitButtonView
import com.tortarix.cash.CashComponentProvider
import com.tortarix.cash.R
import com.tortarix.fakeinject.fakeInject
import com.tortarix.magellan.BaseScreenView
import com.tortarix.metrics.OpsMetricsPublisher
import com.tortarix.views.bindView
import javax.inject.Inject

@Mockable
class DebitIdentityVerificationMenuView(context: Context) :
  BaseScreenView<DebitIdentityVerificationMenuScreen>(context) {
  var driversLicenseChoice: ToolkitButtonView by bindView(R.id.driversLicense)
  var stateIdCardChoice: ToolkitButtonView by bindView(R.id.stateIdCard)

  @Inject lateinit var opsMetricsPublisher: OpsMetricsPublisher

  init {
    inflate(context, R.layout.cash_debit_identity_verification_menu_layout, this)

    // Falls back to fakeInject when CashComponentProvider returns no injector. The click handlers
    // below read opsMetricsPublisher, so one of the two must run first.
    CashComponentProvider.injector()?.inject(this) ?: fakeInject()

    driversLicenseChoice.setOnClickListener {
      opsMetricsPublisher.publishEventWithPayload(
          "fast-cash",
          "identity-verification-select-document-type",
          mapOf("type" to "drivers-license")
      )
      // The event is published before the screen callback runs, so it is recorded regardless of
      // what the flow does next.
      screen.choseDriversLicense()
    }

    stateIdCardChoice.setOnClickListener {
      opsMetricsPublisher.publishEventWithPayload(
          "fast-cash",
          "identity-verification-select-document-type",
          mapOf("type" to "state-id")
      )
      screen.choseStateIdCard()
    }
  }
}
