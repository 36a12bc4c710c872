package app.connection;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import c6.b1_2;

import java.util.Arrays;
import java.util.Locale;

import v7.q_2;

/**
 * Parcelable advertising settings. Final fields can only be chosen through the full constructor;
 * the no-argument constructor fixes them at its defaults, while the non-final fields can still be
 * changed afterwards.
 */
public final class AdvertisingOptions extends a4.a_2 {
    public boolean allowBackgroundAdvertising;
    public final boolean allowGattConnections;
    public final boolean autoUpgradeBandwidth;
    public int[] bluetoothMediums;
    public int connectionType;
    public int advertisingDurationSeconds;
    public static final Parcelable.Creator<AdvertisingOptions> CREATOR = new q4.g_2(10);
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
    public ParcelUuid fastAdvertisementServiceUuid;
    public boolean disruptiveUpgrade;
    public byte[] deviceInfo;
    public boolean lowPower;
    public byte[] nearbyNotificationsBeaconData;
    public byte[] remoteUwbAddress;
    public Strategy strategy;
    public final int uwbChannel;
    public final int uwbPreambleIndex;
    public UwbSenderInfo[] uwbSenderInfo;
    public final boolean useStableIdentifiers;
    public int[] wifiMediums;

    /**
     * Defaults: most transports, bandwidth upgrade, topology constraints, stable identifiers and
     * GATT connections on; low power, listening, ranging, out-of-band and background advertising
     * off. Strategy, UUID and every array stay null, and numbers are zero.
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
        boolean ret = false;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdvertisingOptions)) {
            return false;
        }
        AdvertisingOptions other = (AdvertisingOptions) obj;
        // Byte and int arrays here go through Arrays.equals, so separate arrays with equal
        // contents still match.
        if (q_2.s(this.strategy, other.strategy) && q_2.s(this.autoUpgradeBandwidth, other.autoUpgradeBandwidth) && q_2.s(this.enforceTopologyConstraints, other.enforceTopologyConstraints) && q_2.s(this.enableBluetooth, other.enableBluetooth) && q_2.s(this.enableBle, other.enableBle) && Arrays.equals(this.nearbyNotificationsBeaconData, other.nearbyNotificationsBeaconData) && q_2.s(this.lowPower, other.lowPower) && q_2.s(this.fastAdvertisementServiceUuid, other.fastAdvertisementServiceUuid) && q_2.s(this.enableWifiLan, other.enableWifiLan) && q_2.s(this.enableNfc, other.enableNfc) && q_2.s(this.enableWifiAware, other.enableWifiAware) && q_2.s(this.enableBluetoothListening, other.enableBluetoothListening) && q_2.s(this.enableWebRtcListening, other.enableWebRtcListening) && q_2.s(this.enableUwbRanging, other.enableUwbRanging) && q_2.s(Integer.valueOf(this.uwbChannel), Integer.valueOf(other.uwbChannel)) && q_2.s(Integer.valueOf(this.uwbPreambleIndex), Integer.valueOf(other.uwbPreambleIndex)) && Arrays.equals(this.remoteUwbAddress, other.remoteUwbAddress) && q_2.s(Long.valueOf(this.flowId), Long.valueOf(other.flowId)) && Arrays.equals(this.uwbSenderInfo, other.uwbSenderInfo) && q_2.s(this.enableOutOfBandConnection, other.enableOutOfBandConnection) && q_2.s(this.disruptiveUpgrade, other.disruptiveUpgrade) && q_2.s(this.allowBackgroundAdvertising, other.allowBackgroundAdvertising) && q_2.s(this.useStableIdentifiers, other.useStableIdentifiers) && Arrays.equals(this.bluetoothMediums, other.bluetoothMediums) && Arrays.equals(this.wifiMediums, other.wifiMediums) && q_2.s(this.enableWifiDirect, other.enableWifiDirect) && q_2.s(Integer.valueOf(this.advertisingDurationSeconds), Integer.valueOf(other.advertisingDurationSeconds)) && Arrays.equals(this.deviceInfo, other.deviceInfo) && q_2.s(Boolean.valueOf(this.allowGattConnections), Boolean.valueOf(other.allowGattConnections)) && q_2.s(Integer.valueOf(this.connectionType), Integer.valueOf(other.connectionType))) {
            // Each pair compared here is the same constant, mirroring the fixed values written
            // under ids 31 to 33. The result is set only when every field comparison above
            // matched.
            ret = q_2.s(Boolean.valueOf(false), Boolean.valueOf(false)) && q_2.s(Boolean.valueOf(true), Boolean.valueOf(true)) && q_2.s(Boolean.valueOf(true), Boolean.valueOf(true));
        }
        return ret;
    }

    public int hashCode() {
        // Fields are listed in the same order equals checks them, ending with the same three
        // constants, so the two methods stay aligned.
        return Arrays.hashCode(new Object[]{this.strategy, this.autoUpgradeBandwidth, this.enforceTopologyConstraints, this.enableBluetooth, this.enableBle, Arrays.hashCode(this.nearbyNotificationsBeaconData), this.lowPower, this.fastAdvertisementServiceUuid, this.enableWifiLan, this.enableNfc, this.enableWifiAware, this.enableBluetoothListening, this.enableWebRtcListening, this.enableUwbRanging, Integer.valueOf(this.uwbChannel), Integer.valueOf(this.uwbPreambleIndex), Arrays.hashCode(this.remoteUwbAddress), Long.valueOf(this.flowId), Arrays.hashCode(this.uwbSenderInfo), this.enableOutOfBandConnection, this.disruptiveUpgrade, this.allowBackgroundAdvertising, this.useStableIdentifiers, Arrays.hashCode(this.bluetoothMediums), Arrays.hashCode(this.wifiMediums), this.enableWifiDirect, Integer.valueOf(this.advertisingDurationSeconds), Arrays.hashCode(this.deviceInfo), this.allowGattConnections, Integer.valueOf(this.connectionType), false, true, true});
    }

    public String toString() {
        String str = null;
        // Locale.US keeps the printed numbers the same whatever the device locale is.
        Locale locale = Locale.US;
        // Twenty-five arguments, one per placeholder in the format string. Adding or dropping a
        // field means changing the array size, the index and the placeholder together.
        Object[] args = new Object[25];
        args[0] = this.strategy;
        args[1] = this.autoUpgradeBandwidth;
        args[2] = this.enforceTopologyConstraints;
        args[3] = this.enableBluetooth;
        args[4] = this.enableBle;
        // A null beacon array leaves the argument null, which String.format prints as "null".
        if (this.nearbyNotificationsBeaconData == null) {
            str = null;
        } else {
            str = t4.b_2.a(this.nearbyNotificationsBeaconData);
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
        // The %d placeholders need an Integer or Long. These are boxed explicitly, and flowId at
        // index 17 autoboxes to Long.
        args[14] = Integer.valueOf(this.uwbChannel);
        args[15] = Integer.valueOf(this.uwbPreambleIndex);
        byte[] address = this.remoteUwbAddress;
        // The literal "null" prints the same text that a null argument would.
        String addressText = address == null ? "null" : t4.b_2.a(address);
        args[16] = addressText;
        args[17] = this.flowId;
        args[18] = Arrays.toString(this.uwbSenderInfo);
        args[19] = this.enableOutOfBandConnection;
        args[20] = this.disruptiveUpgrade;
        args[21] = this.useStableIdentifiers;
        args[22] = this.deviceInfo == null ? null : t4.b_2.a(this.deviceInfo);
        args[23] = this.allowGattConnections;
        args[24] = Integer.valueOf(this.connectionType);
        // allowBackgroundAdvertising, the medium arrays, enableWifiDirect and
        // advertisingDurationSeconds are not part of this text, so instances that differ only
        // there print alike.
        return String.format(locale, "AdvertisingOptions{strategy: %s, autoUpgradeBandwidth: %s, enforceTopologyConstraints: %s, enableBluetooth: %s, enableBle: %s, nearbyNotificationsBeaconData: %s, lowPower: %s, fastAdvertisementServiceUuid: %s, enableWifiLan: %s, enableNfc: %s, enableWifiAware: %s, enableBluetoothListening: %s, enableWebRtcListening: %s, enableUwbRanging: %s, uwbChannel: %d, uwbPreambleIndex: %d, remoteUwbAddress: %s, flowId: %d, uwbSenderInfo: %s, enableOutOfBandConnection: %s, disruptiveUpgrade: %s,useStableIdentifiers: %s,deviceInfo: %s,allowGattConnections: %s,connectionType: %d}", args);
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The value returned here goes to R once the last field is written; every field write must
        // sit between these two calls.
        int start = b1_2.y(20293, dest);
        // Ids run from 1 to 33 in sequence with none skipped, and each field has its own id.
        b1_2.s(dest, 1, this.strategy, flags);
        b1_2.l(dest, 2, this.autoUpgradeBandwidth);
        b1_2.l(dest, 3, this.enforceTopologyConstraints);
        b1_2.l(dest, 4, this.enableBluetooth);
        b1_2.l(dest, 5, this.enableBle);
        b1_2.n(dest, 6, this.nearbyNotificationsBeaconData);
        boolean lowPower = this.lowPower;
        b1_2.l(dest, 7, lowPower);
        b1_2.s(dest, 8, this.fastAdvertisementServiceUuid, flags);
        b1_2.l(dest, 9, this.enableWifiLan);
        b1_2.l(dest, 10, this.enableNfc);
        b1_2.l(dest, 11, this.enableWifiAware);
        b1_2.l(dest, 12, this.enableBluetoothListening);
        b1_2.l(dest, 13, this.enableWebRtcListening);
        b1_2.l(dest, 14, this.enableUwbRanging);
        b1_2.p(dest, 15, this.uwbChannel);
        b1_2.p(dest, 16, this.uwbPreambleIndex);
        b1_2.n(dest, 17, this.remoteUwbAddress);
        b1_2.r(dest, 18, this.flowId);
        b1_2.w(dest, 19, this.uwbSenderInfo, flags);
        boolean enableOutOfBandConnection = this.enableOutOfBandConnection;
        b1_2.l(dest, 20, enableOutOfBandConnection);
        boolean disruptiveUpgrade = this.disruptiveUpgrade;
        b1_2.l(dest, 21, disruptiveUpgrade);
        b1_2.l(dest, 22, this.allowBackgroundAdvertising);
        b1_2.l(dest, 23, this.useStableIdentifiers);
        b1_2.q(dest, 24, this.bluetoothMediums);
        b1_2.q(dest, 25, this.wifiMediums);
        boolean enableWifiDirect = this.enableWifiDirect;
        b1_2.l(dest, 26, enableWifiDirect);
        int advertisingDurationSeconds = this.advertisingDurationSeconds;
        b1_2.p(dest, 27, advertisingDurationSeconds);
        b1_2.n(dest, 28, this.deviceInfo);
        boolean allowGattConnections = this.allowGattConnections;
        b1_2.l(dest, 29, allowGattConnections);
        int connectionType = this.connectionType;
        b1_2.p(dest, 30, connectionType);
        // Ids 31 to 33 always carry false, true, true and have no field behind them; equals and
        // hashCode include the same constants.
        b1_2.l(dest, 31, false);
        b1_2.l(dest, 32, true);
        b1_2.l(dest, 33, true);
        b1_2.R(start, dest);
    }

    /**
     * Arrays and the UUID are stored as passed, without copying, so later edits to a caller's
     * array show up in this instance, its equality and its hash.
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
