package nl.quarara.spoolfilemanager.adapters;

import nl.quarara.esp.servlet.ESPSessionContext;
import nl.quarara.esp.uiobjects.Screen;

/**
 * Opens the MailText screen. Its content belongs to a part of the program that is not in this source.
 */
public class MailTextAdapter
{
	public void show()
	{
		ESPSessionContext.setScreen(new Screen("MailText"));
	}
}
