/*
 * Holds a PRIV metadata frame, made of an owner string and raw bytes. It can be built directly or
 * from a Parcel, and writeToParcel writes owner and then data in the same order the Parcel
 * constructor reads them back. CREATOR is the Parcelable entry point, built on FrameCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

public final class PrivFrame extends MetadataFrame {
    public static final Parcelable.Creator<PrivFrame> CREATOR = new FrameCreator(9);
    public final byte[] data;
    public final String owner;

    public PrivFrame(Parcel parcel) {
        super("PRIV");
        String readString = parcel.readString();
        int i = MediaUtil.sdkInt;
        this.owner = readString;
        this.data = parcel.createByteArray();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact-class check keeps subclasses from comparing equal. owner is compared
        // null-safely and data by content.
        if (obj == null || PrivFrame.class != obj.getClass()) {
            return false;
        }
        PrivFrame privFrame = (PrivFrame) obj;
        int i = MediaUtil.sdkInt;
        return Objects.equals(this.owner, privFrame.owner) && Arrays.equals(this.data, privFrame.data);
    }

    @Override
    public final int hashCode() {
        String str = this.owner;
        // Seeded with 527 = 17·31, the result is 31·(527 + owner hash) + data hash, with a null
        // owner counting as 0.
        return Arrays.hashCode(this.data) + ((527 + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return this.id + ": owner=" + this.owner;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.owner);
        parcel.writeByteArray(this.data);
    }

    public PrivFrame(String str, byte[] bArr) {
        super("PRIV");
        this.owner = str;
        this.data = bArr;
    }
}
