/*
 * Headline and caption text copied into the capture view by setViewModel.
 */
package com.tortarix.cash.debit

data class DebitIdentityPhotoCaptureViewModel(val headline: CharSequence, val caption: CharSequence)
