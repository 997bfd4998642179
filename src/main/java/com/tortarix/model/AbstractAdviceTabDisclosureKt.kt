/*
 * Declares an empty class, with no members, in the model package.
 */
package com.tortarix.model

class AbstractAdviceTabDisclosureKt
