/*
 * Records the accessibility state when the owning lifecycle is created and sends it as one metrics
 * event. It is contributed to the activity scope's set of LifecycleObserver. Its onCreate reads
 * whether accessibility is on, lists the enabled services by feedback type and reads the
 * activity's font scale. It then passes the resulting string map to OpsMetricsPublisher under the
 * two name constants below.
 */
package com.tortarix

import android.accessibilityservice.AccessibilityServiceInfo
import android.view.accessibility.AccessibilityManager

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.squareup.anvil.annotations.ContributesMultibinding
import com.tortarix.di.ActivityScope
import com.tortarix.metrics.OpsMetricsPublisher

import dagger.Reusable

import javax.inject.Inject

@ContributesMultibinding(
    scope = ActivityScope::class,
    boundType = LifecycleObserver::class
)
@Reusable
class AccessibilityMetrics @Inject constructor(
    private val activity: AppCompatActivity,
    private val accessibilityManager: AccessibilityManager,
    private val opsMetricsPublisher: OpsMetricsPublisher,
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        val valueMap = hashMapOf<String, String>()
        val isEnabled = accessibilityManager.isEnabled
        valueMap[ACCESSIBILITY_SERVICE_ENABLED] = isEnabled.toString()

        val services = mutableListOf<String>()
        // Services are only queried while accessibility is enabled. Otherwise the services entry
        // is published as an empty string.
        if (isEnabled) {
            // Each feedback type is queried separately, so a service whose feedback mask covers
            // several types appears once per matching type. For example, a service with spoken and
            // haptic feedback adds both a Haptic and a Spoken entry.
            accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC).forEach {
                services.add("Generic: ${it.resolveInfo.serviceInfo.name}")
            }
            accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_AUDIBLE).forEach {
                services.add("Audible: ${it.resolveInfo.serviceInfo.name}")
            }
            accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_HAPTIC).forEach {
                services.add("Haptic: ${it.resolveInfo.serviceInfo.name}")
            }
            accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).forEach {
                services.add("Spoken: ${it.resolveInfo.serviceInfo.name}")
            }
            accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_VISUAL).forEach {
                services.add("Visual: ${it.resolveInfo.serviceInfo.name}")
            }
            accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_BRAILLE).forEach {
                services.add("Braille: ${it.resolveInfo.serviceInfo.name}")
            }
        }
        // Entries are joined with commas and no spaces, in query order, e.g. "Generic: a,Spoken:
        // b".
        valueMap[SERVICES] = services.joinToString(",")
        // The Float scale is stringified directly, e.g. 1.0f becomes "1.0".
        valueMap[FONT_SCALE] = activity.resources.configuration.fontScale.toString()

        opsMetricsPublisher.publishEventWithPayload(
            ACCESSIBILITY_SERVICES,
            ENABLED_ACCESSIBILITY_SERVICES,
            valueMap
        )
    }

    companion object {
        const val ACCESSIBILITY_SERVICES = "accessibility-services"
        const val ACCESSIBILITY_SERVICE_ENABLED = "accessibility-services-enabled"
        const val ENABLED_ACCESSIBILITY_SERVICES = "enabled-accessibility-services"
        const val FONT_SCALE = "font-scale"
        const val SERVICES = "services"
    }
}
