// Stand-in for the ESP framework (nl.quarara.esp), which can't be had: written from this program's calls only.
package nl.quarara.esp.servlet;

import nl.quarara.esp.uiobjects.Screen;

/**
 * The screen the session shows now.
 */
public class ESPSessionContext
{
	private static Screen screen;

	public static Screen getScreen()
	{
		return screen;
	}

	public static void setScreen(Screen screen)
	{
		ESPSessionContext.screen = screen;
	}
}
