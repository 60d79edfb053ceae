// Stand-in for Forge: per setting, a "category.key=value" line under a "# comment" line.
package net.minecraftforge.common.config;

import java.io.*;
import java.util.*;

public class Configuration {
    private final File file;
    private final Properties written = new Properties();
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<String, ConfigCategory>();
    private boolean changed;

    /**
     * Does not read the file, unlike Forge's constructor.
     */
    public Configuration(File file) {
        this.file = file;
    }

    public void load() {
        if (!file.exists()) return;
        try (Reader in = new FileReader(file)) {
            written.load(in);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public Property get(String category, String key, double defaultValue, String comment) {
        changed |= !written.containsKey(category + "." + key);
        Property property = new Property(written.getProperty(category + "." + key, "" + defaultValue), comment);
        getCategory(category).put(key, property);
        return property;
    }

    public float getFloat(String name, String category, float defaultValue, float minValue, float maxValue, String comment) {
        // Text that is not a number throws here, where Forge falls back to the default value.
        return (float) Math.max(minValue, Math.min(maxValue, get(category, name, defaultValue, comment).getDouble()));
    }

    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        // Truncates the clamped float; Forge parses the value as an int.
        return (int) getFloat(name, category, defaultValue, minValue, maxValue, comment);
    }

    public ConfigCategory getCategory(String name) {
        if (!categories.containsKey(name)) categories.put(name, new ConfigCategory(name));
        return categories.get(name);
    }

    public boolean hasChanged() {
        return changed;
    }

    public void save() {
        file.getParentFile().mkdirs();
        try (PrintWriter out = new PrintWriter(file)) {
            for (ConfigCategory category : categories.values()) {
                for (Map.Entry<String, Property> setting : category.entrySet()) {
                    out.println("# " + setting.getValue().comment);
                    out.println(category.name + "." + setting.getKey() + "=" + setting.getValue().value);
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
