/*
 * Holds an ID3 comment frame, made of three strings under the fixed frame id "COMM", and carries
 * it across Android parcels. writeToParcel writes language, description and text in that order,
 * and the Parcel constructor reads them back in the same order, so the two must change together.
 * equals and hashCode both cover all three strings and treat null as an ordinary value, so a frame
 * rebuilt from a parcel equals the frame that was written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class CommentFrame extends Id3Frame
{
    public static final Parcelable.Creator<CommentFrame> CREATOR;
    public final String description;
    public final String language;
    public final String text;
    
    static {
        CREATOR = new ParcelCreator(6);
    }
    
    public CommentFrame(final Parcel parcel) {
        super("COMM");
        // Read order must match writeToParcel exactly; swapping two reads here would silently swap
        // the language and description values.
        this.language = parcel.readString();
        final int sdkInt = MediaUtil.sdkInt;
        this.description = parcel.readString();
        this.text = parcel.readString();
    }
    
    public CommentFrame(final String language, final String description, final String text) {
        super("COMM");
        this.language = language;
        this.description = description;
        this.text = text;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && CommentFrame.class == o.getClass()) {
            final CommentFrame commentFrame = (CommentFrame)o;
            final int sdkInt = MediaUtil.sdkInt;
            // Objects.equals makes a null field equal only to null, never to an empty string.
            return Objects.equals(this.description, commentFrame.description) && Objects.equals(this.language, commentFrame.language) && Objects.equals(this.text, commentFrame.text);
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        final String language = this.language;
        int hashCode = 0;
        int hashCode2;
        if (language != null) {
            hashCode2 = language.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        // Combines the fields as ((527 + h(language)) * 31 + h(description)) * 31 + h(text), with
        // null counting as 0; with all three null this gives 527 * 31 * 31 = 506447.
        final int n = (527 + hashCode2) * 31;
        final String description = this.description;
        int hashCode3;
        if (description != null) {
            hashCode3 = description.hashCode();
        }
        else {
            hashCode3 = 0;
        }
        final int n2 = (n + hashCode3) * 31;
        final String text = this.text;
        if (text != null) {
            hashCode = text.hashCode();
        }
        return n2 + hashCode;
    }
    
    @Override
    public final String toString() {
        // Null fields print as "null", for example "COMM: language=null, description=null,
        // text=null".
        return this.id + ": language=" + this.language + ", description=" + this.description + ", text=" + this.text;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeString(this.language);
        parcel.writeString(this.description);
        parcel.writeString(this.text);
    }
}
