/*
 * An object that can be passed wherever a function from GenericTransferIntentChoice to Boolean is
 * expected.
 */
package com.tortarix.fakedata.transfer

import com.tortarix.model.TransferIntentChoice.GenericTransferIntentChoice

/**
 * Keeps the destination choices other than the chosen source [sourceIdentifier]: the fake offers
 * no transfer from an account to itself.
 */
class SelectDestinationQuestionsFilter(
  private val sourceIdentifier: String
) : (GenericTransferIntentChoice) -> Boolean {
  /**
   * Exact string match: with source "a", "a" is dropped and "b" is kept.
   */
  override fun invoke(choice: GenericTransferIntentChoice): Boolean = choice.identifier != sourceIdentifier
}
