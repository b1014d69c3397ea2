// Stand-in for the plugin catalogue and jar hosts, which the app only reaches over https://
// (PluginInstallPolicy): LocalFileServer's file serving (GET only) over TLS on 127.0.0.1, with a self-signed
// certificate for that address made by the JDK's keytool. The JVM is told to trust it through
// javax.net.ssl.trustStore, which OkHttp's default trust manager reads.
package localserver

import java.io.File
import java.net.InetAddress
import java.net.Socket
import java.nio.file.Files
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlin.concurrent.thread

class LocalHttpsServer(val root: File) {
    private val context = SSLContext.getInstance("TLS", "SunJSSE").apply {
        init(KeyManagerFactory.getInstance("SunX509", "SunJSSE").apply { init(keys, PASS.toCharArray()) }.keyManagers, null, null)
    }
    private val server = context.serverSocketFactory.createServerSocket(0, 50, InetAddress.getLoopbackAddress())

    val baseUrl: String get() = "https://127.0.0.1:${server.localPort}/"

    /** Answers each connection's one GET on its own thread, then closes it. */
    fun start(): LocalHttpsServer = apply {
        thread(isDaemon = true) {
            while (!server.isClosed) {
                val socket = runCatching { server.accept() }.getOrNull() ?: break
                thread(isDaemon = true) { socket.use { answer(it) } }
            }
        }
    }

    private fun answer(socket: Socket) = runCatching {
        val reader = socket.getInputStream().bufferedReader()
        val path = reader.readLine().orEmpty().split(" ").getOrElse(1) { "/" }.substringBefore('?')
        while (!reader.readLine().isNullOrEmpty()) Unit
        val file = File(root, path.removePrefix("/")).canonicalFile
        val body = if (file.isFile && file.path.startsWith(root.canonicalPath)) file.readBytes() else ByteArray(0)
        val status = if (file.isFile) "200 OK" else "404 Not Found"
        socket.getOutputStream().apply {
            write("HTTP/1.1 $status\r\nContent-Length: ${body.size}\r\nConnection: close\r\n\r\n".toByteArray())
            write(body)
            flush()
        }
    }

    fun stop() = server.close()

    companion object {
        private const val PASS = "localtls"

        /** Makes the key and points the JVM's trust store at it; call before an OkHttp client that must trust the server is built. */
        fun trust() {
            keys
        }

        /** One key and certificate for the JVM (its default trust manager keeps the first trust store it reads). */
        private val keys: KeyStore by lazy {
            val dir = Files.createTempDirectory("tls").toFile()
            val keys = File(dir, "keys.p12")
            val trust = File(dir, "trust.p12")
            val cert = File(dir, "cert.der")
            keytool("-genkeypair", "-keyalg", "RSA", "-alias", "local", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1",
                "-validity", "2", "-keystore", keys.path)
            keytool("-exportcert", "-alias", "local", "-keystore", keys.path, "-file", cert.path)
            keytool("-importcert", "-noprompt", "-alias", "local", "-file", cert.path, "-keystore", trust.path)
            System.setProperty("javax.net.ssl.trustStore", trust.path)
            System.setProperty("javax.net.ssl.trustStorePassword", PASS)
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
            KeyStore.getInstance("PKCS12", "SUN").apply { keys.inputStream().use { load(it, PASS.toCharArray()) } }
        }

        private fun keytool(vararg args: String) {
            val tool = File(System.getProperty("java.home"), "bin/keytool").path
            val p = ProcessBuilder(tool, *args, "-storetype", "PKCS12", "-storepass", PASS).redirectErrorStream(true).start()
            val out = p.inputStream.bufferedReader().readText()
            check(p.waitFor() == 0) { "keytool: $out" }
        }
    }
}
