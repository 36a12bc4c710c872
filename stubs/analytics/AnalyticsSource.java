// Stand-in for the measurement service's event source type.
package analytics;

public interface AnalyticsSource {
}
