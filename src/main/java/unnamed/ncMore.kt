package unnamed

import androidx.compose.runtime.Composer

/** Closes three groups in order: true a node, false a replace group (ComposeExtras.endGroups). */
fun nc.u(composer: Composer, first: Boolean, second: Boolean, third: Boolean) = ComposeExtras.endGroups(composer, first, second, third)
