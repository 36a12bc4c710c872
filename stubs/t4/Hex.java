// Stand-in for Play Services Hex.bytesToStringUppercase, used by the options classes' toString.
package t4;

public final class Hex {
    public static String bytesToStringUppercase(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
