/*
 * Routes each client interaction key to the handler registered for its exact runtime class, using
 * the class-to-handler map that the Builder fills and the constructor takes.
 */
package com.tortarix.bml.rendering.interaction

import com.tortarix.model.BmlClientInteractionKey
import kotlin.reflect.KClass

public class BmlClientInteractions internal constructor(
  private val interactionsLookup: Map<KClass<*>, (Any) -> Unit>
) {

  public constructor(builder: Builder) : this(builder.interactionsLookup)

  internal fun handle(interaction: BmlClientInteractionKey) {
    // Lookup is by exact class, so a subclass of a registered key type finds no entry and getValue
    // throws NoSuchElementException.
    interactionsLookup.getValue(interaction::class).invoke(interaction)
  }

  @Suppress("UNCHECKED_CAST")
  public class Builder {
    internal val interactionsLookup = mutableMapOf<KClass<*>, (Any) -> Unit>()

    public inline fun <reified TKey : BmlClientInteractionKey> interaction(
      noinline handle: (TKey) -> Unit
    ) {
      interaction(TKey::class, handle)
    }

    public fun <TKey : BmlClientInteractionKey> interaction(
      keyType: KClass<TKey>,
      handle: (TKey) -> Unit
    ) {
      // A second registration for the same class replaces the earlier handler.
      interactionsLookup[keyType] = handle as (Any) -> Unit
    }
  }
}
