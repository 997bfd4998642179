/*
 * Declares an empty class that holds no fields or methods.
 */
package com.tortarix.model

class AbstractBondLadderHoldingRungInterestBreakdownKt {
}
