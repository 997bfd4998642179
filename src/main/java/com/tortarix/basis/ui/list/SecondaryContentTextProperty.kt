/*
 * Exposes the text of the bound receiver as a mutable property reference; the receiver must be a
 * ToolkitTextView and set values a non-null CharSequence, or the casts throw.
 */
package com.tortarix.basis.ui.list

import com.tortarix.basis.ui.text.ToolkitTextView
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class SecondaryContentTextProperty(receiver: Any?) :
    MutablePropertyReference0Impl(receiver, ToolkitTextView::class.java, "text",
        "getText()Ljava/lang/CharSequence;", 0) {
  override fun get(): Any? {
    return (receiver as ToolkitTextView).text
  }

  override fun set(value: Any?) {
    (receiver as ToolkitTextView).text = (value as CharSequence)
  }
}
