/*
 * Drives ValueHolder, whose behaviour depends on the int kind each constructor sets, through
 * several of its kinds. A holder built on a CodedOutputStream writes protobuf fields, checked byte
 * for byte against the standard wire encoding. A kind-0 holder's putAll fills a map held in
 * target, and kind 23 wraps a CountDownLatch. Other constructors adopt task, handler and menu
 * objects and forward callbacks to them. The tests read the public kind and target fields directly
 * to see what each constructor built.
 */
package com.lanroto.connect4.internals;

import static org.junit.Assert.*;

import android.content.ClipDescription;
import android.net.Uri;

import androidx.activity.result.e_2;
import androidx.appcompat.widget.ActionMenuView;

import com.google.android.gms.internal.measurement.Strings;
import com.google.android.gms.internal.measurement.AbstractMessageLite;
import com.google.android.gms.internal.measurement.Schema;
import com.google.android.gms.internal.measurement.ByteString;
import com.google.android.gms.internal.measurement.CodedOutputStream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.function.Consumer;

import app.bridge.ValueHolder;
import app.connection.DiscoveryOptions;
import clip.ClipUriHolder;
import client.TaskWrapper;
import connection.Event;
import menu.MenuBuilder;
import menu.PresenterCallback;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** ValueHolder's library kinds: protobuf field writer (13), typed putAll, latch (23), constructors, listeners. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InternalsValueHolderTest {
    /**
     * Minimal Schema that writes field 1 as varint 1, two bytes (08 01). getSerializedSize must
     * agree, because writeMessage's length prefix, 02 in the expected hex, comes from it.
     */
    static final Schema SCHEMA = new Schema() {
        public void writeTo(Object message, Object writer) {
            ((ValueHolder) writer).writeInt32(1, 1);
        }

        public int getSerializedSize(Object message) {
            return 2;
        }
    };

    /**
     * Runs one write against a fresh stream and turns the bytes into lowercase hex, so each case
     * compares with a readable string.
     */
    static String written(Consumer<ValueHolder> write) {
        CodedOutputStream out = new CodedOutputStream();
        write.accept(new ValueHolder(out));
        StringBuilder sb = new StringBuilder();
        for (byte b : out.toByteArray()) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    @Test
    public void protobufWriterMatchesWireFormat() {
        // Empty message; SCHEMA writes the same field whatever the message holds.
        Object message = new AbstractMessageLite() { };
        // Expected strings follow the protobuf wire format. The tag byte is the field number
        // shifted left three bits plus the wire type, so field 1 varint gives 08 and field 1
        // fixed32 gives 0d. For example, 150 is 96 01, low seven bits first with the high bit set
        // while more follow. A negative int32 is sign-extended to ten bytes, and zigzag turns
        // sint32 -1 into 1 and sint64 -2 into 3. Fixed widths are little-endian, and 1f is
        // 3f800000.
        Object[][] cases = {
                {(Consumer<ValueHolder>) h -> h.writeBool(1, true), "0801"},
                {(Consumer<ValueHolder>) h -> h.writeInt32(1, 150), "089601"},
                {(Consumer<ValueHolder>) h -> h.writeInt32(1, -1), "08ffffffffffffffffff01"},
                {(Consumer<ValueHolder>) h -> h.writeEnum(2, 3), "1003"},
                {(Consumer<ValueHolder>) h -> h.writeUInt32(1, -1), "08ffffffff0f"},
                {(Consumer<ValueHolder>) h -> h.writeUInt64(1, 1L << 35), "08808080808001"},
                {(Consumer<ValueHolder>) h -> h.writeSInt32(1, -1), "0801"},
                {(Consumer<ValueHolder>) h -> h.writeSInt64(1, -2), "0803"},
                {(Consumer<ValueHolder>) h -> h.writeInt64(1, 300), "08ac02"},
                {(Consumer<ValueHolder>) h -> h.writeFixed32(1, 1), "0d01000000"},
                {(Consumer<ValueHolder>) h -> h.writeSFixed32(1, -1), "0dffffffff"},
                {(Consumer<ValueHolder>) h -> h.writeFixed64(1, 1), "090100000000000000"},
                {(Consumer<ValueHolder>) h -> h.writeSFixed64(1, -1), "09ffffffffffffffff"},
                {(Consumer<ValueHolder>) h -> h.writeFloat(1, 1f), "0d0000803f"},
                {(Consumer<ValueHolder>) h -> h.writeDouble(1, 1.0), "09000000000000f03f"},
                {(Consumer<ValueHolder>) h -> h.writeBytes(3, new ByteString("hi".getBytes())), "1a026869"},
                {(Consumer<ValueHolder>) h -> h.writeStartGroup(4), "23"},
                {(Consumer<ValueHolder>) h -> h.writeEndGroup(4), "24"},
                {(Consumer<ValueHolder>) h -> h.writeMessage(2, SCHEMA, message), "12020801"},
                {(Consumer<ValueHolder>) h -> h.writeGroup(4, SCHEMA, message), "230801" + "24"},
        };
        // Unchecked cast; each row pairs a writer lambda with its expected hex.
        for (Object[] c : cases) {
            assertEquals((String) c[1], written((Consumer<ValueHolder>) c[0]));
        }
        try {
            // The constructor null-checks its stream and names the parameter "output" in the
            // exception message.
            new ValueHolder((CodedOutputStream) null);
            fail();
        } catch (NullPointerException e) {
            assertEquals("output", e.getMessage());
        }
    }

    @Test
    public void putAllKeepsAllowedTypesBoxesPrimitiveArraysAndRejectsOthers() {
        // Kind 0 keeps a map in target, which putAll copies into.
        ValueHolder holder = new ValueHolder(0);
        HashMap<String, Object> in = new HashMap<>();
        in.put("s", "x");
        in.put("n", null);
        // Object arrays such as Long[] are stored by reference. The primitive arrays below come
        // back as new boxed arrays of the wrapper type.
        in.put("L", new Long[]{1L});
        in.put("z", new boolean[]{true});
        in.put("b", new byte[]{1});
        in.put("i", new int[]{2});
        in.put("l", new long[]{3});
        in.put("f", new float[]{4f});
        in.put("d", new double[]{5});
        holder.putAll(in);
        Map<?, ?> out = (Map<?, ?>) holder.target;
        assertEquals("x", out.get("s"));
        // A null value is kept as an explicit entry, not dropped.
        assertTrue(out.containsKey("n") && out.get("n") == null);
        assertSame(in.get("L"), out.get("L"));
        assertArrayEquals(new Boolean[]{true}, (Boolean[]) out.get("z"));
        assertArrayEquals(new Byte[]{1}, (Byte[]) out.get("b"));
        assertArrayEquals(new Integer[]{2}, (Integer[]) out.get("i"));
        assertArrayEquals(new Long[]{3L}, (Long[]) out.get("l"));
        assertArrayEquals(new Float[]{4f}, (Float[]) out.get("f"));
        assertArrayEquals(new Double[]{5d}, (Double[]) out.get("d"));

        // "a" hashes to an earlier bucket than "k", so it is copied before "k" is rejected.
        HashMap<String, Object> bad = new HashMap<>();
        bad.put("a", 1);
        bad.put("k", new Object());
        ValueHolder second = new ValueHolder(0);
        try {
            second.putAll(bad);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Key k has invalid type class java.lang.Object", e.getMessage());
        }
        // Entries copied before the rejected key stay in the target after the exception is thrown.
        assertEquals(1, ((Map<?, ?>) second.target).get("a"));
    }

    @Test
    public void latchKindCountsDownOnEachOutcome() {
        List<Consumer<ValueHolder>> outcomes = new ArrayList<>();
        outcomes.add(h -> h.onSuccess("r"));
        outcomes.add(h -> h.onFailure(new Exception()));
        outcomes.add(ValueHolder::onCanceled);
        for (Consumer<ValueHolder> outcome : outcomes) {
            // Kind 23 starts its latch at one, and any one of success, failure or cancel brings it
            // to zero.
            ValueHolder latch = new ValueHolder(23);
            assertEquals(1, ((CountDownLatch) latch.target).getCount());
            outcome.accept(latch);
            assertEquals(0, ((CountDownLatch) latch.target).getCount());
        }
        // The Strings constructor also gives kind 23 with a fresh latch, even when passed null.
        ValueHolder fromFlags = new ValueHolder((Strings) null);
        assertEquals(23, fromFlags.kind);
        assertEquals(1, ((CountDownLatch) fromFlags.target).getCount());
    }

    @Test
    public void constructorKinds() {
        try {
            // The ViewGroup constructor rejects null with IllegalArgumentException, not
            // NullPointerException.
            new ValueHolder((android.view.ViewGroup) null);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("host must be non-null", e.getMessage());
        }
        // Kind 17 builds DiscoveryOptions with enableBluetooth true and lowPower false.
        DiscoveryOptions discovery = (DiscoveryOptions) new ValueHolder(17).target;
        assertTrue(discovery.enableBluetooth);
        assertFalse(discovery.lowPower);
        try {
            new ValueHolder((analytics.AnalyticsSource) null);
            fail();
        } catch (NullPointerException expected) {
        }
        e_2 result = new e_2();
        // The e_2 constructor stores the very instance it is given.
        assertSame(result, new ValueHolder(result).target);
        // The Uri, ClipDescription, Uri constructor gives kind 3 with a ClipUriHolder whose
        // content URI is the first argument.
        ValueHolder clip = new ValueHolder(Uri.parse("content://media/1"), new ClipDescription("img", new String[]{"image/png"}),
                Uri.parse("https://example.com/1"));
        assertEquals(3, clip.kind);
        assertEquals(Uri.parse("content://media/1"), ((ClipUriHolder) clip.target).info.getContentUri());
    }

    @Test
    public void eventsResultsAndMenuCallbacks() {
        TaskWrapper wrapper = new TaskWrapper();
        wrapper.result = "kept";
        List<Object> seen = new ArrayList<>();
        // Event 0 marks the wrapper done and leaves the stored result as it was.
        new ValueHolder(0, wrapper).onEvent(new Event(0));
        assertTrue(wrapper.done);
        assertEquals("kept", wrapper.getResult());
        // Event 2 must not fail while no listener is set. Once a listener is set, event 3 reaches
        // it unchanged.
        new ValueHolder(0, wrapper).onEvent(new Event(2));
        wrapper.listener = seen::add;
        Event other = new Event(3);
        new ValueHolder(0, wrapper).onEvent(other);
        assertEquals(List.of(other), seen);
        // The FailureHandler holder hands onResult's argument straight to the handler, so seen
        // grows to two entries.
        new ValueHolder(0, (api.FailureHandler) seen::add).onResult(other);
        assertEquals(2, seen.size());

        ActionMenuView menuView = new ActionMenuView();
        MenuBuilder builder = new MenuBuilder();
        ValueHolder menu = new ValueHolder(0, menuView);
        // Closing before any presenter callback is set must not throw.
        menu.onCloseMenu(builder);
        menuView.mActionMenuPresenterCallback = new PresenterCallback() {
            public boolean onMenuItemClick(MenuBuilder b, android.view.MenuItem i) {
                return true;
            }

            public void onCloseMenu(MenuBuilder b) {
                seen.add(b);
            }
        };
        // With the callback set, onCloseMenu forwards the builder, which lands at index 2 of seen.
        menu.onCloseMenu(builder);
        assertSame(builder, seen.get(2));
        // onMenuItemClick returns false here, even though the presenter callback would return
        // true.
        assertFalse(menu.onMenuItemClick(builder, null));
    }
}
