package unnamed

/** A text field's value; SettingsFlowMapper mode 3 reads only its text. */
typealias TextEntry = androidx.compose.ui.text.input.TextFieldValue
