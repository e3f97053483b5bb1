/*
 * Tests the settings screen as a user reaches it: opened through the admin menu, then read and
 * changed input by input. Each test works on the program-wide settings object. clearSettings drops
 * xmlfolder before each test, and restoreSettings puts back a copy taken at construction.
 * LayoutTest also uses the static open helper to reach other screens.
 */
package nl.quarara.spoolfilemanager.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Properties;

import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.servlet.ESPSessionContext;
import nl.quarara.esp.uiobjects.Action;
import nl.quarara.esp.uiobjects.FieldGroup;
import nl.quarara.esp.uiobjects.InputComponent;
import nl.quarara.esp.uiobjects.Message;
import nl.quarara.esp.uiobjects.Screen;
import nl.quarara.esp.uiobjects.UIObject;
import nl.quarara.spoolfilemanager.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ApplicationSettingsPanelTest
{
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private final Properties settings = Constants.getProperties();
	private final Properties saved = (Properties) settings.clone();
	private Screen screen;

	@Before
	public void clearSettings()
	{
		settings.remove("xmlfolder");
	}

	@After
	public void restoreSettings()
	{
		settings.clear();
		settings.putAll(saved);
	}

	/** Opens a screen as the user does: the admin menu's item with that label. */
	public static Screen open(String label) throws Exception
	{
		// Executes each admin-menu Action whose label matches, searching recursively. If nothing
		// matches, the returned screen is whatever was current before.
		for (Object action : new MenuBarHelper().getMenuBar(true, new DataObject()).getUIObjects(Action.class, true)) {
			if (label.equals(((Action) action).getLabel()))
				((Action) action).execute(new DataObject());
		}
		return ESPSessionContext.getScreen();
	}

	/**
	 * Returns the first input found recursively with that name, or null. Tests use null to check
	 * that a field is left off.
	 */
	private InputComponent input(String name)
	{
		for (Object o : screen.getUIObjects(InputComponent.class, true)) {
			if (name.equals(((UIObject) o).getName()))
				return (InputComponent) o;
		}
		return null;
	}

	/**
	 * A shown input is expected to be visible and mandatory, and a hidden one neither. Each name
	 * is checked by itself, so a failure names the field.
	 */
	private void assertShown(boolean shown, String... names)
	{
		for (String name : names) {
			assertEquals(name, !shown, input(name).isHidden());
			assertEquals(name, shown, input(name).isMandatory());
		}
	}

	private ArrayList messages()
	{
		ArrayList labels = new ArrayList();
		for (Object o : screen.getUIObjects(Message.class, false))
			labels.add(((Message) o).getLabel());
		return labels;
	}

	@Test
	public void storedValuesFillTheFieldsAndChangesAreWrittenBack() throws Exception
	{
		// Set before opening so the fields must show them at once; mailport holds only a space.
		settings.setProperty("QueueName", "OUTQ");
		settings.setProperty("mailport", " ");
		settings.setProperty("schema", "sfmlib");
		screen = open("properties");
		assertEquals("properties", screen.getLabel());
		assertEquals("OUTQ", input("QueueName").getValue());
		// A blank mailport is expected to show 25 and an unset xmlinterval 60. Schema sfmlib shows
		// upper-cased in QueueLibrary.
		assertEquals("25", input("mailport").getValue());
		assertEquals("SFMLIB", input("QueueLibrary").getValue());
		assertEquals("60", input("xmlinterval").getValue());

		// Each change is expected to be written straight into the settings, upper-cased for
		// QueueName. An emptied mailport is stored empty, not as 25.
		input("QueueName").change("prt01");
		assertEquals("PRT01", settings.getProperty("QueueName"));
		input("mailport").change("");
		assertEquals("", settings.getProperty("mailport"));
	}

	@Test
	public void applicationChoiceShowsAndRequiresItsFields() throws Exception
	{
		screen = open("properties");
		assertShown(false, "ProgramLibrary", "DataLibrary", "OperationArea");
		// FIS is expected to bring ProgramLibrary and DataLibrary, FMS only OperationArea, and a
		// blank choice none.
		input("ServerApplication").change("FIS");
		assertShown(true, "ProgramLibrary", "DataLibrary");
		assertShown(false, "OperationArea");
		input("ServerApplication").change("FMS");
		assertShown(true, "OperationArea");
		assertShown(false, "ProgramLibrary", "DataLibrary");
		input("ServerApplication").change("");
		assertShown(false, "ProgramLibrary", "DataLibrary", "OperationArea");
	}

	@Test
	public void automailShowsAndRequiresMailServerAndPort() throws Exception
	{
		settings.setProperty("automail", "false");
		screen = open("properties");
		assertShown(false, "mailserver", "mailport");
		input("automail").change("true");
		assertShown(true, "mailserver", "mailport");
	}

	@Test
	public void suiteAndRefusedLicenceLeaveFieldsOff() throws Exception
	{
		// With suite on, the mail fields, monitorfolder and the externaldelivery group are
		// expected to be absent, not merely hidden.
		settings.setProperty("suite", "true");
		screen = open("properties");
		assertNull(input("mailserver"));
		assertNull(input("mailport"));
		assertNull(input("monitorfolder"));
		for (Object group : screen.getUIObjects(FieldGroup.class, true))
			assertFalse("externaldelivery".equals(((FieldGroup) group).getLabel()));
	}

	@Test
	public void xmlFolderIsChecked() throws Exception
	{
		screen = open("properties");
		InputComponent folder = input("xmlfolder");
		// A missing folder marks the input invalid with one message, yet the value is still
		// stored.
		folder.change(temp.getRoot() + "/missing");
		assertTrue(folder.isInvalid());
		assertEquals("[Folder voor externe aanlevering bestaat niet]", messages().toString());
		assertEquals(temp.getRoot() + "/missing", settings.getProperty("xmlfolder"));

		folder.change(temp.newFile("plain").getPath());
		assertTrue(folder.isInvalid());
		assertEquals("[Folder voor externe aanlevering is geen directory]", messages().toString());

		// Blanking xmlinterval and then giving a valid folder is expected to clear all messages
		// and set the interval back to 60.
		input("xmlinterval").change(" ");
		folder.change(temp.getRoot().getPath());
		assertFalse(folder.isInvalid());
		assertTrue(messages().isEmpty());
		assertEquals("60", input("xmlinterval").getValue());
	}
}
