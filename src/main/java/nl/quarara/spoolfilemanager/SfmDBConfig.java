package nl.quarara.spoolfilemanager;

public class SfmDBConfig
{
	/**
	 * The database schema, the setting "schema".
	 */
	public static String getSchema()
	{
		return Constants.getProperties().getProperty("schema");
	}
}
