/*
 * Three states of an account picker: none, choosing, or chosen with its choice, editability and
 * edit callback.
 */
package com.tortarix.transfer.moneytransfer

import com.tortarix.model.TransferIntentChoice

sealed class AccountSelectorState {
  object None : AccountSelectorState()
  object Choosing : AccountSelectorState()
  class Chosen(val choice : TransferIntentChoice, val editable: Boolean, val onEdit: () -> Unit) : AccountSelectorState()
}
