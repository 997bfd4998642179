/*
 * Tags legacy reusable views; by default the reported name is the implementing class's simple
 * name.
 */
package com.tortarix.ui.toolkit.highlight

interface LegacyReusableView {
  fun getName(): String = javaClass.simpleName
}
