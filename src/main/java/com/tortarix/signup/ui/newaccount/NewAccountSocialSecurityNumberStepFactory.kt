/*
 * Dagger assisted factory for the SSN step, where the caller supplies the metric name, context,
 * variant and callbacks.
 */
package com.tortarix.signup.ui.newaccount

import com.tortarix.ui.newaccount.NewAccountContext

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface NewAccountSocialSecurityNumberStepFactory {
  fun create(
    @Assisted("metricName") metricName: String,
    @Assisted("newAccountContext") newAccountContext: NewAccountContext?,
    @Assisted("ssnVariant") ssnVariant: SsnVariant,
    @Assisted("resetSsnStep") resetSsnStep: (() -> Unit)?,
    @Assisted("onSubmit") onSubmit: suspend (String) -> Unit,
    @Assisted("onCancel") onCancel: () -> Unit,
    @Assisted("onBack") onBack: (() -> Unit)?
  ): NewAccountSocialSecurityNumberStep
}
