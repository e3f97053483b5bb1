// Stand-in for the ESP framework (nl.quarara.esp), which can't be had: written from this program's calls only.
package nl.quarara.esp.uiobjects;

/**
 * An error for the user; the host shows it as a Message on the screen.
 */
public class UserErrorMessage extends Exception
{
	private static final long serialVersionUID = 1L;

	public UserErrorMessage(String message)
	{
		super(message);
	}
}
