/*
 * Models a list row as seven optional composable slots, each null unless supplied.
 */
package com.tortarix.basis.composeui.list

import androidx.compose.runtime.Composable

/**
 * Data-class equality compares the slot lambdas, which by default use reference equality.
 */
data class CustomListItemViewModel(
  var primaryContent: (@Composable () -> Unit)? = null,
  var secondaryContent: (@Composable () -> Unit)? = null,
  var primaryValue: (@Composable () -> Unit)? = null,
  var secondaryValue: (@Composable () -> Unit)? = null,
  var leftAccessory: (@Composable () -> Unit)? = null,
  var rightAccessory: (@Composable () -> Unit)? = null,
  var tertiaryContent: (@Composable () -> Unit)? = null,
) : ListContent
