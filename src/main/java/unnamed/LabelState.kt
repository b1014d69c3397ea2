package unnamed

/** A row label that BadgeContentLambda (kind 1) draws: its text, with a check icon before it when checked. */
class LabelState(val text: String, val checked: Boolean)
