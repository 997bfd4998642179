/*
 * Supplies fixed sample data for avatar examples: the three variants, names that differ in case,
 * word count and length, and a list of emoji strings written as escape sequences. All three are
 * read-only lists shared through the object.
 */
package com.tortarix.uitoolkitgallery.compose

import com.tortarix.basis.composeui.ToolkitAvatarParams

internal object AvatarExampleValues {

  val variants =
      listOf(
          ToolkitAvatarParams.Variant.DEFAULT,
          ToolkitAvatarParams.Variant.INVERSE,
          ToolkitAvatarParams.Variant.INTERACTIVE,
      )

  val names =
      listOf(
          "John Doe",
          "John Michael Doe",
          "John",
          "john",
          "john doe",
          "j d",
          "jd",
          "je d",
          "JD",
          "j",
          "J",
          "John Michael Adam Baker Doe",
      )

  val emojis =
      listOf(
          "\uD83C\uDFA8",
          "\uD83C\uDFC6",
          "\u26F4\uFE0F",
          "\uD83C\uDF93",
          "\uD83D\uDE97",
          "\uD83C\uDFA1",
          "\uD83D\uDEF5",
          "\uD83D\uDCBB",
          "\uD83D\uDEF6",
          "\uD83D\uDCB5",
          "\u2708\uFE0F",
          "\uD83C\uDFD6\uFE0F",
      )
}
