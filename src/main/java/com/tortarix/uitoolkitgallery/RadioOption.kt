/*
 * Lists four colour choices, each with its display title.
 */
package com.tortarix.uitoolkitgallery

enum class RadioOption(val title: String) {
  RED("Red"),
  GREEN("Green"),
  BLUE("Blue"),
  BLURPLE("Blurple")
}
