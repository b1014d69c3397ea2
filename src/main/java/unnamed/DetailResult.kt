package unnamed

import com.quavato.plus.data.model.MediaDetailData

/** A loaded detail and the season to show first. */
class DetailResult(val detail: MediaDetailData, val season: Int) : MediaPlayerDetailResult
