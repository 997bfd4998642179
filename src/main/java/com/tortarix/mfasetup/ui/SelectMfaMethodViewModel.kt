/*
 * Offers two MFA methods as radio-button models and tracks which one the user picked. onCreate
 * fills the fixed list with localized texts, and each button's click lambda calls select to update
 * the selection state. mfaMethods combines the list and the selection to mark the chosen entry,
 * enrollButtonEnabled derives from that, and onEnrollClicked hands the chosen method to the
 * constructor's callback.
 */
package com.tortarix.mfasetup.ui

import android.content.Context
import com.tortarix.basis.ui.radiobutton.ToolkitRadioButton
import com.tortarix.magellan.lifecycle.LifecycleAwareComponent
import com.tortarix.mfasetup.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/** View model for selecting MFA Method. */
class SelectMfaMethodViewModel(private val onMethodSelected: (MfaMethodSelection) -> Unit) :
    LifecycleAwareComponent() {
  data class MfaMethodModel(
      val mfaMethodSelection: MfaMethodSelection,
      val isSelected: Boolean,
      val radioButtonModel: ToolkitRadioButton.ToolkitRadioButtonModel,
  )

  /**
   * Stays null until a radio button is clicked; nothing here clears it again.
   */
  private val mutableMfaMethodSelection = MutableStateFlow<MfaMethodSelection?>(null)
  private val mutableMfaMethods = MutableStateFlow<List<MfaMethodModel>>(listOf())

  /**
   * The stored isSelected flags stay false, so each emission recomputes them: after an SMS click,
   * the SMS copy gets true and the AUTHENTICATOR copy false.
   */
  val mfaMethods: Flow<List<MfaMethodModel>> =
      combine(mutableMfaMethodSelection, mutableMfaMethods) { mfaMethodSelection, mfaMethods ->
        mfaMethods.map { mfaMethod ->
          mfaMethod.copy(isSelected = mfaMethodSelection == mfaMethod.mfaMethodSelection)
        }
      }

  /**
   * Emits false before onCreate fills the list and until a method is picked.
   */
  val enrollButtonEnabled: Flow<Boolean> = mfaMethods.map { mfaMethods ->
    mfaMethods.any { mfaMethod -> mfaMethod.isSelected }
  }

  /**
   * The context is used only to look up the titles and helper texts.
   */
  override fun onCreate(context: Context) {
    mutableMfaMethods.value =
        listOf(
            MfaMethodModel(
                MfaMethodSelection.SMS,
                isSelected = false,
                radioButtonModel =
                    ToolkitRadioButton.ToolkitRadioButtonModel(
                        context.getString(R.string.mfa_setup_two_factor_method_selection_sms_title),
                        context.getString(R.string.mfa_setup_two_factor_method_selection_sms_helper),
                        { select(MfaMethodSelection.SMS) }
                    ),
            ),
            MfaMethodModel(
                MfaMethodSelection.AUTHENTICATOR,
                isSelected = false,
                radioButtonModel =
                    ToolkitRadioButton.ToolkitRadioButtonModel(
                        context.getString(
                            R.string.mfa_setup_two_factor_method_selection_authenticator_title
                        ),
                        context.getString(
                            R.string.mfa_setup_two_factor_method_selection_authenticator_helper
                        ),
                        { select(MfaMethodSelection.AUTHENTICATOR) }
                    ),
            )
        )
  }

  private fun select(mfaMethodSelection: MfaMethodSelection) {
    mutableMfaMethodSelection.value = mfaMethodSelection
  }

  fun onEnrollClicked() {
    // Assumes a method was picked, as the enroll button's enabled state implies; with no
    // selection, the !! throws a NullPointerException.
    onMethodSelected.invoke(mutableMfaMethodSelection.value!!)
  }
}
