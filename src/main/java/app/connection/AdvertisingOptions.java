/*
 * Carries the settings for one advertising session as a parcelable value: which radios and mediums
 * may be used, topology and bandwidth-upgrade behaviour, UWB parameters and payloads that identify
 * the device. An instance comes from one of two constructors. The no-argument one fills in
 * defaults, and the all-fields one stores each argument as given. The equals, hashCode and
 * toString methods read the fields directly, and writeToParcel flattens them into id-tagged
 * records between a begin-header and a finish-header call. Most fields are public and not final,
 * so callers can change an instance after it is built, and that also changes its hash.
 */
package app.connection;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import c6.SafeParcelWriter;

import java.util.Arrays;
import java.util.Locale;

import v7.ObjectChecks;

public final class AdvertisingOptions extends a4.AbstractSafeParcelable {
    /**
     * Public and mutable like most flags here, so any holder of the instance can flip it. It is
     * written as id 22 and compared in equals, but toString does not print it.
     */
    public boolean allowBackgroundAdvertising;
    /**
     * Final fields like this one can only be set in a constructor. A caller who needs a value
     * other than the default must use the all-fields constructor.
     */
    public final boolean allowGattConnections;
    public final boolean autoUpgradeBandwidth;
    /**
     * Null after the no-argument constructor. The equals and hashCode methods compare its contents
     * rather than its identity, and toString does not print it.
     */
    public int[] bluetoothMediums;
    public int connectionType;
    public int advertisingDurationSeconds;
    /**
     * Android uses this creator to rebuild instances from a Parcel, so it has to agree with the
     * ids written in writeToParcel.
     */
    public static final Parcelable.Creator<AdvertisingOptions> CREATOR = new q4.NearbyParcelCreator(10);
    public boolean enableBle;
    public boolean enableBluetooth;
    public final boolean enableBluetoothListening;
    public boolean enableNfc;
    public final boolean enableOutOfBandConnection;
    public final boolean enableUwbRanging;
    public boolean enableWebRtcListening;
    public boolean enableWifiAware;
    public final boolean enableWifiDirect;
    public boolean enableWifiLan;
    public final boolean enforceTopologyConstraints;
    public final long flowId;
    /**
     * Null unless set. It is written as a nested parcelable with id 8 and compared with
     * ObjectChecks.equal.
     */
    public ParcelUuid fastAdvertisementServiceUuid;
    public boolean disruptiveUpgrade;
    /**
     * Copied by reference from the constructor argument. toString renders it as uppercase hex, or
     * as null when absent.
     */
    public byte[] deviceInfo;
    public boolean lowPower;
    public byte[] nearbyNotificationsBeaconData;
    public byte[] remoteUwbAddress;
    /**
     * Null after the no-argument constructor. It is the first field compared, hashed and written,
     * as id 1.
     */
    public Strategy strategy;
    public final int uwbChannel;
    public final int uwbPreambleIndex;
    /**
     * Compared with Arrays.equals, which checks element by element, so equality here depends on
     * UwbSenderInfo's own equals.
     */
    public UwbSenderInfo[] uwbSenderInfo;
    public final boolean useStableIdentifiers;
    public int[] wifiMediums;

    /**
     * Most radio flags start true, as do autoUpgradeBandwidth, enforceTopologyConstraints,
     * disruptiveUpgrade, useStableIdentifiers and allowGattConnections. The lowPower, listening,
     * UWB ranging, out-of-band and background-advertising flags start false. Every numeric field
     * starts at 0. The strategy, the UUID and each array are not assigned, so they stay null.
     */
    public AdvertisingOptions() {
        this.autoUpgradeBandwidth = true;
        this.enforceTopologyConstraints = true;
        this.enableBluetooth = true;
        this.enableBle = true;
        this.lowPower = false;
        this.enableWifiLan = true;
        this.enableNfc = true;
        this.enableWifiAware = true;
        this.enableBluetoothListening = false;
        this.enableWebRtcListening = false;
        this.enableUwbRanging = false;
        this.uwbChannel = 0;
        this.uwbPreambleIndex = 0;
        this.flowId = 0;
        this.enableOutOfBandConnection = false;
        this.disruptiveUpgrade = true;
        this.allowBackgroundAdvertising = false;
        this.useStableIdentifiers = true;
        this.enableWifiDirect = true;
        this.advertisingDurationSeconds = 0;
        this.allowGattConnections = true;
        this.connectionType = 0;
    }

