package unnamed

/** A picked M3U file's read result (SuspendActionLambda2 kind 3): NamedBytes (`Tamam`) or Hata2 (`Hata`). */
sealed interface LoadResult
