/*
 * Tests the parts of the layouts screen. It checks which columns a ColumnField row offers per
 * document type, how a row reads its length, and which files TemplateComboBox lists. It also
 * checks that a type change on the opened screen reaches all five rows.
 */
package nl.quarara.spoolfilemanager.reporting.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.ArrayList;
import java.util.Properties;

import nl.quarara.esp.uiobjects.ComboBox;
import nl.quarara.esp.uiobjects.Field;
import nl.quarara.esp.uiobjects.InputComponent;
import nl.quarara.esp.uiobjects.Option;
import nl.quarara.esp.uiobjects.Screen;
import nl.quarara.spoolfilemanager.Constants;
import nl.quarara.spoolfilemanager.enums.ColumnEnum;
import nl.quarara.spoolfilemanager.ui.ApplicationSettingsPanelTest;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LayoutTest
{
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	/**
	 * Every test shares this settings object with the whole program, so a copy is taken before a
	 * test edits it, and restoreSettings puts the copy back.
	 */
	private final Properties settings = Constants.getProperties();
	private final Properties saved = (Properties) settings.clone();

	@After
	public void restoreSettings()
	{
		settings.clear();
		settings.putAll(saved);
	}

	private static String values(ComboBox comboBox)
	{
		ArrayList<String> values = new ArrayList<String>();
		for (Option option : comboBox.getOptions())
			values.add(option.getValue());
		return values.toString();
	}

	/**
	 * Expected column names come from ColumnEnum itself, so a row's options are compared with the
	 * enum's own filtering for that type.
	 */
	private static String columns(String type)
	{
		ArrayList<String> names = new ArrayList<String>();
		for (ColumnEnum column : ColumnEnum.getCollection(type))
			names.add(column.name());
		return names.toString();
	}

	@Test
	public void columnRowOffersTheColumnsOfItsType() throws Exception
	{
		// BETSPC is absent from INVOICE_NUMBER and INVOICE_DATE, so four of the six columns
		// remain, in declaration order.
		assertEquals("[DEBTOR_NUMBER, NAME, DUE_DATE, AMOUNT]", columns("BETSPC"));
		assertEquals("[]", columns("UNKNOWN"));
		ColumnField row = new ColumnField("3", "BETSPC");
		assertEquals("Column3", row.combobox.getLabel());
		assertEquals(columns("BETSPC"), values(row.combobox));
		row.changeOptions("VERREK");
		assertEquals(columns("VERREK"), values(row.combobox));
		row.setKolomNummer("4");
		assertEquals("4", row.getKolomNummer());
		assertEquals(columns("VERREK"), values(row.combobox));
	}

	@Test
	public void columnLengthReadsBlankAsZero() throws Exception
	{
		ColumnField row = new ColumnField("1", "AANMAN");
		// The second Field found inside the row, searched recursively, is the length input.
		Field length = (Field) row.getUIObjects(Field.class, true).get(1);
		assertEquals(0, row.getFieldLength());
		// Blank or all-space input is expected to read as 0, and other text that is not a number
		// must throw NumberFormatException.
		length.setValue("   ");
		assertEquals(0, row.getFieldLength());
		length.setValue("12");
		assertEquals(12, row.getFieldLength());
		length.setValue("x");
		try {
			row.getFieldLength();
			fail();
		} catch (NumberFormatException expected) {
		}
	}

	@Test
	public void templateBoxListsThePlainFilesOfTheTemplatesFolder() throws Exception
	{
		File templates = temp.newFolder("templates");
		new File(templates, "a.html").createNewFile();
		new File(templates, "sub").mkdir();
		// The setting names the parent folder. The expected list is a blank, Template_FIS.html and
		// the plain file from the templates subfolder, with the sub directory left out.
		settings.setProperty("xmlfolder", temp.getRoot().getPath());
		assertEquals("[, Template_FIS.html, a.html]", values(new TemplateComboBox()));
		settings.remove("xmlfolder");
		assertEquals("[, Template_FIS.html]", values(new TemplateComboBox()));
	}

	@Test
	public void changingTheDocumentTypeReachesEveryRow() throws Exception
	{
		// Sets an xmlfolder setting, even an empty one, before the screen is opened through the
		// admin menu. MenuBarHelperTest shows that Label.Reports appears only with this setting.
		settings.setProperty("xmlfolder", "");
		Screen screen = ApplicationSettingsPanelTest.open("Label.Layouts");
		ArrayList rows = screen.getUIObjects(ColumnField.class, false);
		assertEquals(5, rows.size());
		((InputComponent) screen.getUIObjects(ComboBox.class, false).get(0)).change("INCSPC");
		for (Object row : rows)
			assertEquals(columns("INCSPC"), values(((ColumnField) row).combobox));
	}
}
