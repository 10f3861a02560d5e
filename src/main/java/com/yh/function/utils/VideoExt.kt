/*
 * Binds a RecyclerView to an adapter showing num randomly chosen videos. The DSL block fills a
 * VideoConfig first, and that config supplies the source list, an optional layout manager, the
 * image size and the event listener used for every row.
 */
package com.yh.function.utils

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.bindAdapter
import com.evraria.module_video.entity.VideoEntity
import com.evraria.module_video.entity.getRandomVideos

/**
 * 绑定视频的适配器
 */
inline fun <reified VB : ViewBinding> RecyclerView.bindVideoAdapter(
    owner: Fragment,
    num: Int = 4,
    crossinline block: VideoConfig.() -> Unit = {},

    ): BaseRvAdapter<VideoEntity, VB> {

    val config = VideoConfig().apply(block)

    // The sample is drawn once, when the adapter is bound, and is not redrawn when rows rebind.
    val currentList = getRandomVideos(config.dataList, num)

    // 创建适配器并加载随机视频数据
    return bindAdapter<VideoEntity, VB>(owner, currentList) {

        // The RecyclerView keeps its current layout manager unless the config provides one.
        config.layoutManager?.let { layoutManager = it }

        // imageSize is read as a (width, height) pair.
        onBindView { holder, position, item ->

            binding.configVideo(
                videoEntity = item,
                imageWidth = config.imageSize.first,
                imageHeight = config.imageSize.second,
                videoEventListener = config.videoEventListener,

            )
        }
    }
}
