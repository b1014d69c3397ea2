package unnamed

import com.google.gson.Gson
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.OkHttpClient
import okhttp3.Request

/** Fetches remote files: as a body string, or Gson-decoded into the given type. */
class PlaylistCache {
    private val client: OkHttpClient by lazy { OkHttpClient() }

    /** Throws IOException on a failed call or a non-successful status. */
    fun fetch(request: Request): String =
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            response.body?.string().orEmpty()
        }

    fun fetch(url: String, type: Type, options: RequestOptions): Any? =
        Gson().fromJson(fetch(Request.Builder().url(url).header("Cache-Control", "no-cache").build()), type)
}
