// Stand-in for the ESP framework (nl.quarara.esp), which can't be had: written from this program's calls only.
package nl.quarara.esp.uiobjects;

/**
 * Opens the url in the browser; the host carries it out.
 */
public class LinkAction extends Action
{
	private static final long serialVersionUID = 1L;

	private final String url;

	public LinkAction(String label, String url)
	{
		super(label);
		this.url = url;
	}

	protected String describe()
	{
		return " -> " + url;
	}
}
