/*
 * Robolectric tests of reading labelled-field parcels into records and of the connection options'
 * own Parcelable code. The statically imported helpers build a parcel from fields written by id
 * (parcel, str, field, nested, list). read(index, parcel) turns that parcel into the record of
 * that TypedParcelCreator index. roundTrip writes a Parcelable, rewinds and reads it back with a
 * CREATOR, requiring every byte to be consumed. The cases cover reading fields in any order with
 * defaults for missing ids, nested objects and typed lists, the array type newArray creates for
 * each index, length-prefixed file payloads and header errors.
 */
package com.lanroto.connect4.internals;

import static com.lanroto.connect4.internals.SafeParcelWriter.*;
import static org.junit.Assert.*;

import android.net.Uri;
import android.os.Binder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.ParcelUuid;
import android.os.Parcelable;

import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import app.connection.AdvertisingOptions;
import app.connection.ConnectionOptions;
import app.connection.DiscoveryOptions;
import app.connection.Payload;
import app.connection.Strategy;
import app.connection.TransferStats;
import app.connection.UwbSenderInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import parcel.CallbackInfo;
import parcel.TypedParcelCreator;
import reader.ParcelReader;
import records.*;

/** SafeParcel reading (TypedParcelCreator, the options CREATORs) and the options writers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InternalsParcelTest {
    /**
     * Only equality of this ParcelUuid after a round trip matters here.
     */
    static final ParcelUuid UUID = ParcelUuid.fromString("0000fef3-0000-1000-8000-00805f9b34fb");
    /**
     * ADV and CONN set every constructor argument to mixed flags, arrays, non-default numbers and
     * a null array element, so a value written to or read from the wrong slot breaks equality.
     */
    static final AdvertisingOptions ADV = new AdvertisingOptions(Strategy.P2P_STAR, false, true, true, false, new byte[]{1, 2}, true, UUID,
            true, false, true, true, false, true, 5, 6, new byte[]{3}, 99L, new UwbSenderInfo[]{new UwbSenderInfo(), null}, true, false,
            true, false, new int[]{2, 4}, new int[]{5}, false, 30, new byte[]{'c', '4'}, false, 1);
    static final ConnectionOptions CONN = new ConnectionOptions(true, false, true, false, true, false, true, false, new byte[]{7}, true,
            false, true, 10, 20, new int[]{1}, new int[]{2, 3}, new byte[]{4}, Strategy.P2P_STAR, 2, 77L, true, false, true);

    static Object roundTrip(Parcelable value, Parcelable.Creator creator) {
        Parcel p = Parcel.obtain();
        value.writeToParcel(p, 0);
        // Writing leaves the position at the end, so it is rewound before reading.
        p.setDataPosition(0);
        Object read = creator.createFromParcel(p);
        // Requiring the read to stop exactly at dataSize catches a reader that skips trailing
        // bytes or reads past what was written.
        assertEquals(p.dataSize(), p.dataPosition());
        return read;
    }

    @Test
    public void optionsAndStatsRoundTrip() {
        Object adv = roundTrip(ADV, AdvertisingOptions.CREATOR);
        assertEquals(ADV, adv);
        // hashCode must agree with equals for the read copy.
        assertEquals(ADV.hashCode(), adv.hashCode());
        // Default-constructed options must round-trip too.
        assertEquals(new AdvertisingOptions(), roundTrip(new AdvertisingOptions(), AdvertisingOptions.CREATOR));
        assertEquals(CONN, roundTrip(CONN, ConnectionOptions.CREATOR));
        DiscoveryOptions disc = new DiscoveryOptions(Strategy.P2P_STAR, true, false, true, false, UUID, true, false, true, true, 8, 9,
                new byte[]{5}, 12L, new int[]{6}, false, true, false, true);
        assertEquals(disc, roundTrip(disc, DiscoveryOptions.CREATOR));
        TransferStats stats = new TransferStats(1500L, 3, 4096L, 1234567L);
        assertEquals(stats, roundTrip(stats, TransferStats.CREATOR));
        // A default TransferStats must differ from the read one, so equality really depends on the
        // field values.
        assertNotEquals(new TransferStats(), roundTrip(stats, TransferStats.CREATOR));
    }

    @Test
    public void readsFlatRecordsFieldById() {
        Binder binder = new Binder();
        // The fields are written out of id order (1, 2, 9, 4). activate stays false, and id 4 sets
        // autoStart.
        CallbackInfo info = (CallbackInfo) read(0, parcel(p -> {
            str(p, 1, "cb");
            field(p, 2, q -> q.writeStrongBinder(binder));
            c6.SafeParcelWriter.writeInt(p, 9, 42);
            c6.SafeParcelWriter.writeBoolean(p, 4, true);
        }));
        assertEquals("cb", info.name);
        assertSame(binder, info.callback);
        assertFalse(info.activate);
        assertTrue(info.autoStart);

        // Ids arrive out of order (13 before 12) and several are absent. Absent ones take
        // defaults: -1 for longField6, and null for param14 and fileData.
        UriRecord uri = (UriRecord) read(16, parcel(p -> {
            c6.SafeParcelWriter.writeLong(p, 1, 5L);
            c6.SafeParcelWriter.writeInt(p, 2, 3);
            c6.SafeParcelWriter.writeParcelable(p, 8, Uri.parse("content://a/b"), 0);
            str(p, 13, "thirteen");
            c6.SafeParcelWriter.writeLong(p, 12, 6L);
        }));
        assertEquals(5L, uri.longField1);
        assertEquals(3, uri.intField2);
        assertEquals(-1L, uri.longField6);
        assertEquals(Uri.parse("content://a/b"), uri.uri);
        assertEquals(6L, uri.longField12);
        assertEquals("thirteen", uri.param13);
        assertNull(uri.param14);
        assertNull(uri.fileData);

        // The nested object at id 14 makes extra non-null; the ConnectionOptions at id 9 is read
        // whole through its own CREATOR. byteArray6 is never written and stays null.
        ConfigRecord config = (ConfigRecord) read(17, parcel(p -> {
            c6.SafeParcelWriter.writeByteArray(p, 12, new byte[]{12});
            str(p, 13, "s13");
            nested(p, 14, q -> c6.SafeParcelWriter.writeInt(q, 1, 1));
            c6.SafeParcelWriter.writeParcelable(p, 9, CONN, 0);
            c6.SafeParcelWriter.writeInt(p, 10, 10);
        }));
        assertArrayEquals(new byte[]{12}, config.byteArray12);
        assertEquals("s13", config.param13);
        assertNotNull(config.extra);
        assertEquals(CONN, config.connectionOptions);
        assertEquals(10, config.intField10);
        assertNull(config.byteArray6);

        TokenRecord token = (TokenRecord) read(19, parcel(p -> {
            c6.SafeParcelWriter.writeParcelable(p, 6, ADV, 0);
            c6.SafeParcelWriter.writeLong(p, 5, 123L);
        }));
        assertEquals(ADV, token.advertisingOptions);
        assertEquals(123L, token.address);

        // field writes raw parcel content under an id, here a string array.
        ResultRecord result = (ResultRecord) read(18, parcel(p -> field(p, 2, q -> q.writeStringArray(new String[]{"x", "y"}))));
        assertArrayEquals(new String[]{"x", "y"}, result.array2);
    }

    @Test
    public void readsNestedRecordsAndTypedLists() {
        // The list at id 9 holds two small objects whose field 1 values are 7 and 8, read back as
        // records.ValueHolder entries.
        TransferRecord transfer = (TransferRecord) read(27, parcel(p -> {
            c6.SafeParcelWriter.writeLong(p, 1, 1L);
            list(p, 9, q -> c6.SafeParcelWriter.writeInt(q, 1, 7), q -> c6.SafeParcelWriter.writeInt(q, 1, 8));
            // Id 12 nests an object whose own fields are objects, a flag and lists, so reading is
            // checked two levels deep.
            nested(p, 12, b -> {
                nested(b, 1, q -> c6.SafeParcelWriter.writeInt(q, 1, 11));
                nested(b, 2, q -> str(q, 1, "inner"));
                c6.SafeParcelWriter.writeBoolean(b, 4, true);
                // A list of two empty objects still yields two items.
                list(b, 5, q -> { }, q -> { });
                // One entry at id 7 becomes a single marker; entries is never written and stays
                // null.
                list(b, 7, q -> c6.SafeParcelWriter.writeInt(q, 3, 0));
                // Only flag2 is written, so flag1 keeps false.
                nested(b, 8, q -> c6.SafeParcelWriter.writeBoolean(q, 2, true));
                nested(b, 9, q -> c6.SafeParcelWriter.writeInt(q, 1, 9));
            });
            str(p, 15, "last");
        }));
        assertEquals(1L, transfer.longField1);
        assertEquals(7, ((records.ValueHolder) transfer.packets.get(0)).value);
        assertEquals(8, ((records.ValueHolder) transfer.packets.get(1)).value);
        assertEquals("last", transfer.interface2);
        BundleRecord bundle = transfer.bundleRecord;
        assertEquals(11, bundle.intRecord.value);
        assertEquals("inner", bundle.stringRecord.stringValue);
        assertTrue(bundle.selfCompletable);
        assertEquals(2, bundle.items.size());
        assertNull(bundle.entries);
        assertEquals(1, bundle.markers.size());
        assertFalse(bundle.flagRecord.flag1);
        assertTrue(bundle.flagRecord.flag2);
        assertEquals(9, bundle.valueRecord.value);
    }

    @Test
    public void newArrayMatchesCreatedClassForEveryIndex() {
        // Every index from -1 to 30 is tried. A field at the unknown id 40 is written so that each
        // read yields a default instance, whose class newArray's element type must match.
        for (int i = -1; i <= 30; i++) {
            TypedParcelCreator creator = new TypedParcelCreator(i);
            Object empty = read(i, parcel(p -> c6.SafeParcelWriter.writeInt(p, 40, 1)));
            Object[] array = creator.newArray(3);
            assertEquals(3, array.length);
            assertEquals(empty.getClass(), array.getClass().getComponentType());
        }
        // Index 99 falls back to FlagRecord, and the no-argument creator produces ParcelFileData
        // arrays.
        assertEquals(FlagRecord.class, new TypedParcelCreator(99).newArray(0).getClass().getComponentType());
        assertEquals(ParcelFileData.class, new TypedParcelCreator().newArray(0).getClass().getComponentType());
    }

    /**
     * Writes a temp file holding a 4-byte big-endian length followed by sent zero bytes, passes
     * its descriptor in field 1 and reads it back as ParcelFileData.
     */
    static ParcelFileData readFileData(int length, int sent) throws IOException {
        File f = File.createTempFile("payload", ".bin");
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(f))) {
            out.writeInt(length);
            out.write(new byte[sent]);
        }
        ParcelFileDescriptor pfd = ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY);
        Parcel parcel = parcel(p -> c6.SafeParcelWriter.writeParcelable(p, 1, pfd, 0));
        pfd.close(); // Robolectric lets only one descriptor for the file work at a time
        return (ParcelFileData) ParcelFileData.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void fileDataReadsLengthPrefixedPayload() throws IOException {
        // Declaring and sending 20000 bytes reads them all back. Declaring 0 gives an empty array
        // even though 5 more bytes follow.
        assertArrayEquals(new byte[20000], readFileData(20000, 20000).data);
        assertArrayEquals(new byte[0], readFileData(0, 5).data);
        // Without a descriptor field, data stays null.
        assertNull(((ParcelFileData) read(15, parcel(p -> { }))).data);
        // Both failures surface as IllegalStateException with a fixed message, wrapping the cause:
        // a negative length gives IOException, and declaring 100 bytes but sending 60 gives
        // EOFException.
        for (Object[] bad : new Object[][]{{-1, 0, IOException.class, "Invalid data length: -1"},
                {100, 60, EOFException.class, "Expected 100 bytes, got 60"}}) {
            try {
                readFileData((Integer) bad[0], (Integer) bad[1]);
                fail();
            } catch (IllegalStateException e) {
                assertEquals("Could not read from parcel file descriptor", e.getMessage());
                assertEquals(bad[2], e.getCause().getClass());
                assertEquals(bad[3], e.getCause().getMessage());
            }
        }
    }

    static void assertParseError(Parcel p, String prefix) {
        try {
            // Any index works here, since the checked errors come from parsing the parcel's
            // structure rather than from a particular record.
            new TypedParcelCreator(14).createFromParcel(p);
            fail();
        } catch (ParcelReader.ParseException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith(prefix));
        }
    }

    @Test
    public void headerErrors() {
        Parcel p = Parcel.obtain();
        // The first int is one the reader does not accept as an object header, so parsing stops
        // there.
        p.writeInt(0x00040001);
        p.writeInt(5);
        p.setDataPosition(0);
        assertParseError(p, "no object header: 0x40001");
        for (int size : new int[]{4, 1000}) {
            p = parcel(q -> c6.SafeParcelWriter.writeInt(q, 1, 5));
            // Offset 4 holds the object's size, and content starts at 8. A size of 4 ends the
            // object at 12, before its field is done. A size of 1000 claims bytes 8 to 1008, past
            // the parcel's end.
            p.setDataPosition(4);
            p.writeInt(size);
            p.setDataPosition(0);
            assertParseError(p, size == 4 ? "object not read up to its end 12" : "object from 8 to 1008 does not fit");
        }
        // A long at id 1 gives an 8-byte field where the record expects a 4-byte value.
        p = parcel(q -> c6.SafeParcelWriter.writeLong(q, 1, 5L));
        assertParseError(p, "field size 8, not 4");
    }

    @Test
    public void payloadBuilds() {
        // The constructor keeps id, type and bytes as passed; DEFAULT_FLAGS is 0.
        Payload payload = new Payload(7L, 1, new byte[]{0, 0, 0, 3}, null, null);
        assertEquals(7L, payload.payloadId);
        assertEquals(1, payload.type);
        assertTrue(Arrays.equals(new byte[]{0, 0, 0, 3}, payload.data));
        assertEquals(0, Payload.DEFAULT_FLAGS);
    }
}
