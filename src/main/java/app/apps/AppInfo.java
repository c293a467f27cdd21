/*
 * Mutable record of one listed app: display name, package name and icon source; each field starts
 * as an empty string.
 */
package app.apps;

public final class AppInfo {
    public String appName = "";
    public String appPackage = "";
    public String appIcon = "";
}
