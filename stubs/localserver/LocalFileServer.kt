// Stand-in for the remote hosts of the content file, the M3U lists and keys.bin, which runs and
// tests can't reach: a small HTTP server (JDK com.sun.net.httpserver) on 127.0.0.1 serving the
// files of one folder by path. The app reads from it when the system property
// app.releaseDataBaseUrl (EndpointProvider) is set to its baseUrl.
package localserver

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

class LocalFileServer(val root: File, port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** Every requested path, in order. */
    val requests: MutableList<String> = CopyOnWriteArrayList()

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            requests.add(path)
            val file = File(root, path.removePrefix("/")).canonicalFile
            val body = if (file.isFile && file.path.startsWith(root.canonicalPath)) file.readBytes() else null
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.write(it) }
            exchange.close()
        }
    }

    fun start(): LocalFileServer = apply { server.start() }

    fun stop() = server.stop(0)
}

/** Serves the folder given as the first argument, on the port given as the second (default 8000). */
fun main(args: Array<String>) {
    val server = LocalFileServer(File(args[0]), args.getOrNull(1)?.toInt() ?: 8000).start()
    println("Serving ${args[0]} at ${server.baseUrl}; run the app with -Dapp.releaseDataBaseUrl=${server.baseUrl}")
}
