package unnamed

import androidx.compose.runtime.Composable

/** The TV layout's continue-watching list: the same row. */
@Composable
fun ContinueWatchingList(items: List<Any?>, onMediaClick: (Any?) -> Unit, onRemoveClick: (Any?) -> Unit) =
    ContinueWatchingSection(items, onMediaClick, onRemoveClick)
