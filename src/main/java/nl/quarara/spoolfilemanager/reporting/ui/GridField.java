package nl.quarara.spoolfilemanager.reporting.ui;

import java.util.ArrayList;

import nl.quarara.esp.uiobjects.ComboBox;
import nl.quarara.esp.uiobjects.Panel;
import nl.quarara.esp.uiobjects.UIObject;

/**
 * A grid: its children are row Panels, each holding its cells in column order; skipped cells stay
 * empty Panels.
 */
public class GridField extends Panel
{
	private static final long serialVersionUID = 1L;

	protected ComboBox combobox;

	public void add(UIObject uiObject, int row, int column)
	{
		ArrayList rows = getUIObjects(Panel.class, false);
		while (rows.size() <= row) {
			Panel cells = new Panel();
			addUIObject(cells);
			rows.add(cells);
		}
		Panel cells = (Panel) rows.get(row);
		for (int i = cells.getUIObjects(UIObject.class, false).size(); i < column; i++) {
			cells.addUIObject(new Panel());
		}
		cells.addUIObject(uiObject);
	}
}
