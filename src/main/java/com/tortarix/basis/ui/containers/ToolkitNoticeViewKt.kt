/*
 * A test helper that returns the body string, assuming the card's first child is the bare
 * LinearLayout whose first child is the body text; a header or dismiss button breaks the cast.
 */
@file:JvmName("ToolkitNoticeViewKt")

package com.tortarix.basis.ui.containers

import android.widget.LinearLayout
import androidx.core.view.children
import com.tortarix.basis.ui.text.ToolkitTextView

fun ToolkitNoticeView.getTextWhenOnlyBodyTextForTesting(): String = (wrappedCard.children.first() as LinearLayout)
  .children.toList()[0].let { it as ToolkitTextView }
  .text.toString()
