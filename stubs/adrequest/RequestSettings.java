// Stand-in for the Mobile Ads request configuration; -1 means a tag is unset.
package adrequest;

public final class RequestSettings {
    public int childDirectedTag = -1;
    public int underAgeTag = -1;
}
