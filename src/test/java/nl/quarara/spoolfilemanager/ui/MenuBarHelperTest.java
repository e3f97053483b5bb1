/*
 * Tests the menu bar from MenuBarHelper. It covers which top-level items an admin and a non-admin
 * get and how xmlfolder changes that. It also covers the help link per locale, the logoff
 * confirmation under single sign-on, and that every plain adapter item opens a screen labelled as
 * itself. The settings object is shared, so restoreSettings puts back the copy taken at
 * construction.
 */
package nl.quarara.spoolfilemanager.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Properties;

import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.servlet.ESPSessionContext;
import nl.quarara.esp.servlet.ESPUserContext;
import nl.quarara.esp.uiobjects.Action;
import nl.quarara.esp.uiobjects.Header;
import nl.quarara.esp.uiobjects.MenuBar;
import nl.quarara.esp.uiobjects.Screen;
import nl.quarara.esp.uiobjects.UIObject;
import nl.quarara.spoolfilemanager.Constants;

import org.junit.After;
import org.junit.Test;

public class MenuBarHelperTest
{
	private final Properties settings = Constants.getProperties();
	private final Properties saved = (Properties) settings.clone();
	private final DataObject session = new DataObject();

	@After
	public void restoreSettings()
	{
		settings.clear();
		settings.putAll(saved);
	}

	/**
	 * Labels of direct children only, so items inside submenus are not listed.
	 */
	private ArrayList<String> labels(UIObject parent)
	{
		ArrayList<String> labels = new ArrayList<String>();
		for (Object o : parent.getUIObjects(UIObject.class, false))
			labels.add(((UIObject) o).getLabel());
		return labels;
	}

	@Test
	public void roleAndXmlFolderDecideTheMenus() throws Exception
	{
		settings.remove("xmlfolder");
		assertEquals("[IFSFiles, documentlog, menu-Queues, menu-admin, help, logoff]",
				labels(new MenuBarHelper().getMenuBar(true, session)).toString());
		assertEquals("[documentlog, menu-Queues, help, logoff]",
				labels(new MenuBarHelper().getMenuBar(false, session)).toString());
		// Setting xmlfolder, even to an empty string, adds Label.Reports for an admin but changes
		// nothing for a non-admin.
		settings.setProperty("xmlfolder", "");
		assertEquals("[IFSFiles, documentlog, menu-Queues, menu-admin, Label.Reports, help, logoff]",
				labels(new MenuBarHelper().getMenuBar(true, session)).toString());
		assertEquals("[documentlog, menu-Queues, help, logoff]",
				labels(new MenuBarHelper().getMenuBar(false, session)).toString());
	}

	@Test
	public void helpLinkFollowsLocaleAndSingleSignOnAsksOnLogoff() throws Exception
	{
		ESPUserContext.setLocale(new Locale("nl"));
		MenuBar menu = new MenuBarHelper().getMenuBar(false, session);
		assertTrue(menu.toString().contains("LinkAction help -> help/nl/SpoolfileManager/index.html"));
		assertTrue(menu.toString().endsWith("LogoffActionWithConfirmation logoff"));
		// With the SingleSigOn session attribute present, even empty, the logoff item is expected
		// to gain confirm.
		session.setSessionAttribute("SingleSigOn", "");
		assertTrue(new MenuBarHelper().getMenuBar(false, session).toString().endsWith("LogoffActionWithConfirmation logoff confirm"));
	}

	@Test
	public void everyAdapterItemOpensItsScreen() throws Exception
	{
		settings.setProperty("xmlfolder", "");
		MenuBar menu = new MenuBarHelper().getMenuBar(true, session);
		assertFalse(menu.toString().contains("DocumentType_external"));
		int opened = 0;
		for (Object o : menu.getUIObjects(Action.class, true)) {
			Action item = (Action) o;
			// The screen is cleared first, so each item's screen is its own and not one left by
			// the previous item.
			ESPSessionContext.setScreen(null);
			assertTrue(item.execute(session));
			Screen screen = ESPSessionContext.getScreen();
			// Only items of exactly class Action count as plain adapter items. Subclasses such as
			// the link and logoff items are executed but not checked against a screen label.
			if (item.getClass() == Action.class) {
				assertEquals(item.getLabel(), screen.getLabel());
				opened++;
			}
			if ("about".equals(item.getLabel()))
				assertEquals("SpoolfileManager 2023.01.000", ((Header) screen.getUIObjects(Header.class, false).get(0)).getLabel());
		}
		// Eleven plain items are expected with xmlfolder set, and DocumentType_external, checked
		// above, is not among them.
		assertEquals(11, opened);
	}
}
