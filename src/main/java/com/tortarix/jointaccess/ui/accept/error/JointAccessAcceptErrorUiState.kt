/*
 * Holds the two click callbacks that the accept error screen invokes.
 */
package com.tortarix.jointaccess.ui.accept.error

data class JointAccessAcceptErrorUiState(
  val exit: () -> Unit,
  val contactSupport: () -> Unit
)
