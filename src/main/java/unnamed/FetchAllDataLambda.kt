/*
 * Loads the full category list from the all-data endpoint through the repository's fetch and
 * normalises each category. It caches the result on the repository and wraps the outcome in a
 * Resource. Any exception thrown along the way becomes an error Resource that carries the
 * exception.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.quavato.plus.data.model.ApiResponse
import com.quavato.plus.data.model.Category
import com.quavato.plus.data.model.guvenli
import com.quavato.plus.util.EndpointProvider
import com.quavato.plus.util.Resource
import com.quavato.plus.util.UserFacingError
import kotlinx.coroutines.CoroutineScope

class FetchAllDataLambda(
    private val repository: UserPlaylistRepository,
) : suspend (CoroutineScope) -> Resource<List<Category>> {
    override suspend fun invoke(scope: CoroutineScope): Resource<List<Category>> {
        return try {
            val data = repository.stateHolder
                .fetch(
                    EndpointProvider.allDataUrl,
                    object : TypeToken<ApiResponse<List<Category>>>() {}.type,
                    RequestOptions(),
                ) as ApiResponse<List<Category>>
            // A response counts only when success is true and data is non-null. Otherwise the
            // server's message, or a fixed fallback text when that is null, becomes the error.
            if (data.success && data.data != null) {
                // channelsCount is recomputed from each category's channel list, so any count sent
                // by the server is replaced. Every m3u list is passed through guvenli.
                val categories = data.data.map { category ->
                    category.copy(channelsCount = category.channels.size, m3uLists = category.m3uLists.map { it.guvenli() })
                }
                // The cache is written only on success, so a failed load leaves the previous lists
                // in place.
                repository.lists = categories
                Resource.Success(categories)
            } else Resource.Error(data.message ?: "İçerik dosyası okunamadı.")
        } catch (e: Exception) {
            Resource.Error(UserFacingError.from(e, "İçerik kaynağına"), e)
        }
    }
}
