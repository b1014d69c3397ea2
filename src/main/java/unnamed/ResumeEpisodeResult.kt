package unnamed

import com.quavato.plus.data.model.EpisodeItem
import com.quavato.plus.data.model.EpisodeStreamData
import com.quavato.plus.data.model.MediaProgress
import com.quavato.plus.plugin.api.PluginDetail

/** An episode to resume: its saved progress, the series' detail, the episode, its stream and its season's episodes. */
class ResumeEpisodeResult(
    val progress: MediaProgress,
    val detail: PluginDetail,
    val episode: EpisodeItem,
    val stream: EpisodeStreamData,
    val episodes: List<EpisodeItem>,
) : MediaPlayerDetailResult
