/*
 * Builds records from Android Parcel data, picking one private reader by the integer fixed when
 * the creator is constructed. createFromParcel and newArray both switch on that integer, so one
 * instance always produces objects and arrays of the same class. Any value outside 0 to 28,
 * negatives included, falls to the FlagRecord branch. Every reader follows the same steps: get the
 * object's end position from ParcelReader.readHeader, loop over field header words keyed on their
 * low 16 bits, read each known field with a typed ParcelReader call, skip unknown ids, then call
 * finishHeader before building the record. The ParcelFileData reader also pulls a length-prefixed
 * byte payload from the file descriptor it receives.
 */
package parcel;

import android.bluetooth.BluetoothDevice;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;

import app.connection.AdvertisingOptions;
import app.connection.ActionRecord;
import app.connection.ConnectionOptions;
import app.connection.DiscoveryOptions;
import app.connection.EntryRecord;
import app.connection.ExtraRecord;
import app.connection.ItemRecord;
import app.connection.MarkerRecord;
import app.connection.TransferStats;
import records.ParcelFileData;
import records.UriRecord;
import records.ConfigRecord;
import records.ResultRecord;
import records.TokenRecord;
import records.ListenerRecord;
import records.EmptyRecordA;
import records.EmptyRecordB;
import records.StringRecord;
import records.BundleRecord;
import records.ValueRecord;
import records.ValueHolder;
import records.PlacementRecord;
import records.TransferRecord;
import records.MultiFieldRecord;
import records.IntRecord;
import records.ByteBlobRecord;
import records.FlagRecord;
import records.TypedIntRecord;
import records.OptionalRecord;
import records.BluetoothRecord;
import records.ParamRecord;
import records.ChannelRecord;
import records.StringIntRecord;
import records.ServiceRecord;
import records.CounterRecord;
import records.SingleIntRecord;
import records.SessionRecord;
import records.EmptyRecord;
import reader.ParcelReader;

