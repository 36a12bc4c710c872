/*
 * Holds the options for one connection request as a parcelable whose fields are all final: allowed
 * radios, bandwidth bounds, medium lists, strategy, device info and identifier settings. The only
 * constructor sets all 23 fields. The equals and hashCode methods cover all of them, toString
 * prints 16, and writeToParcel writes them as ids 1 to 23 in constructor order between the two
 * header calls. Arrays are kept by reference, so an instance stays unchanged only as long as the
 * arrays passed in are not modified.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import c6.SafeParcelWriter;

import java.util.Arrays;
import java.util.Locale;

import v7.ObjectChecks;

public final class ConnectionOptions extends a4.AbstractSafeParcelable {
  /**
   * Android uses this creator to rebuild instances from a Parcel, so it has to agree with the ids
   * written below.
   */
  public static final Parcelable.Creator<ConnectionOptions> CREATOR =
      new q4.NearbyParcelCreator(13);
  public final boolean allowGattConnections;
  /**
   * The two medium arrays are compared and hashed by content, and neither appears in toString.
   */
  public final int[] allowedMediums;
  public final int connectionType;
  public final byte[] deviceInfo;
  public final boolean disruptiveUpgrade;
  public final boolean enableBle;
  public final boolean enableBluetooth;
  public final boolean enableBluetoothListening;
  public final boolean enableNfc;
  public final boolean enableWebRtc;
  public final boolean enableWifiAware;
  public final boolean enableWifiDirect;
  public final boolean enableWifiHotspot;
  public final boolean enableWifiLan;
  public final boolean enforceTopologyConstraints;
  public final long flowId;
  public final boolean lowPower;
  /**
   * The bandwidth bounds are stored without any check on their relative order.
   */
  public final int maxBandwidth;
  public final int minBandwidth;
  /**
   * Kept as raw bytes. toString prints it as uppercase hex, or null when absent.
   */
  public final byte[] remoteBluetoothMacAddress;
  public final Strategy strategy;
  public final int[] supportedMediums;
  public final boolean useStableIdentifiers;

  /**
   * The parameter order matches the parcel ids 1 to 23 used in writeToParcel, which helps when
   * adding a field to both places.
   */
  public ConnectionOptions(
      boolean lowPower,
      boolean enableBluetooth,
      boolean enableBle,
      boolean enableWifiLan,
      boolean enableNfc,
      boolean enableWifiAware,
      boolean enableWifiHotspot,
      boolean enableWifiDirect,
      byte[] remoteBluetoothMacAddress,
      boolean enableWebRtc,
      boolean enforceTopologyConstraints,
      boolean disruptiveUpgrade,
      int minBandwidth,
      int maxBandwidth,
      int[] allowedMediums,
      int[] supportedMediums,
      byte[] deviceInfo,
      Strategy strategy,
      int connectionType,
      long flowId,
      boolean enableBluetoothListening,
      boolean allowGattConnections,
      boolean useStableIdentifiers) {
    this.lowPower = lowPower;
    this.enableBluetooth = enableBluetooth;
    this.enableBle = enableBle;
    this.enableWifiLan = enableWifiLan;
    this.enableNfc = enableNfc;
    this.enableWifiAware = enableWifiAware;
    this.enableWifiHotspot = enableWifiHotspot;
    this.enableWifiDirect = enableWifiDirect;
    this.remoteBluetoothMacAddress = remoteBluetoothMacAddress;
    this.enableWebRtc = enableWebRtc;
    this.enforceTopologyConstraints = enforceTopologyConstraints;
    this.disruptiveUpgrade = disruptiveUpgrade;
    this.minBandwidth = minBandwidth;
    this.maxBandwidth = maxBandwidth;
    this.allowedMediums = allowedMediums;
    this.supportedMediums = supportedMediums;
    this.deviceInfo = deviceInfo;
    this.strategy = strategy;
    this.connectionType = connectionType;
    this.flowId = flowId;
    this.enableBluetoothListening = enableBluetoothListening;
    this.allowGattConnections = allowGattConnections;
    this.useStableIdentifiers = useStableIdentifiers;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ConnectionOptions)) {
      return false;
    }
    ConnectionOptions other = (ConnectionOptions) obj;
    // Compares all 23 fields. The arrays use Arrays.equals, so contents count, not identity, and a
    // null array equals only another null.
    if (ObjectChecks.equal(lowPower, other.lowPower)
        && ObjectChecks.equal(enableBluetooth, other.enableBluetooth)
        && ObjectChecks.equal(enableBle, other.enableBle)
        && ObjectChecks.equal(enableWifiLan, other.enableWifiLan)
        && ObjectChecks.equal(enableNfc, other.enableNfc)
        && ObjectChecks.equal(enableWifiAware, other.enableWifiAware)
        && ObjectChecks.equal(enableWifiHotspot, other.enableWifiHotspot)
        && ObjectChecks.equal(enableWifiDirect, other.enableWifiDirect)
        && Arrays.equals(remoteBluetoothMacAddress, other.remoteBluetoothMacAddress)
        && ObjectChecks.equal(enableWebRtc, other.enableWebRtc)
        && ObjectChecks.equal(enforceTopologyConstraints, other.enforceTopologyConstraints)
        && ObjectChecks.equal(disruptiveUpgrade, other.disruptiveUpgrade)
        && ObjectChecks.equal(minBandwidth, other.minBandwidth)
        && ObjectChecks.equal(maxBandwidth, other.maxBandwidth)
        && Arrays.equals(allowedMediums, other.allowedMediums)
        && Arrays.equals(supportedMediums, other.supportedMediums)
        && Arrays.equals(deviceInfo, other.deviceInfo)
        && ObjectChecks.equal(strategy, other.strategy)
        && ObjectChecks.equal(connectionType, other.connectionType)
        && ObjectChecks.equal(flowId, other.flowId)
        && ObjectChecks.equal(enableBluetoothListening, other.enableBluetoothListening)
        && ObjectChecks.equal(allowGattConnections, other.allowGattConnections)
        && ObjectChecks.equal(useStableIdentifiers, other.useStableIdentifiers)) {
      return true;
    }
    return false;
  }

  public final int hashCode() {
    // Boxes every field and reduces arrays to their content hashes (0 for null), so this stays
    // consistent with equals for any two equal instances.
    return Arrays.hashCode(
        new Object[] {
          Boolean.valueOf(lowPower),
          Boolean.valueOf(enableBluetooth),
          Boolean.valueOf(enableBle),
          Boolean.valueOf(enableWifiLan),
          Boolean.valueOf(enableNfc),
          Boolean.valueOf(enableWifiAware),
          Boolean.valueOf(enableWifiHotspot),
          Boolean.valueOf(enableWifiDirect),
          Integer.valueOf(Arrays.hashCode(remoteBluetoothMacAddress)),
          Boolean.valueOf(enableWebRtc),
          Boolean.valueOf(enforceTopologyConstraints),
          Boolean.valueOf(disruptiveUpgrade),
          Integer.valueOf(minBandwidth),
          Integer.valueOf(maxBandwidth),
          Integer.valueOf(Arrays.hashCode(allowedMediums)),
          Integer.valueOf(Arrays.hashCode(supportedMediums)),
          Integer.valueOf(Arrays.hashCode(deviceInfo)),
          strategy,
          Integer.valueOf(connectionType),
          Long.valueOf(flowId),
          Boolean.valueOf(enableBluetoothListening),
          Boolean.valueOf(allowGattConnections),
          Boolean.valueOf(useStableIdentifiers)
        });
  }

  public final String toString() {
    Locale locale = Locale.US;
    // The 16 slots match the specifiers in the format string in order. The bandwidth bounds, both
    // medium arrays, enableBluetoothListening, allowGattConnections and useStableIdentifiers are
    // not printed.
    Object[] args = new Object[16];
    args[0] = Boolean.valueOf(lowPower);
    args[1] = Boolean.valueOf(enableBluetooth);
    args[2] = Boolean.valueOf(enableBle);
    args[3] = Boolean.valueOf(enableWifiLan);
    args[4] = Boolean.valueOf(enableNfc);
    args[5] = Boolean.valueOf(enableWifiAware);
    args[6] = Boolean.valueOf(enableWifiHotspot);
    args[7] = Boolean.valueOf(enableWifiDirect);
    // str stays null when deviceInfo is null, and %s then prints "null".
    String str = null;
    // An absent MAC address prints as "null"; otherwise it prints as uppercase hex.
    args[8] = remoteBluetoothMacAddress == null ? null : t4.Hex.bytesToStringUppercase(remoteBluetoothMacAddress);
    args[9] = Boolean.valueOf(enableWebRtc);
    args[10] = Boolean.valueOf(enforceTopologyConstraints);
    args[11] = Boolean.valueOf(disruptiveUpgrade);
    if (deviceInfo != null) {
      str = t4.Hex.bytesToStringUppercase(deviceInfo);
    }
    args[12] = str;
    args[13] = strategy;
    args[14] = Integer.valueOf(connectionType);
    args[15] = Long.valueOf(flowId);
    return String.format(locale,
        "ConnectionOptions{lowPower: %s, enableBluetooth: %s, enableBle: %s, enableWifiLan: %s, enableNfc: %s, enableWifiAware: %s, enableWifiHotspot: %s, enableWifiDirect: %s, remoteBluetoothMacAddress: %s, enableWebRtc: %s, enforceTopologyConstraints: %s, disruptiveUpgrade: %s,deviceInfo: %s,strategy: %s,connectionType: %dflowId: %d, }",
        args);
  }

  public final void writeToParcel(Parcel dest, int flags) {
    // Opens the object header and keeps its start offset for finishObjectHeader, so all writes
    // must come between the two calls.
    int start = SafeParcelWriter.beginObjectHeader(20293, dest);
    SafeParcelWriter.writeBoolean(dest, 1, this.lowPower);
    SafeParcelWriter.writeBoolean(dest, 2, this.enableBluetooth);
    SafeParcelWriter.writeBoolean(dest, 3, this.enableBle);
    SafeParcelWriter.writeBoolean(dest, 4, this.enableWifiLan);
    SafeParcelWriter.writeBoolean(dest, 5, this.enableNfc);
    SafeParcelWriter.writeBoolean(dest, 6, this.enableWifiAware);
    SafeParcelWriter.writeBoolean(dest, 7, this.enableWifiHotspot);
    SafeParcelWriter.writeBoolean(dest, 8, this.enableWifiDirect);
    SafeParcelWriter.writeByteArray(dest, 9, this.remoteBluetoothMacAddress);
    SafeParcelWriter.writeBoolean(dest, 10, this.enableWebRtc);
    SafeParcelWriter.writeBoolean(dest, 11, this.enforceTopologyConstraints);
    SafeParcelWriter.writeBoolean(dest, 12, this.disruptiveUpgrade);
    SafeParcelWriter.writeInt(dest, 13, this.minBandwidth);
    SafeParcelWriter.writeInt(dest, 14, this.maxBandwidth);
    // Int arrays are written whole, and a null array is passed straight to the writer.
    SafeParcelWriter.writeIntArray(dest, 15, this.allowedMediums);
    SafeParcelWriter.writeIntArray(dest, 16, this.supportedMediums);
    SafeParcelWriter.writeByteArray(dest, 17, this.deviceInfo);
    // Strategy is written as a nested parcelable and receives the caller's flags.
    SafeParcelWriter.writeParcelable(dest, 18, this.strategy, flags);
    SafeParcelWriter.writeInt(dest, 19, this.connectionType);
    SafeParcelWriter.writeLong(dest, 20, this.flowId);
    SafeParcelWriter.writeBoolean(dest, 21, this.enableBluetoothListening);
    SafeParcelWriter.writeBoolean(dest, 22, this.allowGattConnections);
    SafeParcelWriter.writeBoolean(dest, 23, this.useStableIdentifiers);
    SafeParcelWriter.finishObjectHeader(start, dest);
  }
}
