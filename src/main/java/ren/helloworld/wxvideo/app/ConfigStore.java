/*
 * Persists string key-value pairs as a Java Properties file named config inside the app's private
 * config directory. It reloads the whole file on every get and rewrites it on every put or remove.
 * Any read failure, including a missing file, yields an empty Properties, so the first put creates
 * the file. Static helpers create and return folders on external storage for app data and upgrade
 * downloads.
 */
package ren.helloworld.wxvideo.app;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

public class ConfigStore {
    private Context context;

    public ConfigStore(Context context) {
        this.context = context;
    }

    /**
     * Creates the folder on first use; the mkdirs result is not checked, so the returned File may
     * not exist.
     */
    public static final File getAppDir() {
        File f = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath()
                + File.separator + "fanfan" + File.separator);
        if (!f.exists() || !f.isDirectory()) {
            f.mkdirs();
        }
        return f;
    }

    private void save(Properties properties) {
        FileOutputStream fos = null;
        try {
            File dirConf = context.getDir("config", Context.MODE_PRIVATE);
            File file = new File(dirConf, "config");
            fos = new FileOutputStream(file);
            // Properties.store still writes a timestamp comment line even when the comment
            // argument is null.
            properties.store(fos, null);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (Exception e) {
            }
        }

    }

    public static final File getUpgradeDir() {
        File f = new File(getAppDir().getAbsolutePath() + File.separator
                + "app_upgrade" + File.separator);
        if (!f.exists() || !f.isDirectory()) {
            f.mkdirs();
        }
        return f;
    }


    public String get(String key) {
        String stored = "";
        Properties properties = load();
        if (properties != null) {
            // getProperty returns null for a missing key, so callers can receive null rather than
            // the empty default.
            stored = properties.getProperty(key);
        }
        return stored;
    }

    /**
     * Loads the current file, sets one key and writes everything back, which keeps the other keys.
     */
    public void put(String key, String value) {
        Properties properties = load();
        properties.setProperty(key, value);
        save(properties);
    }

    /**
     * Missing keys are skipped without error, and the file is rewritten even when nothing was
     * removed.
     */
    public void remove(String... keys) {
        Properties properties = load();
        for (String key : keys) {
            properties.remove(key);
        }
        save(properties);
    }

    /**
     * Reads the same file that save writes; any exception is swallowed and the Properties is
     * returned as filled so far.
     */
    public Properties load() {
        FileInputStream fis = null;
        Properties properties = new Properties();
        try {
            File dirConf = context.getDir("config", Context.MODE_PRIVATE);
            fis = new FileInputStream(dirConf.getPath() + File.separator
                    + "config");
            properties.load(fis);
        } catch (Exception e) {
        } finally {
            try {
                fis.close();
            } catch (Exception e) {
            }
        }

        return properties;
    }
}
