/*
 * Either holds a GlobalMessage or marks its absence, as a closed set.
 */
package com.tortarix.api

import com.tortarix.model.GlobalMessage

sealed class GlobalMessageState {
  data class HaveMessage(val globalMessage: GlobalMessage) : GlobalMessageState()
  object NoMessage : GlobalMessageState()
}
