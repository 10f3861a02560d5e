/*
 * Settings for a video list, plus the row filler. VideoConfig carries the list, an optional layout
 * manager, the cover size and the tap callback. configVideo applies one video, with that size and
 * callback, to a row.
 */
package com.yh.function.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evraria.module_main.databinding.ItemVideoBinding
import com.evraria.module_video.entity.VideoEntity

/**
 * What bindVideoAdapter shows: the videos to draw from, an optional layout manager, the cover
 * size (width, height) in pixels and who hears of a tapped video.
 */
class VideoConfig {
    var dataList: List<VideoEntity> = emptyList()
    var layoutManager: RecyclerView.LayoutManager? = null
    var imageSize: Pair<Int, Int> = Pair(320, 180)
    var videoEventListener: ((VideoEntity) -> Unit)? = null
}

/**
 * Fills a video row (R.layout.item_video, or a layout with its ids): the cover at imageWidth x
 * imageHeight, the title, and a tap that hands the video to videoEventListener.
 */
fun ViewBinding.configVideo(
    videoEntity: VideoEntity,
    imageWidth: Int,
    imageHeight: Int,
    videoEventListener: ((VideoEntity) -> Unit)?,
) {
    // Rebinds through ItemVideoBinding.bind, so only the root's ids matter, not the receiver's
    // type; a missing id throws.
    val row = ItemVideoBinding.bind(root)
    row.ivCover.layoutParams = row.ivCover.layoutParams.apply {
        width = imageWidth
        height = imageHeight
    }
    row.ivCover.setImageResource(videoEntity.cover)
    row.tvTitle.text = videoEntity.title
    // Captures this video, so a reused row taps through to whatever was bound last; with no
    // callback a tap does nothing.
    root.setOnClickListener { videoEventListener?.invoke(videoEntity) }
}
