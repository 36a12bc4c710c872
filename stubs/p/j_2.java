// Stand-in for androidx.collection.ArrayMap.
package p;

import java.util.HashMap;

public class j_2 extends HashMap<Object, Object> {
}
