/*
 * Represents an operation's outcome as success data, an error with message and optional cause and
 * code, or a loading state.
 */
package com.quavato.plus.util

sealed class Resource<out T> {
    data class Success<T>(val data: T) : Resource<T>()
    data class Error(val message: String, val cause: Throwable? = null, val code: Int? = null) : Resource<Nothing>()
    object Loading : Resource<Nothing>()

    /**
     * Only Success data is transformed, while Error and Loading are returned unchanged.
     */
    fun <R> map(transform: (T) -> R): Resource<R> = when (this) {
        is Success -> Success(transform(data))
        is Error -> this
        is Loading -> this
    }
}
