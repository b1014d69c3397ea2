/*
 * Pairs a MediaDetailData with a season number as a value key: two instances are equal only when
 * both fields match, and hashCode mixes the same two fields, so equal keys always hash alike.
 */
package unnamed

import com.quavato.plus.data.model.MediaDetailData

class DetailSeasonKey(val detail: MediaDetailData, val firstSeason: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DetailSeasonKey) {
            return false
        }
        val key = other
        if (detail != key.detail) {
            return false
        }
        return firstSeason == key.firstSeason
    }

    override fun hashCode(): Int {
        // The hash is 31 times the detail hash plus firstSeason; for example, a detail hash of 2
        // and season 3 give 65.
        val i = detail.hashCode() * 31
        return firstSeason.hashCode() + i
    }

    override fun toString(): String {
        return "Var(detay=" + detail + ", ilkSezon=" + firstSeason + ")"
    }
}
