/*
 * Declares the single operation that carries out a given BmlInteraction.
 */
package com.tortarix.bml.rendering.interaction

import com.tortarix.model.BmlInteraction

public interface BmlInteractionHandler {
  public fun handle(interaction: BmlInteraction)
}
