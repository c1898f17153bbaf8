/*
 * A JTable whose constructors each call the matching JTable constructor and then init. That step
 * replaces the table header with a RalvinixTableHeader built from the header the superclass
 * created. The new header uses RalvinixHeadRenderer, cells use RalvinixTableCellRenderer, and the
 * table is made non-opaque.
 */
package com.ralvinix.style;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class RalvinixTable extends JTable {

	private static final long serialVersionUID = -4895872159817532057L;

	public RalvinixTable() {
		super();
		init();
	}

	public RalvinixTable(TableModel dm) {
		super(dm);
		init();
	}

	public RalvinixTable(TableModel dm, TableColumnModel cm) {
		super(dm, cm);
		init();
	}

	public RalvinixTable(int numRows, int numColumns) {
		super(numRows, numColumns);
		init();
	}

	public RalvinixTable(Vector rowData, Vector columnNames) {
		super(rowData, columnNames);
		init();
	}

	public RalvinixTable(Object[][] rowData, Object[] columnNames) {
		super(rowData, columnNames);
		init();
	}

	public RalvinixTable(TableModel dm, TableColumnModel cm, ListSelectionModel sm) {
		super(dm, cm, sm);
		init();
	}

	public void init() {
		RalvinixTableHeader th = new RalvinixTableHeader(getTableHeader());
		th.setDefaultRenderer(new RalvinixHeadRenderer(th));
		// JTable picks a renderer by the column class and then its superclasses, so this one
		// applies only to columns whose class has no more specific default.
		setDefaultRenderer(Object.class, new RalvinixTableCellRenderer());
		super.setTableHeader(th);
		super.setOpaque(false);
	}
}
