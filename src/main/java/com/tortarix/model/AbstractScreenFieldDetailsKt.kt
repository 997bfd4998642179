/*
 * Declares an empty class AbstractScreenFieldDetailsKt that has no members.
 */
package com.tortarix.model

class AbstractScreenFieldDetailsKt
