/*
 * Enumerates the two manual entry kinds, ASSET and LIABILITY.
 */
package com.tortarix.model.manualentry;

public enum ManualEntryType {
    ASSET,
    LIABILITY
}
