/*
 * Describes how a discovery scan may run, as a parcelable: which radios to use, a strategy, an
 * optional fast-advertisement UUID, UWB settings and a list of allowed mediums. The no-argument
 * constructor fills in defaults, and the all-fields constructor sets each of the nineteen fields.
 * The equals and hashCode methods cover all nineteen, and toString prints fifteen of them.
 * writeToParcel writes them between the header calls using ids 1 to 20, with 7 left out.
 */
package app.connection;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import c6.SafeParcelWriter;

import java.util.Arrays;
import java.util.Locale;

import v7.ObjectChecks;

public final class DiscoveryOptions extends a4.AbstractSafeParcelable {
  public static final Parcelable.Creator<DiscoveryOptions> CREATOR =
      new q4.NearbyParcelCreator(15);
  public final boolean allowGattConnections;
  /**
   * Mutable and null after the no-argument constructor. It is compared by content and not printed
   * by toString.
   */
  public int[] allowedMediums;
  public boolean enableBle;
  public boolean enableBluetooth;
  public boolean enableNfc;
  public final boolean enableUwbRanging;
  public final boolean enableWebRtc;
  public boolean enableWifiAware;
  public final boolean enableWifiDirect;
  public final boolean enableWifiHotspot;
  public boolean enableWifiLan;
  public final long flowId;
  /**
   * Final, so the only way to get true is the all-fields constructor; the no-argument constructor
   * sets false.
   */
  public final boolean forwardUnrecognizedBluetoothDevices;
  public final boolean lowPower;
  /**
   * Null unless set. It is the first field compared, hashed and written.
   */
  public Strategy strategy;
  public ParcelUuid fastAdvertisementServiceUuid;
  /**
   * When this is null, toString passes the literal string "null"; otherwise it prints uppercase
   * hex.
   */
  public byte[] uwbAddress;
  public final int uwbChannel;
  public final int uwbPreambleIndex;

