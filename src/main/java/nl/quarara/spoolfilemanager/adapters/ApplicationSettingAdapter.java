/*
 * Shows the settings screen: a "properties" screen holding one panel built over the shared
 * settings object, which then becomes the session's current screen.
 */
package nl.quarara.spoolfilemanager.adapters;

import nl.quarara.esp.servlet.ESPSessionContext;
import nl.quarara.esp.uiobjects.Screen;
import nl.quarara.spoolfilemanager.Constants;
import nl.quarara.spoolfilemanager.ui.ApplicationSettingsPanel;

/**
 * Opens the settings screen over the program's settings.
 */
public class ApplicationSettingAdapter
{
	public void show() throws Exception
	{
		Screen screen = new Screen("properties");
		screen.addUIObject(new ApplicationSettingsPanel(Constants.getProperties()));
		ESPSessionContext.setScreen(screen);
	}
}
