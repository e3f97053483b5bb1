// Stand-in for the ESP framework (nl.quarara.esp), which can't be had: written from this program's calls only.
package nl.quarara.esp.uiobjects;

/**
 * The main menu: actions and menus, in the order they are added.
 */
public class MenuBar extends UIObject
{
	private static final long serialVersionUID = 1L;

	public void addAction(Action action)
	{
		addUIObject(action);
	}

	public void addMenu(Menu menu)
	{
		addUIObject(menu);
	}
}
