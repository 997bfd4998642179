package com.tortarix.basis.composeui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The parameters for ToolkitSpinner that are not directly related to Compose, however are necessary
 * for the caller to set.
 *
 */
public object ToolkitSpinnerParams {

  /** Predefined sizes for the Spinner Compose component. */
  public enum class Size(internal val size: Dp, internal val strokeWidth: Dp) {
    /** Large variant for a Spinner. */
    LARGE(64.dp, 6.dp),
    /** Medium variant for a Spinner. */
    MEDIUM(32.dp, 3.dp),
    /** Small variant for a Spinner. */
    SMALL(20.dp, 2.dp)
  }
}
