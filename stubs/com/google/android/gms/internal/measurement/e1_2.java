// Stand-in for the Firebase Analytics measurement client: runs event tasks inline and keeps the logged events.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class e1_2 {
    public final List<q1_2> events = new ArrayList<>();

    public void f(Runnable task) {
        task.run();
    }
}
