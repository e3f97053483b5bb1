package nl.quarara.spoolfilemanager.helpers;

import nl.quarara.esp.license.LicenseServer;

public class SpoolfileManagerLicenseHelper
{
	/**
	 * Asks the licence server whether the module is licensed; its answer stands.
	 */
	public static boolean moduleLicensePresent(String module)
	{
		return LicenseServer.isModuleLicensed(module);
	}
}
