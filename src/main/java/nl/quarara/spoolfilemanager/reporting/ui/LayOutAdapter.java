/*
 * Builds the layouts screen and keeps its column rows in step with the document type. The type box
 * starts on the first entry of TemplateComboBox.TYPES, and each of the five ColumnField rows is
 * created for that same type, so box and rows agree from the start. After that, a change of type
 * is pushed to every row through the box's listener.
 */
package nl.quarara.spoolfilemanager.reporting.ui;

import java.util.ArrayList;

import nl.quarara.esp.event.EventListener;
import nl.quarara.esp.servlet.ESPSessionContext;
import nl.quarara.esp.uiobjects.ComboBox;
import nl.quarara.esp.uiobjects.Screen;
import nl.quarara.esp.uiobjects.UIObject;

/**
 * The layouts screen: a document type, a template and five column rows that offer the columns of
 * the chosen type.
 */
public class LayOutAdapter
{
	public void show() throws Exception
	{
		final Screen screen = new Screen("Label.Layouts");
		ComboBox type = new ComboBox("Label.DocumentType");
		for (int i = 0; i < TemplateComboBox.TYPES.length; i++) {
			type.addOption(TemplateComboBox.TYPES[i], TemplateComboBox.TYPES[i]);
		}
		type.setValue(TemplateComboBox.TYPES[0]);
		type.addOnChangeListener(new EventListener()
		{
			private static final long serialVersionUID = 1L;

			public void event(UIObject uiObject, String event) throws Exception
			{
				// Rows are looked up on the screen when the event fires, among direct children
				// only, so a row must be added straight to the screen to follow the type.
				ArrayList rows = screen.getUIObjects(ColumnField.class, false);
				for (int i = 0; i < rows.size(); i++) {
					((ColumnField) rows.get(i)).changeOptions(((ComboBox) uiObject).getValue());
				}
			}
		});
		screen.addUIObject(type);
		screen.addUIObject(new TemplateComboBox());
		for (int i = 1; i <= 5; i++) {
			screen.addUIObject(new ColumnField(String.valueOf(i), TemplateComboBox.TYPES[0]));
		}
		ESPSessionContext.setScreen(screen);
	}
}
