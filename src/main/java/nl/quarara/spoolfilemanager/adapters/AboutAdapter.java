package nl.quarara.spoolfilemanager.adapters;

import nl.quarara.esp.servlet.ESPSessionContext;
import nl.quarara.esp.uiobjects.Header;
import nl.quarara.esp.uiobjects.Screen;

/**
 * Opens the about screen: the program's name and the version the service answers.
 */
public class AboutAdapter
{
	public void about()
	{
		Screen screen = new Screen("about");
		screen.addUIObject(new Header("SpoolfileManager 2023.01.000", "screen_name"));
		ESPSessionContext.setScreen(screen);
	}
}
