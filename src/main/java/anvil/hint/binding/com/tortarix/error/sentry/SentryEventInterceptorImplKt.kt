/*
 * Links SentryEventInterceptorImpl to AppScope through two KClass constants.
 */
package anvil.hint.binding.com.tortarix.error.sentry

import com.tortarix.di.AppScope
import com.tortarix.error.sentry.SentryEventInterceptorImpl
import kotlin.reflect.KClass

/**
 * This one is internal, so it is visible only within its module, while the scope constant below is
 * public.
 */
internal val com_tortarix_error_sentry_SentryEventInterceptorImpl_reference: KClass<SentryEventInterceptorImpl> =
    SentryEventInterceptorImpl::class

public val com_tortarix_error_sentry_SentryEventInterceptorImpl_scope0: KClass<AppScope> = AppScope::class
