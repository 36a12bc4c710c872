// Stand-in for Firebase's library-version value extractor type.
package app.platform;

public interface ValueExtractor {
}