    public boolean equals(Object obj) {
        // Remains false unless every field comparison below succeeds.
        boolean ret = false;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdvertisingOptions)) {
            return false;
        }
        AdvertisingOptions other = (AdvertisingOptions) obj;
        // Compares every field. Arrays go through Arrays.equals, so two distinct byte arrays both
        // holding {1, 2} match, while a null array matches only another null.
        if (ObjectChecks.equal(this.strategy, other.strategy) && ObjectChecks.equal(this.autoUpgradeBandwidth, other.autoUpgradeBandwidth) && ObjectChecks.equal(this.enforceTopologyConstraints, other.enforceTopologyConstraints) && ObjectChecks.equal(this.enableBluetooth, other.enableBluetooth) && ObjectChecks.equal(this.enableBle, other.enableBle) && Arrays.equals(this.nearbyNotificationsBeaconData, other.nearbyNotificationsBeaconData) && ObjectChecks.equal(this.lowPower, other.lowPower) && ObjectChecks.equal(this.fastAdvertisementServiceUuid, other.fastAdvertisementServiceUuid) && ObjectChecks.equal(this.enableWifiLan, other.enableWifiLan) && ObjectChecks.equal(this.enableNfc, other.enableNfc) && ObjectChecks.equal(this.enableWifiAware, other.enableWifiAware) && ObjectChecks.equal(this.enableBluetoothListening, other.enableBluetoothListening) && ObjectChecks.equal(this.enableWebRtcListening, other.enableWebRtcListening) && ObjectChecks.equal(this.enableUwbRanging, other.enableUwbRanging) && ObjectChecks.equal(Integer.valueOf(this.uwbChannel), Integer.valueOf(other.uwbChannel)) && ObjectChecks.equal(Integer.valueOf(this.uwbPreambleIndex), Integer.valueOf(other.uwbPreambleIndex)) && Arrays.equals(this.remoteUwbAddress, other.remoteUwbAddress) && ObjectChecks.equal(Long.valueOf(this.flowId), Long.valueOf(other.flowId)) && Arrays.equals(this.uwbSenderInfo, other.uwbSenderInfo) && ObjectChecks.equal(this.enableOutOfBandConnection, other.enableOutOfBandConnection) && ObjectChecks.equal(this.disruptiveUpgrade, other.disruptiveUpgrade) && ObjectChecks.equal(this.allowBackgroundAdvertising, other.allowBackgroundAdvertising) && ObjectChecks.equal(this.useStableIdentifiers, other.useStableIdentifiers) && Arrays.equals(this.bluetoothMediums, other.bluetoothMediums) && Arrays.equals(this.wifiMediums, other.wifiMediums) && ObjectChecks.equal(this.enableWifiDirect, other.enableWifiDirect) && ObjectChecks.equal(Integer.valueOf(this.advertisingDurationSeconds), Integer.valueOf(other.advertisingDurationSeconds)) && Arrays.equals(this.deviceInfo, other.deviceInfo) && ObjectChecks.equal(Boolean.valueOf(this.allowGattConnections), Boolean.valueOf(other.allowGattConnections)) && ObjectChecks.equal(Integer.valueOf(this.connectionType), Integer.valueOf(other.connectionType))) {
            // These three comparisons use constants that equal themselves, so ret becomes true for
            // any pair that got this far. They mirror the fixed values written as ids 31 to 33 and
            // hashed at the end of hashCode.
            ret = ObjectChecks.equal(Boolean.valueOf(false), Boolean.valueOf(false)) && ObjectChecks.equal(Boolean.valueOf(true), Boolean.valueOf(true)) && ObjectChecks.equal(Boolean.valueOf(true), Boolean.valueOf(true));
        }
        return ret;
    }

    public int hashCode() {
        // Hashes the same fields that equals compares, reducing arrays to content hashes
        // (Arrays.hashCode gives 0 for null), so equal instances hash alike. Changing a public
        // field after putting an instance in a hash-based collection changes its hash.
        return Arrays.hashCode(new Object[]{this.strategy, this.autoUpgradeBandwidth, this.enforceTopologyConstraints, this.enableBluetooth, this.enableBle, Arrays.hashCode(this.nearbyNotificationsBeaconData), this.lowPower, this.fastAdvertisementServiceUuid, this.enableWifiLan, this.enableNfc, this.enableWifiAware, this.enableBluetoothListening, this.enableWebRtcListening, this.enableUwbRanging, Integer.valueOf(this.uwbChannel), Integer.valueOf(this.uwbPreambleIndex), Arrays.hashCode(this.remoteUwbAddress), Long.valueOf(this.flowId), Arrays.hashCode(this.uwbSenderInfo), this.enableOutOfBandConnection, this.disruptiveUpgrade, this.allowBackgroundAdvertising, this.useStableIdentifiers, Arrays.hashCode(this.bluetoothMediums), Arrays.hashCode(this.wifiMediums), this.enableWifiDirect, Integer.valueOf(this.advertisingDurationSeconds), Arrays.hashCode(this.deviceInfo), this.allowGattConnections, Integer.valueOf(this.connectionType), false, true, true});
    }

    public String toString() {
        String str = null;
        // Locale.US keeps the %d output the same whatever the device locale is.
        Locale locale = Locale.US;
        // The 25 slots line up one-to-one with the specifiers in the format string, and the %d
        // slots hold Integer or Long values. allowBackgroundAdvertising, both medium arrays,
        // enableWifiDirect and advertisingDurationSeconds are not printed.
        Object[] args = new Object[25];
        args[0] = this.strategy;
        args[1] = this.autoUpgradeBandwidth;
        args[2] = this.enforceTopologyConstraints;
        args[3] = this.enableBluetooth;
        args[4] = this.enableBle;
        // A null beacon leaves the slot null, which %s prints as "null".
        if (this.nearbyNotificationsBeaconData == null) {
            str = null;
        } else {
            str = t4.Hex.bytesToStringUppercase(this.nearbyNotificationsBeaconData);
        }
        args[5] = str;
        args[6] = this.lowPower;
        args[7] = this.fastAdvertisementServiceUuid;
        args[8] = this.enableWifiLan;
        args[9] = this.enableNfc;
        args[10] = this.enableWifiAware;
        args[11] = this.enableBluetoothListening;
        args[12] = this.enableWebRtcListening;
        args[13] = this.enableUwbRanging;
        args[14] = Integer.valueOf(this.uwbChannel);
        args[15] = Integer.valueOf(this.uwbPreambleIndex);
        byte[] address = this.remoteUwbAddress;
        // A null address becomes the literal string "null", so the printed result matches the
        // other absent byte arrays.
        String addressText = address == null ? "null" : t4.Hex.bytesToStringUppercase(address);
        args[16] = addressText;
        args[17] = this.flowId;
        // Arrays.toString yields "null" for a null array; otherwise it lists each element's
        // toString inside brackets.
        args[18] = Arrays.toString(this.uwbSenderInfo);
        args[19] = this.enableOutOfBandConnection;
        args[20] = this.disruptiveUpgrade;
        args[21] = this.useStableIdentifiers;
        args[22] = this.deviceInfo == null ? null : t4.Hex.bytesToStringUppercase(this.deviceInfo);
        args[23] = this.allowGattConnections;
        args[24] = Integer.valueOf(this.connectionType);
        return String.format(locale, "AdvertisingOptions{strategy: %s, autoUpgradeBandwidth: %s, enforceTopologyConstraints: %s, enableBluetooth: %s, enableBle: %s, nearbyNotificationsBeaconData: %s, lowPower: %s, fastAdvertisementServiceUuid: %s, enableWifiLan: %s, enableNfc: %s, enableWifiAware: %s, enableBluetoothListening: %s, enableWebRtcListening: %s, enableUwbRanging: %s, uwbChannel: %d, uwbPreambleIndex: %d, remoteUwbAddress: %s, flowId: %d, uwbSenderInfo: %s, enableOutOfBandConnection: %s, disruptiveUpgrade: %s,useStableIdentifiers: %s,deviceInfo: %s,allowGattConnections: %s,connectionType: %d}", args);
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Opens the object header and keeps its start offset for finishObjectHeader, so every
        // field write must sit between these two calls.
        int start = SafeParcelWriter.beginObjectHeader(20293, dest);
        // Ids 1 to 30 follow the parameter order of the all-fields constructor.
        SafeParcelWriter.writeParcelable(dest, 1, this.strategy, flags);
        SafeParcelWriter.writeBoolean(dest, 2, this.autoUpgradeBandwidth);
        SafeParcelWriter.writeBoolean(dest, 3, this.enforceTopologyConstraints);
        SafeParcelWriter.writeBoolean(dest, 4, this.enableBluetooth);
        SafeParcelWriter.writeBoolean(dest, 5, this.enableBle);
        SafeParcelWriter.writeByteArray(dest, 6, this.nearbyNotificationsBeaconData);
        SafeParcelWriter.writeBoolean(dest, 7, this.lowPower);
        SafeParcelWriter.writeParcelable(dest, 8, this.fastAdvertisementServiceUuid, flags);
        SafeParcelWriter.writeBoolean(dest, 9, this.enableWifiLan);
        SafeParcelWriter.writeBoolean(dest, 10, this.enableNfc);
        SafeParcelWriter.writeBoolean(dest, 11, this.enableWifiAware);
        SafeParcelWriter.writeBoolean(dest, 12, this.enableBluetoothListening);
        SafeParcelWriter.writeBoolean(dest, 13, this.enableWebRtcListening);
        SafeParcelWriter.writeBoolean(dest, 14, this.enableUwbRanging);
        SafeParcelWriter.writeInt(dest, 15, this.uwbChannel);
        SafeParcelWriter.writeInt(dest, 16, this.uwbPreambleIndex);
        SafeParcelWriter.writeByteArray(dest, 17, this.remoteUwbAddress);
        SafeParcelWriter.writeLong(dest, 18, this.flowId);
        // Writes each UwbSenderInfo as a typed parcelable, passing the caller's flags through.
        SafeParcelWriter.writeTypedArray(dest, 19, this.uwbSenderInfo, flags);
        SafeParcelWriter.writeBoolean(dest, 20, this.enableOutOfBandConnection);
        SafeParcelWriter.writeBoolean(dest, 21, this.disruptiveUpgrade);
        SafeParcelWriter.writeBoolean(dest, 22, this.allowBackgroundAdvertising);
        SafeParcelWriter.writeBoolean(dest, 23, this.useStableIdentifiers);
        SafeParcelWriter.writeIntArray(dest, 24, this.bluetoothMediums);
        SafeParcelWriter.writeIntArray(dest, 25, this.wifiMediums);
        SafeParcelWriter.writeBoolean(dest, 26, this.enableWifiDirect);
        SafeParcelWriter.writeInt(dest, 27, this.advertisingDurationSeconds);
        SafeParcelWriter.writeByteArray(dest, 28, this.deviceInfo);
        SafeParcelWriter.writeBoolean(dest, 29, this.allowGattConnections);
        SafeParcelWriter.writeInt(dest, 30, this.connectionType);
        // Ids 31 to 33 always carry the fixed values false, true and true, the same constants used
        // in equals and hashCode.
        SafeParcelWriter.writeBoolean(dest, 31, false);
        SafeParcelWriter.writeBoolean(dest, 32, true);
        SafeParcelWriter.writeBoolean(dest, 33, true);
        SafeParcelWriter.finishObjectHeader(start, dest);
    }

    /**
     * Stores every argument exactly as passed, with no validation. Arrays are kept by reference,
     * so later changes to a passed array show up in this instance and in its hash.
     */
    public AdvertisingOptions(Strategy strategy, boolean autoUpgradeBandwidth, boolean enforceTopologyConstraints, boolean enableBluetooth, boolean enableBle, byte[] nearbyNotificationsBeaconData, boolean lowPower, ParcelUuid fastAdvertisementServiceUuid, boolean enableWifiLan, boolean enableNfc, boolean enableWifiAware, boolean enableBluetoothListening, boolean enableWebRtcListening, boolean enableUwbRanging, int uwbChannel, int uwbPreambleIndex, byte[] remoteUwbAddress, long flowId, UwbSenderInfo[] uwbSenderInfo, boolean enableOutOfBandConnection, boolean disruptiveUpgrade, boolean allowBackgroundAdvertising, boolean useStableIdentifiers, int[] bluetoothMediums, int[] wifiMediums, boolean enableWifiDirect, int advertisingDurationSeconds, byte[] deviceInfo, boolean allowGattConnections, int connectionType) {
        this.strategy = strategy;
        this.autoUpgradeBandwidth = autoUpgradeBandwidth;
        this.enforceTopologyConstraints = enforceTopologyConstraints;
        this.enableBluetooth = enableBluetooth;
        this.enableBle = enableBle;
        this.nearbyNotificationsBeaconData = nearbyNotificationsBeaconData;
        this.lowPower = lowPower;
        this.fastAdvertisementServiceUuid = fastAdvertisementServiceUuid;
        this.enableWifiLan = enableWifiLan;
        this.enableNfc = enableNfc;
        this.enableWifiAware = enableWifiAware;
        this.enableBluetoothListening = enableBluetoothListening;
        this.enableWebRtcListening = enableWebRtcListening;
        this.enableUwbRanging = enableUwbRanging;
        this.uwbChannel = uwbChannel;
        this.uwbPreambleIndex = uwbPreambleIndex;
        this.remoteUwbAddress = remoteUwbAddress;
        this.flowId = flowId;
        this.uwbSenderInfo = uwbSenderInfo;
        this.enableOutOfBandConnection = enableOutOfBandConnection;
        this.disruptiveUpgrade = disruptiveUpgrade;
        this.allowBackgroundAdvertising = allowBackgroundAdvertising;
        this.useStableIdentifiers = useStableIdentifiers;
        this.bluetoothMediums = bluetoothMediums;
        this.wifiMediums = wifiMediums;
        this.enableWifiDirect = enableWifiDirect;
        this.advertisingDurationSeconds = advertisingDurationSeconds;
        this.deviceInfo = deviceInfo;
        this.allowGattConnections = allowGattConnections;
        this.connectionType = connectionType;
    }
}
