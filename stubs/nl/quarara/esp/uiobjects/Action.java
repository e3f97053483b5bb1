// Stand-in for the ESP framework (nl.quarara.esp), which can't be had: written from this program's calls only.
package nl.quarara.esp.uiobjects;

import nl.quarara.esp.dataobject.DataObject;

/**
 * A menu item or button. With an adapter, executing it creates the adapter by class name and calls
 * its method without arguments ("show" when none is set).
 */
public class Action extends UIObject
{
	private static final long serialVersionUID = 1L;

	private String adapter;
	private String method = "show";
	private String icon;

	public Action()
	{
	}

	public Action(String label)
	{
		setLabel(label);
	}

	public Action(String label, Class adapter)
	{
		this(label);
		setAdapter(adapter.getName());
	}

	public Action(String label, Class adapter, String method)
	{
		this(label, adapter);
		setMethod(method);
	}

	public Action setAdapter(String adapter)
	{
		this.adapter = adapter;
		return this;
	}

	public Action setMethod(String method)
	{
		this.method = method;
		return this;
	}

	public Action setIcon(String icon)
	{
		this.icon = icon;
		return this;
	}

	public boolean execute(DataObject dataObject) throws Exception
	{
		if (adapter != null) {
			Object instance = Class.forName(adapter).getDeclaredConstructor().newInstance();
			instance.getClass().getMethod(method).invoke(instance);
		}
		return true;
	}

	protected String describe()
	{
		return adapter == null ? "" : " -> " + adapter + "." + method + "()";
	}
}
