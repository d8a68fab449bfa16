package com.elvalia.homepagelib.remoteconfig

import android.content.Context
import androidx.core.content.edit
import com.google.gson.Gson
import com.elvalia.homepagelib.HomePageConfig
import app.error.reporting.ErrorReporter
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import com.elvalia.homepagelib.remoteconfig.model.HomePageRemoteConfig
import com.elvalia.homepagelib.remoteconfig.model.getButtonConfig
import com.elvalia.homepagelib.remoteconfig.model.getStoryDataList
import com.elvalia.homepagelib.remoteconfig.model.getTheme
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.nio.charset.Charset

internal class HomePageConfigProvider(
    private val context: Context
) {

    private val gson = Gson()

    private val sharedPreferences =
        context.getSharedPreferences("home_page", Context.MODE_PRIVATE)

    private var remoteConfig: FirebaseRemoteConfig? = null

    private var disposable: Disposable? = null

    init {
        // If setup throws, remoteConfig stays null and resolveConfig falls back to stored or
        // bundled config.
        runCatching {
            remoteConfig = FirebaseRemoteConfig.getInstance().apply {
                fetchAndActivate()
            }
        }.onFailure { error ->
            ErrorReporter.report(error)
        }
        // The fetch starts as soon as the provider is constructed.
        fetchHomePageConfig()
    }

    /**
     * Waits for the remote config task and persists the valid configuration.
     *
     * When the task succeeds and the remote config value parses into a valid configuration,
     * the raw JSON is stored in the shared preferences.
     *
     * Emits [Unit] once the task completes, whether or not the value was stored.
     *
     * @param e emitter used to signal completion to the rx subscriber.
     */
    private fun fetchRemoteConfig(
        e: ObservableEmitter<Unit>
    ) {
        remoteConfig?.let { remoteConfig ->
            remoteConfig.fetchAndActivate()?.addOnCompleteListener { task ->
                val remoteConfigValue = remoteConfig.getString("KEY_HOME_PAGE")
                // Only a successful task with a non-empty value is parsed and stored.
                if (task.isSuccessful && !remoteConfigValue.isNullOrEmpty()) {
                    runCatching {
                        parseConfig(remoteConfigValue)
                    }.onFailure { error ->
                        ErrorReporter.report(error)
                    }.getOrNull()?.let {
                        // The raw JSON is saved only after it parsed into a full config, so the
                        // stored value once produced a valid config.
                        sharedPreferences.edit {
                            putString("config", remoteConfigValue)
                        }
                    }
                    // Both branches emit, so the subscriber is notified whether or not anything
                    // was stored.
                    e.onNext(Unit)
                } else {
                    e.onNext(Unit)
                }
            }
        }
    }

    /**
     * Subscribes to [fetchRemoteConfig] and reports any error.
     *
     * The [disposable] reference allows [dispose] to cancel the subscription.
     */
    private fun fetchHomePageConfig() {
        disposable = Observable.create<Unit> { e ->
            fetchRemoteConfig(e)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { /* no-op */ },
                { error ->
                    ErrorReporter.report(error)
                }
            )
    }

    /**
     * Returns the best available [HomePageConfig] using a three-level fallback strategy.
     *
     * Priority order:
     * 1. **Remote config** — used only when the remote value is non-empty.
     * 2. **SharedPreferences** — the last remote config successfully fetched and persisted.
     * 3. **Assets** — a locally bundled JSON file, used as the last resort.
     */
    fun resolveConfig(): HomePageConfig {
        // Each level is parsed on its own; an empty value, a parse error or a null result moves on
        // to the next level. If the bundled asset also fails, the final !! throws
        // NullPointerException.
        return runCatching {
            remoteConfig
                ?.getString("KEY_HOME_PAGE")
                ?.takeIf { it.isNotEmpty() }
        }.getOrNull()
            ?.let { runCatching { parseConfig(it) }.getOrNull() }
            ?: sharedPreferences
                .getString("config", null)
                ?.let { runCatching { parseConfig(it) }.getOrNull() }
            ?: runCatching { readAssetConfig()?.let { parseConfig(it) } }.getOrNull()!!
    }

    /**
     * Parses a JSON string into a [HomePageConfig] object.
     *
     * Deserialises the JSON into [HomePageRemoteConfig] via Gson, then maps it
     * to a typed [HomePageConfig].
     * Any parsing error is reported and the method returns `null` so the caller can
     * fall back to the next configuration source.
     *
     * @param json Raw JSON string to parse.
     * @return A [HomePageConfig] instance if parsing succeeded and both button configs
     *         are present, or `null` otherwise.
     */
    private fun parseConfig(json: String): HomePageConfig? {
        return runCatching {
            val config = gson.fromJson(
                json,
                HomePageRemoteConfig::class.java
            )
            val homePageTheme = config.getTheme()
            val storyDataList = config.getStoryDataList(
                context = context
            )
            val mainButtonConfig = config.mainButtons?.getButtonConfig(
                context = context
            )
            val bottomButtonConfig = config.bottomButtons?.getButtonConfig(
                context = context
            )
            // Both button configs are required; a missing one makes the whole config unusable and
            // yields null.
            if (mainButtonConfig != null && bottomButtonConfig != null) {
                HomePageConfig(
                    storyDataList = storyDataList,
                    buttonConfig = mainButtonConfig,
                    bottomButtonConfig = bottomButtonConfig,
                    mode = homePageTheme
                )
            } else {
                null
            }
        }.onFailure { error ->
            ErrorReporter.report(error)
        }.getOrNull()
    }

    /**
     * Reads the bundled fallback config from the app's assets directory.
     *
     * @return The JSON string from `homepage_remote_config.json`, or `null` if the
     *         file cannot be read.
     */
    private fun readAssetConfig(): String? {
        return try {
            val inputStream = context.assets.open("homepage_remote_config.json")
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            // The asset bytes are decoded as UTF-8.
            String(buffer, Charset.forName("UTF-8"))
        } catch (error: Exception) {
            // Any read error returns null, which leaves resolveConfig with no asset fallback.
            ErrorReporter.report(error)
            null
        }
    }

    fun dispose() {
        // Does nothing when no subscription was created.
        disposable?.let { nonNullDisposable ->
            if (nonNullDisposable.isDisposed.not()) {
                nonNullDisposable.dispose()
            }
        }
    }
}
