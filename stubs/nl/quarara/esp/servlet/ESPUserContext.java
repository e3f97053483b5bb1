// Stand-in for the ESP framework (nl.quarara.esp), which can't be had: written from this program's calls only.
package nl.quarara.esp.servlet;

import java.util.Locale;

/**
 * The signed-on user's locale, set by the host.
 */
public class ESPUserContext
{
	private static Locale locale = Locale.ENGLISH;

	public static Locale getLocale()
	{
		return locale;
	}

	/** Host: set when the user signs on. */
	public static void setLocale(Locale locale)
	{
		ESPUserContext.locale = locale;
	}
}
