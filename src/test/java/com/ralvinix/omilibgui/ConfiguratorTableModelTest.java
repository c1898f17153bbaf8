/*
 * Tests ConfiguratorTableModel over two records: column counts and names with the leading
 * selection column, choosing fields, switching the selection column, icons for enum and Boolean
 * values, password masking, and integer rules carried to a RalvinixTable. JUnit Jupiter makes a
 * new instance per test by default, so each test starts with a fresh model.
 */
package com.ralvinix.omilibgui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralvinix.omilib.DataRecord;
import com.ralvinix.omilib.Database;
import com.ralvinix.style.RalvinixTable;
import com.ralvinix.style.RalvinixTableCellRenderer;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class ConfiguratorTableModelTest {
	enum Mode {
		A, B, C
	}

	private final ImageIcon one = new ImageIcon();
	private final ImageIcon two = new ImageIcon();
	/**
	 * Record y holds the edge cases: a null Boolean, a negative port and a negative count.
	 */
	private final ConfiguratorTableModel model = new ConfiguratorTableModel(new Database(
			new String[] { "Name", "Mode", "On", "Pw", "Port", "Count" },
			new String[] { null, null, null, null, "%05d", null },
			new DataRecord[] { new DataRecord("x", Mode.A, true, "secret", 42, 0),
					new DataRecord("y", Mode.C, null, "p", -3, -7) }));

	/**
	 * Sets the count before the array, with the count always equal to the number of fields.
	 */
	private void show(int... fields) {
		model.activeColumnNumber = fields.length;
		model.setActiveColumnArr(fields);
	}

	@Test
	void showsDatabase() {
		// Without an array the first three fields are shown, so column 0 is the unnamed selection
		// column (false), column 1 is Name and column 2 is Mode. A null field value or a row out
		// of range reads "-".
		model.activeColumnNumber = 3;
		assertEquals(2, model.getRowCount());
		assertEquals(4, model.getColumnCount());
		assertEquals("", model.getColumnName(0));
		assertEquals("Mode", model.getColumnName(2));
		assertEquals(false, model.getValueAt(0, 0));
		assertEquals("x", model.getValueAt(0, 1));
		assertEquals("-", model.getValueAt(1, 3));
		assertEquals("-", model.getValueAt(5, 1));
	}

	@Test
	void choosesFields() {
		// Mode has icons, so it is left out of the text columns, leaving {4}.
		model.setIconArray(1, new ImageIcon[] { one });
		show(4, 1);
		assertEquals(3, model.getColumnCount());
		assertEquals("Port", model.getColumnName(1));
		// The model returns the raw 42; the "%05d" formatting only appears through the renderer.
		assertEquals(42, model.getValueAt(0, 1));
		assertArrayEquals(new int[] { 4, 1 }, model.getActiveColumnArr());
		assertArrayEquals(new int[] { 4 }, model.getActiveTextColumnArr());
	}

	@Test
	void selectionColumnOnAndOff() {
		show(0, 4);
		// With the selection column off, column 0 is the first field and is read-only; with it on,
		// only the selection column is editable, and the test expects setting true to still read
		// false.
		model.selectionColumnState(false);
		assertEquals(2, model.getColumnCount());
		assertEquals("Name", model.getColumnName(0));
		assertEquals("x", model.getValueAt(0, 0));
		assertFalse(model.isCellEditable(0, 0));
		model.selectionColumnState(true);
		assertTrue(model.isCellEditable(0, 0));
		assertFalse(model.isCellEditable(0, 1));
		model.setValueAt(true, 0, 0);
		assertEquals(false, model.getValueAt(0, 0));
		assertEquals(Boolean.class, model.getColumnClass(0));
	}

	@Test
	void iconsForEnumAndBoolean() {
		show(1, 2);
		// Mode.A (ordinal 0) gets one; Mode.C (ordinal 2) has no third icon, so its name "C" is
		// returned.
		model.setIconArray(1, new ImageIcon[] { one, two });
		assertSame(one, model.getValueAt(0, 1));
		assertEquals("C", model.getValueAt(1, 1));
		assertEquals(ImageIcon.class, model.getColumnClass(1));
		// A single icon is too few for a Boolean, so the raw value comes back; with two icons,
		// true selects index 1.
		model.setIconArray(2, new ImageIcon[] { one });
		assertEquals(true, model.getValueAt(0, 2));
		model.setIconArray(2, new ImageIcon[] { one, two });
		assertSame(two, model.getValueAt(0, 2));
		assertSame(model.getIconArray(2), model.getImageIconArray(2).icons);
		assertNull(model.getIconArray(0));
		assertNull(model.getIconArray(ConfiguratorTableModel.MAX_COLUM));
	}

	@Test
	void masksPassword() {
		show(3);
		model.setPasswordColum(3);
		// Both masked values are equal although "secret" and "p" differ in length.
		assertFalse(model.getValueAt(0, 1).toString().contains("secret"));
		assertEquals(model.getValueAt(0, 1), model.getValueAt(1, 1));
	}

	@Test
	void integerRulesReachTable() {
		show(4, 5);
		RalvinixTable table = new RalvinixTable(model);
		RalvinixTableCellRenderer renderer = (RalvinixTableCellRenderer) table.getDefaultRenderer(Object.class);
		renderer.setTable(table);
		table.setDefaultRenderer(Integer.class, renderer);
		model.setCellRenderer(renderer);
		model.setNegativeIntAsInvalid(4);
		model.setZeroIntAsInvalid(5);
		model.updateRendererOptions();
		// Column 1 is Port: 42 is formatted to "00042", and y's -3 is "-". Column 2 is Count: 0 is
		// "-" and -7 stays, since only zero is invalid there.
		assertEquals("00042", text(table, 0, 1));
		assertEquals("-", text(table, 1, 1));
		assertEquals("-", text(table, 0, 2));
		assertEquals("-7", text(table, 1, 2));
		// After the fields are swapped and the options updated, each rule follows its field to the
		// new column.
		show(5, 4);
		model.updateRendererOptions();
		assertEquals("-7", text(table, 1, 1));
		assertEquals("-", text(table, 1, 2));
		assertEquals("00042", text(table, 0, 2));
	}

	private static String text(RalvinixTable table, int row, int column) {
		// prepareRenderer yields the component the table would paint; the cast relies on the
		// renderer drawing integers as labels.
		return ((JLabel) table.prepareRenderer(table.getCellRenderer(row, column), row, column)).getText();
	}
}
