package com.ralvinix.omilibgui;

import com.ralvinix.omilib.DataRecord;
import com.ralvinix.omilib.Database;
import com.ralvinix.style.RalvinixTableCellRenderer;

import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.table.AbstractTableModel;

/**
 * Interface between RalvinixTable and the Database
 */
public class ConfiguratorTableModel extends AbstractTableModel {
	private static final long serialVersionUID = 1L;

	/** Database Configurator should Manage */
	private Database database;
	/** Number of active Columns. */
	public int activeColumnNumber = 1;
	/** List with active Columns. */
	private ArrayList<Integer> activeColumnArr = null;
	/** Maximum number Of Colums Configurator could display */
	public static final int MAX_COLUM = 125;
	/** Field: Image Icons */
	ImageIconArray[] iconArrays = new ImageIconArray[MAX_COLUM];
	/** Field: Password */
	boolean[] password = new boolean[MAX_COLUM];
	/** Field: negative integer are display invalid */
	boolean[] negativeAsInvalid = null;
	/** Field: zero integer are display invalid */
	boolean[] zeroAsInvalid = null;
	/** Renderer Reference */
	private RalvinixTableCellRenderer cellRenderer = null;
	/** Selection Column enabled */
	private boolean selectColumnEnabled = true;
	/** String for Hiding Password */
	private static final String pwString = "<html>&bull&bull&bull&bull&bull&bull&bull</html>";

	/**
	 * Image Icon array container
	 */
	protected class ImageIconArray {
		public ImageIcon[] icons = null;
	}

	/**
	 * Constructor: For active columns initializes it with 0,1,2,3 ...
	 * 
	 * @param database
	 *            database for management
	 */
	public ConfiguratorTableModel(Database database) {
		this.database = database;
		// Fields 0 to 8 are preloaded in order, but only the first activeColumnNumber of them are
		// shown, one by default.
		activeColumnArr = new ArrayList<Integer>(9);
		for (int i = 0; i < 9; i++) {
			activeColumnArr.add(i);
		}
	}

	/**
	 * Returns True if Selection Column is Enabled
	 * 
	 * @return True if enabled
	 */
	public boolean getSelectColumnEnabled() {
		return selectColumnEnabled;
	}

	/**
	 * Implementation of AbstractModell
	 * 
	 * @return column count
	 */
	@Override
	public int getColumnCount() {
		// The selection column occupies column 0, so 3 active fields give 4 table columns.
		int count = activeColumnNumber;
		if (selectColumnEnabled) {
			count++;
		}
		return count;
	}

	/**
	 * Implementation of AbstractModell
	 * 
	 * @return row count
	 */
	@Override
	public int getRowCount() {
		return database.getRecordNumber();
	}

	/**
	 * Implementation of AbstractModell
	 * 
	 * @param columnIndex
	 *            column index
	 * @return column name
	 */
	@Override
	public String getColumnName(int columnIndex) {
		if (selectColumnEnabled) {
			if (columnIndex == 0)
				return "";
			// Table column n maps to activeColumnArr[n - 1]. With activeColumnArr [4, 7], table
			// column 2 shows database field 7.
			columnIndex = activeColumnArr.get(columnIndex - 1);
		} else {
			columnIndex = activeColumnArr.get(columnIndex);
		}
		return database.getFieldNames()[columnIndex];
	}

