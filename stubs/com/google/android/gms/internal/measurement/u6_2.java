// Stand-in for protobuf's CodedOutputStream (bundled in Play Services measurement), writing into a byte array.
package com.google.android.gms.internal.measurement;

import java.io.ByteArrayOutputStream;

public final class u6_2 {
    /** The Writer wrapping this stream (CodedOutputStream.wrapper). */
    public Object r;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public void s0(int fieldNumber, int wireType) {
        t0(fieldNumber << 3 | wireType);
    }

    public void T(byte value) {
        out.write(value);
    }

    public void Z(s6_2 value) {
        t0(value.a.length);
        out.write(value.a, 0, value.a.length);
    }

    public void n0(long value) {
        for (int i = 0; i < 8; i++) out.write((int) (value >>> 8 * i));
    }

    public void p0(int value) {
        for (int i = 0; i < 4; i++) out.write(value >>> 8 * i);
    }

    /** int32: a negative value is sign-extended to a 10-byte varint. */
    public void r0(int value) {
        q0(value);
    }

    public void q0(long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    public void t0(int value) {
        q0(value & 0xFFFFFFFFL);
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }
}
