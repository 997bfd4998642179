/*
 * Marks a spinner entry as either a placeholder or a real choice.
 */
package com.tortarix.views.input

enum class SpinnerType {
  PLACEHOLDER,
  CHOICE
}
