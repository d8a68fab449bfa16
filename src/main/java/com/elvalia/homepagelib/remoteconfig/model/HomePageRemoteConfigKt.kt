/*
 * Turns the parsed config into home page story rows and a theme. getStoryDataList maps each story
 * type string to a HomePageButtonType and reports unknown ones. It then reads each type's
 * thumbnail array into a ModuleStory. Any exception along the way is reported and yields an empty
 * list. getTheme picks Mode from the mode string.
 */
@file:JvmName("HomePageRemoteConfigKt")

package com.elvalia.homepagelib.remoteconfig.model

import android.content.Context
import app.error.reporting.ErrorReporter
import com.elvalia.homepagelib.Mode
import com.elvalia.homepagelib.stories.detail.ModuleStoryItem
import com.elvalia.homepagelib.stories.detail.StoryData

fun HomePageRemoteConfig.getStoryDataList(context: Context): List<StoryData.ModuleStory> {

    val result = runCatching {

        val storyTypes = stories?.map { storyItem ->
            val type = HomePageButtonType.getTypeWithModuleName(storyItem.type.orEmpty())
            if (type == null) {
                ErrorReporter.instance.reportError(
                    IllegalStateException("Unknown module type for stories: ${storyItem.type}")
                )
            }
            type
        }.orEmpty()
        val publishedStories = storyTypes
            .filterNotNull()
            .also {
                // This reports only when every entry was unknown. A null or empty stories list
                // gives two zero sizes and no report. For example, ["foo", "bar"] gives two nulls
                // and zero published, and 2 > 0 triggers the report.
                if (it.isEmpty() && storyTypes.size > it.size) {
                    ErrorReporter.instance.reportError(IllegalStateException("There are no stories valid"))
                }
            }

        // Order and duplicates follow the config, so "drip" listed twice gives two stories with
        // the same storyId.
        publishedStories.mapNotNull { storyItem ->

            val storyItems = mutableListOf<ModuleStoryItem>()
            val storyItemResources = context.resources.obtainTypedArray(storyItem.storyItems)
            val valuesCount = storyItemResources.length()
            val result = if (valuesCount > 0) {
                for (i in 0 until valuesCount) {
                    val storyResourceId = storyItemResources.getResourceId(i, 0)
                    storyItems.add(ModuleStoryItem(storyItemRes = storyResourceId, deepLinkUrl = storyItem.deeplink.uri))
                }
                StoryData.ModuleStory(
                    storyId = storyItem.module,
                    storyName = context.resources.getString(storyItem.title),
                    storyItemList = storyItems,
                    previewIcon = storyItem.storyIcon
                )
            } else {
                ErrorReporter.instance.reportError(IllegalStateException("There are no story items defined for ${storyItem.module}"))
                null
            }
            storyItemResources.recycle()
            result
        }
    }
    result.exceptionOrNull()?.let { ErrorReporter.instance.reportError(it) }
    return result.getOrDefault(emptyList())
}

/**
 * Only an exact "light" gives LIGHT; null, "Light" or any other value falls back to DARK.
 */
fun HomePageRemoteConfig.getTheme() =
    when (mode) {
        "light" -> Mode.LIGHT
        else -> Mode.DARK
    }
