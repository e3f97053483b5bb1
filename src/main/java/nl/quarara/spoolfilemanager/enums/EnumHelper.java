package nl.quarara.spoolfilemanager.enums;

import java.util.ArrayList;
import java.util.Collection;

import nl.quarara.esp.uiobjects.ComboBox;
import nl.quarara.esp.uiobjects.Option;

public class EnumHelper
{
	/**
	 * An option per constant, labelled by its toString and valued by its name, after a blank
	 * option when asked for.
	 */
	public static Option[] createOptions(Collection<? extends Enum<?>> constants, boolean blank)
	{
		ArrayList<Option> options = new ArrayList<Option>();
		if (blank)
			options.add(new Option("", ""));
		for (Enum<?> constant : constants)
			options.add(new Option(constant.toString(), constant.name()));
		return options.toArray(new Option[options.size()]);
	}

	public static ComboBox createComboBox(String label, Collection<? extends Enum<?>> constants, boolean blank)
	{
		ComboBox comboBox = new ComboBox(label);
		for (Option option : createOptions(constants, blank))
			comboBox.addOption(option);
		return comboBox;
	}
}
