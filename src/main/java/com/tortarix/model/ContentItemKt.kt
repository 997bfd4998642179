/*
 * Declares an empty class with no properties or methods.
 */
package com.tortarix.model

class ContentItemKt
