package Office;

import Global.Global_2;

import InfineLib.DbConn;
import InfineLib.InfineLib_2;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.ByteArrayInputStream;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.opencv.core.Mat;
import org.opencv.core.MatOfByte;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.videoio.VideoCapture;

/**
 * Gate pass check-out (Gate Pass > Check-Out): a visitor still inside is picked by the pass number (or
 * from the list of passes not checked out), the check-in photo is shown beside the live webcam view to
 * compare, and saving writes the check-out time on the pass (EntryPass.CheckOut_Time). Without a camera
 * the live view stays empty: VideoCapture reports it not opened, and the screen says so.
 */
public class EntryPass_CheckOut_pnl extends javax.swing.JPanel {

    DbConn con;
    String sql = "";
    int rowCount = 0;
    SimpleDateFormat sdfTime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
    String EntryNo, CheckOut_Time;
    VideoCapture capture;
    Timer cameraTimer;
    byte[] lastFrame;

    public EntryPass_CheckOut_pnl() {
        initComponents();
        InfineLib_2.DatabaseName = Global_2.DatabaseName;
        InfineLib_2.localhost = Global_2.localhost;
        InfineLib_2.DUName = Global_2.UName;
        InfineLib_2.DPwd = Global_2.UPwd;
        con = new DbConn();
        // Reset runs Fill_Inside, which needs con, so the connection is made first.
        Text_Style();
        Reset();
        addHierarchyListener(new HierarchyListener() {
            public void hierarchyChanged(HierarchyEvent e) {
                // When the panel stops being displayable, as when it is removed or its window is
                // disposed, the timer stops and the camera is released. Without this the device
                // would stay held after the screen closes.
                if ((e.getChangeFlags() & HierarchyEvent.DISPLAYABILITY_CHANGED) != 0 && !isDisplayable()) {
                    Stop_Camera();
                }
            }
        });
    }

    private void Text_Style() {
        PanelAcHead.setBackground(Global_2.light_blue);
        jPanel1.setBackground(Global_2.light_blue);
        jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        txt_EntryNo.setBorder(new RoundedCornerBorder());
        txt_CheckOut_Time.setBorder(new RoundedCornerBorder());
        lbl_Photo.setBorder(new LineBorder(Color.GRAY, 1));
        lbl_Live.setBorder(new LineBorder(Color.GRAY, 1));
        jScrollPane1.getViewport().setBackground(Global_2.light_blue);
        jScrollPane1.setBorder(new LineBorder(Color.BLACK, 1));
        btnSave.setToolTipText("<html><b><font color=green>Check Out</font></b></html>");
        btnReset.setToolTipText("Reset");
        JButton[] btns = {btnSave, btnReset};
        for (JButton btn : btns) {
            btn.setBorderPainted(false);
            btn.setContentAreaFilled(false);
            btn.setFocusPainted(false);
            btn.setOpaque(false);
        }
    }

    private void Reset() {
        txt_EntryNo.setText(null);
        lbl_Details.setText(" ");
        lbl_Photo.setIcon(null);
        lbl_Photo.setText("Check-In Photo");
        txt_CheckOut_Time.setText(sdfTime.format(Calendar.getInstance().getTime()));
        // Refilling here drops a pass just checked out from the list.
        Fill_Inside();
        txt_EntryNo.requestFocus();
    }

