/*
 * Callback that UserInfoManagerImpl invokes with each freshly fetched UserInfo after storing it.
 */
package com.tortarix.authentication

import com.tortarix.model.UserInfo

interface UserInfoListener {
  fun onUserInfoUpdated(userInfo: UserInfo)
}
