package app.media.io

import android.media.MediaMetadataRetriever

/** Hands a data object to a MediaMetadataRetriever. */
interface RetrieverDataSource {
    fun setDataSource(retriever: MediaMetadataRetriever, data: Any)
}
