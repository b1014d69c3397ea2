package unnamed

/** ComposeLambdaWrapper under its minified name (kind 14: a favourite moved by key; 13: the removal dialog's restart). */
typealias df = ComposeLambdaWrapper
