/*
 * Three outcomes, with ALREADY_VALIDATED kept separate from success and failure.
 */
package com.tortarix.integrationserver.um

enum class ValidationStatus { VALIDATION_SUCCEEDED, VALIDATION_FAILED, ALREADY_VALIDATED }
