package com.tortarix.bml.rendering

/**
 * Marker class representing the scope for Contributions in the Bml library.
 */
public abstract class BmlParserScope private constructor()
