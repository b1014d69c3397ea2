package unnamed

import androidx.compose.foundation.lazy.grid.GridCells

/** GridCells.Fixed(count). */
fun FixedGridCells(count: Int): GridCells = GridCells.Fixed(count)
