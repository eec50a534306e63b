/*
 * Provides several small services from one class. An int type, fixed at construction, selects what
 * get() and construct() produce. The class also parses a settings JSON object into a
 * SettingsResult and copies a registrar's components with a ComponentProvider attached as the
 * factory. It can fetch the Firebase installation id and token, and it places a tab indicator
 * drawable between two tabs for a scroll position. The companion holds a nullable shared instance,
 * the tab-bounds helper and a lookup of the SessionGenerator from the default FirebaseApp.
 */
package app.misc

import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import com.google.android.material.tabs.TabLayout
import app.components.ComponentRegistrar
import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallationsApi
import app.installations.FirebaseInstallationsHolder
import kotlinx.coroutines.tasks.await
import app.executors.ExecutorWrapper
import app.components.ComponentInfo
import app.components.ComponentRegistrarProvider
import providers.ValueProvider
import app.version.ComponentProvider
import app.sessions.InstallationIdResult
import app.sessions.SessionGenerator
import app.common.DefaultInstances
import app.workers.WorkerFactory
import app.tabs.SizedTabView
import settings.SettingsResult
import app.settings.SettingsSource
import com.google.gson.internal.ObjectConstructor
import settings.SessionConfig
import settings.FeatureFlags
import com.google.android.material.animation.AnimationUtils
import org.json.JSONObject
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

