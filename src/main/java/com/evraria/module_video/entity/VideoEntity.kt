/*
 * Holds a video's list data, with a helper that picks a random subset.
 */
package com.evraria.module_video.entity

import androidx.annotation.DrawableRes

/**
 * A video as a list shows it: its title and its cover.
 */
data class VideoEntity(val title: String, @DrawableRes val cover: Int)

/**
 * num different videos drawn at random from list, or all of them when it holds fewer.
 */
fun getRandomVideos(list: List<VideoEntity>, num: Int): List<VideoEntity> {
    /**
     * shuffled returns a new list, so the input keeps its order.
     */
    return list.shuffled().take(num)
}
