/*
 * Results the close-account step reports through onResult; Exit means the user left.
 */
package com.tortarix.userprofile.ui.closeaccount

interface CloseAccountResult {
  object Exit: CloseAccountResult
}
