package com.tortarix.transfer.moneytransfer

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reference to launchLink taking one String; obj must be a OneTransferInstructionsSelector.
 */
internal class OneTransferInstructionsSelectorShowFollowupQuestionsVisit3Options12(
  obj: Any?,
) : FunctionReferenceImpl(1,
    obj, OneTransferInstructionsSelector::class.java, "launchLink", "launchLink(Ljava/lang/String;)V",
    0), (String) -> Unit {  override fun invoke(p1: String) { (this.receiver as OneTransferInstructionsSelector).launchLink(p1) } 
}
