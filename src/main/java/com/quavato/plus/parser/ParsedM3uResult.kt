/*
 * Output of M3uParser.parse: the parsed channels and their group names.
 */
package com.quavato.plus.parser

import com.quavato.plus.data.model.Channel

data class ParsedM3uResult(
    val channels: List<Channel>,
    val groups: List<String>
)
