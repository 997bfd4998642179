/*
 * Exposes a ToolkitTextView's text as a mutable property reference bound to the given receiver.
 */
package com.tortarix.basis.ui.list

import com.tortarix.basis.ui.text.ToolkitTextView
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class PrimaryContentTextProperty(receiver: Any?) :
    MutablePropertyReference0Impl(receiver, ToolkitTextView::class.java, "text",
        "getText()Ljava/lang/CharSequence;", 0) {
  override fun get(): Any? {
    return (receiver as ToolkitTextView).text
  }

  /**
   * A value that is not a non-null CharSequence makes the cast throw.
   */
  override fun set(value: Any?) {
    (receiver as ToolkitTextView).text = (value as CharSequence)
  }
}
