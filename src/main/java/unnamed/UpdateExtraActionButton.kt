package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Button
import androidx.tv.material3.Text

/** The update dialog's extra action: open the download address in a browser. */
@Composable
fun UpdateExtraActionButton(onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.height(44.dp)) {
        Text("Tarayıcıda aç")
    }
}
