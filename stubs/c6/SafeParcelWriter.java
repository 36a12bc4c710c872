// Stand-in for Play Services SafeParcelWriter: field header id | size << 16, objects are field 20293.
package c6;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelWriter {
    /** beginObjectHeader / beginVariableData: the size is patched by finishObjectHeader. */
    public static int beginObjectHeader(int id, Parcel p) {
        p.writeInt(id | 0xFFFF0000);
        p.writeInt(0);
        return p.dataPosition();
    }

    /** finishObjectHeader / finishVariableData. */
    public static void finishObjectHeader(int start, Parcel p) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    public static void writeBoolean(Parcel p, int id, boolean v) {
        p.writeInt(4 << 16 | id);
        p.writeInt(v ? 1 : 0);
    }

    public static void writeInt(Parcel p, int id, int v) {
        p.writeInt(4 << 16 | id);
        p.writeInt(v);
    }

    public static void writeLong(Parcel p, int id, long v) {
        p.writeInt(8 << 16 | id);
        p.writeLong(v);
    }

    public static void writeByteArray(Parcel p, int id, byte[] v) {
        // A null value is always skipped here; the library's writer can instead write an empty
        // field when asked to write nulls.
        if (v == null) return;
        int start = beginObjectHeader(id, p);
        p.writeByteArray(v);
        finishObjectHeader(start, p);
    }

    public static void writeIntArray(Parcel p, int id, int[] v) {
        if (v == null) return;
        int start = beginObjectHeader(id, p);
        p.writeIntArray(v);
        finishObjectHeader(start, p);
    }

    public static void writeParcelable(Parcel p, int id, Parcelable v, int flags) {
        if (v == null) return;
        int start = beginObjectHeader(id, p);
        v.writeToParcel(p, flags);
        finishObjectHeader(start, p);
    }

    /** writeTypedArray: count, then per element 0 for null or a size-prefixed body. */
    public static void writeTypedArray(Parcel p, int id, Parcelable[] v, int flags) {
        if (v == null) return;
        int start = beginObjectHeader(id, p);
        p.writeInt(v.length);
        for (Parcelable e : v) {
            if (e == null) {
                p.writeInt(0);
                continue;
            }
            int sizePos = p.dataPosition();
            p.writeInt(1);
            int bodyStart = p.dataPosition();
            e.writeToParcel(p, flags);
            int end = p.dataPosition();
            p.setDataPosition(sizePos);
            p.writeInt(end - bodyStart);
            p.setDataPosition(end);
        }
        finishObjectHeader(start, p);
    }
}
