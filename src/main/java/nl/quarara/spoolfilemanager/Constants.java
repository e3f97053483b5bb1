package nl.quarara.spoolfilemanager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * The program's settings, loaded once from spoolfilemanager.properties in the working directory
 * (no file: no settings). Every caller gets the same object, so a change is seen everywhere.
 */
public class Constants
{
	private static Properties properties;

	public static synchronized Properties getProperties()
	{
		if (properties == null) {
			Properties loaded = new Properties();
			File file = new File("spoolfilemanager.properties");
			if (file.exists()) {
				try (InputStream in = new FileInputStream(file)) {
					loaded.load(in);
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			}
			properties = loaded;
		}
		return properties;
	}

	/**
	 * True when the program runs inside the suite (setting "suite" is "true").
	 */
	public static boolean inSuite()
	{
		return "true".equals(getProperties().getProperty("suite"));
	}
}
