package com.ralvinix.omilib;

/**
 * One record of a Database: the values of its fields in field order.
 */
public class DataRecord {
	/** Field values */
	private Object[] fields;

	/**
	 * Constructor
	 * 
	 * @param fields
	 *            field values, one per field of the Database
	 */
	public DataRecord(Object... fields) {
		this.fields = fields;
	}

	/**
	 * Returns the value of a field
	 * 
	 * @param index
	 *            field index
	 * @return field value, null if the record holds no such field
	 */
	public Object getField(int index) {
		if (index >= 0 && index < fields.length) {
			return fields[index];
		}
		return null;
	}
}
