// Stand-in for the Play Services clock (the caller only checks it is there).
package time;

/**
 * Declares no methods, unlike the Play Services Clock with currentTimeMillis.
 */
public final class Clock {
}
