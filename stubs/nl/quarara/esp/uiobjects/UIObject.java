// Stand-in for the ESP framework (nl.quarara.esp), which can't be had: written from this program's calls only.
package nl.quarara.esp.uiobjects;

import java.io.Serializable;
import java.util.ArrayList;

import nl.quarara.esp.event.EventListener;

/**
 * A screen element and its children. toString is the renderer's plain stand-in: the element and
 * its children as an indented text tree.
 */
public class UIObject implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String name;
	private String label;
	private boolean hidden;
	private boolean mandatory;
	private boolean invalid;
	private final ArrayList<UIObject> children = new ArrayList<UIObject>();
	protected final ArrayList<EventListener> changeListeners = new ArrayList<EventListener>();

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getLabel()
	{
		return label;
	}

	public void setLabel(String label)
	{
		this.label = label;
	}

	public void addUIObject(UIObject uiObject)
	{
		children.add(uiObject);
	}

	/** The children that are instances of the class, and with recursive their children too. */
	public ArrayList getUIObjects(Class type, boolean recursive)
	{
		ArrayList<UIObject> found = new ArrayList<UIObject>();
		for (UIObject child : children) {
			if (type.isInstance(child))
				found.add(child);
			if (recursive)
				found.addAll(child.getUIObjects(type, true));
		}
		return found;
	}

	public void removeUIObject(UIObject uiObject, boolean recursive)
	{
		if (!children.remove(uiObject) && recursive) {
			for (UIObject child : children)
				child.removeUIObject(uiObject, true);
		}
	}

	public void setHidden(boolean hidden)
	{
		this.hidden = hidden;
	}

	public boolean isHidden()
	{
		return hidden;
	}

	public void setMandatory(boolean mandatory)
	{
		this.mandatory = mandatory;
	}

	public boolean isMandatory()
	{
		return mandatory;
	}

	public void setInvalidTag()
	{
		invalid = true;
	}

	public void removeInvalidTag()
	{
		invalid = false;
	}

	public boolean isInvalid()
	{
		return invalid;
	}

	public void addOnChangeListener(EventListener listener)
	{
		changeListeners.add(listener);
	}

	/** What the renderer shows of this element beside its kind, label and name. */
	protected String describe()
	{
		return "";
	}

	public String toString()
	{
		String text = getClass().getSimpleName() + (label == null ? "" : " " + label) + (name == null ? "" : " [" + name + "]") + describe()
				+ (hidden ? " hidden" : "") + (mandatory ? " mandatory" : "") + (invalid ? " invalid" : "");
		for (UIObject child : children)
			text += "\n" + child.toString().replaceAll("(?m)^", "  ");
		return text;
	}
}
