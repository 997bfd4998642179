/*
 * Results the joint-access accept error step reports; only Exit exists.
 */
package com.tortarix.jointaccess.ui.accept.error

sealed interface JointAccessAcceptErrorResult {
  object Exit : JointAccessAcceptErrorResult
}