class FactoryHolder(var type: Int) :
    ValueProvider, SettingsSource, ComponentRegistrarProvider, ObjectConstructor<Any> {
    /**
     * This gives type 23. That falls into the default branch of both get() (WorkerFactory) and
     * construct() (LinkedHashMap).
     */
    constructor() : this(23)

    // Only the listed types are kept; any other type falls back to 12.
    constructor(type: Int, ignored: Int) : this(
        when (type) {
            13, 14, 15, 16, 17, 25, 26, 27, 28, 29 -> type
            else -> 12
        }
    )

    /**
     * This always gives type 8, which also lands in the default branches of get() and
     * construct().
     */
    constructor(source: Any?) : this(8)

    /**
     * Type 0 creates a new single-thread executor on each call, wrapped in ExecutorWrapper. Type 1
     * returns a shared default instance. Every other type gets a new WorkerFactory.
     */
    override fun get(): Any = when (type) {
        0 -> Executors.newSingleThreadExecutor().let { ExecutorWrapper(1, it) }
        1 -> DefaultInstances.defaultInstance
        else -> WorkerFactory(1)
    }

    /**
     * Each call returns a new, empty collection: type 20 gives an ArrayList, and type 12 falls to
     * the LinkedHashMap default.
     */
    override fun construct(): Any = when (type) {
        19 -> LinkedHashSet<Any?>()
        20 -> ArrayList<Any?>()
        21 -> ConcurrentHashMap<Any, Any>()
        else -> LinkedHashMap<Any?, Any?>()
    }

    override fun parseSettings(
        timeProvider: FactoryHolder,
        json: JSONObject
    ): SettingsResult {
        json.optInt("settings_version", 0)
        // Defaults apply when a key is missing: a 3600-second cache, 10.0 uploads per minute, a
        // backoff base of 1.2 and 60-second backoff steps.
        val settingCacheDuration = json.optInt("cache_duration", 3600)
        val onDemandRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val onDemandBackoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val onDemandBackoffStepDurationSeconds =
            json.optInt("on_demand_backoff_step_duration_seconds", 60)

        // Only max_custom_exception_events comes from the JSON, defaulting to 8; the other three
        // session values are fixed at 4, 7 and 0. The else branch reads from an empty object, so
        // it always yields 8.
        val session = if (json.has("session")) {
            val sessionJson = json.getJSONObject("session")
            SessionConfig(sessionJson.optInt("max_custom_exception_events", 8), 4, 7, 0)
        } else {
            SessionConfig(JSONObject().optInt("max_custom_exception_events", 8), 4, 7, 0)
        }

        // Unlike the opt* reads, getJSONObject throws JSONException when "features" is absent, so
        // that key is required.
        val featuresJson = json.getJSONObject("features")
        var features = FeatureFlags(
            featuresJson.optBoolean("collect_reports", true),
            featuresJson.optBoolean("collect_anrs", false),
            featuresJson.optBoolean("collect_build_ids", false)
        )

        // An explicit expires_at is used as given. Otherwise expiry is now plus the cache duration
        // in milliseconds: 3600 becomes 3,600,000 ms ahead.
        val expiresAt = if (json.has("expires_at")) {
            json.optLong("expires_at")
        } else {
            settingCacheDuration * 1000L + System.currentTimeMillis()
        }

        return SettingsResult(
            expiresAt,
            session,
            features,
            onDemandRate,
            onDemandBackoffBase,
            onDemandBackoffStepDurationSeconds
        )
    }

    override fun registerComponents(
        componentRegistrar: ComponentRegistrar
    ): List<ComponentInfo?> {
        val result = mutableListOf<ComponentInfo?>()
        // Named components are rebuilt with all fields unchanged except the factory, which becomes
        // a ComponentProvider over the component and its name. Unnamed ones pass through as they
        // are, and the order is kept.
        for (component in componentRegistrar.components) {
            val componentName = component.name
            val updatedComponent =
                componentName
                    ?.let { name ->
                        val factory = ComponentProvider(1, component, name)
                        ComponentInfo(
                            name,
                            component.interfaces,
                            component.instantiation,
                            component.dependencies,
                            component.registrarName,
                            factory,
                            component.eagerInit
                        )
                    }
                    ?: component
            result.add(updatedComponent)
        }
        return result
    }

    /**
     * The token and the id are fetched one after the other, each in its own try. A failure is
     * logged and leaves an empty string, so the result can hold both values, one of them or
     * neither.
     */
    suspend fun fetchInstallationId(installations: FirebaseInstallationsHolder): InstallationIdResult {
        var installationIdValue = ""
        var tokenValue = ""

        try {
            // getToken(false) does not force a refresh. A holder that is not a
            // FirebaseInstallationsApi fails the cast, and that error is caught and logged like
            // any other.
            val tokenTask = (installations as FirebaseInstallationsApi).getToken(false)
            val tokenResult = tokenTask.await()
            tokenValue = tokenResult.token
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting authentication token.", e)
        }

        try {
            val installationIdTask = (installations as FirebaseInstallationsApi).getId()
            installationIdValue = installationIdTask.await()
        } catch (e: Exception) {
            Log.w("InstallationId", "Error getting Firebase installation id .", e)
        }

        return InstallationIdResult(installationIdValue, tokenValue)
    }

    /**
     * Only the horizontal edges move; top and bottom keep the drawable's current bounds.
     */
    fun drawIndicator(
        tabLayout: TabLayout,
        view: View?,
        targetView: View?,
        position: Float,
        drawable: Drawable
    ) {
        val rectCurrent = tabViewBounds(tabLayout, view)
        val rectNext = tabViewBounds(tabLayout, targetView)
        // The edges are interpolated between the two tabs: left edges of 0 and 100 at position
        // 0.25 give 25.
        val left = AnimationUtils.lerp(rectCurrent.left.toInt(), rectNext.left.toInt(), position)
        val right = AnimationUtils.lerp(rectCurrent.right.toInt(), rectNext.right.toInt(), position)
        drawable.setBounds(left, drawable.bounds.top, right, drawable.bounds.bottom)
    }

    companion object {
        var instance: FactoryHolder? = null

        fun tabViewBounds(tabLayout: TabLayout, view: View?): RectF {
            // A null view yields an empty RectF at 0, so the indicator interpolates to or from the
            // origin.
            if (view == null) return RectF()
            // When the indicator is full width, or the view is not a SizedTabView, the indicator spans the whole
            // view.
            if (tabLayout.isTabIndicatorFullWidth || view !is SizedTabView) {
                val left = view.left.toFloat()
                val top = view.top.toFloat()
                val right = view.right.toFloat()
                val bottom = view.bottom.toFloat()
                return RectF(left, top, right, bottom)
            } else {
                // The indicator is centered on the view and wrapped around its content, but never
                // narrower than 24dp. For example, a view from 100 to 300 px with 30 px of content
                // at density 2 has a 48 px minimum width, giving edges at 176 and 224 px.
                val contentWidth = view.getContentWidth()
                val contentHeight = view.getContentHeight()
                val minWidth = NavigationUtils.dpToPx(view.context, 24).toInt()
                val width = if (contentWidth < minWidth) minWidth else contentWidth
                val centerX =
                    (view.left + view.right) / 2
                val centerY = (view.top + view.bottom) / 2
                val halfWidth = width / 2
                val top = centerY - contentHeight / 2
                val bottom = centerY + contentHeight / 2
                return RectF(
                    (centerX - halfWidth).toFloat(),
                    top.toFloat(),
                    (centerX + halfWidth).toFloat(),
                    bottom.toFloat()
                )
            }
        }

        /**
         * FirebaseApp.getInstance() throws IllegalStateException if the default Firebase app has
         * not been initialized.
         */
        fun getSessionGenerator(): SessionGenerator =
            FirebaseApp.getInstance().get(SessionGenerator::class.java) as SessionGenerator
    }
}
