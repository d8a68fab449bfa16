package com.elvalia.deeplinklib

import android.content.Intent
import android.net.Uri

import com.elvalia.deeplinklib.model.DeepLinkResult
import deeplink.DeepLinkParser
import dynamiclinks.DynamicLinkProvider
import app.deeplink.handler.DeepLinkRouter

class LyrebirdDeepLink {

    /**
     * Creates new [DeepLinkRouter] for finding the handler of a parsed deep link.
     */
    private val deepLinkMatcher = DeepLinkRouter()

    /**
     * Create a [DeepLinkParser] for parsing deep link components.
     * Parsing creates a DeepLinkObject with components.
     */
    private val deepLinkParser = DeepLinkParser()

    /**
     * Resolves the given [deepLink] into a [DeepLinkResult], or returns null if it is not on the expected domain.
     * */
    fun resolveDeepLink(deepLink: String): DeepLinkResult? {
        // A plain prefix match, so an empty string never resolves and returns null.
        if (deepLink.startsWith(DOMAIN_PATTERN)) {
            val uriDeepLink = Uri.parse(deepLink)

            //Parse uri deep link
            val deepLinkParserResult = deepLinkParser.parseDeepLink(uriDeepLink)

            //Find deepLinkHandler to handleDeepLink
            val deepLinkRequestListener = deepLinkMatcher.findHandler(deepLinkParserResult)

            //Call handleDeepLink with deep link
            return deepLinkRequestListener?.resolve(deepLinkParserResult) ?: run {
                //If deepLinkRequestListener not found DeepLinkResult.UndefinedDeepLinkData returned.
                DeepLinkResult.UndefinedDeepLinkData(deepLink, deepLinkParserResult)
            }
        }

        //If deep link has not the expected domain pattern return null. This will handle other dynamic links.
        return null
    }

    /**
     * [handleDynamicLink]. Handle dynamic links and find the deepLink which is in dynamic links. Resolve deep link via deepLinkResultListener.
     */
    fun handleDynamicLink(
        intent: Intent,
        deepLinkResultListener: ((DeepLinkResult?) -> Unit)
    ) {
        // If the provider cannot be obtained, this returns without ever calling the listener.
        runCatching { DynamicLinkProvider.getInstance() }.getOrNull()?.let { dynamicLinkProvider ->
            dynamicLinkProvider.getDynamicLink(intent)?.let { pendingDynamicLinkData ->
                pendingDynamicLinkData.addOnSuccessListener { dynamicData ->
                    when {
                        // Dynamic link data takes priority. The notification extra is only read
                        // when the success callback delivers null. If neither branch matches, the
                        // listener is never called.
                        dynamicData != null -> {
                            //Get deep link from the dynamic link data.
                            val deepLink = dynamicData.link?.toString() ?: ""
                            //Resolve deep link via mapping to deepLinkResultListener.
                            val deepLinkResult = resolveDeepLink(deepLink)
                            deepLinkResultListener(deepLinkResult)
                        }
                        intent.hasExtra(NOTIFICATION_DEEP_LINK_KEY) -> {
                            //Deep link passed in the intent extras from a notification.
                            val deepLink = intent.extras?.getString(NOTIFICATION_DEEP_LINK_KEY) ?: ""
                            // Resolved before the extra is removed, because resolving needs its
                            // value.
                            val deepLinkResult = resolveDeepLink(deepLink)
                            intent.removeExtra(NOTIFICATION_DEEP_LINK_KEY)
                            deepLinkResultListener(deepLinkResult)
                        }
                    }
                }
            }
        }
    }

    /**
     * [LyrebirdDeepLink]. Creates singleton object of [LyrebirdDeepLink].
     * */
    companion object {

        private const val DOMAIN_PATTERN = "https://app.example/"

        private const val NOTIFICATION_DEEP_LINK_KEY = "notificationDeepLink"

        @JvmStatic
        @Volatile
        private var instance: LyrebirdDeepLink? = null

        /**
         * Creates deep link manager object.
         * */
        fun create(): LyrebirdDeepLink {
            return LyrebirdDeepLink()
        }

        /**
         * Creates singleton object of LyrebirdDeepLink.
         * */
        fun getInstance(): LyrebirdDeepLink {
            // First check without the lock avoids synchronizing once the instance exists.
            val tempInstance = instance
            if (tempInstance != null) {
                return tempInstance
            }
            synchronized(this) {
                // Checked again inside the lock so two threads racing past the first check create
                // only one instance.
                val tempInstance2 = instance
                if (tempInstance2 != null) {
                    return tempInstance2
                }
                // create() always returns a new object. Only this path stores it as the shared
                // instance.
                val lyrebirdDeepLink = create()
                instance = lyrebirdDeepLink
                return lyrebirdDeepLink
            }
        }
    }
}
