/*
 * Records a single transfer's duration, medium type, byte count and start time. Equality and the
 * hash are both based on those four values, and SafeParcelWriter serializes them as ids 1 to 4.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import c6.SafeParcelWriter;

import java.util.Arrays;

import v7.ObjectChecks;

public final class TransferStats extends a4.AbstractSafeParcelable {
    /**
     * Android uses this creator to rebuild instances from a Parcel, so it has to agree with the
     * four ids written below.
     */
    public static final Parcelable.Creator<TransferStats> CREATOR = new q4.NearbyParcelCreator(16);
    public long bytesTransferred;
    public long durationMillis;
    public int mediumType;
    public long startTime;

    public boolean equals(Object obj) {
        boolean result = false;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferStats)) {
            return false;
        }
        TransferStats stats = (TransferStats) obj;
        // All four fields must match. Two stats that differ only in startTime are not equal.
        if (ObjectChecks.equal(Long.valueOf(this.durationMillis), Long.valueOf(stats.durationMillis)) && ObjectChecks.equal(Integer.valueOf(this.mediumType), Integer.valueOf(stats.mediumType)) && ObjectChecks.equal(Long.valueOf(this.bytesTransferred), Long.valueOf(stats.bytesTransferred)) && ObjectChecks.equal(Long.valueOf(this.startTime), Long.valueOf(stats.startTime))) {
            result = true;
        }
        return result;
    }

    public int hashCode() {
        // Hashes the same four fields that equals compares, in the same order.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.durationMillis), Integer.valueOf(this.mediumType), Long.valueOf(this.bytesTransferred), Long.valueOf(this.startTime)});
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Ids 1 to 4 follow the constructor parameter order, and every write sits between
        // beginObjectHeader and finishObjectHeader.
        int start = SafeParcelWriter.beginObjectHeader(20293, dest);
        SafeParcelWriter.writeLong(dest, 1, this.durationMillis);
        SafeParcelWriter.writeInt(dest, 2, this.mediumType);
        SafeParcelWriter.writeLong(dest, 3, this.bytesTransferred);
        SafeParcelWriter.writeLong(dest, 4, this.startTime);
        SafeParcelWriter.finishObjectHeader(start, dest);
    }

    /**
     * Leaves all four fields at 0 until they are assigned directly.
     */
    public TransferStats() {
    }

    public TransferStats(long durationMillis, int mediumType, long bytesTransferred, long startTime) {
        this.durationMillis = durationMillis;
        this.mediumType = mediumType;
        this.bytesTransferred = bytesTransferred;
        this.startTime = startTime;
    }
}
