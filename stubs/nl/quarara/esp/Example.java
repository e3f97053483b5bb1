// Stand-in for the ESP host, which can't be had: it does the host's part for one admin session and
// prints the screens with the renderer's plain stand-in (UIObject.toString).
package nl.quarara.esp;

import java.util.Locale;

import nl.quarara.esp.dataobject.DataObject;
import nl.quarara.esp.servlet.ESPSessionContext;
import nl.quarara.esp.servlet.ESPUserContext;
import nl.quarara.esp.uiobjects.Action;
import nl.quarara.esp.uiobjects.InputComponent;
import nl.quarara.esp.uiobjects.UIObject;
import nl.quarara.spoolfilemanager.Constants;
import nl.quarara.spoolfilemanager.ui.MenuBarHelper;

public class Example
{
	public static void main(String[] args) throws Exception
	{
		ESPUserContext.setLocale(new Locale("nl"));
		DataObject session = new DataObject();
		UIObject menu = new MenuBarHelper().getMenuBar(true, session);
		System.out.println("== admin menu\n" + menu);

		find(menu, Action.class, "properties").execute(session);
		UIObject screen = ESPSessionContext.getScreen();
		System.out.println("\n== properties\n" + screen);
		find(screen, InputComponent.class, "ServerApplication").change("FIS");
		find(screen, InputComponent.class, "xmlfolder").change("no-such-folder");
		System.out.println("\n== ServerApplication FIS, xmlfolder no-such-folder\n" + screen);
		find(screen, InputComponent.class, "xmlfolder").change(System.getProperty("user.dir"));
		System.out.println("\n== xmlfolder " + System.getProperty("user.dir") + "\n" + screen);
		System.out.println("\n== stored values\n" + Constants.getProperties());

		menu = new MenuBarHelper().getMenuBar(true, session);
		System.out.println("\n== admin menu\n" + menu);
		find(menu, Action.class, "Label.Layouts").execute(session);
		System.out.println("\n== Label.Layouts\n" + ESPSessionContext.getScreen());
		System.out.println("\n== non-admin menu\n" + new MenuBarHelper().getMenuBar(false, session));
	}

	/** The first element of the kind with that name, or else that label. */
	private static <T extends UIObject> T find(UIObject parent, Class<T> type, String key)
	{
		for (Object o : parent.getUIObjects(type, true)) {
			UIObject uiObject = (UIObject) o;
			if (key.equals(uiObject.getName()) || key.equals(uiObject.getLabel()))
				return type.cast(uiObject);
		}
		throw new IllegalArgumentException(key);
	}
}
