/*
 * Publishes CertificatePinnerProviderModule and AppScope as two top-level KClass properties with
 * matching name prefixes, one property per class.
 */
package anvil.hint.merge.com.tortarix.http

import com.tortarix.di.AppScope
import com.tortarix.http.CertificatePinnerProviderModule
import kotlin.reflect.KClass

public val com_tortarix_http_CertificatePinnerProviderModule_reference:
    KClass<CertificatePinnerProviderModule> = CertificatePinnerProviderModule::class

public val com_tortarix_http_CertificatePinnerProviderModule_scope0: KClass<AppScope> =
    AppScope::class
