package com.tortarix.fakedata.transfer

import com.tortarix.model.TransferIntentChoice.GenericTransferIntentChoice

/** Keeps only the choices whose identifier differs from the given answer. */
internal class DestinationQuestionFilter(private val answer: String) :
    (GenericTransferIntentChoice) -> Boolean {
    /**
     * For example, filter(DestinationQuestionFilter(id)) drops the choices matching id and keeps
     * every choice when none match.
     */
    override fun invoke(it: GenericTransferIntentChoice) = it.identifier != answer
}