    /** The passes not yet checked out, latest first. */
    public void Fill_Inside() {
        try {
            // A pass counts as inside when CheckOut_Time is NULL or an empty string. Search and
            // Save use the same test, and the three must stay alike or a pass listed here could be
            // refused on save.
            sql = "SELECT EntryNo,EntryDate,Name,OEM,PurposeOfVisit,CheckIn_Time FROM EntryPass "
                    + "WHERE CheckOut_Time IS NULL OR CheckOut_Time='' ORDER BY EntryNo DESC";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ResultSet rs = ps.executeQuery();
            tbl_Inside.setRowHeight(22);
            tbl_Inside.setFont(new Font("Serif", Font.PLAIN, 14));
            DefaultTableModel dm = (DefaultTableModel) tbl_Inside.getModel();
            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();
            Vector<String> columnNames = new Vector<String>();
            columnNames.add("Slno");
            for (int column = 1; column <= cols; column++) {
                columnNames.add(md.getColumnLabel(column));
            }
            // rowCount numbers the Slno column from 1 and is set back to 1 once the table is
            // filled.
            rowCount = 1;
            Vector<Vector<Object>> data = new Vector<Vector<Object>>();
            while (rs.next()) {
                // The row has one slot more than the query columns, for the leading serial number.
                Vector<Object> row = new Vector<Object>(cols + 1);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            // Closing the statement closes its ResultSet as well.
            ps.close();
            // setDataVector replaces the columns too, so the table ends with Slno followed by the
            // query's column labels, whatever the model was built with. Column 1 is then EntryNo,
            // which the mouse handler reads.
            dm.setDataVector(data, columnNames);
            rowCount = 1;
            // setDataVector rebuilds the column model, so the fixed 40-pixel Slno width must be
            // set again after every fill.
            tbl_Inside.getColumnModel().getColumn(0).setMinWidth(40);
            tbl_Inside.getColumnModel().getColumn(0).setMaxWidth(40);
            InfineLib_2.setNewTableHead(tbl_Inside);
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Shows the pass with the given number and its check-in photo. */
    public void Refill(int value) {
        try {
            sql = "SELECT EntryNo,EntryDate,Name,DOB,OEM,PurposeOfVisit,CheckIn_Time,CheckOut_Time,Visitor_Img FROM EntryPass WHERE EntryNo=?";
            PreparedStatement ps = con.connection.prepareStatement(sql);
            ps.setInt(1, value);
            ResultSet rs = ps.executeQuery();
            boolean found = false;
            while (rs.next()) {
                found = true;
                txt_EntryNo.setText(rs.getString("EntryNo"));
                // Loading a pass resets the check-out time to now, so a time typed earlier is
                // replaced.
                txt_CheckOut_Time.setText(sdfTime.format(Calendar.getInstance().getTime()));
                String out = rs.getString("CheckOut_Time");
                lbl_Details.setText("<html><b>" + rs.getString("Name") + "</b><br>OEM : " + nvl(rs.getString("OEM"))
                        + "<br>Purpose : " + nvl(rs.getString("PurposeOfVisit")) + "<br>Check-In : " + nvl(rs.getString("CheckIn_Time"))
                        + (out == null || out.isEmpty() ? "" : "<br>Checked out : " + out) + "</html>");
                byte[] img = rs.getBytes("Visitor_Img");
                // A pass without a photo shows the text "No Photo" and no icon.
                lbl_Photo.setIcon(img == null ? null : scaled(img));
                lbl_Photo.setText(img == null ? "No Photo" : null);
            }
            ps.close();
            if (!found) {
                JOptionPane.showMessageDialog(this, "No gate pass with Entry No " + value);
            }
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private static String nvl(String value) {
        return value == null ? "" : value;
    }

    private void Search() {
        try {
            sql = "SELECT EntryNo,EntryNo AS PassNo,Name,CheckIn_Time FROM EntryPass WHERE CheckOut_Time IS NULL OR CheckOut_Time='' ORDER BY EntryNo DESC";
            SearchDlgForm sdf = new SearchDlgForm(null, true);
            sdf.setTable("", sql);
            sdf.table_ColumnWidth();
            sdf.setTitle("Search Window");
            sdf.setLocation(100, 300);
            sdf.setSize(500, 200);
            sdf.setVisible(true);
            // Only a non-zero IdValue1 loads a pass; it is set back to "0" afterwards.
            if (Integer.parseInt(sdf.IdValue1) != 0) {
                Refill(Integer.parseInt(sdf.IdValue1));
            }
            sdf.IdValue1 = "0";
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /** Writes the check-out time on a pass that has none yet. */
    private void Save() {
        try {
            EntryNo = txt_EntryNo.getText().trim();
            // The time is saved exactly as typed; by default it is in the text form sdfTime
            // produces.
            CheckOut_Time = txt_CheckOut_Time.getText().trim();
            if (EntryNo.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please enter Entry No");
                txt_EntryNo.requestFocus();
                return;
            }
            if (CheckOut_Time.isEmpty()) {
                JOptionPane.showMessageDialog(this, "Please enter Check-Out Time");
                txt_CheckOut_Time.requestFocus();
                return;
            }
            // Nothing is written unless the user answers Yes.
            int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Check Out?", "Check Out", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (Save_response == JOptionPane.YES_OPTION) {
                // The open-pass condition means the update never touches a pass already checked
                // out, so an earlier check-out time is not overwritten. A result of 0 covers both
                // that case and a number with no pass.
                sql = "UPDATE EntryPass SET CheckOut_Time=? WHERE EntryNo=? AND (CheckOut_Time IS NULL OR CheckOut_Time='')";
                PreparedStatement ps = con.connection.prepareStatement(sql);
                ps.setString(1, CheckOut_Time);
                // A non-numeric Entry No throws NumberFormatException here, and the catch below
                // shows it as a message with nothing written.
                ps.setInt(2, Integer.parseInt(EntryNo));
                int result = ps.executeUpdate();
                ps.close();
                if (result > 0) {
                    JOptionPane.showMessageDialog(null, "Checked Out Successfully", "Check Out", JOptionPane.INFORMATION_MESSAGE);
                    Reset();
                } else {
                    JOptionPane.showMessageDialog(null, "No open gate pass with Entry No " + EntryNo, "Check Out", JOptionPane.WARNING_MESSAGE);
                }
            }
            sql = "";
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    // ---------------------------------------------------------------- webcam

    /**
     * Opens the first camera and shows it live. No camera (or no OpenCV library) is told to the user
     * and leaves the screen as it is.
     */
    void Start_Camera() {
        try {
            // A non-null timer means the camera already runs, so a second press opens no second
            // capture and starts no second timer.
            if (cameraTimer != null) {
                return;
            }
            capture = new VideoCapture(0);
            if (!capture.isOpened()) {
                // The capture is released even though it failed to open, and set to null so
                // show_Frame and Stop_Camera see no camera.
                capture.release();
                capture = null;
                JOptionPane.showMessageDialog(this, "Camera not found. The visitor can be checked out without it.", "Camera", JOptionPane.WARNING_MESSAGE);
                return;
            }
            // A Swing Timer fires on the event thread, so show_Frame can set the label icon
            // directly. 100 ms gives at most about ten frames a second.
            cameraTimer = new Timer(100, new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    show_Frame();
                }
            });
            cameraTimer.start();
            lbl_Live.setText(null);
        } catch (Throwable ex) {
            capture = null;
            JOptionPane.showMessageDialog(this, "Camera not available: " + ex.getMessage(), "Camera", JOptionPane.WARNING_MESSAGE);
        }
    }

    void Stop_Camera() {
        // The timer is stopped before the capture is released, so no further tick reads from it.
        if (cameraTimer != null) {
            cameraTimer.stop();
            cameraTimer = null;
        }
        if (capture != null) {
            capture.release();
            capture = null;
        }
    }

    /** Reads one frame, keeps it as PNG bytes and shows it. */
    private void show_Frame() {
        try {
            Mat frame = new Mat();
            // The null check covers a tick after Stop_Camera. A failed read or an empty frame
            // leaves the previous image shown.
            if (capture != null && capture.read(frame) && !frame.empty()) {
                MatOfByte buffer = new MatOfByte();
                // Encoding to PNG sends the live frame through the same ImageIO path as the stored
                // check-in photo. lastFrame always holds the latest good frame.
                Imgcodecs.imencode(".png", frame, buffer);
                lastFrame = buffer.toArray();
                lbl_Live.setIcon(scaled(lastFrame));
            }
            // The Mat holds native memory the garbage collector does not track, so it is freed on
            // every tick, whether the read succeeded or not.
            frame.release();
        } catch (Exception ex) {
            // This prints instead of showing a dialog, since it runs every 100 ms and a dialog per
            // failed tick would stack up.
            System.out.println("Camera " + ex.getMessage());
        }
    }

    private ImageIcon scaled(byte[] bytes) throws Exception {
        Image img = ImageIO.read(new ByteArrayInputStream(bytes));
        // 180 by 135 is the size both photo labels get in the layout, a 4:3 box. ImageIO.read
        // returns null for bytes it cannot decode, and the NullPointerException that follows goes
        // to the caller's catch.
        return new ImageIcon(img.getScaledInstance(180, 135, Image.SCALE_SMOOTH));
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        PanelAcHead = new JPanel();
        btnSave = new JButton();
        btnReset = new JButton();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        txt_EntryNo = new JTextField();
        jLabel2 = new JLabel();
        txt_CheckOut_Time = new JTextField();
        lbl_Details = new JLabel();
        lbl_Photo = new JLabel();
        lbl_Live = new JLabel();
        btnCamera = new JButton();
        jScrollPane1 = new JScrollPane();
        tbl_Inside = new JTable();

        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        btnSave.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                Save();
            }
        });
        btnReset.setIcon(new ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        btnReset.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                Reset();
            }
        });

        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6))
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
        );

        jLabel1.setText("Entry No");
        jLabel2.setText("Check-Out Time");
        txt_EntryNo.setToolTipText("Press Enter key for searching...!");
        txt_EntryNo.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    // Enter on an empty or non-numeric Entry No opens the search list; a number
                    // loads that pass directly.
                    if (txt_EntryNo.getText().trim().isEmpty()) {
                        Search();
                    } else {
                        try {
                            Refill(Integer.parseInt(txt_EntryNo.getText().trim()));
                        } catch (NumberFormatException ex) {
                            Search();
                        }
                    }
                }
            }
        });
        lbl_Details.setVerticalAlignment(SwingConstants.TOP);
        lbl_Photo.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Live.setHorizontalAlignment(SwingConstants.CENTER);
        lbl_Live.setText("Camera");
        btnCamera.setText("Camera");
        btnCamera.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                Start_Camera();
            }
        });

        tbl_Inside.setModel(new DefaultTableModel(
            new Object [][] {
            },
            new String [] {
                "Slno", "EntryNo"
            }
        ) {
            // The cells are read-only, so a click only selects a row and loads its pass.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        tbl_Inside.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                int row = tbl_Inside.getSelectedRow();
                // Column 1 is EntryNo because column 0 is the Slno added in Fill_Inside. A row of
                // -1 means nothing is selected and is ignored.
                if (row >= 0 && tbl_Inside.getValueAt(row, 1) != null) {
                    Refill(Integer.parseInt(tbl_Inside.getValueAt(row, 1).toString()));
                }
            }
        });
        jScrollPane1.setViewportView(tbl_Inside);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                            .addComponent(jLabel1)
                            .addComponent(jLabel2))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                            .addComponent(txt_EntryNo, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                            .addComponent(txt_CheckOut_Time, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                            .addComponent(lbl_Details, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE))
                        .addGap(10, 10, 10)
                        .addComponent(lbl_Photo, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel1Layout.createParallelGroup(Alignment.CENTER)
                            .addComponent(lbl_Live, GroupLayout.PREFERRED_SIZE, 180, GroupLayout.PREFERRED_SIZE)
                            .addComponent(btnCamera)))
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 600, Short.MAX_VALUE))
                .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(jLabel1)
                            .addComponent(txt_EntryNo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                            .addComponent(jLabel2)
                            .addComponent(txt_CheckOut_Time, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(lbl_Details, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE))
                    .addComponent(lbl_Photo, GroupLayout.PREFERRED_SIZE, 135, GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(lbl_Live, GroupLayout.PREFERRED_SIZE, 135, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(btnCamera)))
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE)
                .addContainerGap())
        );

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(PanelAcHead, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(PanelAcHead, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
    }

    JPanel PanelAcHead;
    JButton btnSave;
    JButton btnReset;
    JPanel jPanel1;
    JLabel jLabel1;
    JTextField txt_EntryNo;
    JLabel jLabel2;
    JTextField txt_CheckOut_Time;
    JLabel lbl_Details;
    JLabel lbl_Photo;
    JLabel lbl_Live;
    JButton btnCamera;
    JScrollPane jScrollPane1;
    JTable tbl_Inside;
}
