package nl.quarara.spoolfilemanager.enums;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/**
 * The columns a layout can show, each with its label and the document types that carry it.
 */
public enum ColumnEnum
{
	DEBTOR_NUMBER("Label.DebtorNumber", "AANMAN", "REKOVZ", "BETSPC", "INCSPC", "VERREK"),
	NAME("Label.Name", "AANMAN", "REKOVZ", "BETSPC", "INCSPC", "VERREK"),
	INVOICE_NUMBER("Label.InvoiceNumber", "AANMAN", "REKOVZ", "INCSPC", "VERREK"),
	INVOICE_DATE("Label.InvoiceDate", "AANMAN", "REKOVZ"),
	DUE_DATE("Label.DueDate", "AANMAN", "REKOVZ", "BETSPC"),
	AMOUNT("Label.Amount", "AANMAN", "REKOVZ", "BETSPC", "INCSPC", "VERREK");

	private final String label;
	private final String[] types;

	private ColumnEnum(String label, String... types)
	{
		this.label = label;
		this.types = types;
	}

	public String toString()
	{
		return label;
	}

	/**
	 * The columns of the document type, in declaration order; none for an unknown type.
	 */
	public static Collection<ColumnEnum> getCollection(String type)
	{
		ArrayList<ColumnEnum> columns = new ArrayList<ColumnEnum>();
		for (ColumnEnum column : values()) {
			if (Arrays.asList(column.types).contains(type))
				columns.add(column);
		}
		return columns;
	}
}
