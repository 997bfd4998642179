/*
 * Pairs AccountQuizPortalModule with AppScope; this file's accountquiz subpackage mirrors the
 * module's own package, as the other hint files here do.
 */
package anvil.hint.merge.com.tortarix.accountquiz

import com.tortarix.accountquiz.AccountQuizPortalModule
import com.tortarix.di.AppScope
import kotlin.reflect.KClass

public val com_tortarix_accountquiz_AccountQuizPortalModule_reference:
    KClass<AccountQuizPortalModule> = AccountQuizPortalModule::class

public val com_tortarix_accountquiz_AccountQuizPortalModule_scope0: KClass<AppScope> =
    AppScope::class
