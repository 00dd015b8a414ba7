/*
 * Fields are set directly, with no setters; AutoValue's setters reject a null execution at once,
 * while here only build() reports it missing.
 */
package unnamed;

import java.util.List;

/**
 * Stands in for Firebase Crashlytics' CrashlyticsReport.Session.Event.Application.Builder (AutoValue):
 * the fields of an {@link ApplicationInfo2} being changed; bit 1 of setMask marks uiOrientation as
 * set.
 */
public final class ApplicationBuilder {
    public Execution execution;
    public List customAttributes;
    public List internalKeys;
    public Boolean background;
    public ProcessDetails currentProcessDetails;
    public List appProcessDetails;
    public int uiOrientation;
    public byte setMask;

    public final ApplicationInfo2 build() {
        if (this.setMask != 1 || this.execution == null) {
            StringBuilder missing = new StringBuilder();
            if (this.execution == null) {
                missing.append(" execution");
            }
            if ((this.setMask & 1) == 0) {
                missing.append(" uiOrientation");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new ApplicationInfo2(this.execution, this.customAttributes, this.internalKeys, this.background,
                this.currentProcessDetails, this.appProcessDetails, this.uiOrientation);
    }
}
