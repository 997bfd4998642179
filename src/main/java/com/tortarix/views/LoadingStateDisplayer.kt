/*
 * Contract for components that can show and hide a loading indicator.
 */
package com.tortarix.views

interface LoadingStateDisplayer {

    fun showLoading()

    fun hideLoading()
}
