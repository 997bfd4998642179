/*
 * Builds a ToolkitButtonView from a ToolkitAction and copies over its emphasis, text and click
 * callback. The button's icon style is overwritten only when the action has one; a null icon style
 * leaves the button's own value in place.
 */
@file:JvmName("ToolkitActionKt")

package com.tortarix.basis.ui.containers

import android.content.Context
import com.tortarix.basis.ui.ToolkitButtonView

fun ToolkitAction.createButton(context: Context): ToolkitButtonView {
  return ToolkitButtonView(context).apply {
    buttonEmphasis = this@createButton.emphasis
    text = this@createButton.text
    setOnClickListener { this@createButton.action() }
    this@createButton.iconStyle?.let { this.iconStyle = it }
  }
}
