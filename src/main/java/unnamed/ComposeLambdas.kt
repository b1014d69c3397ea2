package unnamed

/** The spacedBy alignment lambda (NodeLambdas). */
typealias ComposeLambdas = NodeLambdas