  /**
   * Sets Bluetooth, BLE, Wi-Fi LAN, NFC, Wi-Fi Aware, Wi-Fi Direct, hotspot and GATT connections
   * to true. The unrecognized-device forwarding, lowPower, UWB ranging and WebRTC flags start
   * false, and the numbers start at 0. The strategy, UUID, uwbAddress and allowedMediums stay
   * null.
   */
  public DiscoveryOptions() {
    this.forwardUnrecognizedBluetoothDevices = false;
    this.enableBluetooth = true;
    this.enableBle = true;
    this.lowPower = false;
    this.enableWifiLan = true;
    this.enableNfc = true;
    this.enableWifiAware = true;
    this.enableUwbRanging = false;
    this.uwbChannel = 0;
    this.uwbPreambleIndex = 0;
    this.flowId = 0;
    this.allowGattConnections = true;
    this.enableWebRtc = false;
    this.enableWifiDirect = true;
    this.enableWifiHotspot = true;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DiscoveryOptions)) {
      return false;
    }
    DiscoveryOptions other = (DiscoveryOptions) obj;
    // Compares all nineteen fields. uwbAddress and allowedMediums go through Arrays.equals, so
    // equal contents match and null matches only null.
    if (ObjectChecks.equal(strategy, other.strategy)
        && ObjectChecks.equal(forwardUnrecognizedBluetoothDevices,
                 other.forwardUnrecognizedBluetoothDevices)
        && ObjectChecks.equal(enableBluetooth, other.enableBluetooth)
        && ObjectChecks.equal(enableBle, other.enableBle)
        && ObjectChecks.equal(lowPower, other.lowPower)
        && ObjectChecks.equal(fastAdvertisementServiceUuid,
                 other.fastAdvertisementServiceUuid)
        && ObjectChecks.equal(enableWifiLan, other.enableWifiLan)
        && ObjectChecks.equal(enableNfc, other.enableNfc)
        && ObjectChecks.equal(enableWifiAware, other.enableWifiAware)
        && ObjectChecks.equal(enableUwbRanging, other.enableUwbRanging)
        && ObjectChecks.equal(uwbChannel, other.uwbChannel)
        && ObjectChecks.equal(uwbPreambleIndex, other.uwbPreambleIndex)
        && Arrays.equals(uwbAddress, other.uwbAddress)
        && ObjectChecks.equal(flowId, other.flowId)
        && Arrays.equals(allowedMediums, other.allowedMediums)
        && ObjectChecks.equal(allowGattConnections, other.allowGattConnections)
        && ObjectChecks.equal(enableWebRtc, other.enableWebRtc)
        && ObjectChecks.equal(enableWifiDirect, other.enableWifiDirect)
        && ObjectChecks.equal(enableWifiHotspot, other.enableWifiHotspot)) {
      return true;
    }
    return false;
  }

  public final int hashCode() {
    // Hashes the same nineteen fields as equals, with arrays reduced to content hashes (0 for
    // null), so equal instances give equal hashes.
    return Arrays.hashCode(new Object[] {strategy,
                                         Boolean.valueOf(
                                             forwardUnrecognizedBluetoothDevices),
                                         Boolean.valueOf(enableBluetooth),
                                         Boolean.valueOf(enableBle),
                                         Boolean.valueOf(lowPower),
                                         fastAdvertisementServiceUuid,
                                         Boolean.valueOf(enableWifiLan),
                                         Boolean.valueOf(enableNfc),
                                         Boolean.valueOf(enableWifiAware),
                                         Boolean.valueOf(enableUwbRanging),
                                         Integer.valueOf(uwbChannel),
                                         Integer.valueOf(uwbPreambleIndex),
                                         Integer.valueOf(
                                             Arrays.hashCode(uwbAddress)),
                                         Long.valueOf(flowId),
                                         Integer.valueOf(
                                             Arrays.hashCode(allowedMediums)),
                                         Boolean.valueOf(allowGattConnections),
                                         Boolean.valueOf(enableWebRtc),
                                         Boolean.valueOf(enableWifiDirect),
                                         Boolean.valueOf(enableWifiHotspot)});
  }

  public final String toString() {
    Locale locale = Locale.US;
    // The fifteen entries match the format specifiers in order, and %d receives the Integer and
    // Long slots. allowedMediums, enableWebRtc, enableWifiDirect and enableWifiHotspot are not
    // printed.
    Object[] args = new Object[] {
        /* index 0 */ this.strategy,
        /* index 1 */ this.forwardUnrecognizedBluetoothDevices,
        /* index 2 */ this.enableBluetooth,
        /* index 3 */ this.enableBle,
        /* index 4 */ this.lowPower,
        /* index 5 */ this.fastAdvertisementServiceUuid,
        /* index 6 */ this.enableWifiLan,
        /* index 7 */ this.enableNfc,
        /* index 8 */ this.enableWifiAware,
        /* index 9 */ this.enableUwbRanging,
        /* index 10 */ Integer.valueOf(this.uwbChannel),
        /* index 11 */ Integer.valueOf(this.uwbPreambleIndex),
        /* index 12 */
        (this.uwbAddress == null) ? "null" : t4.Hex.bytesToStringUppercase(this.uwbAddress),
        /* index 13 */ Long.valueOf(this.flowId),
        /* index 14 */ this.allowGattConnections,
    };
    return String.format(
        locale,
        "DiscoveryOptions{strategy: %s, forwardUnrecognizedBluetoothDevices: %s, enableBluetooth: %s, enableBle: %s, lowPower: %s, fastAdvertisementServiceUuid: %s, enableWifiLan: %s, enableNfc: %s, enableWifiAware: %s, enableUwbRanging: %s, uwbChannel: %d, uwbPreambleIndex: %d, uwbAddress: %s, flowId: %d, allowGattConnections: %s}",
        args);
  }

  public final void writeToParcel(Parcel dest, int flags) {
    // Opens the object header and keeps its start offset for finishObjectHeader, so all field
    // writes must sit between the two calls.
    int start = SafeParcelWriter.beginObjectHeader(20293, dest);
    SafeParcelWriter.writeParcelable(dest, 1, this.strategy, flags);
    SafeParcelWriter.writeBoolean(dest, 2, this.forwardUnrecognizedBluetoothDevices);
    SafeParcelWriter.writeBoolean(dest, 3, this.enableBluetooth);
    SafeParcelWriter.writeBoolean(dest, 4, this.enableBle);
    SafeParcelWriter.writeBoolean(dest, 5, this.lowPower);
    SafeParcelWriter.writeParcelable(dest, 6, this.fastAdvertisementServiceUuid, flags);
    // Ids jump from 6 to 8. Renumbering to close the gap would change the id of every later field.
    SafeParcelWriter.writeBoolean(dest, 8, this.enableWifiLan);
    SafeParcelWriter.writeBoolean(dest, 9, this.enableNfc);
    SafeParcelWriter.writeBoolean(dest, 10, this.enableWifiAware);
    SafeParcelWriter.writeBoolean(dest, 11, this.enableUwbRanging);
    SafeParcelWriter.writeInt(dest, 12, this.uwbChannel);
    SafeParcelWriter.writeInt(dest, 13, this.uwbPreambleIndex);
    SafeParcelWriter.writeByteArray(dest, 14, this.uwbAddress);
    SafeParcelWriter.writeLong(dest, 15, this.flowId);
    SafeParcelWriter.writeIntArray(dest, 16, this.allowedMediums);
    SafeParcelWriter.writeBoolean(dest, 17, this.allowGattConnections);
    SafeParcelWriter.writeBoolean(dest, 18, this.enableWebRtc);
    SafeParcelWriter.writeBoolean(dest, 19, this.enableWifiDirect);
    SafeParcelWriter.writeBoolean(dest, 20, this.enableWifiHotspot);
    SafeParcelWriter.finishObjectHeader(start, dest);
  }

  /**
   * Stores each argument as given, with no checks. Arrays are kept by reference, so outside
   * changes to them change this instance.
   */
  public DiscoveryOptions(
      Strategy strategy,
      boolean forwardUnrecognizedBluetoothDevices,
      boolean enableBluetooth,
      boolean enableBle,
      boolean lowPower,
      ParcelUuid fastAdvertisementServiceUuid,
      boolean enableWifiLan,
      boolean enableNfc,
      boolean enableWifiAware,
      boolean enableUwbRanging,
      int uwbChannel,
      int uwbPreambleIndex,
      byte[] uwbAddress,
      long flowId,
      int[] allowedMediums,
      boolean allowGattConnections,
      boolean enableWebRtc,
      boolean enableWifiDirect,
      boolean enableWifiHotspot) {
    this.strategy = strategy;
    this.forwardUnrecognizedBluetoothDevices =
        forwardUnrecognizedBluetoothDevices;
    this.enableBluetooth = enableBluetooth;
    this.enableBle = enableBle;
    this.lowPower = lowPower;
    this.fastAdvertisementServiceUuid = fastAdvertisementServiceUuid;
    this.enableWifiLan = enableWifiLan;
    this.enableNfc = enableNfc;
    this.enableWifiAware = enableWifiAware;
    this.enableUwbRanging = enableUwbRanging;
    this.uwbChannel = uwbChannel;
    this.uwbPreambleIndex = uwbPreambleIndex;
    this.uwbAddress = uwbAddress;
    this.flowId = flowId;
    this.allowedMediums = allowedMediums;
    this.allowGattConnections = allowGattConnections;
    this.enableWebRtc = enableWebRtc;
    this.enableWifiDirect = enableWifiDirect;
    this.enableWifiHotspot = enableWifiHotspot;
  }
}
