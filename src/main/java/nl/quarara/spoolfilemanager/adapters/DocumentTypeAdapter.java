package nl.quarara.spoolfilemanager.adapters;

import nl.quarara.esp.servlet.ESPSessionContext;
import nl.quarara.esp.uiobjects.Screen;

/**
 * Opens the DocumentType_external screen. Its content belongs to a part of the program that is not in this source.
 */
public class DocumentTypeAdapter
{
	public void show()
	{
		ESPSessionContext.setScreen(new Screen("DocumentType_external"));
	}
}
