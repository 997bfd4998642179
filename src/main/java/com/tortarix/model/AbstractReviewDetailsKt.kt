/*
 * Declares the empty class AbstractReviewDetailsKt, which has no members or behavior.
 */
package com.tortarix.model

class AbstractReviewDetailsKt
