package unnamed

import com.quavato.plus.data.plugin.PluginCatalogEntry
import com.quavato.plus.data.plugin.PluginHashPolicy
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import android.os.Looper
import org.junit.Assert.fail
import org.objectweb.asm.ClassReader
import org.robolectric.Shadows.shadowOf
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.commons.ClassRemapper
import org.objectweb.asm.commons.Remapper

/**
 * The test plugin's jar, built at test time: the compiled classes of package testeklenti renamed into
 * package ornek (so they are found in the jar alone, not on the test class path) and their plugin.json.
 */
object TestPluginJar {
    const val ID = "ornek.eklenti"
    const val MAIN_CLASS = "ornek.OrnekEklenti"
    const val SOURCE_ID = "eklenti:$ID"

    private val remapper = object : Remapper() {
        override fun map(internalName: String) =
            if (internalName.startsWith("testeklenti/")) "ornek/" + internalName.removePrefix("testeklenti/") else internalName
    }

    fun bytes(mainClass: String = MAIN_CLASS, version: Int = 1): ByteArray = ByteArrayOutputStream().also { b ->
        val classes = File(javaClass.classLoader.getResource("testeklenti/OrnekEklenti.class")!!.toURI()).parentFile
        ZipOutputStream(b).use { z ->
            z.putNextEntry(ZipEntry("plugin.json"))
            z.write("""{"pluginId":"$ID","name":"Örnek Eklenti","version":$version,"apiVersion":1,"mainClass":"$mainClass"}""".toByteArray())
            classes.listFiles()!!.filter { it.name.endsWith(".class") }.sortedBy { it.name }.forEach { f ->
                val writer = ClassWriter(0)
                ClassReader(f.readBytes()).accept(ClassRemapper(writer, remapper), 0)
                z.putNextEntry(ZipEntry("ornek/" + f.name))
                z.write(writer.toByteArray())
            }
        }
    }.toByteArray()

    /** A catalogue entry for [jar] at [downloadUrl]. */
    fun entry(jar: ByteArray, downloadUrl: String, mainClass: String = MAIN_CLASS, version: Int = 1, sha256: String = PluginHashPolicy.sha256Hex(jar)) =
        PluginCatalogEntry(ID, "Örnek Eklenti", version, "", "", 1, mainClass, sha256, downloadUrl)
}

/** Runs the main looper (the view models' scope) until done() holds, or fails after a minute. */
internal fun until(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 60_000
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        if (done()) return
        Thread.sleep(5)
    }
    fail("timed out")
}
