package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription

/**
 * Sealed: implementations must share this module and package.
 */
@JsonClassDescription("")
public sealed interface TransactionCategoryView {
}
