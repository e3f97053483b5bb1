package nl.quarara.spoolfilemanager.util;

import java.io.Serializable;

/**
 * Settings read and written by key.
 */
public interface ApplicationSettings extends Serializable
{
	String getValue(String key);

	void setValue(String key, String value);
}
