/*
 * Static lists shared across the process. AppListCallback appends to tappList, and
 * TappListCallback appends to appList.
 */
package app.apps;

import java.util.ArrayList;

public final class AppRegistry {
    public static ArrayList<AppInfo> appList = new ArrayList<>();
    public static ArrayList<AppInfo> tappList = new ArrayList<>();
    public static ArrayList<RegistryEntry> sliderApps = new ArrayList<>();
    public static String adStatus = "";
}
