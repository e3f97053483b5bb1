package nl.quarara.spoolfilemanager.reporting.ui;

import nl.quarara.esp.servlet.ESPSessionContext;
import nl.quarara.esp.uiobjects.Screen;

/**
 * Opens the Label.Documents screen. Its content belongs to a part of the program that is not in this source.
 */
public class DocumentAdapter
{
	public void show()
	{
		ESPSessionContext.setScreen(new Screen("Label.Documents"));
	}
}
