package nl.quarara.spoolfilemanager.adapters;

import nl.quarara.esp.servlet.ESPSessionContext;
import nl.quarara.esp.uiobjects.Screen;

/**
 * Opens the LetterPaper screen. Its content belongs to a part of the program that is not in this source.
 */
public class LetterPaperAdapter
{
	public void show()
	{
		ESPSessionContext.setScreen(new Screen("LetterPaper"));
	}
}
