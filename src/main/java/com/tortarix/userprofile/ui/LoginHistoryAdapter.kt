/*
 * Shows a mutable list of UserLogin records as rows inflated from the login-history item layout,
 * creating a LoginHistoryHolder for each row and injecting it before it is returned.
 */
package com.tortarix.userprofile.ui

import android.view.View
import com.tortarix.Mockable
import com.tortarix.adapters.SimpleMutableListBackedRecyclerAdapter
import com.tortarix.basis.ui.adapters.ViewHolder
import com.tortarix.model.UserLogin
import com.tortarix.userprofile.R
import com.tortarix.userprofile.UserProfileComponentProvider

@Mockable
open class LoginHistoryAdapter :
  SimpleMutableListBackedRecyclerAdapter<UserLogin>(R.layout.user_profile_login_history_list_item) {
  override fun onCreateViewHolder(itemView: View): ViewHolder<UserLogin> =
    LoginHistoryHolder(itemView).also {
      // If no component is stored, the holder's clock stays unset and its bind throws on first
      // use.
      UserProfileComponentProvider.injector()?.inject(it)
    }
}
