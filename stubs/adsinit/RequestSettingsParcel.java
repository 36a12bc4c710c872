// Stand-in for the Mobile Ads request configuration parcel.
package adsinit;

import adrequest.RequestSettings;

public final class RequestSettingsParcel {
    public final int childDirectedTag;
    public final int underAgeTag;

    public RequestSettingsParcel(RequestSettings settings) {
        childDirectedTag = settings.childDirectedTag;
        underAgeTag = settings.underAgeTag;
    }
}
