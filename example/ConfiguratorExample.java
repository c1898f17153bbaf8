/*
 * Builds a four-record, six-field Database and shows it in a RalvinixTable inside a frame. A
 * ConfiguratorTableModel is given the active fields, icon arrays, a password field and integer
 * rules. The table's default renderer is then shared for Boolean, Integer and ImageIcon cells and
 * handed back to the model, so that updateRendererOptions can pass the rules on. A check box
 * switches the renderer's inactive look.
 */
import com.ralvinix.omilib.DataRecord;
import com.ralvinix.omilib.Database;
import com.ralvinix.omilibgui.ConfiguratorTableModel;
import com.ralvinix.style.RalvinixLabel;
import com.ralvinix.style.RalvinixTable;
import com.ralvinix.style.RalvinixTableCellRenderer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * Example: shows a small Database in a RalvinixTable, joined as a calling program joins them.
 */
public class ConfiguratorExample {
	enum Mode {
		AUTO, MANUAL, SERVICE
	}

	public static void main(String[] args) {
		// Swing components are created and shown on the event dispatch thread.
		SwingUtilities.invokeLater(ConfiguratorExample::show);
	}

	/** A small square icon of one color */
	static ImageIcon icon(Color color) {
		// The 12 by 12 RGB image has no alpha and is filled completely, so the icon is one solid
		// square.
		BufferedImage image = new BufferedImage(12, 12, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		g.setColor(color);
		g.fillRect(0, 0, 12, 12);
		g.dispose();
		return new ImageIcon(image);
	}

	static void show() {
		// Only Port has a format string, so 443 is drawn as "00443", while the other fields are
		// drawn as their values.
		Database db = new Database(new String[] { "Name", "Mode", "Enabled", "Password", "Port", "Retries" },
				new String[] { null, null, null, null, "%05d", null },
				new DataRecord[] { new DataRecord("Pump", Mode.AUTO, true, "secret", 8080, 3),
						new DataRecord("Valve", Mode.MANUAL, false, "valve1", -1, 0),
						new DataRecord("Heater", Mode.SERVICE, true, "hot", 443, 5),
						new DataRecord("Fan", Mode.AUTO, false, "fan", 0, 0) });

		ConfiguratorTableModel model = new ConfiguratorTableModel(db);
		// The count is set before the array and equals its length, as the tests also do; with the
		// selection column on, the table shows 7 columns.
		model.activeColumnNumber = 6;
		model.setActiveColumnArr(new int[] { 0, 1, 2, 3, 4, 5 });
		// SERVICE has no icon, so its name is shown
		model.setIconArray(1, new ImageIcon[] { icon(Color.GREEN), icon(Color.ORANGE) });
		// For a Boolean field, index 1 serves true and index 0 serves false, so enabled rows get
		// green and disabled rows get red.
		model.setIconArray(2, new ImageIcon[] { icon(Color.RED), icon(Color.GREEN) });
		// Masked text does not depend on the password, so "secret" and "fan" look alike.
		model.setPasswordColum(3);
		// Valve's port -1 is drawn as "-"; Retries 0 (Valve, Fan) is drawn as "-" by the next
		// rule.
		model.setNegativeIntAsInvalid(4);
		model.setZeroIntAsInvalid(5);

		RalvinixTable table = new RalvinixTable(model);
		// The cast relies on RalvinixTable installing a RalvinixTableCellRenderer as its Object
		// default.
		RalvinixTableCellRenderer renderer = (RalvinixTableCellRenderer) table.getDefaultRenderer(Object.class);
		renderer.setTable(table);
		// One renderer instance draws every cell class, so JTable's own Boolean, Number and Icon
		// renderers are never used.
		table.setDefaultRenderer(Boolean.class, renderer);
		table.setDefaultRenderer(Integer.class, renderer);
		table.setDefaultRenderer(ImageIcon.class, renderer);
		model.setCellRenderer(renderer);
		// This runs after the rules and the renderer are set so that they reach the renderer; it
		// must run again whenever the active fields change, because the rules follow their
		// columns.
		model.updateRendererOptions();

		RalvinixLabel heading = new RalvinixLabel();
		// setTextHtml wraps the text in html tags, so the bold markup is rendered.
		heading.setTextHtml("<b>Configurator</b>: devices of the database");

		JCheckBox inactive = new JCheckBox("Inactive");
		inactive.addActionListener(e -> {
			renderer.setInactivMode(inactive.isSelected());
			// The renderer only takes effect when cells are painted again, hence the repaint.
			table.repaint();
		});

		JFrame frame = new JFrame("Configurator example");
		// Closing the window ends the program.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(heading, BorderLayout.NORTH);
		frame.add(new JScrollPane(table), BorderLayout.CENTER);
		frame.add(inactive, BorderLayout.SOUTH);
		frame.setSize(560, 220);
		frame.setVisible(true);
	}
}
