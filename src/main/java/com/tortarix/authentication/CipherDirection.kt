/*
 * Enumerates the modes a cipher may be prepared for: ENCRYPTION, DECRYPTION and
 * DECRYPT_AND_UPDATE.
 */
package com.tortarix.authentication

enum class CipherDirection {
    ENCRYPTION,
    DECRYPTION,
    DECRYPT_AND_UPDATE
}
