/*
 * Parcelable connection strategy identified by one int. It is written as field 3 inside an object
 * header and read back by scanning fields until the header's end.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import c6.SafeParcelWriter;
import reader.ParcelReader;

public final class Strategy extends a4.AbstractSafeParcelable {
    public static final Strategy P2P_STAR = new Strategy(2);
    public static final Parcelable.Creator<Strategy> CREATOR = new Parcelable.Creator<Strategy>() {
        @Override
        public Strategy createFromParcel(Parcel parcel) {
            // type starts at 0, so a parcel without field 3 yields Strategy(0).
            int end = ParcelReader.readHeader(parcel), type = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The low 16 bits of a field header are its id. Fields with unknown ids are
                // skipped, so extra fields do not break reading.
                if ((header & 0xFFFF) == 3) type = ParcelReader.readIntField(header, parcel);
                else ParcelReader.skipUnknownField(header, parcel);
            }
            ParcelReader.finishHeader(end, parcel);
            return new Strategy(type);
        }

        @Override
        public Strategy[] newArray(int size) {
            return new Strategy[size];
        }
    };
    public final int type;

    public Strategy(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hash use only type, so two instances with the same type are
        // interchangeable.
        return o instanceof Strategy && ((Strategy) o).type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }

    @Override
    public String toString() {
        return "Strategy{type=" + type + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(20293, dest);
        SafeParcelWriter.writeInt(dest, 3, type);
        SafeParcelWriter.finishObjectHeader(start, dest);
    }
}
