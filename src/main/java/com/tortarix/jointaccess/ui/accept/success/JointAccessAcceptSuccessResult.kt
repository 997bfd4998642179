package com.tortarix.jointaccess.ui.accept.success

/**
 * The only two outcomes this step can report through onResult.
 */
sealed interface JointAccessAcceptSuccessResult {

  /**
   * Result: user wants to exit the flow.
   */
  object Exit : JointAccessAcceptSuccessResult

  /**
   * Result: user is finished with the flow.
   */
  object Done : JointAccessAcceptSuccessResult
}
