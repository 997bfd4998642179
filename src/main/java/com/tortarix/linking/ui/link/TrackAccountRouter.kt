package com.tortarix.linking.ui.link

/**
 * Vendor identifier for Yodlee. String matches against it are exact and case-sensitive.
 */
const val YODLEE_VENDOR_IDENTIFIER = "YODLEE"
