/*
 * The container supplies the Context used for platform reads. A value that cannot be read becomes
 * an empty string rather than null, and it is returned with name as a VersionEntry. For any kind
 * other than 0, the payload's factory output is returned unchanged, with only the trace section
 * added around it.
 */
package app.platform;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import app.bridge.DependencyContainer;
import app.extractors.ContextExtractor;
import app.lifecycle.ComponentDefinition;
import app.lifecycle.InstanceFactory;

/**
 * Instance factory that either reads a platform value (SDK levels, device type, installer)
 * from the context, or runs another component's factory inside a trace section.
 */
public final class DeviceInfoProvider implements InstanceFactory {
  public final int kind;
  public final String name;
  public final Object payload;

  public DeviceInfoProvider(int kind, Object payload, String name) {
    this.kind = kind;
    this.name = name;
    this.payload = payload;
  }

  @Override
  public final Object create(DependencyContainer container) {
    switch (kind) {
      case 0:
        {
          // The payload type depends on kind: a ValueExtractor for 0 and a ComponentDefinition
          // otherwise. A mismatch throws ClassCastException.
          ValueExtractor extractor = (ValueExtractor) payload;
          Context context = (Context) container.get(Context.class);
          String value;
          switch (((ContextExtractor) extractor).kind) {
            case 11:
              {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (applicationInfo != null) {
                  value = String.valueOf(applicationInfo.targetSdkVersion);
                  break;
                }
                value = "";
                break;
              }
            case 12:
              {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                // ApplicationInfo.minSdkVersion exists only from API 24, so older devices get "".
                if (applicationInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                  value = String.valueOf(applicationInfo.minSdkVersion);
                  break;
                }
                value = "";
                break;
              }
            case 13:
              {
                // Checks run in the order tv, watch (API 20+), automotive (API 23+), embedded (API
                // 26+). The first match wins, so a TV returns "tv" without further checks, and no
                // match gives "".
                int sdkInt = Build.VERSION.SDK_INT;
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                  value = "tv";
                  break;
                }
                if (sdkInt >= 20
                    && context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                  value = "watch";
                  break;
                }
                if (sdkInt >= 23
                    && context.getPackageManager()
                        .hasSystemFeature("android.hardware.type.automotive")) {
                  value = "auto";
                  break;
                }
                if (sdkInt >= 26
                    && context.getPackageManager()
                        .hasSystemFeature("android.hardware.type.embedded")) {
                  value = "embedded";
                  break;
                }
                value = "";
                break;
              }
            default:
              {
                String installerPackageName =
                    context.getPackageManager().getInstallerPackageName(context.getPackageName());
                // The installer name is null when no installer is recorded for the package, which
                // yields "".
                if (installerPackageName != null) {
                  value = FirebaseCommonRegistrar.safeValue(installerPackageName);
                  break;
                }
                value = "";
                break;
              }
          }
          return new VersionEntry(name, value);
        }
      default:
        {
          ComponentDefinition def = (ComponentDefinition) payload;
          try {
            // beginSection and endSection must pair on the same thread. The finally block ends the
            // section even if the factory throws.
            Trace.beginSection(name);
            return def.factory.create(container);
          } finally {
            Trace.endSection();
          }
        }
    }
  }
}
