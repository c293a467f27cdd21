package app.apps;

import java.util.ArrayList;

/**
 * Fields start as empty strings rather than null.
 */
public final class AppInfo {
    public String appName = "";
    public String appPackage = "";
    public String appIcon = "";

    static {
        new ArrayList<>();
        new ArrayList<>();
    }
}
