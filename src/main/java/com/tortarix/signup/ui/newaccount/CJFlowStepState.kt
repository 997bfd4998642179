/*
 * States a flow step can be in: incomplete, complete or skipped.
 */
package com.tortarix.signup.ui.newaccount

enum class CJFlowStepState {
  INCOMPLETE, COMPLETE, SKIP
}
