package com.ralvinix.omilib;

/**
 * Database: field names, a format string per field and the records.
 */
public class Database {
	/** Field names */
	private String[] fieldNames;
	/** Format string per field, null entries for fields without one */
	private String[] fieldFormatStrings;
	/** Records */
	private DataRecord[] records;

	/**
	 * Constructor
	 * 
	 * @param fieldNames
	 *            field names
	 * @param fieldFormatStrings
	 *            format string per field (e.g. "%05d"), null where a field has none
	 * @param records
	 *            records
	 */
	public Database(String[] fieldNames, String[] fieldFormatStrings, DataRecord[] records) {
		this.fieldNames = fieldNames;
		this.fieldFormatStrings = fieldFormatStrings;
		this.records = records;
	}

	/**
	 * Returns the number of records
	 * 
	 * @return record count
	 */
	public int getRecordNumber() {
		return records.length;
	}

	/**
	 * Returns the field names
	 * 
	 * @return String Array with the field names
	 */
	public String[] getFieldNames() {
		return fieldNames;
	}

	/**
	 * Returns a record
	 * 
	 * @param index
	 *            record index
	 * @return record, null outside the records
	 */
	public DataRecord getRecordByIdx(int index) {
		if (index >= 0 && index < records.length) {
			return records[index];
		}
		return null;
	}

	/**
	 * Returns the format string of a field
	 * 
	 * @param index
	 *            field index
	 * @return format string, null where the field has none
	 */
	public String getFieldFormatString(int index) {
		if (index >= 0 && index < fieldFormatStrings.length) {
			return fieldFormatStrings[index];
		}
		return null;
	}
}
