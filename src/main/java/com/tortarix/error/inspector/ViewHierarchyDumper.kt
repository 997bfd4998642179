/*
 * Produces a text dump of the current view hierarchy with Radiography, choosing renderers by
 * environment so normal runs leave out personal data while test runs include it.
 */
package com.tortarix.error.inspector

import com.tortarix.ApplicationEnvironment
import com.tortarix.Mockable
import dagger.Reusable
import javax.inject.Inject
import radiography.Radiography
import radiography.ViewStateRenderers

@Mockable
@Reusable
class ViewHierarchyDumper @Inject constructor(private val applicationEnvironment: ApplicationEnvironment) {
    fun dumpViewHierarchy(): String {
        // With no else branch, any new environment value must be given its renderers here before
        // this compiles.
        val viewStateRenderers = when (applicationEnvironment) {
            ApplicationEnvironment.NORMAL -> ViewStateRenderers.DefaultsNoPii
            ApplicationEnvironment.UI_TEST, ApplicationEnvironment.UNIT_TEST -> ViewStateRenderers.DefaultsIncludingPii
        }

        return Radiography.scan(viewStateRenderers = viewStateRenderers)
    }
}
