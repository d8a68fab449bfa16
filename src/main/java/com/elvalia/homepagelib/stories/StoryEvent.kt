/*
 * Two singleton events, Next and Previous, for stepping between stories.
 */
package com.elvalia.homepagelib.stories

sealed class StoryEvent {
    object Next : StoryEvent()
    object Previous : StoryEvent()
}
