/*
 * A two-valued outcome for a task: success or error.
 */
package com.tortarix.signup.ui.newaccount

enum class TaskResult {
  SUCCESS, ERROR
}
