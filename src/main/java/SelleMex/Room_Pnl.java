/*
 * Draws one button per room of the current company, coloured by status, and hosts the client
 * registration panel in a second tab. Load_Rooms rebuilds the buttons together with a parallel
 * list of room ids. btn_set_Color must run after Load_Rooms because it finds each button through
 * the position of its id in that list. status_Color and status_Name give a status its colour and
 * label, and RoomStatus_Pnl uses status_Color for its status cells. A click on a room builds the
 * registration panel if needed, loads that room into it and switches to its tab.
 */
package SelleMex;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Room registration of the resort (Resorts > Room Reg.): every room number as a button coloured by its
 * status (H_set_RoomNo.RN_Status: 1 Check In, 2 Check Out, 3 Booking, 4 Cleaning, else Nill), and the
 * client registration (ClientReg_Form_Pnl) in the next tab, where a guest is checked in to a room.
 * A click on a room opens the registration. btn_set_Color reads the statuses again; the registration
 * calls it after each save, and the rooms tab calls it whenever it is shown.
 */
public class Room_Pnl extends javax.swing.JPanel {

    DbConn con;
    String sql = "";
    /**
     * Room buttons in query order. Index i here and index i in RN_Ids belong to the same room, and
     * Load_Rooms empties and refills both lists together.
     */
    List<JButton> btn_Rooms = new ArrayList<JButton>();
    List<String> RN_Ids = new ArrayList<String>();
    /**
     * Registration panel. It stays null until the second tab is first shown or a room is clicked.
     */
    ClientReg_Form_Pnl clientReg;

    public Room_Pnl() {
        initComponents();
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        Text_Style();
        Load_Rooms();
        // Colouring needs the ids that Load_Rooms stores, so this order matters. The tab listener
        // is added only after the tabs exist.
        btn_set_Color();
        tab_Room.addChangeListener(new Tab_ChangeListener());
    }

    /** The rooms tab shows the statuses as they are now; the registration is built when first needed. */
    class Tab_ChangeListener implements ChangeListener {

        /**
         * Index 0 is the rooms tab: returning to it rebuilds and recolours the buttons, which
         * picks up rooms added or changed elsewhere. Any other index is the registration tab.
         */
        public void stateChanged(ChangeEvent e) {
            if (tab_Room.getSelectedIndex() == 0) {
                Load_Rooms();
                btn_set_Color();
            } else {
                show_ClientReg();
            }
        }
    }

    private void Text_Style() {
        PanelAcHead.setBackground(Global_2.light_blue);
        pnl_Rooms.setBackground(Global_2.light_blue);
        pnl_Legend.setBackground(Global_2.light_blue);
        pnl_RoomTab.setBackground(Global_2.light_blue);
        pnl_Rooms.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        btnReset.setToolTipText("Refresh");
        btnReset.setBorderPainted(false);
        btnReset.setContentAreaFilled(false);
        btnReset.setFocusPainted(false);
        btnReset.setOpaque(false);
    }

    /** Colour of a room status: red occupied, orange booked, yellow being cleaned, green free. */
    static Color status_Color(int status) {
        // Status 0, 2 and any other number fall through to the green of a free room. For example,
        // status_Color(2) and status_Color(0) both return (153, 255, 153).
        if (status == 1) {
            return new Color(255, 102, 102);
        } else if (status == 3) {
            return new Color(255, 178, 102);
        } else if (status == 4) {
            return new Color(255, 255, 153);
        }
        return new Color(153, 255, 153);
    }

    static String status_Name(int status) {
        // Any number other than 1 to 4 gives Nill, so the tooltip of a room with status 0 reads
        // Nill.
        if (status == 1) {
            return "Check In";
        } else if (status == 2) {
            return "Check Out";
        } else if (status == 3) {
            return "Booking";
        } else if (status == 4) {
            return "Cleaning";
        }
        return "Nill";
    }

