package app.apps;

/**
 * One app of the slider list.
 */
public final class RegistryEntry {
    public final String name, icon, packageName;

    public RegistryEntry(String name, String icon, String packageName) {
        this.name = name;
        this.icon = icon;
        this.packageName = packageName;
    }
}
