/*
 * Static helpers that read SafeParcel-encoded objects from an android.os.Parcel. readHeader
 * consumes the object header and returns its end position, each field is then read by passing its
 * header word to a typed reader or to skipUnknownField, and finishHeader checks that reading
 * stopped exactly at that end. Every reader first consumes the field size from the header, reading
 * the extra int when there is one, so the header word must be handed over before the body is
 * touched. Any mismatch raises ParseException with the parcel position.
 */
package reader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads the SafeParcel format: each field starts with a header word id | size << 16; a size of
 * 0xFFFF or more is written as 0xFFFF and follows as its own int. An object is field 20293.
 */
public final class ParcelReader {
    public static class ParseException extends RuntimeException {
        public ParseException(String message, Parcel parcel) {
            // The message ends with the current position and data size, e.g. " at 12 of 40".
            super(message + " at " + parcel.dataPosition() + " of " + parcel.dataSize());
        }
    }

    public static int readSize(int header, Parcel parcel) {
        // When the upper 16 bits are all ones, the size follows as a separate int; otherwise it is
        // the upper half, e.g. header 0x00080003 gives size 8, while 0xFFFF0003 reads the next
        // int.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    public static int readHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(header, parcel);
        // start is taken after readSize, so it also skips an extended size int.
        int start = parcel.dataPosition();
        // The id is checked only after the size is consumed, so on failure the position has
        // already moved past the header.
        if ((header & 0xFFFF) != 20293) {
            throw new ParseException("no object header: 0x" + Integer.toHexString(header), parcel);
        }
        int end = start + size;
        // end < start catches a negative size, or one that wraps int, e.g. start 100 plus size
        // 0x7FFFFFF0.
        if (end < start || end > parcel.dataSize()) {
            throw new ParseException("object from " + start + " to " + end + " does not fit", parcel);
        }
        return end;
    }

    public static void finishHeader(int end, Parcel parcel) {
        // The position must equal end exactly; a reader that stopped short or ran past throws.
        if (parcel.dataPosition() != end) {
            throw new ParseException("object not read up to its end " + end, parcel);
        }
    }

    public static void skipUnknownField(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        // Only moves the position, so the field's content is never parsed.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    private static void checkSize(int header, Parcel parcel, int expected) {
        int size = readSize(header, parcel);
        // Fixed-size fields must declare exactly the expected size, e.g. an int declared as 8
        // bytes throws before its value is read.
        if (size != expected) {
            throw new ParseException("field size " + size + ", not " + expected, parcel);
        }
    }

    public static boolean readBoolean(int header, Parcel parcel) {
        checkSize(header, parcel, 4);
        // Any nonzero int reads as true.
        return parcel.readInt() != 0;
    }

    public static int readIntField(int header, Parcel parcel) {
        checkSize(header, parcel, 4);
        return parcel.readInt();
    }

    public static long readLongField(int header, Parcel parcel) {
        checkSize(header, parcel, 8);
        return parcel.readLong();
    }

    /** Variable-size fields: size 0 means null; the position is then set to the field's end. */
    private interface Body<T> { T read(Parcel parcel); }

    private static <T> T readBody(int header, Parcel parcel, Body<T> body) {
        int size = readSize(header, parcel);
        int pos = parcel.dataPosition();
        // With size 0 nothing is read, and the position is already at the field's end, since pos +
        // 0 is pos.
        if (size == 0) return null;
        T value = body.read(parcel);
        // Seeking to pos + size keeps the stream aligned on the next header even if the Parcel
        // method consumed fewer or more bytes than declared.
        parcel.setDataPosition(pos + size);
        return value;
    }

    public static String readString(int header, Parcel parcel) {
        return readBody(header, parcel, Parcel::readString);
    }

    public static IBinder readStrongBinder(int header, Parcel parcel) {
        return readBody(header, parcel, Parcel::readStrongBinder);
    }

    public static byte[] readByteArray(int header, Parcel parcel) {
        return readBody(header, parcel, Parcel::createByteArray);
    }

    public static String[] readStringArray(int header, Parcel parcel) {
        return readBody(header, parcel, Parcel::createStringArray);
    }

    public static int[] readIntArray(int header, Parcel parcel) {
        return readBody(header, parcel, Parcel::createIntArray);
    }

    public static Object readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        // The raw Parcelable.Creator builds one object from the body, so the caller receives it as
        // Object and must cast it.
        return readBody(header, parcel, creator::createFromParcel);
    }

    public static ArrayList readTypedList(Parcel parcel, int header, Parcelable.Creator creator) {
        return readBody(header, parcel, p -> p.createTypedArrayList(creator));
    }

    public static Object[] readTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
        return readBody(header, parcel, p -> p.createTypedArray(creator));
    }
}
