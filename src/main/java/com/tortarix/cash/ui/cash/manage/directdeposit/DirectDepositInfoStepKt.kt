/*
 * A string constant used as the tag for the direct deposit info bottom sheet.
 */
@file:JvmName("DirectDepositInfoStepKt")

package com.tortarix.cash.ui.cash.manage.directdeposit

const val DirectDepositInfoBottomSheetTag = "DirectDepositInfoBottomSheet"
