package com.tortarix.model

import com.fasterxml.jackson.annotation.JsonClassDescription

/**
 * Has no members, so it only marks types. Any class can implement it without adding methods.
 */
@JsonClassDescription("""""")
interface MutationResponse {
}