    /** One button per room number of the company, in room order, with its room type under it. */
    private void Load_Rooms() {
        try {
            // The panel and both lists are emptied together, so the button and the id at each
            // index still match.
            pnl_Rooms.removeAll();
            btn_Rooms.clear();
            RN_Ids.clear();
            sql = "SELECT N.RN_Id,N.RN_Nos,R.R_Name FROM H_set_RoomNo N LEFT JOIN H_set_Room R ON R.RoomId=N.RoomId WHERE N.companyid=? ORDER BY N.RN_Id";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setInt(1, Global_2.COM_ID);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                JButton btn = new JButton();
                // A room number without a room type shows an empty second line instead of null.
                String type = rs.getString("R_Name") == null ? "" : rs.getString("R_Name");
                btn.setText("<html><center><b>" + rs.getString("RN_Nos") + "</b><br>" + type + "</center></html>");
                btn.setPreferredSize(new Dimension(110, 60));
                btn.setFont(new Font("Serif", Font.PLAIN, 14));
                btn.setFocusPainted(false);
                // Opaque and filled, so the background colour that btn_set_Color sets later is
                // painted.
                btn.setOpaque(true);
                btn.setContentAreaFilled(true);
                // The listener finds its room by the button's position in btn_Rooms.
                btn.addActionListener(new Room_ActionListener());
                btn_Rooms.add(btn);
                RN_Ids.add(rs.getString("RN_Id"));
                pnl_Rooms.add(btn);
            }
            ps.close();
            if (btn_Rooms.isEmpty()) {
                pnl_Rooms.add(new JLabel("No rooms yet: add room types and room numbers in Room Settings."));
            }
            pnl_Rooms.revalidate();
            pnl_Rooms.repaint();
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Reads the status of every room again and colours its button. */
    public void btn_set_Color() {
        try {
            // Every room of the company is read, but only rooms whose id is in RN_Ids are
            // coloured. A room added since the last Load_Rooms gives index -1 and is skipped until
            // the buttons are rebuilt.
            sql = "SELECT RN_Id,RN_Status FROM H_set_RoomNo WHERE companyid=?";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setInt(1, Global_2.COM_ID);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                // Ids are compared as strings, the same form in which Load_Rooms stored them.
                int index = RN_Ids.indexOf(rs.getString("RN_Id"));
                if (index >= 0) {
                    int status = rs.getInt("RN_Status");
                    JButton btn = btn_Rooms.get(index);
                    btn.setBackground(status_Color(status));
                    btn.setToolTipText(status_Name(status));
                }
            }
            ps.close();
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void show_ClientReg() {
        // Built once and reused, so the tab holds a single registration panel.
        if (clientReg == null) {
            clientReg = new ClientReg_Form_Pnl();
            pnl_ClientReg.add(clientReg, BorderLayout.CENTER);
            pnl_ClientReg.revalidate();
        }
    }

    /** A room opens the registration with that room loaded (its guest, if it has one). */
    class Room_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            try {
                show_ClientReg();
                // The clicked button's index in btn_Rooms gives its room id at the same index in
                // RN_Ids. Selecting tab 1 then fires the tab listener, whose show_ClientReg call
                // finds the panel already built.
                clientReg.setTable(RN_Ids.get(btn_Rooms.indexOf(e.getSource())), "");
                tab_Room.setSelectedIndex(1);
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Legend label in the colour and name of one status.
     */
    private JLabel legend(int status) {
        JLabel lbl = new JLabel("  " + status_Name(status) + "  ");
        lbl.setOpaque(true);
        lbl.setBackground(status_Color(status));
        lbl.setBorder(BorderFactory.createLineBorder(Color.GRAY));
        return lbl;
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        PanelAcHead = new JPanel();
        btnReset = new JButton();
        tab_Room = new JTabbedPane();
        pnl_RoomTab = new JPanel();
        pnl_Rooms = new JPanel();
        pnl_Legend = new JPanel();
        jScrollPane1 = new JScrollPane();
        pnl_ClientReg = new JPanel();

        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        btnReset.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                Load_Rooms();
                btn_set_Color();
            }
        });
        PanelAcHead.setLayout(new FlowLayout(FlowLayout.RIGHT));
        PanelAcHead.add(btnReset);

        // Six buttons per row with 8-pixel gaps; rows are added as needed, so eight rooms fill one
        // row of six and a second row of two.
        pnl_Rooms.setLayout(new GridLayout(0, 6, 8, 8));
        pnl_Legend.setLayout(new FlowLayout(FlowLayout.LEFT));
        // Check Out has no legend entry because it shares the green of Nill.
        pnl_Legend.add(legend(0));
        pnl_Legend.add(legend(1));
        pnl_Legend.add(legend(3));
        pnl_Legend.add(legend(4));

        // The left-aligned FlowLayout holds the grid at its preferred size, so the buttons are not
        // stretched across the viewport, and the scroll pane scrolls when the rooms do not fit.
        JPanel pnl_Wrap = new JPanel(new FlowLayout(FlowLayout.LEFT));
        pnl_Wrap.setOpaque(false);
        pnl_Wrap.add(pnl_Rooms);
        jScrollPane1.setViewportView(pnl_Wrap);
        jScrollPane1.setPreferredSize(new Dimension(780, 360));
        jScrollPane1.getViewport().setBackground(Global_2.light_blue);

        pnl_RoomTab.setLayout(new BorderLayout());
        pnl_RoomTab.add(pnl_Legend, BorderLayout.NORTH);
        pnl_RoomTab.add(jScrollPane1, BorderLayout.CENTER);

        pnl_ClientReg.setLayout(new BorderLayout());

        tab_Room.addTab("   Rooms   ", pnl_RoomTab);
        tab_Room.addTab("   Client Registration   ", pnl_ClientReg);

        setLayout(new BorderLayout());
        add(PanelAcHead, BorderLayout.NORTH);
        add(tab_Room, BorderLayout.CENTER);
    }

    JPanel PanelAcHead;
    JButton btnReset;
    JTabbedPane tab_Room;
    JPanel pnl_RoomTab;
    JPanel pnl_Rooms;
    JPanel pnl_Legend;
    JScrollPane jScrollPane1;
    JPanel pnl_ClientReg;
}
