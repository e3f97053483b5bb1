// Stand-in for the ESP framework (nl.quarara.esp), which can't be had: written from this program's calls only.
package nl.quarara.esp.uiobjects;

/**
 * Logs the user off, asking first when confirm is set; the host carries it out.
 */
public class LogoffActionWithConfirmation extends Action
{
	private static final long serialVersionUID = 1L;

	private final boolean confirm;

	public LogoffActionWithConfirmation(String label, boolean confirm)
	{
		super(label);
		this.confirm = confirm;
	}

	protected String describe()
	{
		return confirm ? " confirm" : "";
	}
}
