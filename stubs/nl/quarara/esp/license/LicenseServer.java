// Stand-in for the ESP licence server, which can't be had. It always refuses: nothing switches it on.
package nl.quarara.esp.license;

public class LicenseServer
{
	public static boolean isModuleLicensed(String module)
	{
		return false;
	}
}
