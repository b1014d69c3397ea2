/*
 * Parcelable key pairing a string with a string map, and two keys are equal and hash alike when
 * both values match. It is parcelled as the key, then the map size, then each entry's key and
 * value in turn.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class ExtrasKey(val key: String, val extras: Map<String, String>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ExtrasKey && key == other.key && extras == other.extras
    }

    override fun hashCode(): Int {
        // For example, a key hash of 2 and an extras hash of 5 give 5 + 2 * 31 = 67.
        return extras.hashCode() + key.hashCode() * 31
    }

    override fun toString(): String {
        return "Key(key=$key, extras=$extras)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // write associated string-to-string map
        dest.writeString(key)
        dest.writeInt(extras.size)
        for (entry in extras) {
            dest.writeString(entry.key)
            dest.writeString(entry.value)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR = ParcelCreator(25) as Parcelable.Creator<ExtrasKey>
    }
}
