/*
 * Builds parcels for tests in the layout TypedParcelCreator reads. Each object and each field is
 * framed by a c6.SafeParcelWriter beginObjectHeader call and a matching finishObjectHeader call.
 * Nested objects and lists reuse the same framing. read decodes through TypedParcelCreator and
 * asserts that every byte was consumed.
 */
package com.lanroto.connect4.internals;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import java.util.function.Consumer;

import parcel.TypedParcelCreator;

/** Test-side SafeParcel writing for the fields the app itself never writes (strings, binders, nested objects, lists). */
final class SafeParcelWriter {
    /**
     * Rewinds to position 0 after writing, so the parcel is ready to read.
     */
    static Parcel parcel(Consumer<Parcel> fields) {
        Parcel p = Parcel.obtain();
        obj(p, fields);
        p.setDataPosition(0);
        return p;
    }

    /**
     * The start returned by beginObjectHeader must be passed back to finishObjectHeader after the
     * body is written, so calls nest in strict order.
     */
    static void obj(Parcel p, Consumer<Parcel> fields) {
        int start = c6.SafeParcelWriter.beginObjectHeader(20293, p);
        fields.accept(p);
        c6.SafeParcelWriter.finishObjectHeader(start, p);
    }

    static void field(Parcel p, int id, Consumer<Parcel> body) {
        int start = c6.SafeParcelWriter.beginObjectHeader(id, p);
        body.accept(p);
        c6.SafeParcelWriter.finishObjectHeader(start, p);
    }

    static void str(Parcel p, int id, String v) {
        field(p, id, q -> q.writeString(v));
    }

    static void nested(Parcel p, int id, Consumer<Parcel> fields) {
        field(p, id, q -> obj(q, fields));
    }

    @SafeVarargs
    static void list(Parcel p, int id, Consumer<Parcel>... elements) {
        field(p, id, q -> {
            q.writeInt(elements.length);
            for (Consumer<Parcel> e : elements) {
                q.writeInt(1);
                obj(q, e);
            }
        });
    }

    /** Reads with TypedParcelCreator(index) and checks the whole object was consumed. */
    static Object read(int index, Parcel p) {
        Object o = new TypedParcelCreator(index).createFromParcel(p);
        // Fails when the creator leaves unread bytes, which catches fields the reader skipped.
        assertEquals(p.dataSize(), p.dataPosition());
        return o;
    }
}
