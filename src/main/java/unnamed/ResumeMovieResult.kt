package unnamed

import com.quavato.plus.data.model.EpisodeStreamData
import com.quavato.plus.data.model.MediaProgress
import com.quavato.plus.plugin.api.PluginDetail

/** A film to resume: its saved progress, its detail and its stream. */
class ResumeMovieResult(val progress: MediaProgress, val detail: PluginDetail, val stream: EpisodeStreamData) : MediaPlayerDetailResult
