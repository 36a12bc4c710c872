// Stand-in for the androidx activity-result object a kind-1 ValueHolder wraps (no member is used).
package androidx.activity.result;

public final class e_2 {
}
