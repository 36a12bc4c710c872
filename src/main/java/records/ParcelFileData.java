/*
 * Record holding a ParcelFileDescriptor plus a data array that starts as null and is its only
 * mutable field.
 */
package records;

import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.io.Closeable;
import java.io.IOException;

import parcel.TypedParcelCreator;

/** TypedParcelCreator index 15: a descriptor whose length-prefixed payload is read into data. */
public final class ParcelFileData extends Record {
    public static final Parcelable.Creator CREATOR = new TypedParcelCreator();
    public final ParcelFileDescriptor fileDescriptor;
    public byte[] data = null;

    public ParcelFileData(ParcelFileDescriptor fileDescriptor) {
        this.fileDescriptor = fileDescriptor;
    }

    /**
     * Swallows any IOException from close so cleanup cannot fail its caller; a null argument still
     * throws NullPointerException.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
