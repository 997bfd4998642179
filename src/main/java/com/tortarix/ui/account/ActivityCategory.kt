/*
 * Lists the activity filter categories, each paired with the string resource for its display name.
 */
package com.tortarix.ui.account

import com.tortarix.models.R

enum class ActivityCategory(val nameId: Int) {
    ALL(R.string.models_all),
    DEPOSITS(R.string.models_deposits),
    TRANSACTIONS(R.string.models_transactions),
    INVITES(R.string.models_invites),
    BLOGS(R.string.models_blog_posts),
}
