/*
 * Holds the bullet-list variant and its items, with two ready-made instances.
 */
package com.tortarix.basis.composeui

data class ViewModel(
    val variant: ToolkitBulletListVariant,
    val bullets: List<ItemViewModel>,
) {
  companion object {
    /**
     * A getter, so each access builds a new BODY instance with no bullets.
     */
    internal val DEFAULT: ViewModel
      get() = ViewModel(variant = ToolkitBulletListVariant.BODY, bullets = emptyList())

    /**
     * Three bullets with identical text in the BODY variant.
     */
    internal val PREVIEW
      get() = ViewModel(
          variant = ToolkitBulletListVariant.BODY,
          bullets =
              listOf(
                  ItemViewModel(
                      text = "This is the content of the bullet point",
                  ),
                  ItemViewModel(
                      text = "This is the content of the bullet point",
                  ),
                  ItemViewModel(
                      text = "This is the content of the bullet point",
                  ),
              ),
      )
  }
}
