/*
 * Renders a table cell as a component chosen by the value's type, striped by row parity and
 * coloured for selection and inactive mode. Integer values are checked against per-column flags
 * and format strings indexed by model column. These arrays are created on first set and dropped by
 * the reset methods, so callers reset and then set again. Integer options apply only after
 * setTable; without a table, integers print as plain decimals.
 */
package com.ralvinix.style;

import com.ralvinix.util.UtilResource;

import java.awt.Color;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 * <h1>RalvinixTableCellRenderer</h1>
 * 
 * <h2>Description:</h2>
 * 
 * <blockquote> The RalvinixTableCellRenderer should be used for all Tables.
 * 
 * </blockquote>
 */
public class RalvinixTableCellRenderer implements TableCellRenderer {
	/**
	 * Fixed capacity of each per-column array; setters ignore columns outside 0 to MAX_COL-1.
	 */
	public static final int MAX_COL = 125;
	private String[] formatStrings = null;
	private boolean[] negativeIntegerAsInvalid = null;
	private boolean[] zeroIntegerAsInvalid = null;

	private Color bg1 = RalvinixCommon.RalvinixColorTableRowBgFirst;
	private Color bg2 = RalvinixCommon.RalvinixColorTableRowBgSecond;
	private Color fg = RalvinixCommon.RalvinixColorTableRow;
	private ImageIcon cbIcon = (ImageIcon) (new RalvinixCheckBox()).getIcon();
	private JTable table = null;

	public void setTable(JTable table) {
		this.table = table;
	}

	/**
	 * The array is created even when the column is out of range; later calls reuse it until
	 * resetFormatStrings discards every entry.
	 */
	public void setFormatString(int column, String format) {
		if (formatStrings == null) {
			formatStrings = new String[MAX_COL];
		}
		if (column >= 0 && column < MAX_COL) {
			formatStrings[column] = format;
		}
	}

	public void resetFormatStrings() {
		formatStrings = null;
	}

	public void setNegativeIntegerAsInvalid(int column, boolean flag) {
		if (negativeIntegerAsInvalid == null) {
			negativeIntegerAsInvalid = new boolean[MAX_COL];
		}
		if (column >= 0 && column < MAX_COL) {
			negativeIntegerAsInvalid[column] = flag;
		}
	}

	public void setZeroIntegerAsInvalid(int column, boolean flag) {
		if (zeroIntegerAsInvalid == null) {
			zeroIntegerAsInvalid = new boolean[MAX_COL];
		}
		if (column >= 0 && column < MAX_COL) {
			zeroIntegerAsInvalid[column] = flag;
		}
	}

	public void resetNegativeIntegerAsInvalid() {
		negativeIntegerAsInvalid = null;
	}

	public void resetZeroIntegerAsInvalid() {
		zeroIntegerAsInvalid = null;
	}

	/**
	 * The view column is converted to a model column, so flags stay with their data when columns
	 * are reordered. For example, -5 in a column flagged negative gives "-", and 0 in a column
	 * flagged zero gives "-". Otherwise a format such as "%05d" turns 42 into "00042".
	 */
	private String getConvertedInteger(int column, int value) {
		if (table != null) {
			int modelColumn = table.convertColumnIndexToModel(column);
			// Once an array exists, model column indices must stay below MAX_COL.
			if (negativeIntegerAsInvalid != null && negativeIntegerAsInvalid[modelColumn]) {
				if (value < 0)
					return "-";
			}
			if (zeroIntegerAsInvalid != null && zeroIntegerAsInvalid[modelColumn]) {
				if (value == 0)
					return "-";
			}
			if (formatStrings != null && formatStrings[modelColumn] != null) {
				return String.format(formatStrings[modelColumn], value);
			}
		}
		return "" + value;
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		JComponent comp;

		// From table
		if (value instanceof JLabel) {
			comp = (JLabel) value;
		} else if (value instanceof ImageIcon) {
			comp = new JLabel((ImageIcon) value);
		} else if (value instanceof Boolean) {
			RalvinixCheckBox cb = new RalvinixCheckBox();
			cb.setSelected(isSelected);
			cb.setHorizontalAlignment(SwingConstants.LEFT);
			cb.setVerticalAlignment(SwingConstants.CENTER);
			cb.setIcon(cbIcon);
			comp = cb;
		} else {
			// Create Label
			if (value != null) {
				// Only Integer goes through getConvertedInteger; other number types such as Long
				// use toString.
				if (value.getClass() == Integer.class) {
					comp = new JLabel(getConvertedInteger(column, (Integer) value));
				} else {
					comp = new JLabel(value.toString());
				}
			} else {
				comp = new JLabel("");
			}
		}
		// Opaque is needed so the stripe background is actually painted.
		comp.setOpaque(true);
		// The row here is the view row, so the stripes stay even after sorting.
		if (row % 2 == 0) {
			comp.setBackground(bg1);
		} else {
			comp.setBackground(bg2);
		}
		if (isSelected) {
			comp.setForeground(RalvinixCommon.RalvinixColorTableRowSel);
		} else {
			comp.setForeground(fg);
		}
		comp.setFont(RalvinixCommon.RalvinixFontCommon);
		return comp;
	}

	/**
	 * Only cells rendered after this call use the new colours and check box icon.
	 */
	public void setInactivMode(boolean inactivMode) {
		if (!inactivMode) {
			bg1 = RalvinixCommon.RalvinixColorTableRowBgFirst;
			bg2 = RalvinixCommon.RalvinixColorTableRowBgSecond;
			fg = RalvinixCommon.RalvinixColorTableRow;
			cbIcon = (ImageIcon) (new RalvinixCheckBox()).getIcon();
		} else {
			bg1 = RalvinixCommon.RalvinixColorTableRowInactiveBgFirst;
			bg2 = RalvinixCommon.RalvinixColorTableRowInactiveBgSecond;
			fg = RalvinixCommon.RalvinixColorTableRowInactive;
			cbIcon = UtilResource.createImageIcon(this.getClass(), "cb_inactive.png");
		}
	}
}
