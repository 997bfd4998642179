/*
 * A Dagger factory that builds IntegrationServerUmQueryRunner. Its get() takes a UmService from
 * the Provider each time and passes it to newInstance, while create only wraps the provider, so
 * each get() returns a new runner.
 */
package com.tortarix.integrationserver.um

import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

class IntegrationServerUmQueryRunner_Factory(
    private val umService: Provider<UmService>
) : Factory<IntegrationServerUmQueryRunner> {

    override fun get(): IntegrationServerUmQueryRunner = newInstance(umService.get())

    companion object {

        @JvmStatic
        fun create(umService: Provider<UmService>): IntegrationServerUmQueryRunner_Factory =
            IntegrationServerUmQueryRunner_Factory(umService)

        @JvmStatic
        fun newInstance(umService: UmService): IntegrationServerUmQueryRunner =
            IntegrationServerUmQueryRunner(umService)
    }
}
