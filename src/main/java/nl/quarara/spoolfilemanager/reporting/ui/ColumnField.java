/*
 * Builds one grid row for a report column: a combobox of ColumnEnum choices filtered by an option
 * string, then a description field and a length field. The getters and setters read and write the
 * two text fields. changeOptions refills the combobox in place from the same ColumnEnum source the
 * constructor uses, so after a call the row offers what a row built with the new option would
 * offer.
 */
package nl.quarara.spoolfilemanager.reporting.ui;

import nl.quarara.esp.uiobjects.Field;
import nl.quarara.esp.uiobjects.Option;
import nl.quarara.spoolfilemanager.enums.ColumnEnum;
import nl.quarara.spoolfilemanager.enums.EnumHelper;


public class ColumnField extends GridField
{
   	private static final long serialVersionUID = -4958142378759275855L;
   	private Field fieldName;
   	private Field fieldLength;
   	/**
   	 * Used only to build the label in the constructor; "3" gives "Column3", so a later
   	 * setKolomNummer does not change the label shown.
   	 */
   	private String kolomNummer;
   	
	
	public ColumnField(String kolomNummer, String option) throws Exception
	{
		super();
		this.kolomNummer = kolomNummer;
		
		this.combobox = EnumHelper.createComboBox(null, ColumnEnum.getCollection(option), false);
		this.fieldName = new Field(
		).setMaxLength(20);
		this.fieldLength = new Field(
		).setLength(20);
		
		combobox.setLabelWidth(110);
		combobox.setLabel(
				"Column"
				+ kolomNummer);
		combobox.setWidth("220");
		combobox.setHelpId(
			"Column"
		);
		add(combobox
			,0
			,0);
		add(fieldName
			,0
			,1);
		add(fieldLength
		,0
		,2);
	}
	public String getDescription() throws Exception{
		return fieldName.getValue();
	}
	public void setDescription(String value){
		 fieldName.setValue(value);
	}
	
	public int getFieldLength(){
		// A blank or whitespace-only length reads as 0; any other text goes to Integer.parseInt,
		// which throws NumberFormatException when it is not an integer.
		if(fieldLength.getValue().trim().equals(""))
			return 0;
		return Integer.parseInt(fieldLength.getValue());
	}
	public void setFieldLength(int value){
		fieldLength.setValue(String.valueOf(value));
	}
	public String getKolomNummer() {
		return kolomNummer;
	}
	public void setKolomNummer(String kolomNummer) {
		this.kolomNummer = kolomNummer;
	}
	
	public void changeOptions(String option) throws Exception{
		
		// Clearing first keeps choices from the previous filter out of the rebuilt list.
		this.combobox.clearOptions();
		
		Option[] options = EnumHelper.createOptions(ColumnEnum.getCollection(option), false);		
		for(int i=0;i<options.length;i++)
		{
			this.combobox.addOption(options[i]);
		}
		
	}
	
}
