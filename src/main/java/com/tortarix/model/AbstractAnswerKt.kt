/*
 * Declares one empty class in the model package, with no members.
 */
package com.tortarix.model

class AbstractAnswerKt
