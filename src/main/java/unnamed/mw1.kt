package unnamed

/** PasswordVisualTransformation under its minified name. */
typealias mw1 = androidx.compose.ui.text.input.PasswordVisualTransformation
