// Stand-in for Play Services SafeParcelWriter: field header id | size << 16, objects are field 20293.
package c6;

import android.os.Parcel;
import android.os.Parcelable;

public final class b1_2 {
    /** beginObjectHeader / beginVariableData: the size is patched by R. */
    public static int y(int id, Parcel p) {
        p.writeInt(id | 0xFFFF0000);
        p.writeInt(0);
        return p.dataPosition();
    }

    /** finishObjectHeader / finishVariableData. */
    public static void R(int start, Parcel p) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    public static void l(Parcel p, int id, boolean v) {
        p.writeInt(4 << 16 | id);
        p.writeInt(v ? 1 : 0);
    }

    public static void p(Parcel p, int id, int v) {
        p.writeInt(4 << 16 | id);
        p.writeInt(v);
    }

    public static void r(Parcel p, int id, long v) {
        p.writeInt(8 << 16 | id);
        p.writeLong(v);
    }

    public static void n(Parcel p, int id, byte[] v) {
        if (v == null) return;
        int start = y(id, p);
        p.writeByteArray(v);
        R(start, p);
    }

    public static void q(Parcel p, int id, int[] v) {
        if (v == null) return;
        int start = y(id, p);
        p.writeIntArray(v);
        R(start, p);
    }

    public static void s(Parcel p, int id, Parcelable v, int flags) {
        if (v == null) return;
        int start = y(id, p);
        v.writeToParcel(p, flags);
        R(start, p);
    }

    /** writeTypedArray: count, then per element 0 for null or a size-prefixed body. */
    public static void w(Parcel p, int id, Parcelable[] v, int flags) {
        if (v == null) return;
        int start = y(id, p);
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
        R(start, p);
    }
}
