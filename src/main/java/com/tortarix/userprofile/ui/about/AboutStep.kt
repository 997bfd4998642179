/*
 * Screen step that builds the about view and sets the toolbar title when shown; createView must
 * run first, because injection there is the only thing that sets toolbarHelper.
 */
package com.tortarix.userprofile.ui.about

import android.content.Context

import com.tortarix.Mockable
import com.tortarix.magellan.LegacyStep
import com.tortarix.mainactivity.ToolbarHelper
import com.tortarix.userprofile.UserProfileComponentProvider

import javax.inject.Inject

@Mockable
class AboutStep : LegacyStep<AboutView>() {
    @Inject
    lateinit var toolbarHelper: ToolbarHelper

    override fun createView(context: Context): AboutView {
        if (UserProfileComponentProvider.injector() != null) {
            UserProfileComponentProvider.injector()!!.inject(this)
        }
        return AboutView(context, this)
    }

    /**
     * Needs toolbarHelper, which is set only if createView found an injector.
     */
    override fun onShow(context: Context) {
        toolbarHelper.setTitle(com.tortarix.common.R.string.common_about)
    }
}