	/**
	 * Implementation of AbstractModell
	 * 
	 * @param rowIndex
	 *            row index
	 * @param columnIndex
	 *            column index
	 * @return value of the field
	 */
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// selection column is always unchecked
		if (columnIndex == 0 && selectColumnEnabled) {
			// Always false. The renderer draws this checkbox from the row selection state, and
			// setValueAt discards edits, so the value never changes.
			return false;
		} else {

			DataRecord record = database.getRecordByIdx(rowIndex);
			if (record == null) {
				return "-";
			}

			int index = columnIndex;
			if (selectColumnEnabled) {
				index = activeColumnArr.get(columnIndex - 1);
			} else {
				index = activeColumnArr.get(columnIndex);
			}
			// colum index to database field

			// password protection
			if (password[index]) {
				// This is checked before the field is read, so a password value never reaches the
				// renderer, and the mask always has the same length.
				return pwString;
			}

			Object value = record.getField(index);
			if (value != null) {
				// An enum ordinal selects its icon. Without an icon for that ordinal, the enum
				// name is shown.
				if (value instanceof Enum<?>) {
					if (index < MAX_COLUM && iconArrays[index] != null
							&& ((Enum<?>) value).ordinal() < iconArrays[index].icons.length) {
						return iconArrays[index].icons[((Enum<?>) value).ordinal()];
					} else {
						return value.toString();
					}
				} else {
					// Boolean fields use icons[1] for true and icons[0] for false, and need at
					// least two icons.
					if (value instanceof Boolean && index < MAX_COLUM && iconArrays[index] != null
							&& iconArrays[index].icons.length >= 2) {
						if ((Boolean) value) {
							return iconArrays[index].icons[1];
						}
						return iconArrays[index].icons[0];
					} else {
						return value;
					}
				}
			} else {
				return "-";
			}
		}
	}

	/**
	 * Implementation of AbstractModell
	 * 
	 * @param columnIndex
	 *            column index
	 * @return class of the column
	 */
	@Override
	public Class<?> getColumnClass(int columnIndex) {
		if (getRowCount() == 0)
			return String.class;

		// The class comes from row 0 only, so icon columns report ImageIcon. JTable picks the
		// renderer by this class.
		Object obj = getValueAt(0, columnIndex);
		if (obj == null)
			return String.class;
		if (obj instanceof Enum<?>) {
			return String.class;
		} else {
			return obj.getClass();
		}
	}

	/**
	 * Implementation of AbstractModell: Returns True if Column is selectable
	 * 
	 * @param rowIndex
	 *            row index
	 * @param columnIndex
	 *            column index
	 * @return True if column is editable
	 */
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		if (columnIndex == 0 && selectColumnEnabled) {
			return true;
		}
		return false;
	}

	/**
	 * Implementation of AbstractModell:
	 * 
	 * @param aValue
	 *            new value
	 * @param rowIndex
	 *            row index
	 * @param columnIndex
	 *            column index
	 */
	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		// nothing
	}

	/**
	 * Returns all field names of the Database
	 * 
	 * @return String Array with the field names
	 */
	public String[] getColumnNames() {
		return database.getFieldNames();
	}

	/**
	 * Sets new IconArray for the selected column
	 * 
	 * @param column
	 *            index specifies column which should use the icon array
	 * @param icons
	 *            icons for the column
	 */
	public void setIconArray(int column, ImageIcon[] icons) {
		// Icons are kept per database field, not per table column. Indexes outside 0 to MAX_COLUM
		// - 1 are ignored.
		if (column >= 0 && column < MAX_COLUM) {
			iconArrays[column] = new ImageIconArray();
			iconArrays[column].icons = icons;
		}
	}

	/**
	 * Gets Icon Array for the selected field
	 * 
	 * @param index
	 *            column to set field
	 * @return Icon Array
	 */
	public ImageIcon[] getIconArray(int index) {
		if (index >= 0 && index < MAX_COLUM && iconArrays[index] != null) {
			return iconArrays[index].icons;
		} else {
			return null;
		}
	}

	public ImageIconArray getImageIconArray(int index) {
		if (index >= 0 && index < MAX_COLUM) {
			return iconArrays[index];
		} else {
			return null;
		}
	}

	/**
	 * Mark Column as password
	 * 
	 * @param column
	 *            Index of column with password content
	 */
	public void setPasswordColum(int column) {
		if (column >= 0 && column < MAX_COLUM) {
			password[column] = true;
		}
	}

	/**
	 * Refresh the Renderer Settings
	 */
	public void updateRendererOptions() {
		if (cellRenderer != null) {
			// The flags are cleared first so settings of columns that are no longer active do not
			// remain.
			cellRenderer.resetFormatStrings();
			cellRenderer.resetNegativeIntegerAsInvalid();
			cellRenderer.resetZeroIntegerAsInvalid();

			// update Table cell Renderer
			int columBias = 0;
			if (selectColumnEnabled) {
				columBias = 1;
			}
			// all columns IntegerFormat for nice View
			for (int i = 0; i < this.activeColumnNumber; i++) {
				if (database.getFieldFormatString(activeColumnArr.get(i)) != null)
					cellRenderer.setFormatString(i + columBias, database.getFieldFormatString(activeColumnArr.get(i)));
				if (negativeAsInvalid != null && negativeAsInvalid[activeColumnArr.get(i)])
					cellRenderer.setNegativeIntegerAsInvalid(i + columBias, true);
				if (zeroAsInvalid != null && zeroAsInvalid[activeColumnArr.get(i)])
					cellRenderer.setZeroIntegerAsInvalid(i + columBias, true);
			}
		}
	}

	/**
	 * All Negative values of this Integer-Column are displayed as "-"
	 * 
	 * @param column
	 *            Index of column
	 */
	public void setNegativeIntAsInvalid(int column) {
		if (column >= 0 && column < MAX_COLUM) {
			if (negativeAsInvalid == null)
				negativeAsInvalid = new boolean[MAX_COLUM];
			negativeAsInvalid[column] = true;
			// This reaches the renderer only if one is already set. setCellRenderer only stores
			// it, so call updateRendererOptions after it.
			updateRendererOptions();
		}
	}

	/**
	 * All Zero values of this Integer-Column are displayed as "-"
	 * 
	 * @param column
	 *            Index of column
	 */
	public void setZeroIntAsInvalid(int column) {
		if (column >= 0 && column < MAX_COLUM) {
			if (zeroAsInvalid == null)
				zeroAsInvalid = new boolean[MAX_COLUM];
			zeroAsInvalid[column] = true;
			updateRendererOptions();
		}
	}

	/**
	 * Set CellRenderer
	 * 
	 * @param renderer
	 *            RalvinixTableCellRenderer used by table
	 */
	public void setCellRenderer(RalvinixTableCellRenderer renderer) {
		cellRenderer = renderer;
	}

	/**
	 * Enables or Disables selection column
	 * 
	 * @param selection
	 *            if enabled Selection column has the index 0 and all other
	 *            colums has an offset of +1
	 */
	public void selectionColumnState(boolean selection) {
		// This only stores the flag. Every data column shifts by one, so renderer options and the
		// table structure need refreshing afterwards.
		selectColumnEnabled = selection;
	}

	/**
	 * Returns an array with active column ID's
	 * 
	 * @return Active Column ID Array
	 */
	public int[] getActiveColumnArr() {
		int[] data = new int[activeColumnArr.size()];
		int idx = 0;
		for (int i : activeColumnArr) {
			data[idx++] = i;
		}
		return data;
	}

	/**
	 * returns an array with active column ID's which have no icon arrays
	 * 
	 * @return Active Text Column ID Array
	 */
	public int[] getActiveTextColumnArr() {
		// This counts first so the result array has exactly one slot per text column.
		int len = 0;
		for (int i : activeColumnArr) {
			if (iconArrays[i] == null)
				len++;
		}
		int[] data = new int[len];
		int idx = 0;
		for (int i : activeColumnArr) {
			if (iconArrays[i] == null)
				data[idx++] = i;
		}
		return data;
	}

	/**
	 * Sets the ActiveColumn Index List
	 * 
	 * @param newActiveColumns
	 *            New ID Array
	 */
	public void setActiveColumnArr(int[] newActiveColumns) {
		// activeColumnNumber is left unchanged and limits how many of these IDs getColumnCount
		// exposes. Duplicates are kept.
		activeColumnArr.clear();
		for (int i = 0; i < newActiveColumns.length; i++) {
			activeColumnArr.add(newActiveColumns[i]);
		}

	}
}
