/*
 * Narrows a channel list in three passes: it drops series and movie entries, keeps the first of
 * any repeated id and stream URL pair, and then keeps names that contain the trimmed query,
 * ignoring case.
 */
package unnamed

import com.quavato.plus.data.model.Channel


public suspend fun filterChannels(channels: List<Channel>, query: String): List<Channel> {
    val q: String = query.trim()
    val nonContentChannels: MutableList<Channel> = ArrayList<Channel>()
    for (ch: Channel in channels) {
      if (!ch.isSeriesOrMovie()) {
        nonContentChannels.add(ch)
      }
    }
    val seen: HashSet<Pair<Any?, Any?>> = HashSet<Pair<Any?, Any?>>()
    val deduplicated: MutableList<Channel> = ArrayList<Channel>()
    for (ch: Channel in nonContentChannels) {
      // HashSet.add returns false for a pair it already holds, so later duplicates are skipped.
      if (seen.add(ch.id to ch.streamUrl)) {
        deduplicated.add(ch)
      }
    }
    val result: MutableList<Channel> = ArrayList<Channel>()
    for (ch: Channel in deduplicated) {
      // A query that trims to empty lets every channel through.
      if (!q.isEmpty() && !ch.name.contains(q, ignoreCase = true)) {
        continue
      }
      result.add(ch)
    }
    return result
  }
