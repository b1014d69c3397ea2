package unnamed

/** The vector path defaults under their minified holder: a is the default fill type (read, unused, by the lowered icon getters). */
object jb3 {
    val a = androidx.compose.ui.graphics.vector.DefaultFillType
}
