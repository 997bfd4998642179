/*
 * Defines one empty class in the model package, with no code.
 */
package com.tortarix.model

class AbstractApyBoostLandingInfoResponseKt
