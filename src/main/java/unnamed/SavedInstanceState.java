/*
 * Parcelable pair of strings. Both constructors only pass their values to StringPairState, and
 * CREATOR is an IndexedCreator built with 25.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedInstanceState extends StringPairState {
    public static final Parcelable.Creator<SavedInstanceState> CREATOR = new IndexedCreator(25);

    public SavedInstanceState(String str, String str2) {
        super(str, str2);
    }

    public SavedInstanceState(Parcel parcel) {
        super(parcel);
    }
}
