// Stand-in for Firebase's context value extractors; kind picks the value (11 target SDK, 12 min SDK, 13 device type, else installer).
package app.extractors;

import app.platform.ValueExtractor;

public final class ContextExtractor implements ValueExtractor {
    public final int kind;

    public ContextExtractor(int kind) {
        this.kind = kind;
    }
}
