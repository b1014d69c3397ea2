package unnamed

/** The placement scope handed to AppContext.placeItem (Compose's Placeable.PlacementScope). */
typealias PlaceContext = androidx.compose.ui.layout.Placeable.PlacementScope
