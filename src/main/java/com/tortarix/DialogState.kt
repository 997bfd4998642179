/*
 * Describes a dialog as either closed or showing a value of type T.
 */
package com.tortarix

sealed class DialogState<T> {
  class Closed<T> : DialogState<T>()
  data class Showing<T>(val value: T) : DialogState<T>()
}
