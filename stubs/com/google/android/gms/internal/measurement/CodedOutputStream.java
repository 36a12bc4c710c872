// Stand-in for protobuf's CodedOutputStream (bundled in Play Services measurement), writing into a byte array.
package com.google.android.gms.internal.measurement;

import java.io.ByteArrayOutputStream;

public final class CodedOutputStream {
    /** The Writer wrapping this stream. */
    public Object wrapper;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public void writeTag(int fieldNumber, int wireType) {
        writeUInt32NoTag(fieldNumber << 3 | wireType);
    }

    public void write(byte value) {
        out.write(value);
    }

    public void writeBytesNoTag(ByteString value) {
        writeUInt32NoTag(value.bytes.length);
        out.write(value.bytes, 0, value.bytes.length);
    }

    public void writeFixed64NoTag(long value) {
        for (int i = 0; i < 8; i++) out.write((int) (value >>> 8 * i));
    }

    public void writeFixed32NoTag(int value) {
        for (int i = 0; i < 4; i++) out.write(value >>> 8 * i);
    }

    /** int32: a negative value is sign-extended to a 10-byte varint. */
    public void writeInt32NoTag(int value) {
        writeUInt64NoTag(value);
    }

    public void writeUInt64NoTag(long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    public void writeUInt32NoTag(int value) {
        writeUInt64NoTag(value & 0xFFFFFFFFL);
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }
}
