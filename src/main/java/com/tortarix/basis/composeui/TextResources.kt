/*
 * Composable helpers that read text from the current composition's Android context by resource id,
 * with or without format arguments.
 */
package com.tortarix.basis.composeui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext
import com.tortarix.text.getText

@Composable
@ReadOnlyComposable
fun textResource(id: Int, vararg formatArgs: Any): CharSequence =
  LocalContext.current.getText(id, formatArgs)

@Composable
@ReadOnlyComposable
fun textResource(id: Int): CharSequence = LocalContext.current.getText(id)
