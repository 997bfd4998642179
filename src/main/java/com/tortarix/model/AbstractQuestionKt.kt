/*
 * Declares an empty class with no members, so it holds no state or behavior.
 */
package com.tortarix.model

class AbstractQuestionKt
