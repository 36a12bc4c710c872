// Stand-in for the Play Services SafeParcel CREATORs of the Nearby options classes and their nested records.
package q4;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import app.connection.ActionRecord;
import app.connection.AdvertisingOptions;
import app.connection.ConnectionOptions;
import app.connection.DiscoveryOptions;
import app.connection.EntryRecord;
import app.connection.ExtraRecord;
import app.connection.ItemRecord;
import app.connection.MarkerRecord;
import app.connection.Strategy;
import app.connection.TransferStats;
import app.connection.UwbSenderInfo;
import reader.ParcelReader;

public final class NearbyParcelCreator implements Parcelable.Creator {
    public final int kind;

    public NearbyParcelCreator(int kind) {
        this.kind = kind;
    }

    /** Field type per id (id 1 first): Z boolean, I int, J long, B byte[], A int[], S Strategy, U ParcelUuid, W UwbSenderInfo[]; others are skipped. */
    private String types() {
        switch (kind) {
            case 10: return "SZZZZBZUZZZZZZIIBJWZZZZAAZIBZI";
            case 13: return "ZZZZZZZZBZZZIIAABSIJZZZ";
            case 15: return "SZZZZU-ZZZZIIBJAZZZZ";
            case 16: return "JIJJ";
            default: return "";
        }
    }

    public Object createFromParcel(Parcel p) {
        String types = types();
        Object[] v = new Object[types.length() + 1];
        int end = ParcelReader.readHeader(p);
        while (p.dataPosition() < end) {
            int h = p.readInt();
            int id = h & 0xFFFF;
            switch (id >= 1 && id <= types.length() ? types.charAt(id - 1) : '-') {
                case 'Z': v[id] = ParcelReader.readBoolean(h, p); break;
                case 'I': v[id] = ParcelReader.readIntField(h, p); break;
                case 'J': v[id] = ParcelReader.readLongField(h, p); break;
                case 'B': v[id] = ParcelReader.readByteArray(h, p); break;
                case 'A': v[id] = ParcelReader.readIntArray(h, p); break;
                case 'S': v[id] = ParcelReader.readParcelable(p, h, Strategy.CREATOR); break;
                case 'U': v[id] = ParcelReader.readParcelable(p, h, ParcelUuid.CREATOR); break;
                case 'W': v[id] = ParcelReader.readTypedArray(p, h, UwbSenderInfo.CREATOR); break;
                default: ParcelReader.skipUnknownField(h, p);
            }
        }
        ParcelReader.finishHeader(end, p);
        switch (kind) {
            case 10:
                return new AdvertisingOptions((Strategy) v[1], z(v[2]), z(v[3]), z(v[4]), z(v[5]), (byte[]) v[6], z(v[7]), (ParcelUuid) v[8],
                        z(v[9]), z(v[10]), z(v[11]), z(v[12]), z(v[13]), z(v[14]), i(v[15]), i(v[16]), (byte[]) v[17], j(v[18]),
                        (UwbSenderInfo[]) v[19], z(v[20]), z(v[21]), z(v[22]), z(v[23]), (int[]) v[24], (int[]) v[25], z(v[26]), i(v[27]),
                        (byte[]) v[28], z(v[29]), i(v[30]));
            case 13:
                return new ConnectionOptions(z(v[1]), z(v[2]), z(v[3]), z(v[4]), z(v[5]), z(v[6]), z(v[7]), z(v[8]), (byte[]) v[9], z(v[10]),
                        z(v[11]), z(v[12]), i(v[13]), i(v[14]), (int[]) v[15], (int[]) v[16], (byte[]) v[17], (Strategy) v[18], i(v[19]),
                        j(v[20]), z(v[21]), z(v[22]), z(v[23]));
            case 15:
                return new DiscoveryOptions((Strategy) v[1], z(v[2]), z(v[3]), z(v[4]), z(v[5]), (ParcelUuid) v[6], z(v[8]), z(v[9]), z(v[10]),
                        z(v[11]), i(v[12]), i(v[13]), (byte[]) v[14], j(v[15]), (int[]) v[16], z(v[17]), z(v[18]), z(v[19]), z(v[20]));
            case 16:
                return new TransferStats(j(v[1]), i(v[2]), j(v[3]), j(v[4]));
            // These kinds and any other kind have an empty type string, so every field in the
            // parcel is skipped and a record from the no-argument constructor is returned; a
            // SafeParcel CREATOR passes the fields it reads to the constructor.
            case 20: return new ExtraRecord();
            case 21: return new ActionRecord();
            case 22: return new ItemRecord();
            case 23: return new EntryRecord();
            case 24: return new MarkerRecord();
            default: return new UwbSenderInfo();
        }
    }

    public Object[] newArray(int size) {
        switch (kind) {
            case 10: return new AdvertisingOptions[size];
            case 13: return new ConnectionOptions[size];
            case 15: return new DiscoveryOptions[size];
            case 16: return new TransferStats[size];
            case 20: return new ExtraRecord[size];
            case 21: return new ActionRecord[size];
            case 22: return new ItemRecord[size];
            case 23: return new EntryRecord[size];
            case 24: return new MarkerRecord[size];
            default: return new UwbSenderInfo[size];
        }
    }

    private static boolean z(Object o) {
        return o != null && (Boolean) o;
    }

    private static int i(Object o) {
        return o == null ? 0 : (Integer) o;
    }

    private static long j(Object o) {
        return o == null ? 0 : (Long) o;
    }
}
