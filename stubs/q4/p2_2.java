// Stand-in for the Nearby Payload.File type of Payload.endpoint (no caller passes one).
package q4;

public final class p2_2 {
}
