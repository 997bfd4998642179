/*
 * Dagger assisted factory: callers supply only onSmsSubmit, and the graph supplies the rest of
 * MfaSetupSmsStep's arguments.
 */
package com.tortarix.mfasetup.ui.sms

import com.tortarix.model.MfaDevice

import dagger.assisted.AssistedFactory

@AssistedFactory
public interface MfaSetupSmsStepFactory {
  public fun create(onSmsSubmit: (MfaDevice.SmsMfaDevice, String, Boolean) -> Unit): MfaSetupSmsStep
}
