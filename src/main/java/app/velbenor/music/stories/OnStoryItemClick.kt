/*
 * Callback for a tapped story, carrying its data and pager position.
 */
package app.velbenor.music.stories

import app.velbenor.music.model.videos.Video

interface OnStoryItemClick {
    fun storyItemClick(story: Video.Data, position: Int)
}