/**
 * Implements the raw Parcelable.Creator, so both methods return Object and callers must cast to
 * the class that matches type; a mismatched cast fails only at the caller.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Selector read by both switches and fixed at construction. Values 0 to 28 each map to one
     * reader and one array class, and every other value maps to FlagRecord. Adding a type means
     * adding a case to both switches with the same number.
     */
    public final int type;

    // Defaults to the ParcelFileData creator
    public TypedParcelCreator() {
        // 15 is case 15 in both switches, so a default-built creator reads through
        // createParcelFileData and allocates ParcelFileData arrays.
        type = 15;
    }

    public TypedParcelCreator(int type) 
    { 
        // Any int is accepted without a range check; values with no matching case resolve to the
        // FlagRecord branch in both newArray and createFromParcel.
        this.type = type; 
    }

    //0
    private static CallbackInfo createCallbackInfo(Parcel parcel) {
        IBinder callback = null;
        boolean activate = false;
        boolean autoStart = false;
        String name = null;
        // The returned value bounds the loop: fields are consumed while dataPosition is below it,
        // so it marks where this object's data ends in the parcel.
        int safeParcelReader$readHeader = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < safeParcelReader$readHeader) {
            // Each field starts with one header int. The whole word is passed to the ParcelReader
            // call, which reads the field body that follows it.
            int position = parcel.readInt();
            // Masking with 65535 keeps the low 16 bits as the field id; for example a word of
            // 0x00080002 selects case 2. The same mask is used in every reader here.
            switch (65535 & position) {
                case 1:
                    name = ParcelReader.readString(position, parcel);
                    break;

                case 2:
                    callback = ParcelReader.readStrongBinder(position, parcel);
                    break;

                case 3:
                    activate = ParcelReader.readBoolean(position, parcel);
                    break;

                case 4:
                    autoStart = ParcelReader.readBoolean(position, parcel);
                    break;
                    
                default:
                    // Unknown ids are skipped rather than rejected, so data carrying extra fields
                    // still parses and only ids 1 to 4 are kept. A repeated id simply overwrites
                    // the earlier value.
                    ParcelReader.skipUnknownField(position, parcel);
                    break;

            }
        }
        // Receives the same end value the loop used. It runs after the loop and before the record
        // is built, so this object is closed before the caller reads anything that follows it in
        // the parcel.
        ParcelReader.finishHeader(safeParcelReader$readHeader, parcel);
        // Arguments follow field id order 1 to 4. Fields that never appeared keep their initial
        // values: null for name and callback, false for both flags.
        return new CallbackInfo(name, callback, activate, autoStart);
    }

    //1
    private static SessionRecord createSessionRecord(Parcel parcel) {
        ExtraRecord extra = null;
        IBinder connectedCallback = null;
        IBinder lostCallback = null;
        byte[] discoveryId = null;
        IBinder scanListener = null;
        TransferRecord transfer = null;
        String appId = null;
        int sessionFlags = 0;
        // Ids 1, 2 and 5 are binders, 3 is a string, 4 a byte array, 6 an int, and 7 and 8 are
        // nested records read through their own CREATORs.
        int safeParcelReader$readHeader = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < safeParcelReader$readHeader) {
            int position = parcel.readInt();
            switch (65535 & position) {
                case 1:
                    connectedCallback = ParcelReader.readStrongBinder(position, parcel);
                    break;

                case 2:
                    lostCallback = ParcelReader.readStrongBinder(position, parcel);
                    break;

                case 3:
                    appId = ParcelReader.readString(position, parcel);
                    break;

                case 4:
                    discoveryId = ParcelReader.readByteArray(position, parcel);
                    break;

                case 5:
                    scanListener = ParcelReader.readStrongBinder(position, parcel);
                    break;

                case 6:
                    sessionFlags = ParcelReader.readIntField(position, parcel);
                    break;

                case 7:
                    // The nested CREATOR parses inside this loop. The next parcel.readInt treats
                    // whatever follows as a header word, so the nested read must leave
                    // dataPosition just past the nested data.
                    transfer = (TransferRecord) ParcelReader.readParcelable(parcel, position, TransferRecord.CREATOR);
                    break;

                case 8:
                    extra = (ExtraRecord) ParcelReader.readParcelable(parcel, position, ExtraRecord.CREATOR);
                    break;

                default:
                    ParcelReader.skipUnknownField(position, parcel);
                    break;
            }
        }
        ParcelReader.finishHeader(safeParcelReader$readHeader, parcel);
        // Arguments are in field id order 1 to 8, although the locals are declared in a different
        // order. sessionFlags stays 0 and the nested records stay null when their ids are absent.
        return new SessionRecord(
                connectedCallback, lostCallback, appId, discoveryId,
                scanListener, sessionFlags, transfer, extra
        );
    }

    //2
    private static EmptyRecord createEmptyRecord(Parcel parcel) {
        // No field id is known here, so every field goes through skipUnknownField; an object that
        // does carry fields still parses and yields a field-less record.
        int safeParcelReader$readHeader = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < safeParcelReader$readHeader) {
            int position = parcel.readInt();
            ParcelReader.skipUnknownField(position, parcel);
        }
        ParcelReader.finishHeader(safeParcelReader$readHeader, parcel);
        // The result carries no data from the parcel; this reader only advances the parcel past
        // the object.
        return new EmptyRecord();
    }

    //3
    private static StringIntRecord createStringIntRecord(Parcel parcel) {
        TransferRecord transfer = null;
        ExtraRecord extra = null;
        int intValue = 0;
        String stringValue = null;
        // Layout: id 1 string, id 2 int, id 3 TransferRecord, id 4 ExtraRecord. It is the same
        // layout createTypedIntRecord reads, and only the resulting class differs.
        int safeParcelReader$readHeader = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < safeParcelReader$readHeader) {
            int position = parcel.readInt();
            switch (65535 & position) {
                case 1:
                    stringValue = ParcelReader.readString(position, parcel);
                    break;

                case 2:
                    intValue = ParcelReader.readIntField(position, parcel);
                    break;

                case 3:
                    transfer = (TransferRecord) ParcelReader.readParcelable(parcel, position, TransferRecord.CREATOR);
                    break;

                case 4:
                    extra = (ExtraRecord) ParcelReader.readParcelable(parcel, position, ExtraRecord.CREATOR);
                    break;

                default:
                    ParcelReader.skipUnknownField(position, parcel);
                    break;
            }
        }
        ParcelReader.finishHeader(safeParcelReader$readHeader, parcel);
        // Arguments match ids 1 to 4. An absent id 2 gives intValue 0, which a reader of the
        // record cannot tell apart from a sent 0.
        return new StringIntRecord(stringValue, intValue, transfer, extra);
    }

    //4
    private static PlacementRecord createPlacementRecord(Parcel parcel) {
        //1 = String
        //2 = int
        //3 = int
        //4 = int
        //5 = Parcelable
        //6 = Parcelable

        ExtraRecord extra = null;
        TransferRecord transfer = null;
        int slotId = 0;
        int priority = 0;
        int mode = 0;
        String name = null;
        // Ids 2, 3 and 4 are three separate int fields read with the same call; only the case
        // number decides which local receives each value.
        int safeParcelReader$readHeader = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < safeParcelReader$readHeader) {
            int position = parcel.readInt();
            switch (65535 & position) {
                case 1:
                    name = ParcelReader.readString(position, parcel);
                    break;

                case 2:
                    slotId = ParcelReader.readIntField(position, parcel);
                    break;

                case 3:
                    priority = ParcelReader.readIntField(position, parcel);
                    break;

                case 4:
                    mode = ParcelReader.readIntField(position, parcel);
                    break;

                case 5:
                    transfer = (TransferRecord) ParcelReader.readParcelable(parcel, position, TransferRecord.CREATOR);
                    break;

                case 6:
                    extra = (ExtraRecord) ParcelReader.readParcelable(parcel, position, ExtraRecord.CREATOR);
                    break;

                default:
                    ParcelReader.skipUnknownField(position, parcel);
                    break;
            }
        }
        ParcelReader.finishHeader(safeParcelReader$readHeader, parcel);
        // Arguments follow ids 1 to 6. Missing ints become 0; for example, data without id 3
        // produces priority 0 rather than an error.
        return new PlacementRecord(name, slotId, priority, mode, transfer, extra);
    }

    //5
    private static MultiFieldRecord createMultiFieldRecord(Parcel parcel) {
        //1 = String
        //2 = String
        //3 = String
        //4 = boolean
        //5 = byte[]
        //6 = byte[]
        //7 = byte[]
        //8 = boolean
        //9 = int
        //10 = TransferRecord
        //11 = ExtraRecord
        //12= int

        ExtraRecord extra = null;
        TransferRecord transfer = null;
        boolean flag1 = false;
        boolean flag2 = false;
        int intField9 = 0;
        int intField12 = 0;
        byte[] byteArray5 = null;
        byte[] byteArray6 = null;
        byte[] byteArray7 = null;
        String param1 = null;
        String param2 = null;
        String param3 = null;
        // The locals are numbered after their field ids (byteArray5 holds id 5, intField12 holds
        // id 12), except that param1 to param3, flag1 and flag2 hold ids 1 to 3, 4 and 8.
        int safeParcelReader$readHeader = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < safeParcelReader$readHeader) {
            int position = parcel.readInt();
            switch (65535 & position) {
                case 1:
                    param1 = ParcelReader.readString(position, parcel);
                    break;

                case 2:
                    param2 = ParcelReader.readString(position, parcel);
                    break;

                case 3:
                    param3 = ParcelReader.readString(position, parcel);
                    break;

                case 4:
                    flag1 = ParcelReader.readBoolean(position, parcel);
                    break;

                case 5:
                    byteArray5 = ParcelReader.readByteArray(position, parcel);
                    break;

                case 6:
                    byteArray6 = ParcelReader.readByteArray(position, parcel);
                    break;

                case 7:
                    byteArray7 = ParcelReader.readByteArray(position, parcel);
                    break;

                case 8:
                    flag2 = ParcelReader.readBoolean(position, parcel);
                    break;

                case 9:
                    intField9 = ParcelReader.readIntField(position, parcel);
                    break;

                case 10:
                    transfer = (TransferRecord) ParcelReader.readParcelable(parcel, position, TransferRecord.CREATOR);
                    break;

                case 11:
                    extra = (ExtraRecord) ParcelReader.readParcelable(parcel, position, ExtraRecord.CREATOR);
                    break;

                case 12:
                    intField12 = ParcelReader.readIntField(position, parcel);
                    break;

                default:
                    ParcelReader.skipUnknownField(position, parcel);
                    break;
            }
        }
        ParcelReader.finishHeader(safeParcelReader$readHeader, parcel);
        // Arguments follow ids 1 to 12 exactly, which places intField12 after the two nested
        // records at the end of the call.
        return new MultiFieldRecord(
                param1, param2, param3, flag1, byteArray5, byteArray6,
                byteArray7, flag2, intField9, transfer, extra, intField12
        );
    }
    //6
    private static ByteBlobRecord createByteBlobRecord(Parcel parcel) {
        byte[] byteValue = null;
        TransferRecord transfer = null;
        ExtraRecord extra = null;
        int intValue1 = 0;
        String stringValue = null;
        int intValue2 = 0;
        // Layout: id 1 string, ids 2 and 4 ints, id 3 byte array, ids 5 and 6 nested records.
        int safeParcelReader$readHeader = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < safeParcelReader$readHeader) {
            int position = parcel.readInt();
            switch (65535 & position) {
                case 1:
                    stringValue = ParcelReader.readString(position, parcel);
                    break;

                case 2:
                    intValue1 = ParcelReader.readIntField(position, parcel);
                    break;

                case 3:
                    byteValue = ParcelReader.readByteArray(position, parcel);
                    break;

                case 4:
                    intValue2 = ParcelReader.readIntField(position, parcel);
                    break;

                case 5:
                    transfer = (TransferRecord) ParcelReader.readParcelable(parcel, position, TransferRecord.CREATOR);
                    break;

                case 6:
                    extra = (ExtraRecord) ParcelReader.readParcelable(parcel, position, ExtraRecord.CREATOR);
                    break;

                default:
                    ParcelReader.skipUnknownField(position, parcel);
                    break;
            }
        }
        ParcelReader.finishHeader(safeParcelReader$readHeader, parcel);
        // Arguments follow ids 1 to 6, so the byte array (id 3) sits between the two ints in the
        // constructor call.
        return new ByteBlobRecord(stringValue, intValue1, byteValue, intValue2, transfer, extra);
    }

    //7
    private static TypedIntRecord createTypedIntRecord(Parcel parcel) {
        TransferRecord transfer = null;
        ExtraRecord extra = null;
        int intValue = 0;
        String stringValue = null;
        int safeParcelReader$readHeader = ParcelReader.readHeader(parcel);
        // Reads the same id-to-type layout as createStringIntRecord: string, int, TransferRecord,
        // ExtraRecord.
        while (parcel.dataPosition() < safeParcelReader$readHeader) {
            int position = parcel.readInt();
            switch (65535 & position) {
                case 1:
                    stringValue = ParcelReader.readString(position, parcel);
                    break;

                case 2:
                    intValue = ParcelReader.readIntField(position, parcel);
                    break;

                case 3:
                    transfer = (TransferRecord) ParcelReader.readParcelable(parcel, position, TransferRecord.CREATOR);
                    break;

                case 4:
                    extra = (ExtraRecord) ParcelReader.readParcelable(parcel, position, ExtraRecord.CREATOR);
                    break;

                default:
                    ParcelReader.skipUnknownField(position, parcel);
                    break;
            }
        }
        ParcelReader.finishHeader(safeParcelReader$readHeader, parcel);
        // Arguments follow ids 1 to 4; the nested records stay null when absent.
        return new TypedIntRecord(stringValue, intValue, transfer, extra);
    }

    //8
    private static OptionalRecord createOptionalRecord(Parcel parcel) {
        ActionRecord action = null;
        ExtraRecord extra = null;
        int intValue1 = 0;
        int intValue2 = 0;
        String stringValue = null;
        // Unlike its neighbours, id 3 here is an ActionRecord rather than a TransferRecord, and
        // the ints are ids 2 and 4.
        int safeParcelReader$readHeader = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < safeParcelReader$readHeader) {
            int position = parcel.readInt();
            switch (65535 & position) {
                case 1:
                    stringValue = ParcelReader.readString(position, parcel);
                    break;

                case 2:
                    intValue1 = ParcelReader.readIntField(position, parcel);
                    break;

                case 3:
                    // ActionRecord.CREATOR parses the nested object in place before the loop reads
                    // the next header word.
                    action = (ActionRecord) ParcelReader.readParcelable(parcel, position, ActionRecord.CREATOR);
                    break;

                case 4:
                    intValue2 = ParcelReader.readIntField(position, parcel);
                    break;

                case 5:
                    extra = (ExtraRecord) ParcelReader.readParcelable(parcel, position, ExtraRecord.CREATOR);
                    break;

                default:
                    ParcelReader.skipUnknownField(position, parcel);
                    break;
            }
        }
        ParcelReader.finishHeader(safeParcelReader$readHeader, parcel);
        // Arguments follow ids 1 to 5, so the ActionRecord sits between the two ints.
        return new OptionalRecord(stringValue, intValue1, action, intValue2, extra);
    }

    //9
    private static BluetoothRecord createBluetoothRecord(Parcel parcel) {
        ExtraRecord extra = null;
        BluetoothDevice device = null;
        byte[] payload = null;
        int intValue = 0;
        String uuid1 = null;
        String uuid2 = null;
        String uuid3 = null;
        // Ids 1 to 3 are three strings, id 4 a BluetoothDevice, id 5 a byte array, id 6 an int and
        // id 7 an ExtraRecord; this record has no TransferRecord field.
        int safeParcelReader$readHeader = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < safeParcelReader$readHeader) {
            int position = parcel.readInt();
            switch (65535 & position) {
                case 1:
                    uuid1 = ParcelReader.readString(position, parcel);
                    break;

                case 2:
                    uuid2 = ParcelReader.readString(position, parcel);
                    break;

                case 3:
                    uuid3 = ParcelReader.readString(position, parcel);
                    break;

                case 4:
                    // The device is rebuilt through the platform BluetoothDevice.CREATOR, nested
                    // inside this object's data.
                    device = (BluetoothDevice) ParcelReader.readParcelable(parcel, position, BluetoothDevice.CREATOR);
                    break;

                case 5:
                    payload = ParcelReader.readByteArray(position, parcel);
                    break;

                case 6:
                    intValue = ParcelReader.readIntField(position, parcel);
                    break;

                case 7:
                    extra = (ExtraRecord) ParcelReader.readParcelable(parcel, position, ExtraRecord.CREATOR);
                    break;

                default:
                    ParcelReader.skipUnknownField(position, parcel);
                    break;
            }
        }
        ParcelReader.finishHeader(safeParcelReader$readHeader, parcel);
        // Arguments follow ids 1 to 7; device and payload stay null when their ids are absent.
        return new BluetoothRecord(uuid1, uuid2, uuid3, device, payload, intValue, extra);
    }

    //10
    private static ParamRecord createParamRecord(Parcel parcel) {
        ExtraRecord extra = null;
        int intValue = 0;
        String stringValue = null;
        // Smallest of the string-int readers: id 1 string, id 2 int, id 3 ExtraRecord.
        int safeParcelReader$readHeader = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < safeParcelReader$readHeader) {
            int position = parcel.readInt();
            switch (65535 & position) {
                case 1:
                    stringValue = ParcelReader.readString(position, parcel);
                    break;

                case 2:
                    intValue = ParcelReader.readIntField(position, parcel);
                    break;

                case 3:
                    extra = (ExtraRecord) ParcelReader.readParcelable(parcel, position, ExtraRecord.CREATOR);
                    break;

                default:
                    ParcelReader.skipUnknownField(position, parcel);
                    break;
            }
        }
        ParcelReader.finishHeader(safeParcelReader$readHeader, parcel);
        // Arguments follow ids 1 to 3.
        return new ParamRecord(stringValue, intValue, extra);
    }

    //11
    private static ChannelRecord createChannelRecord(Parcel parcel) {
        ExtraRecord extra = null;
        UriRecord uriRecord = null;
        boolean flag = false;
        int intValue2 = 0;
        TransferRecord transfer = null;
        String stringValue = null;
        // Id 2 nests a UriRecord and id 3 is a boolean; the remaining ids follow the string, int,
        // TransferRecord, ExtraRecord pattern used elsewhere.
        int safeParcelReader$readHeader = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < safeParcelReader$readHeader) {
            int position = parcel.readInt();
            switch (65535 & position) {
                case 1:
                    stringValue = ParcelReader.readString(position, parcel);
                    break;

                case 2:
                    // UriRecord.CREATOR reads the nested object, which itself can hold further
                    // nested data, all within this loop's bounds.
                    uriRecord = (UriRecord) ParcelReader.readParcelable(parcel, position, UriRecord.CREATOR);
                    break;

                case 3:
                    flag = ParcelReader.readBoolean(position, parcel);
                    break;

                case 4:
                    intValue2 = ParcelReader.readIntField(position, parcel);
                    break;

                case 5:
                    transfer = (TransferRecord) ParcelReader.readParcelable(parcel, position, TransferRecord.CREATOR);
                    break;

                case 6:
                    extra = (ExtraRecord) ParcelReader.readParcelable(parcel, position, ExtraRecord.CREATOR);
                    break;

                default:
                    ParcelReader.skipUnknownField(position, parcel);
                    break;
            }
        }
        ParcelReader.finishHeader(safeParcelReader$readHeader, parcel);
        // Arguments follow ids 1 to 6. The int local is named intValue2 but holds id 4; no other
        // int field exists in this record.
        return new ChannelRecord(stringValue, uriRecord, flag, intValue2, transfer, extra);
    }

    //12
    private static ServiceRecord createServiceRecord(Parcel parcel) {
        ExtraRecord extra = null;
        TransferRecord transfer = null;
        TransferStats stats = null;
        String stringValue = null;
        int intValue = 0;
        // Id 2 nests a TransferStats; ids 4 and 5 are the usual TransferRecord and ExtraRecord.
        int safeParcelReader$readHeader = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < safeParcelReader$readHeader) {
            int position = parcel.readInt();
            switch (65535 & position) {
                case 1:
                    stringValue = ParcelReader.readString(position, parcel);
                    break;

                case 2:
                    stats = (TransferStats) ParcelReader.readParcelable(parcel, position, TransferStats.CREATOR);
                    break;

                case 3:
                    intValue = ParcelReader.readIntField(position, parcel);
                    break;

                case 4:
                    transfer = (TransferRecord) ParcelReader.readParcelable(parcel, position, TransferRecord.CREATOR);
                    break;

                case 5:
                    extra = (ExtraRecord) ParcelReader.readParcelable(parcel, position, ExtraRecord.CREATOR);
                    break;

                default:
                    ParcelReader.skipUnknownField(position, parcel);
                    break;
            }
        }
        ParcelReader.finishHeader(safeParcelReader$readHeader, parcel);
        // Arguments follow ids 1 to 5: string, stats, int, transfer, extra.
        return new ServiceRecord(stringValue, stats, intValue, transfer, extra);
    }

    //13
    private static CounterRecord createCounterRecord(Parcel parcel) {
        String stringValue = null;
        int intValue = 0;
        // Here id 1 is the int and id 2 the string, the reverse of the string-int readers above.
        int safeParcelReader$readHeader = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < safeParcelReader$readHeader) {
            int position = parcel.readInt();
            switch (65535 & position) {
                case 1:
                    intValue = ParcelReader.readIntField(position, parcel);
                    break;

                case 2:
                    stringValue = ParcelReader.readString(position, parcel);
                    break;

                default:
                    ParcelReader.skipUnknownField(position, parcel);
                    break;
            }
        }
        ParcelReader.finishHeader(safeParcelReader$readHeader, parcel);
        // The constructor takes the int first, matching id order.
        return new CounterRecord(intValue, stringValue);
    }

    //14
    private static SingleIntRecord createSingleIntRecord(Parcel parcel) {
        int intValue = 0;
        // Only id 1 is read; any other field is skipped.
        int safeParcelReader$readHeader = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < safeParcelReader$readHeader) {
            int position = parcel.readInt();
            switch (65535 & position) {
                case 1:
                    intValue = ParcelReader.readIntField(position, parcel);
                    break;

                default:
                    ParcelReader.skipUnknownField(position, parcel);
                    break;
            }
        }
        ParcelReader.finishHeader(safeParcelReader$readHeader, parcel);
        // An absent id 1 gives a record holding 0.
        return new SingleIntRecord(intValue);
    }

    //15
    private static ParcelFileData createParcelFileData(Parcel parcel) {
        ParcelFileDescriptor parcelFileDescriptor = null;
        // Only id 1, a ParcelFileDescriptor, is read from the parcel itself; the payload comes
        // from the descriptor afterwards.
        int safeParcelReader$readHeader = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < safeParcelReader$readHeader) {
            int position = parcel.readInt();
            switch (65535 & position) {
                case 1:
                    parcelFileDescriptor = (ParcelFileDescriptor) ParcelReader.readParcelable(parcel, position, ParcelFileDescriptor.CREATOR);
                    break;

                default:
                    ParcelReader.skipUnknownField(position, parcel);
                    break;
            }
        }
        ParcelReader.finishHeader(safeParcelReader$readHeader, parcel);
        // The record is built first and the descriptor read back from its fileDescriptor field, so
        // the payload read below uses whatever the record holds.
        ParcelFileData parcelFileData = new ParcelFileData(parcelFileDescriptor);
        ParcelFileDescriptor parcelFileDescriptor2 = parcelFileData.fileDescriptor;
        // When id 1 was absent nothing is read from any stream and data is left as the constructor
        // set it.
        if (parcelFileDescriptor2 != null) {
            // The descriptor holds a length-prefixed byte array
            DataInputStream stream = new DataInputStream(new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor2));
            // The stream wraps an AutoCloseInputStream, so releasing the stream also releases the
            // descriptor.
            byte[] data;
            try {
                // Reads a 4-byte length and then that many bytes; see readLengthPrefixed.
                data = readLengthPrefixed(stream);
            } catch (IOException e) {
                // Any IOException, including EOFException and the negative-length case, is
                // rethrown unchecked because createFromParcel cannot declare checked exceptions.
                throw new IllegalStateException("Could not read from parcel file descriptor", e);
            } finally {
                // Runs on success and failure alike, so the stream is handed to closeQuietly even
                // when the read throws.
                ParcelFileData.closeQuietly(stream);
            }
            // Assigned only after a complete read; on failure the exception leaves before this
            // line.
            parcelFileData.data = data;
        }
        return parcelFileData;
    }

    /**
     * DataInputStream.readInt reads the length as a 4-byte big-endian int and throws EOFException
     * if fewer than 4 bytes remain. A length of 0 skips the loop and returns an empty array.
     */
    private static byte[] readLengthPrefixed(DataInputStream stream) throws IOException {
        int length = stream.readInt();
        // A negative count is rejected before any buffer or output stream is created.
        if (length < 0) {
            throw new IOException("Invalid data length: " + length);
        }
        // Bytes move through this fixed 8192-byte chunk buffer.
        byte[] buffer = new byte[8192];
        // Initial capacity is capped at the chunk size, so a large declared length such as
        // 2,000,000,000 reserves no memory up front; the output grows only as bytes actually
        // arrive.
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, buffer.length));
        int remaining = length;
        while (remaining > 0) {
            // read may return fewer bytes than requested, so remaining drives the loop. With
            // length 20000 and full reads, the requests are 8192, 8192, then 3616.
            int count = stream.read(buffer, 0, Math.min(buffer.length, remaining));
            if (count < 0) {
                // A negative count means the stream ended early; with length 20000 and 16384 bytes
                // already read, the message reports got 16384.
                throw new EOFException("Expected " + length + " bytes, got " + (length - remaining));
            }
            out.write(buffer, 0, count);
            remaining -= count;
        }
        // The result is exactly length bytes long, since the loop stops as soon as remaining
        // reaches 0.
        return out.toByteArray();
    }

    //16
    private static UriRecord createUriRecord(Parcel parcel) {
        //1 = long
        //2 = int
        //3 = byte[]
        //4 = ParcelFileDescriptor
        // 5= string
        //6= long
        //7 ParcelFileDescriptor
        //8 Uri
        //9= long
        //10= boolean
        //11 = ParcelFileData
        //12 = long
        //13 = string
        //14 = string

        ParcelFileData parcelFileData = null;
        ParcelFileDescriptor parcelFileDescriptor4 = null;
        ParcelFileDescriptor parcelFileDescriptor3 = null;
        Uri uri = null;
        String param7 = null;
        String param5 = null;
        String param14 = null;
        boolean flag = false;
        int intField2 = 0;
        long longField9 = 0L;
        long longField1 = 0L;
        long longField12 = 0L;
        // Id 6 defaults to -1 rather than 0, so a UriRecord built without that field sees -1
        // there, while ids 1, 9 and 12 default to 0.
        long longField6 = -1L;
        byte[] byteArray3 = null;
        int safeParcelReader$readHeader = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < safeParcelReader$readHeader) {
            int position = parcel.readInt();
            switch (65535 & position) {
                case 1:
                    longField1 = ParcelReader.readLongField(position, parcel);
                    break;

                case 2:
                    intField2 = ParcelReader.readIntField(position, parcel);
                    break;

                case 3:
                    byteArray3 = ParcelReader.readByteArray(position, parcel);
                    break;

                case 4:
                    // The variable numbering does not follow field ids: parcelFileDescriptor3
                    // holds id 4 and parcelFileDescriptor4 holds id 7.
                    parcelFileDescriptor3 = (ParcelFileDescriptor) ParcelReader.readParcelable(parcel, position, ParcelFileDescriptor.CREATOR);
                    break;

                case 5:
                    param5 = ParcelReader.readString(position, parcel);
                    break;

                case 6:
                    longField6 = ParcelReader.readLongField(position, parcel);
                    break;

                case 7:
                    parcelFileDescriptor4 = (ParcelFileDescriptor) ParcelReader.readParcelable(parcel, position, ParcelFileDescriptor.CREATOR);
                    break;

                case 8:
                    // Id 8 is rebuilt with the platform Uri.CREATOR.
                    uri = (Uri) ParcelReader.readParcelable(parcel, position, Uri.CREATOR);
                    break;

                case 9:
                    longField9 = ParcelReader.readLongField(position, parcel);
                    break;

                case 10:
                    flag = ParcelReader.readBoolean(position, parcel);
                    break;

                case 11:
                    // Id 11 nests a ParcelFileData, read by ParcelFileData.CREATOR inside this
                    // loop.
                    parcelFileData = (ParcelFileData) ParcelReader.readParcelable(parcel, position, ParcelFileData.CREATOR);
                    break;

                case 12:
                    longField12 = ParcelReader.readLongField(position, parcel);
                    break;

                case 13:
                    // Id 13 is stored in the local named param7.
                    param7 = ParcelReader.readString(position, parcel);
                    break;

                case 14:
                    param14 = ParcelReader.readString(position, parcel);
                    break;

                default:
                    ParcelReader.skipUnknownField(position, parcel);
                    break;
            }
        }
        ParcelReader.finishHeader(safeParcelReader$readHeader, parcel);
        // Arguments follow ids 1 to 14 in order, so param7 (id 13) is the thirteenth argument and
        // param14 the last.
        return new UriRecord(
                longField1, intField2, byteArray3, parcelFileDescriptor3, param5, longField6,
                parcelFileDescriptor4, uri, longField9, flag, parcelFileData, longField12, param7, param14
        );
    }

    //17
    private static ConfigRecord createConfigRecord(Parcel parcel) {
        //1 = IBinder
        //2 = IBinder
        //3 = IBinder
        //4 = String
        //5 = String
        //6 = byte[]
        //7 = IBinder
        //8 = byte[]
        //9 = ConnectionOptions
        //10 = int
        //11 = TransferRecord
        //12 byte[]
        //13= String
        //14 = ExtraRecord

        ExtraRecord extra = null;
        TransferRecord transfer = null;
        ConnectionOptions connectionOpt = null;
        String param5 = null;
        String param13 = null;
        byte[] byteArray1 = null;
        IBinder binder3 = null;
        IBinder binder7 = null;
        byte[] byteArray8 = null;
        int intField10 = 0;
        String param = null;
        IBinder binder2 = null;
        byte[] byteArray12 = null;
        IBinder binder1 = null;
        // Ids 1, 2, 3 and 7 are binders, 4, 5 and 13 strings, 6, 8 and 12 byte arrays, 9 a
        // ConnectionOptions, 10 an int, and 11 and 14 nested records.
        int safeParcelReader$readHeader = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < safeParcelReader$readHeader) {
            int position = parcel.readInt();
            switch (65535 & position) {
                case 1:
                    binder1 = ParcelReader.readStrongBinder(position, parcel);
                    break;

                case 2:
                    binder2 = ParcelReader.readStrongBinder(position, parcel);
                    break;

                case 3:
                    binder3 = ParcelReader.readStrongBinder(position, parcel);
                    break;

                case 4:
                    param = ParcelReader.readString(position, parcel);
                    break;

                case 5:
                    param5 = ParcelReader.readString(position, parcel);
                    break;

                case 6:
                    // Id 6 is stored in the local named byteArray1.
                    byteArray1 = ParcelReader.readByteArray(position, parcel);
                    break;

                case 7:
                    binder7 = ParcelReader.readStrongBinder(position, parcel);
                    break;

                case 8:
                    byteArray8 = ParcelReader.readByteArray(position, parcel);
                    break;

                case 9:
                    // ConnectionOptions.CREATOR reads the nested object within this loop.
                    connectionOpt = (ConnectionOptions) ParcelReader.readParcelable(parcel, position, ConnectionOptions.CREATOR);
                    break;

                case 10:
                    intField10 = ParcelReader.readIntField(position, parcel);
                    break;

                case 11:
                    transfer = (TransferRecord) ParcelReader.readParcelable(parcel, position, TransferRecord.CREATOR);
                    break;

                case 12:
                    byteArray12 = ParcelReader.readByteArray(position, parcel);
                    break;

                case 13:
                    param13 = ParcelReader.readString(position, parcel);
                    break;

                case 14:
                    extra = (ExtraRecord) ParcelReader.readParcelable(parcel, position, ExtraRecord.CREATOR);
                    break;

                default:
                    ParcelReader.skipUnknownField(position, parcel);
                    break;
            }
        }
        ParcelReader.finishHeader(safeParcelReader$readHeader, parcel);
        // Arguments follow ids 1 to 11, then pass extra (id 14) before byteArray12 and param13
        // (ids 12 and 13). Changing the constructor means matching this order rather than id
        // order.
        return new ConfigRecord(
                binder1, binder2, binder3, param, param5, byteArray1,
                binder7, byteArray8, connectionOpt, intField10, transfer, extra, byteArray12, param13
        );
    }

    //18
    private static ResultRecord createResultRecord(Parcel parcel) {
        //1 = IBinder
        //2 = String[]
        //3 = UriRecord
        //4= boolean
        //5 = int
        //6 = TransferRecord
        //7 = ExtraRecord
        String[] array2 = null;
        IBinder binder1 = null;
        ExtraRecord extra = null;
        TransferRecord transfer = null;
        UriRecord uriRecord = null;
        boolean flag = false;
        int intField5 = 0;
        int safeParcelReader$readHeader = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < safeParcelReader$readHeader) {
            int position = parcel.readInt();
            // The masked id is kept in a local before the switch; dispatch is the same as masking
            // inline.
            int ParamRead = 65535 & position;
            switch (ParamRead) {
                case 1:
                    binder1 = ParcelReader.readStrongBinder(position, parcel);
                    break;

                case 2:
                    // Id 2 is a whole String array read in one call, and it stays null when
                    // absent.
                    array2 = ParcelReader.readStringArray(position, parcel);
                    break;

                case 3:
                    // Id 3 nests a UriRecord, which can itself contain a ParcelFileData and
                    // descriptors.
                    uriRecord = (UriRecord) ParcelReader.readParcelable(parcel, position, UriRecord.CREATOR);
                    break;

                case 4:
                    flag = ParcelReader.readBoolean(position, parcel);
                    break;

                case 5:
                    intField5 = ParcelReader.readIntField(position, parcel);
                    break;

                case 6:
                    transfer = (TransferRecord) ParcelReader.readParcelable(parcel, position, TransferRecord.CREATOR);
                    break;

                case 7:
                    extra = (ExtraRecord) ParcelReader.readParcelable(parcel, position, ExtraRecord.CREATOR);
                    break;  

                default:
                    ParcelReader.skipUnknownField(position, parcel);
                    break;
            }

        }
        ParcelReader.finishHeader(safeParcelReader$readHeader, parcel);
        // Arguments follow ids 1 to 7.
        return new ResultRecord(binder1, array2, uriRecord, flag, intField5, transfer, extra);
    }

    //19
    private static TokenRecord createTokenRecord(Parcel parcel) {
        //1 IBinder
        //2 IBinder
        //3 String
        //4 String
        //5 long
        //6 AdvertisingOptions
        //7 IBinder
        //8 byte[]
        long addressField5 = 0L;
        // Ids 1, 2 and 7 are binders, 3 and 4 strings, 5 a long, 6 an AdvertisingOptions and 8 a
        // byte array.
        AdvertisingOptions advertisingOpt = null;
        String param4 = null;
        String param3 = null;
        IBinder binder2 = null;
        IBinder binder1 = null;
        IBinder binder7 = null;
        byte[] byteArray8 = null;
        int safeParcelReader$readHeader = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < safeParcelReader$readHeader) {
            int position = parcel.readInt();
            switch (65535 & position) {
                case 1:
                    binder1 = ParcelReader.readStrongBinder(position, parcel);
                    break;

                case 2:
                    binder2 = ParcelReader.readStrongBinder(position, parcel);
                    break;

                case 3:
                    param3 = ParcelReader.readString(position, parcel);
                    break;

                case 4:
                    param4 = ParcelReader.readString(position, parcel);
                    break;

                case 5:
                    // Id 5 is read as a long and defaults to 0 when absent.
                    addressField5 = ParcelReader.readLongField(position, parcel);
                    break;

                case 6:
                    advertisingOpt = (AdvertisingOptions) ParcelReader.readParcelable(parcel, position, AdvertisingOptions.CREATOR);
                    break;

                case 7:
                    binder7 = ParcelReader.readStrongBinder(position, parcel);
                    break;

                case 8:
                    byteArray8 = ParcelReader.readByteArray(position, parcel);
                    break;

                default:
                    ParcelReader.skipUnknownField(position, parcel);
                    break;
            }

        }
        ParcelReader.finishHeader(safeParcelReader$readHeader, parcel);
        // Arguments follow ids 1 to 8.
        return new TokenRecord(binder1, binder2, param3, param4, addressField5, advertisingOpt, binder7, byteArray8);
    }

    /**
     * Reader for type 20. Ids 1, 2 and 6 are binders, 3 a string, 4 a long and 5 a
     * DiscoveryOptions; the loop follows the same steps as the other readers.
     */
    private static ListenerRecord listenerRecord(Parcel parcel) {
        //1 IBinder
        //2 IBinder
        //3 String
        //4 long
        //5 DiscoveryOptions
        //6 IBinder
        long longValue_4 = 0L;
        String param3 = null;
        IBinder binder2 = null;
        DiscoveryOptions discoveryOptions = null;
        IBinder binder1 = null;
        IBinder binder6 = null;
        int safeParcelReader$readHeader = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < safeParcelReader$readHeader) {
            int position = parcel.readInt();
            switch (65535 & position) {
                case 1:
                    binder1 = ParcelReader.readStrongBinder(position, parcel);
                    break;

                case 2:
                    binder2 = ParcelReader.readStrongBinder(position, parcel);
                    break;

                case 3:
                    param3 = ParcelReader.readString(position, parcel);
                    break;

                case 4:
                    longValue_4 = ParcelReader.readLongField(position, parcel);
                    break;

                case 5:
                    // DiscoveryOptions.CREATOR reads the nested object in place.
                    discoveryOptions = (DiscoveryOptions) ParcelReader.readParcelable(parcel, position, DiscoveryOptions.CREATOR);
                    break;

                case 6:
                    binder6 = ParcelReader.readStrongBinder(position, parcel);
                    break;

                default:
                    ParcelReader.skipUnknownField(position, parcel);
                    break;
            }

        }
        ParcelReader.finishHeader(safeParcelReader$readHeader, parcel);
        // Arguments follow ids 1 to 6; the long defaults to 0.
        return new ListenerRecord(binder1, binder2, param3, longValue_4, discoveryOptions, binder6);
    }

    /**
     * Reader for type 21. Like createEmptyRecord, it knows no ids and only skips fields until the
     * end position.
     */
    private static EmptyRecordA emptyRecordA(Parcel parcel) {
        int safeParcelReader$readHeader = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < safeParcelReader$readHeader) {
            int position = parcel.readInt();
            ParcelReader.skipUnknownField(position, parcel);
        }
        ParcelReader.finishHeader(safeParcelReader$readHeader, parcel);
        return new EmptyRecordA();
    }

    /**
     * Reader for type 22; identical to emptyRecordA apart from the class it returns.
     */
    private static EmptyRecordB emptyRecordB(Parcel parcel) {
        int safeParcelReader$readHeader = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < safeParcelReader$readHeader) {
            int position = parcel.readInt();
            ParcelReader.skipUnknownField(position, parcel);
        }
        ParcelReader.finishHeader(safeParcelReader$readHeader, parcel);
        return new EmptyRecordB();
    }

    /**
     * Reader for type 23. BundleRecord also nests a StringRecord as its id 2 through
     * StringRecord.CREATOR.
     */
    private static StringRecord stringRecord(Parcel parcel) {
        //1 = String
        String stringValue = null;
        int safeParcelReader$readHeader = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < safeParcelReader$readHeader) {
            int position = parcel.readInt();
            switch (65535 & position) {
                case 1:
                    // An absent id 1 leaves the string null.
                    stringValue = ParcelReader.readString(position, parcel);
                    break;

                default:
                    ParcelReader.skipUnknownField(position, parcel);
                    break;
            }
        }
        ParcelReader.finishHeader(safeParcelReader$readHeader, parcel);
        return new StringRecord(stringValue);
    }

    //24
    private static BundleRecord bundleRecord(Parcel parcel) {
        //1 = IntRecord
        //2 = StringRecord
        //3= byte[] 
        //4 = boolean 
        //5 = List of ItemRecord
        //6 = List of EntryRecord
        //7 = List of MarkerRecord
        //8 = FlagRecord
        //9 = ValueRecord

        IntRecord intRecord = null;
        FlagRecord flagRecord = null;
        ValueRecord valueRecord = null;
        StringRecord stringRecord = null;
        // The three lists stay null, not empty, when their ids are absent.
        ArrayList entries = null;
        ArrayList items = null;
        ArrayList markers = null;
        int safeParcelReader$readHeader = ParcelReader.readHeader(parcel);
        byte[] key = null;
        boolean selfCompletable = false;
        while (parcel.dataPosition() < safeParcelReader$readHeader) {
            int position = parcel.readInt();
            switch (65535 & position) {
                case 1:
                    intRecord = (IntRecord) ParcelReader.readParcelable(parcel, position, IntRecord.CREATOR);
                    break;

                case 2:
                    stringRecord = (StringRecord) ParcelReader.readParcelable(parcel, position, StringRecord.CREATOR);
                    break;

                case 3:
                    // Id 3 is taken as a raw byte array with no further parsing here.
                    key = ParcelReader.readByteArray(position, parcel);
                    break;

                case 4:
                    selfCompletable = ParcelReader.readBoolean(position, parcel);
                    break;

                case 5:
                    // Each typed list is read whole in one call using the element CREATOR, so
                    // every element is parsed before the loop continues.
                    items = ParcelReader.readTypedList(parcel, position, ItemRecord.CREATOR);
                    break;

                case 6:
                    entries = ParcelReader.readTypedList(parcel, position, EntryRecord.CREATOR);
                    break;

                case 7:
                    markers = ParcelReader.readTypedList(parcel, position, MarkerRecord.CREATOR);
                    break;

                case 8:
                    flagRecord = (FlagRecord) ParcelReader.readParcelable(parcel, position, FlagRecord.CREATOR);
                    break;

                case 9:
                    valueRecord = (ValueRecord) ParcelReader.readParcelable(parcel, position, ValueRecord.CREATOR);
                    break;

                default: 
                    ParcelReader.skipUnknownField(position, parcel);
                    break;
            }
        }
        ParcelReader.finishHeader(safeParcelReader$readHeader, parcel);
        // Arguments follow ids 1 to 9: items (id 5), entries (id 6) and markers (id 7) are passed
        // in that order even though entries and items are declared the other way round.
        return new BundleRecord(intRecord, stringRecord, key, selfCompletable, items, entries, markers, flagRecord, valueRecord);
    }

    /**
     * Reader for type 25 with a single int at id 1. The default branch uses continue and case 1
     * uses break; both return to the loop test, so behaviour matches the other readers.
     */
    private static ValueRecord valueRecord(Parcel parcel)
    {
        int i = ParcelReader.readHeader(parcel);
        int j = 0;
        while (parcel.dataPosition() < i) {
            int word = parcel.readInt();
            switch ('\uFFFF' & word) {
                default:
                    ParcelReader.skipUnknownField(word, parcel);
                    continue;

                case 1:
                    j = ParcelReader.readIntField(word, parcel);
                    break;
            }
        }
        ParcelReader.finishHeader(i, parcel);
        // An absent id 1 yields a record holding 0.
        return new ValueRecord(j);
    }

    /**
     * Reader for type 26; same layout as valueRecord but returns a ValueHolder, the element type
     * of TransferRecord's id 9 list.
     */
    private static ValueHolder valueRecord2(Parcel parcel)
    {
        int i = ParcelReader.readHeader(parcel);
        int j = 0;
        while (parcel.dataPosition() < i) {
            int word = parcel.readInt();
            switch ('\uFFFF' & word) {
                default:
                    ParcelReader.skipUnknownField(word, parcel);
                    continue;

                case 1:
                    j = ParcelReader.readIntField(word, parcel);
                    break;
            }
        }
        ParcelReader.finishHeader(i, parcel);
        // An absent id 1 yields a holder with 0.
        return new ValueHolder(j);
    }

    //27
    private static TransferRecord transferRecord(Parcel parcel) { 
        //1 = long
        //2 = String
        //3 = int
        //4= String
        //5 = long
        //6 =String
        //7 = byte[]
        //8  =byte[]
        //9  = List of ValueHolder
        //10  =int
        //11  =byte[]
        //12 = BundleRecord
        //13 =int
        //14 =int
        //15 =String

        ArrayList packets = null;
        String description1 = null;
        String interface1 = null;
        String description2 = null;
        String interface2 = null;
        byte[] byteArray7 = null;
        byte[] byteArray8 = null;
        byte[] byteArray11 = null;
        long longField5 = 0L;
        long longField1 = 0L;
        BundleRecord bundleRecord = null;
        int intField10 = 0;
        // Ids 1 and 5 are longs, 3, 10, 13 and 14 ints, 2, 4, 6 and 15 strings, 7, 8 and 11 byte
        // arrays, 9 a ValueHolder list and 12 a BundleRecord.
        int safeParcelReader$readHeader = ParcelReader.readHeader(parcel);
        int intField14 = 0;
        int intField13 = 0;
        int intField3 = 0;
        while (parcel.dataPosition() < safeParcelReader$readHeader) {
            int position = parcel.readInt();
            switch (65535 & position) {
                case 1:
                    longField1 = ParcelReader.readLongField(position, parcel);
                    break;

                case 2:
                    // The string locals do not follow id numbers: description1 is id 2, interface1
                    // id 4, description2 id 6 and interface2 id 15.
                    description1 = ParcelReader.readString(position, parcel);
                    break;

                case 3:
                    intField3 = ParcelReader.readIntField(position, parcel);
                    break;

                case 4:
                    interface1 = ParcelReader.readString(position, parcel);
                    break;

                case 5:
                    longField5 = ParcelReader.readLongField(position, parcel);
                    break;

                case 6:
                    description2 = ParcelReader.readString(position, parcel);
                    break;

                case 7:
                    byteArray7 = ParcelReader.readByteArray(position, parcel);
                    break;

                case 8:
                    byteArray8 = ParcelReader.readByteArray(position, parcel);
                    break;

                case 9:
                    // Id 9 is read as a whole list of ValueHolder and stays null when absent.
                    packets = ParcelReader.readTypedList(parcel, position, ValueHolder.CREATOR);
                    break;

                case 10:
                    intField10 = ParcelReader.readIntField(position, parcel);
                    break;

                case 11:
                    byteArray11 = ParcelReader.readByteArray(position, parcel);
                    break;

                case 12:
                    // Id 12 nests a BundleRecord, which in turn reads its own nested records and
                    // lists, all within this loop's bounds.
                    bundleRecord = (BundleRecord) ParcelReader.readParcelable(parcel, position, BundleRecord.CREATOR);
                    break;

                case 13:
                    intField13 = ParcelReader.readIntField(position, parcel);
                    break;

                case 14:
                    intField14 = ParcelReader.readIntField(position, parcel);
                    break;

                case 15:
                    interface2 = ParcelReader.readString(position, parcel);
                    break;

                default:
                    ParcelReader.skipUnknownField(position, parcel);
                    break;
            }
        }
        ParcelReader.finishHeader(safeParcelReader$readHeader, parcel);
        // Arguments follow ids 1 to 15 exactly; all ints and longs default to 0.
        return new TransferRecord(
                longField1, description1, intField3, interface1, longField5,
                description2, byteArray7, byteArray8, packets, intField10, byteArray11,
                bundleRecord, intField13, intField14, interface2
        );
    }

    /**
     * Reader for type 28; BundleRecord nests this record as its id 1.
     */
    private static IntRecord intRecord(Parcel parcel)
    {
        int i = ParcelReader.readHeader(parcel);
        int j = 0;
        while (parcel.dataPosition() < i) {
            int k = parcel.readInt();
            switch ('\uFFFF' & k) {
                default:
                    ParcelReader.skipUnknownField(k, parcel);
                    break;

                case 1:
                    j = ParcelReader.readIntField(k, parcel);
                    break;
            }
        }
        ParcelReader.finishHeader(i, parcel);
        // An absent id 1 yields a record holding 0.
        return new IntRecord(j);
    }

    /**
     * Reader for type 29 and for every other value outside 0 to 28; BundleRecord nests it as id 8.
     */
    private static FlagRecord flagRecord(Parcel parcel)
    {
        boolean flag1 = false;
        boolean flag = false;
        int i = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < i) {
            int j = parcel.readInt();
            switch ('\uFFFF' & j) {
                default:
                    ParcelReader.skipUnknownField(j, parcel);
                    break;

                case 1:
                    // flag holds id 1 and flag1 holds id 2; both default to false.
                    flag = ParcelReader.readBoolean(j, parcel);
                    break;

                case 2:
                    flag1 = ParcelReader.readBoolean(j, parcel);
                    break;
            }
        }
        ParcelReader.finishHeader(i, parcel);
        // The constructor takes id 1 first, then id 2.
        return new FlagRecord(flag, flag1);
    }

    /**
     * Must list the same class for each type as createFromParcel, so an array from a given creator
     * can hold what that creator reads. Elements start as null.
     */
    @Override
    public final Object[] newArray(int size) {
        switch(this.type) {
            case 0:
                return new CallbackInfo[size];
            case 1:
                return new SessionRecord[size];
            case 2:
                return new EmptyRecord[size];
            case 3:
                return new StringIntRecord[size];
            case 4:
                return new PlacementRecord[size];
            case 5:
                return new MultiFieldRecord[size];
            case 6:
                return new ByteBlobRecord[size];
            case 7:
                return new TypedIntRecord[size];
            case 8:
                return new OptionalRecord[size];
            case 9:
                return new BluetoothRecord[size];
            case 10:
                return new ParamRecord[size];
            case 11:
                return new ChannelRecord[size];
            case 12:
                return new ServiceRecord[size];
            case 13:
                return new CounterRecord[size];
            case 14:
                return new SingleIntRecord[size];
            case 15:
                return new ParcelFileData[size];
            case 16:
                return new UriRecord[size];
            case 17:
                return new ConfigRecord[size];
            case 18:
                return new ResultRecord[size];
            case 19:
                return new TokenRecord[size];
            case 20:
                return new ListenerRecord[size];
            case 21:
                return new EmptyRecordA[size];
            case 22:
                return new EmptyRecordB[size];
            case 23:
                return new StringRecord[size];
            case 24:
                return new BundleRecord[size];
            case 25:
                return new ValueRecord[size];
            case 26:
                return new ValueHolder[size];
            case 27:
                return new TransferRecord[size];
            case 28:
                return new IntRecord[size];
            default:
                // Catch-all that matches the flagRecord branch of createFromParcel.
                return new FlagRecord[size];
        }
    }
    /**
     * Hands the parcel to one reader; the parcel's position moves past the object as a side
     * effect, so several objects must be read in the order they were written.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch(this.type) {
            case 0:
                return createCallbackInfo(parcel);
            case 1:
                return createSessionRecord(parcel);
            case 2:
                return createEmptyRecord(parcel);
            case 3:
                return createStringIntRecord(parcel);
            case 4:
                return createPlacementRecord(parcel);
            case 5:
                return createMultiFieldRecord(parcel);
            case 6:
                return createByteBlobRecord(parcel);
            case 7:
                return createTypedIntRecord(parcel);
            case 8:
                return createOptionalRecord(parcel);
            case 9:
                return createBluetoothRecord(parcel);
            case 10:
                return createParamRecord(parcel);
            case 11:
                return createChannelRecord(parcel);
            case 12:
                return createServiceRecord(parcel);
            case 13:
                return createCounterRecord(parcel);
            case 14:
                return createSingleIntRecord(parcel);
            case 15:
                return createParcelFileData(parcel);
            case 16:
                return createUriRecord(parcel);
            case 17:
                return createConfigRecord(parcel);
            case 18:
                return createResultRecord(parcel);
            case 19:
                return createTokenRecord(parcel);
            case 20:
                return listenerRecord(parcel);
            case 21:
                return emptyRecordA(parcel);
            case 22:
                return emptyRecordB(parcel);
            case 23:
                return stringRecord(parcel);
            case 24:
                return bundleRecord(parcel);
            case 25:
                return valueRecord(parcel);
            case 26:
                return valueRecord2(parcel);
            case 27:
                return transferRecord(parcel);
            case 28:
                return intRecord(parcel);
            default:
                // Catch-all for any type not listed, negatives included; keep it paired with the
                // FlagRecord array in newArray.
                return flagRecord(parcel);
        }
    }
}
